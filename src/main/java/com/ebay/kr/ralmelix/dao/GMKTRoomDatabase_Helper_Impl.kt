package com.ebay.kr.ralmelix.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class GMKTRoomDatabase_Helper_Impl : GMKTRoomDatabase.Helper() {
    /**
     * Empty results mean no auto-migrations, specs or type converters are declared.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    /**
     * No tables are registered, so this tracker never reports any invalidation.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "Dummy")

    override fun createOpenDelegate(): RoomOpenDelegateMarker = openDelegate()

    /** There are no tables to clear. */
    override fun clearAllTables() {}

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap()

    /**
     * The schema's open delegate in Room's own form (what Room's code generator writes for this
     * database; DummyDatabaseDelegate holds the same steps in shrunk names): version 8, the `Dummy`
     * table and the identity hash in room_master_table, the invalidation tracker set up on open,
     * the FTS sync triggers dropped before a migration and the `Dummy` table checked after one.
     */
    private fun openDelegate() = object : RoomOpenDelegate(8, IDENTITY_HASH, LEGACY_IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Dummy` (`tmp` INTEGER NOT NULL, PRIMARY KEY(`tmp`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `Dummy`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val columns = mapOf("tmp" to TableInfo.Column("tmp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            val expected = TableInfo("Dummy", columns, emptySet(), emptySet())
            val existing = TableInfo.read(connection, "Dummy")
            if (expected != existing) {
                return ValidationResult(false, "Dummy(com.ebay.kr.ralmelix.dao.Dummy).\n Expected:\n$expected\n Found:\n$existing")
            }
            return ValidationResult(true, null)
        }
    }

    private companion object {
        const val IDENTITY_HASH = "f50343e092130a55df5789e3bc883963"
        const val LEGACY_IDENTITY_HASH = "1be49048c646c1b48898a1cf3c1439a0"
    }
}
