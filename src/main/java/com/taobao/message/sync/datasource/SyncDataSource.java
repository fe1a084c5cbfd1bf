/*
 * Keeps per-account sync progress for the whole process. For each key built from appKey, appVer,
 * accountId and, when bizCode is 1, the login country code, it holds a list of SyncDataSourceModel
 * entries, one per syncDataType. Lists are loaded lazily from the default SharedPreferences as a
 * JSON array and cached in memory, and getSyncDataSourceModel finds or creates an entry in that
 * cached list. Setters change the cached entry and then write the whole list back as JSON, except
 * saveMemSyncId, which changes only the cached entry. Public per-type methods first validate
 * syncDataType and accountId and return null, false or nothing when either is empty.
 */
package com.taobao.message.sync.datasource;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.util.KeyGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SyncDataSource {

    private static final String TAG = "SyncDataSource";

    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    private static SyncDataSource instance;

    /**
     * Maps each generated key to that key's model list; these lists are the same instances later
     * serialized by saveSyncDataSourceModelLocal.
     */
    private Map<String, List<SyncDataSourceModel>> syncDataSourceModelMap = new HashMap<String, List<SyncDataSourceModel>>();

    private SyncDataSource() {

    }

    public static SyncDataSource getInstance() {
        if (instance == null) {
            synchronized (SyncDataSource.class) {
                if (instance == null) {
                    instance = new SyncDataSource();
                }
            }

        }
        return instance;
    }

    /**
     * Find-or-create: a missing type gets a new model appended to the cached list, so even read
     * methods add entries. Those entries reach storage only on the next persisting call for that
     * key.
     */
    private SyncDataSourceModel getSyncDataSourceModel(int appKey, int appVer, String accountId, String syncDataType) {
        List<SyncDataSourceModel> syncDataSourceModels = getSyncDataSourceModelMap(appKey, appVer, accountId);
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModelBySyncDataType(syncDataSourceModels, syncDataType);
        if (syncDataSourceModel == null) {

            syncDataSourceModel = new SyncDataSourceModel(syncDataType);
            syncDataSourceModels.add(syncDataSourceModel);
        }
        return syncDataSourceModel;
    }

    private SyncDataSourceModel getSyncDataSourceModelBySyncDataType(List<SyncDataSourceModel> syncDataSourceModels, String syncDataType) {
        for (SyncDataSourceModel model : syncDataSourceModels) {
            if (model != null && TextUtils.equals(model.getSyncDataType(), syncDataType)) {
                return model;
            }
        }
        return null;
    }

    /**
     * appKey and appVer are not checked; only an empty syncDataType or accountId fails. Debug
     * builds throw instead of logging and returning false.
     */
    private boolean checkParamValid(int appKey, int appVer, String accountId, String syncDataType) {
        if (TextUtils.isEmpty(syncDataType) || TextUtils.isEmpty(accountId)) {
            if (Env.isDebug()) {
                throw new RuntimeException("syncDataType is null");
            }
            ImUtils.log3(4, "checkParamValid == false ,syncDataType = " + syncDataType + " accountId " + accountId, ImUtils.concatWithNewline());
            return false;
        }
        return true;
    }

    /**
     * Returns the error sync id for the type, creating an entry if none exists; returns null on
     * invalid parameters.
     */
    public Long getErrorSyncId(int appKey, int appVer, String accountId, String syncDataType) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return null;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        return syncDataSourceModel.getErrorSyncId();
    }

    /**
     * Collects the types whose status is 1, the same value isInitSuccess treats as initialized;
     * other statuses are logged and skipped.
     */
    public Set<String> getInitSuccessSyncDataTypes(int appKey, int appVer, String accountId) {
        List<SyncDataSourceModel> syncDataSourceModels = getSyncDataSourceModelMap(appKey, appVer, accountId);
        Set<String> initSuccessSyncDataTypes = new HashSet<String>();
        for (SyncDataSourceModel syncDataSourceModel : syncDataSourceModels) {
            if (syncDataSourceModel != null && !TextUtils.isEmpty(syncDataSourceModel.getSyncDataType())) {
                if (syncDataSourceModel.getStatus() == 1) {
                    ImUtils.log3(1, "SyncSdkDataReceiver, model.getSyncDataType  = " + syncDataSourceModel.getSyncDataType(), ImUtils.concatWithNewline());
                    initSuccessSyncDataTypes.add(syncDataSourceModel.getSyncDataType());
                } else {
                    ImUtils.log3(4, "SyncSdkDataReceiver, model.getStatus = " + syncDataSourceModel.getStatus(), ImUtils.concatWithNewline());

                }
            }
        }
        return initSuccessSyncDataTypes;
    }


    /**
     * Collects the types whose local sync id is -1; null entries and entries with an empty type
     * are skipped.
     */
    public Set<String> getInvalidSyncId(int appKey, int appVer, String accountId) {
        List<SyncDataSourceModel> syncDataSourceModels = getSyncDataSourceModelMap(appKey, appVer, accountId);
        Set<String> initSuccessSyncDataTypes = new HashSet<String>();
        for (SyncDataSourceModel syncDataSourceModel : syncDataSourceModels) {
            if (syncDataSourceModel != null && !TextUtils.isEmpty(syncDataSourceModel.getSyncDataType())) {
                if (syncDataSourceModel.getLocalSyncId() == -1) {
                    initSuccessSyncDataTypes.add(syncDataSourceModel.getSyncDataType());
                }
            }
        }
        return initSuccessSyncDataTypes;
    }

    public Long getLocalSyncId(int appKey, int appVer, String accountId, String syncDataType) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return null;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        return syncDataSourceModel.getLocalSyncId();
    }
    /**
     * Returns the in-memory sync id, which reflects saveMemSyncId calls even though they are never
     * persisted.
     */
    public Long getMemSyncId(int appKey, int appVer, String accountId, String syncDataType) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return null;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        return syncDataSourceModel.getMemSyncId();
    }


    /**
     * Builds the cache key the same way saveSyncDataSourceModelLocal does, then loads the list
     * once per key.
     */
    public List<SyncDataSourceModel> getSyncDataSourceModelMap(int appKey, int appVer, String accountId) {
        String key;
        // With bizCode 1 the login country code is part of the key, so the same account keeps
        // separate lists per country.
        if (ConfigManager.getInstance().getEnvParamsProvider().getBizCode() == 1L) {
            key = KeyGenerator.generate(ConfigManager.getInstance().getLoginAdapter().getCountryCode(), appKey, appVer, accountId);
        } else {
            key = KeyGenerator.generate(appKey, appVer, accountId);
        }
        List<SyncDataSourceModel> models;
        models = syncDataSourceModelMap.get(key);
        // Unlocked fast path. On a miss the lookup is repeated under the class lock, so only one
        // thread reads and parses storage for a key.
        if (models == null) {

            synchronized (SyncDataSource.class) {
                models = syncDataSourceModelMap.get(key);
                //从本地读取
                if (models == null) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Env.getApplication());
                    String syncModelString = sharedPreferences.getString(key, "");
                    if (!TextUtils.isEmpty(syncModelString)) {
                        try {
                            // The stored value is a JSON array of models written by
                            // saveSyncDataSourceModelLocal.
                            models = JSON.parseArray(syncModelString, SyncDataSourceModel.class);
                        } catch (Exception e) {
                            if (Env.isDebug()) {
                                throw new RuntimeException(e);
                            }
                            ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
                            // In release builds unparseable data is replaced by an empty list, and
                            // the next persisting call for this key overwrites the stored string.
                            models = new ArrayList<SyncDataSourceModel>();
                        }
                    } else {
                        models = new ArrayList<SyncDataSourceModel>();
                    }
                }
                // The list is cached even when empty, so later calls for the key skip storage.
                syncDataSourceModelMap.put(key, models);
            }
        }
        return models;
    }

    //初始化
    public void init(int appKey, int appVer, String accountId, String syncDataType, long syncId, int status) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        syncDataSourceModel.setLocalSyncId(syncId);
        syncDataSourceModel.setStatus(status);
        syncDataSourceModel.setMemSyncId(syncId);
        saveSyncDataSourceModelLocal(appKey, appVer, accountId, syncDataType, syncDataSourceModel);
    }

    /**
     * Invalid parameters are logged here a second time and yield false.
     */
    public boolean isInitSuccess(int appKey, int appVer, String accountId, String syncDataType) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            ImUtils.log3(4, "isInitSuccess == false ,syncDataType = " + syncDataType + " accountId " + accountId, ImUtils.concatWithNewline());
            return false;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        return syncDataSourceModel.getStatus() == 1;
    }


    public void saveLocalSyncId(int appKey, int appVer, String accountId, String syncDataType, long localSyncId) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        syncDataSourceModel.setLocalSyncId(localSyncId);
        // Storing a local id resets the error id to -1.
        syncDataSourceModel.setErrorSyncId(-1L);
        saveSyncDataSourceModelLocal(appKey, appVer, accountId, syncDataType, syncDataSourceModel);
    }


    public void saveMemSyncId(int appKey, int appVer, String accountId, String syncDataType, long localSyncId) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        // Memory-only: the entry is not written to SharedPreferences here.
        syncDataSourceModel.setMemSyncId(localSyncId);
    }


    /**
     * Serializes the key's entire cached list, not just the passed model, and writes it under the
     * same key with apply, which commits to disk asynchronously. An empty key returns before
     * writing.
     */
    public synchronized void saveSyncDataSourceModelLocal(int appKey, int appVer, String accountId, String syncDataType, SyncDataSourceModel syncDataSourceModel) {
        String key;
        if (ConfigManager.getInstance().getEnvParamsProvider().getBizCode() == 1L) {
            key = KeyGenerator.generate(ConfigManager.getInstance().getLoginAdapter().getCountryCode(), appKey, appVer, accountId);
        } else {
            key = KeyGenerator.generate(appKey, appVer, accountId);
        }
        List<SyncDataSourceModel> newModels = syncDataSourceModelMap.get(key);
        String syncModelString = JSON.toJSONString(newModels);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Env.getApplication());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, syncModelString);
        editor.apply();
    }


    /**
     * Records the error sync id and persists it; a later saveLocalSyncId resets it to -1.
     */
    public void setErrorSyncId(int appKey, int appVer, String accountId, String syncDataType, long errorSyncId) {
        if (!checkParamValid(appKey, appVer, accountId, syncDataType)) {
            return;
        }
        SyncDataSourceModel syncDataSourceModel = getSyncDataSourceModel(appKey, appVer, accountId, syncDataType);
        syncDataSourceModel.setErrorSyncId(errorSyncId);
        saveSyncDataSourceModelLocal(appKey, appVer, accountId, syncDataType, syncDataSourceModel);
    }





}
