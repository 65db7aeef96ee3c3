package app.health;

/** Work that releases what its owner holds, run once when the owner is done. */
public interface Cleanup {
    void clean();
}
