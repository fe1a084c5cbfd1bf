// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the first load of a node's session list: a run of pages from the node repository's session list
// init, each page's sync items reported, the page cursor kept per identifier and node; and the
// next page on its own, from the kept cursor.
package com.taobao.message.msgboxtree.task.action;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.remote.SyncItem;
import com.taobao.message.msgboxtree.repository.InitSessionResult;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.task.InitNodePageHelper;

import java.util.List;

public class NodeTaskSessionListHandlerSet {
    private NodeTaskSessionListHandlerSet() {
    }

    static final String SCENE_INIT = "init";
    static final String SCENE_PAGE = "page";

    /** Loads one page from the kept cursor, keeps the next cursor and reports the page's sync items. */
    static boolean loadPage(String identifier, NodeRepository nodeRepository, Code code, String scene,
            TaskObserver<List<SyncItem>> observer) {
        long cursor = InitNodePageHelper.getInitNodeCursor(identifier, code);
        InitSessionResult result = nodeRepository.initSessionList(cursor, 0, Env.pageSize(), scene);
        if (result == null) {
            return false;
        }
        InitNodePageHelper.putInitNodeCursor(identifier, code, result.getNextStartTime());
        if (observer != null && result.getSyncData() != null && !result.getSyncData().isEmpty()) {
            observer.onData(result.getSyncData(), new DataInfo(DataInfo.SOURCE_REMOTE));
        }
        return result.isHasMore();
    }

    public static class InitSessionListTaskHandler implements TaskHandler<Object, List<SyncItem>> {
        private final String identifier;
        private final NodeRepository nodeRepository;
        private final int maxPages;

        public InitSessionListTaskHandler(String identifier, NodeRepository nodeRepository, int maxPages) {
            this.identifier = identifier;
            this.nodeRepository = nodeRepository;
            this.maxPages = maxPages;
        }

        @Override
        public void execute(Task<Object> task, TaskObserver<List<SyncItem>> observer, ExecuteContext context,
                CallContext callContext) {
            Code code = task.getTarget();
            if (!InitNodePageHelper.tryInit(identifier, InitNodePageHelper.getInitNodeCursor(identifier, code))) {
                if (observer != null) {
                    observer.onCompleted();
                }
                return;
            }
            try {
                for (int page = 0; page < maxPages; page++) {
                    if (!loadPage(identifier, nodeRepository, code, SCENE_INIT, observer)) {
                        break;
                    }
                }
            } finally {
                InitNodePageHelper.onCompleted();
            }
            if (observer != null) {
                observer.onCompleted();
            }
        }
    }

    public static class InitSessionPageTaskHandler implements TaskHandler<Object, List<SyncItem>> {
        private final String identifier;
        private final NodeRepository nodeRepository;

        public InitSessionPageTaskHandler(String identifier, NodeRepository nodeRepository) {
            this.identifier = identifier;
            this.nodeRepository = nodeRepository;
        }

        @Override
        public void execute(Task<Object> task, TaskObserver<List<SyncItem>> observer, ExecuteContext context,
                CallContext callContext) {
            loadPage(identifier, nodeRepository, task.getTarget(), SCENE_PAGE, observer);
            if (observer != null) {
                observer.onCompleted();
            }
        }
    }
}
