package com.ebay.kr.syrotro.home.data

import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.list.ListItem

import app.home.model.BestOnePick
import app.home.model.BottomCompany
import app.home.model.CompanyPromotion
import app.home.model.HomeCategory
import app.home.model.PopularProgram
import app.home.model.TrendPickItem

import com.ebay.kr.syrotro.data.Section2

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality, hashing and toString are written out below and must list any new
 * property.
 */
class SyroTroModel(
    @SerializedName("section")
    val section : Section2? = null,

    @SerializedName("sectionType")
    val sectionType: SectionType = SectionType.NONE
) : DiffableItem, ListItem<Any> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SyroTroModel

        if (section != other.section) return false
        if (sectionType != other.sectionType) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals compares, with 0 for a null section, so equal models
        // share a hash.
        var result = section?.hashCode() ?: 0
        result = 31 * result + sectionType.hashCode()
        return result
    }

    override fun isItemsSame(o: Any): Boolean {
        // o must be a SyroTroModel or the cast throws ClassCastException; sameness here is
        // full equality of section and sectionType.
        return this == o as SyroTroModel
    }

    override fun isContentsSame(o: Any): Boolean {
        // Always false, so even equal models are reported as having different contents.
        return false
    }

    override fun toString(): String {
        return "SyroTroModel(section=$section, sectionType=$sectionType)"
    }

    enum class SectionType {
        // 홈 타이틀 배너
        @SerializedName("HOME_TITLE")
        HOME_TITLE,

        // 홈 메인 배너 (상단 판매업체)
        @SerializedName("HOME_TOP_COMPANY")
        HOME_TOP_COMPANY,

        // 라이브 방송
        @SerializedName("HOME_LIVE_BROADCASTS")
        HOME_LIVE_BROADCASTS,

        // 카테고리 모듈
        @SerializedName("HOME_CATEGORY")
        HOME_CATEGORY,

        // 홈 혜택
        @SerializedName("HOME_BENEFIT")
        HOME_BENEFIT,

        // 찜한 상품 최대혜택 방송
        @SerializedName("HOME_ALARM_BEST_ITEM")
        HOME_ALARM_BEST_ITEM,

        // 찜한 방송 [찜방송/구매예정/주문내역/본방송]
        @SerializedName("HOME_ALARM_MY_BROADCAST")
        HOME_ALARM_MY_BROADCAST,

        // 파트너사 프로모션
        @SerializedName("HOME_COMPANY_PROMOTION")
        HOME_COMPANY_PROMOTION,

        // 모아보기 프로모션
        @SerializedName("HOME_ALL_COMPANY_PROMOTION")
        HOME_ALL_COMPANY_PROMOTION,

        // 트랜드Pick
        @SerializedName("HOME_TREND_PICK")
        HOME_TREND_PICK,

        // ONE Pick (홈쇼핑BEST)
        @SerializedName("HOME_BEST_ONE_PICK")
        HOME_BEST_ONE_PICK,

        // TIME HOME쇼핑 방송
        @SerializedName("HOME_POPULAR_PROGRAM")
        HOME_POPULAR_PROGRAM,

        // 더 많은 인기 방송 (지금 가장 핫한 방송)
        @SerializedName("HOME_BEST_BROADCASTS")
        HOME_BEST_BROADCASTS,

        // 모아보기 방송
        @SerializedName("HOME_GATHERING_BROADCASTS")
        HOME_GATHERING_BROADCASTS,

        // 하단 중간 파트너사
        @SerializedName("HOME_BOTTOM_COMPANY")
        HOME_BOTTOM_COMPANY,

        /**
         * Default when no section type is given; getItems returns null for it.
         */
        @SerializedName("NONE")
        NONE
    }

    /**
     * [getItems] as the section holders read it (GridListHolder, BannerPagerHolder hand it to their
     * adapters): the section's rows, each one of the six row models, all DiffableItems.
     */
    val items: List<DiffableItem>?
        @JvmName("itemsValue") get() = getItems()?.map { it as DiffableItem }

    // 타입에 따라 리스트를 만들어서 리턴해주는 형태
    fun getItems(): ArrayList<Any>? {
        // Only six section types map to a list; every other type, including NONE, yields null, as
        // does a null section or contents.
        return when (sectionType) {
            // Each content entry becomes exactly one item in the same order, even when the fields
            // it reads are null.
            SectionType.HOME_BOTTOM_COMPANY -> section?.contents?.map {
                BottomCompany(
                    it.company,
                    it.tracking
                )
            } as ArrayList<Any>?
            SectionType.HOME_CATEGORY -> section?.contents?.map {
                HomeCategory(
                    it.category,
                    it.tracking
                )
            } as ArrayList<Any>?
            SectionType.HOME_POPULAR_PROGRAM -> section?.contents?.map {
                PopularProgram(
                    it.item,
                    it.tracking
                )
            } as ArrayList<Any>?
            SectionType.HOME_COMPANY_PROMOTION -> section?.contents?.map {
                CompanyPromotion(
                    it.promotion,
                    it.company,
                    it.tracking
                )
            } as ArrayList<Any>?
            SectionType.HOME_BEST_ONE_PICK -> section?.contents?.map {
                BestOnePick(
                    company = it.company,
                    item = it.item,
                    tracking = it.tracking,
                    broadcast = it.broadcast
                )
            } as ArrayList<Any>?
            SectionType.HOME_TREND_PICK -> section?.contents?.map {
                TrendPickItem(
                    it.company,
                    it.item,
                    it.tracking,
                    it.broadcast
                )
            } as ArrayList<Any>?
            else -> null
        }
    }
}
