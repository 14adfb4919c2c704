// Stands in for the androidx.databinding runtime's adapters (not served by any registry here);
// written from this app's callers: the committed generated binding classes.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** android:background on any View. */
public class ViewBindingAdapter {
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
