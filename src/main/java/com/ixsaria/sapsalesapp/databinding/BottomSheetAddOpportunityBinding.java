/*
 * Holds final, typed references to the views of the bottom_sheet_add_opportunity layout, plus a
 * bindable OpportunityViewModel slot, so callers reach each widget as a field instead of looking
 * it up by id. The static inflate overloads build a new view tree and its binding in one call,
 * while bind wraps a view tree that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work. The
 * class is abstract and its constructor protected, so instances come from a concrete subclass,
 * which also implements setViewModel.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel;

/**
 * Abstract, so the static factories hand back whatever concrete instance the data binding library
 * produces for this layout id, typed as this class.
 */
public abstract class BottomSheetAddOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * First of ten numbered CardView fields, cvField1 to cvField10; like every view field here it is
   * final and assigned only in the constructor, so it cannot be pointed at another view later.
   */
  @NonNull
  public final CardView cvField1;

  @NonNull
  public final CardView cvField10;

  @NonNull
  public final CardView cvField2;

  @NonNull
  public final CardView cvField3;

  @NonNull
  public final CardView cvField4;

  @NonNull
  public final CardView cvField5;

  @NonNull
  public final CardView cvField6;

  @NonNull
  public final CardView cvField7;

  @NonNull
  public final CardView cvField8;

  @NonNull
  public final CardView cvField9;

  @NonNull
  public final CardView cvReason;

  /**
   * cvSelect1 to cvSelect10 are a second group of ten CardView fields, declared in the same
   * text-sorted order as cvField.
   */
  @NonNull
  public final CardView cvSelect1;

  @NonNull
  public final CardView cvSelect10;

  @NonNull
  public final CardView cvSelect2;

  @NonNull
  public final CardView cvSelect3;

  @NonNull
  public final CardView cvSelect4;

  @NonNull
  public final CardView cvSelect5;

  @NonNull
  public final CardView cvSelect6;

  @NonNull
  public final CardView cvSelect7;

  @NonNull
  public final CardView cvSelect8;

  @NonNull
  public final CardView cvSelect9;

  @NonNull
  public final CardView cvStatusReason;

  /**
   * Holds raw typed text only; nothing in this class parses or checks it, so any number conversion
   * is left to the code that reads the field.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * etFieldA to etFieldJ are ten editable fields lettered A to J rather than numbered like the
   * cvField, spField and tvFieldDate groups.
   */
  @NonNull
  public final AppCompatEditText etFieldA;

  @NonNull
  public final AppCompatEditText etFieldB;

  @NonNull
  public final AppCompatEditText etFieldC;

  @NonNull
  public final AppCompatEditText etFieldD;

  @NonNull
  public final AppCompatEditText etFieldE;

  @NonNull
  public final AppCompatEditText etFieldF;

  @NonNull
  public final AppCompatEditText etFieldG;

  @NonNull
  public final AppCompatEditText etFieldH;

  @NonNull
  public final AppCompatEditText etFieldI;

  @NonNull
  public final AppCompatEditText etFieldJ;

  @NonNull
  public final AppCompatEditText etOpportunityName;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linOpportunity;

  @NonNull
  public final RadioButton rbLost;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbWon;

  /**
   * rgStatus is a field separate from rbLost, rbOpen and rbWon; this class does not tie them
   * together, so any grouping of those buttons comes from the layout.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final Spinner spContactPerson;

  /**
   * spField1 to spField10 are ten Spinner fields; spField10 is declared between spField1 and
   * spField2 because the names sort as text.
   */
  @NonNull
  public final Spinner spField1;

  @NonNull
  public final Spinner spField10;

  @NonNull
  public final Spinner spField2;

  @NonNull
  public final Spinner spField3;

  @NonNull
  public final Spinner spField4;

  @NonNull
  public final Spinner spField5;

  @NonNull
  public final Spinner spField6;

  @NonNull
  public final Spinner spField7;

  @NonNull
  public final Spinner spField8;

  @NonNull
  public final Spinner spField9;

  @NonNull
  public final Spinner spOwner;

  @NonNull
  public final Spinner spReasons;

  @NonNull
  public final Spinner spStatusReasons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final TextView tvDate;

  /**
   * tvField10Date comes before tvField1Date because, after the shared prefix tvField1, the
   * character '0' sorts before 'D'.
   */
  @NonNull
  public final TextView tvField10Date;

  @NonNull
  public final TextView tvField1Date;

  @NonNull
  public final TextView tvField2Date;

  @NonNull
  public final TextView tvField3Date;

  @NonNull
  public final TextView tvField4Date;

  @NonNull
  public final TextView tvField5Date;

  @NonNull
  public final TextView tvField6Date;

  @NonNull
  public final TextView tvField7Date;

  @NonNull
  public final TextView tvField8Date;

  @NonNull
  public final TextView tvField9Date;

  /**
   * The label types differ: tvLabelA to tvLabelD are plain TextView, while tvLabelE to tvLabelJ
   * are AppCompatTextView, so code that handles all ten labels alike should use TextView, their
   * common supertype.
   */
  @NonNull
  public final TextView tvLabelA;

  @NonNull
  public final TextView tvLabelB;

  @NonNull
  public final TextView tvLabelC;

  @NonNull
  public final TextView tvLabelD;

  @NonNull
  public final AppCompatTextView tvLabelE;

  @NonNull
  public final AppCompatTextView tvLabelF;

  @NonNull
  public final AppCompatTextView tvLabelG;

  @NonNull
  public final AppCompatTextView tvLabelH;

  @NonNull
  public final AppCompatTextView tvLabelI;

  @NonNull
  public final AppCompatTextView tvLabelJ;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect10;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  @NonNull
  public final TextView tvSelect5;

  @NonNull
  public final TextView tvSelect6;

  @NonNull
  public final TextView tvSelect7;

  @NonNull
  public final TextView tvSelect8;

  @NonNull
  public final TextView tvSelect9;

  @NonNull
  public final TextView txtStatus;

  @Bindable
  protected OpportunityViewModel mViewModel;

  /**
   * Parameters follow the same text-sorted order as the fields, so cvField10 comes right after
   * cvField1 and before cvField2; a subclass passing views by position must keep that order, or
   * same-typed fields end up holding each other's views.
   */
  protected BottomSheetAddOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, CardView cvField1, CardView cvField10,
      CardView cvField2, CardView cvField3, CardView cvField4, CardView cvField5,
      CardView cvField6, CardView cvField7, CardView cvField8, CardView cvField9,
      CardView cvReason, CardView cvSelect1, CardView cvSelect10, CardView cvSelect2,
      CardView cvSelect3, CardView cvSelect4, CardView cvSelect5, CardView cvSelect6,
      CardView cvSelect7, CardView cvSelect8, CardView cvSelect9, CardView cvStatusReason,
      AppCompatEditText etAmount, AppCompatEditText etFieldA, AppCompatEditText etFieldB,
      AppCompatEditText etFieldC, AppCompatEditText etFieldD, AppCompatEditText etFieldE,
      AppCompatEditText etFieldF, AppCompatEditText etFieldG, AppCompatEditText etFieldH,
      AppCompatEditText etFieldI, AppCompatEditText etFieldJ, AppCompatEditText etOpportunityName,
      RelativeLayout headingLayout, ImageView ivClose, LinearLayout linOpportunity,
      RadioButton rbLost, RadioButton rbOpen, RadioButton rbWon, RadioGroup rgStatus,
      Spinner spContactPerson, Spinner spField1, Spinner spField10, Spinner spField2,
      Spinner spField3, Spinner spField4, Spinner spField5, Spinner spField6, Spinner spField7,
      Spinner spField8, Spinner spField9, Spinner spOwner, Spinner spReasons,
      Spinner spStatusReasons, TextView title, TextView tvAccountName, AppCompatTextView tvContact,
      TextView tvDate, TextView tvField10Date, TextView tvField1Date, TextView tvField2Date,
      TextView tvField3Date, TextView tvField4Date, TextView tvField5Date, TextView tvField6Date,
      TextView tvField7Date, TextView tvField8Date, TextView tvField9Date, TextView tvLabelA,
      TextView tvLabelB, TextView tvLabelC, TextView tvLabelD, AppCompatTextView tvLabelE,
      AppCompatTextView tvLabelF, AppCompatTextView tvLabelG, AppCompatTextView tvLabelH,
      AppCompatTextView tvLabelI, AppCompatTextView tvLabelJ, TextView tvSelect1, TextView tvSelect10,
      TextView tvSelect2, TextView tvSelect3, TextView tvSelect4, TextView tvSelect5,
      TextView tvSelect6, TextView tvSelect7, TextView tvSelect8, TextView tvSelect9,
      TextView txtStatus) {
    // The superclass receives the binding component, the root view and the count of locally
    // observed fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the same-named final field; no null checks run here, so
    // the @NonNull annotations hold only if the caller passes real views.
    this.btnAdd = btnAdd;
    this.cvField1 = cvField1;
    this.cvField10 = cvField10;
    this.cvField2 = cvField2;
    this.cvField3 = cvField3;
    this.cvField4 = cvField4;
    this.cvField5 = cvField5;
    this.cvField6 = cvField6;
    this.cvField7 = cvField7;
    this.cvField8 = cvField8;
    this.cvField9 = cvField9;
    this.cvReason = cvReason;
    this.cvSelect1 = cvSelect1;
    this.cvSelect10 = cvSelect10;
    this.cvSelect2 = cvSelect2;
    this.cvSelect3 = cvSelect3;
    this.cvSelect4 = cvSelect4;
    this.cvSelect5 = cvSelect5;
    this.cvSelect6 = cvSelect6;
    this.cvSelect7 = cvSelect7;
    this.cvSelect8 = cvSelect8;
    this.cvSelect9 = cvSelect9;
    this.cvStatusReason = cvStatusReason;
    this.etAmount = etAmount;
    this.etFieldA = etFieldA;
    this.etFieldB = etFieldB;
    this.etFieldC = etFieldC;
    this.etFieldD = etFieldD;
    this.etFieldE = etFieldE;
    this.etFieldF = etFieldF;
    this.etFieldG = etFieldG;
    this.etFieldH = etFieldH;
    this.etFieldI = etFieldI;
    this.etFieldJ = etFieldJ;
    this.etOpportunityName = etOpportunityName;
    this.headingLayout = headingLayout;
    this.ivClose = ivClose;
    this.linOpportunity = linOpportunity;
    this.rbLost = rbLost;
    this.rbOpen = rbOpen;
    this.rbWon = rbWon;
    this.rgStatus = rgStatus;
    this.spContactPerson = spContactPerson;
    this.spField1 = spField1;
    this.spField10 = spField10;
    this.spField2 = spField2;
    this.spField3 = spField3;
    this.spField4 = spField4;
    this.spField5 = spField5;
    this.spField6 = spField6;
    this.spField7 = spField7;
    this.spField8 = spField8;
    this.spField9 = spField9;
    this.spOwner = spOwner;
    this.spReasons = spReasons;
    this.spStatusReasons = spStatusReasons;
    this.title = title;
    this.tvAccountName = tvAccountName;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvField10Date = tvField10Date;
    this.tvField1Date = tvField1Date;
    this.tvField2Date = tvField2Date;
    this.tvField3Date = tvField3Date;
    this.tvField4Date = tvField4Date;
    this.tvField5Date = tvField5Date;
    this.tvField6Date = tvField6Date;
    this.tvField7Date = tvField7Date;
    this.tvField8Date = tvField8Date;
    this.tvField9Date = tvField9Date;
    this.tvLabelA = tvLabelA;
    this.tvLabelB = tvLabelB;
    this.tvLabelC = tvLabelC;
    this.tvLabelD = tvLabelD;
    this.tvLabelE = tvLabelE;
    this.tvLabelF = tvLabelF;
    this.tvLabelG = tvLabelG;
    this.tvLabelH = tvLabelH;
    this.tvLabelI = tvLabelI;
    this.tvLabelJ = tvLabelJ;
    this.tvSelect1 = tvSelect1;
    this.tvSelect10 = tvSelect10;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.tvSelect5 = tvSelect5;
    this.tvSelect6 = tvSelect6;
    this.tvSelect7 = tvSelect7;
    this.tvSelect8 = tvSelect8;
    this.tvSelect9 = tvSelect9;
    this.txtStatus = txtStatus;
  }

  public abstract void setViewModel(@Nullable OpportunityViewModel viewModel);

  /**
   * Returns the field as it stands, with no copy, so the result is null until a view model has
   * been written.
   */
  @Nullable
  public OpportunityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot true the new tree is
   * added to root, otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static BottomSheetAddOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real work: inflateInternal inflates R.layout.bottom_sheet_add_opportunity with the
   * given component and returns the binding typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddOpportunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_opportunity, root, attachToRoot, component);
  }

  /**
   * Parent-less form: it ends in the deprecated overload below with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static BottomSheetAddOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout parameters from one until the caller adds it to
    // a container.
    return ViewDataBinding.<BottomSheetAddOpportunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_opportunity, null, false, component);
  }

  /**
   * Wraps views that were already inflated rather than creating new ones, using the default
   * component.
   */
  public static BottomSheetAddOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind and casts the result to this type, so
    // view is expected to be the root of a bottom_sheet_add_opportunity tree.
    return (BottomSheetAddOpportunityBinding)bind(component, view, R.layout.bottom_sheet_add_opportunity);
  }
}
