/*
 * Holds a filter set read by Gson, with category and brand lists, delivery flags and tracking
 * data, and hands the lists to NewWelmeTecSearchResult.FilterSetInfo through brandInfos and
 * categoryInfos. clone gives a copy whose lists can change without touching the original, while
 * list elements and tracking stay shared.
 */
package com.ebay.kr.welmetec.api.response.common

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.google.gson.annotations.SerializedName

// 스마일배송의 수정된 필터를 위한 클래스
class FilterSetModel : Cloneable, NewWelmeTecSearchResult.FilterSetInfo {
    // 카테고리 분류와 함께 카테고리 리스트를 위한 항목
    @SerializedName("categories")
    var categories: ArrayList<WelmeTecCategoryModel>? = null

    // 브랜드 분류와 함께 브랜드 리스트를 위한 항목
    @SerializedName("brands")
    var brands: ArrayList<WelmeTecBrandModel>? = null

    // etc Filter
    @SerializedName("dawnDeliveryFilterAvailable")
    override var dawnDeliveryFilterAvailable: Boolean = false
    override var isDawnDelivery: Boolean = false
    override var isFreeDelivery: Boolean = false

    // tracking data
    @SerializedName("tracking")
    override val tracking: NewWelmeTecSearchResult.FilterTrackingData? = null

    /**
     * Returns the brands list itself, so changes made through it also change this model.
     */
    override val brandInfos: ArrayList<WelmeTecBrandModel>? get() {
        return brands
    }

    override val categoryInfos: ArrayList<WelmeTecCategoryModel>? get() {
        return categories
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterSetModel {
        // super.clone copies fields shallowly, so without the steps below the copy would share the
        // original's ArrayList objects.
        val model: FilterSetModel = super.clone() as FilterSetModel
        this.categories?.let { datas ->

            val newData: ArrayList<WelmeTecCategoryModel> = ArrayList<WelmeTecCategoryModel>()
            // The elements are the same objects, and only the list is new.
            newData.addAll(datas)

            model.categories = newData
        }

        this.brands?.let { datas ->

            val newData: ArrayList<WelmeTecBrandModel> = ArrayList<WelmeTecBrandModel>()
            newData.addAll(datas)

            model.brands = newData
        }
        return model
    }
}
