/*
 * Handles authentication for OkHttp calls. intercept adds JSON headers and a bearer token from
 * shared preferences to each request it sees. authenticate reacts to a 401 by posting the stored
 * user code and password to the login endpoint through a separate client. If the reply holds a
 * usable token, that token is saved and the failed request is retried with it. Any other outcome
 * clears the stored login data and sends the user to the login screen. intercept reads preferences
 * through the application context, while authenticate and userLogout use ctx.
 */
package com.ixsaria.sapsalesapp.webservices

import android.content.Context
import android.content.Intent

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class SupportInterceptor(context: Context) : Interceptor, Authenticator {

    var ctx = context

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
        // The token is read again for each request, so a token that authenticate saves is used by
        // the calls that follow.
        builder.addHeader(
            "Authorization",
            "Bearer " + Utility.getDataFromsharedPrefences(
                MyApplication.appContext,
                MyApplication.appContext.getString(R.string.access_token)
            )
        )
        return chain.proceed(builder.build())
    }

    // On 401, logs in again with the stored credentials to obtain a new access token
    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a 401 is handled here. Any other code goes to the final return null, which tells
        // OkHttp not to retry.
        if (response.code == 401) {
            // A fresh client has neither this interceptor nor this authenticator, so the login
            // call gets no bearer header and a 401 on it cannot re-enter authenticate.
            val client = OkHttpClient()
            val json = JSONObject()
            val innerJsonData = JSONObject()
            innerJsonData.accumulate(
                "userCode",
                Utility.getDataFromsharedPrefences(
                    ctx,
                    ctx.getString(R.string.pref_key_user_code)
                )
            )
            innerJsonData.accumulate(
                "password",
                Utility.getDataFromsharedPrefences(
                    ctx,
                    ctx.getString(R.string.pref_key_password)
                )
            )
            // The body sent is {"Data": {"userCode": ..., "password": ...}}.
            json.accumulate("Data", innerJsonData)
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = json.toString().toRequestBody(mediaType)
            val request = Request.Builder()
                .url(RetrofitBuilder.COMPLETE_URL + "ForSalesForceAppToValidateLoginInfo")
                .post(body)
                .build()
            val refreshTokenResponse = client.newCall(request).execute()
            if (refreshTokenResponse.isSuccessful) {
                try {
                    val jsonResponse = JSONObject(refreshTokenResponse.body?.string()!!)
                    val accessToken = jsonResponse.opt("accessToken")
                    // A statusCode of -1 counts as a failed login. So does a missing accessToken
                    // or a JSON null, because the JSON null turns into the string "null".
                    if (jsonResponse.opt("statusCode")
                            .toString() != "-1" &&
                        accessToken != null && accessToken.toString() != "null"
                    ) {
                        Utility.saveDataTosharedPrefences(
                            ctx, ctx.getString(R.string.access_token),
                            accessToken.toString()
                        )
                        // header replaces the Authorization value of the request that got the 401,
                        // so the retry carries only the new token.
                        return response.request.newBuilder()
                            .header(
                                "Authorization",
                                "Bearer " + (accessToken as String)
                            )
                            .build()
                    } else {
                        userLogout()
                    }
                } catch (e: Exception) {
                    // A null body, which trips the !!, or an accessToken that is not a String,
                    // which fails the cast, also ends here.
                    userLogout()
                }
            } else {
                refreshTokenResponse.close()
                userLogout()
            }
        }
        // Returning null gives up, and the 401 response goes back to the caller.
        return null
    }

    /**
     * Blanks the stored password, user code, profile and contact GUID. Then it starts
     * LoginActivity with FLAG_ACTIVITY_NEW_TASK, because ctx may not be an Activity. Last, it
     * finishes any activity held in SalesSapSingleton and clears its fragment manager.
     */
    fun userLogout() {
        Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_password), "")
        Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_user_code), "")
        Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_user_profile), "")
        Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_user_contact_guid), "")
        showLogOutoast()
        val i = Intent(
            ctx, LoginActivity::class.java
        )
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(i)
        if (SalesSapSingleton.mContext != null) {
            SalesSapSingleton.mContext?.finish()
        }
        SalesSapSingleton.setFragmentManagerNull()
    }

    private fun showLogOutoast() {
    }
}
