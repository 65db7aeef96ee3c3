// Stands in for Compose UI's semantics CollectionInfo: a collection's row and column counts.
package app.health;

public final class GridInfo {
    public final int rowCount;
    public final int columnCount;

    public GridInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
