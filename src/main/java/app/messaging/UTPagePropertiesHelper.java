/*
 * Keeps two concurrent maps keyed by visit id, a long that trimCaches also compares against a
 * timestamp. One map holds page info and the other holds the properties captured for that visit.
 * captureProperties finds the current visit's page info, checks that the page is the recorded
 * Activity, and stores only the listed keys that have non-null values. trimCaches keeps both maps
 * bounded. Both methods are static synchronized, so they run one at a time on the class lock, and
 * each logs and swallows any exception.
 */
package app.messaging;

import android.app.Activity;

import com.ut.mini.UTPageHitHelper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

import app.compose.support.AppHelper;

public abstract class UTPagePropertiesHelper {

  public static final ConcurrentHashMap pageInfos;
  public static final ConcurrentHashMap capturedProperties;

  static {
    pageInfos = new ConcurrentHashMap();
    capturedProperties = new ConcurrentHashMap();
  }

  // Drops entries older than timestamp - 10 once a cache holds more than 20 entries
  public static synchronized void trimCaches(long timestamp) {
    try {
      long cutoffTime;
      ConcurrentHashMap tmpMap;
      ConcurrentHashMap pageInfosCache = pageInfos;
      // Trimming only starts past 20 entries, so below that old entries stay. For example,
      // timestamp 100 gives cutoff 90, which removes keys up to 89 and keeps 90 onward.
      if (pageInfosCache.size() > 20) {
        cutoffTime = timestamp - 10;
        // Removing through the entry-set iterator is supported by ConcurrentHashMap and does not
        // break the walk.
        Iterator iter = pageInfosCache.entrySet().iterator();
        for (; iter.hasNext(); ) {
          Map.Entry element = (Map.Entry) iter.next();
          Long timeKey = (Long) element.getKey();
          if (timeKey < cutoffTime) {
            iter.remove();
          }
        }
      }

      // The second map is checked against the same limit on its own size, whatever the first map
      // held.
      tmpMap = capturedProperties;
      if (tmpMap.size() > 20) {
        cutoffTime = timestamp - 10;
        Iterator iter = tmpMap.entrySet().iterator();

        for (; iter.hasNext(); ) {
          Map.Entry element = (Map.Entry) iter.next();
          Long timeKey = (Long) element.getKey();
          if (timeKey < cutoffTime) {
            iter.remove();
          }
        }
      }
    } catch (Exception e) {
      // A key that is not a Long fails the cast and stops the trim here, so the remaining entries
      // are left untrimmed.
      AppHelper.logErrorWithThrowable(e, "UTPagePropertiesHelper");
    }
  }

  // Copies the tracked page properties of the current visit's activity
  public static synchronized void captureProperties(Object page) {
    try {
      long visitId = MessagingHelper.getVisitId();
      PageInfo pageInfo = (PageInfo) UTPagePropertiesHelper.pageInfos.get(visitId);
      // Nothing is captured unless this visit has page info with both key lists present.
      if ((pageInfo == null) || ((pageInfo.whiteKeys == null) || (pageInfo.propertyKeys == null))) {
        return;
      }
      boolean isActivity = page instanceof Activity;
      Activity activity = null;
      if (isActivity) {
        activity = ((Activity) page);
      }
      // The page must be an Activity whose hashCode equals the recorded one, so any other page is
      // ignored.
      if ((activity == null) || (pageInfo.activityHash != activity.hashCode())) {
        return;
      }
      Map properties = UTPageHitHelper.getInstance().c((Object) activity);
      if (properties == null) {
        // Removing the earlier capture here means a visit whose property map is null keeps no
        // outdated values.
        UTPagePropertiesHelper.capturedProperties.remove(visitId);
        return;
      }

      // A fresh map replaces the previous capture whole, so keys absent now don't linger from
      // before.
      ConcurrentHashMap captured = new ConcurrentHashMap();
      for (String key : pageInfo.propertyKeys) {
        if (properties.containsKey(key)) {
          Object value = properties.get(key);
          // Null values are skipped because ConcurrentHashMap rejects them. A non-String value
          // fails the cast and is logged by the catch.
          if (value != null) {
            captured.put(key, (String) value);
          }
        }
      }

      UTPagePropertiesHelper.capturedProperties.put(visitId, captured);
    } catch (Exception e) {
      AppHelper.logErrorWithThrowable(e, "UTPagePropertiesHelper");
    }
  }
}
