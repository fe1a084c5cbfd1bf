package com.ebay.kr.ralmelix.dao

import android.content.Context
import androidx.room.RoomDatabase
import factory.ServiceFactory

interface GMKTRoomDatabase {
    abstract class Helper : RoomDatabase(), GMKTRoomDatabase {
        companion object {
            @JvmField
            var context: Context? = null
            /**
             * Created once on first access; Kotlin's lazy() synchronizes initialization by
             * default.
             */
            @JvmField
            val lazyInstance = lazy(ServiceFactory(1))
        }
    }
}
