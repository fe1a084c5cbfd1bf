package app.tracking3

import typeinfo.ItemListBase

/**
 * Supplies the Map<String, String> type that Gson parses bridge data into.
 */
class StringMapType : ItemListBase<Map<String, String>>()
