package app.health;

/** Told whether the theme in use is dark, whenever that changes. */
public interface ThemeListener {
    void onDarkTheme(boolean dark);
}
