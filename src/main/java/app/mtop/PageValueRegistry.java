/*
 * Collects per-page string values from a JSON config and keeps, for each page, a JSON object of
 * joined values. parseConfig reads the list under "v1" and converts each element to a
 * UTMtopConfig. It then merges each page entry's values, without duplicates, into the shared
 * pageValues map under that config's key. When a merge adds anything, buildPageValues joins every
 * key's values for that page with the group's separator, and the result is serialized into
 * jsonCache. Both maps are static and shared; merging runs under the class lock, while
 * buildPageValues takes no lock of its own.
 */
package app.mtop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ut.mini.mtop.UTMtopConfig;
import com.ut.mini.mtop.UTMtopPageValue;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PageValueRegistry {


    /**
     * Maps page name to (config key to group). The inner maps that parseConfig creates are
     * ConcurrentHashMaps, and parseConfig only ever adds groups and values, never removes them.
     */
    public static final ConcurrentHashMap<String, Map<String, PageValueGroup>> pageValues = new ConcurrentHashMap<>();
    /**
     * Maps page name to the JSON text of buildPageValues for that page. It is rewritten whenever
     * parseConfig adds a value to the page; a page whose joined map comes out empty keeps its
     * earlier entry.
     */
    public static final ConcurrentHashMap<String, String> jsonCache = new ConcurrentHashMap<>();

    /**
     * Joins each group's values in insertion order with its separator, e.g. [a, b, c] with "|"
     * gives "a|b|c", and a single value is used as is. Groups with no values, and entries whose
     * key or joined text is empty, are left out. Returns null when the page has no entry, and an
     * empty map when it has one but nothing survives.
     */
    public static HashMap<String, String> buildPageValues(String page) {
        Map<String, PageValueGroup> map = pageValues.get(page);
        if (map != null) {
            HashMap<String, String> result = new HashMap<>();
            for (Map.Entry<String, PageValueGroup> entry : map.entrySet()) {
                String key = entry.getKey();
                PageValueGroup value = entry.getValue();
                String joined = null;
                ArrayList values;
                if (!(value == null || (values = value.valueList) == null || values.size() == 0)) {
                    String separator = value.separator;
                    StringBuilder builder = new StringBuilder();
                    boolean first = true;
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        String item = (String) iterator.next();
                        if (first) {
                            builder.append(item);
                            first = false;
                        } else {
                            builder.append(separator);
                            builder.append(item);
                        }
                    }
                    joined = builder.toString();
                }
                if (!isEmpty(key) && !isEmpty(joined)) {
                    result.put(key, joined);
                }
            }
            return result;
        }
        return null;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Expects an object whose "v1" is a list of configs, each with key, separator and
     * pageValueList entries of page and valueList. Null or empty input, a missing or non-list
     * "v1", and entries with an empty list or page are skipped. A parse or cast failure is printed
     * and ends the loop, so configs before it stay merged and those after it are dropped.
     */
    public static void parseConfig(String json) {
        boolean empty;
        if (!isEmpty(json)) {
            try {
                Map map = (Map) JSON.parseObject(json, Map.class);
                empty = map == null || map.size() == 0;
                if (!empty) {
                    Object configs = map.get("v1");
                    if (configs instanceof List) {
                        Iterator iterator = ((List) configs).iterator();
                        // Holding the class lock over the whole list keeps concurrent calls from
                        // interleaving the check-then-create of groups with the duplicate check on
                        // valueList, which is a plain ArrayList.
                        synchronized (PageValueRegistry.class) {
                            while (iterator.hasNext()) {
                                // An element that is not a JSON object fails this cast and ends
                                // processing through the catch below.
                                UTMtopConfig mtopConfig = (UTMtopConfig) JSON.toJavaObject((JSONObject) iterator.next(), UTMtopConfig.class);
                                List<UTMtopPageValue> pageValueList = mtopConfig.pageValueList;
                                empty = pageValueList == null || pageValueList.size() == 0;
                                if (!empty) {
                                    String key = mtopConfig.key;
                                    String separator = mtopConfig.separator;
                                    for (UTMtopPageValue pageValue : pageValueList) {
                                        String page = pageValue.page;
                                        List<String> valueList = pageValue.valueList;
                                        empty = valueList == null || valueList.size() == 0;
                                        if (!isEmpty(page) && !empty) {
                                            boolean changed = false;
                                            Map groups = pageValues.containsKey(page) ? pageValues.get(page) : null;
                                            if (groups == null) {
                                                groups = new ConcurrentHashMap();
                                                pageValues.put(page, groups);
                                            }
                                            // The separator is fixed when a group is first
                                            // created; a later config with the same key for this
                                            // page adds values but keeps the first separator.
                                            PageValueGroup pageValueGroup = groups.containsKey(key) ? (PageValueGroup) groups.get(key) : null;
                                            if (pageValueGroup == null) {
                                                pageValueGroup = new PageValueGroup();
                                                pageValueGroup.separator = "";
                                                pageValueGroup.valueList = new ArrayList();
                                                pageValueGroup.separator = separator;
                                                groups.put(key, pageValueGroup);
                                            }
                                            // The contains check keeps each value once per group,
                                            // e.g. merging [a, b] and then [b, c] leaves [a, b,
                                            // c], and only the new c marks the page changed.
                                            for (String value : valueList) {
                                                if (!pageValueGroup.valueList.contains(value)) {
                                                    pageValueGroup.valueList.add(value);
                                                    changed = true;
                                                }
                                            }
                                            // Refresh the cached JSON of the page when new values were added
                                            if (changed) {
                                                // Rebuilds the page's whole joined map, not just
                                                // this key, so the cached JSON covers every key of
                                                // the page, e.g. {"k1":"a|b","k2":"x"}.
                                                HashMap<String, String> pageValueMap = buildPageValues(page);
                                                empty = pageValueMap == null || pageValueMap.size() == 0;
                                                if (!empty) {
                                                    String pageJson = JSON.toJSONString(pageValueMap);
                                                    if (!isEmpty(page)) {
                                                        jsonCache.put(page, pageJson);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
