/*
 * Builds a process-wide preset IP table once, on a background task, from an IStrategyPresetIp,
 * then answers per-host connection strategy lists for the user's current country. init sets
 * isInitialized and schedules initPresetIpMap, which fills the host set and the country-to-region
 * and region-to-IP maps and only then sets isPresetMapReady. queryByHost resolves country to
 * region to a single IP and caches three IPConnStrategy entries per host in presetStrategyMap.
 * Until both flags are true, queries answer empty or false.
 */
package anet.channel.strategy.preset;

import android.text.TextUtils;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.strategy.ConnProtocol;
import anet.channel.strategy.IPConnStrategy;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * IP预置
 */
public class PresetIpInstance {

    private static final String TAG = "awcn.PresetIpInstance";
    /*******单例*********/
    public static PresetIpInstance getInstance() {
        // Holder idiom: the instance is created when Singleton is first initialised, and JVM class
        // initialisation makes that creation happen once even under concurrent calls.
        return Singleton.instance;
    }

    public static class Singleton {
        static PresetIpInstance instance = new PresetIpInstance();

        private Singleton() {}
    }
    /*******单例*********/

    volatile boolean isInitialized = false;

    /**
     * Written last in initPresetIpMap; because it is volatile, a thread that reads true also sees
     * the filled HashMaps and host set written before it.
     */
    volatile boolean isPresetMapReady = false;
    /**
     * Host to its three strategies for currUserCountry; cleared whenever the country changes.
     */
    final ConcurrentHashMap<String, List<IPConnStrategy>> presetStrategyMap = new ConcurrentHashMap<>();

    /**
     * Static and null until the first query after the maps are ready; compared with the runtime
     * country on every query.
     */
    private static String currUserCountry;

    Set<String> supportHostList = new HashSet<>();

    Map<String, String> coutry2RegionMap = new HashMap<>();
    Map<String, String> region2IpMap = new HashMap<>();

    /**
     * Synchronized so only one task is ever scheduled; a null argument returns without setting the
     * flag, so a later non-null call still initialises. Once set, the flag stays true even if the
     * task fails, so initialisation is never retried.
     */
    public synchronized void init(IStrategyPresetIp ip) {
        if (isInitialized || ip == null) {
            return;
        }
        isInitialized = true;

        ThreadPoolExecutorFactory.submitScheduledTask(new Runnable() {
            @Override
            public void run() {
                // Any parse error is logged here; the maps may be partly filled, but
                // isPresetMapReady stays false, so queries keep returning empty or false.
                try {
                    ALog.i(TAG, "initPresetIpMap initialize started.", null);
                    initPresetIpMap(ip);
                    ALog.i(TAG, "initPresetIpMap initialize finished.", null);
                } catch (Exception e) {
                    ALog.e(TAG, "initPresetIpMap initialize failed.", null, e);
                }
            }
        });
    }

    final void initPresetIpMap(IStrategyPresetIp presetIpImpl) {
        supportHostList.addAll(presetIpImpl.supportHostList());

        // The cast requires the top-level JSON to be an array.
        JSONArray presetCountry2RegionArray = (JSONArray) JSON.parse(presetIpImpl.getPresetCountry2RegionJson());
        for (int i = 0; i < presetCountry2RegionArray.size(); i++) {
            JSONObject object = presetCountry2RegionArray.getJSONObject(i);
            String regionDomain = object.getString("regionDomain");
            JSONArray countryList = object.getJSONArray("coutryList");
            // A country listed under two regions ends up with the later region, because put
            // overwrites.
            for (Object country : countryList) {
                String country2 = String.valueOf(country);
                if (!TextUtils.isEmpty(country2)) {
                    coutry2RegionMap.put(country2, regionDomain);
                }
            }
        }
        JSONArray presetRegion2IpArray = (JSONArray) JSON.parse(presetIpImpl.getPresetRegion2IpJson());
        for (int i = 0; i < presetRegion2IpArray.size(); i++) {
            JSONObject object = presetRegion2IpArray.getJSONObject(i);
            String regionDomain = object.getString("regionDomain");
            JSONArray ips = object.getJSONArray("ips");
            // Example: eight IPs give nextInt(8) in 0..7, and the chosen IP stays fixed for the
            // rest of the process.
            String ip = String.valueOf(ips.get(new Random().nextInt(ips.size())));
            region2IpMap.put(regionDomain, ip);
        }

        isPresetMapReady = true;
    }


