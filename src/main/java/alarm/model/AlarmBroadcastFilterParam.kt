package alarm.model

import serialization.JsonField

data class AlarmBroadcastFilterParam(@field:JsonField("keywords") val keywords: java.util.ArrayList<String>? = null) {

    /**
     * Labels the list keywordList, not keywords, so log text differs from the property name.
     */
    override fun toString(): String {
        return "AlarmBroadcastFilterParam(keywordList=$keywords)"
    }

}
