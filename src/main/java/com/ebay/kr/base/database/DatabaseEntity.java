package com.ebay.kr.base.database;

import android.content.ContentValues;

import com.ebay.kr.base.database.annotation.Column;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * A row of one of the app's own SQLite tables. The table is named by {@link #getTableName()}; the
 * columns are the subclass's fields marked with {@link Column}.
 */
public abstract class DatabaseEntity {

    /** The name of the table that holds rows of this kind. */
    public abstract String getTableName();

    /**
     * The values of an insert: every {@link Column} field under its column name, except a key that
     * SQLite numbers itself. Dates are stored as epoch milliseconds; a null field is stored as null.
     */
    public ContentValues getInsertContentValues() {
        ContentValues values = new ContentValues();
        for (Class<?> type = getClass(); type != null && type != DatabaseEntity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || column.autoIncrement()) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                putValue(values, column.name(), value);
            }
        }
        return values;
    }

    private static void putValue(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else {
            values.put(name, value.toString());
        }
    }
}
