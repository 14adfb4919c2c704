// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, DetailsFragment, RecievablesFragment); not the library's code.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Shows its text in a PopupWindow next to the anchor view; there is no arrow or animation. */
public class Tooltip {
    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /** Floating animation settings; kept but not played. */
    public static final class Animation {
        public static final Animation DEFAULT = new Animation(8, 400L);
        public static final Animation SLOW = new Animation(4, 600L);

        public final int radius;
        public final long duration;

        public Animation(int radius, long duration) {
            this.radius = radius;
            this.duration = duration;
        }
    }

    private final Context context;
    private final CharSequence text;
    private final int styleId;
    private final int maxWidth;
    private final ClosePolicy closePolicy;
    private PopupWindow popup;

    private Tooltip(Builder builder) {
        context = builder.context;
        text = builder.text;
        styleId = builder.styleId;
        maxWidth = builder.maxWidth;
        closePolicy = builder.closePolicy;
    }

    public CharSequence getText() {
        return text;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    /** Shows the text beside parent: above it for TOP, below for BOTTOM, to the side for LEFT/RIGHT. */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        TextView content = styleId != 0 ? new TextView(context, null, 0, styleId) : new TextView(context);
        content.setText(text);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (content.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.DKGRAY);
            background.setCornerRadius(padding);
            content.setBackground(background);
            content.setTextColor(Color.WHITE);
        }
        if (maxWidth > 0) {
            content.setMaxWidth(maxWidth);
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(maxWidth > 0 ? maxWidth : 0,
                        maxWidth > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setClippingEnabled(fitToScreen);
        ClosePolicy policy = closePolicy != null ? closePolicy : ClosePolicy.TOUCH_ANYWHERE_CONSUME;
        window.setOutsideTouchable(policy.outside());
        final boolean inside = policy.inside();
        final boolean consume = policy.consume();
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean outsideTouch = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                if (event.getAction() == MotionEvent.ACTION_DOWN && inside || outsideTouch) {
                    window.dismiss();
                    return consume;
                }
                return false;
            }
        });

        int xOff;
        int yOff;
        switch (gravity) {
            case TOP:
                xOff = (parent.getWidth() - width) / 2;
                yOff = -(parent.getHeight() + height);
                break;
            case LEFT:
                xOff = -width;
                yOff = -(parent.getHeight() + height) / 2;
                break;
            case RIGHT:
                xOff = parent.getWidth();
                yOff = -(parent.getHeight() + height) / 2;
                break;
            case CENTER:
                xOff = (parent.getWidth() - width) / 2;
                yOff = -(parent.getHeight() + height) / 2;
                break;
            case BOTTOM:
            default:
                xOff = (parent.getWidth() - width) / 2;
                yOff = 0;
                break;
        }
        dismiss();
        popup = window;
        window.showAsDropDown(parent, xOff, yOff, android.view.Gravity.TOP | android.view.Gravity.START);
    }

    public static class Builder {
        private final Context context;
        private CharSequence text;
        private int styleId;
        private int maxWidth;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;
        private View anchor;
        private int anchorX;
        private int anchorY;
        private boolean showArrow = true;
        private boolean overlay = true;
        private Animation floatingAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        /** The anchor view and a point in it; show(...) decides the placement. */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            // Only the view is used to place the tooltip; xoff and yoff are stored but never used,
            // and follow is ignored. In the library, the point sets where the tooltip points, and
            // follow keeps it on the anchor as that view moves.
            anchor = view;
            anchorX = xoff;
            anchorY = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** A style applied to the tooltip's TextView (as its default style resource). */
        public Builder styleId(int styleId) {
            // The library reads its own tooltip attributes from this style, such as background,
            // text appearance and arrow; here it is only a TextView default style.
            this.styleId = styleId;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder arrow(boolean show) {
            showArrow = show;
            return this;
        }

        public Builder floatingAnimation(Animation animation) {
            floatingAnimation = animation;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        public Builder overlay(boolean value) {
            // The value is stored but never read in this stub, while the library draws an overlay
            // at the anchor point when it is on.
            overlay = value;
            return this;
        }

        public Tooltip create() {
            if (text == null) {
                throw new IllegalArgumentException("missing text");
            }
            return new Tooltip(this);
        }
    }
}
