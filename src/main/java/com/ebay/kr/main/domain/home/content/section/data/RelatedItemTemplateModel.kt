/*
 * Holds the JSON data for a related-item template, filled in by Gson through its annotated private
 * fields and read through plain getters. The only getter that changes a value is
 * getItemImageRatio, which returns the reciprocal of the stored ratio. equals, hashCode and
 * toString work on the raw stored fields.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.RelatedItemComponentModel
import app.home.model2.TitleComponentModel
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

class RelatedItemTemplateModel {
    @SerializedName("titleArea")
    private val titleArea: TitleComponentModel? = null

    @SerializedName("tabs")
    private val tabs: List<TabComponentModel<RelatedItemComponentModel>>? = null

    @SerializedName("itemImageRatio")
    private val itemImageRatio: Float? = null

    /**
     * Defaults to true, so the divider shows when the JSON leaves the key out.
     */
    @SerializedName("showBottomDivider")
    private val showBottomDivider: Boolean = true

    @SerializedName("metadata")
    private val metadata: ItemV2TemplateModel.TemplateMetadata? = null

    @SerializedName("dataTracking")
    private val dataTracking: DataTracking? = null

    fun getDataTracking(): DataTracking? {
        return this.dataTracking
    }

    /**
     * Returns the reciprocal of the stored ratio: 0.5 gives 2.0 and 1.25 gives 0.8. A null, zero
     * or negative ratio gives null, so the division by zero never happens.
     */
    fun getItemImageRatio(): Float? {
        return this.itemImageRatio?.takeIf { it > 0.0f }?.let { width ->
             1f / width
        }
    }

    fun getMetadata(): ItemV2TemplateModel.TemplateMetadata? {
        return this.metadata
    }

    fun isShowBottomDivider(): Boolean {
        return this.showBottomDivider
    }

    fun getTabs(): List<TabComponentModel<RelatedItemComponentModel>>? {
        return this.tabs
    }

    fun getTitleArea(): TitleComponentModel? {
        return this.titleArea
    }

    /**
     * Uses the same 31-multiplier chain as equals over all six raw fields, with 1231/1237 for the
     * boolean. Null fields add 0.
     */
    override fun hashCode(): Int {
        return ((((((((((this.titleArea?.hashCode() ?: 0) * 31) + (this.tabs?.hashCode() ?: 0)) * 31) + (this.itemImageRatio?.hashCode() ?: 0)) * 31) + (if (this.showBottomDivider) 1231 else 1237)) * 31) + (this.metadata?.hashCode() ?: 0)) * 31) + (this.dataTracking?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb2 = StringBuilder("RelatedItemTemplateModel(titleArea=")
        sb2.append(this.titleArea)
        sb2.append(", tabs=")
        sb2.append(this.tabs)
        sb2.append(", rawItemImageRatio=")
        sb2.append(this.itemImageRatio)
        sb2.append(", showBottomDivider=")
        sb2.append(this.showBottomDivider)
        sb2.append(", metadata=")
        sb2.append(this.metadata)
        sb2.append(", dataTracking=")
        sb2.append(this.dataTracking)
        sb2.append(')')
        return sb2.toString()
    }

    /**
     * Compares the raw itemImageRatio, not the inverted one from the getter, so two models are
     * equal only when every stored field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RelatedItemTemplateModel) {
            return false
        }
        val other2 = other
        if (this.titleArea != other2.titleArea || this.tabs != other2.tabs || this.itemImageRatio != other2.itemImageRatio || this.showBottomDivider != other2.showBottomDivider || this.metadata != other2.metadata || this.dataTracking != other2.dataTracking) {
            return false
        }
        return true
    }
}
