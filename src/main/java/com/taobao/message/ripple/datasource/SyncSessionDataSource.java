/*
 * Keeps the latest synced version for each session sync key behind one process-wide instance. The
 * value is stored in default SharedPreferences and mirrored in an in-memory map.
 * getLocalSessionVersion reads the stored value, while getMemSessionVersion reads the map, which
 * knows only versions saved through this instance since the process started. Every method builds
 * the same key from the target id, id type and sync data type. saveMaxSessionVersion folds the
 * incoming sessions' versions into the stored maximum.
 */
package com.taobao.message.ripple.datasource;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.sync.util.KeyGenerator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会话消息同步版本的内存缓存区
 *
 */
public class SyncSessionDataSource {
    /**
     * Uses the same key strings as SharedPreferences, and only saveLocalSessionVersion fills it.
     */
    private Map<String, Long> syncDataSourceModelMap = new HashMap<>();

    /**
     * An empty sync data type throws in debug builds and returns false otherwise; callers then
     * return 0 or skip saving.
     */
    private boolean checkParamValid(String syncDataType) {
        if(TextUtils.isEmpty(syncDataType)) {
            if (Env.isDebug()) {
                throw new RuntimeException("syncDataType is null");
            }
            return false;
        }
        return true;
    }
    private static final String TAG = "SyncSession";
    public static SyncSessionDataSource getInstance(){
        return SyncSessionDataSource.Holder.instance;
    }

    /**
     * 获取本地的会话version
     * @param targetIdentifier 目标id
     * @param targetIdentifierType   目标idtype
     * @param syncDataType 同步数据版本
     * @return sessionVersion值
     */
    public long getLocalSessionVersion(int targetIdentifier, int targetIdentifierType, String syncDataType){
        if(!checkParamValid(syncDataType)) {
            return 0;
        }
        String syncKey;
        long bizCode = ConfigManager.getInstance().getEnvParamsProvider().getBizCode();
        // With biz code 1 the login country code becomes part of the key, so a different country
        // reads and writes different entries.
        if(bizCode == 1) {
            String countryCode = ConfigManager.getInstance().getLoginAdapter().getCountryCode();
            syncKey = KeyGenerator.generate("session", countryCode, targetIdentifier, targetIdentifierType , syncDataType );
        } else {
            syncKey = KeyGenerator.generate("session", targetIdentifier, targetIdentifierType , syncDataType );
        }

        // A key that was never saved reads as 0, the same value returned for an invalid sync data
        // type.
        return  PreferenceManager.getDefaultSharedPreferences(Env.getApplication()).getLong(syncKey, 0);
    }


    /**
     * 获取内存里的最新的session version
     * @param targetIdentifier 目标id
     * @param targetIdentifierType   目标idtype
     * @param syncDataType 同步数据版本
     * @return sessionVersion值
     */
    public long getMemSessionVersion(int targetIdentifier, int targetIdentifierType, String syncDataType){
        if(!checkParamValid(syncDataType)) {
            return 0;
        }
        String syncKey;
        long bizCode = ConfigManager.getInstance().getEnvParamsProvider().getBizCode();
        if(bizCode == 1) {
            String countryCode = ConfigManager.getInstance().getLoginAdapter().getCountryCode();
            syncKey = KeyGenerator.generate("session", countryCode, targetIdentifier, targetIdentifierType , syncDataType );
        } else {
            syncKey = KeyGenerator.generate("session", targetIdentifier, targetIdentifierType , syncDataType );
        }
        // Returns 0 when nothing was saved for this key in this process, even if SharedPreferences
        // holds a value.
        Long version = syncDataSourceModelMap.get(syncKey);
        if(version != null) {
            return version;
        }

        return 0;
    }

    private SyncSessionDataSource(){}

    /**
     * 存储本地的SessionVersion
     * @param targetIdentifier 目标id
     * @param targetIdentifierType   目标idtype
     * @param syncDataType 同步数据版本
     * @param version sessionVersion值
     */
    public void saveLocalSessionVersion(int targetIdentifier, int targetIdentifierType, String syncDataType, long version){
        if(!checkParamValid(syncDataType)) {
            return;
        }
        String syncKey;
        long bizCode = ConfigManager.getInstance().getEnvParamsProvider().getBizCode();
        if(bizCode == 1) {
            String countryCode = ConfigManager.getInstance().getLoginAdapter().getCountryCode();
            syncKey = KeyGenerator.generate("session", countryCode, targetIdentifier, targetIdentifierType , syncDataType );
        } else {
            syncKey = KeyGenerator.generate("session", targetIdentifier, targetIdentifierType , syncDataType );
        }
        // apply writes to disk asynchronously, while the map is updated right after.
        if(!TextUtils.isEmpty(syncKey)){
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Env.getApplication());
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(syncKey,version);
            editor.apply();
        }
        syncDataSourceModelMap.put(syncKey, version);
    }
    /**
     * 保存最大的版本号
     * @param targetIdentifier      账号类型
     * @param targetIdentifierType  账号userId
     * @param syncDataType          数据版本
     * @param incomingSessionModel  数据源
     * @return 保存后的版本
     */
    public synchronized long saveMaxSessionVersion(int targetIdentifier,int targetIdentifierType, String syncDataType,
                                      List<SessionModel> incomingSessionModel) {
        // Synchronized, so two max-and-save calls cannot interleave. Starting from the stored
        // version keeps the saved value from going below it, and an empty list just saves the same
        // value again. With an invalid sync data type, the start reads 0, the save is skipped, and
        // the computed maximum is still returned.
        long maxVersion = getLocalSessionVersion(targetIdentifier,targetIdentifierType,syncDataType);
        for(SessionModel sessionModel : incomingSessionModel) {
            // Each session's version is read from its session data under the version key. For
            // example, stored 5 with incoming 3, 8 and 7 gives 8.
            long tmpVersion = ValueUtil.getLong(sessionModel.getSessionData(),"version");
            if(maxVersion < tmpVersion) {
                maxVersion = tmpVersion;
            }
        }
        saveLocalSessionVersion(targetIdentifier, targetIdentifierType, syncDataType, maxVersion);
        ImUtils.log3(1, TAG, ImUtils.concatWithNewline("saveMaxSessionVersion: ", maxVersion));
        return maxVersion;
    }

    /**
     * The instance is created when Holder is first loaded, which the first getInstance call
     * triggers.
     */
    public static class Holder {
        static SyncSessionDataSource instance = new SyncSessionDataSource();

        private Holder() {}
    }
}
