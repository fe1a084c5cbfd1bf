/*
 * Registers the seven DAO classes of schema version 12 with greenDAO and creates or drops all
 * their tables in one pass. It also hands out DaoSession objects built from the shared
 * configuration map. OpenHelper creates every table on a new database, while DevOpenHelper handles
 * a version change by dropping all tables and recreating them, which loses existing rows.
 * newDevSession chains these steps: it opens a writable database, wraps it in a DaoMaster and
 * starts a session.
 */
package com.taobao.message.orm_common.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helpers and the superclass; raising it makes an existing database with a
     * lower stored version go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountModelDao.createTable(db, ifNotExists);
        ConfigModelDao.createTable(db, ifNotExists);
        FolderModelDao.createTable(db, ifNotExists);
        GroupMemberModelDao.createTable(db, ifNotExists);
        MessageModelDao.createTable(db, ifNotExists);
        MixInboxModelDao.createTable(db, ifNotExists);
        SessionModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AccountModelDao.dropTable(db, ifExists);
        ConfigModelDao.dropTable(db, ifExists);
        FolderModelDao.dropTable(db, ifExists);
        GroupMemberModelDao.dropTable(db, ifExists);
        MessageModelDao.dropTable(db, ifExists);
        MixInboxModelDao.dropTable(db, ifExists);
        SessionModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so the CREATE statements omit IF NOT EXISTS and fail on any table that
            // already exists. DevOpenHelper calls this only after dropping every table.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table that was never created in the
            // old database.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountModelDao.class);
        // ConfigModelDao extends the raw AbstractDao, so its class is cast to a raw Class to be
        // accepted by registerDaoClass.
        registerDaoClass((Class) ConfigModelDao.class);
        registerDaoClass(FolderModelDao.class);
        registerDaoClass(GroupMemberModelDao.class);
        registerDaoClass(MessageModelDao.class);
        registerDaoClass(MixInboxModelDao.class);
        registerDaoClass(SessionModelDao.class);
    }
    
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so loading the same key twice within one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens a writable database through {@link DevOpenHelper} and starts a new session on it.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb runs onCreate or onUpgrade as needed before the DaoMaster and session are
        // built on the connection.
        Database mDatabase = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(mDatabase);
        return daoMaster.newSession();
    }
}
