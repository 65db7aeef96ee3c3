package app.health;

/** A click handler, under the name icon buttons take it by. */
public interface ClickAction extends ClickHandler {}
