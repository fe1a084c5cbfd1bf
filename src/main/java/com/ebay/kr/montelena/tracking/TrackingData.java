package com.ebay.kr.montelena.tracking;

import java.util.HashMap;

/**
 * Tracking values an API model carries for one of its areas (the home's floating animation's
 * "Tracking"): the keys and values the server sends, read as they come.
 */
public class TrackingData extends HashMap<String, Object> {
}
