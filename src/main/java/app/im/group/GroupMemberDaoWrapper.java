/*
 * Reads and writes one user's group member rows through the greenDAO GroupMemberModelDao obtained
 * from RippleDatabaseManager. Each method first checks its input, and on an empty or missing value
 * it logs at level 4 and returns null or false. It then checks that the user's DAO session exists.
 * The query, insert or update runs in a try block that turns any exception into a logged null or
 * false, so callers get no exceptions and must treat null or false as failure.
 */
package app.im.group;

import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.text.TextUtils;

import app.ripple.db.RippleDatabaseManager;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.orm_common.model.GroupMemberModelDao;

import java.util.List;

import org.greenrobot.greendao.Property;

public final class GroupMemberDaoWrapper {
    /**
     * Chooses which user's database RippleDatabaseManager opens for every operation.
     */
    public final String userId;

    public GroupMemberDaoWrapper(String userId) {
        this.userId = userId;
    }

    /**
     * Finds the one member that matches the group id, account id and account type. Null means bad
     * input, no session, no match or a query error.
     */
    public final GroupMemberModel queryByGroupIdAndAccountId(String groupId, String accountId, String accountType) {
        if (TextUtils.isEmpty(groupId)) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "queryByGroupIdAndAccountId error: groupId is null");
            return null;
        } else if (TextUtils.isEmpty(accountId)) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "queryByGroupIdAndAccountId error: accountId is null");
            return null;
        } else if (TextUtils.isEmpty(accountType)) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "queryByGroupIdAndAccountId error: accountType is null");
            return null;
        } else {
            String userId = this.userId;
            // A missing session returns null without logging, unlike the input checks above.
            if (RippleDatabaseManager.getInstance(userId).getDaoSession() == null) {
                return null;
            }
            try {
                QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(userId).getDaoSession().getGroupMemberModelDao().queryBuilder();
                Property groupIdProperty = GroupMemberModelDao.Properties.GroupId;
                // getClass() throws NullPointerException if the property is null, and the catch
                // below turns that into null.
                groupIdProperty.getClass();
                PropertyCondition groupIdCondition = new PropertyCondition(groupIdProperty, "=?", groupId);
                Property accountIdProperty = GroupMemberModelDao.Properties.AccountId;
                accountIdProperty.getClass();
                PropertyCondition accountIdCondition = new PropertyCondition(accountIdProperty, "=?", accountId);
                Property accountTypeProperty = GroupMemberModelDao.Properties.AccountType;
                accountTypeProperty.getClass();
                // where() takes one condition plus varargs and ANDs them all, so a row must match
                // the group id, account id and account type.
                WhereCondition[] moreConditions = {accountIdCondition, new PropertyCondition(accountTypeProperty, "=?", accountType)};
                queryBuilder.where(groupIdCondition, moreConditions);
                // greenDAO's unique() returns null when no row matches and throws when more than
                // one row does; the catch turns that throw into null.
                return (GroupMemberModel) queryBuilder.build().unique();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("queryByGroupIdAndAccountId exception: ");
                sb.append(e.getMessage());
                sb.append(", groupId: ");
                sb.append(groupId);
                sb.append(", accountId: ");
                // The log includes all three query keys, so a failure can be traced to its call.
                ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", sb.append(accountId).append(", accountType: ").append(accountType).toString());
                return null;
            }
        }
    }

    /**
     * Returns every member of the group, or an empty list if none match. It returns null on bad
     * input, a missing session or an exception, so callers must tell null apart from an empty
     * list.
     */
    public final List queryByGroupId(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "queryByGroupId error: groupId is null");
            return null;
        }
        String userId = this.userId;
        if (RippleDatabaseManager.getInstance(userId).getDaoSession() == null) {
            return null;
        }
        try {
            QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(userId).getDaoSession().getGroupMemberModelDao().queryBuilder();
            Property groupIdProperty = GroupMemberModelDao.Properties.GroupId;
            groupIdProperty.getClass();
            PropertyCondition groupIdCondition = new PropertyCondition(groupIdProperty, "=?", groupId);
            // The empty array fills where()'s vararg, so the group id is the only filter.
            WhereCondition[] moreConditions = new WhereCondition[0];
            queryBuilder.where(groupIdCondition, moreConditions);
            return queryBuilder.build().list();
        } catch (Exception e) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "queryByGroupId exception: " + e.getMessage() + ", groupId: " + groupId);
            return null;
        }
    }

    /**
     * Requires a non-null model with a non-empty account id and group id. Returns true only when
     * the insert reports a row id other than -1.
     */
    public final boolean add(GroupMemberModel groupMemberModel) {
        if (groupMemberModel == null) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "add error: groupMemberModel is null");
            return false;
        } else if (TextUtils.isEmpty(groupMemberModel.getAccountId())) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "add error: accountId is null");
            return false;
        } else if (TextUtils.isEmpty(groupMemberModel.getGroupId())) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "add error: groupId is null");
            return false;
        } else {
            String userId = this.userId;
            if (RippleDatabaseManager.getInstance(userId).getDaoSession() == null) {
                return false;
            }
            try {
                // insert returns the new row id, and -1 counts as a failed insert.
                if (RippleDatabaseManager.getInstance(userId).getDaoSession().getGroupMemberModelDao().insert(groupMemberModel) == -1) {
                    ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "add fail: " + groupMemberModel.toString());
                    return false;
                }
                ImUtils.log3(2, "ripple_sdk:GroupMemberDaoWrapper", "add success: " + groupMemberModel.toString());
                return true;
            } catch (Exception e) {
                ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "add exception: " + e.getMessage() + ", groupMemberModel: " + groupMemberModel.toString());
                return false;
            }
        }
    }

    /**
     * insertInTx writes the whole list in one transaction. If it throws, the transaction ends
     * without being marked successful and false is returned.
     */
    public final boolean addBatch(List<GroupMemberModel> list) {
        // A null or empty list is refused before the database is touched, so an empty batch
        // returns false rather than success.
        if (list == null || list.isEmpty()) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "addBatch error: groupMemberList is null or empty");
            return false;
        }
        String userId = this.userId;
        if (RippleDatabaseManager.getInstance(userId).getDaoSession() == null) {
            return false;
        }
        try {
            RippleDatabaseManager.getInstance(userId).getDaoSession().getGroupMemberModelDao().insertInTx(list);
            ImUtils.log3(2, "ripple_sdk:GroupMemberDaoWrapper", "addBatch success, size: " + list.size());
            return true;
        } catch (Exception e) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "addBatch exception: " + e.getMessage() + ", size: " + list.size());
            return false;
        }
    }

    /**
     * Updates an existing row found by its primary key, so the model needs a non-null id. No other
     * field is checked here, unlike add.
     */
    public final boolean update2(GroupMemberModel groupMemberModel) {
        if (groupMemberModel == null) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "update error: groupMemberModel is null");
            return false;
        } else if (groupMemberModel.getId() == null) {
            ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "update error: id is null");
            return false;
        } else {
            String userId = this.userId;
            if (RippleDatabaseManager.getInstance(userId).getDaoSession() == null) {
                return false;
            }
            try {
                RippleDatabaseManager.getInstance(userId).getDaoSession().getGroupMemberModelDao().update(groupMemberModel);
                ImUtils.log3(2, "ripple_sdk:GroupMemberDaoWrapper", "update success: " + groupMemberModel.toString());
                return true;
            } catch (Exception e) {
                ImUtils.log3(4, "ripple_sdk:GroupMemberDaoWrapper", "update exception: " + e.getMessage() + ", groupMemberModel: " + groupMemberModel.toString());
                return false;
            }
        }
    }
}
