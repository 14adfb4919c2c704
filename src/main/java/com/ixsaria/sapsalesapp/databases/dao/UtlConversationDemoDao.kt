package com.ixsaria.sapsalesapp.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.android.roomwordssample.UtlConversationDemoModel

/**
 * Same shape as UtlConversationDao, but over UtlConversationDemoModel entries.
 */
@Dao
interface UtlConversationDemoDao {

    // the same message twice in one second (same key) is stored once
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(word: UtlConversationDemoModel)

    @Update
    fun update(word: UtlConversationDemoModel)

    @Query("DELETE FROM UtlConversationDemoModel")
    fun deleteAll()

    // in the order the conversation happened: the screens scroll to the last row as the newest
    @Query("SELECT * FROM UtlConversationDemoModel ORDER BY time, rowid")
    fun getAlphabetizedWords(): LiveData<List<UtlConversationDemoModel>>
}
