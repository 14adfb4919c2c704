package com.ixsaria.sapsalesapp.webservices.remote.request;

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput;

import retrofit2.Call;
import retrofit2.Response;

// A Java interface, so that the repositories' Kotlin overrides may mark the parts of these types
// nullable or not, as they do. onUnSuccessResponse gets a null response when there is no network.
public interface RetrofitAPICallBack {
    default void onFailedResponse(Call<WrapperStandardOutput<Object>> error, int taskCode) {}
    default void onUnSuccessResponse(Response<WrapperStandardOutput<Object>> jsonResponse, int taskCode) {}
    default void onSuccessResponse(Response<WrapperStandardOutput<Object>> jsonResponse, int taskCode) {}
}
