/*
 * Room-backed store of conversation messages that exposes the DAO's alphabetised LiveData list and
 * runs each write on a background AsyncTask. The message's status field decides whether a write
 * becomes an insert or an update.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.databases.dao.UtlConversationDemoDao
import com.ixsaria.sapsalesapp.databases.room_databases.UtlConversationDatabase
import com.ixsaria.utility.Constants

class UtlConversationDemoRepository(application: Application) {
    private val mWordDao: UtlConversationDemoDao
    val allWords: LiveData<List<UtlConversationDemoModel>>?

    init {
        val db = UtlConversationDatabase.getDatabase(application)
        // The database reference is asserted non-null, so construction throws if getDatabase
        // returns null.
        mWordDao = db!!.wordDao()
        allWords = mWordDao.getAlphabetizedWords()
    }

    fun insert(word: UtlConversationDemoModel) {
        insertAsyncTask(mWordDao).execute(word)
    }

    /**
     * Uses the same task as insert, so the message's status, not the method chosen, decides
     * between insert and update.
     */
    fun updateStatus(word: UtlConversationDemoModel) {
        insertAsyncTask(mWordDao).execute(word)
    }

    // background thread to save message in database
    class insertAsyncTask(private val mAsyncTaskDao: UtlConversationDemoDao) : AsyncTask<UtlConversationDemoModel, Void, Void>() {

        /**
         * Only params[0] is used. For example, a pending or delivered message is inserted, a sent
         * message is updated, and any other status writes nothing.
         */
        override fun doInBackground(vararg params: UtlConversationDemoModel): Void? {
            if (params[0].status == Constants.MSG_STATUS_PENDING) {
                mAsyncTaskDao.insert(params[0])
            } else if (params[0].status == Constants.MSG_STATUS_SENT) {
                mAsyncTaskDao.update(params[0])
            } else if (params[0].status == Constants.MSG_STATUS_DILIVERD) {
                mAsyncTaskDao.insert(params[0])
            }
            return null
        }
    }
}
