/*
 * Declares the per-message-type operations a schema provides: creating instances, merging from
 * bytes or another message, freezing, checking initialization, and computing size, hash, equality
 * and serialized output.
 */
package app.health;

public interface MessageSchema {
  boolean equalKeys(ProtoMessage first, ProtoMessage second);

  int getSerializedSize(ProtoMessage message);

  int hashCodeOf(ProtoMessage message);

  boolean isInitialized(Object message);

  ProtoMessage newInstance();

  void makeImmutable(Object message);

  void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseRegisters registers) throws ProtoParseException;

  void mergeMessages(Object target, Object source);

  void writeTo(Object message, ProtoWriter writer) throws ProtoIoException;
}
