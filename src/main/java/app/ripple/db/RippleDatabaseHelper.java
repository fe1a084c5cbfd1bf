package app.ripple.db;

import app.ui3.UiHelpers;
import androidx.camera.core.impl.utils.executor.DBUpgradeHelper;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.orm_common.model.DaoMaster;
import com.taobao.message.ripple.listener.RippleDatabaseChangeListener;
import android.database.DefaultDatabaseErrorHandler;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.StandardDatabase;
import sqlite.SQLiteHelperBase;
import text.StringHelpers;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RippleDatabaseHelper extends SQLiteHelperBase {

    public final RippleDatabaseChangeListener listener;
    public final String logTag;
    public final String identifier;

    /**
     * The file name depends only on the identifier, so each identifier gets its own database file;
     * listener may be null.
     */
    public RippleDatabaseHelper(Application context, RippleDatabaseChangeListener listener, String identifier) {
        super(context, "RippleDB_" + identifier, new DefaultDatabaseErrorHandler());
        this.logTag = "ripple_sdk:DatabaseHelper";
        this.listener = listener;
        this.identifier = identifier;
        ImUtils.log3(2, "ripple_sdk:DatabaseHelper", "MsgCenterDatabaseHelper init");
    }

    /**
     * Passing false makes greenDAO issue CREATE TABLE without IF NOT EXISTS, which suits a
     * brand-new file. The listener hook runs only after every table exists.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        ImUtils.log3(2, this.logTag, "Creating tables for schema version 12");
        DaoMaster.createAllTables(new StandardDatabase(database), false);
        RippleDatabaseChangeListener changeListener = this.listener;
        if (changeListener != null) {
            changeListener.onCreate(database);
        }
    }

    /**
     * Reconciles by comparing column names, not version numbers, so the work is the same for any
     * oldVersion and newVersion. The version pair is only logged, stored and passed to the
     * listener.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        ImUtils.log3(2, this.logTag, UiHelpers.formatIntPair(oldVersion, newVersion, "onUpgrade  oldVersion: ", " newVersion: "));
        long nanoTime = System.nanoTime();
        try {
            // Stores the previous version under a key per identifier. A failing KV store is only
            // printed and does not stop the upgrade.
            String kvKey = "key_database_old_version_" + this.identifier;
            String oldVersionValue = String.valueOf(oldVersion);
            ConfigManager.getInstance().getKvStoreProvider().addStringKV(kvKey, oldVersionValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read the DAO classes registered in DaoMaster through reflection
        ArrayList<Class> daoClasses = new ArrayList<>();
        DaoMaster daoMaster = new DaoMaster(database);
        // daoConfigMap is a protected field of DaoMaster's superclass, keyed by DAO class, so it
        // is read through reflection. If it cannot be read, daoClasses stays empty and no table is
        // created or rebuilt below.
        Class superclass = DaoMaster.class.getSuperclass();
        Map daoConfigMap = null;
        try {
            Field declaredField = superclass.getDeclaredField("daoConfigMap");
            declaredField.setAccessible(true);
            daoConfigMap = (Map) declaredField.get(daoMaster);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (daoConfigMap != null) {
            daoClasses.addAll(daoConfigMap.keySet());
        }
        HashMap tableDaoClasses = new HashMap();
        for (Class daoClass : daoClasses) {
            // A DAO whose TABLENAME cannot be read is stored under the empty name, and a second
            // such DAO replaces the first in the map.
            String tableName = "";
            try {
                tableName = (String) daoClass.getField("TABLENAME").get(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            tableDaoClasses.put(tableName, daoClass);
        }
        // The create and rebuild steps below look DAO classes up through this static map, so it
        // must be set before them.
        DBUpgradeHelper.tableDaoClassMap = tableDaoClasses;
        HashMap entityColumnsByTable = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) tableDaoClasses.entrySet()) {
            String key = (String) entry.getKey();
            ArrayList columns = null;
            try {
                // Column order follows the DAO's Property array. This order matters because the
                // comparison further down is order-sensitive.
                Property[] properties = DBUpgradeHelper.getProperties((Class) entry.getValue());
                columns = new ArrayList();
                for (Property property : properties) {
                    columns.add(property.columnName);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            entityColumnsByTable.put(key, columns);
        }
        HashMap dbColumnsByTable = new HashMap();
        ArrayList<String> tableNames = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Lists every table in the file, including ones no entity maps to. Those only have
            // their columns read and are otherwise left untouched.
            cursor = database.rawQuery("select name from sqlite_master where type = 'table';", null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                do {
                    tableNames.add(cursor.getString(0));
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        for (String table : tableNames) {
            ArrayList columns = new ArrayList();
            Cursor columnCursor = null;
            try {
                columnCursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
                if (columnCursor == null || !columnCursor.moveToFirst()) {
                    if (columnCursor != null) {
                        columnCursor.close();
                    }
                } else {
                    do {
                        columns.add(columnCursor.getString(1));
                    } while (columnCursor.moveToNext());
                    columnCursor.close();
                }
            } catch (Throwable th) {
                if (columnCursor != null) {
                    columnCursor.close();
                }
                throw th;
            }
            dbColumnsByTable.put(table, columns);
        }
        // Entity tables absent from the file are created from their DAO class before any existing
        // table is rebuilt.
        for (String table : (Set<String>) entityColumnsByTable.keySet()) {
            if (!dbColumnsByTable.containsKey(table)) {
                ImUtils.log3(2, "DBUpgradeHelper", "reflectCreateTable: " + table);
                DBUpgradeHelper.reflectCreateTable(database, (Class) DBUpgradeHelper.tableDaoClassMap.get(table));
            }
        }
        // Recreate tables whose columns changed and copy the common columns over
        for (String table : (Set<String>) entityColumnsByTable.keySet()) {
            if (dbColumnsByTable.containsKey(table)) {
                List entityColumns = (List) entityColumnsByTable.get(table);
                List dbColumns = (List) dbColumnsByTable.get(table);
                // Lists are compared in order, so the same columns in a different order also
                // trigger a rebuild. For example, entity [ID, NAME, STATUS] against file [ID,
                // NAME] rebuilds the table with common columns ID,NAME.
                if (!new ArrayList(entityColumns).equals(new ArrayList(dbColumns))) {
                    ImUtils.log3(2, "DBUpgradeHelper", new StringBuilder("upgradeTable: ").append(table).append(" entityColumns: ").append(entityColumns.toString()).append(" dbColumns: ").append(dbColumns.toString()).toString());
                    // Each table is rebuilt in its own transaction. On an Exception,
                    // setTransactionSuccessful is skipped, so the rename and copy roll back, the
                    // old table stays, and the failure goes to MsgMonitor while the loop moves on.
                    // Any other Throwable ends the transaction and propagates.
                    database.beginTransaction();
                    try {
                        List<String> commonColumns = DBUpgradeHelper.getCommonColumns(entityColumns, dbColumns);
                        int size = commonColumns.size();
                        if (size < 1 || DBUpgradeHelper.tableDaoClassMap == null) {
                            throw new Exception(size < 1 ? "commonColumns null" : "tableDaoClassMap null");
                        }
                        Class daoClass = (Class) DBUpgradeHelper.tableDaoClassMap.get(table);
                        // A leftover <table>_temp from an earlier attempt is dropped first so the
                        // rename cannot collide. A new table is then created from the DAO, and
                        // copyTableData receives the comma-joined common columns, e.g. "ID,NAME".
                        String tempTable = table + "_temp";
                        database.execSQL("DROP TABLE IF EXISTS " + tempTable + ";");
                        database.execSQL("ALTER TABLE " + table + " RENAME TO " + tempTable);
                        if (!DBUpgradeHelper.reflectCreateTable(database, daoClass)) {
                            throw new Exception("reflectCreateTable failed");
                        }
                        DBUpgradeHelper.copyTableData(database, TextUtils.join(",", commonColumns), table, tempTable);
                        if (!DBUpgradeHelper.reflectCreateTable(database, daoClass)) {
                            throw new Exception("reflectCreateTable failed");
                        }
                        MsgMonitor.commitSuccess("im", "amp_db_upgrade");
                        database.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MsgMonitor.commitFail("im", "amp_db_upgrade", "12", e.getMessage());
                    } catch (Throwable th) {
                        database.endTransaction();
                        throw th;
                    }
                    database.endTransaction();
                }
            }
        }
        try {
            // IF NOT EXISTS lets this run on every upgrade, and a failure here is printed without
            // failing the upgrade.
            database.execSQL("CREATE INDEX IF NOT EXISTS idx_session_status_unread ON \"session\" (\"STATUS\" ASC,\"NON_READ_NUMBER\" ASC);");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dividing nanoseconds by 1,000,000 gives milliseconds, e.g. 25,000,000 ns is 25 ms.
        long elapsedMillis = (System.nanoTime() - nanoTime) / 1000000;
        ImUtils.log3(2, this.logTag, "onUpgrade timeConsume: " + elapsedMillis);
        MsgMonitor.commitCount("im", "amp_db_upgrade_time", StringHelpers.appendLongToString(elapsedMillis, ""), 1.0d);
        // After the schema work, the listener receives onDrop and then onChange; with no listener,
        // the upgrade ends after reporting its time.
        RippleDatabaseChangeListener changeListener = this.listener;
        if (changeListener != null) {
            changeListener.onDrop(database, oldVersion, newVersion);
        }
        if (changeListener != null) {
            changeListener.onChange(database, oldVersion, newVersion, false);
        }
    }
}
