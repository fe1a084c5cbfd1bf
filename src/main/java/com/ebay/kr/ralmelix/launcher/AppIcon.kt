package com.ebay.kr.ralmelix.launcher

/**
 * apiAliasName is the short name; appAliasName is the fully qualified name under
 * com.ebay.kr.ralmelix.
 */
enum class AppIcon(val apiAliasName: String, val appAliasName: String) {
    DEFAULT ("default", "com.ebay.kr.ralmelix.LauncherDefault"),
    DEFAULT_CLONE ("defaultClone", "com.ebay.kr.ralmelix.LauncherDefaultClone"),
    BSD ("BSD", "com.ebay.kr.ralmelix.BSD"),
    XMAS ("XMAS", "com.ebay.kr.ralmelix.XMAS"),
    SBS ("SBS", "com.ebay.kr.ralmelix.SBS"),
    CBS ("CBS", "com.ebay.kr.ralmelix.CBS");
}
