/*
 * Maps FolderModel objects to and from the folder table for greenDAO. The static createTable and
 * dropTable methods manage the schema, bindValues writes an entity's id into a statement, and
 * readKey and readEntity read it back from the cursor column at the given offset. After an insert,
 * greenDAO passes the new row id to updateKeyAfterInsert, which stores it on the entity.
 */
package com.taobao.message.orm_common.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's DAO of the folder table ("folder"), in the form greenDAO generates: its one column is
 * the row id.
 */
public class FolderModelDao extends AbstractDao<FolderModel, Long> {

    public static final String TABLENAME = "folder";

    public static class Properties {
        /**
         * Ordinal 0 maps to column _id, and the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FolderModelDao(DaoConfig config) {
        super(config);
    }

    public FolderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT lets SQLite assign the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"folder\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"folder\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FolderModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL after clearBindings, so SQLite picks the next id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FolderModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; a SQL NULL id reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FolderModel readEntity(Cursor cursor, int offset) {
        return new FolderModel(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, FolderModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(FolderModel entity, long rowId) {
        // For example, an insert that gets row id 7 sets the entity's id to 7, so later updates
        // and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FolderModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FolderModel entity) {
        // An entity without an id has not been stored yet; the entity itself must be non-null
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be rewritten in place by update, keyed on the id.
        return true;
    }
}
