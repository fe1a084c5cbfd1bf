package sqlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.message.orm_common.model.DaoMaster;

/**
 * The open helper the message store's databases build on (RippleDatabaseHelper): one database
 * file by name, at the entity schema's version (DaoMaster.SCHEMA_VERSION, the version the helper
 * creates and upgrades to), with the given corruption handler. Subclasses create and upgrade the
 * tables.
 */
public abstract class SQLiteHelperBase extends SQLiteOpenHelper {

    public SQLiteHelperBase(Context context, String name, DatabaseErrorHandler errorHandler) {
        super(context, name, null, DaoMaster.SCHEMA_VERSION, errorHandler);
    }
}
