package com.ixsaria.sapsalesapp.interfaces

import com.example.android.roomwordssample.UtlConversationDemoModel

/**
 * Both paths get raw JSON and the model (null for a request made without one); success adds
 * taskCode, failure responseCode.
 */
interface OnApiCallCompletionListener {
    fun onSuccess(jsonString: String, word: UtlConversationDemoModel?, taskCode: Int)
    fun onFailure(jsonString: String, word: UtlConversationDemoModel?, responseCode: Int)
}
