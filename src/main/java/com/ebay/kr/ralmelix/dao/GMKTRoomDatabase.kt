/*
 * Gives Java callers static access to two DAO singletons and declares the Room database base
 * class. That base class's companion holds a settable Context and a shared instance that
 * ServiceFactory(1) builds lazily.
 */
package com.ebay.kr.ralmelix.dao

import android.content.Context
import androidx.room.RoomDatabase
import factory.ServiceFactory

interface GMKTRoomDatabase {
    companion object {
        /** The section table of the app's database. */
        @JvmStatic
        fun database(): SectionDao = SectionDao.instance

        /** The smile delivery search's recent keywords. */
        @JvmStatic
        fun welmeTecRecentKeywordDao(): com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao =
            com.ebay.kr.welmetec.search.model.WelmeTecRecentKeywordTable.instance
    }

    abstract class Helper : RoomDatabase(), GMKTRoomDatabase {
        companion object {
            @JvmField
            var context: Context? = null
            /**
             * Kotlin lazy runs its initializer once, on the first read of value, and every later
             * read returns that same object.
             */
            @JvmField
            val lazyInstance = lazy(ServiceFactory(1))
        }
    }
}
