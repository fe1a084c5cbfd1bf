/*
 * Adapts a list result into its content nodes: action unwraps the ListResult through
 * getContentNode and pairs that list with the incoming DataInfo as passed in.
 */
package com.taobao.message.msgboxtree.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

/**
 *
 * ListReuslt 转化 List<ContentNode>
 * 处理handler
 *
 */
public class ListResult2ContentListConvertHandler extends ActionHandler<Object, List<ContentNode>, ListResult> {

    @Override
    public ObjectPair action(Task<Object> task, ExecuteStore store, ListResult data, DataInfo dataInfo, CallContext context) {
        return new ObjectPair(data.getContentNode(), dataInfo);
    }
}
