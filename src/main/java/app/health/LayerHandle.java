package app.health;

/** The graphics layer a draw context records for while its block runs. */
public interface LayerHandle {
}
