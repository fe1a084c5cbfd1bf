/*
 * Keeps one database manager per identifier, each owning a RippleDatabaseHelper, the open
 * SQLiteDatabase and a greenDAO DaoSession built on it. getInstance prefixes the identifier with
 * the login country code when the business code is 1. It then creates and caches the manager under
 * a class lock, opening the database at once. getDatabase reopens the database when it is null or
 * closed, enabling write-ahead logging and replacing the DaoSession each time. getDaoSession and
 * getSession return that session after an open attempt.
 */
package app.ripple.db;

import android.database.sqlite.SQLiteDatabase;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.orm_common.model.DaoMaster;
import com.taobao.message.orm_common.model.DaoSession;
import com.taobao.message.ripple.RippleManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

public final class RippleDatabaseManager {

    /**
     * Keyed by the final identifier, including any country prefix, so the same name under
     * different country codes gets separate managers and files.
     */
    public static final HashMap<String, RippleDatabaseManager> instances = new HashMap<>();
    public volatile String identifier;
    public volatile SQLiteDatabase database;
    public volatile DaoSession daoSession;
    public volatile RippleDatabaseHelper helper;
    public volatile ConcurrentHashMap sessionPlugins;

    public static RippleDatabaseManager getInstance(String identifier) {
        // With business code 1 and country code "SG", identifier "user1" becomes "SG_user1", which
        // also names the file "RippleDB_SG_user1".
        if (ConfigManager.getInstance().getEnvParamsProvider().getBizCode() == 1) {
            identifier = ConfigManager.getInstance().getLoginAdapter().getCountryCode() + "_" + identifier;
        }
        HashMap<String, RippleDatabaseManager> map = instances;
        RippleDatabaseManager manager = map.get(identifier);
        if (manager == null) {
            // The second lookup under the lock stops two threads that both missed from creating
            // two managers for one identifier.
            synchronized (RippleDatabaseManager.class) {
                manager = map.get(identifier);
                if (manager == null) {
                    manager = new RippleDatabaseManager();
                    manager.sessionPlugins = new ConcurrentHashMap();
                    manager.identifier = "";
                    manager.identifier = identifier;
                    manager.helper = new RippleDatabaseHelper(Env.getApplication(), RippleManager.getRippleDatabaseChangedListener(), identifier);
                    // Opens the database up front. If that fails, database stays null, but the
                    // manager is still cached, and a later getDatabase call tries again.
                    manager.database = manager.getDatabase();
                    map.put(identifier, manager);
                }
            }
        }
        return manager;
    }

    /**
     * Synchronized on the instance so concurrent callers do not open the helper twice. A new
     * DaoSession is made only when the database is reopened, so the session stays bound to the
     * current connection. Any exception is logged and reported, and null is returned.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        try {
            ImUtils.log3(2, "ripple_sdk:DatabaseManager", "getDb");
            if (this.helper == null) {
                this.helper = new RippleDatabaseHelper(Env.getApplication(), RippleManager.getRippleDatabaseChangedListener(), this.identifier);
            }
            if (this.database == null || !this.database.isOpen()) {
                this.database = this.helper.getWritableDatabase();
                this.database.enableWriteAheadLogging();
                this.daoSession = new DaoMaster(this.database).newSession();
                if (RippleManager.getRippleDatabaseChangedListener() != null) {
                    RippleManager.getRippleDatabaseChangedListener().daoSessionPlugin(this.sessionPlugins, this.database);
                }
                ImUtils.log3(4, "ripple_sdk:DatabaseManager", "mDb=" + this.database + " isopen: " + (this.database == null ? "null" : Boolean.valueOf(this.database.isOpen())) + " identifier: " + this.identifier);
                MsgMonitor.commitSuccess("im", "amp_create_db_state");
            }
            return this.database;
        } catch (Exception e) {
            ImUtils.log3(4, "ripple_sdk:DatabaseManager", ImUtils.concatWithNewline("getDb Exception:", e));
            MsgMonitor.commitFail("im", "amp_create_db_state", "0", e.getMessage());
            return null;
        }
    }

    /**
     * Opens the database only when none is held; a closed but non-null database is not reopened
     * here, so the session from the last open is returned. Returns null if no open has ever
     * succeeded.
     */
    public final DaoSession getDaoSession() {
        if (this.database == null) {
            this.database = getDatabase();
        }
        if (this.daoSession == null) {
            return null;
        }
        return this.daoSession;
    }

    /** The DAO session ({@link #getDaoSession()}), under the name the ripple datasources call. */
    public final DaoSession getSession() {
        return getDaoSession();
    }
}
