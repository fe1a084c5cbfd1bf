package com.ebay.kr.mage.mason

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Field naming of [Mason]'s Gson: a field is named as declared (a @SerializedName still wins,
 * since Gson reads it before asking the strategy).
 */
class JsonFieldNamer : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.name
}
