// Stands in for Compose UI's SemanticsProperties: the keys that collection info is built from.
package app.health;

public final class SemanticsKeys {
    /** An explicit collection description (a GridInfo). */
    public static final SemanticsKey collectionInfo = new SemanticsKey("CollectionInfo");
    /** Marks a group of selectable items, such as a tab row. */
    public static final SemanticsKey groupMarker = new SemanticsKey("SelectableGroup");
    /** Whether an item is selected; its presence makes the node an item of its group. */
    public static final SemanticsKey itemMarker = new SemanticsKey("Selected");

    private SemanticsKeys() {}
}
