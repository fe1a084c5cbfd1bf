/*
 * Keeps the shared collection config in one instance and rebuilds it from a JSON message.
 * parseConfig empties the old key lists and reads the blocked list, the allowed list and the
 * strategy list, which decides enabled. It then either switches the shared
 * AttachImageClickListener off and empties its buffers, or calls its flush().
 */
package app.messaging;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UtConfigHolder {

  //黑名单
  public List blockedKeys;
  //白名单
  public List allowedKeys;
  public boolean enabled = false;

  public UtConfigHolder() {
  }

  public boolean secondaryEnabled;
  public boolean tertiaryEnabled;
  public static final UtConfigHolder INSTANCE;

  static {
    UtConfigHolder holder = new UtConfigHolder();
    holder.enabled = false;
    holder.secondaryEnabled = false;
    holder.tertiaryEnabled = false;
    INSTANCE = holder;
  }

  /**
   * 解析配置：b 为黑名单，w 为白名单，a 为采集策略；a 仅含 "b"（忽略大小写）时 enabled 为 true。
   * 解析失败时清空名单并将 enabled 置为 false。
   *
   * @param message JSON 配置
   */
  public static void parseConfig(String message) {
    UtConfigHolder config = INSTANCE;
    try {
      // The old list objects are emptied before being replaced, so anything still holding them
      // sees them empty.
      if (config.blockedKeys != null) {
        config.blockedKeys.clear();
      }
      if (config.allowedKeys != null) {
        config.allowedKeys.clear();
      }
    } catch (Exception ignored) {
    }

    // blackCount stays 0 if parsing fails before the b list is read, so a bad message ends on the
    // switch-off path.
    int blackCount = 0;
    try {
      config.enabled = false;
      // Any parse, cast or null-map failure lands in the catch below, leaving enabled false.
      HashMap<String, Object> dataMap = (HashMap<String, Object>) JSON.parseObject(message, Map.class);

      config.blockedKeys = (List) dataMap.get("b");
      blackCount = null != config.blockedKeys ? config.blockedKeys.size() : 0;

      config.allowedKeys = (List) dataMap.get("w");

      List strategyList = (List) dataMap.get("a");
      // Exactly one strategy entry is required. For example, ["B"] enables, while ["b","w"] or an
      // empty list does not.
      if (strategyList != null && strategyList.size() == 1 && "b".equalsIgnoreCase((String) strategyList.get(0))) {
        config.enabled = true;
      } else {
        config.enabled = false;
      }
    } catch (Exception e) {
      try {
        if (config.blockedKeys != null) {
          config.blockedKeys.clear();
        }
        if (config.allowedKeys != null) {
          config.allowedKeys.clear();
        }
      } catch (Exception ignored) {
      }
      config.enabled = false;
    }

    // 黑名单为空且策略未开启时停用并清空缓存，否则调用 flush()
    boolean maintain = blackCount < 1 && !config.enabled;
    AttachImageClickListener instance;
    // For example, an empty b list with a set to ["w"] switches the listener off, while a b list
    // with 3 keys calls flush instead.
    if (maintain) {
      instance = AttachImageClickListener.INSTANCE;
      // Holding the listener's lock keeps the ready check, the reset and the clearing together,
      // and only a ready listener is cleared.
      synchronized (instance) {
        if (instance.ready) {
          instance.ready = false;
          try {
            instance.items.clear();
            instance.entries.clear();
          } catch (Exception ignored) {
          }
        }
      }
    } else {
      AttachImageClickListener.INSTANCE.flush();
    }
  }
}
