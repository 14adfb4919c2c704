/*
 * Fetches purchase-order, contact-person, sales-employee and branch data over Retrofit, and chat
 * threads from Firestore, handing each result back to the caller asynchronously. Most Retrofit
 * methods create a fresh LiveData, enqueue one call and post a pair of a success flag and the
 * response wrapper, while the branch calls write the wrapper straight through. The chat path
 * builds a Firestore query with getDynamicQuery, listens for snapshots and passes the converted
 * thread models to MyApplication.onChatListRecevied, tagged by the kind of change. Paging state
 * lives in MyApplication.lastVisible: each snapshot's last document is stored there, and the next
 * query built starts after it. A single shared instance comes from getInstance.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Application only to give WebServiceCallback its application context in the branch
 * calls.
 */
class PurchaseOrderRepo constructor(private val application: Application) {

    //region Get PurchaseOrders list
    fun getPurchaseOrders(input: WrapperStandardInput<CommonSortFilterWrapperModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>> {
        // The first value is true only when both the body and its data are present. Otherwise it
        // is false with the body as received, or an empty-list wrapper when there is none.
        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>>()
        // The client is optional; if RetrofitBuilder has none, the !! on the next line throws
        // before any request is made.
        val service = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        service!!.getPurchaseOrders(input)
            .enqueue(object :
                Callback<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?> {
                override fun onResponse(
                    call: Call<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>,
                    response: Response<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>
                ) {
                    // Worked case: a body whose data is null posts (false, thatBody), so the
                    // caller still sees its other fields; a reply with no body, such as a non-2xx
                    // response, posts (false, empty-list wrapper).
                    if (response.body()?.data != null) {
                        data.postValue(Pair(true, response.body()!!))
                    } else {
                        data.postValue(Pair(false, response.body() ?: WrapperStandardOutput(CommonListDTO())))
                    }
                }

                override fun onFailure(
                    call: Call<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>,
                    t: Throwable
                ) {

                    // On a network or conversion failure the Throwable is dropped, and observers
                    // get only the false flag with an empty list wrapper.
                    data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                }

            })
        // Returned before the call completes; the value arrives later via postValue, which may be
        // called from any thread.
        return data
    }
    //endregion


    fun getSearchList(input: WrapperStandardInput<SalesEmpSearchDto>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>> {

        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>>()
        val service = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)?.apply {


        }
        return data
    }


    //region Get AssignedSalesEmp list
    fun getSalesPerson(input: WrapperStandardInput<CommonSortFilterWrapperModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>> {
        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>>()
        val service = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        // Sends the same getPurchaseOrders request as getPurchaseOrders above and maps the reply
        // with the same flag rules, so both methods give identical results for the same input.
        service!!.getPurchaseOrders(input).enqueue(object :
            Callback<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?> {
            override fun onResponse(
                call: Call<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>,
                response: Response<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>
            ) {
                if (response.body()?.data != null) {
                    data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, response.body() ?: WrapperStandardOutput(CommonListDTO())))
                }
            }

            override fun onFailure(
                call: Call<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>,
                t: Throwable
            ) {

                data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
            }

        })
        return data
    }
    //endregion

    // chat---------------------------------------------------------------------------------------------------------------------------------------

