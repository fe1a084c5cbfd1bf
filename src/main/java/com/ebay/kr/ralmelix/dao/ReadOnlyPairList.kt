/*
 * Seven Room migrations chaining schema versions 1 through 8, each step delegating to
 * MigrationDispatcher with its start version, exposed as a read-only List by delegation.
 */
package com.ebay.kr.ralmelix.dao

import androidx.room.migration.Migration
import app.migration.MigrationDispatcher

/**
 * Steps stay contiguous, so Room can chain them from any older version up to 8.
 */
object ReadOnlyPairList : List<Migration> by listOf<Migration>(
    Migration(1, 2) { MigrationDispatcher(1).invoke(it) },
    Migration(2, 3) { MigrationDispatcher(2).invoke(it) },
    Migration(3, 4) { MigrationDispatcher(3).invoke(it) },
    Migration(4, 5) { MigrationDispatcher(4).invoke(it) },
    Migration(5, 6) { MigrationDispatcher(5).invoke(it) },
    Migration(6, 7) { MigrationDispatcher(6).invoke(it) },
    Migration(7, 8) { MigrationDispatcher(7).invoke(it) }
)
