/*
 * Monitoring and platform helpers for the config SDK. Process detection fills the static
 * mainProcessName and currentProcessName lazily, and the commit methods read currentProcessName
 * for their process dimension, so events committed before isMainProcess or isChannelProcess runs
 * carry no detected name. registerMonitors declares the "OrangeConfig" events with their dimension
 * and measure names, and each commit method sets values under those keys; two also mirror their
 * fields to UT analytics. The rest are helpers for the private "orange" SharedPreferences file,
 * MD5 hex, URL encoding and lenient long parsing.
 */
package orange.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.text.TextUtils;

import anet.channel.GlobalAppRuntimeInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.Measure;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.taobao.orange.model.NameSpaceDO;
import com.taobao.orange.p_2;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stats.StatEnvelope;

public abstract class OrangeUtils {

    /**
     * Filled from the package's applicationInfo by isMainProcess or isChannelProcess;
     * getProcessName compares against it, so it must be set before that call for the comparison to
     * matter.
     */
    public static String mainProcessName = "";
    public static String currentProcessName = "";
    public static boolean processChecked;
    public final static char[] hexDigits = new char[0];

    /**
     * Scans every running app process: the entry whose pid matches supplies the result, and the
     * same pass sets p_2.c when the main process name is seen and p_2.e when the fixed channel
     * process name is seen. Returns an empty string when no pid matches.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        String processName = "";
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            // Each entry is checked in its own try, so a failure on one entry is swallowed and the
            // scan continues.
            try {
                if (procInfo.pid == pid) {
                    processName = procInfo.processName;
                }
                if (mainProcessName.equals(procInfo.processName)) {
                    p_2.c = true;
                    OrangeLog.logError("AndroidUtil", "getProcessName: "+ p_2.c);
                }
                if("com.alibaba.aliexpresshd:channel".equals(procInfo.processName)){
                    p_2.e = true;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }


    /**
     * Only the name, version, resourceId and candidates properties are serialized, pretty-printed;
     * every other field is filtered out.
     */
    public static String namespaceToJson(NameSpaceDO namespace) {
        return JSON.toJSONString(namespace,
                new SimplePropertyPreFilter(NameSpaceDO.class, "name", "version", "resourceId", "candidates"), SerializerFeature.PrettyFormat);
    }

