/*
 * Stores GroupMemberModel objects in the group_member table for greenDAO. createTable builds
 * sixteen columns and one index. bindValues writes an entity into statement parameters 1 to 16,
 * each parameter being its Properties ordinal plus one, and readEntity reads them back from cursor
 * columns offset to offset plus 15. The identity list and the ext map pass through fastjson on
 * write and read. Both bindValues overloads carry the same steps for their two statement types.
 */
package com.taobao.message.orm_common.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO's DAO of the group member table ("group_member"), in the form greenDAO generates for the
 * other tables here: one column per GroupMemberModel field, the identity list and the extension
 * map kept as JSON text; members are looked up by group and account.
 */
public class GroupMemberModelDao extends AbstractDao<GroupMemberModel, Long> {

    public static final String TABLENAME = "group_member";

    public static class Properties {
        /**
         * Each ordinal is the column's index relative to the cursor offset; the statement
         * parameter is that ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountType = new Property(3, String.class, "accountType", false, "ACCOUNT_TYPE");
        /**
         * ModifyTime and CreateTime are typed long, and their columns are NOT NULL, so bindValues
         * binds them unconditionally.
         */
        public final static Property ModifyTime = new Property(4, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        /**
         * Identity and Ext are TEXT columns holding JSON, not the list and map themselves.
         */
        public final static Property Identity = new Property(7, String.class, "identity", false, "IDENTITY");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Ext = new Property(9, String.class, "ext", false, "EXT");
        public final static Property Namespace = new Property(10, String.class, "namespace", false, "NAMESPACE");
        public final static Property Nick = new Property(11, String.class, "nick", false, "NICK");
        public final static Property SessionId = new Property(12, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionViewId = new Property(13, String.class, "sessionViewId", false, "SESSION_VIEW_ID");
        public final static Property Status = new Property(14, String.class, "status", false, "STATUS");
        public final static Property BizType = new Property(15, String.class, "bizType", false, "BIZ_TYPE");
    }

    public GroupMemberModelDao(DaoConfig config) {
        super(config);
    }

    public GroupMemberModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the prefix goes into both the table and the index statement, so running
        // createTable on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"group_member\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"GROUP_ID\" TEXT ," +
                "\"ACCOUNT_ID\" TEXT ," +
                "\"ACCOUNT_TYPE\" TEXT ," +
                "\"MODIFY_TIME\" INTEGER NOT NULL ," +
                "\"AVATAR\" TEXT ," +
                "\"CREATE_TIME\" INTEGER NOT NULL ," +
                "\"IDENTITY\" TEXT ," +
                "\"NAME\" TEXT ," +
                "\"EXT\" TEXT ," +
                "\"NAMESPACE\" TEXT ," +
                "\"NICK\" TEXT ," +
                "\"SESSION_ID\" TEXT ," +
                "\"SESSION_VIEW_ID\" TEXT ," +
                "\"STATUS\" TEXT ," +
                "\"BIZ_TYPE\" TEXT);");
        // Because GROUP_ID leads the index, it serves lookups by group alone or by group and
        // account, but not by account alone.
        db.execSQL("CREATE INDEX " + constraint + "group_member_group_idx ON \"group_member\" (\"GROUP_ID\" ASC,\"ACCOUNT_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its index.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"group_member\"");
    }

    private static String toJson(Object value) {
        // A null value stays null, so the column is left NULL; any other value, including an empty
        // list, becomes JSON text, e.g. a list holding "owner" becomes ["owner"].
        return value == null ? null : JSON.toJSONString(value);
    }

    private static Map<String, String> readMap(String json) {
        // The anonymous TypeReference subclass keeps the Map<String, String> type argument at
        // runtime, so fastjson parses the text into a string-to-string map.
        return JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        });
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMemberModel entity) {
        // clearBindings first sets every parameter to NULL, so a skipped null field is stored as
        // NULL and no value from the statement's previous use remains.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id lets SQLite assign one on insert.
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(4, accountType);
        }
        // The time columns are NOT NULL, so they are bound with no null branch.
        stmt.bindLong(5, entity.getModifyTime());
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getCreateTime());
        // The list goes through toJson, so a null list binds nothing and the column stays NULL.
        String identity = toJson(entity.getIdentity());
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
        // The ext map is handled the same way as the identity list.
        String ext = toJson(entity.getExt());
        if (ext != null) {
            stmt.bindString(10, ext);
        }
        String namespace = entity.getNamespace();
        if (namespace != null) {
            stmt.bindString(11, namespace);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(12, nick);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(13, sessionId);
        }
        String sessionViewId = entity.getSessionViewId();
        if (sessionViewId != null) {
            stmt.bindString(14, sessionViewId);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
        String bizType = entity.getBizType();
        if (bizType != null) {
            // BIZ_TYPE is the last column. A new column would need a parameter here, in the
            // SQLiteStatement overload, in readEntity, in Properties and in createTable.
            stmt.bindString(16, bizType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMemberModel entity) {
        // Same steps as the DatabaseStatement overload, parameter for parameter; the two must stay
        // identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(4, accountType);
        }
        stmt.bindLong(5, entity.getModifyTime());
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getCreateTime());
        String identity = toJson(entity.getIdentity());
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
        String ext = toJson(entity.getExt());
        if (ext != null) {
            stmt.bindString(10, ext);
        }
        String namespace = entity.getNamespace();
        if (namespace != null) {
            stmt.bindString(11, namespace);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(12, nick);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(13, sessionId);
        }
        String sessionViewId = entity.getSessionViewId();
        if (sessionViewId != null) {
            stmt.bindString(14, sessionViewId);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
        String bizType = entity.getBizType();
        if (bizType != null) {
            stmt.bindString(16, bizType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column of this entity's block, and a SQL NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupMemberModel readEntity(Cursor cursor, int offset) {
        GroupMemberModel entity = new GroupMemberModel();
        // Delegates to the three-argument readEntity so the column mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupMemberModel entity, int offset) {
        // Each nullable column is checked with isNull first, so a SQL NULL id becomes null rather
        // than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The NOT NULL time columns are read directly, with no isNull check.
        entity.setModifyTime(cursor.getLong(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        // A stored JSON array is parsed back into a list of strings, e.g. ["owner"] gives a
        // one-element list; NULL gives a null list, matching toJson on write.
        entity.setIdentity(cursor.isNull(offset + 7) ? null : JSON.parseArray(cursor.getString(offset + 7), String.class));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The ext text goes through readMap into a string map; NULL gives a null map.
        entity.setExt(cursor.isNull(offset + 9) ? null : readMap(cursor.getString(offset + 9)));
        entity.setNamespace(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNick(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSessionId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSessionViewId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBizType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupMemberModel entity, long rowId) {
        // Stores SQLite's row id on the entity, e.g. 42, so later updates and deletes find the row
        // by that key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupMemberModel entity) {
        // A null entity gives a null key here.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GroupMemberModel entity) {
        // A null id means the entity is not yet inserted; the entity itself must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities can be updated in place by their id.
        return true;
    }
}
