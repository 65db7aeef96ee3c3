package app.health;

import java.util.ArrayList;

/** The queued actions of a NodeHost, in the order they were added. */
public final class ActionList extends ArrayList<Object> {}
