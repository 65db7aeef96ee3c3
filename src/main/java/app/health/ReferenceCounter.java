package app.health;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;

/**
 * Kind 0 adjusts a composer's pendingCount. Any other kind adjusts a CounterHolder's count
 * by one. As the runtime's derived-state observer, a calculation's start increments and its end
 * decrements.
 */
public final class ReferenceCounter implements DerivedStateObserver {
  public final byte kind;
  public final Object target;

  public ReferenceCounter(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void decrement() {
    switch (this.kind) {
      case 0:
        ((Composer) this.target).pendingCount--;
        return;
      default:
        ((CounterHolder) this.target).count--;
        return;
    }
  }

  public final void increment() {
    switch (this.kind) {
      case 0:
        ((Composer) this.target).pendingCount++;
        return;
      default:
        ((CounterHolder) this.target).count++;
        return;
    }
  }

  @Override
  public void start(DerivedState<?> derivedState) {
    increment();
  }

  @Override
  public void done(DerivedState<?> derivedState) {
    decrement();
  }
}
