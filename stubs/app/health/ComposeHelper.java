// Stands in for the runtime's rememberUpdatedState: a remembered state set to the latest value.
package app.health;

public final class ComposeHelper {
    private ComposeHelper() {}

    public static StateHolder rememberUpdated(Object value, Composer composer) {
        Object cell = composer.rememberedValue();
        if (cell == ThemeConstants.EMPTY) {
            cell = new StateCell(value);
            composer.updateRememberedValue(cell);
        }
        ((StateCell) cell).setValue(value);
        return (StateCell) cell;
    }
}
