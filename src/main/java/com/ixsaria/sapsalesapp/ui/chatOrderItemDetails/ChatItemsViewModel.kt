/*
 * Runs the server and Firestore calls for a chat order screen and holds the one item adapter that
 * screen uses. The screen must call getAdapter before setItem. Each call method creates its own
 * LiveData, starts an asynchronous request and returns that LiveData at once. The caller observes
 * it for a Pair of a success flag and the server's wrapper. On failure the Pair holds false and a
 * newly built wrapper.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.utility.FirebaseDefines
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatItemsViewModel : ViewModel() {

    private var chatItemAdapter: ChatItemAdapter? = null

    /**
     * Creates the adapter only on the first call. Later calls return the same instance and ignore
     * the onItemClick and showStock values passed in.
     */
    fun getAdapter(onItemClick: OnItemClick, showStock: Boolean): ChatItemAdapter {
        if(chatItemAdapter == null) {
            chatItemAdapter = ChatItemAdapter(onItemClick,showStock)
        }
        return chatItemAdapter!!
    }

    fun setItem(itemGroupList: ArrayList<SelectItemDto>) {
        // Throws NullPointerException if getAdapter has not yet run on this view model.
        chatItemAdapter!!.setItem(itemGroupList)
    }

fun callApiForCancelOrder(
    wrapperStandardInput: WrapperStandardInput<CancelOrderModel>,
): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
    return cancelSalesOrder(wrapperStandardInput)
}

    fun callApiForGetAttachmentUrl(
        wrapperStandardInput: WrapperStandardInput<DownloadFileModel>
    ): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        return getFileUrlFromServer(wrapperStandardInput)
    }

    fun cancelSalesOrder(wrapperStandardInput: WrapperStandardInput<CancelOrderModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        // A new LiveData for each call, so each observer gets only the result of its own request.
        val cancelOrderLiveData = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()

        // If getClient returns null, the !! throws here and no callback runs.
        val builder = RetrofitBuilder.getClient()
            ?.create(RetrofitApiHelper::class.java)!!
        val call = builder.apiForCancelOrder(wrapperStandardInput)
        // enqueue returns at once and the request runs off the calling thread. The callbacks use
        // postValue, which accepts updates from any thread.
        call.enqueue(object : Callback<WrapperStandardOutput<String>> {

            override fun onFailure(call: Call<WrapperStandardOutput<String>>, t: Throwable) {
                cancelOrderLiveData.postValue(Pair(false, WrapperStandardOutput("")))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<String>>,
                response: Response<WrapperStandardOutput<String>>
            ) {
                if (response.isSuccessful) {
                    // A successful status with a null body posts nothing, so observers get no
                    // value in that case.
                    response.body()?.let {
                        cancelOrderLiveData.postValue(Pair(true, it))
                    }
                } else {
                    // A non-2xx status is reported the same way as a network failure.
                    cancelOrderLiveData.postValue(Pair(false, WrapperStandardOutput("")))
                }
            }
        })
        // Returned before the request completes; the value arrives later through postValue.
        return cancelOrderLiveData
    }

    fun getFileUrlFromServer(wrapperStandardInput: WrapperStandardInput<DownloadFileModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        // Same flow as cancelSalesOrder, but it calls apiForGetFileUrl. A successful status with a
        // null body likewise posts nothing.
        val fileUrlLiveData = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()

        val builder = RetrofitBuilder.getClient()
            ?.create(RetrofitApiHelper::class.java)!!
        val call = builder.apiForGetFileUrl(wrapperStandardInput)
        call.enqueue(object : Callback<WrapperStandardOutput<String>> {

            override fun onFailure(call: Call<WrapperStandardOutput<String>>, t: Throwable) {
                fileUrlLiveData.postValue(Pair(false, WrapperStandardOutput("")))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<String>>,
                response: Response<WrapperStandardOutput<String>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        fileUrlLiveData.postValue(Pair(true, it))
                    }
                } else {
                    fileUrlLiveData.postValue(Pair(false, WrapperStandardOutput("")))
                }
            }
        })
        return fileUrlLiveData
    }

    // Marks the chat channel of the order as cancel-requested and stores the reason
    fun updateOrderStatusOnFireStore(orderGuid:String, reason: String) : LiveData<Boolean> {
        val isSuccess = MutableLiveData<Boolean>()
        val db = FirebaseFirestore.getInstance()
        // update changes only these two fields and keeps the rest of the document. It fails if no
        // document with orderGuid exists, and the failure listener then posts false.
        val newData: MutableMap<String, Any> = HashMap()
        newData["status"] = FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request
        newData["orderStatusChangeReason"] = reason

        db.collection(FirebaseDefines.FireBaseCollection.fChatChannels).document(orderGuid)
            .update(newData)
            .addOnSuccessListener {
                isSuccess.postValue(true)
            }
            .addOnFailureListener {
                isSuccess.postValue(false)
            }
        return isSuccess
    }
}
