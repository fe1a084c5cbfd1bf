/*
 * Reads sync switches from the im_sync_config namespace of the configurable info provider, each
 * with a fallback for when the provider is absent or the value cannot be used.
 */
package com.taobao.message.sync.util;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.ConfigurableInfoProvider;

public class SyncPushConfig {

    private static final String NAMESPACE_IM_SYNC_CONFIG = "im_sync_config";
    private static final String KEY_IM_SYNC_ON_DATA = "im_sync_on_data";

    /**
     * 获取watch dog阈值
     * @return watch dog阈值
     */
    public static long getAccsWatchDogThreshold(){
        if(ConfigManager.getInstance().getConfigurableInfoProvider()==null){
            return 50L; //默认值
        }
        // The default string is passed in as the fallback, so an unset key also parses to 50; a
        // configured "0", "-5" or "abc" ends up as 50 too, while "30" returns 30.
        String config = ConfigManager
                .getInstance()
                .getConfigurableInfoProvider()
                .getOrangeConfig(NAMESPACE_IM_SYNC_CONFIG,"watch_dog_threshold", String.valueOf(50L));

        try{
            long threshold = Long.parseLong(config);
            if(threshold<=0) { //容错
                threshold = 50L;
            }
            return threshold;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 50L; //默认值
    }

    public static boolean isSyncOnDataOpen(){
        ConfigurableInfoProvider configurableInfoProvider = ConfigManager.getInstance().getConfigurableInfoProvider();
        if(configurableInfoProvider!=null){
            // The key defaults to "true" when unset, but parseBoolean gives false for any value
            // other than a case-insensitive "true"; without a provider the answer is false, not
            // the default.
            return Boolean.parseBoolean(configurableInfoProvider.getOrangeConfig(NAMESPACE_IM_SYNC_CONFIG,KEY_IM_SYNC_ON_DATA,"true"));
        }
        return false;
    }

}
