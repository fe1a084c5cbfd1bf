/*
 * Runs the recent-keyword table's SQL through Room. It inserts with replace-on-conflict, deletes
 * by keyword, by age or all at once, and reads keywords newest first. Each write runs inside its
 * own database transaction and commits only after the statement succeeds. The shared delete
 * statements are created once in the constructor, then acquired, bound and released on each call.
 * The month and over-limit cleanups delegate to the interface's default implementations inside a
 * transaction, so everything they run through this DAO commits or rolls back together.
 */
package com.ebay.kr.welmetec.search.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WelmeTecRecentKeywordDao_Impl implements WelmeTecRecentKeyword.Dao {
    /**
     * The database handle every query and transaction on this DAO goes through.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WelmeTecRecentKeyword> __insertionAdapterOfWelmeTecRecentKeyword;
    /**
     * These reusable statements are compiled once per DAO and handed out by acquire; each must be
     * given back with release after use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThanTime;

    public WelmeTecRecentKeywordDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter maps an entity to the two placeholders in column order: keyword first, then
        // date.
        this.__insertionAdapterOfWelmeTecRecentKeyword = new EntityInsertionAdapter<WelmeTecRecentKeyword>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WelmeTecRecentKeyword welmeTecRecentKeyword) {
                // A null keyword is bound as SQL NULL instead of calling bindString with null.
                if (welmeTecRecentKeyword.getKeyword() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, welmeTecRecentKeyword.getKeyword());
                }
                supportSQLiteStatement.bindLong(2, welmeTecRecentKeyword.getDate());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a uniqueness constraint is replaced
                // instead of failing, so inserting an existing key just updates its date.
                return "INSERT OR REPLACE INTO `WelmeTecRecentKeyword` (`keyword`,`date`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM WelmeTecRecentKeyword";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM WelmeTecRecentKeyword WHERE keyword = ?";
            }
        };
        this.__preparedStmtOfDeleteOlderThanTime = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM WelmeTecRecentKeyword WHERE date < (?)";
            }
        };
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void delete(String str) {
        // Fails fast when called while a suspending transaction is active on this thread, before
        // the statement is taken.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // A null keyword is bound as NULL, and because the SQL compares with = rather than IS, no
        // row matches it.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The transaction wraps a single delete so it commits only after setTransactionSuccessful;
        // if the delete throws, endTransaction rolls it back.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released in finally so it goes back for reuse even after a failure.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void deleteOlderThanMonth() {
        // No statement of its own here; the default implementation does the work, and the wrapping
        // transaction makes its steps atomic.
        this.__db.beginTransaction();
        try {
            WelmeTecRecentKeyword.Dao.DefaultImpls.deleteOlderThanMonth(this);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public int deleteOlderThanTime(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteOlderThanTime.acquire();
        // The comparison is strict: with j = 1000, a row dated 999 is deleted and a row dated 1000
        // is kept.
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is taken before commit and returned once the finally block
            // has ended the transaction.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOlderThanTime.release(acquire);
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void deleteOverLimit(int i) {
        // Same pattern as deleteOlderThanMonth, with the limit i passed through to the default
        // implementation.
        this.__db.beginTransaction();
        try {
            WelmeTecRecentKeyword.Dao.DefaultImpls.deleteOverLimit(this, i);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public List<WelmeTecRecentKeyword> getKeywords() {
        // The query takes no arguments, so it is acquired with zero bind slots; rows come newest
        // date first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, so a missing column throws at once instead of reading
            // the wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "keyword");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            // The list is sized from the row count, and an empty table gives an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new WelmeTecRecentKeyword(query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public List<WelmeTecRecentKeyword> getKeywordsWithCount(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC LIMIT ?", 1);
        // The limit is bound as a long; 0 returns no rows, and in SQLite a negative limit means no
        // limit.
        acquire.bindLong(1, i);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "keyword");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new WelmeTecRecentKeyword(query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void insert(WelmeTecRecentKeyword welmeTecRecentKeyword) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One entity is inserted through the adapter, which binds keyword and date and runs
            // the replace-on-conflict statement.
            this.__insertionAdapterOfWelmeTecRecentKeyword.insert(welmeTecRecentKeyword);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword.Dao
    public void insert(List<WelmeTecRecentKeyword> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All list items go in within one transaction, so a failure part way through rolls
            // back every insert from this call.
            this.__insertionAdapterOfWelmeTecRecentKeyword.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