    fun getChatOrderThreadList(
        isCallFromUI: Boolean,
        baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>
    ): LiveData<Pair<Boolean, ArrayList<FirebaseChatThreadModel>>> {
        // A local copy lets the listener switch from full-list mode to change mode after its first
        // event; each call of this method gets its own flag.
        var mIsCallFromUI = isCallFromUI
        val chatThreadInstanceList = MutableLiveData<Pair<Boolean, ArrayList<FirebaseChatThreadModel>>>()
        getDynamicQuery(baseRequestModel).addSnapshotListener(object :
            EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                // A fresh list per event, so one event's results never carry into the next.
                var chatThreadList = ArrayList<FirebaseChatThreadModel>()
                // On a Firestore error the callback gets an empty list tagged EXCEPTION_MESSAGE,
                // and the early return leaves lastVisible unchanged.
                if (e != null) {
                    MyApplication.onChatListRecevied
                        ?.onChatListReceived(
                            chatThreadList,
                            Constants.MessageModificatonType.EXCEPTION_MESSAGE
                        )
                    return
                }
                // The first event after a UI request delivers the whole snapshot as one list;
                // later events deliver only the document changes.
                if (mIsCallFromUI) {
                    if (snapshot != null) {
                        handleCallFromUi(chatThreadList, snapshot)
                    }
                    // Cleared even when the snapshot was null, so a null first event means the
                    // full list is never sent for this listener.
                    mIsCallFromUI = false
                } else {
                    if (snapshot != null) {
                        handleListnerUpdate(chatThreadList, snapshot)
                    }
                }
                // Example: a snapshot of 20 documents stores the one at index 19, and the next
                // getDynamicQuery starts after it; an empty snapshot keeps the previous marker.
                if (snapshot != null) {
                    if (snapshot!!.size() > 0) {
                        MyApplication.lastVisible = snapshot!!.getDocuments().get(snapshot!!.size() - 1);
                    }
                }
            }
        })
        // Nothing in this method sets a value on this LiveData; thread lists reach callers through
        // MyApplication.onChatListRecevied.
        return chatThreadInstanceList
    }

    fun handleCallFromUi(
        chatThreadList: ArrayList<FirebaseChatThreadModel>,
        chatThreadInstanceList: QuerySnapshot
    ) {

        // Documents that fail to convert are skipped silently, so the list may be shorter than the
        // snapshot.
        for (document in chatThreadInstanceList) {
            if (document != null) {
                try {
                    val firebaseChatThreadModel =
                        document.toObject(FirebaseChatThreadModel::class.java)
                    chatThreadList.add(firebaseChatThreadModel)
                } catch (ex: Exception) {
                    ex.message
                }
            }
        }
        // One callback carries every converted thread and is sent even when the list is empty.
        MyApplication.onChatListRecevied
            ?.onChatListReceived(
                chatThreadList,
                Constants.MessageModificatonType.LIST_OF_MESSAGE
            )
    }

    fun handleListnerUpdate(
        chatThreadList: ArrayList<FirebaseChatThreadModel>,
        chatThreadInstanceList: QuerySnapshot
    ) {

        // Changes are walked in snapshot order; REMOVED and any other type are ignored.
        for (change in chatThreadInstanceList.documentChanges) {
            when (change.type) {
                DocumentChange.Type.ADDED -> try {
                    val firebaseChatThreadModel =
                        change.document.toObject(FirebaseChatThreadModel::class.java)
                    // The same list grows across the changes of one snapshot, so the callback for
                    // the third change receives all three models added so far, not only the
                    // newest.
                    chatThreadList.add(firebaseChatThreadModel)
                    MyApplication.onChatListRecevied
                        ?.onChatListReceived(
                            chatThreadList,
                            Constants.MessageModificatonType.ADDED_MESSAGE
                        )
                } catch (ex: Exception) {
                    ex.message
                }
                DocumentChange.Type.MODIFIED -> try {
                    val firebaseChatThreadModel =
                        change.document.toObject(FirebaseChatThreadModel::class.java)
                    // A modified thread is appended to the same list, so a snapshot with an add
                    // followed by a modify sends two callbacks whose lists hold one and then two
                    // models.
                    chatThreadList.add(firebaseChatThreadModel)
                    MyApplication.onChatListRecevied
                        ?.onChatListReceived(
                            chatThreadList,
                            Constants.MessageModificatonType.MODIFIED_MESSAGE
                        )
                } catch (ex: Exception) {
                    ex.message
                }

                else -> {
                }
            }
        }
    }
