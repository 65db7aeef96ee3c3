package app.health;

/** A placement block of one child, selected by kind. */
public final class PlaceOne implements DrawContent {
    public final Placeable placeable;
    public final byte kind;

    public PlaceOne(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        switch (kind) {
            case 4:
                // The child goes at the layout's origin.
                TextScope.place((TextScope) scope, placeable, 0, 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No placement of kind " + kind);
        }
    }
}
