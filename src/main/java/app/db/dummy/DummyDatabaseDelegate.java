package app.db.dummy;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import android.content.Intent;

import androidx.media3.common.audio.AppUiUtils;
import androidx.room.G_2;
import androidx.room.h_2;
import androidx.room.j_2;
import androidx.room.l;
import androidx.room.n_2;
import androidx.room.u_2;
import androidx.room.y_2;

import com.bumptech.glide.d_2;
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase_Helper_Impl;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.util3.CommonUtils;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

import schema.OpenDelegate;

public final class DummyDatabaseDelegate extends OpenDelegate {
    public final GMKTRoomDatabase_Helper_Impl database;

    public DummyDatabaseDelegate(GMKTRoomDatabase_Helper_Impl impl) {
        // The first string is the same value createAllTables writes into room_master_table, so the
        // two must change together.
        super(8, "f50343e092130a55df5789e3bc883963", "1bbf93fcaf90f113ea76815b7bd086c0");
        database = impl;
    }

    @Override // OpenDelegate
    public final void createAllTables(SqlDatabase connection) {
        // IF NOT EXISTS lets this run on a database that already has the tables, and INSERT OR
        // REPLACE keeps a single row with id 42 holding the hash.
        CommonUtils.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `Dummy` (`tmp` INTEGER NOT NULL, PRIMARY KEY(`tmp`))");
        CommonUtils.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        CommonUtils.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f50343e092130a55df5789e3bc883963')");
    }

    @Override // OpenDelegate
    public final void dropAllTables(SqlDatabase connection) {
        CommonUtils.executeAndClose(connection, "DROP TABLE IF EXISTS `Dummy`");
    }

    @Override // OpenDelegate
    public final void onPostMigrate() {
    }

