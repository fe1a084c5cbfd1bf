// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told when an identifier's message database is created, dropped or migrated, and when a DAO
// session opens on it (with the session plugins kept for that database).
package com.taobao.message.ripple.listener;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public interface RippleDatabaseChangeListener {
    void onCreate(SQLiteDatabase database);

    void onDrop(SQLiteDatabase database, int oldVersion, int newVersion);

    void onChange(SQLiteDatabase database, int oldVersion, int newVersion, boolean downgrade);

    void daoSessionPlugin(Map sessionPlugins, SQLiteDatabase database);
}
