/*
 * Reads and writes message rows for one account through the greenDAO session held by
 * RippleDatabaseManager, returning null or false whenever that session is absent. Each query
 * builds a QueryBuilder from filter fields and a caller-supplied condition. executeQuery then runs
 * it, decrypts template data in place and reports timing and row count to MsgMonitor. Writes go
 * the other way: encryptTemplateData swaps each body holding plain template data for a copy with
 * the data encrypted, before insert, replace or update. The marker "template_prefix_" is what lets
 * the two helpers skip data that is already in the wanted state.
 */
package app.im.group;

import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import condition.QueryCondition;
import condition.ConditionCallback;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.ripple.db.RippleDatabaseManager;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.EnvParamsProvider;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.MessageModelDao;
import com.taobao.message.ripple.datasource.impl.JoinFactory;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final public class MessageDaoWrapper {

    private static String TAG = "ripple_sdk:MessageDaoWrapper";

    /**
     * Selects which RippleDatabaseManager instance, and so which database, every method of this
     * wrapper works on.
     */
    public final String accountId;

    public MessageDaoWrapper(String accountId) {

        this.accountId = accountId;
    }

    /**
     * Lets the QueryCondition add one where clause and caps the result at 100 rows. No ordering is
     * set, so which 100 rows come back on a larger match is up to the database. A null condition
     * means an unfiltered read of up to 100 rows.
     */
    public List<MessageModel> queryWithFilter(QueryCondition filter) {

        // Returns null, not an empty list, so callers can tell "no database session" apart from
        // "no matching rows".
        if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
            return null;
        }

        QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().queryBuilder();
        WhereCondition filterWhereCondition = filter.buildCondition(queryBuilder);
        if (filterWhereCondition != null) {
            queryBuilder.where(filterWhereCondition);
        }
        // The fixed cap of 100 matches the default page size used by queryPage.
        queryBuilder.limit(100);
        return executeQuery(queryBuilder);
    }

    /**
     * Builds one page around a cursor. Each non-empty field of filter (client code, sender,
     * session, message id) adds an equality clause, the callback adds one more, and
     * queryTime/queryId set the cursor. hasMore picks the direction: true reads forward in
     * ascending SendTime then Id, and false reads backward in descending order. Either way the
     * page starts next to the cursor.
     */
    public List<MessageModel> queryPage(MessageModel filter, int pageSize, boolean hasMore, ConditionCallback callback) {

        StringBuffer errorInfo = new StringBuffer();

        if (errorInfo.length() > 0) {
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline(new String[]{"query error:", errorInfo.toString()}));
            return null;
        } else {
            if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
                return null;
            }

            QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().queryBuilder();
            if (!TextUtils.isEmpty(filter.getClientCode())) {

                // greenDAO ANDs every clause passed to where, so the field filters here, the
                // callback clause and the paging clause must all hold for a row to be returned.
                WhereCondition clientCodeWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.ClientCode, MessageModelDao.Properties.ClientCode, "=?", filter.getClientCode());

                queryBuilder.where(clientCodeWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getSenderId())) {
                WhereCondition senderIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.SenderId, MessageModelDao.Properties.SenderId, "=?", filter.getSenderId());

                queryBuilder.where(senderIdWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getSessionId())) {
                WhereCondition sessionIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.SessionId, MessageModelDao.Properties.SessionId, "=?", filter.getSessionId());

                queryBuilder.where(sessionIdWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getMessageId())) {
                WhereCondition messageIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.MessageId, MessageModelDao.Properties.MessageId, "=?", filter.getMessageId());
                queryBuilder.where(messageIdWhereCondition);
            }
            // Added after the field filters and before the paging clause. The callback gets the
            // same builder so it can combine conditions with and/or.
            WhereCondition otherWhereCondition = callback.buildCondition(queryBuilder);

            queryBuilder.where(otherWhereCondition);

            // Paging: after the query point when ascending, before it when descending
            if (filter.getQueryTime() > 0 || filter.getQueryId() > 0) {
                // A zero or negative queryTime or queryId counts as unset, so only positive values
                // take part in the cursor.
                if (hasMore) {
                    // With both set, a row passes when it was sent after queryTime, or at exactly
                    // queryTime with an Id above queryId. With only queryTime set, >= keeps rows
                    // sent at exactly the query time.
                    if (filter.getQueryTime() > 0 && filter.getQueryId() > 0) {
                        // Example with queryTime=1000 and queryId=50 in ascending order: rows
                        // (1000, 51) and (1001, 3) pass, while (1000, 50) and (999, 99) do not.
                        // The cursor row itself is therefore left out of the next page.
                        WhereCondition wc1 = new PropertyCondition(MessageModelDao.Properties.SendTime, ">?", filter.getQueryTime());
                        WhereCondition wc2 = queryBuilder.and(new PropertyCondition(MessageModelDao.Properties.SendTime, "=?", filter.getQueryTime()), new PropertyCondition(MessageModelDao.Properties.Id, ">?", filter.getQueryId()));
                        WhereCondition wc = queryBuilder.or(wc1, wc2);
                        queryBuilder.where(wc);
                    } else if (filter.getQueryTime() > 0) {
                        WhereCondition wc = new PropertyCondition(MessageModelDao.Properties.SendTime, ">=?", filter.getQueryTime());
                        queryBuilder.where(wc);
                    } else if (filter.getQueryId() > 0) {
                        // With only an id cursor, the comparison is strict, so the cursor row is
                        // not returned again.
                        WhereCondition wc = new PropertyCondition(MessageModelDao.Properties.Id, ">?", filter.getQueryId());
                        queryBuilder.where(wc);
                    }
                } else if (filter.getQueryTime() > 0 && filter.getQueryId() > 0) {
                    // Mirror of the forward case. With queryTime=1000 and queryId=50, rows (1000,
                    // 49) and (999, 99) pass, while (1000, 50) and (1000, 51) do not.
                    WhereCondition wc1 = new PropertyCondition(MessageModelDao.Properties.SendTime, "<?", filter.getQueryTime());
                    WhereCondition wc2 = queryBuilder.and(new PropertyCondition(MessageModelDao.Properties.SendTime, "=?", filter.getQueryTime()), new PropertyCondition(MessageModelDao.Properties.Id, "<?", filter.getQueryId()));
                    WhereCondition wc = queryBuilder.or(wc1, wc2);
                    queryBuilder.where(wc);
                } else if (filter.getQueryTime() > 0) {
                    // With no id tie-break, <= can return the cursor row itself along with every
                    // row sharing that send time.
                    WhereCondition wc = new PropertyCondition(MessageModelDao.Properties.SendTime, "<=?", filter.getQueryTime());
                    queryBuilder.where(wc);
                } else if (filter.getQueryId() > 0) {
                    WhereCondition wc = new PropertyCondition(MessageModelDao.Properties.Id, "<?", filter.getQueryId());
                    queryBuilder.where(wc);
                }
            }

            if (hasMore) {
                // The sort keys match the cursor comparison (SendTime first, Id as the tie-break),
                // so the last row of a page can supply the next (queryTime, queryId).
                queryBuilder.orderAsc(new Property[]{MessageModelDao.Properties.SendTime, MessageModelDao.Properties.Id});
            } else {
                queryBuilder.orderDesc(new Property[]{MessageModelDao.Properties.SendTime, MessageModelDao.Properties.Id});
            }

            // Zero means the default of 100 rows. A negative pageSize, for example -1, skips the
            // limit below and returns every matching row.
            if (pageSize == 0) {
                pageSize = 100;
            }

            if (pageSize > 0) {
                queryBuilder.limit(pageSize);
            }

            return executeQuery(queryBuilder);
        }
    }

    /**
     * Uses the same equality filters as queryPage, plus a body text match and the callback clause.
     * It sets no ordering, cursor or limit, so it returns every matching row in database order.
     */
    public List<MessageModel> queryUnread(MessageModel filter, ConditionCallback callback) {


        StringBuffer errorInfo = new StringBuffer();

        if (errorInfo.length() > 0) {
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline(new String[]{"query error:", errorInfo.toString()}));
            return null;
        } else {
            if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
                return null;
            }

            QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().queryBuilder();
            if (!TextUtils.isEmpty(filter.getClientCode())) {

                WhereCondition clientCodeWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.ClientCode, MessageModelDao.Properties.ClientCode, "=?", filter.getClientCode());

                queryBuilder.where(clientCodeWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getSenderId())) {
                WhereCondition senderIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.SenderId, MessageModelDao.Properties.SenderId, "=?", filter.getSenderId());

                queryBuilder.where(senderIdWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getSessionId())) {
                WhereCondition sessionIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.SessionId, MessageModelDao.Properties.SessionId, "=?", filter.getSessionId());

                queryBuilder.where(sessionIdWhereCondition);
            }

            if (!TextUtils.isEmpty(filter.getMessageId())) {
                WhereCondition messageIdWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.MessageId, MessageModelDao.Properties.MessageId, "=?", filter.getMessageId());
                queryBuilder.where(messageIdWhereCondition);
            }

            // Unread messages are recognised by the serialized body
            WhereCondition otherWhereCondition = JoinFactory.createJoin(MessageModelDao.Properties.Body, MessageModelDao.Properties.Body, " LIKE ?", "%\"readStatus\":0%");

                queryBuilder.where(otherWhereCondition);


            // ANDed with the filters and the unread clause above, as in queryPage.
            WhereCondition userWhereCondition = callback.buildCondition(queryBuilder);

            queryBuilder.where(userWhereCondition);



            return executeQuery(queryBuilder);
        }
    }

    /**
     * Runs the query and decrypts the template data of the loaded models in place. It then reports
     * the elapsed time (decryption included) and the row count as a "db_cost" stat of type "3",
     * plus a success event. On any exception it logs the error, reports a failure with code "11"
     * and returns whatever models holds at that point. That is an empty list when list() itself
     * threw, or the loaded rows when a later step failed.
     */
    public static List<MessageModel> executeQuery(QueryBuilder queryBuilder) {

        List<MessageModel> models = new ArrayList<>();
        try {
            // elapsedRealtime is monotonic, so the measured cost is not affected by changes to the
            // wall clock.
            long currentTime = SystemClock.elapsedRealtime();
            models = queryBuilder.build().list();
            decryptTemplateData(models);
            long timeCost = SystemClock.elapsedRealtime() - currentTime;
            Map<String, String> dimenMap = new HashMap<>();
            dimenMap.put("type", "3");
            Map<String, Double> measureMap = new HashMap<>();
            measureMap.put("timeCost", (double)timeCost);
            measureMap.put("count", (double)(models==null?0:models.size()));
            MsgMonitor.commitStat("im", "db_cost", dimenMap, measureMap);

            MsgMonitor.commitSuccess("im", "operate_db_exception_new", "message_query");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline(new String[]{"query error: ", e.getMessage()}));
            MsgMonitor.commitFail("im", "operate_db_exception_new", "message_query", "11", e.getMessage());
        }

        ImUtils.debugLog(TAG, "query result: ", models.size());
        return models;
    }



    /**
     * Encrypts the template data of the given models and then inserts them all in one transaction.
     * The caller's models are changed as a side effect: any model whose data gets encrypted ends
     * up holding a new body with encrypted template data. Returns false on a null list, a missing
     * session or any exception, which is logged and reported as a failure of "message_add".
     */
    public boolean addBatch(List<MessageModel> messageModels) {

        ImUtils.log3(Log.VERBOSE, TAG," addBatch begin：");
        if (messageModels == null) {
            return false;
        } else if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
            return false;
        } else {
            try {
                long currentTime = SystemClock.elapsedRealtime();
                encryptTemplateData(messageModels);
                // insertInTx wraps the whole batch in one transaction, so an exception partway
                // through leaves none of the batch committed.
                RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().insertInTx(messageModels);
                long timeCost = SystemClock.elapsedRealtime() - currentTime;
                Map<String, String> dimenMap = new HashMap<>();
                // Type "4" is shared by the add, replace and update stats, while reads use "3".
                dimenMap.put("type", "4");
                Map<String, Double> measureMap = new HashMap<>();
                measureMap.put("timeCost", (double)timeCost);
                measureMap.put("count", (double)messageModels.size());
                MsgMonitor.commitStat("im", "db_cost", dimenMap, measureMap);

                MsgMonitor.commitSuccess("im", "operate_db_exception_new", "message_add");
                ImUtils.log3(Log.VERBOSE, TAG," addBatch over：");

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                ImUtils.log3(4, TAG, ImUtils.concatWithNewline(new String[]{"addbatch exception", e.getMessage()}));
                MsgMonitor.commitFail("im", "operate_db_exception_new", "message_add", "11", e.getMessage());
                return false;
            }
        }
    }
    /**
     * Same flow as addBatch, but insertOrReplaceInTx overwrites an existing row that has the same
     * key instead of failing. Success and failure are reported under the same "message_add" event
     * as addBatch.
     */
    public boolean replaceBatch(List<MessageModel> messageModels) {

        ImUtils.log3(Log.VERBOSE,TAG," replaceBatch begin：");
        if (messageModels == null) {
            return false;
        } else if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
            return false;
        } else {
            try {
                long currentTime = SystemClock.elapsedRealtime();
                encryptTemplateData(messageModels);
                RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().insertOrReplaceInTx(messageModels);
                long timeCost = SystemClock.elapsedRealtime() - currentTime;
                Map<String, String> dimenMap = new HashMap<>();
                dimenMap.put("type", "4");
                Map<String, Double> measureMap = new HashMap<>();
                measureMap.put("timeCost", (double)timeCost);
                measureMap.put("count", (double)messageModels.size());
                MsgMonitor.commitStat("im", "db_cost", dimenMap, measureMap);

                MsgMonitor.commitSuccess("im", "operate_db_exception_new", "message_add");
                ImUtils.log3(Log.VERBOSE,TAG," replaceBatch over：");

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                ImUtils.log3(4,TAG, ImUtils.concatWithNewline(new String[]{"replaceBatch exception", e.getMessage()}));
                MsgMonitor.commitFail("im", "operate_db_exception_new", "message_add", "11", e.getMessage());
                return false;
            }
        }
    }

    /**
     * Does not write the given models directly. It collects their Ids, message ids and client
     * codes, loads the stored rows that match, and copies sensitive data from each matching input
     * onto those loaded rows. It then encrypts and updates the loaded rows in one transaction.
     * Returns true even when no stored row matched, in which case nothing is written.
     */
    public boolean updateBatch(ArrayList<MessageModel> messageModels) {

        StringBuffer errorInfo = new StringBuffer();
        if (errorInfo.length() > 0) {
            ImUtils.log3(4, TAG,ImUtils.concatWithNewline(new String[]{"update error:", errorInfo.toString()}));
            return false;
        } else if (RippleDatabaseManager.getInstance(this.accountId).getDaoSession() == null) {
            return false;
        } else {
            List<String> messageIdList = new ArrayList<>();
            List<String> clientCodeList = new ArrayList<>();
            List<Long> idList = new ArrayList<>();
            Iterator<MessageModel> modelIterator = messageModels.iterator();

            while(modelIterator.hasNext()) {
                MessageModel messageModel = modelIterator.next();
                // Null entries are skipped here and are never matched below.
                if (messageModel != null) {
                    if (!TextUtils.isEmpty(messageModel.getMessageId())) {
                        messageIdList.add(messageModel.getMessageId());
                    }

                    if (!TextUtils.isEmpty(messageModel.getClientCode())) {
                        clientCodeList.add(messageModel.getClientCode());
                    }

                    if (messageModel.getId() != null) {
                        idList.add(messageModel.getId());
                    }
                }
            }

            try {
                QueryBuilder queryBuilder =RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().queryBuilder();
                // Ids take precedence: if any input carries an Id, message ids and client codes
                // are ignored when selecting rows.
                if (!idList.isEmpty()) {
                    WhereCondition clientCodeWhereCondition = MessageModelDao.Properties.Id.in(idList.toArray());
                    queryBuilder.where(clientCodeWhereCondition);
                } else if (!messageIdList.isEmpty() && !clientCodeList.isEmpty()) {

                    WhereCondition messageIdWhereCondition = MessageModelDao.Properties.MessageId.in(messageIdList.toArray());

                    WhereCondition clientCodeWhereCondition = MessageModelDao.Properties.ClientCode.in(clientCodeList.toArray());

                    // A row is loaded when either its message id or its client code is listed. For
                    // example, inputs {A, X} and {B, no code} load the rows with messageId in (A,
                    // B) or clientCode in (X).
                    WhereCondition finalWhereCondition = queryBuilder.or(messageIdWhereCondition, clientCodeWhereCondition);

                    queryBuilder.where(finalWhereCondition);

                } else if (!messageIdList.isEmpty()) {
                    WhereCondition messageIdWhereCondition = MessageModelDao.Properties.MessageId.in(messageIdList.toArray());
                    queryBuilder.where(messageIdWhereCondition);
                } else {
                    // Reached only when no input has an Id or a message id. So input with no
                    // usable key at all, including an empty list, returns false.
                    if (clientCodeList.isEmpty()) {
                        ImUtils.log3(4, TAG,"update error: messageIdList and clientCodeList are both empty!");

                        return false;
                    }

                    WhereCondition clientCodeWhereCondition = MessageModelDao.Properties.ClientCode.in(clientCodeList.toArray());
                    queryBuilder.where(clientCodeWhereCondition);
                }

                // These rows are read straight from the DAO without decryption, so their template
                // data is still in stored, prefixed form.
                List<MessageModel> loadedMessageModels = queryBuilder.build().list();
                if (loadedMessageModels.size() > 0) {
                    // Carry the sensitive data of matching input models over to the stored ones
                    for (MessageModel messageModel : loadedMessageModels) {
                        for (MessageModel messageModel1 : messageModels) {
                            // An input contributes only if it is non-null, its status is not 1,
                            // and it shares the row's Id, its non-empty message id or its
                            // non-empty client code. When several inputs match one row,
                            // restoreSenseableData runs once for each, in input order.
                            if (messageModel1 != null && messageModel1.getStatus() != 1 && (messageModel.getId() != null && messageModel1.getId() != null && messageModel.getId().longValue() == messageModel1.getId().longValue() || !TextUtils.isEmpty(messageModel.getMessageId()) && TextUtils.equals(messageModel.getMessageId(), messageModel1.getMessageId()) || !TextUtils.isEmpty(messageModel.getClientCode()) && TextUtils.equals(messageModel.getClientCode(), messageModel1.getClientCode()))) {
                                messageModel.restoreSenseableData(messageModel1.getStoreSenseableMap());
                            }
                        }
                    }

                    long currentTime = SystemClock.elapsedRealtime();
                    // Template data that already starts with the prefix is skipped, so the stored
                    // ciphertext is not encrypted a second time.
                    encryptTemplateData(loadedMessageModels);
                    RippleDatabaseManager.getInstance(this.accountId).getDaoSession().getMessageModelDao().updateInTx(loadedMessageModels);
                    long timeCost = SystemClock.elapsedRealtime() - currentTime;
                    Map<String, String> dimenMap = new HashMap<>();
                    dimenMap.put("type", "4");
                    Map<String, Double> measureMap = new HashMap<>();
                    measureMap.put("timeCost", (double)timeCost);
                    measureMap.put("count", (double)loadedMessageModels.size());
                    MsgMonitor.commitStat("im", "db_cost", dimenMap, measureMap);

                    // This two-argument event under "operate_db_exception" is sent only when rows
                    // were written. The "message_update" event below is sent on every successful
                    // run.
                    MsgMonitor.commitSuccess("im", "operate_db_exception");
                }

                ImUtils.debugLog(TAG, " update success：", ":", messageModels.toString());

                MsgMonitor.commitSuccess("im", "operate_db_exception_new", "message_update");

                return true;
            } catch (Exception e) {
                ImUtils.log3(4, TAG, ImUtils.concatWithNewline(new String[]{"update exception", e.getMessage(), ":", messageModels.toString()}));
                MsgMonitor.commitFail("im", "operate_db_exception_new", "message_update", "11", e.getMessage());

                return false;
            }
        }
    }

    /**
     * For each model whose body holds non-empty template data without the prefix, encrypts that
     * data through the provider. When the result is non-empty, it replaces the model's body with a
     * new ChatMessageBody holding the prefixed ciphertext plus the fields copied below. The old
     * body object is left untouched, and any field not copied is absent from the new body. An
     * empty encryption result leaves the model as it was.
     */
    public static void encryptTemplateData(List<MessageModel> messageModelList) {
        if (messageModelList != null && messageModelList.size() != 0) {
            long currentTime = SystemClock.elapsedRealtime();
            Iterator iterator = messageModelList.iterator();

            while(iterator.hasNext()) {
                MessageModel messageModel = (MessageModel)iterator.next();
                if (messageModel != null) {
                    // Looked up for each model. With no provider, nothing is encrypted, but the
                    // elapsed time is still logged.
                    EnvParamsProvider envParamsProvider = ConfigManager.getInstance().getEnvParamsProvider();
                    if (envParamsProvider != null) {
                        ChatMessageBody messageBody = messageModel.getBody();
                        if (messageBody != null) {
                            String templateData = messageBody.getTemplateData();
                            // The prefix marks template data that is already encrypted
                            if (!TextUtils.isEmpty(templateData) && !templateData.startsWith("template_prefix_")) {
                                String encryptedTemplateData = envParamsProvider.encrypt(templateData);
                                if (!TextUtils.isEmpty(encryptedTemplateData)) {
                                    ChatMessageBody newBody = new ChatMessageBody();
                                    // The prefix is what decryptTemplateData looks for, and what
                                    // makes a second call here skip this body.
                                    newBody.setTemplateData("template_prefix_" + encryptedTemplateData);
                                    newBody.setTemplateInfo(messageBody.getTemplateInfo());
                                    newBody.setTemplateType(messageBody.getTemplateType());
                                    newBody.setExt(messageBody.getExt());
                                    newBody.setLayoutData(messageBody.getLayoutData());
                                    newBody.setLayoutType(messageBody.getLayoutType());
                                    newBody.setReadStatus(messageBody.getReadStatus());
                                    newBody.setRemindType(messageBody.getRemindType());
                                    messageModel.setBody(newBody);
                                }
                            }
                        }
                    }
                }
            }

            ImUtils.log3(4, TAG, ImUtils.concatWithNewline("encrypt time: ", SystemClock.elapsedRealtime() - currentTime));
        }

    }

    /**
     * The inverse of encryptTemplateData, but it edits the existing body in place rather than
     * swapping it. The prefix is stripped before decrypting, so "template_prefix_abc" is passed to
     * decrypt as "abc". An empty decryption result keeps the stored string. Without a provider the
     * method returns at once and logs no time.
     */
    public static void decryptTemplateData(List<MessageModel> messageModelList) {
        if (messageModelList != null && messageModelList.size() != 0) {
            EnvParamsProvider envParamsProvider = ConfigManager.getInstance().getEnvParamsProvider();
            if (envParamsProvider != null) {
                long currentTime = SystemClock.elapsedRealtime();
                Iterator iterator = messageModelList.iterator();

                // The nested loops only skip null models. The single exit is the return below,
                // reached once the iterator is exhausted, after the elapsed time is logged.
                while(true) {
                    while(true) {
                        MessageModel messageModel;
                        do {
                            if (!iterator.hasNext()) {
                                ImUtils.log3(4, TAG, ImUtils.concatWithNewline("decrypt time: ", SystemClock.elapsedRealtime() - currentTime));
                                return;
                            }

                            messageModel = (MessageModel)iterator.next();
                        } while(messageModel == null);

                        ChatMessageBody messageBody = messageModel.getBody();
                        if (messageBody != null) {
                            String templateData = messageBody.getTemplateData();
                            if (!TextUtils.isEmpty(templateData) && templateData.startsWith("template_prefix_")) {
                                String decryptedTemplateData = envParamsProvider.decrypt(templateData.substring("template_prefix_".length()));
                                if (!TextUtils.isEmpty(decryptedTemplateData)) {
                                    messageBody.setTemplateData(decryptedTemplateData);
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
