package app.health;

import kotlin.jvm.functions.Function1;

/** A block of one argument, such as a placement or an effect; it is also a kotlin Function1. */
public interface DrawContent extends Function1<Object, Object> {
    Object apply(Object arg);

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }
}
