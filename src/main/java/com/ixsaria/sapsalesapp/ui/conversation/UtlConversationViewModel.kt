/*
 * Holds the conversation's message list and links local storage to server calls. A repository
 * created in init supplies the LiveData the screens observe. insert stores a message and starts an
 * upload, and the callbacks then chain. A successful upload marks the message sent and requests
 * messages from the server. A successful fetch stores a generated delivered message from the other
 * side.
 */
package com.ixsaria.sapsalesapp.ui.conversation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.databases.repositries.UtlConversationDemoRepository
import com.ixsaria.sapsalesapp.interfaces.OnApiCallCompletionListener
import com.ixsaria.sapsalesapp.webservices.ApiClient
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

class UtlConversationViewModel(application: Application) : AndroidViewModel(application),
    OnApiCallCompletionListener {

    /**
     * lateinit: setActivityValue must run before insert, or the upload that reads this field
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    var mRepository: UtlConversationDemoRepository


    internal var allWords: LiveData<List<UtlConversationDemoModel>>


    init {
        mRepository = UtlConversationDemoRepository(application)
        // Throws during construction if the repository exposes no list.
        allWords = mRepository.allWords!!
    }

    private fun getDummySentWordObject(): UtlConversationDemoModel? {
        val message = UtlConversationDemoModel(
            Utility.random(),
            Constants.MSG_STATUS_DILIVERD,
            Constants.MSG_TYPE_TEXT,
            Constants.MSG_SENDER_TYPE_OTHER,
            Utility.getCurrentTimeStamp()
        )

        return message
    }

    fun getAllWords(): LiveData<List<UtlConversationDemoModel>> {
        return allWords
    }

    fun setActivityValue(activityRef: Activity) {
        activity = activityRef

    }

    internal fun insert(word: UtlConversationDemoModel) {
        mRepository.insert(word)
        pushDataToServer(word)
    }

    private fun pushDataToServer(word: UtlConversationDemoModel) {

        val call = ApiClient(
            activity,
            this,
            ApiConstants.TASK_PUSH_MSG_TO_SERVER,
            ApiConstants.METHOD_GET,
            ApiClient.WORD_SERVICE_URL + "words?rel_rhy=label",
            true,
            word
        )

        call.getResponse()
    }


    private fun getMsgFromServer() {

        val call = ApiClient(
            activity,
            this,
            ApiConstants.TASK_GET_MSG_FROM_SERVER,
            ApiConstants.METHOD_GET,
            ApiClient.WORD_SERVICE_URL + "words?rel_rhy=label",
            true
        )

        call.getResponse()
    }

    override fun onSuccess(
        jsonString: String,
        word: UtlConversationDemoModel?,
        taskCode: Int
    ) {

        if (taskCode == ApiConstants.TASK_PUSH_MSG_TO_SERVER) {
            // word is the message handed to the ApiClient in pushDataToServer; its stored status
            // changes to sent before the fetch starts.
            word!!.setStatus(Constants.MSG_STATUS_SENT)
            mRepository.updateStatus(word)
            getMsgFromServer()
        } else if (taskCode == ApiConstants.TASK_GET_MSG_FROM_SERVER) {
            // The stored reply is built locally, with text from Utility.random() and the current
            // timestamp, not from jsonString.
            val obj = getDummySentWordObject()
            if (obj != null)
                mRepository.insert(obj!!)

        }
    }

    override fun onFailure(jsonString: String, word: UtlConversationDemoModel?, responseCode: Int) {

    }
}
