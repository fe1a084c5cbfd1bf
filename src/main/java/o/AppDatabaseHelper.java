/*
 * Opens the app's SQLite database and creates each entity's table when it is first asked for.
 * getDao makes a throwaway instance of the entity to read its table name, then turns the entity's
 * Column fields into a CREATE TABLE IF NOT EXISTS statement. It runs that statement on the
 * writable database and returns a DaoManager bound to the table. onCreate and onUpgrade do
 * nothing, so tables exist only through getDao.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * The app's local database (recent keywords and the other DatabaseEntity tables): getDao gives an
 * entity's table, created from its {@link Column} fields the first time it is asked for.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "ralmelix.db";
    public static final int DATABASE_VERSION = 1;

    public AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created per entity by getDao.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The table of entityClass, created if it does not exist yet. */
    public DaoManager getDao(Class<? extends DatabaseEntity> entityClass) {
        String tableName;
        try {
            // The entity class needs a no-argument constructor; the instance is used only to ask
            // for its table name.
            tableName = entityClass.getDeclaredConstructor().newInstance().getTableName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(entityClass.getName() + " needs a no-argument constructor", e);
        }
        SQLiteDatabase db = getWritableDatabase();
        // Because of IF NOT EXISTS, running the statement again when the table already exists
        // changes nothing, so getDao can run it on every call.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
        boolean first = true;
        // Each column is written as its annotation's name plus the SQL type of the field's Java
        // type: a long field annotated with name "id", primaryKey and autoIncrement becomes "id
        // INTEGER PRIMARY KEY AUTOINCREMENT".
        for (Field field : DaoManager.columns(entityClass)) {
            Column column = field.getAnnotation(Column.class);
            if (!first) sql.append(", ");
            first = false;
            sql.append(column.name()).append(' ').append(sqlType(field.getType()));
            if (column.primaryKey()) sql.append(" PRIMARY KEY");
            if (column.autoIncrement()) sql.append(" AUTOINCREMENT");
        }
        db.execSQL(sql.append(')').toString());
        return new DaoManager(db, tableName, entityClass);
    }

    private static String sqlType(Class<?> type) {
        // Booleans and Dates are stored as INTEGER, and any type not listed here is stored as
        // BLOB.
        if (type == String.class) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == boolean.class || type == Boolean.class || type == Date.class) return "INTEGER";
        return "BLOB";
    }
}
