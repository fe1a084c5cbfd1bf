/*
 * Gson request body holding the keyword list used to filter alarm broadcasts.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmBroadcastFilterParam(@field:SerializedName("keywords") val keywords: java.util.ArrayList<String>? = null) {

    /**
     * Labels the field keywordList rather than keywords.
     */
    override fun toString(): String {
        return "AlarmBroadcastFilterParam(keywordList=$keywords)"
    }

}
