/*
 * Keeps an in-memory cache of tree nodes keyed by Code, backed by a session data source that is
 * resolved once from the identifier. build sets the root and clears the cache, addNode inserts or
 * overwrites an entry, and getNode returns a cached node or loads missing ones as sessions and
 * caches them. One ReentrantReadWriteLock guards the map and the root: writers take the write lock
 * and readers the read lock. getNode switches from the read lock to the write lock and back while
 * it loads.
 */
package com.taobao.message.msgboxtree.tree.impl;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.NodeConfig;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.msgboxtree.tree.Tree;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TreeImpl implements Tree {

    private static final String TAG = "TreeImpl";

    private Node mRootNode;
    private Map<Code, Node> mNodeMap;
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();
    private SessionDatasource sessionDatasource = null;
    private String identifier;

    public TreeImpl(String identifier) {
        initData();
        this.identifier = identifier;
        sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, identifier);
    }


    private boolean checkNode(Node node) {
        return !mNodeMap.containsKey(node.getNodeCode());
    }

    private void addNodeImpl(Node node) {
        mNodeMap.put(node.getNodeCode(), node);
    }

    /**
     * Creates the map on the first call and empties it on later calls, so build drops every node
     * cached before it, including those from addNode or getNode.
     */
    private void initData() {
        if (mNodeMap == null) {
            mNodeMap = new HashMap<>(8);
        } else {
            mNodeMap.clear();
        }
    }

    private void lockRead() {
        mReadWriteLock.readLock().lock();
    }

    private void unlockRead() {
        mReadWriteLock.readLock().unlock();
    }

    private void lockWrite() {
        mReadWriteLock.writeLock().lock();
    }

    private void unlockWrite() {
        mReadWriteLock.writeLock().unlock();
    }

    /**
     * 添加节点。
     */
    @Override
    public void addNode(Node node) {
        lockWrite();
        try {
            if (node == null && Env.isDebug()) {
                throw new IllegalArgumentException("Contains an empty node. Build Tree Error.");
            } else {
                addNodeImpl(node);
            }
        } finally {
            unlockWrite();
        }
    }

    /**
     * 以根节点重建树。
     */
    @Override
    public void build(final NodeConfig rootNode) {
        lockWrite();
        try {
            // The root is assigned before initData clears the map and is then added again, so
            // after build the map holds the root and no older entries.
            mRootNode = rootNode;
            initData();
            addNodeImpl(rootNode);

            if (mRootNode == null && Env.isDebug()) {
                throw new IllegalArgumentException("The root node has not been found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            unlockWrite();
        }
    }

    /**
     * 获取指定的节点，不在缓存中时从会话数据源加载
     */
    @Override
    public Node getNode(Code nodeCode) {
        lockRead();
        if (TextUtils.equals("12", nodeCode.getId())) {
            // 类型 "12" 统一映射到 IM 节点
            nodeCode = new Code(NodeConstant.IM_NODE_CODE.getId(), nodeCode.getClientId());
        }
        try {
            Node node = mNodeMap.get(nodeCode);
            if (node != null) {
                return node;
            }
            List<Code> codeList = new ArrayList<>();
            codeList.add(nodeCode);
            List<SessionModel> sessionModelList = sessionDatasource.getSessionsWithCodeList(codeList, CallContext.obtain(identifier));
            // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so the read lock
            // is released first; if another thread inserts the same code in this gap, the put
            // below replaces that entry.
            unlockRead();
            lockWrite();
            try {
                if (sessionModelList != null && sessionModelList.size() > 0) {
                    for (SessionModel each : sessionModelList) {
                        // Each returned session is cached under its own node code, not only the
                        // one requested.
                        addNodeImpl(each);
                    }
                }
                // The node is read back from the map instead of the list, so the result is null
                // when no returned session carries this exact code.
                node = mNodeMap.get(nodeCode);
            } finally {
                // Taking the read lock before dropping the write lock moves back to reading with
                // no unlocked window, and it gives the outer finally a read hold to release.
                lockRead();
                unlockWrite();
            }
            return node;
        } finally {
            unlockRead();
        }
    }

    /**
     * 获取NodeConfig
     */
    @Override
    public NodeConfig getNodeConfig() {
        // The cast holds because build is the only place that assigns mRootNode, and it assigns a
        // NodeConfig; before the first build this returns null.
        return (NodeConfig) mRootNode;
    }

    /**
     * 获取根节点
     */
    @Override
    public Node getRootNode() {
        lockRead();
        try {
            return mRootNode;
        } finally {
            unlockRead();
        }
    }
}
