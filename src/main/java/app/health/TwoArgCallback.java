package app.health;

import kotlin.jvm.functions.Function2;

/** A block of two arguments, such as a composable body (composer, changed flags). */
public interface TwoArgCallback extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
