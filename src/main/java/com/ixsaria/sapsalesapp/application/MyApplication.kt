/*
 * Records the Application instance and its application context in companion fields, so other code
 * can get a Context without one being passed in. It also initializes Firebase at startup. The
 * companion holds process-wide shared state: activity references, a chat listener, the selected
 * chat thread, a Firestore snapshot, and the cart list and request model. These fields live as
 * long as the process and are shared by every caller.
 */
package com.ixsaria.sapsalesapp.application

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.DocumentSnapshot
import com.ixsaria.sapsalesapp.interfaces.OnChatListCompleteListener
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.ui.cart.CartActivity
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class MyApplication : Application() {


    /**
     * Runs when the Application object is constructed, before onCreate, so applicationContext()
     * works as soon as the instance exists.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // Set only here, so getAppContext and appContext throw a NullPointerException through !!
        // if they are read before onCreate runs.
        context= applicationContext

        FirebaseApp.initializeApp(this)

    }

    companion object {

        /**
         * Reading any of these lateinit fields before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var homeBottomMenuActivity:HomeBottomMenuActivity

        lateinit var selectedItemActivity: SelectItemActivity

        var onChatListRecevied: OnChatListCompleteListener? = null

        lateinit var cartActivity: CartActivity

        private var instance: MyApplication? = null
        private var context: Context? = null

        public var selectedFirebaseChatThread: FirebaseChatThreadModel? =
            FirebaseChatThreadModel()

        public var isToOpenChat: Boolean = false


        public var lastVisible: DocumentSnapshot? = null

        public var cartList= ArrayList<SelectItemDto>()

        public var cartRequestModel: CartRequestModel? = CartRequestModel()

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        fun  getAppContext(): Context {
            return context!!
        }
        // Also read as a property by the network classes.
        val appContext: Context @JvmName("appContextProperty") get() = getAppContext()

    }
}
