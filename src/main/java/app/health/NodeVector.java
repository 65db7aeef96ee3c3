package app.health;

import java.util.ArrayList;

/** A list of nodes. */
public final class NodeVector extends ArrayList<Object> {}
