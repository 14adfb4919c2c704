/*
 * Declares the storage operations for conversation records: insert, update, delete all, and a
 * LiveData list that observers watch for changes.
 */
package com.ixsaria.sapsalesapp.databases.dao

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.UtlConversationModel

interface UtlConversationDao {

    fun insert(conversationModel: UtlConversationModel)

    fun update(conversationModel: UtlConversationModel)

    fun deleteAll()

    fun getConversationList(): LiveData<List<UtlConversationModel>>
}
