/*
 * Sends one HTTP request on a background AsyncTask and hands the response text to an
 * OnApiCallCompletionListener. Each constructor fills the shared fields: the listener, a task
 * code, the request method, the URL (held in inputData), at most one body source (a raw string, a
 * JSONObject or a JSONArray) and an optional word model. getResponse starts CommonTask. Its
 * doInBackground builds the URL, writes the first non-blank body, reads the success or error
 * stream into responseString and returns the status code. onPostExecute then calls onSuccess for
 * 200 and onFailure for anything else, reading responseString that the worker thread wrote.
 */
package com.ixsaria.sapsalesapp.webservices

import android.app.Activity
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.interfaces.OnApiCallCompletionListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Calls API methods and passes the response text to the completion listener
 */
class ApiClient {
    private val TAG= javaClass.simpleName

    private var context: Activity? = null
    private var isToShowProgress = true
    private var taskCompletionListener: OnApiCallCompletionListener? = null
    /**
     * Returned unchanged in both callbacks, so a listener serving several requests can tell which
     * one finished.
     */
    private var taskCode: Int = 0
    /**
     * Used as HttpURLConnection.requestMethod, for example "GET" or "POST"; a value the connection
     * rejects throws ProtocolException, which doInBackground turns into code 0.
     */
    private var methodType= ""
    /**
     * Sent first when non-blank; every constructor except the first sets it to "", so there the
     * JSON fields or no body decide.
     */
    private var postDataString: String? = null
    private var jsonInputParams: JSONObject? = null
    private var jsonArrayInputParms: JSONArray?=null
    private var apiUrl: String? = null
    /**
     * Holds the response body, the error body or an exception message, whichever doInBackground
     * reached last.
     */
    private var responseString: String? = ""
    /**
     * Every constructor stores the request URL here, not request data.
     */
    private var inputData: String? = null
    /**
     * Never sent; only passed back to the listener with the result.
     */
    internal var word: UtlConversationDemoModel? = null
    /**
     * Raw string body request; jsonInputParams is left null, so the string is the only body
     * source.
     */
    constructor(context: Activity, taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                postDataString: String,inputUrl: String, isToShowProgress: Boolean) {
        this.context = context
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.postDataString = postDataString
        this.jsonArrayInputParms=null
        this.inputData = inputUrl
        this.isToShowProgress = isToShowProgress

    }
    /**
     * Sets no body source, so doInBackground takes its last branch and sends headers only.
     */
    constructor(context: Activity, taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                inputData: String, isToShowProgress: Boolean) {
        this.context = context
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.inputData = inputData
        this.isToShowProgress = isToShowProgress
        this.postDataString = ""
    }
    constructor(context: Activity, taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                inputData: String, isToShowProgress: Boolean,word: UtlConversationDemoModel) {
        this.context = context
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.inputData = inputData
        this.isToShowProgress = isToShowProgress
        this.postDataString = ""
        this.word = word
    }
    constructor(context: Activity, taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                jsonArrayInputParms: JSONArray, inputUrl: String, isToShowProgress: Boolean) {
        this.context = context
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.jsonArrayInputParms = jsonArrayInputParms
        this.jsonInputParams = null
        this.inputData = inputUrl
        this.isToShowProgress = isToShowProgress
        this.postDataString = ""
    }

    constructor(context: Activity, taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                jsonInputParams: JSONObject, inputUrl: String, isToShowProgress: Boolean) {
        this.context = context
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.jsonInputParams = jsonInputParams
        this.jsonArrayInputParms=null
        this.inputData = inputUrl
        this.isToShowProgress = isToShowProgress
        this.postDataString = ""
    }
    /**
     * Leaves context null; the rest matches the constructor above.
     */
    constructor( taskCompletionListener: OnApiCallCompletionListener, taskCode: Int, methodType: String,
                 inputData: String, isToShowProgress: Boolean,word: UtlConversationDemoModel) {
        this.taskCompletionListener = taskCompletionListener
        this.taskCode = taskCode
        this.methodType = methodType
        this.inputData = inputData
        this.isToShowProgress = isToShowProgress
        this.postDataString = ""
        this.word = word
    }


    /**
     * Each call builds and starts a new CommonTask over this client's fields; AsyncTask.execute
     * must be called on the main thread.
     */
    fun getResponse() {
        CommonTask().execute()
    }

    companion object {
        // Root of the outside word service the conversation screen calls: a setting (system
        // property sapsalesapp.word_service_url), by default the service's own address.
        val WORD_SERVICE_URL: String = System.getProperty("sapsalesapp.word_service_url", "https://api.datamuse.com/")
    }

