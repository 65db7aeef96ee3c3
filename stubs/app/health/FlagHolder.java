// Stands in for a Compose UI boolean flag holder.
package app.health;

public final class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