    /**
     * Null or empty input returns an empty string without hashing; any failure while digesting is
     * logged and also yields an empty string.
     */
    public static String md5Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] bytes = md.digest(str.getBytes("utf-8"));
            return toHex(bytes);
        } catch (Throwable e) {
            OrangeLog.logErrorWithThrowable("MD5Util", "", e);
        }

        return "";
    }

    private static String toHex(byte[] bytes) {

        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 240 then shifting, and masking with 15, split the signed byte into two
            // indexes from 0 to 15 with no sign extension; for the byte -85 (0xAB) they are 10 and
            // 11.
            ret.append(hexDigits[(bytes[i] & 240) >>> 4]);
            ret.append(hexDigits[bytes[i] & 15]);
        }

        return ret.toString();
    }

    /**
     * A null context returns dValue untouched. The stored set is copied into a new HashSet so
     * callers can change it without touching the instance SharedPreferences returned.
     */
    public static Set getStringSetPreference(Context context, String namespace, HashSet dValue) {
        if (context == null) {
            return dValue;
        }

        try {
            final SharedPreferences sp = context.getSharedPreferences("orange", Context.MODE_PRIVATE);
            Set set = sp.getStringSet(namespace, dValue);
            // If the key is absent and dValue is null, the copy throws NullPointerException, which
            // the catch logs before dValue (null) is returned.
            return new HashSet(set);
        } catch (Throwable e) {
            OrangeLog.logError("SPUtil", "get set from share preference failed", e.toString());
        }

        return dValue;
    }

    /**
     * Declares each "OrangeConfig" event with its dimension names and measures; the commit methods
     * below set values under exactly these keys.
     */
    public static void registerMonitors() {
        DimensionSet dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("bootType");
        dimensionSet.addDimension("downgradeType");
        dimensionSet.addDimension("monitorType");
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("processIsolated");

        MeasureSet measureSet = MeasureSet.create();
        // Counts are ranged 0 to 10000 and the three times 0 to 1000000 through createMeasure;
        // commitBootStat fills all six.
        measureSet.addMeasure(createMeasure("requestCount", 10000));
        measureSet.addMeasure(createMeasure("persistCount", 10000));
        measureSet.addMeasure(createMeasure("restoreCount", 10000));
        measureSet.addMeasure(createMeasure("persistTime", 1000000));
        measureSet.addMeasure(createMeasure("restoreTime", 1000000));
        measureSet.addMeasure(createMeasure("ioTime", 1000000));

        AppMonitor.register("OrangeConfig", "orange_boot_performance", measureSet, dimensionSet, false);

        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("configName");
        dimensionSet.addDimension("configVersion");
        dimensionSet.addDimension("changeVersion");
        dimensionSet.addDimension("enableChangeVersion");
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("processIsolated");
        dimensionSet.addDimension("configKey");

        measureSet = MeasureSet.create();
        // This empty measure set is reused by config_use_detail, config_update, config_use and
        // diff_index_update, which carry only dimensions and are committed with an empty
        // MeasureValueSet.
        AppMonitor.register("OrangeConfig", "config_use_detail", measureSet, dimensionSet, false);

        // commitTime is added to the same set object after config_use_detail is registered, so
        // config_update and config_use are registered with it; commitConfigEvent sets commitTime
        // only for those two names.
        dimensionSet.addDimension("commitTime");
        AppMonitor.register("OrangeConfig", "config_update", measureSet, dimensionSet, false);
        AppMonitor.register("OrangeConfig", "config_use", measureSet, dimensionSet, false);

        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("appIndexVersion");
        dimensionSet.addDimension("indexBaseVersion");
        dimensionSet.addDimension("indexDiff");
        dimensionSet.addDimension("responseHeader");
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("processIsolated");
        dimensionSet.addDimension("commitTime");
        AppMonitor.register("OrangeConfig", "diff_index_update", measureSet, dimensionSet, false);

        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("configName");
        dimensionSet.addDimension("success");
        dimensionSet.addDimension("lock");
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("processIsolated");
        dimensionSet.addDimension("type");

        MeasureSet fileStatMeasureSet = MeasureSet.create();
        fileStatMeasureSet.addMeasure("cost");
        // cost is added by name rather than through createMeasure, so no range is set on it;
        // commitFileStat fills it.
        AppMonitor.register("OrangeConfig", "file_stat", fileStatMeasureSet, dimensionSet, false);

        // config_load shares the empty measure set used by the config events above
        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("configName");
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("loadStatus");
        dimensionSet.addDimension("httpStatus");
        dimensionSet.addDimension("");
        AppMonitor.register("OrangeConfig", "config_load", measureSet, dimensionSet, false);

        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("");
        measureSet = MeasureSet.create();
        measureSet.addMeasure("bindServiceTime");
        AppMonitor.register("OrangeConfig", "bind_service", measureSet, dimensionSet, false);

        dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("process");
        dimensionSet.addDimension("configName");
        measureSet = MeasureSet.create();
        AppMonitor.register("OrangeConfig", "channel_config_use", measureSet, dimensionSet, false);

    }

    /**
     * Each measure made here has a lower bound of 0; e.g. createMeasure("ioTime", 1000000) spans 0
     * to 1000000.
     */
    public static Measure createMeasure(String measureName, double max) {
        Measure measure = new Measure(measureName);
        measure.setRange(0, max);

        return measure;
    }

    /**
     * The runtime type of dValue picks the typed getter, so the default also fixes what is read:
     * getPreference(ctx, 0L, "k") reads a long. Any other type, or a null default, skips the read
     * and returns dValue.
     */
    public static Object getPreference(Context context, Object dValue, String k) {
        if (context == null) {
            return dValue;
        }

        try {
            final SharedPreferences sp = context.getSharedPreferences("orange", Context.MODE_PRIVATE);

            if (dValue instanceof String) {
                return sp.getString(k, (String) dValue);
            } else if (dValue instanceof Integer) {
                return sp.getInt(k, (Integer) dValue);
            } else if (dValue instanceof Boolean) {
                return sp.getBoolean(k, (Boolean) dValue);
            } else if (dValue instanceof Float) {
                return sp.getFloat(k, (Float) dValue);
            } else if (dValue instanceof Long) {
                return sp.getLong(k, (Long) dValue);
            }
        } catch (Throwable e) {
            // A stored value of a different type makes the typed getter throw ClassCastException;
            // it is logged here and dValue is returned instead.
            OrangeLog.logError("SPUtil", "get from share preference failed", e.toString());
        }

        return dValue;
    }

    /**
     * Uses the same type dispatch as getPreference, so a value written here can be read back with
     * a default of the same type.
     */
    public static void putPreference(Context context, String k, Serializable v) {
        if (context == null) {
            return;
        }

        try {
            final SharedPreferences sp = context.getSharedPreferences("orange", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sp.edit();
            if (v instanceof String) {
                editor.putString(k, (String) v);
            } else if (v instanceof Integer) {
                editor.putInt(k, (Integer) v);
            } else if (v instanceof Boolean) {
                editor.putBoolean(k, (Boolean) v);
            } else if (v instanceof Float) {
                editor.putFloat(k, (Float) v);
            } else if (v instanceof Long) {
                editor.putLong(k, (Long) v);
            } else {
                // Any other Serializable is stored as its toString text and can only be read back
                // as a String; a null v throws NullPointerException here, which the catch logs.
                editor.putString(k, v.toString());
            }
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so this method does not wait for the write.
            editor.apply();
        } catch (Throwable e) {
            OrangeLog.logError("SPUtil", "save to share preference failed", e.toString());
        }
    }

    /**
     * Nothing is committed when namespace or loadStatus is null or empty.
     */
    public static void commitConfigLoad(int httpStat, String namespace, String loadStatus) {
        if (!TextUtils.isEmpty("config_load") && !TextUtils.isEmpty(namespace) && !TextUtils.isEmpty(loadStatus)) {
            DimensionValueSet dimensionValueSet = DimensionValueSet.create();
            dimensionValueSet.setValue("configName", namespace);
            dimensionValueSet.setValue("process", currentProcessName);
            dimensionValueSet.setValue("loadStatus", loadStatus);
            // The status code is sent as text, e.g. 304 becomes "304".
            dimensionValueSet.setValue("httpStatus", String.valueOf(httpStat));

            // The background-state lookup has its own try so a failure there is logged and the
            // event is still committed without that value.
            try {
                dimensionValueSet.setValue("", String.valueOf(GlobalAppRuntimeInfo.isAppBackground()));
            } catch (Throwable e) {
                OrangeLog.logErrorWithThrowable("OrangeMonitor", "commitConfigLoadMonitor", e);
            }

            // Empty, matching the empty measure set config_load is registered with.
            MeasureValueSet measureValueSet = MeasureValueSet.create();
            AppMonitor.Stat.commit("OrangeConfig", "config_load", dimensionValueSet, measureValueSet);
        }
    }

    /**
     * data.value must be a PerformanceStat; it is cast at each use, so any other type fails with
     * ClassCastException before anything is committed.
     */
    public static void commitBootStat(StatEnvelope data) {
        DimensionValueSet dimensionValueSet = DimensionValueSet.create();
        // Booleans are reported as "1" or "0" and integers as decimal text; processIsolated
        // follows p_2.z the same way.
        dimensionValueSet.setValue("bootType", ((PerformanceStat) data.value).bootType ? "1" : "0");
        dimensionValueSet.setValue("downgradeType", String.valueOf(((PerformanceStat) data.value).downgradeType));
        dimensionValueSet.setValue("monitorType", String.valueOf(((PerformanceStat) data.value).monitorType));
        dimensionValueSet.setValue("process", currentProcessName);
        dimensionValueSet.setValue("processIsolated", p_2.z ? "1" : "0");
        MeasureValueSet measureValueSet = MeasureValueSet.create();
        measureValueSet.setValue("requestCount", ((PerformanceStat) data.value).requestCount);
        measureValueSet.setValue("persistCount", ((PerformanceStat) data.value).persistCount);
        measureValueSet.setValue("restoreCount", ((PerformanceStat) data.value).restoreCount);
        measureValueSet.setValue("persistTime", ((PerformanceStat) data.value).persistTime);
        measureValueSet.setValue("restoreTime", ((PerformanceStat) data.value).restoreTime);
        measureValueSet.setValue("ioTime", ((PerformanceStat) data.value).ioTime);
        AppMonitor.Stat.commit("OrangeConfig", "orange_boot_performance", dimensionValueSet, measureValueSet);

        OrangeLog.logDebug("OrangeMonitor", "commit boot stat", ((PerformanceStat) data.value).toString());
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; other exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Commits diff_index_update to AppMonitor, then sends the same fields, without
     * processIsolated, to UT analytics.
     */
    public static void commitIndexUpdate(String appIndex, String indexBase, String respHeader) {
        DimensionValueSet dimensionValueSet = DimensionValueSet.create();
        dimensionValueSet.setValue("appIndexVersion", appIndex);
        dimensionValueSet.setValue("indexBaseVersion", indexBase);
        dimensionValueSet.setValue("indexDiff", String.valueOf(p_2.x));
        dimensionValueSet.setValue("responseHeader", respHeader);
        dimensionValueSet.setValue("process", currentProcessName);
        dimensionValueSet.setValue("processIsolated", p_2.z ? "1" : "0");
        // The clock is read separately here and for the UT copy, so the two commitTime values can
        // differ by a few milliseconds.
        dimensionValueSet.setValue("commitTime", String.valueOf(System.currentTimeMillis()));
        AppMonitor.Stat.commit("OrangeConfig", "diff_index_update", dimensionValueSet, MeasureValueSet.create());

        // 上报UT
        try {
            // Any Exception in the UT send is swallowed; the AppMonitor commit above has already
            // happened.
            final Map<String, String> params = new HashMap<>();

            params.put("appIndexVersion", appIndex);
            params.put("indexBaseVersion", indexBase);
            params.put("indexDiff", String.valueOf(p_2.x));
            params.put("responseHeader", respHeader);
            params.put("process", currentProcessName);
            params.put("commitTime", String.valueOf(System.currentTimeMillis()));

            UTHitBuilders.UTHitBuilder builder = new UTOriginalCustomHitBuilder("Orange_UT",
                    1_9_9_9_7, "diff_index_update", "arg2", "arg3", params);
            Map<String, String> uploadParams = builder.build();

            UTAnalytics.getInstance().getDefaultTracker().send(uploadParams);
        } catch (Exception e) {
        }
    }

    /**
     * from names the AppMonitor event and must be one registered in registerMonitors;
     * changeVersion and configKey are optional and left out when empty.
     */
    public static void commitConfigEvent(String from, String configName, String configVersion,
                                         String changeVersion, String configKey) {
        // The early return commits nothing, and it guarantees from is non-null for the equals
        // calls below.
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(configName) || TextUtils.isEmpty(configVersion)) {
            OrangeLog.logError("OrangeMonitor", "commit error because data empty!");
            return;
        }

        DimensionValueSet dimensionValueSet = DimensionValueSet.create();
        dimensionValueSet.setValue("configName", configName);
        dimensionValueSet.setValue("configVersion", configVersion);
        if (!TextUtils.isEmpty(changeVersion)) {
            dimensionValueSet.setValue("changeVersion", changeVersion);
        }
        if (!TextUtils.isEmpty(configKey)) {
            dimensionValueSet.setValue("configKey", configKey);
        }
        dimensionValueSet.setValue("enableChangeVersion", "1");
        dimensionValueSet.setValue("process", currentProcessName);
        dimensionValueSet.setValue("processIsolated", p_2.z ? "1" : "0");

        MeasureValueSet measureValueSet = MeasureValueSet.create();
        // Only config_update and config_use get commitTime, matching the registrations that
        // include it, and only these are mirrored to UT; other names such as config_use_detail go
        // straight to the commit below.
        if (from.equals("config_update") || from.equals("config_use")) {
            dimensionValueSet.setValue("commitTime", String.valueOf(System.currentTimeMillis()));

            // 上报UT
            try {
                final Map<String, String> params = new HashMap<>();

                params.put("configName", configName);
                params.put("configVersion", configVersion);
                if (!TextUtils.isEmpty(changeVersion)) {
                    params.put("changeVersion", changeVersion);
                }
                if (!TextUtils.isEmpty(configKey)) {
                    params.put("configKey", configKey);
                }
                params.put("enableChangeVersion", "1");
                params.put("process", currentProcessName);
                params.put("commitTime", String.valueOf(System.currentTimeMillis()));

                UTHitBuilders.UTHitBuilder builder = new UTOriginalCustomHitBuilder("Orange_UT",
                        1_9_9_9_7, from, "arg2", "arg3", params);
                Map<String, String> uploadParams = builder.build();
                UTAnalytics.getInstance().getDefaultTracker().send(uploadParams);
            } catch (Exception e) {
            }
        }
        AppMonitor.Stat.commit("OrangeConfig", from, dimensionValueSet, measureValueSet);
    }

    /**
     * The booleans become "1" or "0", type its decimal text, and cost is the single measure.
     */
    public static void commitFileStat(String name, boolean success, boolean lock, int type, double cost) {
        DimensionValueSet dimensionValueSet = DimensionValueSet.create();
        dimensionValueSet.setValue("configName", name);
        dimensionValueSet.setValue("success", success ? "1" : "0");
        dimensionValueSet.setValue("lock", lock ? "1" : "0");
        dimensionValueSet.setValue("process", currentProcessName);
        dimensionValueSet.setValue("processIsolated", p_2.z ? "1" : "0");
        dimensionValueSet.setValue("type", String.valueOf(type));
        MeasureValueSet measureValueSet = MeasureValueSet.create();
        measureValueSet.setValue("cost", cost);
        AppMonitor.Stat.commit("OrangeConfig", "file_stat", dimensionValueSet, measureValueSet);
    }

    /**
     * Lazily fills both cached names, then compares them ignoring case, e.g. "pkg" against
     * "pkg:remote" gives false.
     */
    public static boolean isMainProcess(Context context) {
        try {
            if (TextUtils.isEmpty(mainProcessName)) {
                String packageName = context.getPackageName();
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                mainProcessName = info.applicationInfo.processName;
                OrangeLog.logDebug("AndroidUtil", "isMainProcess", "mainProcessName", mainProcessName);
            }
            if (TextUtils.isEmpty(currentProcessName)) {
                currentProcessName = getProcessName(context, Process.myPid());
                OrangeLog.logDebug("AndroidUtil", "isMainProcess", "currentProcessName", currentProcessName);
            }
            if (!TextUtils.isEmpty(mainProcessName) && !TextUtils.isEmpty(currentProcessName)) {
                return mainProcessName.equalsIgnoreCase(currentProcessName);
            }
            // If either name is still empty, or any step throws, the process is treated as the
            // main one.
            return true;
        } catch (Throwable e) {
            OrangeLog.logErrorWithThrowable("AndroidUtil", "isMainProcess", e);
            return true;
        }
    }
    /**
     * Same lazy fill as isMainProcess, but isReload forces both names to be read again; the result
     * is true only when the current name equals the fixed channel process name.
     */
    public static boolean isChannelProcess(Context context, boolean isReload) {
        try {
            if (TextUtils.isEmpty(mainProcessName) || isReload) {
                String packageName = context.getPackageName();
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                mainProcessName = info.applicationInfo.processName;
                OrangeLog.logError("AndroidUtil", "isMainProcess", "mainProcessName", mainProcessName);
            }
            if (TextUtils.isEmpty(currentProcessName) || isReload) {
                currentProcessName = getProcessName(context, Process.myPid());
                OrangeLog.logError("AndroidUtil", "currentProcess:" + currentProcessName);
            }
        } catch (Throwable e) {
            OrangeLog.logError("AndroidUtil", "isTaobaoChannelProcess", e.toString());
        }
        // Reached even after a failure above, using whatever currentProcessName holds at that
        // point.
        return "com.alibaba.aliexpresshd:channel".equals(currentProcessName);
    }

    /**
     * Null or empty input returns null; otherwise the value is form-encoded as UTF-8, e.g. "a b&c"
     * becomes "a+b%26c".
     */
    public static String urlEncode(String value) {
        String encoded = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                encoded = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException unsupportedEncoding) {
                return null;
            }
        }
        return encoded;
    }

    /**
     * Null or empty text gives 0 without parsing; text such as "12a" throws NumberFormatException,
     * which is logged and also gives 0, so a returned 0 cannot tell a parsed zero from bad input.
     */
    public static long parseLongSafe(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            OrangeLog.logErrorWithThrowable("OrangeUtils", "parseLong", e);
            return 0;
        }
    }
}
