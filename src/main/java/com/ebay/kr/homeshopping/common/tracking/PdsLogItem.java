package com.ebay.kr.homeshopping.common.tracking;

/**
 * The item block of a {@link PdsLogRequest}: empty for the logs of a section's own buttons (the
 * best list's "more" row), which name no item.
 */
public class PdsLogItem {
}
