package app.health;

/** A protocol buffer message, as MessageSchema handles it. */
public interface ProtoMessage {}
