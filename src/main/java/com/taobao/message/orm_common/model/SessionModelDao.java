/*
 * Maps SessionModel objects to and from rows of the SQLite table "session" for greenDAO's
 * AbstractDao. The Properties class fixes each field's ordinal and column name. createTable builds
 * the columns in that same order, both bindValues overloads write an entity into statement
 * parameters numbered ordinal + 1, and both readEntity methods read cursor columns at offset +
 * ordinal. Map-valued fields are stored as JSON text: they are written with fastjson's
 * JSON.toJSONString and read back through StringMapConverter or, for localData, parsed into a
 * ConcurrentMap. The key is the auto-increment _id column, which updateKeyAfterInsert copies into
 * the entity after an insert.
 */
package com.taobao.message.orm_common.model;

import converter.ConcurrentMapConverter;
import converter.StringMapConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

/**
 * DAO for table "session".
 */
public class SessionModelDao extends AbstractDao<SessionModel, Long> {

    /**
     * The SQL strings in createTable and dropTable write the name out as the literal "session"
     * instead of reading this constant, so a rename has to change all of them as well.
     */
    public static final String TABLENAME = "session";

    /**
     * Properties of entity SessionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which serves as the cursor index relative to
         * offset and is one less than the statement parameter index. The fourth argument marks the
         * primary key, which is true only for Id, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        /**
         * Properties typed int.class or long.class back NOT NULL columns and are read without an
         * isNull check. Boxed Long.class, as for Id, SortTime and NonReadNumber, marks a nullable
         * integer column.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property EntityId = new Property(4, String.class, "entityId", false, "ENTITY_ID");
        /**
         * SessionData, Ext, Target and LocalData are declared String because the column holds JSON
         * text, even though the entity getters return a Map.
         */
        public final static Property SessionData = new Property(5, String.class, "sessionData", false, "SESSION_DATA");
        public final static Property MergeTag = new Property(6, String.class, "mergeTag", false, "MERGE_TAG");
        public final static Property Ext = new Property(7, String.class, "ext", false, "EXT");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(9, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property ServerTime = new Property(10, long.class, "serverTime", false, "SERVER_TIME");
        public final static Property TargetAccountId = new Property(11, String.class, "targetAccountId", false, "TARGET_ACCOUNT_ID");
        public final static Property TargetAccountType = new Property(12, int.class, "targetAccountType", false, "TARGET_ACCOUNT_TYPE");
        public final static Property Target = new Property(13, String.class, "target", false, "TARGET");
        /**
         * Example of the index rule: LocalData has ordinal 14, so it is bound as parameter 15 and
         * read from cursor column offset + 14.
         */
        public final static Property LocalData = new Property(14, String.class, "localData", false, "LOCAL_DATA");
        public final static Property SortTime = new Property(15, Long.class, "sortTime", false, "SORT_TIME");
        public final static Property SessionTag = new Property(16, String.class, "sessionTag", false, "SESSION_TAG");
        public final static Property SessionExt = new Property(17, String.class, "sessionExt", false, "SESSION_EXT");
        public final static Property StarTag = new Property(18, String.class, "starTag", false, "STAR_TAG");
        public final static Property ShuntedUserId = new Property(19, String.class, "shuntedUserId", false, "SHUNTED_USER_ID");
        public final static Property SenderAccountType = new Property(20, String.class, "senderAccountType", false, "SENDER_ACCOUNT_TYPE");
        public final static Property NonReadNumber = new Property(21, Long.class, "nonReadNumber", false, "NON_READ_NUMBER");
        public final static Property ServiceType = new Property(22, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property SellerId = new Property(23, String.class, "sellerId", false, "SELLER_ID");
        public final static Property ChatType = new Property(24, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property UserTags = new Property(25, String.class, "userTags", false, "USER_TAGS");
        public final static Property ConsultOwnerId = new Property(26, String.class, "consultOwnerId", false, "CONSULT_OWNER_ID");
        public final static Property FirstTargetAfterSelfMsgTime = new Property(27, String.class, "firstTargetAfterSelfMsgTime", false, "FIRST_TARGET_AFTER_SELF_MSG_TIME");
        public final static Property FirstTargetAfterSelfMsgId = new Property(28, String.class, "firstTargetAfterSelfMsgId", false, "FIRST_TARGET_AFTER_SELF_MSG_ID");
    }

    private final StringMapConverter sessionDataConverter = new StringMapConverter();
    private final StringMapConverter extConverter = new StringMapConverter();
    private final StringMapConverter targetConverter = new StringMapConverter();
    private final ConcurrentMapConverter localDataConverter = new ConcurrentMapConverter();

    /**
     * Passes a null DaoSession to the base class, so this DAO is not tied to any session.
     */
    public SessionModelDao(DaoConfig config) {
        super(config, null);
    }
    
    public SessionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "session", and
        // every CREATE INDEX below gets the same prefix, so a repeat call does nothing. With
        // false, a second call fails because SQLite rejects an existing table or index name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The Database must be a StandardDatabase. Any other implementation fails here with
        // a ClassCastException.
        SQLiteDatabase database = ((StandardDatabase) db).getSQLiteDatabase();
        // Column order here must match the Properties ordinals because readEntity reads by
        // position. A new column has to be appended here, in Properties, in both bindValues and in
        // both readEntity methods, using the next index in each.
        database.execSQL("CREATE TABLE " + constraint + "\"session\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT NOT NULL ," + // 1: sessionId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"ENTITY_ID\" TEXT NOT NULL ," + // 4: entityId
                "\"SESSION_DATA\" TEXT," + // 5: sessionData
                "\"MERGE_TAG\" TEXT," + // 6: mergeTag
                "\"EXT\" TEXT," + // 7: ext
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 9: modifyTime
                "\"SERVER_TIME\" INTEGER NOT NULL ," + // 10: serverTime
                "\"TARGET_ACCOUNT_ID\" TEXT," + // 11: targetAccountId
                "\"TARGET_ACCOUNT_TYPE\" INTEGER NOT NULL ," + // 12: targetAccountType
                "\"TARGET\" TEXT," + // 13: target
                "\"LOCAL_DATA\" TEXT," + // 14: localData
                "\"SORT_TIME\" INTEGER," + // 15: sortTime
                "\"SESSION_TAG\" TEXT," + // 16: sessionTag
                "\"SESSION_EXT\" TEXT," + // 17: sessionExt
                "\"STAR_TAG\" TEXT," + // 18: starTag
                "\"SHUNTED_USER_ID\" TEXT," + // 19: shuntedUserId
                "\"SENDER_ACCOUNT_TYPE\" TEXT," + // 20: senderAccountType
                "\"NON_READ_NUMBER\" INTEGER," + // 21: nonReadNumber
                "\"SERVICE_TYPE\" TEXT," + // 22: serviceType
                "\"SELLER_ID\" TEXT," + // 23: sellerId
                "\"CHAT_TYPE\" TEXT," + // 24: chatType
                "\"USER_TAGS\" TEXT," + // 25: userTags
                "\"CONSULT_OWNER_ID\" TEXT," + // 26: consultOwnerId
                "\"FIRST_TARGET_AFTER_SELF_MSG_TIME\" TEXT," + // 27: firstTargetAfterSelfMsgTime
                "\"FIRST_TARGET_AFTER_SELF_MSG_ID\" TEXT);"); // 28: firstTargetAfterSelfMsgId
        // Add Indexes
        database.execSQL("CREATE INDEX " + constraint + "session_session_id_idx ON \"session\" (\"SESSION_ID\" ASC);");
        // Because this index is unique, a plain INSERT of a second entity whose sessionId already
        // exists fails with a constraint violation.
        database.execSQL("CREATE UNIQUE INDEX " + constraint + "uq_session ON \"session\" (\"SESSION_ID\" ASC);");
        // The composite index is ordered STATUS first, then NON_READ_NUMBER, so it can serve
        // filters on status alone or on status plus unread count.
        database.execSQL("CREATE INDEX " + constraint + "idx_session_status_unread ON \"session\" (\"STATUS\" ASC,\"NON_READ_NUMBER\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"session\"";
        ((StandardDatabase) db).getSQLiteDatabase().execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SessionModel entity) {
        // The statement must be a StandardDatabaseStatement. Any other DatabaseStatement fails here
        // with a ClassCastException.
        SQLiteProgram program = (SQLiteProgram) ((StandardDatabaseStatement) stmt).getRawStatement();
        // Null fields below are skipped rather than bound, and clearing first is what leaves them
        // NULL. Without this step a reused statement would keep the previous entity's value at
        // that index.
        program.clearBindings();
 
        // A null id stays unbound and so is NULL, which lets the _id AUTOINCREMENT column choose
        // the key on insert.
        Long id = entity.getId();
        if (id != null) {
            program.bindLong(1, id);
        }
        // sessionId and entityId are bound without a null check. Android's bindString rejects null
        // with IllegalArgumentException, so both must be set before an insert or update, which
        // matches their NOT NULL columns.
        program.bindString(2, entity.getSessionId());
        // The int values are widened because SQLite integer parameters are bound only through
        // bindLong.
        program.bindLong(3, (long) entity.getType());
        program.bindLong(4, (long) entity.getStatus());
        program.bindString(5, entity.getEntityId());
 
        Map<String, String> sessionData = entity.getSessionData();
        if (sessionData != null) {
            // The map is bound as JSON text. An empty map is still written as "{}", and only a
            // null map becomes SQL NULL.
            program.bindString(6, JSON.toJSONString(sessionData));
        }
 
        String mergeTag = entity.getMergeTag();
        if (mergeTag != null) {
            program.bindString(7, mergeTag);
        }
 
        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            program.bindString(8, JSON.toJSONString(ext));
        }
        // The three timestamps are bound unconditionally because their columns are NOT NULL.
        program.bindLong(9, entity.getCreateTime());
        program.bindLong(10, entity.getModifyTime());
        program.bindLong(11, entity.getServerTime());
 
        String targetAccountId = entity.getTargetAccountId();
        if (targetAccountId != null) {
            program.bindString(12, targetAccountId);
        }
        program.bindLong(13, (long) entity.getTargetAccountType());
 
        Map<String, String> target = entity.getTarget();
        if (target != null) {
            program.bindString(14, JSON.toJSONString(target));
        }
 
        Map<String, String> localData = entity.getLocalData();
        if (localData != null) {
            // localData is written the same way as the other maps, but readEntity decodes it with
            // fastjson into a ConcurrentMap rather than through StringMapConverter.
            program.bindString(15, JSON.toJSONString(localData));
        }
 
        Long sortTime = entity.getSortTime();
        if (sortTime != null) {
            // sortTime is nullable, so an unset value is stored as NULL rather than 0.
            program.bindLong(16, sortTime);
        }
 
        String sessionTag = entity.getSessionTag();
        if (sessionTag != null) {
            program.bindString(17, sessionTag);
        }
 
        String sessionExt = entity.getSessionExt();
        if (sessionExt != null) {
            program.bindString(18, sessionExt);
        }
 
        String starTag = entity.getStarTag();
        if (starTag != null) {
            program.bindString(19, starTag);
        }
 
        String shuntedUserId = entity.getShuntedUserId();
        if (shuntedUserId != null) {
            program.bindString(20, shuntedUserId);
        }
 
        String senderAccountType = entity.getSenderAccountType();
        if (senderAccountType != null) {
            program.bindString(21, senderAccountType);
        }
 
        Long nonReadNumber = entity.getNonReadNumber();
        if (nonReadNumber != null) {
            // A null unread count is stored as NULL. It is still indexed, but it sorts before
            // every number in idx_session_status_unread.
            program.bindLong(22, nonReadNumber);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            program.bindString(23, serviceType);
        }
 
        String sellerId = entity.getSellerId();
        if (sellerId != null) {
            program.bindString(24, sellerId);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            program.bindString(25, chatType);
        }
 
        String userTags = entity.getUserTags();
        if (userTags != null) {
            program.bindString(26, userTags);
        }
 
        String consultOwnerId = entity.getConsultOwnerId();
        if (consultOwnerId != null) {
            program.bindString(27, consultOwnerId);
        }
 
        String firstTargetAfterSelfMsgTime = entity.getFirstTargetAfterSelfMsgTime();
        if (firstTargetAfterSelfMsgTime != null) {
            program.bindString(28, firstTargetAfterSelfMsgTime);
        }
 
        String firstTargetAfterSelfMsgId = entity.getFirstTargetAfterSelfMsgId();
        if (firstTargetAfterSelfMsgId != null) {
            program.bindString(29, firstTargetAfterSelfMsgId);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SessionModel entity) {
        // This overload uses the same parameter layout as the DatabaseStatement overload above.
        // The two must be changed together so both statement paths write the same columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getSessionId());
        stmt.bindLong(3, (long) entity.getType());
        stmt.bindLong(4, (long) entity.getStatus());
        stmt.bindString(5, entity.getEntityId());
 
        Map<String, String> sessionData = entity.getSessionData();
        if (sessionData != null) {
            stmt.bindString(6, JSON.toJSONString(sessionData));
        }
 
        String mergeTag = entity.getMergeTag();
        if (mergeTag != null) {
            stmt.bindString(7, mergeTag);
        }
 
        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(8, JSON.toJSONString(ext));
        }
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getModifyTime());
        stmt.bindLong(11, entity.getServerTime());
 
        String targetAccountId = entity.getTargetAccountId();
        if (targetAccountId != null) {
            stmt.bindString(12, targetAccountId);
        }
        stmt.bindLong(13, (long) entity.getTargetAccountType());
 
        Map<String, String> target = entity.getTarget();
        if (target != null) {
            stmt.bindString(14, JSON.toJSONString(target));
        }
 
        Map<String, String> localData = entity.getLocalData();
        if (localData != null) {
            stmt.bindString(15, JSON.toJSONString(localData));
        }
 
        Long sortTime = entity.getSortTime();
        if (sortTime != null) {
            stmt.bindLong(16, sortTime);
        }
 
        String sessionTag = entity.getSessionTag();
        if (sessionTag != null) {
            stmt.bindString(17, sessionTag);
        }
 
        String sessionExt = entity.getSessionExt();
        if (sessionExt != null) {
            stmt.bindString(18, sessionExt);
        }
 
        String starTag = entity.getStarTag();
        if (starTag != null) {
            stmt.bindString(19, starTag);
        }
 
        String shuntedUserId = entity.getShuntedUserId();
        if (shuntedUserId != null) {
            stmt.bindString(20, shuntedUserId);
        }
 
        String senderAccountType = entity.getSenderAccountType();
        if (senderAccountType != null) {
            stmt.bindString(21, senderAccountType);
        }
 
        Long nonReadNumber = entity.getNonReadNumber();
        if (nonReadNumber != null) {
            stmt.bindLong(22, nonReadNumber);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(23, serviceType);
        }
 
        String sellerId = entity.getSellerId();
        if (sellerId != null) {
            stmt.bindString(24, sellerId);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(25, chatType);
        }
 
        String userTags = entity.getUserTags();
        if (userTags != null) {
            stmt.bindString(26, userTags);
        }
 
        String consultOwnerId = entity.getConsultOwnerId();
        if (consultOwnerId != null) {
            stmt.bindString(27, consultOwnerId);
        }
 
        String firstTargetAfterSelfMsgTime = entity.getFirstTargetAfterSelfMsgTime();
        if (firstTargetAfterSelfMsgTime != null) {
            stmt.bindString(28, firstTargetAfterSelfMsgTime);
        }
 
        String firstTargetAfterSelfMsgId = entity.getFirstTargetAfterSelfMsgId();
        if (firstTargetAfterSelfMsgId != null) {
            stmt.bindString(29, firstTargetAfterSelfMsgId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, and a NULL there yields a null key instead
        // of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SessionModel readEntity(Cursor cursor, int offset) {
        // Local data is stored as JSON and read back as a ConcurrentMap; empty text yields null.
        Map<String, String> localData = null;
        // LocalData (ordinal 14) is parsed before the constructor call so the constructor receives
        // the finished map. Malformed JSON makes fastjson throw, and that exception propagates out
        // of readEntity.
        if (!cursor.isNull(offset + 14)) {
            String localDataJson = cursor.getString(offset + 14);
            if (!TextUtils.isEmpty(localDataJson)) {
                localData = JSON.parseObject(localDataJson, ConcurrentMap.class);
            }
        }
        // Arguments follow ordinals 0 to 28, so with offset 0 each cursor index equals the
        // Property ordinal. A larger offset reads this entity's columns from a wider row. The NOT
        // NULL columns are read without isNull checks.
        SessionModel entity = new SessionModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // sessionId
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // status
            cursor.getString(offset + 4), // entityId
            cursor.isNull(offset + 5) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 5)), // sessionData
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mergeTag
            cursor.isNull(offset + 7) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 7)), // ext
            cursor.getLong(offset + 8), // createTime
            cursor.getLong(offset + 9), // modifyTime
            cursor.getLong(offset + 10), // serverTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // targetAccountId
            cursor.getInt(offset + 12), // targetAccountType
            cursor.isNull(offset + 13) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 13)), // target
            localData, // localData
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // sortTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sessionTag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sessionExt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // starTag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // shuntedUserId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // senderAccountType
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // nonReadNumber
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // serviceType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sellerId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // chatType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // userTags
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // consultOwnerId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // firstTargetAfterSelfMsgTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // firstTargetAfterSelfMsgId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionModel entity, int offset) {
        // This variant overwrites every field of an existing entity from the current row, using
        // the same column mapping as the constructor path, so a refreshed object is reused rather
        // than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setEntityId(cursor.getString(offset + 4));
        // Like the constructor path, this decodes through the static StringMapConverter helper
        // rather than an instance field.
        entity.setSessionData(cursor.isNull(offset + 5) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setMergeTag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExt(cursor.isNull(offset + 7) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setModifyTime(cursor.getLong(offset + 9));
        entity.setServerTime(cursor.getLong(offset + 10));
        entity.setTargetAccountId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTargetAccountType(cursor.getInt(offset + 12));
        entity.setTarget(cursor.isNull(offset + 13) ? null : StringMapConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        // Local data is stored as JSON and read back as a ConcurrentMap; empty text yields null.
        Map<String, String> localData = null;
        // Same decoding as in the other readEntity. A NULL or empty column leaves localData null.
        if (!cursor.isNull(offset + 14)) {
            String localDataJson = cursor.getString(offset + 14);
            if (!TextUtils.isEmpty(localDataJson)) {
                localData = JSON.parseObject(localDataJson, ConcurrentMap.class);
            }
        }
        // The setter is called even when localData is null, so a previously loaded map is cleared
        // rather than kept.
        entity.setLocalData(localData);
        // The remaining nullable columns map SQL NULL to a Java null, so stale values on the
        // reused entity are cleared too.
        entity.setSortTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setSessionTag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSessionExt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStarTag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShuntedUserId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSenderAccountType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNonReadNumber(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setServiceType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSellerId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setChatType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUserTags(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setConsultOwnerId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFirstTargetAfterSelfMsgTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFirstTargetAfterSelfMsgId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SessionModel entity, long rowId) {
        // rowId is the value SQLite assigned to _id, because it is an INTEGER PRIMARY KEY. Writing
        // it back makes later updates and deletes of this object target the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SessionModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SessionModel entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException. An entity not yet inserted, with a null id, returns false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Always returns true, so the base class treats loaded sessions as entities that may be
        // modified and written back.
        return true;
    }
    
}
