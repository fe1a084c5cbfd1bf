/*
 * Maps AccountModel to the SQLite table "account" through greenDAO. The static createTable and
 * dropTable manage the schema, the bindValues overloads write an entity into an insert or update
 * statement, and readKey and readEntity rebuild entities from cursor rows. Column position ties
 * these methods together: Properties ordinal N is cursor column offset+N and bind index N+1.
 * Adding, removing or reordering a column therefore means changing Properties, the CREATE
 * statement, both bindValues methods and both readEntity methods at once. ext is stored as JSON
 * text and parsed back into a string map.
 */
package com.taobao.message.orm_common.model;

import converter.StringMapConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class AccountModelDao extends AbstractDao<AccountModel, Long> {

    public static final String TABLENAME = "account";

    /**
     * Properties of entity AccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 fix the column order that the bind and read methods share; Id maps to
         * the "_id" primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountType = new Property(2, int.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property SubType = new Property(4, int.class, "subType", false, "SUB_TYPE");
        public final static Property Data = new Property(5, String.class, "data", false, "DATA");
        /**
         * Declared as String because ext is stored as JSON text, not as a map.
         */
        public final static Property Ext = new Property(6, String.class, "ext", false, "EXT");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(8, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property ServerTime = new Property(9, long.class, "serverTime", false, "SERVER_TIME");
    }

    private final StringMapConverter extConverter = new StringMapConverter();

    public AccountModelDao(DaoConfig config) {
        super(config, null);
    }

    public AccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Casts to StandardDatabase, so any other Database implementation fails with
        // ClassCastException.
        SQLiteDatabase database = ((StandardDatabase) db).getSQLiteDatabase();
        // DATA and EXT are the only nullable payload columns; the ids, types and timestamps are
        // NOT NULL.
        database.execSQL("CREATE TABLE " + constraint + "\"account\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT_ID\" TEXT NOT NULL ," +
                "\"ACCOUNT_TYPE\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"SUB_TYPE\" INTEGER NOT NULL ," +
                "\"DATA\" TEXT," +
                "\"EXT\" TEXT," +
                "\"CREATE_TIME\" INTEGER NOT NULL ," +
                "\"MODIFY_TIME\" INTEGER NOT NULL ," +
                "\"SERVER_TIME\" INTEGER NOT NULL );");
        database.execSQL("CREATE INDEX " + constraint + "account_account_id_idx ON \"account\"" +
                " (\"ACCOUNT_ID\" ASC);");
        database.execSQL("CREATE INDEX " + constraint + "account_account_type_idx ON \"account\"" +
                " (\"ACCOUNT_TYPE\" ASC);");
        // The unique index allows only one row per (ACCOUNT_ID, ACCOUNT_TYPE) pair, so a second
        // row with the same pair breaks the constraint; the two single-column indexes above serve
        // lookups by either field alone.
        database.execSQL("CREATE UNIQUE INDEX " + constraint + "uq_account ON \"account\"" +
                " (\"ACCOUNT_ID\" ASC,\"ACCOUNT_TYPE\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"account\"";
        ((StandardDatabase) db).getSQLiteDatabase().execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AccountModel entity) {
        // Unwraps to the platform statement, so, as in createTable, only the standard database
        // wrapper works here and other DatabaseStatement types fail the cast.
        SQLiteProgram statement = (SQLiteProgram) ((StandardDatabaseStatement) stmt).getRawStatement();
        // Statements are reused across entities, so clearing first makes each parameter skipped
        // below (a null id, data or ext) bind as NULL instead of keeping the previous entity's
        // value.
        statement.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next AUTOINCREMENT value, and
        // updateKeyAfterInsert later writes that value back.
        if (id != null) {
            statement.bindLong(1, id);
        }
        // accountId is bound without a null check, which matches its NOT NULL column.
        statement.bindString(2, entity.getAccountId());
        statement.bindLong(3, entity.getAccountType());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getSubType());

        String data = entity.getData();
        if (data != null) {
            statement.bindString(6, data);
        }

        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            // The map is written as JSON text, so a map with k=v is stored as {"k":"v"};
            // readEntity parses it back with StringMapConverter.toMap.
            statement.bindString(7, JSON.toJSONString(ext));
        }
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getModifyTime());
        statement.bindLong(10, entity.getServerTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AccountModel entity) {
        // Binds the same values to the same indexes as the DatabaseStatement overload, so the two
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindLong(3, entity.getAccountType());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSubType());

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }

        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, JSON.toJSONString(ext));
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getModifyTime());
        stmt.bindLong(10, entity.getServerTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block and returns null when _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountModel readEntity(Cursor cursor, int offset) {
        // offset is the position where this entity's columns start in the row. NOT NULL columns
        // are read without an isNull check, and nullable ones give null.
        AccountModel entity = new AccountModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // accountId
                cursor.getInt(offset + 2), // accountType
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // subType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // data
                cursor.isNull(offset + 6) ? null : StringMapConverter.toMap(cursor.getString(offset + 6)), // ext
                cursor.getLong(offset + 7), // createTime
                cursor.getLong(offset + 8), // modifyTime
                cursor.getLong(offset + 9) // serverTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountModel entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the method
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setAccountType(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSubType(cursor.getInt(offset + 4));
        entity.setData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExt(cursor.isNull(offset + 6) ? null : StringMapConverter.toMap(cursor.getString(offset + 6)));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setModifyTime(cursor.getLong(offset + 8));
        entity.setServerTime(cursor.getLong(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(AccountModel entity, long rowId) {
        // Copies SQLite's new row id into the entity so that later key-based operations find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountModel entity) {
        // A non-null id counts as having a key, and updateKeyAfterInsert sets such an id after
        // each insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
