package app.health;

/** Composes content under a key whose saveable state it keeps (the runtime's SaveableStateHolder). */
public interface SaverSource {
    void renderSaved(Object key, ComposableBlock content, Composer composer, int changed);
}
