// Stands in for the androidx.databinding runtime's adapters (not served by any registry here);
// written from this app's callers: the committed generated binding classes.
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** android:rating on a RatingBar. */
public class RatingBarBindingAdapter {
  /** Sets the rating only when it differs, so the change listener is not called needlessly. */
  public static void setRating(RatingBar view, float rating) {
    if (view.getRating() != rating) {
      view.setRating(rating);
    }
  }
}
