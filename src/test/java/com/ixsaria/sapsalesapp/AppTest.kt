package com.ixsaria.sapsalesapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Before
import okhttp3.OkHttpClient
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import retrofit2.Retrofit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Runs the app as a device would: the backend stand-in on a loopback port, the app pointed at it through
 * its base-URL setting, screens started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToastShadow::class])
abstract class AppTest {

    companion object {
        const val SALES_USER = "9876543210"
        const val SALES_PASSWORD = "Sales@123"
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // Retrofit hands its callbacks to the main thread when it runs on Android's VM, as on a device
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Retrofit.Builder()
        System.setProperty("java.vm.name", vm)
        System.setProperty("sapsalesapp.base_url", BackendServer.start().removeSuffix("api/V2/"))
        BackendServer.reset()
        // each test is a new start of the app's process: no Retrofit client (and its SupportInterceptor, which
        // keeps the application it was made with) is left from an earlier test's application
        for (kept in listOf("retrofit", "apiService"))
            com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder::class.java.getDeclaredField(kept).apply { isAccessible = true }.set(null, null)
        // nor an alert or progress popup of the app's, which would keep the next ones from showing
        com.ixsaria.utility.Utility.alertDialog = null
        com.ixsaria.utility.Utility.alert = null
        com.ixsaria.utility.Utility.dialogProgress = null
        // nor a chat thread handed to a chat screen
        com.ixsaria.sapsalesapp.application.MyApplication.selectedFirebaseChatThread = com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel()
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.getInstance().signOut()
        // the person using the device has granted what the app asks for
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }

    /** Ends the calls still under way, so that no answer reaches the next test's app. */
    @After
    fun endCalls() {
        val retrofit = com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder::class.java
            .getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit? ?: return
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        dispatcher.cancelAll()
        val end = System.currentTimeMillis() + 5000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launchApp(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        // a device starts only what a manifest declares
        checkNotNull(intent.component?.takeIf { app.packageManager.resolveActivity(intent, 0) != null }) { "not an activity of the app: $intent" }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity the app asked for last, or fails if it asked for none. */
    fun next(): Activity = start(shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started"))

    /** Signs in through the login screen from the app's start and returns the screen the app opens then. */
    fun login(userCode: String = SALES_USER, password: String = SALES_PASSWORD): Activity {
        launchApp()
        idleFor(3000)
        val login = next()
        login.findViewById<EditText>(R.id.et_mobile).setText(userCode)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil("the screen after login") { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the main looper and the network run until the condition holds. */
    fun waitUntil(what: String, timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
