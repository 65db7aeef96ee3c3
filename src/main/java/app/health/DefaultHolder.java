/*
 * Holds a single shared default StyleSpec constant that other code can reuse instead of building
 * its own.
 */
package app.health;

public abstract class DefaultHolder {
    public static final StyleSpec DEFAULT_VALUE = new StyleSpec(StyleUnit.DEFAULT, (byte) 0);
}
