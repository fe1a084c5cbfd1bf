/*
 * Runs one of three background jobs chosen by kind, using the two strings given at construction.
 * Kind 0 renames a tracked page-view node, kind 1 forwards both strings to a remote service, and
 * any other kind builds a sync request from this runnable and hands its result to d_2.b.
 */
package app.worker;

import app.analytics.tasks.RemoteBridge;

import android.os.RemoteException;

import com.taobao.orange.p_2;
import com.taobao.orange.sync.d_2;
import com.ut.mini.behavior.edgecomputing.node.BaseNode;
import com.ut.mini.behavior.edgecomputing.node.PVNode;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

import orange.monitor.SyncRequest;

import app.compose.support.AppHelper;

public final class AgooAckSender implements Runnable {
    public final int kind;
    public final String pageKey;
    public final String pageName;

    public AgooAckSender(int kind, String pageKey, String pageName) {
        this.kind = kind;
        this.pageKey = pageKey;
        this.pageName = pageName;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                String pageKey = this.pageKey;
                String pageName = this.pageName;
                AppHelper.logDebugMessage("UserActionTrack", "updatePvName contextHashCode", pageKey);
                // Holding the ConfigurationChangeCallbacks class lock while reading pvNodes and
                // writing node fields keeps this in step with other code synchronised on that
                // class.
                synchronized (ConfigurationChangeCallbacks.class) {
                    String pvKey = pageKey;
                    // A non-empty name appends its hash: key "42" and name "home" give "42_"
                    // followed by "home".hashCode(), while a null or empty name leaves the key
                    // unchanged.
                    if (!ResourceCloseKt.isNullOrEmpty(pageName)) {
                        pvKey = pageKey + "_" + pageName.hashCode();
                    }

                    // The node is looked up by the original key and then renamed
                    BaseNode node = (PVNode) ConfigurationChangeCallbacks.pvNodes.get(pageKey);
                    // A missing node is ignored; the map entry itself stays under the original
                    // key, and only the node's pv_key, page and scene change.
                    if (node != null) {
                        node.pv_key = pvKey;
                        node.page = pageName;
                        node.scene = pageName;
                        AppHelper.logDebugMessage("UserActionTrack", "updatePvNodeName count", node.updatePageName());
                    }

                    return;
                }

            case 1:
                try {
                    // Only RemoteException is caught and handed to onRemoteException; other
                    // runtime exceptions reach the executing thread.
                    RemoteBridge.service.dispatch(this.pageKey, this.pageName);
                } catch (RemoteException e) {
                    RemoteBridge.onRemoteException(e);
                }

                return;
            default:
                // The endpoint path depends on p_2.x: 0 picks /checkUpdate, any other value
                // /checkProbe.
                String path = p_2.x == 0 ? "/checkUpdate" : "/checkProbe";
                SyncRequest request = new SyncRequest(this, path);
                // SyncRequest receives this runnable and the path; its build result is cast to
                // String, so it must return one.
                d_2.b((String) request.build(), true);

                return;
        }
    }
}