    private inner class CommonTask : AsyncTask<Void, Void, Int>() {

        override fun doInBackground(vararg params: Void): Int? {

            var responseCode = 0
            var connection: HttpURLConnection? = null

            // Cleared so text from an earlier run of this client is not reported again.
            responseString = ""

            try {
                if (!TextUtils.isEmpty(inputData!!.trim { it <= ' ' })) {
                    apiUrl = inputData
                    if (!apiUrl!!.startsWith("http")) {
                        apiUrl = "http://" + apiUrl!!.trim { it <= ' ' }
                    }
                }
                val url = URL(apiUrl)
                connection = url.openConnection() as HttpURLConnection
                // Asks the server to close the connection after this response, on API levels above
                // HONEYCOMB_MR2 only.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                    connection.setRequestProperty("Connection", "close")
                }
                connection.requestMethod = methodType

                // Body priority is postDataString, then jsonInputParams, then jsonArrayInputParms;
                // only the first non-blank one is written, trimmed, as JSON.
                if (postDataString != null && postDataString!!.trim { it <= ' ' }.isNotEmpty()) {
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Accept", "application/json")
                    if ("".trim { it <= ' ' }.isNotEmpty()) {
                        connection.setRequestProperty("Authorization", "")
                    }
                    connection.setRequestProperty(
                        "Accept-Encoding",
                        ""
                    )
                    // doOutput must be true before outputStream is requested; reading responseCode
                    // afterwards sends the request and waits for the status.
                    connection.doOutput = true
                    val wr = connection.outputStream
                    wr.write(postDataString!!.trim { it <= ' ' }.toByteArray())
                    wr.flush()
                    wr.close()
                    responseCode = connection.responseCode
                } else if (jsonInputParams != null && jsonInputParams!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Accept", "application/json")
                    if ("".trim { it <= ' ' }.isNotEmpty()) {
                        connection.setRequestProperty("Authorization", "")
                    }
                    connection.setRequestProperty(
                        "Accept-Encoding",
                        ""
                    )
                    connection.doOutput = true
                    val wr = connection.outputStream
                    wr.write(jsonInputParams!!.toString().trim { it <= ' ' }.toByteArray())
                    wr.flush()
                    wr.close()
                    responseCode = connection.responseCode
                }
                else if (jsonArrayInputParms != null && jsonArrayInputParms!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.setRequestProperty("Accept", "application/json")
                    if ("".trim { it <= ' ' }.isNotEmpty()) {
                        connection.setRequestProperty("Authorization", "")
                    }
                    connection.setRequestProperty(
                        "Accept-Encoding",
                        ""
                    )
                    connection.doOutput = true
                    val wr = connection.outputStream
                    wr.write(jsonArrayInputParms!!.toString().trim { it <= ' ' }.toByteArray())
                    wr.flush()
                    wr.close()
                    responseCode = connection.responseCode
                } else {
                    // No body branch: reading responseCode alone sends the request.
                    val sb = StringBuffer()
                    connection.setRequestProperty("Content-Type", "application/json")

                    if ("".trim { it <= ' ' }.isNotEmpty()) {
                        connection.setRequestProperty("Authorization", "")
                    }
                    responseCode = connection.responseCode
                    System.out.println(sb.toString())
                }

                // Only 200 counts as success; 201 or 204 are read from the error stream and later
                // reported through onFailure.
                if (responseCode ==  HttpURLConnection.HTTP_OK) { // success
                    responseString = readStream(connection.inputStream)
                } else {
                    // error
                    responseString = readStream(connection.errorStream)
                }


            } catch (e: Exception) {
                // Any failure here (bad URL, network, method or stream error) yields code 0 and
                // the exception message, which onPostExecute reports as a failure.
                responseCode = 0
                responseString= e.message
            } finally {
                // Runs on success and failure alike, releasing the connection before the code is
                // returned.
                connection?.disconnect()
            }
            return responseCode


        }

        /**
         * Joins lines without separators and trims the result, so the lines "{", " \"a\":1" and
         * "}" come back as "{ \"a\":1}".
         */
        private fun readStream(`is`: InputStream): String {
            var reader: BufferedReader? = null

            val response = StringBuilder()
            try {
                reader = BufferedReader(InputStreamReader(`is`))
                var line: String?
                line = reader.readLine()
                while (true) {
                    if (line == null)
                        break
                    response.append(line)
                    line = reader.readLine()

                }
            } catch (e: IOException) {
                // a partly read body is not returned as if it were complete
                throw e
            } finally {
                // A failing close is only printed, so a body that was fully read is still
                // returned.
                try {
                    reader?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }

            return response.toString().trim {it<=' '}
        }

        /**
         * Runs on the main thread after doInBackground. Code 200 calls onSuccess; any other code,
         * including 0 from an exception, calls onFailure. Both carry the word model and task code,
         * and an exception from either callback is caught and printed.
         */
        override fun onPostExecute(responseCode: Int?) {
            try {
                if (responseCode ==  HttpURLConnection.HTTP_OK) { // success
                    taskCompletionListener?.onSuccess(responseString!!,word,taskCode)
                }  else {
                    // error
                    taskCompletionListener?.onFailure(responseString!!,word,taskCode)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
