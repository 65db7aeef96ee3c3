// Stands in for two library pieces merged in one class: androidx.lifecycle's
// ViewTreeViewModelStoreOwner lookup, and androidx.core's TypefaceCompat implementation, which makes
// a Typeface from the font file a font provider returned (copied to a cache file first).
package app.health;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import com.zenbevo.fitsteps.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ViewModelOwners {
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return LifecycleOwners.findInTree(view, R.id.view_tree_view_model_store_owner, ViewModelStoreOwner.class);
    }

    /** The typeface of the first font that loaded (result code 0), or null when none can be read. */
    public Typeface createTypeface(Context context, FontInfo[] fonts) {
        for (FontInfo font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            File file = null;
            try (InputStream in = context.getContentResolver().openInputStream(font.uri)) {
                if (in == null) {
                    return null;
                }
                file = File.createTempFile(".font", null, context.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                return Typeface.createFromFile(file);
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (file != null) {
                    file.delete();
                }
            }
        }
        return null;
    }
}
