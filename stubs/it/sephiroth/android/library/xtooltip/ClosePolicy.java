// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, DetailsFragment, RecievablesFragment); not the library's code.
package it.sephiroth.android.library.xtooltip;

/** When a shown tooltip closes: on a touch inside and/or outside it, and whether that touch is consumed. */
public final class ClosePolicy {
    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

    private final boolean inside;
    private final boolean outside;
    private final boolean consume;

    public ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }

    public boolean inside() {
        return inside;
    }

    public boolean outside() {
        return outside;
    }

    public boolean consume() {
        return consume;
    }
}
