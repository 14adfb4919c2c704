/*
 * Fills the due-date popup binding's fields from a single inflation pass and runs an empty binding
 * cycle, because the layout binds no data. mapBindings collects 23 views: the root LinearLayout at
 * slot 0 and one slot for each id in sViewsWithIds. The private constructor then casts each slot
 * to the type its parent field expects. The dirty flag only records a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class ChangeDueDatePopupBindingImpl extends ChangeDueDatePopupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers tie ids to fields. For example, imgCross maps to 2, so bindings[2]
        // becomes imgCloseBottomPannel, and btn_cancel maps to 22, which becomes btnApply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 1);
        sViewsWithIds.put(R.id.imgCross, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.rb_change_this_week, 4);
        sViewsWithIds.put(R.id.tvThisWeek, 5);
        sViewsWithIds.put(R.id.rb_change_next_week, 6);
        sViewsWithIds.put(R.id.tvNextWeek, 7);
        sViewsWithIds.put(R.id.rb_change_this_month, 8);
        sViewsWithIds.put(R.id.tvThisMonth, 9);
        sViewsWithIds.put(R.id.rb_change_next_month, 10);
        sViewsWithIds.put(R.id.tvNextMonth, 11);
        sViewsWithIds.put(R.id.rb_change_custom_date, 12);
        sViewsWithIds.put(R.id.rb_change_no_commitments, 13);
        sViewsWithIds.put(R.id.dateRL, 14);
        sViewsWithIds.put(R.id.dateTV, 15);
        sViewsWithIds.put(R.id.timeRL, 16);
        sViewsWithIds.put(R.id.timeTV, 17);
        sViewsWithIds.put(R.id.amATV, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.pmATV, 20);
        sViewsWithIds.put(R.id.et_comments, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeDueDatePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ChangeDueDatePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. The first argument,
        // amATV, takes slot 18, while title takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing the bindings consists only of clearing the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
