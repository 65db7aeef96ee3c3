package app.health;

import java.util.List;

/** A placement block of several children, selected by kind. */
public final class PlaceAll implements DrawContent {
    public final List placeables;
    public final byte kind;

    public PlaceAll(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        switch (kind) {
            case 2:
                // Every child goes at the layout's origin, stacked in order.
                for (int i = 0; i < placeables.size(); i++) {
                    TextScope.place((TextScope) scope, (Placeable) placeables.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No placement of kind " + kind);
        }
    }
}
