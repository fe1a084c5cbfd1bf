/*
 * Applies a config update by reading keys from the networkflow namespace through OrangeConfig and
 * writing the parsed values into static settings used by the flow and full-trace analysis code.
 * The four values at the top and the two multipath limits at the end are parsed with defaults
 * outside any try, so a malformed value throws out of onConfigUpdate and stops every key after it.
 * Each key in between has its own try block, so a bad value there is logged and the remaining keys
 * still apply. For most of those keys a missing or empty value leaves the current setting as it
 * is.
 */
package net.valrorel.monitor;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.util.ALog;

import com.taobao.analysis.v3.f_2;
import com.taobao.analysis.v3.h_2;
import com.taobao.orange.OrangeConfig;

import abnormalflow.AbnormalFlowMonitor;
import fulltrace.AnalysisDelegate;
import fulltrace.AnalysisSettings;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public final class FlowConfigListener implements com.taobao.orange.d_2 {
    @Override
    public final void onConfigUpdate(String namespace, boolean isFromCache) {
        // Boolean.parseBoolean never throws; any text other than a case-insensitive "true" gives
        // false.
        com.taobao.analysis.flow.a_2.d = Boolean.parseBoolean(OrangeConfig.getInstance().getConfig("networkflow", "needMonitor", "false"));
        // Long.parseLong throws on text such as "100.5" or "abc". Nothing here catches it, so none
        // of the later keys are applied.
        com.taobao.analysis.flow.a_2.e = Long.parseLong(OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeFlow", "100"));
        com.taobao.analysis.flow.a_2.f = Long.parseLong(OrangeConfig.getInstance().getConfig("networkflow", "maxMemoryRecord", "50"));
        com.taobao.analysis.flow.a_2.g = Long.parseLong(OrangeConfig.getInstance().getConfig("networkflow", "maxFileSize", "2000"));

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "full_trace_tlog_enable", null);
            if(!TextUtils.isEmpty(config)) {
                // Any non-empty value other than a case-insensitive "true" turns the flag off.
                boolean enable = Boolean.valueOf(config);
                AnalysisDelegate.settings.fullTraceTlogEnable = enable;
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "important_mtop_apis", null);
            if(!TextUtils.isEmpty(config)) {
                AnalysisSettings settings = AnalysisDelegate.settings;
                // A new list is built and assigned whole, so it replaces the previous API list
                // rather than adding to it.
                CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
                try {
                    JSONArray list_json = new JSONArray(config);
                    for(int i = 0; i < list_json.length(); ++i) {
                        list.add(list_json.getString(i));
                    }
                } catch(Exception e) {
                    ALog.e("analysis.FullTraceAnalysis", "parse important mtop apis error", null);
                }
                settings.importantMtopApis = list;
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "background_flow_max_minute_value", null);
            if(!TextUtils.isEmpty(config)) {
                // Integer.valueOf throws on a non-integer such as "1.5", and the outer catch keeps
                // the previous value.
                com.taobao.analysis.flow.e_2.i = Integer.valueOf(config);
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "background_flow_monitor", null);
            if(!TextUtils.isEmpty(config)) {
                com.taobao.analysis.flow.e_2.j = Boolean.valueOf(config);
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "important_network_urls", null);
            if(!TextUtils.isEmpty(config)) {
                AnalysisSettings settings = AnalysisDelegate.settings;
                // The URL list follows the same rules as the API list above: each update replaces
                // it, and a parse error keeps only the elements read before the failure.
                CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
                try {
                    JSONArray list_json = new JSONArray(config);
                    for(int i = 0; i < list_json.length(); ++i) {
                        list.add(list_json.getString(i));
                    }
                } catch(Exception e) {
                    ALog.e("analysis.FullTraceAnalysis", "parse important network urls error", null);
                }
                settings.importantNetworkUrls = list;
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "fulltrace_v3_enable", null);
            if(!TextUtils.isEmpty(config)) {
                boolean enable = Boolean.valueOf(config);
                // Nothing is written or removed when the Context obtained here is null.
                Context context = com.taobao.analysis.v3.b_2.e();
                if(context != null) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putBoolean("fulltrace_v3_enable", enable).apply();
                }
            } else {
                // An empty or missing value removes the stored preference, so the stored flag
                // follows the latest config instead of keeping an old value.
                Context context = com.taobao.analysis.v3.b_2.e();
                if(context != null) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("fulltrace_v3_enable").apply();
                }
            }
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "fulltrace_v3_module_whitelist", null);
            if(!TextUtils.isEmpty(config)) {
                // These entries are added to the existing collection, so entries from earlier
                // updates stay, unlike the important API and URL lists.
                f_2.a.b.addAll(h_2.b(config));
            }
            // This call runs after the merge even when config is null or empty.
            h_2.d("fulltrace_v3_module_whitelist", config);
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "fulltrace_v3_scene_whitelist", null);
            if(!TextUtils.isEmpty(config)) {
                f_2.a.c.addAll(h_2.b(config));
            }
            h_2.d("fulltrace_v3_scene_whitelist", config);
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            String config = OrangeConfig.getInstance().getConfig("networkflow", "fulltrace_v3_scene_ut_whitelist", null);
            if(!TextUtils.isEmpty(config)) {
                f_2.a.d.addAll(h_2.b(config));
            }
            h_2.d("fulltrace_v3_scene_ut_whitelist", config);
        } catch(Exception e) {
            ALog.e("NWAnalysis.FlowCenter", "[onConfigUpdate]error", null, e, new Object[0]);
        }

        try {
            // The flag becomes true only when one array entry exactly equals this device's utdid.
            // For example, ["a","b"] with utdid "b" gives true.
            String config = OrangeConfig.getInstance().getConfig("networkflow", "important_utdids", null);
            if(!TextUtils.isEmpty(config)) {
                JSONArray array = new JSONArray(config);
                boolean isImportant = false;
                for(int i = 0; i < array.length(); ++i) {
                    String utdid = array.getString(i);
                    if(GlobalAppRuntimeInfo.getUtdid().equals(utdid)) {
                        isImportant = true;
                        break;
                    }
                }
                // The flag is assigned only after the whole loop finishes. Any exception on the
                // way is dropped without a log and leaves the previous value.
                AnalysisDelegate.settings.importantUtdid = isImportant;
            }
        } catch(Exception e) {
        }

        // Double.parseDouble throws on malformed text, and nothing catches it here. The default is
        // 0.5 when the key is absent.
        AbnormalFlowMonitor.maxUnitTimeMultiPathBgFlow = Double.parseDouble(OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeMultiPathBgFlow", "0.5"));
        AbnormalFlowMonitor.maxUnitTimeMultiPathFgFlow = Double.parseDouble(OrangeConfig.getInstance().getConfig("networkflow", "maxUnitTimeMultiPathFgFlow", "0.5"));
    }
}
