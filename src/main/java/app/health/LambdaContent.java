package app.health;

import kotlin.jvm.functions.Function3;

/** A composable body called with a layout scope, the composer and the changed flags. */
public interface LambdaContent extends Function3<Object, Object, Object, Object> {}
