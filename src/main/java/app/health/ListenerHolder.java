/*
 * Accessor pair through which an implementer exposes a single Listener.
 */
package app.health;

public interface ListenerHolder {
  void setListener(final Listener listener);

  Listener getListener();
}
