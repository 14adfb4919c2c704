package com.ixsaria.sapsalesapp.webservices.remote.request

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

import retrofit2.Call
import retrofit2.Response

interface RetrofitAPICallBack {
    fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {}
    fun onUnSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {}
    fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {}
}
