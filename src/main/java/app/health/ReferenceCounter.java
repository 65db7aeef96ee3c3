package app.health;

/**
 * Kind 0 adjusts a ComposeContext's pendingCount. Any other kind adjusts a CounterHolder's count
 * by one.
 */
public final class ReferenceCounter {
  public final byte kind;
  public final Object target;

  public ReferenceCounter(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void decrement() {
    switch (this.kind) {
      case 0:
        ((ComposeContext) this.target).pendingCount--;
        return;
      default:
        ((CounterHolder) this.target).count--;
        return;
    }
  }

  public final void increment() {
    switch (this.kind) {
      case 0:
        ((ComposeContext) this.target).pendingCount++;
        return;
      default:
        ((CounterHolder) this.target).count++;
        return;
    }
  }
}
