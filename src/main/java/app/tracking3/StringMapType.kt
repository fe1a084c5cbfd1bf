/*
 * Captures Map<String, String> as a reflected type for Gson's generic fromJson.
 */
package app.tracking3

import com.google.gson.reflect.TypeToken

class StringMapType : TypeToken<Map<String, String>>()
