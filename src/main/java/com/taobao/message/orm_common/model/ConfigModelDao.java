/*
 * Maps ConfigModel objects to rows of the mconfig SQLite table for greenDAO. Static methods create
 * and drop the table and its two indexes, and bindValues writes an entity into a prepared
 * statement. readEntity and readKey build or refill entities from a cursor, and the key methods
 * tie the entity id to the autoincrement _id column. Statement slots 1 to 9, cursor offsets 0 to
 * 8, the Properties ordinals and the CREATE TABLE column list all follow one field order, so a
 * column change must update every one of them together.
 */
package com.taobao.message.orm_common.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;

/**
 * Extends the raw AbstractDao type, so each Object-typed override casts to ConfigModel and
 * delegates to a typed overload.
 */
public class ConfigModelDao extends AbstractDao {
    public static final String TABLENAME = "mconfig";


    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the clause goes on the table and on both indexes, so calling this
        // on an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The Database must be a StandardDatabase; any other implementation throws
        // ClassCastException at this cast, and dropTable casts the same way.
        StandardDatabase standardDatabase = (StandardDatabase) db;
        standardDatabase.getSQLiteDatabase().execSQL("CREATE TABLE " + constraint + "\"mconfig\" (" +                 "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +                 "\"SETTING_TYPE\" TEXT NOT NULL ," +                 "\"TYPE\" TEXT NOT NULL ," +                 "\"SUB_TYPE\" TEXT NOT NULL ," +                 "\"VERSION\" INTEGER NOT NULL ," +                 "\"UPDATE_VERSION\" INTEGER NOT NULL ," +                 "\"CONTENT\" TEXT," +                 "\"CACHE_TIME\" INTEGER NOT NULL ," +                 "\"COUNTRY\" TEXT);");
        standardDatabase.getSQLiteDatabase().execSQL("CREATE INDEX " + constraint + "config_type_idx ON \"mconfig\" (\"TYPE\" ASC);");
        // Inserting a second row with the same six values violates this unique index. Because
        // SQLite treats NULLs as distinct in a unique index, rows with a null country never
        // collide on that column.
        standardDatabase.getSQLiteDatabase().execSQL("CREATE UNIQUE INDEX " + constraint + "uq_mconfig ON \"mconfig\" (\"SETTING_TYPE\" ASC,\"VERSION\" ASC,\"UPDATE_VERSION\" ASC,\"SUB_TYPE\" ASC,\"TYPE\" ASC,\"COUNTRY\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mconfig\"";
        ((StandardDatabase) db).getSQLiteDatabase().execSQL(sql);
    }

    public ConfigModelDao(DaoConfig config) {
        super(config, null);
    }
    
    public ConfigModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
 
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ConfigModel) entity);
    }
    
    public final void bindValues(SQLiteStatement stmt, ConfigModel entity) {
        // Clearing first makes the slots skipped below for a null id, content or country bind as
        // NULL instead of keeping values from the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next autoincrement value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // settingType, type and subType are bound without null checks to match their NOT NULL
        // columns. Android's bindString throws IllegalArgumentException on a null value.
        stmt.bindString(2, entity.getSettingType());
        stmt.bindString(3, entity.getType());
        stmt.bindString(4, entity.getSubType());
        stmt.bindLong(5, entity.getVersion());
        stmt.bindLong(6, entity.getUpdateVersion());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.getCacheTime());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(9, country);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (ConfigModel) entity);
    }

    public final void bindValues(DatabaseStatement stmt, ConfigModel entity) {
        // Unwraps the greenDAO statement to its Android SQLiteProgram, which requires a
        // StandardDatabaseStatement. It then binds the same nine slots in the same order as the
        // SQLiteStatement overload.
        SQLiteProgram program = (SQLiteProgram) ((StandardDatabaseStatement) stmt).getRawStatement();
        program.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            program.bindLong(1, id);
        }
        program.bindString(2, entity.getSettingType());
        program.bindString(3, entity.getType());
        program.bindString(4, entity.getSubType());
        program.bindLong(5, entity.getVersion());
        program.bindLong(6, entity.getUpdateVersion());
 
        String content = entity.getContent();
        if (content != null) {
            program.bindString(7, content);
        }
        program.bindLong(8, entity.getCacheTime());
 
        String country = entity.getCountry();
        if (country != null) {
            program.bindString(9, country);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first column within the cursor row; a NULL key becomes a null
        // Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public ConfigModel readEntity(Cursor cursor, int offset) {
        // The nullable columns (id, content and country) are checked with isNull first. The NOT
        // NULL columns are read directly, in the constructor's parameter order.
        ConfigModel entity = new ConfigModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // settingType
            cursor.getString(offset + 2), // type
            cursor.getString(offset + 3), // subType
            cursor.getInt(offset + 4), // version
            cursor.getInt(offset + 5), // updateVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.getLong(offset + 7), // cacheTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // country
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (ConfigModel) entity, offset);
    }
     
    /**
     * Overwrites every field of an existing instance, id included, using the same offsets as the
     * creating overload.
     */
    public void readEntity(Cursor cursor, ConfigModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSettingType(cursor.getString(offset + 1));
        entity.setType(cursor.getString(offset + 2));
        entity.setSubType(cursor.getString(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        entity.setUpdateVersion(cursor.getInt(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCacheTime(cursor.getLong(offset + 7));
        entity.setCountry(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((ConfigModel) entity, rowId);
    }
    
    /**
     * The generated row id becomes the entity's id; for example, rowId 42 sets id to 42 and
     * returns 42 as the key.
     */
    public final Long updateKeyAfterInsert(ConfigModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((ConfigModel) entity);
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    public Long getKey(ConfigModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((ConfigModel) entity);
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so a null argument throws
     * NullPointerException.
     */
    public boolean hasKey(ConfigModel entity) {
        return entity.getId() != null;
    }


    /** Properties of entity ConfigModel, referencing its column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 8 equal the readEntity cursor offsets. Only Id is flagged as the primary
         * key, and it maps to the _id column.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property SettingType = new org.greenrobot.greendao.Property(1, String.class, "settingType", false, "SETTING_TYPE");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(2, String.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property SubType = new org.greenrobot.greendao.Property(3, String.class, "subType", false, "SUB_TYPE");
        public final static org.greenrobot.greendao.Property Version = new org.greenrobot.greendao.Property(4, int.class, "version", false, "VERSION");
        public final static org.greenrobot.greendao.Property UpdateVersion = new org.greenrobot.greendao.Property(5, int.class, "updateVersion", false, "UPDATE_VERSION");
        public final static org.greenrobot.greendao.Property Content = new org.greenrobot.greendao.Property(6, String.class, "content", false, "CONTENT");
        public final static org.greenrobot.greendao.Property CacheTime = new org.greenrobot.greendao.Property(7, long.class, "cacheTime", false, "CACHE_TIME");
        public final static org.greenrobot.greendao.Property Country = new org.greenrobot.greendao.Property(8, String.class, "country", false, "COUNTRY");
    }
}
