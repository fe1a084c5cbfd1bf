package app.launcher

import com.google.gson.reflect.TypeToken

/**
 * Fixes the TypeToken element type to Map<String, String>.
 */
class StringMapSetting : TypeToken<Map<String, String>>()
