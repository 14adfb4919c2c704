package com.ixsaria.sapsalesapp.base

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.ixsaria.sapsalesapp.R

/*
 * Base activity class which handle lots of different functionality common for all activities. you can find inside this every new activity class should be extended with
 * this class.
 */
abstract class BaseActivity<T : ViewDataBinding?, V : BaseViewModel<*>?> : AppCompatActivity() {
    var viewDataBinding: T? = null
    private var mViewModel: V? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled before the layout is inflated, so it applies to drawables loaded by that layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        performDataBinding()
    }

    /*
     * To handle the runtime permission. which is sdk version is greater than marshmallow...
     */
    fun hasPermission(permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so this returns true without
        // checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
            permission) == PackageManager.PERMISSION_GRANTED
    }

    /*
     * To hide the keyboard.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Toggle keyboard
     */
    fun showKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /*
     *  To perform data binding and expose objects to layout
     * */
    private fun performDataBinding() {
        // Runs inside onCreate, so layoutId, viewModel and bindingVariable are read before a
        // subclass's own onCreate body. They must not depend on state that body sets up.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The abstract viewModel getter is read only when no model is held yet, so a getter that
        // builds a new instance is not called again here.
        mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        viewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding!!.executePendingBindings()
    }

    /*
     *  To replace the fragment, optionally adding it to the back stack
     * */
    fun replaceFragment(placeholderFragment: Fragment, enableBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, placeholderFragment, placeholderFragment.javaClass.simpleName)
        if (enableBackStack) {
            ft.addToBackStack(placeholderFragment.javaClass.simpleName)
        }
        ft.commit()
    }

    /**
     * Same as replaceFragment(fragment, true): the fragment's simple class name is both the tag
     * and the back stack entry name.
     */
    fun replaceFragment(placeholderFragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, placeholderFragment, placeholderFragment.javaClass.simpleName)
        ft.addToBackStack(placeholderFragment.javaClass.simpleName)
        ft.commit()
    }

    fun replaceFragmentWithClearStack(placeholderFragment: Fragment) {
        // Each fragment is removed in its own committed transaction before the replace. The back
        // stack itself is not popped.
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, placeholderFragment, placeholderFragment.javaClass.simpleName)
        ft.commit()
    }

    /*
     *  To show the toast message on the screen.
     * */
    fun toast(message: String) {
        Toast.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String) {
        val toast = Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_LONG)
        val view = toast.view
        val color = ResourcesCompat.getColor(toast.view!!.resources, R.color.colorPrimary, null)
        toast.view!!.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val text = view!!.findViewById<TextView>(android.R.id.message)
        text.setTextColor(ContextCompat.getColor(this@BaseActivity, R.color.white_color))
        toast.show()
        val handler = Handler()
        // Handler() uses the calling thread's Looper, so this must run on the main thread. The
        // toast is cancelled after 2000 ms, so it shows for about two seconds rather than the full
        // LENGTH_LONG time.
        handler.postDelayed({ toast.cancel() }, 2000)
    }

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): V
    // Subclasses read it as a property too; ViewModelProvider hands back the same instance.
    val viewModel: V @JvmName("viewModelProperty") get() = getViewModel()
    abstract fun getBindingVariable(): Int
}
