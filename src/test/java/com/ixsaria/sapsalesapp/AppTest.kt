package com.ixsaria.sapsalesapp

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import org.junit.After
import org.junit.Before
import okhttp3.OkHttpClient
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDate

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

    /** The day (yyyy-MM-dd) the backend takes for today, in tests that hold it on one; null: the real day. */
    open val backendToday: String? = null

    @Before
    fun startBackend() {
        // Retrofit hands its callbacks to the main thread when it runs on Android's VM, as on a device
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Retrofit.Builder()
        System.setProperty("java.vm.name", vm)
        System.setProperty("sapsalesapp.base_url", BackendServer.start().removeSuffix("api/V2/"))
        backendToday?.let { System.setProperty("sapsalesapp.backend.today", it) }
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
        System.clearProperty("sapsalesapp.backend.today")
        val dispatcher = calls() ?: return
        dispatcher.cancelAll()
        val end = System.currentTimeMillis() + 5000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** The app's network calls, once it has made its client. */
    private fun calls() = (com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder::class.java
        .getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit?)?.let { (it.callFactory() as OkHttpClient).dispatcher }

    /** Lets the main looper and the network run until every call the app has made is answered. */
    fun settle() {
        waitUntil("the app's calls to be answered") { calls()?.runningCallsCount() ?: 0 == 0 }
        idle()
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
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Turns the device: the system makes [activity] anew from its saved state. Gives the new one. */
    fun rotate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        idle()
        return controller.get().also { controllers[it] = controller }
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
            // a list being filled again may have fewer rows than the condition reads yet
            if (try { condition() } catch (e: IndexOutOfBoundsException) { false }) return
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

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Types into a search field, waits for its suggestions and taps the one showing [suggestion] (else the first). */
    fun choose(field: AutoCompleteTextView, typed: String, suggestion: String? = null) {
        field.requestFocus()
        field.setText(typed)
        idleFor(500)
        waitUntil("suggestions for $typed") { field.adapter?.count ?: 0 > 0 && field.isPopupShowing }
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        val list = popup.listView!!
        val index = if (suggestion == null) 0 else (0 until list.adapter.count).first { texts(list.adapter.getView(it, null, list)).contains(suggestion) }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    /** Taps [field] and answers the date picker it opens with [date] (or the day it proposes), as a person taps OK. */
    fun pickDate(field: View, date: LocalDate? = null) {
        field.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        if (date != null) picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps the Receivables tab and gives its list once it shows rows. */
    fun openReceivables(home: Activity): RecyclerView {
        home.findViewById<View>(R.id.navigation_receivables).performClick()
        waitUntil("the receivables rows") { (home.findViewById<RecyclerView>(R.id.recyclerView_receivable)?.childCount ?: 0) > 0 }
        return home.findViewById(R.id.recyclerView_receivable)
    }

    fun invoiceNos(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)).first() }

    /** The row of the receivables list that shows this invoice. */
    fun invoiceRow(rv: RecyclerView, invoiceNo: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).first() == invoiceNo }
            ?: throw AssertionError("no row $invoiceNo in ${invoiceNos(rv)}")

    fun photo(name: String): Uri {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    fun invoice(guid: String) = BackendServer.rows("invoices").first { it.get("invoiceGuid").asString == guid }

    /**
     * The camera is a device: it hands a taken picture to the CameraView, which passes it to the listeners the
     * screen registered. This delivers [picture] as a JPEG through that same callback.
     */
    fun takePicture(camera: CameraView, picture: Bitmap, facing: Facing = Facing.BACK) {
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val stub = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as PictureResult.Stub
        stub.data = jpeg
        stub.format = PictureFormat.JPEG
        stub.size = Size(picture.width, picture.height)
        stub.facing = facing
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java)
            .apply { isAccessible = true }.invoke(callbacks, stub)
    }
}
