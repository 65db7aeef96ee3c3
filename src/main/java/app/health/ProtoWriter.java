package app.health;

/** The output a MessageSchema writes a message to. */
public interface ProtoWriter {}