//firebase chat =---------------------------------------------------------------------------------------------------------------------------------------------------------------

    fun getContactPersonList(input: WrapperStandardInput<String>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ContactPersonDto>>>> {


        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ContactPersonDto>>>>()
        val service = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        val call = service!!.getContactPerson(input)
        call.enqueue(object : Callback<WrapperStandardOutput<ArrayList<ContactPersonDto>>> {
            override fun onResponse(
                call: Call<WrapperStandardOutput<ArrayList<ContactPersonDto>>>,
                response: Response<WrapperStandardOutput<ArrayList<ContactPersonDto>>>
            ) {
                // Same flag rules as getPurchaseOrders, with an empty ArrayList wrapper when there
                // is no body.
                if (response.body()?.data != null) {
                    data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, response.body() ?: WrapperStandardOutput(ArrayList())))
                }
            }

            override fun onFailure(
                call: Call<WrapperStandardOutput<ArrayList<ContactPersonDto>>>,
                t: Throwable
            ) {
                data.postValue(Pair(false, WrapperStandardOutput(ArrayList())))
            }

        })
        return data
    }

    fun getSalesPersonList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
        val commonListData =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>>()
        // apply runs the request on the created service; its result is discarded and
        // commonListData is returned instead.
        RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)!!
            .apply {
                apiForCompanyAppToSearchSalesEmployeeData(wrapperStandardInput).enqueue(object :
                    Callback<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>?> {
                    override fun onResponse(
                        call: Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>?>,
                        response: Response<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>?>
                    ) {
                        if (response.body()?.data != null) {
                            commonListData.postValue(Pair(true, response.body()!!))
                        } else {
                            commonListData.postValue(Pair(false, response.body() ?: WrapperStandardOutput(CommonListDTO())))
                        }
                    }

                    override fun onFailure(
                        call: Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>?>,
                        t: Throwable
                    ) {

                        commonListData.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                    }

                })
            }
        return commonListData
    }
    /**
     * Builds the chat-thread query for one company and sales employee, then applies the filters
     * and the paging marker on top, in that order.
     */
    fun getDynamicQuery(
        baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>
    ): Query {


        // userGuid must be set or the !! throws; the same happens below if the converted
        // sales-employee id is null.
        var salesEmpGUID = Utility.getUserGuidByUseryType(
            baseRequestModel.userGuid!!,
            FirebaseDefines.FirebaseConstants.UserType.salesPerson
        )
        val companyGuid = baseRequestModel.companyGuid
        var query: Query? = null
        // Base query: threads of this company that include the sales employee, newest last message
        // first, with at most CHAT_LIST_COUNT_CONST documents.
        var cqRef = FirebaseFirestore.getInstance()
            .collection(FirebaseDefines.FireBaseCollection.fChatChannels)
            .whereEqualTo("companyGuid", companyGuid)
            .whereArrayContains("threadJoinedUserList", salesEmpGUID!!)
            .limit(Constants.CHAT_LIST_COUNT_CONST)
            .orderBy("lastMessageServerTime", Query.Direction.DESCENDING)
        // Both data and listOfFilter must be non-null, or the loop's !! throws; an empty
        // collection adds no filters.
        val listOfFilter = baseRequestModel.data?.listOfFilter


        for (item in listOfFilter!!) {
            if (cqRef != null) {
                // Each entry adds an equality filter on the field named by its key, so two entries
                // narrow the result to threads matching both.
                cqRef = cqRef.whereEqualTo(item.key, item.value)
            }


        }

        // Because lastVisible is shared application state, a new query continues from wherever the
        // last snapshot ended rather than from the top.
        if (MyApplication.lastVisible != null) {
            // Continue paging after the last document of the previous batch.
            if (cqRef != null)
                cqRef = cqRef.startAfter(MyApplication.lastVisible!!)
        }

        query = cqRef
        return query
    }

    fun searchBrachList(input : WrapperStandardInput<String>):MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>> {
        val serachData=MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>>()
        // Uses RetrofitBuilder.service and WebServiceCallback instead of the raw client; success
        // and failure both write the wrapper directly, with no boolean flag.
        val call = RetrofitBuilder.service.searchBranch(input)
        call.enqueue(object : WebServiceCallback<ArrayList<BranchDto>>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                // Uses setValue rather than postValue, so the callback must run on the main
                // thread.
                serachData.value = response
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                serachData.value = response
            }

        })
        return serachData
    }
    /**
     * Same shape as searchBrachList but with the getCustomerBranchList endpoint; success and
     * failure both give observers the wrapper as received.
     */
    fun getCustomerBranchList(input: WrapperStandardInput<String>): MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>> {
        var branchListData = MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>>()

        val call = RetrofitBuilder.service.getCustomerBranchList(input)
        call.enqueue(object : WebServiceCallback<ArrayList<BranchDto>>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                branchListData.value = response
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                branchListData.value = response
            }

        })
        return branchListData
    }

    companion object {
        private var instance: PurchaseOrderRepo? = null

        /**
         * Lazily creates one shared repository; the Application passed on the first call is kept,
         * and later arguments are ignored.
         */
        fun getInstance(application: Application): PurchaseOrderRepo {
            if (instance == null) {
                instance = PurchaseOrderRepo(application)
            }
            return instance!!
        }
    }
}
