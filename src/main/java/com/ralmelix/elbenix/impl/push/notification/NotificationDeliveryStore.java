/*
 * SQLite store, schema version 1, holding the current account id and the message ids already shown
 * per account, each with an expiry time. Callers pass the open database into queryAccountId and
 * insertShown, normally from inside runInTransaction, which supplies the writable database and
 * commits only if the block returns normally.
 */
package com.ralmelix.elbenix.impl.push.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.io.Closeable;

public final class NotificationDeliveryStore extends SQLiteOpenHelper implements Closeable {
    public final Function0 clock;

    public NotificationDeliveryStore(Context context) {
        // Uses the application context rather than the caller's, so the helper does not keep an
        // Activity alive.
        super(context.getApplicationContext(), "im_notification_delivery.db", (SQLiteDatabase.CursorFactory) null, 1);
        this.clock = CurrentTimeMillisSupplier.INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CHECK(id=1) allows at most one account row.
        db.execSQL("CREATE TABLE account (id INTEGER PRIMARY KEY CHECK(id=1), user_id TEXT NOT NULL)");
        // The composite key rejects a second row for the same account and message, which makes
        // insertShown throw.
        db.execSQL("CREATE TABLE shown (account_id TEXT NOT NULL, message_id TEXT NOT NULL, expires_at INTEGER NOT NULL, PRIMARY KEY(account_id, message_id))");
        // Index for queries that filter or order by expiry time.
        db.execSQL("CREATE INDEX shown_expiry ON shown(expires_at)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static String queryAccountId(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery("SELECT user_id FROM account WHERE id=1", null);
        String accountId;
        try {
            // No account row yields an empty string.
            accountId = cursor.moveToFirst() ? cursor.getString(0) : "";
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // On failure the cursor is closed with the throwable attached, and the throwable
                // is rethrown.
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        cursor.close();
        return accountId;
    }

    public final void insertShown(SQLiteDatabase database, String accountId, String messageId) {
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("message_id", messageId);
        // Entries expire two days after insertion.
        values.put("expires_at", Long.valueOf(((Number) this.clock.invoke()).longValue() + 172800000L));
        // insertOrThrow throws SQLException on a key conflict instead of returning -1, which also
        // aborts an enclosing runInTransaction.
        database.insertOrThrow("shown", null, values);
    }

    public final Object runInTransaction(Function1 block) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            // An exception from the block skips setTransactionSuccessful, so endTransaction rolls
            // back and the exception propagates.
            Object invoke = block.invoke(writableDatabase);
            writableDatabase.setTransactionSuccessful();
            return invoke;
        } finally {
            writableDatabase.endTransaction();
        }
    }
}
