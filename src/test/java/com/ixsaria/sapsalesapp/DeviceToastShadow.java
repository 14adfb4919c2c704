package com.ixsaria.sapsalesapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A text toast as a device shows it to an app that targets SDK 29: with its own view (a background and the
 * android.R.id.message text), which the app recolours. Robolectric's toast has no view.
 */
@Implements(Toast.class)
public class DeviceToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout frame = new LinearLayout(context);
        frame.setBackground(new ColorDrawable(Color.DKGRAY));
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        frame.addView(message);
        toast.setView(frame);
        return toast;
    }
}
