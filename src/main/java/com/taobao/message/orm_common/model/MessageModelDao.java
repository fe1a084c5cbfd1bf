/*
 * Maps MessageModel entities to and from rows of the SQLite "message" table through greenDAO's
 * AbstractDao hooks. createTable and dropTable manage the schema and its three single-column
 * indexes. bindValues writes the 23 fields into 1-based statement slots, and readEntity reads them
 * back from 0-based cursor columns starting at an offset. Body, ext and localData are stored as
 * JSON text written by fastjson; body is read back with JSON.parseObject, and ext and localData
 * with StringMapConverter.parse. The column order in Properties, the CREATE TABLE statement, the
 * bind indexes and the cursor offsets must all agree, or fields land in the wrong columns.
 */
package com.taobao.message.orm_common.model;

import org.greenrobot.greendao.internal.DaoConfig;
import converter.ChatMessageBodyConverter;
import converter.StringMapConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

public class MessageModelDao extends AbstractDao<MessageModel, Long> {
    private final ChatMessageBodyConverter bodyConverter;
    private final StringMapConverter extConverter;
    private final StringMapConverter localDataConverter;
    /**
     * Matches the quoted table name in the createTable and dropTable SQL, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "message";

    /**
     * Each ordinal is the column's cursor offset relative to the read offset, and its bind index
     * is the ordinal plus one. For example, Body has ordinal 13, so it is read at offset+13 and
     * bound at slot 14. Id is the only primary-key property and maps to the _id column.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public static final Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public static final Property SenderAccountType = new Property(3, int.class, "senderAccountType", false, "SENDER_ACCOUNT_TYPE");
        public static final Property SenderId = new Property(4, String.class, "senderId", false, "SENDER_ID");
        public static final Property ReceiverAccountType = new Property(5, int.class, "receiverAccountType", false, "RECEIVER_ACCOUNT_TYPE");
        public static final Property ReceiverId = new Property(6, String.class, "receiverId", false, "RECEIVER_ID");
        public static final Property SendTime = new Property(7, long.class, "sendTime", false, "SEND_TIME");
        public static final Property ClientCode = new Property(8, String.class, "clientCode", false, "CLIENT_CODE");
        public static final Property ServerId = new Property(9, long.class, "serverId", false, "SERVER_ID");
        public static final Property Status = new Property(10, int.class, "status", false, "STATUS");
        public static final Property Summary = new Property(11, String.class, "summary", false, "SUMMARY");
        public static final Property Type = new Property(12, int.class, "type", false, "TYPE");
        public static final Property Body = new Property(13, String.class, "body", false, "BODY");
        public static final Property Ext = new Property(14, String.class, "ext", false, "EXT");
        public static final Property CreateTime = new Property(15, long.class, "createTime", false, "CREATE_TIME");
        public static final Property ModifyTime = new Property(16, long.class, "modifyTime", false, "MODIFY_TIME");
        public static final Property ServerTime = new Property(17, long.class, "serverTime", false, "SERVER_TIME");
        public static final Property TemplateType = new Property(18, int.class, "templateType", false, "TEMPLATE_TYPE");
        public static final Property CardType = new Property(19, int.class, "cardType", false, "CARD_TYPE");
        public static final Property Desc = new Property(20, String.class, "desc", false, "DESC");
        public static final Property LocalData = new Property(21, String.class, "localData", false, "LOCAL_DATA");
        /**
         * Boolean.TYPE is the primitive boolean class. The value is stored in an INTEGER column as
         * 1 or 0.
         */
        public static final Property GenerateFromLocal = new Property(22, Boolean.TYPE, "generateFromLocal", false, "GENERATE_FROM_LOCAL");
    }

    /**
     * Returning true lets greenDAO run update operations on MessageModel entities.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Passes a null DaoSession to AbstractDao, so this DAO is not tied to a session.
     */
    public MessageModelDao(DaoConfig config) {
        super(config, null);
        this.bodyConverter = new ChatMessageBodyConverter();
        this.extConverter = new StringMapConverter();
        this.localDataConverter = new StringMapConverter();
    }

    /**
     * Same converter setup as the other constructor, but registers the DAO with the given session.
     */
    public MessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.bodyConverter = new ChatMessageBodyConverter();
        this.extConverter = new StringMapConverter();
        this.localDataConverter = new StringMapConverter();
    }

    /**
     * The ifNotExists prefix applies to the table and to all three indexes. Repeated calls with
     * true do nothing, while a second call with false fails because the table exists. db must be a
     * StandardDatabase, or the cast throws ClassCastException.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // In the schema, MESSAGE_ID, SESSION_ID, CLIENT_CODE and every INTEGER column are NOT
        // NULL. The nullable TEXT columns are SENDER_ID, RECEIVER_ID, SUMMARY, BODY, EXT, DESC and
        // LOCAL_DATA, which match the null checks in bindValues and readEntity. Because _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with NULL there gets a new rowid.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        ((StandardDatabase) db).getSQLiteDatabase().execSQL("CREATE TABLE " + constraint + "\"message\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MESSAGE_ID\" TEXT NOT NULL ,\"SESSION_ID\" TEXT NOT NULL ,\"SENDER_ACCOUNT_TYPE\" INTEGER NOT NULL ,\"SENDER_ID\" TEXT,\"RECEIVER_ACCOUNT_TYPE\" INTEGER NOT NULL ,\"RECEIVER_ID\" TEXT,\"SEND_TIME\" INTEGER NOT NULL ,\"CLIENT_CODE\" TEXT NOT NULL ,\"SERVER_ID\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"SUMMARY\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"BODY\" TEXT,\"EXT\" TEXT,\"CREATE_TIME\" INTEGER NOT NULL ,\"MODIFY_TIME\" INTEGER NOT NULL ,\"SERVER_TIME\" INTEGER NOT NULL ,\"TEMPLATE_TYPE\" INTEGER NOT NULL ,\"CARD_TYPE\" INTEGER NOT NULL ,\"DESC\" TEXT,\"LOCAL_DATA\" TEXT,\"GENERATE_FROM_LOCAL\" INTEGER NOT NULL );");
        ((StandardDatabase) db).getSQLiteDatabase().execSQL("CREATE INDEX " + constraint + "msg_message_id_idx ON \"message\" (\"MESSAGE_ID\" ASC);");
        ((StandardDatabase) db).getSQLiteDatabase().execSQL("CREATE INDEX " + constraint + "msg_session_id_idx ON \"message\" (\"SESSION_ID\" ASC);");
        ((StandardDatabase) db).getSQLiteDatabase().execSQL("CREATE INDEX " + constraint + "msg_send_time_idx ON \"message\" (\"SEND_TIME\" ASC);");
    }

    /**
     * SQLite removes the table's indexes together with the table. With ifExists false, dropping a
     * table that does not exist fails. db must be a StandardDatabase, or the cast throws.
     */
    public static void dropTable(Database db, boolean ifExists) {
        ((StandardDatabase) db).getSQLiteDatabase().execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"message\"");
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement stmt, MessageModel entity) {
        // Clearing first makes every optional slot skipped below NULL, because SQLite treats
        // unbound parameters as NULL. Without it, a value bound for the previous entity would
        // carry over. A null id therefore leaves _id NULL, so SQLite assigns the key on insert.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // Android's bindString rejects null, so messageId, sessionId and clientCode must be
        // non-null before binding, in line with their NOT NULL columns.
        stmt.bindString(2, entity.getMessageId());
        stmt.bindString(3, entity.getSessionId());
        stmt.bindLong(4, (long) entity.getSenderAccountType());
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(5, senderId);
        }
        stmt.bindLong(6, (long) entity.getReceiverAccountType());
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(7, receiverId);
        }
        stmt.bindLong(8, entity.getSendTime());
        stmt.bindString(9, entity.getClientCode());
        stmt.bindLong(10, entity.getServerId());
        stmt.bindLong(11, (long) entity.getStatus());
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(12, summary);
        }
        stmt.bindLong(13, (long) entity.getType());
        // The body is stored as its fastjson serialization. When it is read back, NULL or empty
        // text both become a null body.
        ChatMessageBody body = entity.getBody();
        if (body != null) {
            stmt.bindString(14, JSON.toJSONString(body));
        }
        // ext and localData are written with JSON.toJSONString but read back with
        // StringMapConverter.parse, so the two formats must stay compatible.
        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(15, JSON.toJSONString(ext));
        }
        stmt.bindLong(16, entity.getCreateTime());
        stmt.bindLong(17, entity.getModifyTime());
        stmt.bindLong(18, entity.getServerTime());
        stmt.bindLong(19, (long) entity.getTemplateType());
        stmt.bindLong(20, (long) entity.getCardType());
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(21, desc);
        }
        Map<String, String> localData = entity.getLocalData();
        if (localData != null) {
            stmt.bindString(22, JSON.toJSONString(localData));
        }
        // Stored as 1 for true and 0 for false. readEntity treats any nonzero value as true.
        stmt.bindLong(23, entity.getGenerateFromLocal() ? 1 : 0);
    }

    /**
     * Same binding as the SQLiteStatement overload, applied to the wrapped statement. Any index or
     * null-handling change must be made in both. stmt must be a StandardDatabaseStatement, or the
     * cast throws ClassCastException.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement stmt, MessageModel entity) {
        // binds directly on the wrapped SQLite statement
        SQLiteProgram program = (SQLiteProgram) ((StandardDatabaseStatement) stmt).getRawStatement();
        // Same reason as the clearBindings in the other overload: slots left unbound below become
        // NULL instead of keeping old values.
        program.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            program.bindLong(1, id.longValue());
        }
        program.bindString(2, entity.getMessageId());
        program.bindString(3, entity.getSessionId());
        program.bindLong(4, (long) entity.getSenderAccountType());
        String senderId = entity.getSenderId();
        if (senderId != null) {
            program.bindString(5, senderId);
        }
        program.bindLong(6, (long) entity.getReceiverAccountType());
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            program.bindString(7, receiverId);
        }
        program.bindLong(8, entity.getSendTime());
        program.bindString(9, entity.getClientCode());
        program.bindLong(10, entity.getServerId());
        program.bindLong(11, (long) entity.getStatus());
        String summary = entity.getSummary();
        if (summary != null) {
            program.bindString(12, summary);
        }
        program.bindLong(13, (long) entity.getType());
        ChatMessageBody body = entity.getBody();
        if (body != null) {
            program.bindString(14, JSON.toJSONString(body));
        }
        Map<String, String> ext = entity.getExt();
        if (ext != null) {
            program.bindString(15, JSON.toJSONString(ext));
        }
        program.bindLong(16, entity.getCreateTime());
        program.bindLong(17, entity.getModifyTime());
        program.bindLong(18, entity.getServerTime());
        program.bindLong(19, (long) entity.getTemplateType());
        program.bindLong(20, (long) entity.getCardType());
        String desc = entity.getDesc();
        if (desc != null) {
            program.bindString(21, desc);
        }
        Map<String, String> localData = entity.getLocalData();
        if (localData != null) {
            program.bindString(22, JSON.toJSONString(localData));
        }
        program.bindLong(23, entity.getGenerateFromLocal() ? 1 : 0);
    }

    /**
     * Reads only the key column at offset+0. A NULL there yields null instead of 0.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Builds a new entity from 23 consecutive columns starting at offset, so the same code works
     * when this entity's columns do not start at cursor column 0. NOT NULL columns are read
     * directly, and nullable ones are checked with isNull first.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public MessageModel readEntity(Cursor cursor, int offset) {
        ChatMessageBody body;
        Map<String, String> ext;
        Long id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        String messageId = cursor.getString(offset + 1);
        String sessionId = cursor.getString(offset + 2);
        int senderAccountType = cursor.getInt(offset + 3);
        String senderId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        int receiverAccountType = cursor.getInt(offset + 5);
        String receiverId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        long sendTime = cursor.getLong(offset + 7);
        String clientCode = cursor.getString(offset + 8);
        long serverId = cursor.getLong(offset + 9);
        int status = cursor.getInt(offset + 10);
        String summary = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        int type = cursor.getInt(offset + 12);
        // A NULL or empty BODY both give a null body. Any other text is parsed as a
        // ChatMessageBody.
        if (cursor.isNull(offset + 13)) {
            body = null;
        } else {
            String bodyJson = cursor.getString(offset + 13);
            body = TextUtils.isEmpty(bodyJson) ? null : (ChatMessageBody) JSON.parseObject(bodyJson, ChatMessageBody.class);
        }
        if (cursor.isNull(offset + 14)) {
            ext = null;
        } else {
            // Unlike body, there is no empty-string check here, so how empty text is handled
            // depends on StringMapConverter.parse.
            ext = StringMapConverter.parse(cursor.getString(offset + 14));
        }
        long createTime = cursor.getLong(offset + 15);
        long modifyTime = cursor.getLong(offset + 16);
        long serverTime = cursor.getLong(offset + 17);
        // The last five constructor arguments are read inline from offsets 18 to 22 in the order
        // templateType, cardType, desc, localData, generateFromLocal. A stored 1 gives
        // generateFromLocal true, and a stored 0 gives false.
        MessageModel messageModel = new MessageModel(id, messageId, sessionId, senderAccountType, senderId, receiverAccountType, receiverId, sendTime, clientCode, serverId, status, summary, type, body, ext, createTime, modifyTime, serverTime, cursor.getInt(offset + 18), cursor.getInt(offset + 19), cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), cursor.isNull(offset + 21) ? null : StringMapConverter.parse(cursor.getString(offset + 21)), ((short) cursor.getShort(offset + 22)) != 0);
        return messageModel;
    }

    /**
     * Overwrites every field of the given entity, assigning null for NULL columns, so no value
     * from its earlier state survives. The column layout must match the other readEntity.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, MessageModel entity, int offset) {
        ChatMessageBody body;
        Map<String, String> ext;
        Map<String, String> localData;
        // Stays false unless the stored column value is nonzero.
        boolean generateFromLocal = false;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setMessageId(cursor.getString(offset + 1));
        entity.setSessionId(cursor.getString(offset + 2));
        entity.setSenderAccountType(cursor.getInt(offset + 3));
        entity.setSenderId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceiverAccountType(cursor.getInt(offset + 5));
        entity.setReceiverId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSendTime(cursor.getLong(offset + 7));
        entity.setClientCode(cursor.getString(offset + 8));
        entity.setServerId(cursor.getLong(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setSummary(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        if (cursor.isNull(offset + 13)) {
            body = null;
        } else {
            String bodyJson = cursor.getString(offset + 13);
            body = TextUtils.isEmpty(bodyJson) ? null : (ChatMessageBody) JSON.parseObject(bodyJson, ChatMessageBody.class);
        }
        entity.setBody(body);
        if (cursor.isNull(offset + 14)) {
            ext = null;
        } else {
            ext = StringMapConverter.parse(cursor.getString(offset + 14));
        }
        entity.setExt(ext);
        entity.setCreateTime(cursor.getLong(offset + 15));
        entity.setModifyTime(cursor.getLong(offset + 16));
        entity.setServerTime(cursor.getLong(offset + 17));
        entity.setTemplateType(cursor.getInt(offset + 18));
        entity.setCardType(cursor.getInt(offset + 19));
        entity.setDesc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        if (cursor.isNull(offset + 21)) {
            localData = null;
        } else {
            localData = StringMapConverter.parse(cursor.getString(offset + 21));
        }
        entity.setLocalData(localData);
        if (((short) cursor.getShort(offset + 22)) != 0) {
            generateFromLocal = true;
        }
        entity.setGenerateFromLocal(generateFromLocal);
    }

    /**
     * Because _id is an INTEGER PRIMARY KEY, the rowid returned by the insert equals _id. For
     * example, an insert returning 42 sets the entity id to 42 and returns 42 as the key.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Long updateKeyAfterInsert(MessageModel entity, long rowId) {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public Long getKey(MessageModel entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Unlike getKey, this needs a non-null entity, because it calls getId directly.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(MessageModel entity) {
        return entity.getId() != null;
    }
}
