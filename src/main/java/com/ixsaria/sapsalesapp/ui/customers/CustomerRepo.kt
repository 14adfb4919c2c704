/*
 * Fetches customer and sales employee lists from the remote API through Retrofit and returns each
 * result as LiveData holding a success flag paired with the wrapped response. Every method builds
 * a new MutableLiveData, enqueues an asynchronous call and returns the LiveData at once, so
 * callers must observe the returned object and only see a value once the callback fires. The two
 * raw Retrofit callbacks substitute an empty wrapper on failure. The app-order lookup instead
 * passes on whatever wrapper WebServiceCallback supplies.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerRepo(application: Application) {

    private var application:Application
    init {
        this.application = application
    }

    companion object {
        /**
         * The cached repository; the first Application passed to getInstance is kept, and the
         * argument of every later call is ignored.
         */
        private var instance: CustomerRepo? = null
        fun getInstance(application: Application):CustomerRepo {
            if (instance == null)
                instance = CustomerRepo(application)
            return instance!!
        }
    }

    /**
     * Searches customers with the given sort and filter input; the Boolean is true only when the
     * HTTP status is successful and a body is present.
     */
    fun getCustomerList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):LiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>>()
        RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)!!.apiForSalesForceAppToSearchCustomerData(
            wrapperStandardInput
        ).enqueue(object :
            Callback<WrapperStandardOutput<CommonSearchWrapperModel>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<CommonSearchWrapperModel>>,
                t: Throwable
            ) {
                // Network or conversion failure posts false with an empty
                // CommonSearchWrapperModel, so observers still get a non-null payload; postValue
                // hands the update to the main thread whichever thread the callback runs on.
                data.postValue(Pair(false, WrapperStandardOutput(CommonSearchWrapperModel())))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<CommonSearchWrapperModel>>,
                response: Response<WrapperStandardOutput<CommonSearchWrapperModel>>
            ) {
                if (response.isSuccessful) {
                    // A successful status with a null body posts nothing, so observers receive no
                    // value for this request.
                    if (response.body() != null)
                        data.postValue(Pair(true, response.body()!!))
                } else {
                    // A non-2xx status is reported as false with the same empty placeholder used
                    // for transport failures.
                    data.postValue(Pair(false, WrapperStandardOutput(CommonSearchWrapperModel())))
                }
            }
        })
        return data
    }

    fun getCustomerListForAppOrder(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CommonSearchListModel>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CommonSearchListModel>>>>()
        val apiConnect = RetrofitBuilder.getService().apiForSalesForceAppToSearchCustomerDataForAppOrder(
            wrapperStandardInput
        )
        apiConnect.enqueue(object :
            WebServiceCallback<ArrayList<CommonSearchListModel>>(application?.applicationContext!!) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<CommonSearchListModel>>) {
                // data.value sets the value synchronously, which LiveData allows only on the main
                // thread, unlike the postValue calls in the other two methods.
                data.value = Pair(true, response)
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<CommonSearchListModel>>) {
                // Failure keeps the wrapper WebServiceCallback supplied instead of building an
                // empty one, so whatever it carries reaches the observer.
                data.value = Pair(false, response)
            }
        })
        return data
    }

    /**
     * Searches sales employees with the same flag-and-wrapper contract as getCustomerList,
     * substituting an empty CommonListDTO on transport failure or a non-2xx status; a successful
     * response without a body again posts nothing.
     */
    fun getSalesEmployeeList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>>()
        RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)!!.apiForCompanyAppToSearchSalesEmployeeData(
            wrapperStandardInput
        ).enqueue(object :
            Callback<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>,
                t: Throwable
            ) {
                data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>,
                response: Response<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null)
                        data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                }
            }
        })
        return data
    }


}
