package com.taobao.message.ripple.datasource.impl;

import app.im.group.GroupMemberDaoWrapper;

import android.util.Log;

import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Implementation class of GroupMemberDatasource
 * 
 * Provides group member data operation implementation, including adding, updating, querying group members etc.
 * Implements GroupMemberDatasource interface, providing data operation capabilities for the group member layer
 */
public class GroupMemberDatasourceImpl implements GroupMemberDatasource {
    private static final String TAG = "GroupMemberDatasourceImpl";
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private GroupMemberDaoWrapper groupMemberDaoWrapper;
    private List<GroupMemberUpdateListener> listeners = new ArrayList<>();
    private String mIdentifier;
    
    /**
     * Constructor
     *
     * @param mIdentifier Identifier passed to the DAO wrapper
     */
    public GroupMemberDatasourceImpl(String mIdentifier) {
        this.mIdentifier = mIdentifier;
        this.groupMemberDaoWrapper = new GroupMemberDaoWrapper(mIdentifier);
    }
    
    /**
     * Notify listeners that group member has been updated
     * 
     * @param groupId Group ID
     */
    private void notifyGroupMemberUpdated(String groupId) {
        // Each listener's exception is caught and logged so one failing listener does not stop the
        // rest. Callbacks run while the caller still holds the write lock.
        for (GroupMemberUpdateListener listener : listeners) {
            try {
                listener.onGroupMemberUpdated(groupId);
            } catch (Exception e) {
                Log.e(TAG, "Error notifying group member update listener", e);
            }
        }
    }
    
    /**
     * Add group member
     *
     * @param groupMemberModel Group member model
     * @return Whether successful
     */
    @Override
    public boolean addGroupMember(GroupMemberModel groupMemberModel) {
        return addGroupMember(groupMemberModel, true);
    }
    
    /**
     * Internal method to add group member, can control whether to notify listeners
     *
     * @param groupMemberModel Group member model
     * @param notify Whether to notify listeners
     * @return Whether successful
     */
    private boolean addGroupMember(GroupMemberModel groupMemberModel, boolean notify) {
        lock.writeLock().lock();
        try {
            boolean success = groupMemberDaoWrapper.add(groupMemberModel);
            if (notify) {
                // Listeners are notified even when the add reports failure.
                notifyGroupMemberUpdated(groupMemberModel.getGroupId());
            }
            return success;
        } finally {
            lock.writeLock().unlock();
        }
    }
    
