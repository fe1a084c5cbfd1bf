/*
 * Contract for a node tree: build resets it from a root config, addNode inserts or replaces a node
 * by its code, and the getters read nodes and the root.
 */
package com.taobao.message.msgboxtree.tree;

import com.taobao.message.common.code.Code;

public interface Tree {

    /**
     * 更新整个树
     */
    void build(NodeConfig config);

    /**
     * 在树中增加节点，如果重复增加，则会替换原来的节点。
     */
    void addNode(Node node);

    /**
     * 获取指定节点
     */
    Node getNode(Code nodeCode);

    /**
     * 获取NodeConfig
     */
    NodeConfig getNodeConfig();

    /**
     * 获取根节点
     */
    Node getRootNode();

}
