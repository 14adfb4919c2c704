/*
 * Gives data-bound fragments a shared lifecycle: onCreate gets the view model from the subclass,
 * onCreateView inflates the layout once and keeps that binding, and onViewCreated puts the view
 * model and the view lifecycle on it. While attached to a BaseActivity, the fragment keeps that
 * activity so its toasts can use the activity's styled showToast, and it drops the reference on
 * detach. The helpers swap fragments through the parent fragment manager, hide the keyboard, and
 * pass titles to HomeBottomMenuActivity when that activity is the host.
 */
package com.ixsaria.sapsalesapp.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity

abstract class BaseFragment<T : ViewDataBinding?, V : BaseViewModel<*>> : Fragment() {
    var viewDataBinding: T? = null
    var baseActivity: BaseActivity<*, *>? = null
    private var mViewModel: V? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            val activity = context
            baseActivity = activity
        }
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int
    abstract fun getViewModel(): V
    // Subclasses read it as a property too; ViewModelProvider hands back the same instance.
    val viewModel: V @JvmName("viewModelProperty") get() = getViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = getViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view re-creation, so a fragment coming back from the back stack
        // reuses the view it already inflated. The first inflate does not attach the view and
        // leaves that to the fragment manager.
        if (viewDataBinding == null) {
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }
        return viewDataBinding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties LiveData updates in the layout to the view's lifecycle, which ends before the
        // fragment and its kept binding do.
        viewDataBinding?.setLifecycleOwner(viewLifecycleOwner)
        // mViewModel was set in onCreate, which runs before this, so every view created gets that
        // same instance.
        viewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding?.executePendingBindings()
    }

    fun hideKeyboard() {
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Takes the window token of the view that has focus in the host activity; if nothing has
        // focus, the token passed is null.
        imm.hideSoftInputFromWindow(getActivity()?.getCurrentFocus()?.getWindowToken(), 0)
    }

    fun hideKeyboardDialog(mViewDataBinding: ViewDataBinding) {
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Takes the token from the given binding's root, so this can close the keyboard for views
        // inside a dialog window.
        imm.hideSoftInputFromWindow(mViewDataBinding.getRoot().getWindowToken(), 0)
    }

    fun replaceFragment(placeholderFragment: Fragment) {
        try {
            val ft = parentFragmentManager.beginTransaction()
            // Adds nothing to the back stack, so back does not return to the current fragment. A
            // failed commit, such as one made after state is saved, is printed and dropped.
            ft.replace(R.id.container, placeholderFragment, placeholderFragment.javaClass.simpleName)
            ft.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun replaceFragmentWithClearStack(placeholderFragment: Fragment) {
        try {
            // Each fragment held by the parent manager is removed in its own transaction, and
            // these are committed before the replacement is.
            for (fragment in parentFragmentManager.fragments) {
                val transaction = parentFragmentManager.beginTransaction()
                transaction.remove(fragment).commit()
            }
            val ft = parentFragmentManager.beginTransaction()
            ft.replace(R.id.container, placeholderFragment, placeholderFragment.javaClass.simpleName)
            ft.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun replaceFragment(placeholderFragment: Fragment, enableBackStack: Boolean) {
        try {
            val ft = parentFragmentManager.beginTransaction()
            // Unlike the one-argument overload, this targets R.id.fl_main_container and uses the
            // back stack only when asked.
            ft.replace(R.id.fl_main_container, placeholderFragment, placeholderFragment.javaClass.simpleName)
            if (enableBackStack) {
                ft.addToBackStack(placeholderFragment.javaClass.simpleName)
            }
            ft.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addFragment(currentFrag: Fragment, placeholderFragment: Fragment) {
        try {
            val ft = currentFrag.parentFragmentManager.beginTransaction()
            // The current fragment becomes the target, with request code 50, so the added fragment
            // can send a result back to it.
            placeholderFragment.setTargetFragment(currentFrag, 50)
            ft.addToBackStack(placeholderFragment.javaClass.name)
            // add keeps the current fragment beneath the new one, and the back stack entry lets
            // back remove it. The tag is this fragment's own tag, not the new fragment's class
            // name.
            ft.add(R.id.container, placeholderFragment, getTag())
            ft.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun goBack() {
        parentFragmentManager.popBackStack()
    }

    fun toast(msg: String) {
        // Without a BaseActivity host, or after detach, the message is dropped.
        if (baseActivity != null) {
            baseActivity!!.showToast(msg)
        }
    }

    override fun onDestroy() {
        // Sets the view model's progress value back to false when the fragment is destroyed.
        getViewModel().isProgress().setValue(false)
        super.onDestroy()
    }

    fun noInternet() {
        val msg = getString(R.string.no_internet)
        toast(msg)
    }

    fun setTitle(title: String) {
        // Only HomeBottomMenuActivity receives the title; any other host ignores it.
        if (getActivity() is HomeBottomMenuActivity) {
            (getActivity() as HomeBottomMenuActivity).setTitle(title)
        }
    }

    fun updateHeader(activeFragment: Fragment) {
        if (getActivity() is HomeBottomMenuActivity) {
            (getActivity() as HomeBottomMenuActivity).updateTitle(activeFragment)
        }
    }
}
