/*
 * Maps MixInboxModel entities to rows of the SQLite table "mixinbox" through greenDAO's
 * AbstractDao, with a nullable auto-increment id as primary key. createTable and dropTable manage
 * the schema, including a unique index on KEY, so each key maps to at most one row. On writes, the
 * bindValues variants put the six fields into statement slots 1 to 6. On reads, readKey and the
 * readEntity variants take the same six columns from a cursor starting at a given offset. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.taobao.message.orm_common.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class MixInboxModelDao extends AbstractDao<MixInboxModel, Long> {

    /**
     * createTable and dropTable spell out "mixinbox" literally rather than using this constant, so
     * a rename has to change all three.
     */
    public static final String TABLENAME = "mixinbox";

    /**
     * Properties of entity MixInboxModel.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE statement and its offset in
         * readEntity; the true flag marks Id as the primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(4, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property ServerTime = new Property(5, long.class, "serverTime", false, "SERVER_TIME");
    }


    public MixInboxModelDao(DaoConfig config) {
        // With no DaoSession, the DAO can still read and write rows on its own.
        super(config, null);
    }

    public MixInboxModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this on a database that already has the table and indexes does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"mixinbox\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT NOT NULL ," + // 1: key
                "\"DATA\" TEXT," + // 2: data
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 4: modifyTime
                "\"SERVER_TIME\" INTEGER NOT NULL );"); // 5: serverTime
        db.execSQL("CREATE INDEX " + constraint + "mixinbox_key_idx ON \"mixinbox\" (\"KEY\" ASC);");
        // Because this index is UNIQUE, inserting a second row with an existing KEY breaks
        // SQLite's unique constraint, so each key has at most one row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "uq_mixinbox ON \"mixinbox\" (\"KEY\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mixinbox\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MixInboxModel entity) {
        // The statement may be reused, so old values are cleared first; otherwise slots 1 and 3,
        // which are skipped for null id or data, would keep the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next rowid to the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The key is bound without a null check, which matches the NOT NULL constraint on KEY.
        stmt.bindString(2, entity.getKey());

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getModifyTime());
        stmt.bindLong(6, entity.getServerTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MixInboxModel entity) {
        // Mirrors the DatabaseStatement variant slot for slot; change both together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getKey());

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getModifyTime());
        stmt.bindLong(6, entity.getServerTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the columns of this table start at any position in the cursor, e.g.
        // offset 3 reads "_id" from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MixInboxModel readEntity(Cursor cursor, int offset) {
        MixInboxModel entity = new MixInboxModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // key
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
                cursor.getLong(offset + 3), // createTime
                cursor.getLong(offset + 4), // modifyTime
                cursor.getLong(offset + 5) // serverTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MixInboxModel entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setModifyTime(cursor.getLong(offset + 4));
        entity.setServerTime(cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(MixInboxModel entity, long rowId) {
        // Copies the new SQLite rowid into the entity, so hasKey returns true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MixInboxModel entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MixInboxModel entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on stored rows keyed by id.
        return true;
    }

}
