/*
 * Runs one of thirteen jobs, chosen by the kind byte given at construction, and casts target to
 * the type that job needs. Kinds 0, 1, 2, 5, 7 and 11 hand straight off to a method on the target.
 * The other kinds do the work inline: a traced layout and semantics check, a content-capture pass
 * that reports newly appeared nodes, a pending-runnable holder, an emoji font load, a one-way
 * foreground report over a binder, delayed pause and stop lifecycle events, and detaching a view
 * from its parent.
 */
package app.health;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenbevo.fitsteps.MainActivity;

import java.nio.MappedByteBuffer;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run(); any value other than 0 to 11, negatives included, falls to the
   * default view-removal branch.
   */
  public final byte kind;
  /**
   * Cast in run() to the type the kind requires, so a mismatched pair fails there with
   * ClassCastException rather than at construction.
   */
  public final Object target;

  public DispatchRunnable(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((Cleanup) target).clean();
        return;
      case 1:
        ((Action) target).perform();
        return;
      case 2:
        ((ClickHandler) target).handle();
        return;
      case 3: {
        LayoutRunner layoutRunner = (LayoutRunner) target;
        // Each step sits in its own try/finally so its trace section closes even if the step
        // throws. semanticsCheckPending is cleared only after both steps return, so a throw leaves
        // it set.
        Trace.beginSection("measureAndLayout");
        try {
          layoutRunner.layout.measureAndLayout(true);
        } finally {
          Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
          layoutRunner.checkForSemanticsChanges();
        } finally {
          Trace.endSection();
        }
        layoutRunner.semanticsCheckPending = false;
        return;
      }
      case 4: {
        ContentCaptureTask contentCaptureTask = (ContentCaptureTask) target;
        // While the task is inactive nothing happens, and scheduled keeps its value.
        boolean active = contentCaptureTask.isActive();
        OverlayView ownerView = contentCaptureTask.ownerView;
        if (active) {
          Trace.beginSection("ContentCapture:changeChecker");
          try {
            ownerView.measureAndLayout(true);
            ChangeSet changeSet = contentCaptureTask.changes;
            int[] elements = changeSet.elements;
            long[] metadata = changeSet.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
              int i = 0;
              // Walk the occupied slots of the hash set, eight control bytes per metadata word.
              while (true) {
                long j = metadata[i];
                // The mask equals all 0x80 only when every control byte in the word has its high
                // bit set and its lowest bit clear; such a word holds no occupied slot and is
                // skipped.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                  // Gives 8 for every word before the last, because i - length is negative and its
                  // complement has a clear sign bit, and 7 for the last word, where ~0 is -1. Only
                  // that last word scans fewer than eight bytes, which is why the check below ends
                  // the walk.
                  int i2 = 8 - (~(i - length) >>> 31);
                  for (int i3 = 0; i3 < i2; i3++) {
                    // A control byte below 128 marks an occupied slot whose element sits at index
                    // i * 8 + i3; shifting j right by 8 brings the next byte down.
                    if ((0xffL & j) < 128L) {
                      int i4 = elements[(i << 3) + i3];
                      // Each changed id missing from the current snapshot becomes an appear event,
                      // and the sink is signalled once per event.
                      if (!contentCaptureTask.snapshot().contains(i4)) {
                        contentCaptureTask.pendingEvents.add(new AppearEvent(i4, contentCaptureTask.sessionId, 2, null));
                        contentCaptureTask.sink.signal(UnitValue.INSTANCE);
                      }
                    }
                    j >>= 8;
                  }
                  if (i2 != 8) {
                    break;
                  }
                }
                if (i == length) {
                  break;
                }
                i++;
              }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents");
            try {
              contentCaptureTask.sendAppearEvents(ownerView.getSemanticsOwner().root(), contentCaptureTask.rootId);
            } finally {
              Trace.endSection();
            }
            // The snapshot is replaced only after the appear events are sent, and scheduled is
            // cleared last, so an exception anywhere above leaves it true.
            contentCaptureTask.update(contentCaptureTask.snapshot());
            contentCaptureTask.finish();
            contentCaptureTask.scheduled = false;
          } finally {
            Trace.endSection();
          }
        }
        return;
      }
      case 5:
        BaseActivity.markReady((MainActivity) target);
        return;
      case 6: {
        ActionHolder actionHolder = (ActionHolder) target;
        // The runnable runs before pending is cleared, so if it throws the same runnable stays
        // pending.
        Runnable runnable = actionHolder.pending;
        if (runnable != null) {
          runnable.run();
          actionHolder.pending = null;
        }
        return;
      }
      case 7:
        FontQueue.flush((FontQueue) target);
        return;
      case 8: {
        FontLoader fontLoader = (FontLoader) target;
        synchronized (fontLoader.lock) {
          // With no callback registered the load is skipped entirely, and finish() is not called.
          if (fontLoader.callback == null) {
            return;
          }
        }
        try {
          FontInfo fontInfo = fontLoader.fetch();
          int resultCode = fontInfo.resultCode;
          if (resultCode == 2) {
            synchronized (fontLoader.lock) {
            }
          }
          // Any nonzero result code fails the load, and the outer catch turns it into handleError.
          if (resultCode != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
          }
          MetadataHolder metadataHolder;
          try {
            int traceLevel = TraceLevel.value;
            // Two sections nest here. Each inner catch closes its own section and rethrows, and
            // the outer catch closes this one, so the trace stays balanced on every path,
            // including the Unable to open file throw.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            Context context = fontLoader.context;
            FontInfo[] fonts = new FontInfo[] {fontInfo};
            ViewModelOwners typefaceImpl = TypefaceFactory.impl;
            LoaderUtils.beginTrace("TypefaceCompat.createFromFontInfo");
            Typeface typeface;
            try {
              typeface = TypefaceFactory.impl.createTypeface(context, fonts);
            } catch (Throwable th) {
              Trace.endSection();
              throw th;
            }
            Trace.endSection();
            MappedByteBuffer buffer = LoaderUtils.mapFile(fontLoader.context, fontInfo.uri);
            if (buffer == null || typeface == null) {
              throw new RuntimeException("Unable to open file.");
            }
            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create");
              metadataHolder = new MetadataHolder(typeface, StateFactory.readMetadata(buffer));
            } catch (Throwable th) {
              int level = TraceLevel.value;
              Trace.endSection();
              throw th;
            }
            Trace.endSection();
          } catch (Throwable th) {
            int level = TraceLevel.value;
            Trace.endSection();
            throw th;
          }
          Trace.endSection();
          // The callback is called while the lock is held, and finish() runs after it on both the
          // success and the error path.
          synchronized (fontLoader.lock) {
            UiUtils callback = fontLoader.callback;
            if (callback != null) {
              callback.handleUpdate(metadataHolder);
            }
          }
          fontLoader.finish();
          return;
        } catch (Throwable th) {
          synchronized (fontLoader.lock) {
            UiUtils callback = fontLoader.callback;
            if (callback != null) {
              callback.handleError(th);
            }
          }
          fontLoader.finish();
          return;
        }
      }
      case 9: {
        HealthService healthService = (HealthService) target;
        try {
          ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
          ActivityManager.getMyMemoryState(runningAppProcessInfo);
          int importance = runningAppProcessInfo.importance;
          // Importance 100, 125 and 200 are ActivityManager's IMPORTANCE_FOREGROUND,
          // IMPORTANCE_FOREGROUND_SERVICE and IMPORTANCE_VISIBLE; those send 1 and any other value
          // sends 0.
          int inForeground = importance != 100 && importance != 125 && importance != 200 ? 0 : 1;
          Parcel obtain = Parcel.obtain();
          try {
            obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
            obtain.writeInt(inForeground);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait. The parcel is recycled in finally either way, and a RemoteException is only
            // logged.
            healthService.binder.transact(1, obtain, null, 1);
          } finally {
            obtain.recycle();
          }
        } catch (RemoteException e) {
          Log.e("e30", "HealthDataSdkService#getIsInForeground failed: " + e.getMessage());
        }
        return;
      }
      case 10: {
        LifecycleTracker lifecycleTracker = (LifecycleTracker) target;
        LifecycleStateMachine lifecycleRegistry = lifecycleTracker.registry;
        // ON_PAUSE goes out when resumedCount is zero. ON_STOP goes out only when startedCount is
        // also zero and a pause has been sent, now or earlier, which keeps pause ahead of stop.
        if (lifecycleTracker.resumedCount == 0) {
          lifecycleTracker.pauseSent = true;
          lifecycleRegistry.handleEvent(LifecycleEventType.ON_PAUSE);
        }
        if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
          lifecycleRegistry.handleEvent(LifecycleEventType.ON_STOP);
          lifecycleTracker.stopSent = true;
        }
        return;
      }
      case 11:
        Scheduler.flush((Scheduler) target);
        return;
      default: {
        View view = ((ViewHolder) target).view;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(view);
        }
        return;
      }
    }
  }
}
