// Stands in for the androidx.databinding runtime's adapters (not served by any registry here);
// written from this app's callers: the committed generated binding classes.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked on a CompoundButton. */
public class CompoundButtonBindingAdapter {
  /** Sets the state only when it differs, so the change listener is not called needlessly. */
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
