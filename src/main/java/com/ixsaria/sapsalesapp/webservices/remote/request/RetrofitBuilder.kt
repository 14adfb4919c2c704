package com.ixsaria.sapsalesapp.webservices.remote.request

import com.google.gson.GsonBuilder
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.webservices.SupportInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit Client for RetrofitAPIHelper class
 */

class RetrofitBuilder
{
    val baseUrl: String
        get() = "https://live.example/"

    /**
     * Retrofit's method to initialize retrofit client with  BASE URL, connection timeout
     * and http logging interceptor
     */
    companion object
    {
        private var retrofit: Retrofit? = null

        fun getClient(): Retrofit?
        {
            val interceptor = HttpLoggingInterceptor()
            val interceptor1 = SupportInterceptor(MyApplication.appContext)

            // NONE keeps request and response headers and bodies out of the device log.
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            builder.addInterceptor(interceptor1)
            // SupportInterceptor is also the authenticator, so OkHttp hands it the 401 challenges
            // as well as every request.
            builder.authenticator(interceptor1)
            builder.connectTimeout(1, TimeUnit.MINUTES)
            builder.readTimeout(1, TimeUnit.MINUTES)
            builder.writeTimeout(1, TimeUnit.MINUTES)

            if (retrofit == null)
            {
                // serializeNulls writes null fields as JSON null instead of omitting them.
                val gson = GsonBuilder().serializeNulls().create()

                retrofit = Retrofit.Builder().baseUrl(COMPLETE_URL).addConverterFactory(GsonConverterFactory.create(gson))
                        .client(builder.build())
                        .build()
            }
            return retrofit
        }
        // Repositories read the client both as a property and through getClient().
        val client: Retrofit? @JvmName("clientProperty") get() = getClient()

        fun <S> cteateService(serviceClass: Class<S>): S
        {
            // Needs getClient() or service to have run first; while retrofit is null, !! throws
            // NullPointerException.
            return retrofit!!.create(serviceClass)
        }

        private val STAGING_URL = "http://staging.example/"
        private val DEV_URL = "https://dev.example/"
        private val LIVE_URL = "https://live.example/"
        val API_NAME = "api/"
        val API_VERSION = "V1/"
        val API_VERSION_V2 = "V2/"
        // The server root is a setting (system property sapsalesapp.base_url, default LIVE_URL),
        // read once when this class is first used; the API path is appended to it.
        val COMPLETE_URL = System.getProperty("sapsalesapp.base_url", LIVE_URL) + API_NAME + API_VERSION_V2
        private var apiService: RetrofitApiHelper? = null

        fun getService(): RetrofitApiHelper = service
        val service: RetrofitApiHelper
            @JvmName("serviceProperty") get()
            {
                if (apiService == null)
                {
                    apiService = getClient()?.create(RetrofitApiHelper::class.java)
                }
                // The first helper created is cached and returned on every later access.
                return apiService!!
            }
    }

}