    /**
     * Returns an empty list until init finishes. Returns null when the country has no region or
     * the region has no IP. A country change drops every host's list and refills only the host
     * being queried.
     */
    public List<IPConnStrategy> queryByHost(String host) {
        if (!isInitialized || !isPresetMapReady) {
            return Collections.emptyList();
        }
        // Worked example: country "DE" maps to the eu region, then to that region's chosen IP, and
        // then to three strategies. A null country never equals anything, so every query clears
        // the cache, and fillMap finds no region.
        if (currUserCountry == null || !currUserCountry.equals(GlobalAppRuntimeInfo.getCountry())) {
            currUserCountry = GlobalAppRuntimeInfo.getCountry();
            // Clearing drops lists built for the previous country's region before the queried host
            // is refilled.
            presetStrategyMap.clear();
            fillMap(host, currUserCountry);
        } else if (!presetStrategyMap.containsKey(host)) {
            fillMap(host, currUserCountry);
        }
        return presetStrategyMap.get(host);
    }

    /**
     * Exact string match against the copied host set.
     */
    public boolean supportPresetIpByHost(String host) {
        if (!isInitialized || !isPresetMapReady) {
            return false;
        }
        return supportHostList.contains(host);
    }

    private void fillMap(String host, String country) {
        String regionDomain = coutry2RegionMap.get(country);
        // On either lookup miss the host stays absent from the map, so the next query tries the
        // lookup again.
        if (regionDomain == null) {
            ALog.w(TAG, "fillMap coutry2RegionMap get country empty",null, "country", country, "host", host);
            return;
        }
        String ip = region2IpMap.get(regionDomain);
        if (ip == null) {
            ALog.w(TAG, "fillMap get country ip empty",null, "country", country, "regionDomain", regionDomain, "host", host);
            return;
        }
        // Removing first makes addToPresetStrategyMap start a fresh list instead of appending to
        // the host's earlier three entries.
        presetStrategyMap.remove(host);
        addToPresetStrategyMap(host, ip);
    }


    private void addToPresetStrategyMap(String host, String ip) {
        List<IPConnStrategy> strategyList = presetStrategyMap.get(host);
        if (strategyList != null && !strategyList.isEmpty()) {
            // 更新过了，使用新的
        } else {
            strategyList = new LinkedList<>();
        }

        // Insertion order of the LinkedList is the order of preference: HTTP3 on 443, then HTTPS
        // on 443, then HTTP on 80. The three create calls differ only in port, protocol and last
        // argument (45000 here, 0 for the others), and each entry gets ip source 3.
        IPConnStrategy connStrategyAheadFbH3 = IPConnStrategy.create(ip, 443, ConnProtocol.valueOf("http3", "", ""), 10000, 10000, 1, 45000);
        connStrategyAheadFbH3.setIpSource(3);
        strategyList.add(connStrategyAheadFbH3);

        IPConnStrategy connStrategyDefaultH2 = IPConnStrategy.create(ip, 443, ConnProtocol.HTTPS, 10000, 10000, 1, 0);
        connStrategyDefaultH2.setIpSource(3);
        strategyList.add(connStrategyDefaultH2);

        IPConnStrategy connStrategyDefaultH1 = IPConnStrategy.create(ip, 80, ConnProtocol.HTTP, 10000, 10000, 1, 0);
        connStrategyDefaultH1.setIpSource(3);
        strategyList.add(connStrategyDefaultH1);
        // The list is stored only after all three entries are added.
        presetStrategyMap.put(host, strategyList);
        ALog.i(TAG, "addToPresetStrategyMap ", null, "currUserCountry", currUserCountry, "host", host, "list", strategyList);
    }

}
