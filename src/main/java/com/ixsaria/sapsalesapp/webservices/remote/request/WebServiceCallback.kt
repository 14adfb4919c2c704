/*
 * Turns Retrofit's Callback for responses wrapped in WrapperStandardOutput into two hooks that
 * subclasses implement, onSuccess and onRequestFail. onResponse passes the body on only when the
 * HTTP call succeeded and the wrapper's statusCode equals ApiConstants.API_SUCCESS_CODE. Every
 * other outcome becomes a wrapper whose statusMessage holds the reason: a server-side failure, an
 * HTTP error parsed by handleError, or a network failure in onFailure. The context is used only to
 * look up the fallback connection error text.
 */
package com.ixsaria.sapsalesapp.webservices.remote.request

import android.content.Context
import android.util.Log
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.ixsaria.utility.ApiConstants

abstract class WebServiceCallback<T>   (private val context: Context) : Callback<WrapperStandardOutput<T>>
{

    @Throws(IOException::class, JSONException::class)
    abstract fun onSuccess(response: WrapperStandardOutput<T>)

    abstract fun onRequestFail(response: WrapperStandardOutput<T>)

    override fun onResponse(call: Call<WrapperStandardOutput<T>>, response: Response<WrapperStandardOutput<T>>)
    {
        Log.e("raw status code: ", response.raw().toString())

        // Only a 2xx response with a parsed body reaches the status check; any other response
        // takes the error-body branch.
        if (response.isSuccessful && response.code() != 401 && response.body() != null)
        {
            try
            {
                // The server's own statusCode decides success, so a 2xx response can still be
                // delivered as a failure.
                if (response.body()!!.statusCode.equals(ApiConstants.API_SUCCESS_CODE))
                {
                    response.body()!!.isSuccess = true
                    onSuccess(response.body()!!)
                }
                else
                {
                    // A new wrapper is built instead of reusing the server body, so only the
                    // message is carried over.
                    val body = WrapperStandardOutput<T>(Any() as T)
                    body.statusMessage = response.body()!!.statusMessage

                    onRequestFail(body)
                }
            }
            catch (e: IOException)
            {
                // If onSuccess throws, the same body goes to onRequestFail with the exception
                // text, so one response can reach both hooks.
                val body = response.body()!!
                body.statusMessage = e.toString()
                onRequestFail(body)
                e.printStackTrace()
            }
            catch (e: JSONException)
            {
                val body = response.body()!!
                body.statusMessage = e.toString()
                onRequestFail(body)
                e.printStackTrace()
            }
        }
        else
        {
            // A successful response without a body has no error body either
            val errorReader = response.errorBody()?.string() ?: ""
            handleError(errorReader)
        }
    }

    override fun onFailure(call: Call<WrapperStandardOutput<T>>, t: Throwable)
    {
        val message: CharSequence = t.message ?: context.resources.getText(R.string.error_connection)
        Log.e("retrofit_error", message.toString())
        val body = WrapperStandardOutput<T>(Any() as T)

        body.statusMessage = message.toString()

        onRequestFail(body)
    }

    /**
     * In case of an error response, this error parsing will read error message from JSON response model
     */
    private fun handleError(errorBody: String)
    {
        val body = WrapperStandardOutput<T>(Any() as T)
        try
        {
            // An error body such as {"message":"Invalid token"} gives statusMessage Invalid token,
            // and a missing key gives an empty string; text that is not a JSON object falls to the
            // catch and gives Error.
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
