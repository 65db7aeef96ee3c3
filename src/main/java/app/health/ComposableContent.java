package app.health;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable content: called with (composer, changed), or with a layout scope first. */
public interface ComposableContent extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {}
