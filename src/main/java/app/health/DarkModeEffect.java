package app.health;

import kotlin.coroutines.Continuation;

/** The effect that tells the theme listener, if any, whether the theme is dark. */
public final class DarkModeEffect implements TwoArgCallback {
    public final ThemeListener listener;
    public final boolean dark;
    public final Continuation<?> completion;

    public DarkModeEffect(ThemeListener listener, boolean dark, Continuation<?> completion) {
        this.listener = listener;
        this.dark = dark;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (listener != null) {
            listener.onDarkTheme(dark);
        }
        return kotlin.Unit.INSTANCE;
    }
}
