/*
 * Carries the output of one list step: the content nodes, a type tag that says where they came
 * from, and a cursor map whose keys are the CURSOR_* constants. getData and getContentNode read
 * the same field, and setData and setContentNode write it. BaseRemoteListHandler takes a clone of
 * each local result as a snapshot and builds a TYPE_REMOTE result for merged network data.
 */
package com.taobao.message.msgboxtree.task.action.data;

import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;
import java.util.Map;

public class ListResult implements ContentListResult,Cloneable{
    /**
     * Values for type. BaseRemoteListHandler sets TYPE_REMOTE on the merged network result.
     */
    public final static int TYPE_LOCAL =0 ;
    public final static int TYPE_REMOTE =1 ;
    public final static int TYPE_UPDATE =2 ;
    public final static int DELETE_CONVERSATION_NODE =3 ;

    /**
     * 本地cursor 与 消息表中最大cursor一致
     * **/
    public final static int CURSOR_MESSAGE_MAX_NODE =2 ;

    /**
     * 网络获取过程中保存的网络游标，存在时以此游标进行远程拉取
     * **/
    public final static int CURSOR_NET_NODE =1 ;

    private List<ContentNode> data;
    /**
     * Keys are the CURSOR_* constants. PushAndPullRemoteListHandler casts the CURSOR_NET_NODE
     * value to Long, so it must be stored as a non-null Long.
     */
    private Map<Integer,Object> cursorMap;
    private int type;

    public List<ContentNode> getData() {
        return data;
    }

    public void setData(List<ContentNode> data) {
        this.data = data;
    }

    public Map<Integer, Object> getCursorMap() {
        return cursorMap;
    }

    public void setCursorMap(Map<Integer, Object> cursorMap) {
        this.cursorMap = cursorMap;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The copy is shallow: it shares the same list and map objects. The fallback branch keeps
     * that, copying only the references.
     */
    @Override
    public ListResult clone() {
        try {
            return  (ListResult)super.clone();
        } catch (CloneNotSupportedException e) {
            ListResult listResult =new ListResult();
            listResult.setContentNode(this.data);//浅拷贝
            listResult.setType(this.type);
            listResult.setCursorMap(cursorMap);
            return listResult;
        }
    }

    @Override
    public final List<ContentNode> getContentNode() {
        return data;
    }

    @Override
    public void setContentNode(List<ContentNode> nodes) {
        this.data=nodes;
    }
}
