/*
 * Keeps one shared Room database, "word_database", holding UtlConversationDemoModel rows and
 * reached through wordDao. getDatabase builds it lazily under double-checked locking and registers
 * a callback whose onOpen starts a PopulateDbAsync on the stored instance, so that instance must
 * be assigned before the database first opens.
 */
package com.ixsaria.sapsalesapp.databases.room_databases

import android.content.Context
import android.os.AsyncTask

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.databases.dao.UtlConversationDemoDao

@Database(entities = [UtlConversationDemoModel::class], version = 1, exportSchema = false)
abstract class UtlConversationDatabase : RoomDatabase() {

    abstract fun wordDao(): UtlConversationDemoDao

    private class PopulateDbAsync internal constructor(db: UtlConversationDatabase) :
        AsyncTask<Void, Void, Void>() {

        private val mDao: UtlConversationDemoDao

        init {
            mDao = db.wordDao()
        }

        override fun doInBackground(vararg params: Void): Void? {
            return null
        }
    }

    companion object {

        /**
         * Volatile so a thread that skips the lock in getDatabase sees an instance fully assigned
         * by another thread.
         */
        @Volatile
        private var INSTANCE: UtlConversationDatabase? = null

        private val sRoomDatabaseCallback = object : RoomDatabase.Callback() {

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                PopulateDbAsync(INSTANCE!!).execute()
            }
        }

        internal fun getDatabase(context: Context): UtlConversationDatabase? {
            if (INSTANCE == null) {
                synchronized(UtlConversationDatabase::class.java) {
                    if (INSTANCE == null) {
                        // With fallbackToDestructiveMigration, a stored version that has no
                        // migration path is dropped and rebuilt, and its rows are lost.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            UtlConversationDatabase::class.java, "word_database"
                        ).fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback).build()
                    }
                }
            }
            return INSTANCE
        }
    }

}
