package com.ebay.kr.welmetec.search.model

import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase

/**
 * The smile delivery search's recent keywords in the app's database: Room's DAO
 * ([WelmeTecRecentKeyword_Dao_Impl]) over the app's database, with its table
 * (`WelmeTecRecentKeyword`, the keyword as key, the time it was searched as `date`) made on first
 * use, since the database's schema (GMKTRoomDatabase_Helper_Impl) does not list the table.
 */
object WelmeTecRecentKeywordTable {

    private const val CREATE =
        "CREATE TABLE IF NOT EXISTS `WelmeTecRecentKeyword` (`keyword` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`keyword`))"

    /** Made once, on first access. */
    @JvmStatic
    val instance: WelmeTecRecentKeyword.Dao by lazy {
        val database = GMKTRoomDatabase.Helper.lazyInstance.value as GMKTRoomDatabase.Helper
        database.openHelper.writableDatabase.execSQL(CREATE)
        WelmeTecRecentKeyword_Dao_Impl(database)
    }
}
