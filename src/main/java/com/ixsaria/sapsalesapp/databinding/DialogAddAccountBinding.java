/*
 * Declares the typed view references and factories for the dialog_add_account layout and leaves
 * value binding to a concrete subclass. Each view reference is a public final field assigned once
 * in the protected constructor, which a subclass calls with views already located in the inflated
 * layout. All the static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_add_account, while the bind overloads wrap an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The bound AccountModel lives in
 * mModel, which getModel reads and the abstract setModel is left to handle.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel;

public abstract class DialogAddAccountBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetContactPerson;

  /**
   * The four aetDisable fields are separate AppCompatEditText fields from aetContactPerson,
   * aetEmail and aetMobile, and each is filled from its own constructor argument.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetDisableContactPerson;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetDisableDesignation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetDisableEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetDisableMobile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText aetMobile;

  /**
   * Both btnAdd and btnScan are plain Buttons.
   */
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.Button btnScan;

  /**
   * Fields are declared in name order, which puts cvField10 right after cvField1. The
   * constructor's parameters use the same order, and that is where the order matters.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvField1;

  @NonNull
  public final androidx.cardview.widget.CardView cvField10;

  @NonNull
  public final androidx.cardview.widget.CardView cvField2;

  @NonNull
  public final androidx.cardview.widget.CardView cvField3;

  @NonNull
  public final androidx.cardview.widget.CardView cvField4;

  @NonNull
  public final androidx.cardview.widget.CardView cvField5;

  @NonNull
  public final androidx.cardview.widget.CardView cvField6;

  @NonNull
  public final androidx.cardview.widget.CardView cvField7;

  @NonNull
  public final androidx.cardview.widget.CardView cvField8;

  @NonNull
  public final androidx.cardview.widget.CardView cvField9;

  /**
   * cvSelect1 to cvSelect10 are CardViews numbered like the cvField cards and ordered the same
   * way.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvSelect1;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect10;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect2;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect3;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect4;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect5;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect6;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect7;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect8;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelect9;

  @NonNull
  public final androidx.cardview.widget.CardView cvSource;

  /**
   * etFieldA to etFieldJ are AppCompatEditText, while etPosition below is a plain EditText, so
   * AppCompat-only calls apply only to the lettered fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldC;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldD;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldE;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldF;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldG;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldH;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldI;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFieldJ;

  @NonNull
  public final android.widget.EditText etPosition;

  @NonNull
  public final android.widget.RelativeLayout headingLayout;

  @NonNull
  public final android.widget.ImageView imgCloseAccount;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View layCameraView;

  @NonNull
  public final android.widget.RelativeLayout layForm;

  @NonNull
  public final android.widget.RelativeLayout layScan;

  /**
   * spField1 to spField10 and spSource are Spinners and are listed in the same name order as the
   * cards.
   */
  @NonNull
  public final android.widget.Spinner spField1;

  @NonNull
  public final android.widget.Spinner spField10;

  @NonNull
  public final android.widget.Spinner spField2;

  @NonNull
  public final android.widget.Spinner spField3;

  @NonNull
  public final android.widget.Spinner spField4;

  @NonNull
  public final android.widget.Spinner spField5;

  @NonNull
  public final android.widget.Spinner spField6;

  @NonNull
  public final android.widget.Spinner spField7;

  @NonNull
  public final android.widget.Spinner spField8;

  @NonNull
  public final android.widget.Spinner spField9;

  @NonNull
  public final android.widget.Spinner spSource;

  @NonNull
  public final android.widget.TextView title;

  /**
   * tvField1Date to tvField10Date are plain TextViews and also follow name order, so tvField10Date
   * comes first.
   */
  @NonNull
  public final android.widget.TextView tvField10Date;

  @NonNull
  public final android.widget.TextView tvField1Date;

  @NonNull
  public final android.widget.TextView tvField2Date;

  @NonNull
  public final android.widget.TextView tvField3Date;

  @NonNull
  public final android.widget.TextView tvField4Date;

  @NonNull
  public final android.widget.TextView tvField5Date;

  @NonNull
  public final android.widget.TextView tvField6Date;

  @NonNull
  public final android.widget.TextView tvField7Date;

  @NonNull
  public final android.widget.TextView tvField8Date;

  @NonNull
  public final android.widget.TextView tvField9Date;

  /**
   * tvLabelA to tvLabelD are TextView, while tvLabelE to tvLabelJ are AppCompatTextView, so
   * AppCompat-only calls apply only to the latter six.
   */
  @NonNull
  public final android.widget.TextView tvLabelA;

  @NonNull
  public final android.widget.TextView tvLabelB;

  @NonNull
  public final android.widget.TextView tvLabelC;

  @NonNull
  public final android.widget.TextView tvLabelD;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelE;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelF;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelG;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelH;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelI;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelJ;

  @NonNull
  public final android.widget.TextView tvOwner;

  @NonNull
  public final android.widget.TextView tvSelect1;

  @NonNull
  public final android.widget.TextView tvSelect10;

  @NonNull
  public final android.widget.TextView tvSelect2;

  @NonNull
  public final android.widget.TextView tvSelect3;

  @NonNull
  public final android.widget.TextView tvSelect4;

  @NonNull
  public final android.widget.TextView tvSelect5;

  @NonNull
  public final android.widget.TextView tvSelect6;

  @NonNull
  public final android.widget.TextView tvSelect7;

  @NonNull
  public final android.widget.TextView tvSelect8;

  @NonNull
  public final android.widget.TextView tvSelect9;

  @NonNull
  public final android.widget.TextView txtScan;

  @Bindable
  protected AccountModel mModel;

  /**
   * Views arrive positionally in the order listed here, and a subclass must pass them in exactly
   * this order. Swapping two arguments of the same type still compiles but puts each view into the
   * wrong field. _localFieldCount is handed unchanged to the superclass and sets how many observed
   * objects the subclass may register.
   */
  protected DialogAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContactPerson, AppCompatEditText aetDisableContactPerson,
      AppCompatEditText aetDisableDesignation, AppCompatEditText aetDisableEmail,
      AppCompatEditText aetDisableMobile, AppCompatEditText aetEmail, AppCompatEditText aetMobile,
      Button btnAdd, Button btnScan, CardView cvField1, CardView cvField10, CardView cvField2,
      CardView cvField3, CardView cvField4, CardView cvField5, CardView cvField6, CardView cvField7,
      CardView cvField8, CardView cvField9, CardView cvSelect1, CardView cvSelect10,
      CardView cvSelect2, CardView cvSelect3, CardView cvSelect4, CardView cvSelect5,
      CardView cvSelect6, CardView cvSelect7, CardView cvSelect8, CardView cvSelect9,
      CardView cvSource, AppCompatEditText etFieldA, AppCompatEditText etFieldB,
      AppCompatEditText etFieldC, AppCompatEditText etFieldD, AppCompatEditText etFieldE,
      AppCompatEditText etFieldF, AppCompatEditText etFieldG, AppCompatEditText etFieldH,
      AppCompatEditText etFieldI, AppCompatEditText etFieldJ, EditText etPosition,
      RelativeLayout headingLayout, ImageView imgCloseAccount, View layCameraView,
      RelativeLayout layForm, RelativeLayout layScan, Spinner spField1, Spinner spField10,
      Spinner spField2, Spinner spField3, Spinner spField4, Spinner spField5, Spinner spField6,
      Spinner spField7, Spinner spField8, Spinner spField9, Spinner spSource, TextView title,
      TextView tvField10Date, TextView tvField1Date, TextView tvField2Date, TextView tvField3Date,
      TextView tvField4Date, TextView tvField5Date, TextView tvField6Date, TextView tvField7Date,
      TextView tvField8Date, TextView tvField9Date, TextView tvLabelA, TextView tvLabelB,
      TextView tvLabelC, TextView tvLabelD, AppCompatTextView tvLabelE, AppCompatTextView tvLabelF,
      AppCompatTextView tvLabelG, AppCompatTextView tvLabelH, AppCompatTextView tvLabelI,
      AppCompatTextView tvLabelJ, TextView tvOwner, TextView tvSelect1, TextView tvSelect10,
      TextView tvSelect2, TextView tvSelect3, TextView tvSelect4, TextView tvSelect5,
      TextView tvSelect6, TextView tvSelect7, TextView tvSelect8, TextView tvSelect9,
      TextView txtScan) {
    // Java requires super to run first. The assignments after it are independent of one another
    // and simply follow name order.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContactPerson = aetContactPerson;
    this.aetDisableContactPerson = aetDisableContactPerson;
    this.aetDisableDesignation = aetDisableDesignation;
    this.aetDisableEmail = aetDisableEmail;
    this.aetDisableMobile = aetDisableMobile;
    this.aetEmail = aetEmail;
    this.aetMobile = aetMobile;
    this.btnAdd = btnAdd;
    this.btnScan = btnScan;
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
    this.cvSource = cvSource;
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
    this.etPosition = etPosition;
    this.headingLayout = headingLayout;
    this.imgCloseAccount = imgCloseAccount;
    this.layCameraView = layCameraView;
    this.layForm = layForm;
    this.layScan = layScan;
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
    this.spSource = spSource;
    this.title = title;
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
    this.tvOwner = tvOwner;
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
    this.txtScan = txtScan;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable AccountModel model);

  @Nullable
  public AccountModel getModel() {
    // Returns mModel as stored, which is null until something assigns it.
    return mModel;
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout with the default component. root may be null, and when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_add_account and returns the binding created for it.
    // The component argument lets a custom DataBindingComponent supply adapter instances. This
    // overload is deprecated, so new code uses the overloads without component.
    return ViewDataBinding.<DialogAddAccountBinding>inflateInternal(inflater, R.layout.dialog_add_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is left to place the returned
    // binding's root view.
    return ViewDataBinding.<DialogAddAccountBinding>inflateInternal(inflater, R.layout.dialog_add_account, null, false, component);
  }

  public static DialogAddAccountBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The view is expected to
    // be the root of an inflated dialog_add_account layout, and the result is cast to this type.
    return (DialogAddAccountBinding)bind(component, view, R.layout.dialog_add_account);
  }
}
