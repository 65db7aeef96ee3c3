/*
 * Static helpers that set platform flags: fallback line spacing on a StaticLayout.Builder, and
 * layoutInDisplayCutoutMode 1 or 3, the platform's SHORT_EDGES and ALWAYS modes. The shared
 * instance is an empty anonymous subclass through which resolveFlags is called.
 */
package app.health;

import android.content.Context;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class WindowCompatHelper {
  public static final WindowCompatHelper instance = new WindowCompatHelper() {};

  public static void enableFallbackSpacing(StaticLayout.Builder builder) {
    builder.setUseLineSpacingFromFallbacks(true);
  }

  public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 1;
  }

  public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 3;
  }

  /** The font weight adjustment the user set in the system settings (API 31). */
  public int resolveFlags(Context context) {
    return context.getResources().getConfiguration().fontWeightAdjustment;
  }
}
