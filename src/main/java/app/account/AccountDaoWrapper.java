/*
 * Reads account profiles for one identity, combining a process-wide profile cache with the
 * identity's AccountModel table through greenDAO. queryAccounts answers ids found in the cache
 * first, queries the table for the rest, and caches what it finds. The two static converters move
 * data between Account objects and stored AccountModel rows. cacheAccounts puts Accounts into the
 * shared cache keyed by account id. AccountQueryTask calls queryAccounts, and remote fetch results
 * come back through cacheAccounts and toAccountModels.
 */
package app.account;

import datasource.ExtraDatasource;
import identity.ChannelIdentifier;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import app.ripple.db.RippleDatabaseManager;
import cache.ProfileCache;
import cache.ProfileCacheHolder;
import condition.CompositeCondition;
import condition.QueryCondition;
import condition.ConditionCallback;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.orm_common.model.AccountModel;
import com.taobao.message.orm_common.model.AccountModelDao;
import com.taobao.message.profile.cache.CacheItem;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;
import com.taobao.message.ripple.udm.condition.OperatorEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class AccountDaoWrapper implements ExtraDatasource {
    /**
     * Wraps the identity string; its value selects the RippleDatabaseManager instance whose DAO
     * session every query here runs against.
     */
    public final ChannelIdentifier identifier;

    /** The identity's account table, under the name DefaultChatInfo saves fetched accounts by. */
    public final ChannelIdentifier accountDao;

    public AccountDaoWrapper(String identity) {
        this.identifier = new ChannelIdentifier(identity);
        this.accountDao = this.identifier;
    }

    /**
     * The table rows for fetched accounts: each Account's id, type and profile data in an
     * AccountModel. Null for a null list.
     */
    public static ArrayList<AccountModel> toAccountModels(List<?> accounts) {
        // A null input yields null rather than an empty list, while an empty input yields an empty
        // list.
        if (accounts == null) {
            return null;
        }
        ArrayList<AccountModel> models = new ArrayList<>(accounts.size());
        for (Object item : accounts) {
            // Every element must be an Account; any other type throws ClassCastException here.
            Account account = (Account) item;
            AccountModel model = new AccountModel();
            model.setAccountId(account.getAccountId());
            model.setAccountType(account.getAccountType());
            model.setData(account.getData());
            models.add(model);
        }
        return models;
    }

    /** The Accounts of stored rows (id, type and profile data). Null for a null list. */
    public static ArrayList<Account> toAccounts(List<?> models) {
        if (models == null) {
            return null;
        }
        ArrayList<Account> accounts = new ArrayList<>(models.size());
        for (Object item : models) {
            AccountModel model = (AccountModel) item;
            Account account = new Account();
            account.setAccountId(model.getAccountId());
            account.setAccountType(model.getAccountType());
            account.setData(model.getData());
            accounts.add(account);
        }
        return accounts;
    }

    /**
     * Puts each Account with a non-empty id into the shared profile cache under that id. Walking
     * from the end means that for two accounts with the same id the earlier one is written last
     * and stays: for [A(id x), B(id x)] the cache ends up holding A. Nothing is stored while the
     * cache's entries map is null.
     */
    public static void cacheAccounts(List<?> accounts) {
        if (accounts != null && accounts.size() > 0) {
            for (int i = accounts.size() - 1; i >= 0; i--) {
                Account account = (Account) accounts.get(i);
                if (!TextUtils.isEmpty(account.getAccountId())) {
                    ProfileCache instance = ProfileCacheHolder.instance;
                    String accountId = account.getAccountId();
                    CacheItem cacheItem = new CacheItem(account);
                    HashMap map = instance.accountIndex.entries;
                    if (map != null) {
                        map.put(accountId, cacheItem);
                    }
                }
            }
        }
    }

    /**
     * Returns accounts for the given AccountQueryDTOs, or null for a null or empty list. For lists
     * of 100 or fewer it changes the caller's list: duplicates are removed and entries answered
     * from the cache are dropped, so afterwards the list holds only the ids that were looked up in
     * the table.
     */
    public final ArrayList queryAccounts(List list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String identity = this.identifier.value;
        // Above 100 entries the cache is skipped and the list is left untouched. The result is
        // every stored row, or null when there is no DAO session or the query throws, and nothing
        // is cached.
        if (list.size() > 100) {
            // Too many ids to match one by one: load every stored account
            ImUtils.log(1, "AccountDaoWrapper", "query all");
            List allAccounts;
            if (RippleDatabaseManager.getInstance(identity).getDaoSession() == null) {
                allAccounts = null;
            } else {
                QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(identity).getDaoSession().getAccountModelDao().queryBuilder();
                allAccounts = null;
                try {
                    allAccounts = queryBuilder.build().list();
                    ImUtils.log(1, "AccountDaoWrapper", "query all success: " + (allAccounts != null ? allAccounts.size() : 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    ImUtils.log(4, "AccountDaoWrapper", ImUtils.concat("queryAll error: ", e.getMessage()));
                }
            }
            return toAccounts(allAccounts);
        }
        // Dedupes in place and keeps first-seen order, with duplicates judged by the DTOs' equals
        // and hashCode.
        LinkedHashSet linkedHashSet = new LinkedHashSet(list.size());
        linkedHashSet.addAll(list);
        list.clear();
        list.addAll(linkedHashSet);
        ArrayList localQ = new ArrayList();
        // Runs backwards so that remove(i) doesn't shift entries still to be visited. The cache is
        // looked up by user id alone, and only a value that is an Account counts as a hit.
        for (int i = list.size() - 1; i >= 0; i--) {
            AccountQueryDTO accountQueryDTO = (AccountQueryDTO) list.get(i);
            if (!TextUtils.isEmpty(accountQueryDTO.getUserId())) {
                ProfileCache instance = ProfileCacheHolder.instance;
                String userId = accountQueryDTO.getUserId();
                HashMap map = instance.accountIndex.entries;
                Object cached = map != null ? map.get(userId) : null;
                if (cached != null && ((CacheItem) cached).getValue() != null && ((CacheItem) cached).getValue() instanceof Account) {
                    localQ.add((Account) ((CacheItem) cached).getValue());
                    list.remove(i);
                }
            }
        }
        if (!list.isEmpty()) {
            // One group per remaining DTO requires both account id and account type to be equal.
            // The groups are then gathered into a single mode-1 CompositeCondition.
            QueryCondition[] conditions = new QueryCondition[list.size()];
            for (int i = 0; i < list.size(); i++) {
                AccountQueryDTO accountQueryDTO = (AccountQueryDTO) list.get(i);
                CompositeCondition listConditions = new CompositeCondition(0);
                ConditionCallback typeCondition = new ConditionCallback(
                        AccountModelDao.Properties.AccountType,
                        OperatorEnum.EQUAL,
                        accountQueryDTO.getUserType()
                );
                ConditionCallback idCondition = new ConditionCallback(
                        AccountModelDao.Properties.AccountId,
                        OperatorEnum.EQUAL,
                        accountQueryDTO.getUserId()
                );
                Collections.addAll(listConditions.conditions, new QueryCondition[]{idCondition, typeCondition});
                conditions[i] = listConditions;
            }
            CompositeCondition fullCondition = new CompositeCondition(1);
            Collections.addAll(fullCondition.conditions, conditions);
            ImUtils.log(2, "AccountDaoWrapper", "query by condition:" + fullCondition.toString());
            List accounts;
            if (RippleDatabaseManager.getInstance(identity).getDaoSession() == null) {
                accounts = null;
            } else {
                QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(identity).getDaoSession().getAccountModelDao().queryBuilder();
                WhereCondition where = fullCondition.build(queryBuilder);
                if (where != null) {
                    queryBuilder.where(where);
                }
                // Reads at most 100 rows, whatever the number of groups.
                queryBuilder.limit(100);
                accounts = null;
                try {
                    accounts = queryBuilder.build().list();
                    StringBuilder sb = new StringBuilder();
                    sb.append("query by condition success: ");
                    sb.append(accounts != null ? accounts.size() : 0);
                    ImUtils.log(2, "AccountDaoWrapper", sb.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    ImUtils.log(4, "AccountDaoWrapper", ImUtils.concat("query error: ", e.getMessage()));
                }
            }
            // A failed query or a missing session leaves accounts null, so toAccounts returns null
            // and only the cache hits are returned. Example: with three DTOs and one cached, two
            // groups are queried; if both rows are found they are cached, and the result holds
            // those two followed by the cached one.
            ArrayList result = toAccounts(accounts);
            if (result != null) {
                cacheAccounts(result);
                result.addAll(localQ);
                return result;
            }
        }
        return localQ;
    }
}
