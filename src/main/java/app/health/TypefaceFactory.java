package app.health;

/** The typeface implementation in use (androidx.core's TypefaceCompat impl). */
public final class TypefaceFactory {
    public static final ViewModelOwners impl = new ViewModelOwners();

    private TypefaceFactory() {}
}
