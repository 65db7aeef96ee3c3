package app.health;

/** The content of case 3's 18-unit surface: case 4's loading box (20-unit padding). */
public final class SurfaceFills {
    public static final ComposableLambda subtleFill = new ComposableLambda(-1517324530, false, new ScreenContentLambda((byte) 4));

    private SurfaceFills() {}
}
