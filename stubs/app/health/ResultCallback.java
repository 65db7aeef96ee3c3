// Stands in for androidx.profileinstaller's DiagnosticsCallback: told each result and diagnostic
// code of a profile install, with its data (an exception, an SDK level, or null).
package app.health;

public interface ResultCallback {
    void onResult(int code, Object data);
}
