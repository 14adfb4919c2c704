package com.ixsaria.sapsalesapp.databases.dao

import androidx.lifecycle.LiveData
import com.example.android.roomwordssample.UtlConversationDemoModel

/**
 * Same shape as UtlConversationDao, but over UtlConversationDemoModel entries.
 */
interface UtlConversationDemoDao {

    fun insert(word: UtlConversationDemoModel)

    fun update(word: UtlConversationDemoModel)

    fun deleteAll()

    fun getAlphabetizedWords(): LiveData<List<UtlConversationDemoModel>>
}
