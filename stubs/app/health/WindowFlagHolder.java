// Stands in for Compose UI text's FontFamilyResolverImpl: the font loader and the resolve
// interceptor it was made with.
package app.health;

public final class WindowFlagHolder {
    public final NodeConstructor loader;
    public final FlagValue interceptor;

    public WindowFlagHolder(NodeConstructor loader, FlagValue interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
