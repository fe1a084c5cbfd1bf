/*
 * Gathers the string names used when reporting performance and health metrics. These cover monitor
 * points with their dimensions and measures, database table operations, exception points, memory
 * and size figures, and database lifecycle events. The CURDType enum lists the kinds of database
 * call.
 */
package com.taobao.message.ripple.constant;

/**
 * ripple 的性能指标定义
 */
public class RippleMonitorConstants {

    public static final String MONITOR_POINT_SEND_MESSAGE = "send_message";
    public static final String MONITOR_POINT_DB_COST = "db_cost";
    public static final String MONITOR_POINT_CREATE_SESSION = "create_session";
    public static final String MONITOR_POINT_SEND_MESSAGE_COST = "send_message_cost";

    public static final String MONITOR_DIMENSION_DB_COST_TYPE = "type";

    public static final String MONITOR_DIMENSION_SEND_MESSAGE_COST_MESSAGETYPE = "messageType";
    public static final String MONITOR_DIMENSION_SEND_MESSAGE_COST_ATTACHMENT_SIZE = "attachmentSize";
    /**
     * The db_cost and send_message_cost time measures both use the value timeCost, so the same key
     * string appears under two points.
     */
    public static final String MONITOR_MEASURE_DB_COST_COUNT = "count";
    public static final String MONITOR_MEASURE_DB_COST_TIME_COST = "timeCost";

    public static final String MONITOR_MEASURE_SEND_MESSAGE_COST_TIME_COST = "timeCost";
    public static final String MONITOR_MEASURE_SEND_MESSAGE_COST_ATTACHMENT_TIME_COST = "attachmentTimeCost";

    /**
     * Each value names a table and an operation, pairing message or session with add, update or
     * query.
     */
    public static final String MONITOR_DB_MESSAGE_ADD = "message_add";
    public static final String MONITOR_DB_MESSAGE_UPDATE = "message_update";
    public static final String MONITOR_DB_MESSAGE_QUERY = "message_query";
    public static final String MONITOR_DB_SESSION_ADD = "session_add";
    public static final String MONITOR_DB_SESSION_UPDATE = "session_update";
    public static final String MONITOR_DB_SESSION_QUERY = "session_query";

    public static final String APP_MONITOR_TAG = "im";

    public static final String OPERATE_DB_EXCEPTION = "operate_db_exception";

    /**
     * Distinct value from operate_db_exception, so the two are reported as separate points.
     */
    public static final String OPERATE_DB_EXCEPTION_NEW = "operate_db_exception_new";


    public static final String CLEAN_DB_EXCEPTION = "clean_db_exception";

    public static final String TOTAL_MEMORY = "total_memory";
    public static final String AVAILABLE_MEMORY = "available_memory";
    public static final String DB_SIZE = "db_size";

    /**
     * Every database lifecycle and CRUD name from here on begins with amp_, unlike the plain names
     * above.
     */
    public static final String DB_UPGRADE = "amp_db_upgrade";
    public static final String DB_INFO = "amp_db_info";
    public static final String DB_TIME_CONSUME = "amp_db_time_consume";
    public static final String DB_UPGRADE_TIME = "amp_db_upgrade_time";
    public static final String DB_CURD = "amp_db_curd";
    public static final String DB_CURD_TYPE = "amp_db_curd_type";
    public static final String DB_CURD_TABLE = "amp_db_curd_table";
    public static final String CREATE_DB_FULL_ERROR = "amp_create_db_full_error";
    public static final String CREATE_DB_STATE = "amp_create_db_state";

    /**
     * Kinds of database call; only insert, update and delete have batch variants, and reordering
     * the constants changes their ordinals.
     */
    public static enum CURDType{
        INSERT,
        DELETE,
        UPDATE,
        REPLACE,
        RAWQUERY,
        QUERY,
        COMPILESTATEMENG,
        INSERTBATCH,
        UPDATEBATCH,
        DELETEBATCH
    }
}
