/*
 * Keeps a sales person's Firestore notifications in step with the UI and marks them read.
 * getInstance shares one repo per process. getNotificationListFromFireStore attaches a snapshot
 * listener to the user's notification collection and turns each event into a LiveData Triple of
 * success flag, message-modification constant and list of models. When called from the UI, the
 * first event sends the whole list and later events send only added or modified documents.
 * updateNotificatonStatus writes status "R" into one document of the same collection, which an
 * attached listener then reports back as a modification.
 */
package com.ixsaria.sapsalesapp.ui.notifications

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

class NotificationRepo {
    private var application: Application

    constructor(application: Application) {
        this.application = application
    }

    companion object {
        private var instance: NotificationRepo? = null

        /**
         * The repo is created once and kept in the companion; the application given on the first
         * call is kept and those passed later are ignored.
         */
        fun getInstance(application: Application): NotificationRepo {
            if (instance == null) {
                instance = NotificationRepo(application)
            }
            return instance!!
        }
    }

    fun getNotificationList(WrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<NotificationObjectModel>>> {
        val mediatorLiveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<NotificationObjectModel>>> =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<NotificationObjectModel>>>()
        return mediatorLiveData
    }

    /**
     * Each call registers its own listener and returns a new LiveData that receives every later
     * event of that listener.
     */
    fun getNotificationListFromFireStore(wrapperStandardInput: WrapperStandardInput<String>, isCallFromUI: Boolean): LiveData<Triple<Boolean, Int, ArrayList<NotificationObjectModel>>> {

        val mediatorLiveData: MutableLiveData<Triple<Boolean, Int, ArrayList<NotificationObjectModel>>> =  MutableLiveData<Triple<Boolean, Int, ArrayList<NotificationObjectModel>>>()
        var firestore = FirebaseFirestore.getInstance()

        // A local copy lets the listener switch itself from full-list mode to change mode after
        // its first successful event.
        var callFromUI = isCallFromUI

        val userGuidByUseryType = Utility.getUserGuidByUseryType(wrapperStandardInput.userGuid!!,FirebaseDefines.FirebaseConstants.UserType.salesPerson)

        // The path runs through the notification collection, the company document, the message
        // collection, the user document and the user notification collection; ascending
        // serverTimestamp puts the oldest notification first.
        firestore.collection(FirebaseDefines.FireBaseCollection.fNotification)
            .document(wrapperStandardInput.companyGuid!!)
            .collection(FirebaseDefines.FireBaseCollection.fNotificationMessage)
            .document(userGuidByUseryType)
            .collection(FirebaseDefines.FireBaseCollection.fUserNotification)
            .orderBy("serverTimestamp", Query.Direction.ASCENDING)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {

                override fun onEvent(
                    value: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {

                    // Listener errors are posted as a failed result with an empty list.
                    if (error != null) {
                        Log.i("---", error.message ?: error.toString())
                        mediatorLiveData.postValue(Triple(false, Constants.MessageModificatonType.LIST_OF_MESSAGE, ArrayList<NotificationObjectModel>()))
                        return
                    }

                    // Shared by all changes of this snapshot event
                    val notificationobjectlist = ArrayList<NotificationObjectModel>()

                    // Full-list mode reads every document of the snapshot, not its changes, and
                    // leaves out any document whose conversion throws rather than failing the
                    // event.
                    if (callFromUI) {

                        val snapShotdocs = value!!.documents

                        for (doc in snapShotdocs) {

                            var notificationObject: NotificationObjectModel? = null
                            try {
                                notificationObject = doc.toObject(NotificationObjectModel::class.java)
                            } catch (e: Exception) {
                                e.message
                            }

                            if (notificationObject != null) {
                                notificationObject.notificationId = doc.id
                                notificationobjectlist.add(notificationObject!!)
                            }
                        }
                        // From here on only document changes are posted. Example: five stored
                        // notifications give one LIST_OF_MESSAGE post with five models; a sixth
                        // arriving later gives an ADDED_MESSAGE post holding just that one.
                        callFromUI = false
                        mediatorLiveData.postValue(Triple(true, Constants.MessageModificatonType.LIST_OF_MESSAGE, notificationobjectlist))
                    } else {

                        // Without a UI call the first snapshot reports every existing document as
                        // ADDED, so this branch then delivers them all as added messages.
                        for (dc in value!!.documentChanges) {
                            when (dc.type) {
                                DocumentChange.Type.ADDED -> {
                                    val notificationObject = getNotificationObjectFromSnapShot(dc.document)

                                    if (notificationObject != null) {
                                        notificationObject.notificationId = dc.document.id
                                        notificationobjectlist.add(notificationObject)
                                    }

                                    // Every ADDED change posts the same growing list object, and
                                    // postValue may merge rapid posts, so an observer can receive
                                    // it once already holding every document added in this event.
                                    if (notificationobjectlist.size > 0) {
                                        mediatorLiveData.postValue(Triple(true,Constants.MessageModificatonType.ADDED_MESSAGE, notificationobjectlist))
                                    }
                                }
                                DocumentChange.Type.MODIFIED -> {

                                    val notificationObject = getNotificationObjectFromSnapShot(dc.document)
                                    // Modifications use their own list and are set directly, so a
                                    // pending ADDED post of this event is not replaced.
                                    val modifiedObjectList = ArrayList<NotificationObjectModel>()

                                    if (notificationObject != null) {
                                        notificationObject.notificationId = dc.document.id
                                        modifiedObjectList.add(notificationObject)
                                    }
                                    if (modifiedObjectList.size > 0) {
                                        mediatorLiveData.value = Triple(true,Constants.MessageModificatonType.MODIFIED_MESSAGE, modifiedObjectList)
                                    }
                                }
                                // Nothing is posted for removed documents.
                                DocumentChange.Type.REMOVED -> {
                                }
                            }
                        }
                    }
                }
            })

        return mediatorLiveData;
    }

    /**
     * Sets only the status field of one notification to "R"; a Firestore update fails if that
     * document does not exist rather than creating it.
     */
    fun updateNotificatonStatus(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, String>> {
        val mediatorLiveData = MutableLiveData<Pair<Boolean, String>>()
        val firestore = FirebaseFirestore.getInstance()
        val userGuidByUseryType =
            Utility.getUserGuidByUseryType(wrapperStandardInput.userGuid!!,
                FirebaseDefines.FirebaseConstants.UserType.salesPerson)
        // The data field must hold the notification's document id; a null value throws at the !!
        // below before any write.
        val documentId = wrapperStandardInput.data

        // "R" marks the notification as read
        var statusMap = hashMapOf<String, Any>(
            "status" to "R"
        )
        // This is the same path as the snapshot listener, so a listener in change mode receives
        // this update as a MODIFIED event and posts the re-read model.
        var ref = firestore.collection(FirebaseDefines.FireBaseCollection.fNotification)
            .document(wrapperStandardInput.companyGuid!!).collection(FirebaseDefines.FireBaseCollection.fNotificationMessage).document(userGuidByUseryType)
            .collection(
                FirebaseDefines.FireBaseCollection.fUserNotification
            )
        ref.document(documentId!!).update(statusMap)

        return mediatorLiveData;
    }

    /**
     * Maps one change document to the model; a conversion exception is logged and turned into
     * null, which the ADDED and MODIFIED branches skip.
     */
    fun getNotificationObjectFromSnapShot(document: QueryDocumentSnapshot): NotificationObjectModel? {
        var notificationObject: NotificationObjectModel? = null
        try {
            notificationObject =
                document.toObject(NotificationObjectModel::class.java)
        } catch (e: Exception) {
            Log.i("---", e.message)
        }
        return notificationObject
    }
}
