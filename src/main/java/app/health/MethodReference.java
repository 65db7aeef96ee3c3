package app.health;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A kotlin function reference. Two references to the same method on the same receiver are equal,
 * so a queue can find one it already holds.
 */
public final class MethodReference extends FunctionReferenceImpl {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
