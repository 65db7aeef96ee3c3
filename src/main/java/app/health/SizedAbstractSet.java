/*
 * AbstractSet whose final size() delegates to computeSize(), so subclasses implement that plus
 * iterator().
 */
package app.health;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet<Object> implements Set<Object>, SizeProvider {
  public SizedAbstractSet() {}

  @Override
  public final int size() {
    return this.computeSize();
  }

  public abstract int computeSize();

  public SizedAbstractSet(int i) {}
}
