package com.ebay.kr.ralmelix.dao

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.db.dummy.DummyDatabaseDelegate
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

    override fun createOpenDelegate() = DummyDatabaseDelegate(this)

    /** There are no tables to clear. */
    override fun clearAllTables() {}

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap()
}
