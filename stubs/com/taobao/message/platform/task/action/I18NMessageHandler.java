// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// shows message summaries that are multi-language keys (MultiLanguageProvider's message_* keys) in
// the current language.
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import android.text.TextUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.MultiLanguageProvider;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.Arrays;
import java.util.List;

public class I18NMessageHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    private static final List<String> KEYS = Arrays.asList(MultiLanguageProvider.MESSAGE_DRAFT,
            MultiLanguageProvider.MESSAGE_FAILED_TOSEND, MultiLanguageProvider.MESSAGE_READ,
            MultiLanguageProvider.MESSAGE_UN_READ);

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        MultiLanguageProvider provider = ConfigManager.getInstance().getMultiLanguageProvider();
        if (nodes != null && provider != null) {
            for (ContentNode node : nodes) {
                if (node != null && node.isMessageNode() && node.getEntityData() instanceof MessageModel) {
                    MessageModel message = (MessageModel) node.getEntityData();
                    if (KEYS.contains(message.getSummary())) {
                        String text = provider.getString(message.getSummary(), null);
                        if (!TextUtils.isEmpty(text)) {
                            message.setSummary(text);
                        }
                    }
                }
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
