package app.health;

import kotlin.jvm.functions.Function0;

/** A block without arguments, such as a click handler; it is also a kotlin Function0. */
public interface ClickHandler extends Function0<Object> {
    Object handle();

    @Override
    default Object invoke() {
        return handle();
    }
}
