/*
 * Room data access for the WelmeTecRecentKeyword table, whose rows hold a keyword and a long date.
 * Writes go through one insertion adapter and three shared delete statements, each acquired,
 * bound, executed in a transaction and released in a finally block, so the pooled statement
 * returns even when execution throws. Reads build a fresh query, copy each cursor row into a new
 * entity newest-first, then close the cursor and release the query. Two methods run the
 * interface's default implementations inside a transaction, so the DAO calls those implementations
 * make commit or roll back as one unit.
 */
package com.ebay.kr.welmetec.search.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WelmeTecRecentKeyword_Dao_Impl implements WelmeTecRecentKeyword.Dao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WelmeTecRecentKeyword> __insertionAdapterOfWelmeTecRecentKeyword;
    /**
     * Each shared statement compiles its SQL once and is reused, so every acquire must be paired
     * with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThanTime;

    public WelmeTecRecentKeyword_Dao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWelmeTecRecentKeyword = new EntityInsertionAdapter<WelmeTecRecentKeyword>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // On a uniqueness conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `WelmeTecRecentKeyword` (`keyword`,`date`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WelmeTecRecentKeyword entity) {
                // Parameter 1 is the keyword, bound as NULL when absent. Parameter 2 is the date
                // as a long.
                if (entity.getKeyword() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeyword());
                }
                statement.bindLong(2, entity.getDate());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WelmeTecRecentKeyword WHERE keyword = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WelmeTecRecentKeyword";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThanTime = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Strict less-than: with time 1000, a row dated 999 is removed and a row dated
                // 1000 is kept.
                final String _query = "DELETE FROM WelmeTecRecentKeyword WHERE date < (?)";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since both columns map directly to SQLite types.
        return Collections.emptyList();
    }

    @Override
    public void delete(final String keyword) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null keyword binds SQL NULL. Since keyword = NULL is never true in SQL, that call
        // removes no rows.
        if (keyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, keyword);
        }
        try {
            // setTransactionSuccessful is reached only if the delete did not throw. Otherwise
            // endTransaction rolls the change back.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteOlderThanMonth() {
        // The interface's default implementation runs against this DAO inside one transaction, so
        // every DAO call it makes commits together.
        __db.beginTransaction();
        try {
            WelmeTecRecentKeyword.Dao.DefaultImpls.deleteOlderThanMonth(WelmeTecRecentKeyword_Dao_Impl.this);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteOlderThanTime(final long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThanTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows removed, for example 0 when nothing is older than
                // time.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOlderThanTime.release(_stmt);
        }
    }

    @Override
    public void deleteOverLimit(final int limit) {
        __db.beginTransaction();
        try {
            // Same wrapping as deleteOlderThanMonth. limit is handed to the default implementation
            // unchanged.
            WelmeTecRecentKeyword.Dao.DefaultImpls.deleteOverLimit(WelmeTecRecentKeyword_Dao_Impl.this, limit);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WelmeTecRecentKeyword> getKeywords() {
        final String _sql = "SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false and null arguments request no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, and the lookup throws if either column
            // is missing.
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Pre-sized to the row count. An empty table yields an empty list, never null.
            final List<WelmeTecRecentKeyword> _result = new ArrayList<WelmeTecRecentKeyword>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WelmeTecRecentKeyword _item;
                // The explicit isNull check maps a NULL keyword column to a null field.
                final String _tmpKeyword = _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword);
                final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item = new WelmeTecRecentKeyword(_tmpKeyword,_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to Room's pool, so it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public List<WelmeTecRecentKeyword> getKeywordsWithCount(final int count) {
        final String _sql = "SELECT * FROM WelmeTecRecentKeyword ORDER BY date DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // count feeds LIMIT: 5 returns at most the five newest rows, 0 returns none, and in SQLite
        // a negative limit means no limit.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<WelmeTecRecentKeyword> _result = new ArrayList<WelmeTecRecentKeyword>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WelmeTecRecentKeyword _item;
                final String _tmpKeyword = _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword);
                final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item = new WelmeTecRecentKeyword(_tmpKeyword,_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final WelmeTecRecentKeyword item) {
        // The whole insert runs in one transaction. For the list overload, a failure on any item
        // rolls back all of them.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWelmeTecRecentKeyword.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<WelmeTecRecentKeyword> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWelmeTecRecentKeyword.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
