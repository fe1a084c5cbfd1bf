/*
 * Reads and writes the session table of one account's greenDAO database, which it reaches through
 * RippleDatabaseManager. It offers filtered session queries, batch update and insert-or-replace, a
 * merge of incoming sessions with stored rows, and a reset of each row's local data. Each query
 * method first checks that a DaoSession exists, then calls upgradeSortTimeData so that the columns
 * read by the raw where clauses are filled from each row's sessionData map. It then filters,
 * orders by SortTime descending, caps the row count and reports time and row count to MsgMonitor.
 * mergeSessions chains querySessionsByFilter, updateSessions and insertOrReplaceSessions. The only
 * shared state is accountId, which picks the database instance and names the stored version keys.
 */
package app.im.group;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.ripple.db.RippleDatabaseManager;
import strings.StringConcat;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.orm_common.model.SessionModelDao;
import com.taobao.message.ripple.datasource.impl.JoinFactory;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the account id; every call looks up the account's DaoSession anew, so a
 * database that is not yet open shows up per call as a null result or false.
 */
public final class SessionDaoWrapper {
    private static final String TAG = "SessionDaoWrapper";

    /**
     * Picks the per-account database through RippleDatabaseManager.getInstance and forms the
     * suffix of both version keys read in upgradeSortTimeData; it is final and set once.
     */
    public final String accountId;
    public SessionDaoWrapper(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Treats sessionModel as a filter template, where an empty string or -1 means "no condition",
     * and always adds Status = 0 plus a Type whitelist. The template type is ANDed with that
     * whitelist: type 101 gives Type = 101 AND Type in (101..106 set), so rows of type 101; type
     * 105 gives no rows at all. It returns null when there is no DaoSession and an empty list when
     * the query throws.
     */
    public final List querySessionsByModel(SessionModel sessionModel) {
        List<SessionModel> selectResult = new ArrayList<>();
        // A null result here means "no database", which callers must tell apart from an empty list
        // meaning "no rows" or "query failed".
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null)
            return null;
        // Runs the one-time column migration before querying, as every query method in this class
        // does, so that rows are read after any rewrite it makes.
        upgradeSortTimeData();
        QueryBuilder<SessionModel> queryBuilder = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().queryBuilder();
        // Each greenDAO where call is ANDed with the earlier ones, so every filled template field
        // narrows the result further.
        if (!TextUtils.isEmpty(sessionModel.getSessionId()))
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.SessionId,
                    SessionModelDao.Properties.SessionId,
                    "=?", sessionModel.getSessionId()));
        if (!TextUtils.isEmpty(sessionModel.getMergeTag())) {
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.MergeTag,
                    SessionModelDao.Properties.MergeTag,
                    "=?", sessionModel.getMergeTag()));
        }
        // -1 marks an unset int field; 0 and any other value are real filters.
        if (-1 != sessionModel.getType())
            queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                    "=?", sessionModel.getType()));
        if (-1 != sessionModel.getTargetAccountType()) {
            queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.TargetAccountType,
                    "=?", sessionModel.getTargetAccountType()));
        }
        if (!TextUtils.isEmpty(sessionModel.getTargetAccountId())) {
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.TargetAccountId,
                    SessionModelDao.Properties.TargetAccountId,
                    "=?", sessionModel.getTargetAccountId()));
        }
        // Only rows with Status 0 are ever returned by this method.
        queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.Status,
                "=?", 0));
        // The or() groups the five type checks into one condition, so it is ANDed as a whole with
        // the conditions above.
        queryBuilder.where(queryBuilder.or(
                new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                        "=?", 101),
                new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                        "=?", 102),
                new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                        "=?", 103),
                new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                        "=?", 104),
                new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                        "=?", 106)
        ));
        // Newest sessions first; with the fixed cap below, the 3000 newest matching rows are kept
        // and older ones are left out without notice.
        queryBuilder.orderDesc(SessionModelDao.Properties.SortTime);
        queryBuilder.limit(3000);
        try {
            long startTime = SystemClock.elapsedRealtime();
            // build().list() runs the query eagerly; any database error lands in the catch below.
            selectResult = queryBuilder.build().list();
            ImUtils.debugLog(TAG, "query success: ", sessionModel.toString(), " :size ", selectResult != null ? selectResult.size() : "0");
            // elapsedRealtime is monotonic, so the cost in milliseconds is unaffected by
            // wall-clock changes.
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            // Tag type "1" marks a read; updateSessions and insertOrReplaceSessions report with
            // type "2" under the same db_cost stat.
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            // On failure, selectResult still holds the empty list made at the start, so the caller
            // gets an empty list and the error is visible only in the log and the failure count.
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", sessionModel.toString()));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Builds the same kind of template filter as querySessionsByModel but without the Type
     * whitelist, and adds an id list, a seller match, a SortTime window and a caller-chosen limit.
     * Example: limit 0, lastLastMsgTime 5000, refreshUp false gives Status = 0 AND SortTime <=
     * 5000, newest first, at most 100 rows.
     */
    public final List querySessionsByFilter(SessionModel sessionModel, int limit, long lastLastMsgTime, boolean refreshUp, ArrayList<String> sessionIds) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null)
            return null;
        upgradeSortTimeData();
        QueryBuilder<SessionModel> queryBuilder = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().queryBuilder();

        // A template sessionId takes priority; the sessionIds list is read only when the template
        // has none.
        if (!TextUtils.isEmpty(sessionModel.getSessionId())) {
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.SessionId,
                    SessionModelDao.Properties.SessionId,
                    "=?", sessionModel.getSessionId()));
        } else {
            // A null or empty list adds no condition, so it widens the query to all sessions
            // instead of narrowing it to none.
            if (sessionIds != null && sessionIds.size() > 0) {
                queryBuilder.where(SessionModelDao.Properties.SessionId.in(sessionIds.toArray()));
            }
        }
        if (!TextUtils.isEmpty(sessionModel.getMergeTag())) {
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.MergeTag,
                    SessionModelDao.Properties.MergeTag,
                    "=?", sessionModel.getMergeTag()));
        }
        if (-1 != sessionModel.getType())
            queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.Type,
                    "=?", sessionModel.getType()));
        if (-1 != sessionModel.getTargetAccountType()) {
            queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.TargetAccountType,
                    "=?", sessionModel.getTargetAccountType()));
        }
        if (!TextUtils.isEmpty(sessionModel.getTargetAccountId())) {
            queryBuilder.where(JoinFactory.createJoin(SessionModelDao.Properties.TargetAccountId,
                    SessionModelDao.Properties.TargetAccountId,
                    "=?", sessionModel.getTargetAccountId()));
        }
        queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.Status,
                "=?", 0));
        // Matches rows of the given seller and also rows whose sellerId is null or empty, so
        // seller-less sessions appear under every seller.
        if (!TextUtils.isEmpty(sessionModel.getSellerId())) {
            queryBuilder.where(queryBuilder.or(
                    JoinFactory.createJoin(SessionModelDao.Properties.SellerId,
                            SessionModelDao.Properties.SellerId,
                            "=?", sessionModel.getSellerId()),
                    SessionModelDao.Properties.SellerId.isNull(),
                    new WhereCondition.PropertyCondition(SessionModelDao.Properties.SellerId,
                            "=?", "")
            ));
        }
        // A value of 0 or less turns the window off; both bounds are inclusive, so a row with
        // SortTime exactly equal to lastLastMsgTime comes back in either direction.
        if (lastLastMsgTime > 0) {
            if (refreshUp) {
                queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.SortTime,
                        ">=?", lastLastMsgTime));
            } else {
                queryBuilder.where(new WhereCondition.PropertyCondition(SessionModelDao.Properties.SortTime,
                        "<=?", lastLastMsgTime));
            }
        }

        // Ordering is applied after all where clauses and before the limit, so the limit keeps the
        // newest rows.
        queryBuilder.orderDesc(SessionModelDao.Properties.SortTime);

        // 0 means the default of 100 rows and -2 means the 3000-row cap; any other value goes to
        // the query unchanged.
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        queryBuilder.limit(limit);
        try {
            long startTime = SystemClock.elapsedRealtime();
            // Run inside the try so a database error still leads to the empty list and a monitor
            // failure rather than an exception to the caller.
            selectResult = queryBuilder.build().list();
            ImUtils.debugLog(TAG, "query success: ", sessionModel.toString(), " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");

        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", sessionModel.toString()));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Pages through unread sessions of one merge tag with Status 0, using NonReadNumber > 0 and
     * SortTime strictly below nextSortTime, newest first. Returns null for a null merge tag or a
     * missing DaoSession, and an empty list when the query throws.
     */
    public final List queryNonReadSessions(int limit, String queryMergeTag, long nextSortTime) {
        List<SessionModel> selectResult = new ArrayList<>();
        // Only null is rejected; an empty merge tag is a real value and matches rows whose
        // mergeTag is empty.
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        // Same limit mapping as querySessionsByFilter: 0 becomes 100, -2 becomes 3000, others pass
        // through.
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        try {
            // Only negative values mean "first page": -1 becomes Long.MAX_VALUE, so every SortTime
            // qualifies, while 0 stays 0 and selects only negative sort times.
            if (nextSortTime < 0) {
                nextSortTime = Long.MAX_VALUE;
            }
            long startTime = SystemClock.elapsedRealtime();
            // Column names come from the generated Properties and all values, the limit included,
            // are bound through the ? placeholders as strings; the strict < lets a caller pass the
            // last row's SortTime to get the next page without that row again.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and " + SessionModelDao.Properties.NonReadNumber.columnName + " > 0 order by "
                            + SessionModelDao.Properties.SortTime.columnName + " DESC limit ?",
                            "0", queryMergeTag, String.valueOf(nextSortTime), String.valueOf(limit));
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Returns every Status-0 session of one merge tag whose StarTag contains "sticky" and whose
     * SortTime is below nextSortTime, newest first. It has no limit parameter and no LIMIT clause,
     * so the full set comes back in one list.
     */
    public final List queryStickySessions(long nextSortTime, String queryMergeTag) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        // As in the other paged queries, only a negative nextSortTime is replaced by
        // Long.MAX_VALUE.
        if (nextSortTime < 0) {
            nextSortTime = Long.MAX_VALUE;
        }
        try {
            long startTime = SystemClock.elapsedRealtime();
            // StarTag is the column filled from the sessionData "tags" entry during the migration;
            // the like pattern matches "sticky" anywhere in that string.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and " + SessionModelDao.Properties.StarTag.columnName + " like ? order by "
                                    + SessionModelDao.Properties.SortTime.columnName + " DESC",
                            "0", queryMergeTag, String.valueOf(nextSortTime), "%sticky%");
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            ImUtils.log3(Log.INFO, TAG, (ImUtils.concatWithNewline("queryNonRead success: time = ", costTime)));
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Pages through Status-0 sessions of one merge tag whose StarTag contains "star", newest
     * first, with the usual limit mapping and strict SortTime bound.
     */
    public final List queryStarSessions(int limit, String queryMergeTag, long nextSortTime) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        try {
            if (nextSortTime < 0) {
                nextSortTime = Long.MAX_VALUE;
            }
            long startTime = SystemClock.elapsedRealtime();
            // The pattern "%star%" matches any tag text that contains those four letters, for
            // example "star" inside a longer word, not only an exact "star" tag.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and " + SessionModelDao.Properties.StarTag.columnName + " like ? order by "
                                    + SessionModelDao.Properties.SortTime.columnName + " DESC limit ?",
                            "0", queryMergeTag, String.valueOf(nextSortTime), "%star%", String.valueOf(limit));
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            ImUtils.log3(Log.INFO, TAG, (ImUtils.concatWithNewline("queryNonRead success: time = ", costTime)));
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Pages through Status-0 sessions of one merge tag whose ServiceType equals "lisaToHuman",
     * newest first, with the usual limit mapping and strict SortTime bound.
     */
    public final List queryHumanSessions(int limit, String queryMergeTag, long nextSortTime) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        try {
            if (nextSortTime < 0) {
                nextSortTime = Long.MAX_VALUE;
            }
            long startTime = SystemClock.elapsedRealtime();
            // ServiceType is the column filled from the serviceType field of the customizedExt
            // JSON during the migration; rows whose JSON lacked it do not match.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and " + SessionModelDao.Properties.ServiceType.columnName + "=? order by "
                                    + SessionModelDao.Properties.SortTime.columnName + " DESC limit ?",
                            "0", queryMergeTag, String.valueOf(nextSortTime), "lisaToHuman", String.valueOf(limit));
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Pages through Status-0 sessions of one merge tag that either have unread messages or a
     * SenderAccountType of 1 or 4, newest first, with the usual limit mapping and strict SortTime
     * bound.
     */
    public final List queryUnreadOrSpecialSessions(int limit, String queryMergeTag, long nextSortTime) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        try {
            if (nextSortTime < 0) {
                nextSortTime = Long.MAX_VALUE;
            }
            long startTime = SystemClock.elapsedRealtime();
            // The parentheses keep the OR together, so Status, mergeTag and SortTime still apply
            // to both branches; without them the sender-type branch would match rows from any
            // merge tag.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and (" + SessionModelDao.Properties.NonReadNumber.columnName + " > 0 or " + SessionModelDao.Properties.SenderAccountType.columnName + " in (1,4)) " +
                                    " order by " + SessionModelDao.Properties.SortTime.columnName + " DESC limit ?",
                            "0", queryMergeTag, String.valueOf(nextSortTime), String.valueOf(limit));
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Pages through Status-0 sessions of one merge tag where ShuntedUserId is -2 or ServiceType
     * equals "lisa", newest first, with the usual limit mapping and strict SortTime bound.
     */
    public final List queryLisaSessions(int limit, String queryMergeTag, long nextSortTime) {
        List<SessionModel> selectResult = new ArrayList<>();
        if (queryMergeTag == null) {
            ImUtils.log3(4, TAG, "query error: sessionModel is null");
            return null;
        }
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return null;
        }
        upgradeSortTimeData();
        if (limit == 0) {
            limit = 100;
        } else if (limit == -2) {
            limit = 3000;
        }
        try {
            if (nextSortTime < 0) {
                nextSortTime = Long.MAX_VALUE;
            }
            long startTime = SystemClock.elapsedRealtime();
            // The ServiceType test is an equality, so rows marked "lisaToHuman" are not included
            // by that branch; they match here only through ShuntedUserId.
            selectResult = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao()
                    .queryRaw(" where " + SessionModelDao.Properties.Status.columnName + "=? and " + SessionModelDao.Properties.MergeTag.columnName + "=? and " + SessionModelDao.Properties.SortTime.columnName + "<? and (" + SessionModelDao.Properties.ShuntedUserId.columnName + "=-2 or " + SessionModelDao.Properties.ServiceType.columnName + "=?) order by "
                                    + SessionModelDao.Properties.SortTime.columnName + " DESC limit ?",
                            "0", queryMergeTag, String.valueOf(nextSortTime), "lisa", String.valueOf(limit));
            ImUtils.debugLog(TAG, "query success: ", queryMergeTag, " :size ", selectResult != null ? selectResult.size() : "0");
            long costTime = SystemClock.elapsedRealtime() - startTime;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "1");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            values.put("count", (double) (selectResult == null ? 0 : selectResult.size()));
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", queryMergeTag));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_query", "11", e.getMessage());
        }
        return selectResult;
    }

    /**
     * Called at the start of each query method, so every query pays two key-value reads even once
     * the migration is done. When it runs, it loads every row of the table, copies the sessionData
     * fields used by the raw queries into their own columns and writes all rows back in one
     * insert-or-replace transaction.
     */
    public final void upgradeSortTimeData() {
        // While both stored database versions are below 9, copy values out of sessionData into their own columns
        boolean update = true;
        // Both keys end with accountId, so each account keeps its own version record.
        String keyOldVersion = "key_database_old_version_" + accountId;
        String oldVersion = ConfigManager.getInstance().getKvStoreProvider().getStringKV(keyOldVersion);
        if (ValueUtil.getInteger(oldVersion) < 9) {
            String keyVersion = StringConcat.concat("key_database_version_", accountId);
            String curVersion = ConfigManager.getInstance().getKvStoreProvider().getStringKV(keyVersion);
            if (ValueUtil.getInteger(curVersion) < 9) {
                try {
                    ImUtils.debugLog(TAG, "check sort time, oldVersion", oldVersion, " ,curVersion ", curVersion);
                    // The DaoSession is not checked here; a null one throws inside the try, is
                    // logged by the catch below and leaves the version unchanged, so the copy is
                    // tried again on the next query.
                    QueryBuilder<SessionModel> queryBuilder = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().queryBuilder();
                    // Loads the whole table with no Status filter, so inactive rows are rewritten
                    // too.
                    List<SessionModel> sessionModelList = queryBuilder.build().list();
                    if (sessionModelList != null && sessionModelList.size() > 0) {
                        for (SessionModel sessionModel : sessionModelList) {
                            // These four columns feed the raw queries: nonReadNumber for the
                            // unread pages, tags into StarTag for sticky and star,
                            // senderAccountType and shuntedUserId for the special and lisa
                            // filters.
                            sessionModel.setNonReadNumber(ValueUtil.getLong(sessionModel.getSessionData(), "nonReadNumber"));
                            sessionModel.setStarTag(ValueUtil.getString(sessionModel.getSessionData(), "tags"));
                            sessionModel.setSenderAccountType(ValueUtil.getString(sessionModel.getSessionData(), "senderAccountType"));
                            sessionModel.setShuntedUserId(ValueUtil.getString(sessionModel.getSessionData(), "shuntedUserId"));
                            // Only rows whose sessionData has customizedExt get a ServiceType; a
                            // JSON parse error is swallowed, so that row keeps its old ServiceType
                            // and the rest of the rows still migrate.
                            if (sessionModel.getSessionData().containsKey("customizedExt")) {
                                String ext = ValueUtil.getString(sessionModel.getSessionData(), "customizedExt");
                                if (!TextUtils.isEmpty(ext)) {
                                    try {
                                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
                                        String serviceType = jsonObject.getString("serviceType");
                                        sessionModel.setServiceType(serviceType);
                                    } catch (Exception e) {

                                    }

                                }
                            }

                        }

                        // With no rows the write is skipped and update stays true, so an empty
                        // table is marked as migrated at once.
                        update = insertOrReplaceSessions(sessionModelList);
                    }
                    // The version is written only after a successful write, so a failed
                    // insert-or-replace leaves both versions below 9 and the whole copy runs again
                    // on the next query.
                    if (update) {
                        keyVersion = "key_database_version_" + accountId;
                        // 12 is at least 9, so after this write the second version check fails and
                        // later calls skip the copy.
                        String version = String.valueOf(12);
                        ConfigManager.getInstance().getKvStoreProvider().addStringKV(keyVersion, version);
                    }
                    ImUtils.log3(Log.VERBOSE, TAG, ("check sort time ,query success: "));
                } catch (Exception e) {
                    e.printStackTrace();
                    ImUtils.log3(4, TAG, ("check sort time ,query error: "));

                }
            }
        }
    }

    /**
     * Loads the stored rows whose ids appear in serverSessionList, applies each matching server
     * session's senseable data to them with restoreSenseableData, and writes them back with
     * updateSessions. It returns the updated stored rows on success and null for no DaoSession, no
     * usable ids, no stored rows, a failed update or an exception.
     */
    public final List updateSessionsWithSenseableData(ArrayList<SessionModel> serverSessionList) {
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null)
            return null;
        ArrayList<String> idList = new ArrayList<>(); // sessionId list
        // The list must not be null: this loop runs outside the try, so a null list throws to the
        // caller; null entries and entries with empty ids are skipped.
        for (SessionModel session : serverSessionList) {
            if (session != null && !TextUtils.isEmpty(session.getSessionId())) {
                idList.add(session.getSessionId());
            }
        }
        List<SessionModel> selectResult = new ArrayList<>();
        try {
            QueryBuilder<SessionModel> queryBuilder = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().queryBuilder();
            if (!idList.isEmpty()) {
                queryBuilder.where(SessionModelDao.Properties.SessionId.in(idList.toArray()));
                selectResult = queryBuilder.build().list();
                // Server sessions without a stored row are ignored; nothing is inserted here.
                if (selectResult.size() > 0) {
                    for (SessionModel session : selectResult) {
                        // Every stored row is compared with every server entry; with duplicate ids
                        // in the server list, each match is applied in list order.
                        for (SessionModel serverSession : serverSessionList) {
                            if (serverSession != null && !TextUtils.isEmpty(session.getSessionId()) &&
                                    TextUtils.equals(session.getSessionId(), serverSession.getSessionId())) {
                                session.restoreSenseableData(serverSession.getStoreSenseableMap());
                            }
                        }
                    }
                    if (updateSessions(selectResult)) {
                        return selectResult;
                    }
                }
            } else {
                ImUtils.log3(4, TAG, "update error: sessionIdList is empty!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Writes the given rows by primary key in one transaction through updateInTx and returns true
     * on success. Any exception, including one from a missing DaoSession since none is checked
     * here, is reported under session_add and returns false.
     */
    public final boolean updateSessions(List<SessionModel> sessionModelList) {
        try {
            long time = SystemClock.elapsedRealtime();
            RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().updateInTx(sessionModelList);
            long costTime = SystemClock.elapsedRealtime() - time;
            HashMap<String, String> tags = new HashMap<>();
            tags.put("type", "2");
            HashMap<String, Double> values = new HashMap<>();
            values.put("timeCost", (double) costTime);
            // The count is the list size, not the number of rows that the update actually changed.
            values.put("count", (double) sessionModelList.size());
            MsgMonitor.commitStat("im", "db_cost", tags, values);
            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_add");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            MsgMonitor.commitFail("im", "operate_db_exception_new", "session_add", "11", e.getMessage());
        }
        return false;
    }


    /**
     * Writes the rows with insertOrReplaceInTx in one transaction. Returns false for a missing
     * DaoSession or a failed write, and true for an empty list without touching the database. The
     * list itself must not be null, since size() is called outside the try.
     */
    public final boolean insertOrReplaceSessions(List<SessionModel> sessionModelList) {
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() == null) {
            return false;
        }
        ImUtils.log3(Log.VERBOSE, TAG, " replaceBatch begin\uff1a");
        // An empty list counts as success, which lets upgradeSortTimeData and mergeSessions treat
        // "nothing to write" the same as a good write.
        if (sessionModelList.size() > 0) {
            try {
                ImUtils.log3(Log.VERBOSE, TAG, " replaceBatch over\uff1a");
                long time = SystemClock.elapsedRealtime();
                RippleDatabaseManager.getInstance(accountId).getDaoSession()
                        .getSessionModelDao()
                        .insertOrReplaceInTx(sessionModelList);
                long costTime = SystemClock.elapsedRealtime() - time;
                HashMap<String, String> tags = new HashMap<>();
                tags.put("type", "2");
                HashMap<String, Double> values = new HashMap<>();
                values.put("timeCost", (double) costTime);
                values.put("count", (double) sessionModelList.size());
                MsgMonitor.commitStat("im", "db_cost", tags, values);
                MsgMonitor.commitSuccess("im", "operate_db_exception_new", "session_add");
                return true;
            } catch (Exception e) {
                ImUtils.log3(4, TAG, ImUtils.concatWithNewline("replaceBatch exception", e.getMessage()));
                MsgMonitor.commitFail("im", "operate_db_exception_new", "session_add", "11", e.getMessage());
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Splits incoming sessions into ones already stored, matched by session id, and new ones. For
     * stored ones it keeps the row's Id and createTime, merges localData and keeps stored values
     * where the incoming field is empty, then updates those rows and inserts the new ones. Returns
     * null for null or empty input, otherwise the sessions whose write succeeded.
     */
    public final ArrayList<SessionModel> mergeSessions(List<SessionModel> sessionModelList) {
        if (sessionModelList == null || sessionModelList.isEmpty()) {
            return null;
        }
        ArrayList<SessionModel> insertSessions = new ArrayList<>();
        ArrayList<SessionModel> updateSessions = new ArrayList<>();
        ArrayList<SessionModel> saveSessions = new ArrayList<>();

        ArrayList<String> sessionIdList = new ArrayList<>();
        HashMap<String, SessionModel> sessionCacheMap;

        for (SessionModel model : sessionModelList) {
            // Ids for the lookup come from the session code, while the cache is read with
            // getSessionId below, so both must give the same id for a stored row to be found.
            String id = SessionCodeConverter.getSessionId(model.getSessionCode());
            if (id != null && id.length() > 0) {
                sessionIdList.add(id);
            }
        }
        sessionCacheMap = new HashMap<>();
        SessionModel sessionModel = new SessionModel();
        // A blank template with limit -2 (3000 rows) and lastLastMsgTime -1 (no time window)
        // leaves the id list and Status = 0 as the only filters. Stored rows with another Status
        // are not found, so their sessions go to the insert list; an empty id list makes this
        // query unfiltered by id.
        List<SessionModel> dbSessionModelList = querySessionsByFilter(sessionModel, -2, -1, false, sessionIdList);
        if (dbSessionModelList != null && dbSessionModelList.size() > 0) {
            for (SessionModel s : dbSessionModelList) {
                // With duplicate ids the later row from the query overwrites the earlier one in
                // the map.
                sessionCacheMap.put(s.getSessionId(), s);
            }
        }
        for (SessionModel session : sessionModelList) {
            SessionModel dbSession = sessionCacheMap.get(session.getSessionId());
            // No stored row means the session is inserted as given, with no field merging.
            if (dbSession == null) {
                insertSessions.add(session);
                continue;
            }
            // Copying the primary key makes updateInTx target the stored row, and copying
            // createTime keeps the original creation time.
            session.setId(dbSession.getId());
            session.setCreateTime(dbSession.getCreateTime());
            // Stored local data first, incoming entries override it
            Map<String, String> oldMap = dbSession.getLocalData();
            Map<String, String> newMap = session.getLocalData();
            HashMap<String, String> mapTmp = new HashMap<>();
            if (oldMap != null) {
                mapTmp.putAll(oldMap);
            }
            if (newMap != null) {
                mapTmp.putAll(newMap);
            }
            // Example: stored {a:1, b:2} and incoming {b:3} give {a:1, b:3}. ConcurrentHashMap
            // does not accept null keys or values, so a null in either map throws
            // NullPointerException here.
            Map<String, String> tmpMap = new ConcurrentHashMap<>(mapTmp);
            session.setLocalData(tmpMap);

            // An empty incoming sellerId keeps the stored one; a non-empty one replaces it
            if (TextUtils.isEmpty(session.getSellerId()) && !TextUtils.isEmpty(dbSession.getSellerId())) {
                session.setSellerId(dbSession.getSellerId());
                // Only logs; the value was already set on the line above.
                ImUtils.log3(1, "GmktSellerTrace",
                        "sessionMerge KEEP local sellerId sessionId=" + session.getSessionId()
                                + " kept=" + dbSession.getSellerId());
            } else if (!TextUtils.isEmpty(session.getSellerId())
                    && !TextUtils.equals(session.getSellerId(), dbSession.getSellerId())) {
                ImUtils.log3(1, "GmktSellerTrace",
                        "sessionMerge OVERWRITE sellerId sessionId=" + session.getSessionId()
                                + " db=" + dbSession.getSellerId() + " new=" + session.getSellerId());
            }

            // The same keep-stored rule as sellerId, without logging: an empty incoming chatType,
            // userTags, consultOwnerId or firstTargetAfterSelfMsgId is replaced by the stored
            // value.
            if (TextUtils.isEmpty(session.getChatType()) && !TextUtils.isEmpty(dbSession.getChatType())) {
                session.setChatType(dbSession.getChatType());
            }
            if (TextUtils.isEmpty(session.getUserTags()) && !TextUtils.isEmpty(dbSession.getUserTags())) {
                session.setUserTags(dbSession.getUserTags());
            }
            if (TextUtils.isEmpty(session.getConsultOwnerId()) && !TextUtils.isEmpty(dbSession.getConsultOwnerId())) {
                session.setConsultOwnerId(dbSession.getConsultOwnerId());
            }
            if (TextUtils.isEmpty(session.getFirstTargetAfterSelfMsgId()) && !TextUtils.isEmpty(dbSession.getFirstTargetAfterSelfMsgId())) {
                session.setFirstTargetAfterSelfMsgId(dbSession.getFirstTargetAfterSelfMsgId());
            }
            updateSessions.add(session);
        }
        // Both flags start true, so a list that is empty, and therefore never written, does not
        // block the other list from the result.
        boolean updateRes = true;
        boolean insertRes = true;
        if (!updateSessions.isEmpty()) {
            updateRes = updateSessions(updateSessions);
        }
        // Updated sessions join the result only when the update transaction succeeded.
        if (updateRes) {
            saveSessions.addAll(updateSessions);
        }
        // The insert runs even after a failed update, because the two writes do not depend on each
        // other.
        if (!insertSessions.isEmpty()) {
            insertRes = insertOrReplaceSessions(insertSessions);
        }
        // Inserted sessions join the result only when both writes succeeded. Example: 2 updates
        // and 1 insert where the update fails and the insert succeeds returns an empty list,
        // though the new row was written.
        if (updateRes && insertRes) {
            saveSessions.addAll(insertSessions);
        }
        return saveSessions;
    }


    /**
     * Clears localData on every row of the table, whatever its Status, and writes all rows back
     * with updateSessions. Returns that write's result, or false when there is no DaoSession, the
     * table is empty or loading throws.
     */
    public final boolean resetLocalData() {
        if (RippleDatabaseManager.getInstance(accountId).getDaoSession() != null) {
            try {
                List<SessionModel> sessionModelList = RippleDatabaseManager.getInstance(accountId).getDaoSession().getSessionModelDao().queryBuilder().build().list();
                if (sessionModelList != null && sessionModelList.size() > 0) {
                    for (SessionModel model : sessionModelList) {
                        // Sets the field to null rather than to an empty map, so code that reads
                        // localData afterwards must handle null.
                        model.setLocalData(null);

                    }
                    return updateSessions(sessionModelList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
