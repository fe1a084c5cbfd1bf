/*
 * Builds a fixed, read-only table from six app paths to absolute URLs on one host, merging in
 * ExtraUrlHolder's entries before wrapping it.
 */
package app.urls;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class UrlMappings {
   public static final Map<String, String> urlMap;

   static {
      AbstractMap map = MapsKt.hashMapOf(new Pair<>("/conversation/list", "https://chat.shop.example/conversation/list"),
            new Pair<>("/message/list", "https://chat.shop.example/message/list"),
            new Pair<>("/seller/profile", "https://chat.shop.example/seller/profile"),
            new Pair<>("/customer/profile", "https://chat.shop.example/customer/profile"),
            new Pair<>("/image/preview", "https://chat.shop.example/image/preview"),
            new Pair<>("/message/report", "https://chat.shop.example/message/report"));
      // Runs after the six defaults, so an extra entry with the same path replaces the default;
      // the shown extra map is empty, so nothing changes.
      map.putAll(ExtraUrlHolder.extraUrls);
      // A read-only view, so put or remove on it throws UnsupportedOperationException.
      urlMap = Collections.unmodifiableMap(map);
   }
}
