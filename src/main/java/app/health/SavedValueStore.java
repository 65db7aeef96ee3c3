/*
 * Composable host that gives each keyed subtree its own saveable-state entry built from the values
 * map. renderSaved remembers a SaverEntry per key and provides it to content through two
 * composition locals. It registers a disposable effect built by SaveLambda, and on restart it runs
 * itself again through SaveRender with the same arguments.
 */
package app.health;

import androidx.compose.runtime.ProvidedValue;
import java.util.Map;

public final class SavedValueStore implements SaverSource {
  public final SaverHelper saverHelper;
  public final KeyRegistry keyStore;
  public StateHolder stateHolder;
  public final Map values;
  public static final SaverImpl saver;

  static {
    WriteSaver writeSaver = new WriteSaver((byte) 19);
    ReadSaver readSaver = new ReadSaver((byte) 27);
    saver = new SaverImpl(writeSaver, readSaver, (byte) 23);
  }

  public SavedValueStore(final Map values) {
    this.values = values;
    long[] metadata = ScatterArrays.metadata;
    this.keyStore = new KeyRegistry();
    this.saverHelper = new SaverHelper(this, (byte) 15);
  }

  @Override
  public final void renderSaved(final Object key, final ComposableBlock content, Composer composer, final int changed) {
    composer.startRestartGroup(533563200);
    int dirty;
    // Change bits the caller did not supply are filled from composer.changed: 4/2 for key, 32/16
    // for content, 256/128 for this. Example: with changed 0 and only key changed, dirty is
    // 4|16|128 = 148, and 148 & 0x93 = 144, not 146, so the body runs. With nothing changed, 146 &
    // 0x93 = 146 and the group is skipped.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(key) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(content) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(this) ? 256 : 128;
    }
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      composer.consumeKey(key);
      // An EMPTY slot means first composition at this position: the key is checked, its saved map
      // is looked up (null if none), and the new entry is remembered.
      Object rememberedValue = composer.nextSlot();
      Object empty = SlotMarkers.EMPTY;
      if (rememberedValue == empty) {
        SaverHelper saverHelper = this.saverHelper;
        // A key type the saver does not support fails the composition: Logger.report throws.
        if (!(Boolean) saverHelper.supports(key)) {
          Logger.report("Type of the key ", key,
              " is not supported. On Android you can only use types which can be stored inside the Bundle.");
          return;
        }
        Map map = (Map) this.values.get(key);
        LocalKey registryLocal = SaveableLocals.registryLocal;
        OwnerHolder ownerHolder = new OwnerHolder(map, saverHelper);
        SaverEntry entry = new SaverEntry(ownerHolder);
        composer.updateRememberedValue(entry);
        rememberedValue = entry;
      }
      ProvidedValue[] providedValues = new ProvidedValue[2];
      SaverEntry saverEntry = (SaverEntry) rememberedValue;
      providedValues[0] = SaveableLocals.registryLocal.provides(saverEntry);
      providedValues[1] = StateLocals.ownerLocal.provides(saverEntry);
      Providers.provide(providedValues, content, composer, 8 | dirty & 0x70);
      // The effect lambda is rebuilt when this, the key or the entry changed, and always on first
      // composition.
      boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(saverEntry);
      Object rememberedEffect = composer.nextSlot();
      if (invalid || rememberedEffect == empty) {
        rememberedEffect = new SaveLambda(this, key, saverEntry, (byte) 4);
        composer.updateRememberedValue(rememberedEffect);
      }
      DrawContent effect = (DrawContent) rememberedEffect;
      UiSupport.disposableEffect(UnitValue.INSTANCE, effect, composer);
      if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
        composer.reusingGroup = -1;
        composer.reusing = false;
      }
      composer.end(false);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope updateScope = composer.endRestartGroup();
    if (updateScope != null) {
      updateScope.block = new SaveRender(this, key, content, changed, (byte) 4);
    }
  }
}
