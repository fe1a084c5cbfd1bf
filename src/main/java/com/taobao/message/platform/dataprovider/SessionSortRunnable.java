package com.taobao.message.platform.dataprovider;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

import session.SessionExtHelper;

/**
 * Filters incoming nodes for the current loading mode, splitting them into nodes to add and items
 * to remove, then notifies the adapter.
 */
class SessionSortRunnable extends BaseMsgRunnable {

    final NodeDataProvider.NodeEventListener listener;
    final Event event;

    public SessionSortRunnable(NodeDataProvider.NodeEventListener listener, Event event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void execute() {
        // Null or empty content skips filtering, but the adapter is still notified at the end.
        List<ContentNode> newList = (List<ContentNode>) event.content;
        if (newList == null || newList.isEmpty()) {

        } else {
            List<ContentNode> addList = new ArrayList<ContentNode>();
            // holds nodes as well as the entity models of deleted items
            List removeList = new ArrayList();
            // The sort key of the existing node picked by NodeSortChecker is the refresh cutoff;
            // it stays 0 when no node is found, which disables the cutoff.
            final ContentNode oldData = NodeDataProvider.getDataManager((NodeDataProvider) listener.provider).getOldData(new NodeSortChecker(this));
            long sortKey = 0;
            if (oldData != null) {
                sortKey = oldData.getSortKey();
            }
            for (ContentNode n : newList) {
                // A node rejected by the provider's filter is neither added nor removed.
                NodeChecker checker = NodeDataProvider.getNodeFilter((NodeDataProvider) listener.provider);
                boolean result = true;
                if (checker != null) {
                    result = checker.check(n);
                }

                if (!result) {
                    continue;
                }

                // Anything that is not a session node carrying a SessionModel is cast to
                // MessageModel; status 1 queues the model itself for removal, any other status
                // adds the node.
                if (!n.isSessionNode() || !(n.getEntityData() instanceof SessionModel)) {
                    MessageModel messageModel = (MessageModel) n.getEntityData();
                    if (messageModel.getStatus() == 1) {
                        removeList.add(messageModel);
                    } else {
                        addList.add(n);
                    }

                    continue;
                }


                Object dataObject = n.getEntityData();
                boolean add = true;


                /**
                 * check time.
                 */
                if (NodeDataProvider.getLoadingDataType((NodeDataProvider) listener.provider) == NodeDataProvider.LoadingDataType.Refreshing && sortKey > 0) {
                    // While refreshing, a node older than the cutoff is dropped, not removed;
                    // equal keys pass. With cutoff 500, key 500 is kept and 499 is skipped.
                    if (n.getSortKey() >= sortKey) {

                    } else {
                        add = false;
                        ImUtils.log3(2, "NodeDataProvider", "don't update session");
                    }
                }

                if (!add) {

                } else if (dataObject instanceof SessionModel) {
                    SessionModel sessionModel = (SessionModel) dataObject;
                    // A session with non-zero status queues its SessionModel, not the node, for
                    // removal, whatever the loading type.
                    if (sessionModel.getStatus() != 0) {
                        removeList.add(sessionModel);
                        continue;
                    }
                    // Each loading type keeps only matching sessions and queues the rest for
                    // removal; any other type keeps every session.
                    switch (NodeDataProvider.getLoadingDataType((NodeDataProvider) listener.provider)) {
                        case LoadingImUnRead:
                            if (sessionModel.getNonReadNumber() > 0) {
                                addList.add(n);
                            } else {
                                removeList.add(n);
                            }
                            break;
                        case LoadingImHasShop:
                            boolean isBind = false;
                            if (sessionModel.getSessionData() != null) {
                                isBind = SessionExtHelper.isBound(sessionModel.getSessionData());
                            }
                            if (isBind) {
                                addList.add(n);
                            } else {
                                removeList.add(n);
                            }
                            break;
                        case LoadingShop:
                            // Shop mode keeps sessions whose shunted user id converts to -2
                            // through toInt, or whose service type is "lisa".
                            if (SessionExtHelper.toInt(sessionModel.getShuntedUserId()) == -2
                                    || TextUtils.equals(sessionModel.getServiceType(), "lisa")) {
                                addList.add(n);
                            } else {
                                removeList.add(n);
                            }
                            break;
                        case LoadingJingchan:
                            // Keeps sessions with unread messages or with sender account type 1 or
                            // 4.
                            if (sessionModel.getNonReadNumber() > 0 ||
                                    SessionExtHelper.toInt(sessionModel.getSenderAccountType())
                                            == 1
                                    || SessionExtHelper.toInt(sessionModel.getSenderAccountType())
                                    == 4
                                    ) {
                                addList.add(n);
                            } else {
                                removeList.add(n);
                            }
                            break;
                        case LoadingInteractive:
                            if (TextUtils.equals(sessionModel.getServiceType(), "lisaToHuman")) {
                                addList.add(n);
                            } else {
                                removeList.add(n);
                            }
                            break;
                        default:
                            addList.add(n);
                            break;
                    }
                }
            }
            // Additions are applied before removals; the removal list mixes ContentNode items and
            // entity models.
            if (!addList.isEmpty()) {
                ImUtils.log3(2, "NodeDataProvider", "NodeDataProvider receive event, currentNodeId = "
                        + (NodeDataProvider.getChatInfo((NodeDataProvider) listener.provider).getNodeCode()));
                listener.provider.addData(addList, FetchType.FetchTypeNew);
            }
            if (!removeList.isEmpty()) {
                listener.provider.removeData(removeList);
            }

        }

        // Notification runs even when nothing changed, so the outer listener always receives the
        // event.
        NodeDataProvider.getDataManager((NodeDataProvider) listener.provider).notifyDataSetChanged(new SessionSortCallback(this));
    }
}
