// Stands in for Compose UI text's AndroidFontResolveInterceptor: the font weight adjustment the
// user set, which resolved font weights are shifted by.
package app.health;

public final class FlagValue {
    public final int flags;

    public FlagValue(int flags) {
        this.flags = flags;
    }
}
