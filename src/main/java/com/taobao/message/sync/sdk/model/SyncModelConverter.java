/*
 * Parses a JSON string into a BaseSyncModel subtype with fastjson and returns null for null or
 * empty input. A parse error is rethrown in debug builds and otherwise logged and returned as
 * null.
 */
package com.taobao.message.sync.sdk.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.util.Env;

public class SyncModelConverter {

  private static final String TAG = "SyncModelConverter";

  public static <T extends BaseSyncModel> T convert(String data, Class<T> clazz) {
    if (TextUtils.isEmpty(data)) {
      return null;
    }
    try {
      return JSON.parseObject(data, clazz);
    } catch (Exception e) {
      if (Env.isDebug()) {
        throw new RuntimeException(e);
      }
      ImUtils.log3(4,TAG, ImUtils.concatWithNewline());
      return null;
    }
  }

}
