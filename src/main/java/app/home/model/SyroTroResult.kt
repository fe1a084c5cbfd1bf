/*
 * Gson-mapped home response whose buildDisplayList turns the body sections into the adapter list,
 * in their original order, ending with one OptionDiffCallback.
 */
package app.home.model

import com.google.gson.annotations.SerializedName
import app.alarm.settings.HeaderInfo
import com.ebay.kr.syrotro.home.data.SyroTroModel

data class SyroTroResult(
    @SerializedName("headerInfo") val headerInfo: HeaderInfo? = null,
    @SerializedName("bodyInfo") val bodyInfo: List<SyroTroModel>? = null
) {
    // Keeps only sections that have contents and appends the footer
    fun buildDisplayList(): ArrayList<Any> {
        val list = ArrayList<Any>()
        bodyInfo?.let {
            for (element in it) {
                // A null section or null contents counts as empty, so the element is dropped.
                val hasContents: Boolean = element.section?.contents?.isNotEmpty() ?: false
                if (hasContents) {
                    list.add(element)
                }
            }
        }
        // Added even when bodyInfo is null; three sections with one empty give a list of size
        // three.
        list.add(OptionDiffCallback())

        return list
    }
}
