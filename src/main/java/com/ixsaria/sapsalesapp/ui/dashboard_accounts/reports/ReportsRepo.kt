/*
 * Wraps the reports screen's network calls. Each public method enqueues one Retrofit request with
 * the given sort/filter input and returns a new LiveData that later receives a single Pair:
 * whether the call counted as a success, and the response wrapper. Values are set with postValue,
 * which works from any thread, so they reach observers on the main thread after the method has
 * already returned. Six of the seven methods use RetrofitBuilder.getService() with the shared
 * callback classes' onSuccess/onRequestFail hooks, while searchCustomer builds its API from
 * getClient() and reads the raw Retrofit response itself.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceListCallback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is kept only to hand its application context to the callback base classes.
 */
class ReportsRepo(private val application: Application) {
	companion object {
		private var instance: ReportsRepo? = null
		/**
		 * Creates the instance on the first call; the application passed on later calls is
		 * ignored, so the first caller's Application is kept.
		 */
		fun getInstance(application: Application): ReportsRepo {
			if (instance == null) instance = ReportsRepo(application)
			return instance!!
		}
	}
	
	fun searchSalesPerson(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>)
		: LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
		// A new LiveData for each call gives every request its own stream, and it stays empty
		// until the request completes.
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>>()
		RetrofitBuilder.getService()
			.apiForCompanyAppToSearchSalesEmployeeData(wrapperStandardInput)
			.enqueue(object : WebServiceListCallback<CommonInfoModel>(application.applicationContext) {
				// The Boolean lets observers tell onSuccess (true) from onRequestFail (false),
				// while still getting the response wrapper in both cases.
				override fun onSuccess(response: WrapperStandardOutput<CommonListDTO<CommonInfoModel>>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<CommonListDTO<CommonInfoModel>>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun searchCustomer(
		wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>
	): LiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>>()
		// This call builds the API from getClient() and asserts it is non-null, so a null client
		// throws here before any request is sent.
		RetrofitBuilder.getClient()!!.create(RetrofitApiHelper::class.java)
			.apiForSalesForceAppToSearchCustomerData(wrapperStandardInput)
			.enqueue(object : Callback<WrapperStandardOutput<CommonSearchWrapperModel>?> {
				override fun onResponse(
					call: Call<WrapperStandardOutput<CommonSearchWrapperModel>?>,
					response: Response<WrapperStandardOutput<CommonSearchWrapperModel>?>
				) {
					if (response.isSuccessful) {
						// A successful status with a null body posts nothing, so observers get no
						// value at all for that case.
						if (response.body() != null) {
							data.postValue(Pair(true, response.body()!!))
						}
					} else {
						// On a non-2xx status, the error body is not read; a wrapper around a new
						// CommonSearchWrapperModel is posted with false.
						data.postValue(Pair(false, WrapperStandardOutput(CommonSearchWrapperModel())))
					}
				}
				
				override fun onFailure(
					call: Call<WrapperStandardOutput<CommonSearchWrapperModel>?>,
					t: Throwable
				) {
					// A network or parse failure posts the same empty false result as an HTTP
					// error, so the Throwable is dropped and observers cannot tell the two apart.
					data.postValue(Pair(false, WrapperStandardOutput(CommonSearchWrapperModel())))
				}
			})
		return data
	}
	
	/**
	 * The check-in, target, account, opportunity, invoice and order-status senders share one
	 * shape: the same input type, a String payload, and true or false taken from the callback hook
	 * that fires.
	 */
	fun sendCheckInReport(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		RetrofitBuilder.getService().sendCheckInReports(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun sendTargetReport(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		RetrofitBuilder.getService().sendTargetReports(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun sendAccountReport(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		RetrofitBuilder.getService().sendAccountsReports(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun sendOpportunityReports(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		RetrofitBuilder.getService().sendOpportunityReports(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun sendInvoiceReports(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		// The endpoint name differs from the method name: sendInvoiceReports calls
		// sendInvoiceStatusReport.
		RetrofitBuilder.getService().sendInvoiceStatusReport(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
	
	fun sendOrderStatusReports(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>):
		LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
		RetrofitBuilder.getService().sendOrderStatusReport(wrapperStandardInput)
			.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
				override fun onSuccess(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(true, response))
				}
				
				override fun onRequestFail(response: WrapperStandardOutput<String>) {
					data.postValue(Pair(false, response))
				}
			})
		return data
	}
}
