package app.launcher

import app.typeref.ItemListBase

/**
 * Fixes the ItemListBase element type to Map<String, String>.
 */
class StringMapSetting : ItemListBase<Map<String, String>>()
