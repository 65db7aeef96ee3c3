package app.health;

import java.util.LinkedHashMap;

/** The saveable-state entries of the keys now in the composition. */
public final class KeyRegistry extends LinkedHashMap<Object, SaverEntry> {}
