// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a node of the message box tree that carries content: a session or a message.
package com.taobao.message.msgboxtree.tree;

import com.taobao.message.common.code.Code;

import java.util.Map;

public interface ContentNode extends Node {
    Code getParentCode();
    int getNodeType();
    int getType();
    long getSortKey();
    Map<String, String> getExt();
    void setExt(Map<String, String> ext);
    Map<String, String> getLocalData();
    Map<String, String> getSessionData();
    Object getDoData();
    void setDoData(Object doData);
}