    @Override // OpenDelegate
    public final void onOpen(SqlDatabase db) {
        u_2 roomDatabase = this.database;
        int i = GMKTRoomDatabase_Helper_Impl.initState;
        h_2 tracker = roomDatabase.e();
        G_2 triggerTracker = tracker.c;
        SqlStatement statement = db.prepare("PRAGMA query_only");
        boolean queryOnly = false;
        try {
            // In the failure path, AppUiUtils.closeResource runs in the finally after the throw and receives the
            // cause. The success path passes null instead.
            statement.step();
            queryOnly = statement.readBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUiUtils.closeResource(statement, th);
            }
        }
        // Reached only when nothing was thrown, so the statement is closed exactly once on either
        // path.
        AppUiUtils.closeResource(statement, null);
        // The modification log is only set up on a writable database.
        if (!queryOnly) {
            CommonUtils.executeAndClose(db, "PRAGMA temp_store = MEMORY");
            CommonUtils.executeAndClose(db, "PRAGMA recursive_triggers = 1");
            CommonUtils.executeAndClose(db, "DROP TABLE IF EXISTS room_table_modification_log");
            // With flag d set the log is a TEMP table tied to this connection; otherwise the TEMP
            // keyword is removed (case-sensitive, as the false argument means no ignoring of case)
            // and the same table is created in the main schema.
            if (triggerTracker.d) {
                CommonUtils.executeAndClose(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                CommonUtils.executeAndClose(db, kotlin.text.StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            n_2 tableStates = triggerTracker.h;
            // The flag on tableStates is written under its lock a, so code reading it under the
            // same lock sees the change.
            ReentrantLock reentrantLock = tableStates.a;
            reentrantLock.lock();
            try {
                tableStates.d = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Holding tracker.j makes the client check and bind one step for threads that use the same
        // lock.
        synchronized (tracker.j) {
            l client = tracker.i;
            if (client != null) {
                Intent intent = tracker.h;
                // A set client needs an intent; a null one throws IllegalStateException before any
                // bind.
                if (intent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // compareAndSet from true to false lets only one caller bind while the flag is
                // true; later opens skip the bind until it is set back. Flag 1 is
                // Context.BIND_AUTO_CREATE. A null observer throws IllegalStateException after the
                // bind was already requested.
                if (client.e.compareAndSet(true, false)) {
                    client.c.bindService(intent, client.k, 1);
                    h_2 clientTracker = client.b;
                    j_2 observer = client.i;
                    boolean hasObserver = observer != null;
                    if (hasObserver) {
                        clientTracker.a(observer);
                    } else {
                        throw new IllegalStateException("isRemote was false of observer argument");
                    }
                }
            }
        }
    }

    @Override // OpenDelegate
    public final void onPreMigrateComplete() {
    }

    @Override // OpenDelegate
    public final void onPreMigrate(SqlDatabase db) {
        // Names are collected into a list first and the drops run only after the SELECT statement
        // is closed, so no DROP runs while it is still stepping.
        ListBuilder triggerNames = androidx.camera.core.impl.utils.n_2.o();
        SqlStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUiUtils.closeResource(statement, th);
            }
        }
        AppUiUtils.closeResource(statement, null);
        for (String str : (List<String>) triggerNames.build()) {
            // The prefix check is case-sensitive; triggers with other names are left in place.
            if (kotlin.text.StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                CommonUtils.executeAndClose(db, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override // OpenDelegate
    public final y_2 validateSchema(SqlDatabase connection) {
        // Expected layout: one column tmp of type INTEGER, primary key position 1, no default, not
        // null, with empty sets of foreign keys and indices.
        Map linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tmp", new androidx.room.util.b_2(1, 1, "tmp", "INTEGER", null, true));
        androidx.room.util.e_2 expected = new androidx.room.util.e_2(linkedHashMap, new LinkedHashSet<>(), new LinkedHashSet<>());

        SqlStatement columnsStatement = connection.prepare("PRAGMA table_info(`Dummy`)");
        Map foundColumns;
        try {
            // A missing table gives no rows, so the found columns are empty and the comparison
            // below fails.
            if (!columnsStatement.step()) {
                foundColumns = kotlin.collections.MapsKt.emptyMap();
            } else {
                int nameIndex = d_2.o(columnsStatement, "name");
                int typeIndex = d_2.o(columnsStatement, "type");
                int notNullIndex = d_2.o(columnsStatement, "notnull");
                int primaryKeyIndex = d_2.o(columnsStatement, "pk");
                int defaultValueIndex = d_2.o(columnsStatement, "dflt_value");
                MapBuilder columns = new MapBuilder<>();
                do {
                    String name = columnsStatement.getText(nameIndex);
                    String type = columnsStatement.getText(typeIndex);
                    // notnull is read as zero or non-zero, and pk as the column's 1-based position
                    // in the primary key, 0 when it is not part of it; dflt_value stays null when
                    // the column has no default.
                    boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                    String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.getText(defaultValueIndex);
                    columns.put(name, new androidx.room.util.b_2(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnsStatement.step());
                foundColumns = columns.build();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUiUtils.closeResource(columnsStatement, th);
            }
        }
        AppUiUtils.closeResource(columnsStatement, null);

        SqlStatement foreignKeysStatement = connection.prepare("PRAGMA foreign_key_list(`Dummy`)");
        Set foundForeignKeys;
        try {
            int idIndex = d_2.o(foreignKeysStatement, "id");
            int seqIndex = d_2.o(foreignKeysStatement, "seq");
            int tableIndex = d_2.o(foreignKeysStatement, "table");
            int onDeleteIndex = d_2.o(foreignKeysStatement, "on_delete");
            int onUpdateIndex = d_2.o(foreignKeysStatement, "on_update");
            List mappings = ResourceCloseKt.readForeignKeyFieldMappings(foreignKeysStatement);
            foreignKeysStatement.reset();
            SetBuilder foreignKeys = new SetBuilder<>();
            while (foreignKeysStatement.step()) {
                // Each foreign key spans one row per column, numbered by seq; only its seq 0 row
                // builds the key, whose columns come from the mappings with the same id. For a
                // two-column key with id 0, rows (id 0, seq 0) and (id 0, seq 1) yield one entry
                // whose lists hold both column names.
                if (foreignKeysStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeysStatement.getLong(idIndex);
                ArrayList columnNames = new ArrayList<>();
                ArrayList referenceColumnNames = new ArrayList<>();
                ArrayList matchingMappings = new ArrayList<>();
                for (Object candidate : mappings) {
                    if (((androidx.room.util.a_2) candidate).a == id) {
                        matchingMappings.add(candidate);
                    }
                }
                for (androidx.room.util.a_2 mapping : (ArrayList<androidx.room.util.a_2>) matchingMappings) {
                    columnNames.add(mapping.c);
                    referenceColumnNames.add(mapping.d);
                }
                foreignKeys.add(new androidx.room.util.c_2(foreignKeysStatement.getText(tableIndex),
                        foreignKeysStatement.getText(onDeleteIndex), foreignKeysStatement.getText(onUpdateIndex),
                        columnNames, referenceColumnNames));
            }
            foundForeignKeys = foreignKeys.build();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUiUtils.closeResource(foreignKeysStatement, th);
            }
        }
        AppUiUtils.closeResource(foreignKeysStatement, null);

        SqlStatement indicesStatement = connection.prepare("PRAGMA index_list(`Dummy`)");
        Set foundIndices = null;
        try {
            int nameIndex = d_2.o(indicesStatement, "name");
            int originIndex = d_2.o(indicesStatement, "origin");
            int uniqueIndex = d_2.o(indicesStatement, "unique");
            // Missing columns or an unreadable index leave the indices unknown (null).
            readIndices:
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                SetBuilder indices = new SetBuilder<>();
                while (indicesStatement.step()) {
                    // Only indices with origin c, those made by CREATE INDEX, are compared; ones
                    // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indicesStatement.getText(originIndex))) {
                        continue;
                    }
                    androidx.room.util.d_2 index = ResourceCloseKt.readIndex(connection,
                            indicesStatement.getText(nameIndex), indicesStatement.getLong(uniqueIndex) == 1L);
                    // The labeled break leaves the block before foundIndices is assigned, so one
                    // unreadable index discards any indices already read.
                    if (index == null) {
                        break readIndices;
                    }
                    indices.add(index);
                }
                foundIndices = indices.build();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUiUtils.closeResource(indicesStatement, th);
            }
        }
        AppUiUtils.closeResource(indicesStatement, null);

        // A mismatch yields a false result whose message holds both layouts; a match yields true
        // with a null message.
        androidx.room.util.e_2 found = new androidx.room.util.e_2(foundColumns, foundForeignKeys, foundIndices);
        if (!expected.equals(found)) {
            return new y_2(false, "Dummy(com.ebay.kr.ralmelix.dao.GMKTRoomDatabase.Dummy).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new y_2(true, null);
    }

}
