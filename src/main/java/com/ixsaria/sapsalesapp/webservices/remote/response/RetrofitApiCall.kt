/*
 * Runs a Retrofit request asynchronously and reports the outcome, tagged with apicallId, to a
 * RetrofitAPICallBack. getObjectDataFromServer checks connectivity first; with no connection it
 * reports through Utility and never touches the network. callApi starts the shared
 * DashboardRepository.shimmerFrameLayout, enqueues a clone of the call, and sends status 200 to
 * onSuccessResponse and everything else to the failure callbacks. The anonymous callback also
 * serves as the DialogClickListener for the error dialog, so a retry tap re-enters callApi with
 * the same arguments.
 */
package com.ixsaria.sapsalesapp.webservices.remote.response

import android.content.Context
import com.ixsaria.sapsalesapp.databases.repositries.DashboardRepository
import com.ixsaria.sapsalesapp.interfaces.DialogClickListener
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitApiCall {

    companion object {
        fun getObjectDataFromServer(context: Context,
                                    retrofitAPICallback: RetrofitAPICallBack,
                                    apicallId:Int,
                                    serverCall: Call<*>,
                                    isToHideProgressBar:Boolean = false,isShowProgress:Boolean = false) {

            if (Utility.isInternetAvailable(context)) {
                if(isShowProgress){
                    // Showing and hiding use separate flags: on a response the popup is hidden
                    // only if isToHideProgressBar is set, while onFailure always hides it.
                    Utility.showProgressPopup(context)
                }
                callApi(context,retrofitAPICallback,apicallId,serverCall,isToHideProgressBar,isShowProgress)
            }
            else {
                Utility.handleNoInternetConnection(context,apicallId)
                // A null response marks the no-internet case, so listeners must accept null here.
                retrofitAPICallback.onUnSuccessResponse(null,apicallId)

            }
        }

        fun callApi(context: Context,retrofitAPICallback: RetrofitAPICallBack, apicallId:Int, serverCall: Call<*>,
                            isToHideProgressBar: Boolean = false,isShowProgress:Boolean = false){

            if(DashboardRepository.shimmerFrameLayout != null){
                DashboardRepository.shimmerFrameLayout!!.startShimmer()
            }
           // A Retrofit Call runs only once, so each attempt enqueues a clone and serverCall stays
           // reusable for retry.
           // The repositories pass calls of their own response types; the body is read as Any.
           @Suppress("UNCHECKED_CAST")
           val call =  serverCall.clone() as Call<WrapperStandardOutput<Any>>

            call?.enqueue(
                object : Callback<WrapperStandardOutput<Any>> ,
                        DialogClickListener{

                    override fun onResponse(
                        call: Call<WrapperStandardOutput<Any>>,
                        response: Response<WrapperStandardOutput<Any>>
                    ) {

                        if (isToHideProgressBar) {
                            Utility.hideProgressPopup()
                        }
                        // Only exactly 200 counts as success; 201 or 204 take the unsuccessful
                        // path along with 4xx and 5xx.
                        if (response.code() == 200) {
                            retrofitAPICallback.onSuccessResponse(response,apicallId)
                        }
                        else{
                            Utility.handleUnSuccessfulResponse(context,response,apicallId)
                            retrofitAPICallback.onUnSuccessResponse(response,apicallId)
                        }
                    }

                    // Called when no HTTP response arrives, for example on a timeout. The listener
                    // receives the call, not the throwable.
                    override fun onFailure(
                        call: Call<WrapperStandardOutput<Any>>,
                        t: Throwable
                    ) {
                        Utility.hideProgressPopup()
                        retrofitAPICallback.onFailedResponse(call,apicallId)
                        // Passing this as the listener lets the dialog's retry button reach
                        // onRetryClick below.
                        Utility.showErrorDialog(context, this)
                    }

                    override fun onRetryClick() {
                        // Retry passes the original serverCall rather than the executed clone, so
                        // callApi can clone it again. The popup is not reshown, because callApi
                        // never shows it itself.
                        callApi(context,retrofitAPICallback,apicallId,serverCall,isToHideProgressBar,isShowProgress)
                    }

                }
            )
        }

    }
}
