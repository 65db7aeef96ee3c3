// Stands in for Compose UI's dialog update effect: passes the latest dismiss request, properties
// and direction to the dialog after each composition.
package app.health;

public final class ClickEffect implements ClickHandler {
    public final ComposeViewHolder holder;
    public final ClickHandler onDismissRequest;
    public final ComposeHost properties;
    public final LayoutDirection direction;

    public ClickEffect(ComposeViewHolder holder, ClickHandler onDismissRequest, ComposeHost properties, LayoutDirection direction) {
        this.holder = holder;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.direction = direction;
    }

    @Override
    public Object handle() {
        holder.update(onDismissRequest, properties, direction);
        return UnitValue.INSTANCE;
    }
}
