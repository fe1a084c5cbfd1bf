/*
 * Reads and stores configuration rows for one account database, with a network fallback. The
 * callback form of getConfig first looks for a local row and returns it if it was cached less than
 * a day ago. Otherwise it sends a settings request through a connection adapter, and on a usable
 * reply stores the content with setRelation before handing the row to the listener. setRelation
 * either inserts through addConfig or updates through updateConfig. Rows are keyed by settingType,
 * type, subType, country with the current language appended, version and the instance's
 * updateVersion, so addConfig and the synchronous getConfig have to build that country key the
 * same way.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.AccountKey;
import app.ripple.db.RippleDatabaseManager;

import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IBaseConnectionAdapter;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.orm_common.model.ConfigModel;
import com.taobao.message.orm_common.model.ConfigModelDao;
import com.taobao.message.ripple.datasource.ConfigDatasource;
import com.taobao.message.ripple.network.getconfig.MtopImSettingServiceGetSettingsResponseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigDatasourceImpl implements ConfigDatasource {
    public static final String TAG = "ConfigDatasourceImpl";
    /**
     * Cache lifetime in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which is 24 hours.
     */
    private static final long VALID_TIME = 1000l * 60 * 60 * 24;

    /**
     * Built from the constructor's identifier; its identifier field picks the database that
     * RippleDatabaseManager opens for every query, insert and update here.
     */
    private AccountKey configDaoWrapper;
    /**
     * Written into each added or updated row, and used as an equality filter on lookups when it is
     * above zero, so rows written under another value are not found.
     */
    private int mUpdateVersion;
    private String mIdentifier;

    public ConfigDatasourceImpl(String identifier,int updateVersion) {
        mIdentifier = identifier;
        configDaoWrapper = new AccountKey(identifier);
        mUpdateVersion = updateVersion;
    }

    /**
     * A null model counts as stale. For example, a row cached 23 hours ago is valid, while one
     * cached exactly 24 hours ago is not, because the comparison is strict.
     */
    private boolean isValid(ConfigModel model) {
        if (model == null) {
            return false;
        }
        return TimeStamp.getCurrentTimeStamp() - model.getCacheTime() < VALID_TIME;
    }

    /**
     * The listener may be null. When the remote API is not registered, or type/subType are not
     * numeric, a release build returns without calling the listener, while a debug build throws
     * instead.
     */
    @Override
    public void getConfig(final String settingType, final String type, final String subType,final String country,
                          final int version, GetResultListener<ConfigModel, Object> listener) {
        //异常情况处理
        if (TextUtils.isEmpty(settingType) || TextUtils.isEmpty(type)||TextUtils.isEmpty(subType)) {
            ImUtils.log3(4, TAG, "getConfig error param");
            if (listener != null) {
                listener.onError(null, "error param", null);
            }
            return;
        }
        //查询DB
        ConfigModel model = getConfig(settingType, type, subType,country, version);
        // A fresh local row is answered immediately and no request is sent; a missing or expired
        // row falls through to the network.
        if (isValid(model)) {
            if (listener != null) {
                listener.onSuccess(model, null);
            }
            return;
        }
        //查询网络
        //本地化接入校验
        String registedApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("get_confing_setting");
        // The API name comes from the remote-API map under the key "get_confing_setting"; without
        // it no request can be built.
        if (TextUtils.isEmpty(registedApi)) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("get_confing_setting api not registered");
            } else {
                return;
            }
        }
        String mtopAccessKey = Env.getMtopAccessKey();
        String mtopAccessToken = Env.getMtopAccessToken();
        long subtypeLong;
        long typeLong;
        try {
            // type and subType are sent as numbers, so a value such as "12" becomes 12L. A
            // non-numeric string throws NumberFormatException here.
            subtypeLong = Integer.parseInt(subType);
            typeLong = Integer.parseInt(type);
        } catch (Exception e) {
            if (Env.isDebug()) {
                throw e;
            }
            return;
        }
        long versionLong = version;

        IBaseConnectionAdapter adapter = ConnectionAdapterManager.instance().getConnection(1);
        HashMap<String, Object> ml = new HashMap<String, Object>();
        ml.put("apiVersion", "1.0");
        ml.put("apiName", registedApi);
        ml.put("needEcode", true);
        ml.put("needSession", true);
        // The request body carries settingType, type, subtype and version plus the access key and
        // token. country is not sent; it is only used when the reply is stored.
        final JSONObject requestData = new JSONObject();
        requestData.put("accessKey", mtopAccessKey);
        requestData.put("accessToken", mtopAccessToken);
        requestData.put("subtype", subtypeLong);
        requestData.put("type", typeLong);
        requestData.put("settingType", settingType);
        requestData.put("version", versionLong);
        // The adapter receives the body as a serialized JSON string under "requestData", not as an
        // object.
        ml.put("requestData", requestData.toJSONString());
        adapter.asyncRequest(ml, new IWorkThreadResultListener() {
            @Override
            public void onResult(int code, Map<String, Object> objs) {
                // Only code 200 with a non-empty map and a non-empty "responseData" string can
                // succeed. Any other status gives the generic "Error:" message.
                if (200 == code) {
                    if (objs == null||objs.isEmpty()) {
                        if (listener != null) {
                            listener.onError(null, "Error: return data empty", null);
                        }
                        return;
                    }
                    String resultString = (String) objs.get("responseData");
                    if (!TextUtils.isEmpty(resultString)) {
                        try {
                            MtopImSettingServiceGetSettingsResponseData data = JSON.parseObject(resultString, MtopImSettingServiceGetSettingsResponseData.class);
                            // The reply is usable only if its result string is non-empty. That
                            // string becomes the stored content of the config row.
                            if (data != null && !TextUtils.isEmpty(data.result)) {
                                // Stores the result locally, by insert or update, before reporting
                                // success. The listener receives the model setRelation returns,
                                // whether or not the database write succeeded.
                                ConfigModel relationConfig = relateConfig(ConfigDatasourceImpl.this,settingType, type, subType, version,country, data.result);
                                if (listener != null) {
                                    listener.onSuccess(relationConfig, null);
                                }
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError(null, e.toString(), null);
                            }
                            return;
                        }
                    }

                } else {
                    if (listener != null) {
                        listener.onError(null, "Error:", null);
                    }
                    return;
                }
                // Reached when the status was 200 but responseData was empty or parsed to no
                // result, so both cases report "return data empty".
                if (listener != null) {
                    listener.onError(null, "Error: return data empty", null);
                }
            }
        });
    }

    /**
     * Stamps the cache time and mUpdateVersion as recorded changes, then finds every stored row
     * equal to the model's non-empty keys and applies all recorded changes to them. Returns true
     * only when at least one row matched; nothing is inserted when no row matches.
     */
    @Override
    public boolean updateConfig(ConfigModel configModel) {
        if (configModel == null) {
            return false;
        }
        configModel.recordStoreChange("cacheTime",TimeStamp.getCurrentTimeStamp());
        configModel.recordStoreChange("updateVersion",mUpdateVersion);
        StringBuffer error = new StringBuffer();
        // Rejects only when all of type, settingType and subType are empty and version is
        // negative; any one key is enough to pass.
        if (TextUtils.isEmpty(configModel.getType()) && TextUtils.isEmpty(configModel.getSettingType())
                && TextUtils.isEmpty(configModel.getSubType()) && configModel.getVersion() < 0) {
            error.append(" all search condition null;");
        }
        if (error.length() > 0) {
            ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("update error:", error.toString()));
            return false;
        }
        String identifier = configDaoWrapper.identifier;
        // Without an open session, no query is attempted and false is returned.
        if (RippleDatabaseManager.getInstance(identifier).getSession() == null) {
            return false;
        }
        try {
            QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(identifier).getSession().getConfigModelDao().queryBuilder();
            if (!TextUtils.isEmpty(configModel.getSettingType())) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.SettingType, "=?", configModel.getSettingType());
                queryBuilder.where(condition);
            }
            if (!TextUtils.isEmpty(configModel.getType())) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Type, "=?", configModel.getType());
                queryBuilder.where(condition);
            }
            if (!TextUtils.isEmpty(configModel.getSubType())) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.SubType, "=?", configModel.getSubType());
                queryBuilder.where(condition);
            }
            if (!TextUtils.isEmpty(configModel.getCountry())) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Country, "=?", configModel.getCountry());
                queryBuilder.where(condition);
            }
            // Version and updateVersion filter only when positive, so a value of 0 matches rows
            // with any version.
            if (configModel.getVersion() > 0) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Version, "=?", configModel.getVersion());
                queryBuilder.where(condition);
            }
            if (configModel.getUpdateVersion() > 0) {
                PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.UpdateVersion, "=?", configModel.getUpdateVersion());
                queryBuilder.where(condition);
            }
            List results = queryBuilder.build().list();
            if (results.size() > 0) {
                // apply the recorded changes to every stored row that matches
                for (ConfigModel stored : (List<ConfigModel>) results) {
                    // Copies the model's recorded changes, including content, cacheTime and
                    // updateVersion, onto each loaded row.
                    stored.restoreSenseableData(configModel.getStoreSenseableMap());
                }
                // All matched rows are written in one transaction.
                RippleDatabaseManager.getInstance(identifier).getSession().getConfigModelDao().updateInTx(results);
                ImUtils.debugLog("ConfigDaoWrapper", " update success\uff1a", ":", configModel.toString());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("update exception", e.getMessage(), ":", configModel.toString()));
        }
        return false;
    }

    /**
     * Mutates the caller's model before validating it: cache time, updateVersion and the
     * language-suffixed country are set even if the insert is then refused.
     */
    @Override
    public boolean addConfig(ConfigModel configModel) {
        if (configModel == null) {
            return false;
        }
        configModel.setCacheTime(TimeStamp.getCurrentTimeStamp());
        configModel.setUpdateVersion(mUpdateVersion);
        // Appends the current language to the country. For example, "CN" with language "en" is
        // stored as "CN_en". The synchronous getConfig builds the same key, so a change on one
        // side must be made on the other too.
        configModel.setCountry(configModel.getCountry()+"_"+ConfigManager.getInstance().getMultiLanguageProvider().getCurrentLanguage());
        StringBuffer error = new StringBuffer();
        // Unlike updateConfig, an insert requires all three of settingType, type and subType.
        if (TextUtils.isEmpty(configModel.getSettingType())) {
            error.append("settingType is null;");
        }
        if (TextUtils.isEmpty(configModel.getType())) {
            error.append("type is null;");
        }
        if (TextUtils.isEmpty(configModel.getSubType())) {
            error.append("subType is null;");
        }
        if (error.length() > 0) {
            ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("add error:", error.toString()));
            return false;
        }
        String identifier = configDaoWrapper.identifier;
        if (RippleDatabaseManager.getInstance(identifier).getSession() == null) {
            return false;
        }
        try {
            // insertOrReplace overwrites a row that has the same primary key, and a row id of -1
            // is treated as failure.
            long rowId = RippleDatabaseManager.getInstance(identifier).getSession().getConfigModelDao().insertOrReplace(configModel);
            if (rowId == -1L) {
                ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat(" add fail\uff1a", "" + rowId, ":", configModel.toString()));
                return false;
            }
            ImUtils.debugLog("ConfigDaoWrapper", " add result\uff1a", rowId, ":", configModel.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("add exception", e.getMessage(), ":", configModel.toString()));
            return false;
        }
    }

    /**
     * Looks up one row by settingType, type, subType, the language-suffixed country, version (when
     * positive) and mUpdateVersion (when positive). Returns null on bad input, when there is no
     * session, on a query exception, or when there is no match.
     */
    @Override
    public ConfigModel getConfig(String settingType, String type,String subType, String country,int version) {
        if(TextUtils.isEmpty(settingType) || TextUtils.isEmpty(type) || TextUtils.isEmpty(subType)){
            ImUtils.log3(4, TAG, "getConfigFromDB error param");
            return null;
        }
        //执行查询
        ConfigModel searchModel = new ConfigModel();
        searchModel.setSettingType(settingType);
        searchModel.setType(type);
        searchModel.setSubType(subType);
        // Must match the suffix that addConfig appends, or rows stored there would never be found
        // here.
        searchModel.setCountry(country+"_"+ConfigManager.getInstance().getMultiLanguageProvider().getCurrentLanguage());
        searchModel.setVersion(version);
        searchModel.setUpdateVersion(mUpdateVersion);
        List<ConfigModel> results = new ArrayList<>();
        StringBuffer error = new StringBuffer();
        if (TextUtils.isEmpty(searchModel.getType()) && TextUtils.isEmpty(searchModel.getSettingType())
                && TextUtils.isEmpty(searchModel.getSubType()) && searchModel.getVersion() < 0) {
            error.append(" all search condition null;");
        }
        if (error.length() > 0) {
            ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("query error:", error.toString()));
            results = null;
        } else {
            String identifier = configDaoWrapper.identifier;
            if (RippleDatabaseManager.getInstance(identifier).getSession() != null) {
                QueryBuilder queryBuilder = RippleDatabaseManager.getInstance(identifier).getSession().getConfigModelDao().queryBuilder();
                if (!TextUtils.isEmpty(searchModel.getSettingType())) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.SettingType, "=?", searchModel.getSettingType());
                    queryBuilder.where(condition);
                }
                if (!TextUtils.isEmpty(searchModel.getType())) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Type, "=?", searchModel.getType());
                    queryBuilder.where(condition);
                }
                if (!TextUtils.isEmpty(searchModel.getSubType())) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.SubType, "=?", searchModel.getSubType());
                    queryBuilder.where(condition);
                }
                if (!TextUtils.isEmpty(searchModel.getCountry())) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Country, "=?", searchModel.getCountry());
                    queryBuilder.where(condition);
                }
                if (searchModel.getVersion() > 0) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.Version, "=?", searchModel.getVersion());
                    queryBuilder.where(condition);
                }
                if (searchModel.getUpdateVersion() > 0) {
                    PropertyCondition condition = new PropertyCondition(ConfigModelDao.Properties.UpdateVersion, "=?", searchModel.getUpdateVersion());
                    queryBuilder.where(condition);
                }
                // At most one row is fetched, so when several rows match, which one comes back
                // depends on the database's order.
                queryBuilder.limit(1);
                try {
                    results = queryBuilder.build().list();
                    ImUtils.debugLog("ConfigDaoWrapper", "query success: ", ":", searchModel.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    ImUtils.log3(4, "ConfigDaoWrapper", ImUtils.concat("query error: ", e.getMessage(), ":", searchModel.toString()));
                }
            } else {
                results = null;
            }
        }
        //返回
        if(results!=null&&results.size()==1){
            return results.get(0);
        }
        return null;
    }

    /**
     * Requires settingType and type; otherwise it returns null without touching the database. The
     * country is passed raw, because both getConfig and addConfig append the language suffix
     * themselves.
     */
    private ConfigModel setRelation(String settingType, String type, String subType, int version, String country,String content) {

        if(!TextUtils.isEmpty(settingType)&&!TextUtils.isEmpty(type)){
            //查询config
            ConfigModel configModel = getConfig(settingType, type,subType, country,version);
            // With no existing row, a new one is built and inserted. If subType is empty,
            // getConfig already returned null and addConfig refuses the row, but the unsaved model
            // is still returned.
            if (configModel == null) {
                configModel = new ConfigModel();
                configModel.setSettingType(settingType);
                configModel.setType(type);
                configModel.setVersion(version);
                configModel.setSubType(subType);
                configModel.setCountry(country);
                configModel.setContent(content);
                //add
                addConfig(configModel);
            }else{
                // An existing row is updated only by recording the new content. updateConfig then
                // matches on that row's own keys, whose country already carries the suffix.
                configModel.recordStoreChange("content",content);
                updateConfig(configModel);
            }
            ImUtils.debugLog(TAG, "setRelation:", configModel);
            return configModel;
        }

        return null;

    }

    /**
     * Static entry point that forwards to setRelation on the given instance; the network callback
     * uses it to store a reply.
     */
    public static ConfigModel relateConfig(ConfigDatasourceImpl configDatasource, String settingType, String type, String subType, int version, String country, String content) {
        return configDatasource.setRelation(settingType, type, subType, version, country, content);
    }



}
