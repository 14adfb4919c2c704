/*
 * Shows the app's version on the splash layout and, after a 3000 ms delay, opens either the home
 * screen or the login screen. onCreate reads the stored user id and password before it schedules
 * the delayed runnable. The runnable then opens home only when both values are non-empty.
 */
package com.ixsaria.sapsalesapp.ui.splash_activity

import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.utility.Utility

class SplashActivity : BaseActivity() {

    private val TAG : String = SplashActivity::class.java.simpleName!!
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 3000 //3 seconds
    var userId = ""
    var password = ""

    /**
     * The isFinishing check stops navigation when the activity has already been closed during the
     * delay.
     */
    private val mRunnable = Runnable {
        if (!isFinishing) {
            // With a stored id but an empty password, this condition fails and the user goes to
            // login.
            if (userId.isNotEmpty() && password.isNotEmpty()) {
                launchActivity(HomeBottomMenuActivity::class.java, true)
            } else {

                launchActivity(LoginActivity::class.java, true)
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash)

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        // A versionName of 1.4 shows as "V 1.4".
        findViewById<TextView>(R.id.tv_app_version).text = "V $version"
        userId =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        password =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_password))
        // A Handler created without a Looper attaches to the current thread, which is the main
        // thread inside onCreate.
        mDelayHandler = Handler()
        mDelayHandler?.postDelayed(mRunnable, SPLASH_DELAY)
    }



}