    /**
     * Add group member update listener
     *
     * @param listener Group member update listener
     */
    @Override
    public void addGroupMemberUpdateListener(GroupMemberUpdateListener listener) {
        // Null and already registered listeners are ignored, so a listener gets one callback per
        // notification.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Batch add group members
     *
     * @param groupMemberModels Group member model list
     * @return Whether successful
     */
    @Override
    public boolean addGroupMembers(List<GroupMemberModel> groupMemberModels) {
        return addGroupMembers(groupMemberModels, true);
    }
    
    /**
     * Internal method to batch add group members, can control whether to notify listeners
     *
     * @param groupMemberModels Group member model list
     * @param notify Whether to notify listeners
     * @return Whether successful
     */
    public boolean addGroupMembers(List<GroupMemberModel> groupMemberModels, boolean notify) {
        lock.writeLock().lock();
        try {
            // The list must be non-empty, since get(0) throws IndexOutOfBoundsException on an
            // empty list. Only the first member's group ID is passed to listeners, whatever group
            // the other members hold.
            String groupId = groupMemberModels.get(0).getGroupId();
            boolean success = groupMemberDaoWrapper.addBatch(groupMemberModels);
            
            if (notify) {
                notifyGroupMemberUpdated(groupId);
            }
            
            return success;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Get group member by group ID and account ID
     *
     * @param groupId Group ID
     * @param accountId Account ID
     * @param accountType Account type
     * @return Group member model
     */
    @Override
    public GroupMemberModel getGroupMemberByGroupIdAndAccountId(String groupId, String accountId, String accountType) {
        lock.readLock().lock();
        try {
            return groupMemberDaoWrapper.queryByGroupIdAndAccountId(groupId, accountId, accountType);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Get group member list by group ID
     *
     * @param groupId Group ID
     * @return Group member model list
     */
    @Override
    public List<GroupMemberModel> getGroupMembersByGroupId(String groupId) {
        lock.readLock().lock();
        try {
            return groupMemberDaoWrapper.queryByGroupId(groupId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Remove group member update listener
     *
     * @param listener Group member update listener
     */
    @Override
    public void removeGroupMemberUpdateListener(GroupMemberUpdateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Save group member list
     *
     * @param groupMemberModels Group member model list
     */
    @Override
    public void saveGroupMembers(List<GroupMemberModel> groupMemberModels) {
        // A null or empty list returns before locking and notifies no one.
        if (groupMemberModels == null || groupMemberModels.isEmpty()) {
            return;
        }
        
        // The write lock spans the lookup and every write, so no other writer on this instance can
        // change the group between the existence check and the add or update. The nested calls
        // below take the same lock again, which works because a ReentrantReadWriteLock lets the
        // write holder reacquire the write lock and also take the read lock.
        lock.writeLock().lock();
        try {
            // Group ID taken from the first member
            String groupId = groupMemberModels.get(0).getGroupId();
            
            // Check existing members
            List<GroupMemberModel> existingMembers = getGroupMembersByGroupId(groupId);
            Map<String, GroupMemberModel> existingMap = new HashMap<>();
            
            if (existingMembers != null) {
                for (GroupMemberModel member : existingMembers) {
                    // Members match on account ID and account type joined by "_", so account "100"
                    // of type "2" keys as "100_2". Both values are concatenated as strings, so a
                    // null one becomes "null".
                    existingMap.put(member.getAccountId() + "_" + member.getAccountType(), member);
                }
            }
            
            // Prepare add and update lists
            List<GroupMemberModel> toAdd = new ArrayList<>();
            List<GroupMemberModel> toUpdate = new ArrayList<>();
            
            long currentTime = System.currentTimeMillis();
            
            for (GroupMemberModel member : groupMemberModels) {
                // Every member in one call, new or existing, gets the same modify time, and the
                // passed-in models are changed in place.
                member.setModifyTime(currentTime);
                String key = member.getAccountId() + "_" + member.getAccountType();
                
                if (existingMap.containsKey(key)) {
                    // Exists, need to update
                    GroupMemberModel existingMember = existingMap.get(key);
                    // Copying the stored ID makes update() target the existing row instead of a
                    // new one.
                    member.setId(existingMember.getId()); // Set ID to update correct record
                    toUpdate.add(member);
                } else {
                    // Doesn't exist, need to add
                    toAdd.add(member);
                }
            }
            
            // Add new members in batch, then update existing ones one by one
            if (!toAdd.isEmpty()) {
                // Notification is off in the nested add and update calls so listeners are told
                // exactly once, after all writes finish.
                addGroupMembers(toAdd, false);
                Log.d(TAG, "Added " + toAdd.size() + " new group members");
            }
            
            if (!toUpdate.isEmpty()) {
                for (GroupMemberModel member : toUpdate) {
                    updateGroupMember(member, false);
                }
                Log.d(TAG, "Updated " + toUpdate.size() + " group members");
            }
            
            // Notify listeners
            notifyGroupMemberUpdated(groupId);
            
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Update group member
     *
     * @param member Group member model
     * @return Whether successful
     */
    @Override
    public boolean updateGroupMember(GroupMemberModel member) {
        return updateGroupMember(member, true);
    }
    
    /**
     * Internal method to update group member, can control whether to notify listeners
     *
     * @param member Group member model
     * @param notify Whether to notify listeners
     * @return Whether successful
     */
    private boolean updateGroupMember(GroupMemberModel member, boolean notify) {
        lock.writeLock().lock();
        try {
            boolean success = groupMemberDaoWrapper.update2(member);
            if (notify) {
                notifyGroupMemberUpdated(member.getGroupId());
            }
            return success;
        } finally {
            lock.writeLock().unlock();
        }
    }
    
    /**
     * Interface for listening to group member update callbacks
     */
    public interface GroupMemberUpdateListener {
        /**
         * Callback when group member is updated
         *
         * @param groupId Group ID
         */
        void onGroupMemberUpdated(String groupId);
    }
}
