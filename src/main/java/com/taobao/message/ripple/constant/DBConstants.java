package com.taobao.message.ripple.constant;

/**
 * 数据库表相关的constants
 */
public class DBConstants {
    /**
     * 数据库name
     */
    public static final String DATABASE_NAME = "RippleDB";
    /**
     * 数据库老版本号key
     */
    public static final String KEY_DATABASE_OLD_VERSION = "key_database_old_version_";
}
