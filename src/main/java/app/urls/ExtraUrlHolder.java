/*
 * Supplies an empty map of additional path-to-URL entries for UrlMappings to merge.
 */
package app.urls;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class ExtraUrlHolder {
   public static final Map extraUrls;

   static {
      extraUrls = MapsKt.emptyMap();
   }
}
