package com.ebay.kr.ralmelix.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ebay.kr.main.domain.section.data.local.Section
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home sections kept in the app's database (table `section`, one row a section, the section
 * itself as JSON). The open sections and the closed ones are also handed out as LiveData that
 * follow every write made here. The database class is written without Room's code generator, so
 * this DAO makes its table itself on first use.
 */
class SectionDao internal constructor(private val database: () -> SupportSQLiteDatabase) {

    private val gson = Gson()
    private val liveOpen = MutableLiveData<List<Section>>()
    private val liveClosed = MutableLiveData<List<Section>>()

    @Volatile
    private var created = false

    private fun db(): SupportSQLiteDatabase {
        val db = database()
        if (!created) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS section (sectionSeq INTEGER PRIMARY KEY NOT NULL, " +
                    "priority INTEGER NOT NULL, isClose INTEGER NOT NULL, data TEXT NOT NULL)"
            )
            created = true
        }
        return db
    }

    private fun query(where: String?, args: Array<Any?>): List<Section> {
        val sql = "SELECT data FROM section" + (if (where != null) " WHERE $where" else "") + " ORDER BY priority, sectionSeq"
        val result = ArrayList<Section>()
        db().query(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                gson.fromJson(cursor.getString(0), Section::class.java)?.let { result.add(it) }
            }
        }
        return result
    }

    private fun publish() {
        liveOpen.postValue(query("isClose = ?", arrayOf(0)))
        liveClosed.postValue(query("isClose = ?", arrayOf(1)))
    }

    private fun put(db: SupportSQLiteDatabase, section: Section) {
        val values = ContentValues()
        values.put("sectionSeq", section.sectionSeq)
        values.put("priority", section.priority)
        values.put("isClose", if (section.isClose) 1 else 0)
        values.put("data", gson.toJson(section))
        db.insert("section", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    /** The open sections, in priority order; filled from the table on first use. */
    fun liveSections(): LiveData<List<Section>> {
        publishInBackground()
        return liveOpen
    }

    /** The closed sections, in priority order. */
    fun liveClosedSections(): LiveData<List<Section>> {
        publishInBackground()
        return liveClosed
    }

    private fun publishInBackground() {
        Thread { runCatching { publish() } }.start()
    }

    suspend fun getAllSections(): List<Section> = withContext(Dispatchers.IO) { query(null, emptyArray()) }

    suspend fun getSection(sectionSeq: Long): Section? =
        withContext(Dispatchers.IO) { query("sectionSeq = ?", arrayOf(sectionSeq)).firstOrNull() }

    suspend fun getClosedSections(): List<Section> = withContext(Dispatchers.IO) { query("isClose = ?", arrayOf(1)) }

    suspend fun getCurrentSections(): List<Section> = withContext(Dispatchers.IO) { query("isClose = ?", arrayOf(0)) }

    /** How many rows the section [sectionSeq] has (0 or 1). */
    suspend fun countItems(sectionSeq: Long): Int = withContext(Dispatchers.IO) {
        db().query("SELECT COUNT(*) FROM section WHERE sectionSeq = ?", arrayOf<Any?>(sectionSeq)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /** Stores [sections], replacing the rows of the same sectionSeq. */
    suspend fun insert(sections: List<Section>) = withContext(Dispatchers.IO) {
        val db = db()
        db.beginTransaction()
        try {
            sections.forEach { put(db, it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        publish()
    }

    /** Stores [update] and deletes the rows of [closed], in one transaction. */
    suspend fun updateAndDeleteClosed(update: List<Section>, closed: List<Section>) = withContext(Dispatchers.IO) {
        val db = db()
        db.beginTransaction()
        try {
            update.forEach { put(db, it) }
            closed.forEach { db.delete("section", "sectionSeq = ?", arrayOf<Any?>(it.sectionSeq)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        publish()
    }

    companion object {
        /** The DAO over the app's database (GMKTRoomDatabase.Helper.lazyInstance). */
        @JvmStatic
        val instance: SectionDao by lazy {
            SectionDao { (GMKTRoomDatabase.Helper.lazyInstance.value as GMKTRoomDatabase.Helper).openHelper.writableDatabase }
        }
    }
}
