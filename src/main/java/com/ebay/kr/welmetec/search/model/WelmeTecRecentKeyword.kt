/*
 * Stores recent search keywords in a Room table keyed by the keyword text, each with a date used
 * for ordering and pruning, and lets a keyword travel in a Parcel. The nested Dao's companion IMPL
 * forwards every call to the database's DAO, so callers can invoke WelmeTecRecentKeyword.Dao
 * directly. Reads return rows newest first, and pruning either drops entries older than 30 days or
 * trims to the newest limit.
 */
package com.ebay.kr.welmetec.search.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.mage.arch.list.ListItem
import androidx.annotation.Keep
import java.util.Calendar

@Entity
@Keep
data class WelmeTecRecentKeyword(
    @PrimaryKey var keyword: String,
    var date: Long = 0
): ListItem<WelmeTecRecentKeyword>, Parcelable {
    override fun isContentsSame(keyword: WelmeTecRecentKeyword): Boolean = super.isContentsSame(keyword)

    override fun isItemsSame(keyword: WelmeTecRecentKeyword): Boolean = super.isItemsSame(keyword)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order must match the reads in createFromParcel: string first, then long.
            writeString(keyword)
            writeLong(date)
        }
    }

    override fun describeContents(): Int = 0

    @androidx.room.Dao
    interface Dao {
        // Forwards every call to the DAO provided by the Room database
        companion object IMPL : Dao {
            /**
             * Resolved once, when IMPL is first touched, and reused by every forwarded call.
             */
            private val delegate: Dao = GMKTRoomDatabase.welmeTecRecentKeywordDao()

            override fun insert(item: WelmeTecRecentKeyword) = delegate.insert(item)
            override fun insert(list: List<WelmeTecRecentKeyword>) = delegate.insert(list)
            override fun delete(keyword: String) = delegate.delete(keyword)
            override fun deleteAll() = delegate.deleteAll()
            override fun deleteOlderThanMonth() = delegate.deleteOlderThanMonth()
            override fun deleteOlderThanTime(time: Long): Int = delegate.deleteOlderThanTime(time)
            override fun deleteOverLimit(limit: Int) = delegate.deleteOverLimit(limit)
            override fun getKeywordsWithCount(limit: Int): List<WelmeTecRecentKeyword> = delegate.getKeywordsWithCount(limit)
            override fun getKeywords(): List<WelmeTecRecentKeyword> = delegate.getKeywords()
        }

        /**
         * Since keyword is the primary key, inserting an existing keyword replaces its row, which
         * refreshes its date.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(item: WelmeTecRecentKeyword)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(list: List<WelmeTecRecentKeyword>)

        @Query("DELETE FROM WelmeTecRecentKeyword WHERE keyword = :keyword")
        fun delete(keyword: String)

        @Query("DELETE FROM WelmeTecRecentKeyword")
        fun deleteAll()

        @Transaction
        fun deleteOlderThanMonth() {
            // The cutoff is 30 days before now, not a calendar month; rows dated before it are
            // deleted.
            val calendar = Calendar.getInstance().apply {
                add(Calendar.DATE, -30)
            }
            deleteOlderThanTime(calendar.timeInMillis)
        }

        @Query("DELETE FROM WelmeTecRecentKeyword WHERE date < (:time)")
        fun deleteOlderThanTime(time: Long): Int

        // Keeps only the newest keywords up to the given limit
        @Transaction
        fun deleteOverLimit(limit: Int = 20) {
            // The newest limit rows come back in date-descending order, so the last one holds the
            // oldest date to keep.
            val keywordsWithCount = getKeywordsWithCount(limit)
            if (keywordsWithCount.isNotEmpty()) {
                // The delete uses a strict less-than, so rows sharing the cutoff date survive;
                // e.g. limit 20 with 25 rows removes the 5 older ones, while 10 rows delete
                // nothing.
                deleteOlderThanTime(keywordsWithCount.last().date)
            }
        }

        @Query("SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC")
        fun getKeywords(): List<WelmeTecRecentKeyword>

        @Query("SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC LIMIT :limit")
        fun getKeywordsWithCount(limit: Int = 20): List<WelmeTecRecentKeyword>
    }

    /**
     * Named CREATOR so the companion is exposed as the static field Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WelmeTecRecentKeyword> {
        override fun createFromParcel(parcel: Parcel): WelmeTecRecentKeyword {
            return WelmeTecRecentKeyword(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<WelmeTecRecentKeyword?> {
            return arrayOfNulls(size)
        }
    }
}
