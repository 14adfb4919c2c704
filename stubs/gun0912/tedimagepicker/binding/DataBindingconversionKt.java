// Stand-in for TedImagePicker's data-binding conversion (gun0912.ted:tedimagepicker), which no registry here serves.
// Written from this app's callers (the generated *BindingImpl classes); not the library's code.
package gun0912.tedimagepicker.binding;

import android.view.View;

public final class DataBindingconversionKt {
    private DataBindingconversionKt() {
    }

    /** VISIBLE for true, GONE for false. */
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
