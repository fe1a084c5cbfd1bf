package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;

/**
 * One entity table of the app's database (AppDatabaseHelper.getDao): its SQLite database, table
 * name and entity class (the fields marked {@link Column} are its columns; dates as epoch
 * milliseconds, as DatabaseEntity writes them). Rows are read through a {@link DaoQueryBuilder}.
 */
public class DaoManager {
    public final SQLiteDatabase database;
    public final String tableName;
    public final Class<? extends DatabaseEntity> entityClass;

    public DaoManager(SQLiteDatabase database, String tableName, Class<? extends DatabaseEntity> entityClass) {
        this.database = database;
        this.tableName = tableName;
        this.entityClass = entityClass;
        this.tableInfo = entityClass;
    }

    /** The table's entity class ({@link #entityClass}), under the name the search result screen passes to query. */
    public final Class<? extends DatabaseEntity> tableInfo;

    /** A query on one table: its order and row limit (SQL text, as SQLiteDatabase.query takes them). */
    public static class DaoQueryBuilder<T> {
        public final DaoManager dao;
        public String orderBy;
        public String limit;
        public String selection;
        public String[] selectionArgs;

        public DaoQueryBuilder(DaoManager dao) {
            this.dao = dao;
        }
    }

    /** The rows the builder selects, each read into a new entityClass object. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> query(DaoManager dao, Class<?> entityClass, DaoQueryBuilder<T> builder) throws ReflectiveOperationException {
        ArrayList<T> rows = new ArrayList<>();
        try (Cursor cursor = dao.database.query(dao.tableName, null, builder.selection, builder.selectionArgs, null, null, builder.orderBy, builder.limit)) {
            while (cursor.moveToNext()) {
                Object entity = entityClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(entityClass)) {
                    int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(entity, cursor.getString(index));
                    else if (type == long.class || type == Long.class) field.set(entity, cursor.getLong(index));
                    else if (type == int.class || type == Integer.class) field.set(entity, cursor.getInt(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(entity, cursor.getInt(index) != 0);
                    else if (type == double.class || type == Double.class) field.set(entity, cursor.getDouble(index));
                    else if (type == Date.class) field.set(entity, new Date(cursor.getLong(index)));
                }
                rows.add((T) entity);
            }
        }
        return rows;
    }

    /** Deletes the entity's row, found by its primary key column. */
    public int delete(DatabaseEntity entity) throws IllegalAccessException {
        for (Field field : columns(entity.getClass())) {
            Column column = field.getAnnotation(Column.class);
            if (column.primaryKey()) {
                return database.delete(tableName, column.name() + " = ?", new String[]{String.valueOf(field.get(entity))});
            }
        }
        throw new IllegalArgumentException(entity.getClass().getName() + " has no primary key column");
    }

    /** Writes the entity's columns over its row, found by its primary key column. */
    public int update(DatabaseEntity entity) throws IllegalAccessException {
        android.content.ContentValues values = new android.content.ContentValues();
        Field key = null;
        for (Field field : columns(entity.getClass())) {
            Column column = field.getAnnotation(Column.class);
            if (column.primaryKey()) key = field;
            Object value = field.get(entity);
            if (value == null) values.putNull(column.name());
            else if (value instanceof Date) values.put(column.name(), ((Date) value).getTime());
            else if (value instanceof Boolean) values.put(column.name(), ((Boolean) value) ? 1 : 0);
            else if (value instanceof Double || value instanceof Float) values.put(column.name(), ((Number) value).doubleValue());
            else if (value instanceof Number) values.put(column.name(), ((Number) value).longValue());
            else values.put(column.name(), String.valueOf(value));
        }
        if (key == null) throw new IllegalArgumentException(entity.getClass().getName() + " has no primary key column");
        return database.update(tableName, values, key.getAnnotation(Column.class).name() + " = ?", new String[]{String.valueOf(key.get(entity))});
    }

    /** The entity class's column fields (its own and its superclasses'), made accessible. */
    static ArrayList<Field> columns(Class<?> entityClass) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class<?> type = entityClass; type != null && type != DatabaseEntity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(Column.class) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
