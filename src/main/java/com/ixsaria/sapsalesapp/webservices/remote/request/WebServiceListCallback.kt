/*
 * Routes list responses the same way as WebServiceCallback, with the payload wrapped in a
 * CommonListDTO. It decides success differently: any 2xx body whose data is non-null is marked
 * isSuccess and passed to onSuccess, and no status code is compared. A 2xx body with null data, an
 * HTTP error and a network failure all reach onRequestFail through a new wrapper around an empty
 * CommonListDTO, with the reason in statusMessage. The context only supplies the fallback
 * connection error text.
 */
package com.ixsaria.sapsalesapp.webservices.remote.request

import android.content.Context
import android.util.Log
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class WebServiceListCallback<T>   (private val context: Context) : Callback<WrapperStandardOutput<CommonListDTO<T>>>
{

    @Throws(IOException::class, JSONException::class)
    abstract fun onSuccess(response: WrapperStandardOutput<CommonListDTO<T>>)

    abstract fun onRequestFail(response: WrapperStandardOutput<CommonListDTO<T>>)

    override fun onResponse(call: Call<WrapperStandardOutput<CommonListDTO<T>>>, response: Response<WrapperStandardOutput<CommonListDTO<T>>>)
    {
        Log.e("raw status code: ", response.raw().toString())

        if (response.isSuccessful && response.code() != 401 && response.body() != null)
        {
            // Success depends only on data being present, so a server failure status with data
            // still reaches onSuccess.
            if(response.body()!!.data != null) {
                try {
                    response.body()!!.isSuccess = true
                    // If onSuccess throws an IOException or JSONException, the same body also goes
                    // to onRequestFail with the exception text.
                    onSuccess(response.body()!!)
                } catch (e: IOException) {
                    val body = response.body()!!
                    body.statusMessage = e.toString()
                    onRequestFail(body)
                    e.printStackTrace()
                } catch (e: JSONException) {
                    val body = response.body()!!
                    body.statusMessage = e.toString()
                    onRequestFail(body)
                    e.printStackTrace()
                }
            }else{
                // A successful response has no error body
                val errorReader = response.errorBody()?.string() ?: ""
                // With nothing read, handleError cannot parse a message and reports the generic
                // Error text.
                handleError(errorReader)
            }
        }
        else
        {
            val errorReader = response.errorBody()?.string() ?: ""
            handleError(errorReader)
        }
    }

    override fun onFailure(call: Call<WrapperStandardOutput<CommonListDTO<T>>>, t: Throwable)
    {
        // The throwable's own message wins, and the string resource is used only when that message
        // is null.
        val message: CharSequence = t.message ?: context.resources.getText(R.string.error_connection)
        Log.e("retrofit_error", message.toString())
        val body = WrapperStandardOutput<CommonListDTO<T>>(CommonListDTO())

        body.statusMessage = message.toString()

        onRequestFail(body)
    }

    /**
     * In case of an error response, this error parsing will read error message from JSON response model
     */
    private fun handleError(errorBody: String)
    {
        val body = WrapperStandardOutput<CommonListDTO<T>>(CommonListDTO())
        try
        {
            // For {"message":"Not found"} statusMessage becomes Not found; a missing key gives an
            // empty string, and text that is not a JSON object falls to the catch and gives Error.
            val jsonObject = JSONObject(errorBody)
            val errorMessage = jsonObject.optString("message")
            body.statusMessage = errorMessage
            onRequestFail(body)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
            body.statusMessage = "Error"
            onRequestFail(body)
        }
    }
}
