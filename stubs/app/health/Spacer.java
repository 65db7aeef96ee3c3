// Stands in for Compose foundation's Spacer: an empty layout node sized by its modifier.
package app.health;

public final class Spacer {
    private Spacer() {}

    public static void place(Composer composer, Object modifier) {
        UiLayouts.layout(composer, ContentMeasurePolicy.DEFAULT, modifier, null, ComposeScope.INSTANCE);
    }
}
