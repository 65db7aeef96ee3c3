/*
 * Holds one shared, initially empty NodeVector.
 */
package app.health;

/** Shared NodeVector values. */
public final class NodeVectors {
    public static final NodeVector empty = new NodeVector();

    private NodeVectors() {}
}
