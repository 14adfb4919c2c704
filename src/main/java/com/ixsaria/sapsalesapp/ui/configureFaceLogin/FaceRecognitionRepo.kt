/*
 * Sends a face-login configuration request through Retrofit and reports the outcome as LiveData.
 * getInstance hands out one shared repository. saveImages returns its LiveData at once and posts a
 * single Pair later. The Pair is true with the response body when a successful response carries
 * one, and otherwise false with an empty output wrapping a fresh FaceRecognitionDto. Callers check
 * the Boolean first, then the body's own status code.
 */
package com.ixsaria.sapsalesapp.ui.configureFaceLogin

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaceRecognitionRepo(private var application: Application) {
    companion object {
        /**
         * The instance lives for the rest of the process and holds the Application passed on first
         * use.
         */
        private var instance: FaceRecognitionRepo? = null
        fun getInstance(application: Application): FaceRecognitionRepo {
            // Later calls return the first instance and ignore their argument.
            if (instance == null) {
                instance = FaceRecognitionRepo(application)
            }
            return instance!!
        }
    }

    fun saveImages(wrapperStandardInput: WrapperStandardInput<FaceRecognitionDto>): LiveData<Pair<Boolean, WrapperStandardOutput<FaceRecognitionDto>>> {
        // A new LiveData is made for each call, so results of separate requests never mix.
        val resp = MutableLiveData<Pair<Boolean, WrapperStandardOutput<FaceRecognitionDto>>>()
        // If no client or service is available, no request is sent and false is posted with an
        // empty output.
        val apiService =RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
        if (apiService == null) resp.postValue(Pair(false, WrapperStandardOutput(FaceRecognitionDto())))
        // enqueue runs the request asynchronously, so resp is returned before any value is posted.
        apiService?.configureFaceLogin(wrapperStandardInput)?.enqueue(object :
            Callback<WrapperStandardOutput<FaceRecognitionDto>> {
            override fun onFailure(call: Call<WrapperStandardOutput<FaceRecognitionDto>>, t: Throwable) {
                // Reached on network errors or when the request or response cannot be processed.
                resp.postValue(Pair(false, WrapperStandardOutput(FaceRecognitionDto())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<FaceRecognitionDto>>, response: Response<WrapperStandardOutput<FaceRecognitionDto>>) {
                if (response.isSuccessful) {
                    // A successful response with a null body posts false with an empty output, so
                    // the observer is still called.
                    if (response.body() != null) {
                        resp.postValue(Pair(true, response.body()!!))
                    } else {
                        resp.postValue(Pair(false, WrapperStandardOutput(FaceRecognitionDto())))
                    }
                } else {
                    // A non-2xx HTTP status posts false, and the error body is not read.
                    resp.postValue(Pair(false, WrapperStandardOutput(FaceRecognitionDto())))
                }
            }

        })
        return resp

    }

}
