// Stands in for material3's shape tokens: token 13 is the medium shape cards use (12 dp corners).
package app.health;

public final class SurfaceModifiers {
    private SurfaceModifiers() {}

    public static SurfaceModifier resolve(int token, Composer composer) {
        return ShapeDefaults.roundedShape(12f);
    }
}
