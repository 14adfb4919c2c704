package com.ixsaria.utility

/**
 * Status, task and method values of the API calls.
 */
object ApiConstants {
    // statusCode of a successful WrapperStandardOutput
    val API_SUCCESS_CODE = "0"

    // task codes of the ApiClient calls of the conversation screen
    val TASK_PUSH_MSG_TO_SERVER = 1
    val TASK_GET_MSG_FROM_SERVER = 2

    val METHOD_GET = "GET"
}
