/*
 * Entry point for sync requests. A lazily created singleton owns one SyncSdkDataReceiver and
 * registers two filters on it, in this order: an initialization filter, then a login-readiness
 * filter. Callers pass either a raw data string or a namespace, account type and account id. Both
 * paths return early when the configuration provider reports downgrade; otherwise they hand the
 * input to the receiver. The filters either trim a command model or drop it by returning null.
 */
package com.taobao.message.sync.sdk;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;
import com.taobao.message.sync.sdk.worker.DataReceiverFilter;
import com.taobao.message.sync.sdk.worker.SyncSdkDataReceiver;
import com.taobao.message.sync.track.IMKeyLinkTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncSdkFacade {

  private static final String TAG = "SyncSdkFacade";

  private SyncSdkDataReceiver dataReceiver;
  /**
   * Created by getInstance on first use, under a class-level lock.
   */
  private static SyncSdkFacade instance;

  /**
   * Private, so the receiver and its two filters are built only through getInstance.
   */
  private SyncSdkFacade() {
    dataReceiver = new SyncSdkDataReceiver();
    dataReceiver.addDataReceiverFilter(new InitDataReceiverFilter());
    dataReceiver.addDataReceiverFilter(new LoginStatusCheckDataReceiverFilter());
  }

  public static SyncSdkFacade getInstance() {
    if (instance == null) {
      synchronized (SyncSdkFacade.class) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a facade.
        if (instance == null) {
          instance = new SyncSdkFacade();
        }
      }
    }
    return instance;
  }

  /**
   * Raw pushed data is dropped after a level-3 log when downgrade is on; otherwise it goes to the
   * receiver unchanged.
   */
  public void sync(final String data) {
    if (ConfigManager.getInstance().getConfigurableInfoProvider().isDowngrade()) {
      ImUtils.log3(3, "MessageSync", "is downgrade, return");
      return;}
    dataReceiver.receive(data);
  }

  public void sync(final int namespace, final int accountType, final String accountId) {
    // Delegates with fromType 0.
    sync(namespace, accountType, accountId, 0);
  }

  public void sync(final int namespace, final int accountType, final String accountId, int fromType) {
    ImUtils.log3(1, "MessageSync", "SyncSdkFacade sync(" + namespace + " , " + accountType + ", " + accountId + "fromType: " + fromType + " )");
    SyncContext syncContext = new SyncContext(null, "auto_refresh", false);
    // fromType 5 is only tracked in the real-time log
    if(fromType != 5){
      // Tracking runs before the downgrade check, so a sync command is recorded as received even
      // when it is then dropped.
      IMKeyLinkTrack.utLog(syncContext, "sync_cmd_receive", null);
    }
    IMKeyLinkTrack.realTimeLog(syncContext, "sync_cmd_receive", null);

    if (ConfigManager.getInstance().getConfigurableInfoProvider().isDowngrade()) {
      ImUtils.log3(4, "MessageSync", "is downgrade, return");
      return;}

    // fromType is forwarded unchanged, so the receiver can tell callers apart;
    // AccsDataBlockingQueue passes 4 for its compensating sync.
    dataReceiver.receive(namespace, accountType, accountId, fromType);
  }

  public static class InitDataReceiverFilter implements DataReceiverFilter {

    /**
     * Returns null for a null model. For a CommandSyncModel it removes, in place, each type key
     * whose data source is not initialized for the body's namespace, account type and account id.
     * It returns null if the map was null, empty or emptied. Any other model passes through.
     * Example: {a:5, b:7} with only a initialized becomes {a:5}, and the model is returned.
     */
    @Override
    public BaseSyncModel filter(BaseSyncModel syncModel) {
      if (syncModel == null) {
        ImUtils.log3(4,"MessageSync", "InitDataReceiverFilter syncModel == null ");
        return null;
      } else if (syncModel instanceof CommandSyncModel) {
        /**
         * 移除尚未初始化成功的类型
         */
        CommandSyncMsgBody cmdBody = ((CommandSyncModel) syncModel).getSyncBody();
        Map<String, Long> map = cmdBody.getTypeAndIdMap();
        if (map != null && !map.isEmpty()) {
          // Keys are collected first and removed after the loop, because removing while iterating
          // entrySet would throw ConcurrentModificationException for the usual map types.
          List<String> removeKeys = new ArrayList<String>();
          for (Map.Entry<String, Long> entry : map.entrySet()) {
            if (!SyncDataSource.getInstance().isInitSuccess(cmdBody.getNamespace(),
                cmdBody.getAccountType(), cmdBody.getAccountId(), entry.getKey())) {
              removeKeys.add(entry.getKey());
            }
          }
          if (!removeKeys.isEmpty()) {
            ImUtils.log3(4,"MessageSync", "removeKeys = " + removeKeys.toString() + "+syncModel = " + syncModel.toString());
            for (String removeKey : removeKeys) {
              // This mutates the body's own map, so anything later in the chain sees only the
              // trimmed set.
              map.remove(removeKey);
            }
          }
        }
        if (map == null || map.isEmpty()) {
          ImUtils.log3(4,"MessageSync", "syncIds ==null ||  syncIds.isEmpty()");
          return null;
        }
      }
      return syncModel;
    }
  }

  public static class LoginStatusCheckDataReceiverFilter implements DataReceiverFilter {

    /**
     * Drops the model only when a login adapter is configured and ImReadinessChecker reports its
     * identifier as not ready; with no adapter, every model passes.
     */
    @Override
    public BaseSyncModel filter(BaseSyncModel syncModel) {
      if (ConfigManager.getInstance().getLoginAdapter() != null
          && !ImReadinessChecker.isReady(ConfigManager.getInstance().getLoginAdapter().getIdentifier())) {
        ImUtils.log3(4,"MessageSync", "Login.isLogin false");
        return null;
      } else {
        return syncModel;
      }
    }
  }

}
