/*
 * Holds process-wide race settings parsed from a JSON string. These are a host whitelist of path
 * prefixes, the score interval and decay window, the secondary traffic share, the switch threshold
 * and four net values. The two feature switches come from AwcnConfig. Settings absent from a
 * config keep their defaults or previous values.
 */
package anet.channel.session;

import android.text.TextUtils;

import anet.channel.AwcnConfig;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionRaceContents {

  private static final String TAG = "awcn.SessionRaceContents";
  /**
   * A sentinel compared by identity in isUrlInRaceWhiteList and stored for hosts configured as
   * "*". It is never filled, so its contents are never read.
   */
  private static final List<String> ALLOW_ALL_PATH = new ArrayList<>();

  /**
   * Null until the first whitelist is parsed. Each parse swaps in a whole new map, so readers see
   * either the old map or the new one.
   */
  private static volatile ConcurrentHashMap<String, List<String>> raceSessionWhiteURL =null;
  // 计算评分时间间隔，秒数
  private static int calcSmoothScoreInterval = 3 * 60;
  // 时间衰减窗口
  private static int timeDecayWindow = 10 * 60;
  // secondarySession发起请求的概率[0,100] 百分比，10表示设置10%
  private static int secondarySessionRadio = 50;
  // 连接评分差超过该值才会切换连接
  private static double sortThreshold = 0.05f;

  /**
   * Defaults for the net values, which config may override and the getters return as doubles.
   */
  private static int netMean = 200;
  private static int netP90 = 300;
  private static int netP95 = 400;
  private static int netP99 = 1500;

  public static int getCalcSmoothScoreInterval() {
    return calcSmoothScoreInterval;
  }

  public static double getNetMean() {
    return netMean;
  }

  public static double getNetP90() {
    return netP90;
  }

  public static double getNetP95() {
    return netP95;
  }

  public static double getNetP99() {
    return netP99;
  }

  public static int getSecondarySessionRadio() {
    return secondarySessionRadio;
  }

  public static double getSortThreshold() {
    return sortThreshold;
  }

  public static int getTimeDecayWindow() {
    return timeDecayWindow;
  }

  public static boolean isEnableSecondSessionMajor() {
    return AwcnConfig.isEnableRace2ndSessionMajor();
  }

  public static boolean isHostInRaceWhiteList(String host) {
    return raceSessionWhiteURL != null && raceSessionWhiteURL.containsKey(host);
  }

  public static boolean isRaceSessionEnable() {
    return AwcnConfig.isEnableRaceSession();
  }

  /**
   * Requires an exact host match, then a path prefix match. With prefix "/api", both "/api/v1" and
   * "/apix" match, while a "*" host matches every path.
   */
  public static boolean isUrlInRaceWhiteList(HttpUrl url) {
    if (url == null) {
      return false;
    }

    if (raceSessionWhiteURL == null) {
      return false;
    }
    List<String> paths = raceSessionWhiteURL.get(url.host());
    if (paths == null) {
      return false;
    }

    if (paths == ALLOW_ALL_PATH) {
      return true;
    } else {
      for (String prefix : paths) {
        if (url.path().startsWith(prefix)) {
          return true;
        }
      }
      return false;
    }
  }

  public static void setRaceSessionConfig(String config) {
    // Null or empty input changes nothing. A key whose value is not numeric reads as 0, or as NaN
    // for sortThreshold, because of the opt defaults.
    if (TextUtils.isEmpty(config)) {
      return;
    }
    try {
      ALog.i(TAG, "setRaceSessionConfig", null, "config", config);
      // A malformed string throws here, and the empty catch below swallows it and leaves every
      // setting unchanged.
      JSONObject root = new JSONObject(config);
      if (root.has("whiteList")) {
        setRaceSessionWhiteURL(root.optJSONObject("whiteList"));
      }
      if (root.has("calcSmoothScoreInterval")) {
        calcSmoothScoreInterval = root.optInt("calcSmoothScoreInterval");
      }

      if (root.has("timeDecayWindow")) {
        timeDecayWindow = root.optInt("timeDecayWindow");
      }
      if (root.has("secondarySessionRadio")) {
        secondarySessionRadio = root.optInt("secondarySessionRadio");
      }
      if (root.has("sortThreshold")) {
        sortThreshold = root.optDouble("sortThreshold");
      }
      if (root.has("netMean")){
        netMean= root.optInt("netMean");
      }
      if (root.has("netP90")){
        netP90= root.optInt("netP90");
      }
      if (root.has("netP95")){
        netP95= root.optInt("netP95");
      }
      if (root.has("netP99")){
        netP99= root.optInt("netP99");
      }
    } catch (Throwable throwable) {
    }
  }


  /**
   * Applies the given config only while no whitelist has been set, so a previously applied config
   * is not overwritten. A default without "whiteList" leaves the map null, so later defaults still
   * apply.
   */
  public static void setRaceSessionConfigDefault(String config){
    if (raceSessionWhiteURL==null){
      setRaceSessionConfig(config);
    }
  }

  /**
   * Builds a new map and then publishes it. A "*" value allows every path, and arrays keep only
   * their string entries. Hosts with no string paths or another value type are dropped, and one
   * bad host is skipped without affecting the rest.
   */
  public static void setRaceSessionWhiteURL(JSONObject whiteListConfig) {
    if (whiteListConfig == null) {
      return;
    }

    ConcurrentHashMap<String, List<String>> temp = new ConcurrentHashMap<>();
    try {
      Iterator<String> iterator = whiteListConfig.keys();
      while (iterator.hasNext()) {
        String host = iterator.next();
        Object v = whiteListConfig.get(host);
        try {
          if ("*".equals(v)) {
            temp.put(host, ALLOW_ALL_PATH);
            continue;
          }

          if (v instanceof JSONArray) {
            JSONArray array = (JSONArray) v;
            int len = array.length();
            List<String> paths = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
              Object o = array.get(i);
              if (o instanceof String) {
                paths.add((String) o);
              }
            }
            if (!paths.isEmpty()) {
              temp.put(host, paths);
            }
          }
        } catch (JSONException e) {
        }
      }
    } catch (JSONException e) {
      ALog.e(TAG, "parse jsonObject failed", null, e, new Object[0]);
    }

    // The map is published even after an outer parse error, so it may be partial or empty. An
    // empty map is still non-null and blocks setRaceSessionConfigDefault.
    raceSessionWhiteURL = temp;
  }
}
