// Stands in for Compose UI's density and layout direction locals, provided by the host view.
package app.health;

public final class ComposeLocals {
    public static final LocalProvider localDensity = new LocalProvider(() -> new DensityValue(1f, 1f), (byte) 1);
    public static final LocalProvider localDirection = new LocalProvider(() -> LayoutDirection.Ltr, (byte) 1);

    private ComposeLocals() {}
}
