package app.health;

/**
 * Default values of the theme's locals, by kind: 8 no card border, 9 not dark, 10 the light
 * colour scheme.
 */
public final class LocalDefault implements ClickHandler {
    public final byte kind;

    public LocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle() {
        switch (kind) {
            case 8:
                return null;
            case 9:
                return Boolean.FALSE;
            default:
                return AppTheme.lightColors;
        }
    }
}
