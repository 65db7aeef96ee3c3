package app.health;

import kotlin.jvm.functions.Function2;

/** A block of two arguments (a composable body, or a suspend block with its continuation). */
public interface ComposeLambda extends Function2<Object, Object, Object> {
}
