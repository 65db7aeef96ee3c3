// Stands in for Compose foundation's BoxWithConstraints and its scope: the content is composed
// with the constraints the box is measured under (size, packed as Constraints) and the density.
package app.health;

import java.util.List;
import kotlin.jvm.functions.Function3;

public final class DrawInfo {
    public final Density density;
    public final long size;

    public DrawInfo(Density density, long size) {
        this.density = density;
        this.size = size;
    }

    /** A top-start box; its content is composed once the box is measured, and again when its constraints change. */
    public static void boxWithConstraints(Object modifier, Object content, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ThemeConstants.EMPTY) {
            remembered = new MeasuredBox();
            composer.updateRememberedValue(remembered);
        }
        MeasuredBox policy = (MeasuredBox) remembered;
        UiLayouts.layout(composer, policy, modifier, (TwoArgCallback) (c, changed) -> {
            Composer inner = (Composer) c;
            Object info = policy.measured.getValue();
            inner.startReplaceableGroup(info == null ? 0 : 1);
            if (info != null) {
                ((Function3) content).invoke(info, inner, 0);
            }
            inner.end(false);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
    }

    /** A box policy that publishes the constraints and density it measures with. */
    static final class MeasuredBox extends MeasurePolicyBase {
        final StateCell measured = new StateCell(null);
        final StackPolicy box = StackPolicy.box(-1f, -1f, false);

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            DrawInfo last = (DrawInfo) measured.getValue();
            if (last == null || last.size != constraints || last.density.getDensity() != scope.density) {
                measured.setValue(new DrawInfo(new DensityValue(scope.density, 1f), constraints));
            }
            return box.measure(scope, measurables, constraints);
        }
    }
}
