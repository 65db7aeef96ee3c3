// Stands in for Compose UI's modifier chain: the one implementation of every modifier name. A
// chain is immutable; each element is applied in order by the layout node that holds it. Kinds
// other than 0 are plain shared objects (such as a lock).
package app.health;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier2 implements Modifier, UiModifier, ViewModifier, SurfaceTarget, RingModifier, EmptyModifier, ModifierFactory, FillModifier, Marker {
    public static final Modifier2 EMPTY = new Modifier2((byte) 0);

    public final byte kind;
    public final List<ModifierElement> elements;

    public Modifier2(byte kind) {
        this.kind = kind;
        this.elements = Collections.emptyList();
    }

    protected Modifier2(List<ModifierElement> elements) {
        this.kind = 0;
        this.elements = elements;
    }

    @Override
    public Modifier2 then(Modifier other) {
        List<ModifierElement> more = ((Modifier2) other).elements;
        if (more.isEmpty()) {
            return this;
        }
        List<ModifierElement> all = new ArrayList<>(elements);
        all.addAll(more);
        return new Modifier2(Collections.unmodifiableList(all));
    }

    /** The chain with one element added at its end. */
    public static Modifier2 with(Object modifier, ModifierElement element) {
        Modifier2 chain = modifier == null ? EMPTY : (Modifier2) modifier;
        List<ModifierElement> all = new ArrayList<>(chain.elements);
        all.add(element);
        return new Modifier2(Collections.unmodifiableList(all));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier2 && ((Modifier2) other).kind == kind && ((Modifier2) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode() * 31 + kind;
    }
}
