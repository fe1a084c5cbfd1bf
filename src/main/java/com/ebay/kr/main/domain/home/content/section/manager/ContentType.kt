/*
 * Binds each home content template to two values: the string that names it (typeName) and the
 * model class its data uses (className). Entries are grouped by kind of module, and many share one
 * model class, so className alone does not always pick out one entry; typeName is what tells them
 * apart. isRetired returns true for a fixed set of entries, mostly item, home-shop and live
 * templates, and false for every other entry, including any new one that is not added to its list.
 * The enum keeps no mutable state; both properties are vals.
 */
package com.ebay.kr.main.domain.home.content.section.manager

import app.home.model2.AirLatestSearchTemplate
import app.home.model2.BannerTemplateModel
import app.home.model2.BrandTemplateModel
import app.home.model2.CombinationBannerTemplateModel
import app.home.model2.CombinationBannerTemplateModel2
import app.home.model2.CouponTemplateModel
import app.home.model2.GroupItemCarouselTemplateModel
import app.home.model2.SyroTroTemplateModel
import app.home.model2.ItemTemplateModel
import app.home.model2.KeywordsTemplateModel
import app.home.model2.MultiCompTemplateModel
import app.home.model2.ServiceNoticeTemplateModel
import app.home.model2.ThumbnailsTemplateModel
import com.ebay.kr.main.domain.home.content.section.data.BroadcastTemplateModel
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel
import com.ebay.kr.main.domain.home.content.section.data.RelatedItemTemplateModel

/**
 * typeName is the string form of a template, and for some entries it differs from the constant's
 * name (ServiceNoticeWelmeTecB is "SERVICE_NOTICE_SMILE_DELIVERY_B"), so valueOf() with that
 * string throws instead of finding it. className is an unbounded Class<*>, so code that uses it
 * must cast to the concrete model. values() and ordinal follow declaration order, so inserting an
 * entry shifts the ordinals of every later one.
 */
enum class ContentType(val typeName: String, val className: Class<*>) {
    // 배너
    BannerA1("BANNER_A-1", BannerTemplateModel::class.java),
    BannerA2("BANNER_A-2", BannerTemplateModel::class.java),
    BannerA3("BANNER_A-3", BannerTemplateModel::class.java),
    BannerA4("BANNER_A-4", BannerTemplateModel::class.java),
    BannerB("BANNER_B", BannerTemplateModel::class.java),
    BannerC("BANNER_C", BannerTemplateModel::class.java),
    BannerD("BANNER_D", BannerTemplateModel::class.java),
    BannerCurationA("BANNER_CURATION_A", BannerTemplateModel::class.java),
    BannerCurationC("BANNER_CURATION_C", BannerTemplateModel::class.java),
    BannerCurationD("BANNER_CURATION_D", BannerTemplateModel::class.java),
    BannerCurationD2("BANNER_CURATION_D-2", BannerTemplateModel::class.java),
    BannerCurationD3("BANNER_CURATION_D-3", BannerTemplateModel::class.java),
    BannerCurationF("BANNER_CURATION_F", BannerTemplateModel::class.java),
    BannerCurationG("BANNER_CURATION_G", BannerTemplateModel::class.java),
    BannerThumbnailA("BANNER_THUMBNAIL_A", BannerTemplateModel::class.java),
    BannerThumbnailA2("BANNER_THUMBNAIL_A-2", BannerTemplateModel::class.java),
    BannerThumbnailA3("BANNER_THUMBNAIL_A-3", BannerTemplateModel::class.java),
    BannerThumbnailB("BANNER_THUMBNAIL_B", BannerTemplateModel::class.java),
    BannerThumbnailC("BANNER_THUMBNAIL_C", BannerTemplateModel::class.java),
    BannerThumbnailD("BANNER_THUMBNAIL_D", BannerTemplateModel::class.java),
    BannerThumbnailE("BANNER_THUMBNAIL_E", BannerTemplateModel::class.java),
    BannerNoticeA("BANNER_NOTICE_A", BannerTemplateModel::class.java),
    BannerNoticeB1("BANNER_NOTICE_B_1", BannerTemplateModel::class.java),
    BannerNoticeB2("BANNER_NOTICE_B_2", BannerTemplateModel::class.java),
    BannerNoticeB3("BANNER_NOTICE_B_3", BannerTemplateModel::class.java),
    BannerNoticeC1("BANNER_NOTICE_C_1", BannerTemplateModel::class.java),
    BannerNoticeC2("BANNER_NOTICE_C_2", BannerTemplateModel::class.java),
    BannerNoticeC3("BANNER_NOTICE_C_3", BannerTemplateModel::class.java),
    ServiceWindow("SERVICE_WINDOW", BannerTemplateModel::class.java),
    ServiceWindowB("SERVICE_WINDOW_B", BannerTemplateModel::class.java),

    // Item
    ItemCarouselA1("ITEM_CAROUSEL_A-1", ItemTemplateModel::class.java),
    ItemCarouselA2("ITEM_CAROUSEL_A-2", ItemTemplateModel::class.java),
    ItemCarouselA3("ITEM_CAROUSEL_A-3", ItemTemplateModel::class.java),
    ItemCarouselB("ITEM_CAROUSEL_B", ItemTemplateModel::class.java),
    ItemCarouselC("ITEM_CAROUSEL_C", ItemTemplateModel::class.java),
    ItemCarouselD("ITEM_CAROUSEL_D", ItemTemplateModel::class.java),
    ItemCarouselE("ITEM_CAROUSEL_E", ItemTemplateModel::class.java),
    ItemCarouselDeal("ITEM_CAROUSEL_DEAL", ItemTemplateModel::class.java),
    ItemCarouselDealD("ITEM_CAROUSEL_DEAL_D", ItemTemplateModel::class.java),
    ItemCarouselDealF("ITEM_CAROUSEL_DEAL_F", ItemTemplateModel::class.java),
    ItemListA1("ITEM_LIST_A-1", ItemTemplateModel::class.java),
    ItemListA2("ITEM_LIST_A-2", ItemTemplateModel::class.java),
    ItemListFree("ITEM_LIST_FREE", ItemTemplateModel::class.java),
    ItemGalleryX2A1("ITEM_GALLERY_X2_A-1", ItemTemplateModel::class.java),
    ItemGalleryX2A2("ITEM_GALLERY_X2_A-2", ItemTemplateModel::class.java),
    ItemGalleryX2A3("ITEM_GALLERY_X2_A-3", ItemTemplateModel::class.java),
    ItemGalleryX2A4("ITEM_GALLERY_X2_A-4", ItemTemplateModel::class.java),
    ItemGalleryX2B("ITEM_GALLERY_X2_B", ItemTemplateModel::class.java),
    ItemGalleryX2D("ITEM_GALLERY_X2_D", ItemTemplateModel::class.java),
    ItemGalleryX2E("ITEM_GALLERY_X2_E", ItemTemplateModel::class.java),
    ItemGalleryX2F("ITEM_GALLERY_X2_F", ItemTemplateModel::class.java),
    ItemGalleryDealA("ITEM_GALLERY_DEAL_A", ItemTemplateModel::class.java),
    ItemGalleryDealB("ITEM_GALLERY_DEAL_B", ItemTemplateModel::class.java),
    ItemGalleryDealD("ITEM_GALLERY_DEAL_D", ItemTemplateModel::class.java),
    ItemGalleryX3A1("ITEM_GALLERY_X3_A-1", ItemTemplateModel::class.java),
    ItemGalleryX3A2("ITEM_GALLERY_X3_A-2", ItemTemplateModel::class.java),
    ItemGalleryX3A3("ITEM_GALLERY_X3_A-3", ItemTemplateModel::class.java),
    ItemGalleryX3A4("ITEM_GALLERY_X3_A-4", ItemTemplateModel::class.java),
    ItemGalleryX3A5("ITEM_GALLERY_X3_A-5", ItemTemplateModel::class.java),
    ItemGalleryX3B("ITEM_GALLERY_X3_B", ItemTemplateModel::class.java),
    ItemGalleryX3C("ITEM_GALLERY_X3_C", ItemTemplateModel::class.java),
    ItemGalleryX3E("ITEM_GALLERY_X3_E", ItemTemplateModel::class.java),
    ItemGalleryX3I("ITEM_GALLERY_X3_I", ItemTemplateModel::class.java),
    ItemGalleryX3J("ITEM_GALLERY_X3_J", ItemTemplateModel::class.java),
    /**
     * This is the only entry in the item group bound to ItemV2TemplateModel. It is retired because
     * isRetired checks the constant, not className: V2_GALLERY_X3_A has the same class and still
     * returns false.
     */
    ItemGalleryX3K("ITEM_GALLERY_X3_K", ItemV2TemplateModel::class.java),
    ItemGalleryCombinationA("ITEM_GALLERY_COMBINATION_A", ItemTemplateModel::class.java),
    ITemMixA("ITEM_MIX_A", ItemTemplateModel::class.java),
    ItemCurationA("ITEM_CURATION_A", ItemTemplateModel::class.java),
    ItemCurationB("ITEM_CURATION_B", ItemTemplateModel::class.java),
    GroupItemGalleryX3("GROUP_ITEM_GALLERY_X3", ItemTemplateModel::class.java),
    GroupItemGalleryX3DL("GROUP_ITEM_GALLERY_X3_DL", ItemTemplateModel::class.java),
    /**
     * MultiGalleryX2 sits with the item entries but is left out of isRetired, so it returns false;
     * it is the only entry bound to MultiCompTemplateModel.
     */
    MultiGalleryX2("MULTI_GALLERY_X2", MultiCompTemplateModel::class.java),

    // 브랜드배너
    BrandA("BRAND_A", BrandTemplateModel::class.java),
    BrandThumbnailA("BRAND_THUMBNAIL_A", BrandTemplateModel::class.java),
    BrandThumbnailB("BRAND_THUMBNAIL_B", BrandTemplateModel::class.java),
    BrandThumbnailC("BRAND_THUMBNAIL_C", BrandTemplateModel::class.java),

    // 홈샵
    ItemHspA("ITEM_HSP_A", SyroTroTemplateModel::class.java),
    ItemHspB("ITEM_HSP_B", SyroTroTemplateModel::class.java),
    ItemHspC("ITEM_HSP_C", SyroTroTemplateModel::class.java),

    // 썸네일
    ThumbnailA("THUMBNAIL_A", ThumbnailsTemplateModel::class.java),
    ThumbnailB2("THUMBNAIL_B-2", ThumbnailsTemplateModel::class.java),
    ThumbnailC("THUMBNAIL_C", ThumbnailsTemplateModel::class.java),
    /**
     * AirLatestSearch is grouped with the thumbnails but has its own AirLatestSearchTemplate
     * class, so its className differs from the three entries above it.
     */
    AirLatestSearch("AIR_LATEST_SEARCH", AirLatestSearchTemplate::class.java),

    // 키워드
    KeywordA("KEYWORD_A", KeywordsTemplateModel::class.java),

    // 서비스공지
    ServiceNoticeWelmeTecB(
        "SERVICE_NOTICE_SMILE_DELIVERY_B",
        ServiceNoticeTemplateModel::class.java
    ),

    /**
     * Both service-notice entries use ServiceNoticeTemplateModel; the one above has a constant
     * name that does not match its typeName, so only the string identifies it reliably.
     */
    ServiceNoticeSmileFreshA(
        "SERVICE_NOTICE_SMILE_FRESH_A",
        ServiceNoticeTemplateModel::class.java
    ),
    //쿠폰모듈
    CouponListA("COUPON_LIST_A", CouponTemplateModel::class.java),

    //라이브
    ItemDealLiveA("ITEM_DEAL_LIVE_A", ItemTemplateModel::class.java),
    @Deprecated("")
    ItemDealLiveB("ITEM_DEAL_LIVE_B", ItemTemplateModel::class.java),
    ItemDealLiveC("ITEM_DEAL_LIVE_C", ItemTemplateModel::class.java),

    /**
     * The model classes cross over by suffix: the A entry uses CombinationBannerTemplateModel2 and
     * the B entry the unsuffixed CombinationBannerTemplateModel. Swapping one entry for the other
     * therefore changes the model class as well.
     */
    CombinationBannerA("COMBINATION_BANNER_A", CombinationBannerTemplateModel2::class.java),
    CombinationBannerB("COMBINATION_BANNER_B", CombinationBannerTemplateModel::class.java),

    /**
     * A and B are retired but C is not: GroupItemCarouselC.isRetired() returns false, although all
     * three share GroupItemCarouselTemplateModel.
     */
    GroupItemCarouselA("GROUP_ITEM_CAROUSEL_A", GroupItemCarouselTemplateModel::class.java),
    GroupItemCarouselB("GROUP_ITEM_CAROUSEL_B", GroupItemCarouselTemplateModel::class.java),
    GroupItemCarouselC("GROUP_ITEM_CAROUSEL_C", GroupItemCarouselTemplateModel::class.java),

    // 카드 v2
    ItemV2Carousel("ITEM_V2_CAROUSEL", ItemV2TemplateModel::class.java),
    /**
     * ItemV2Carousel above is retired, while these two are not. Their typeNames also drop the
     * ITEM_ prefix that their constant names suggest; ItemV2CarouselX2A is "V2_CAROUSEL_X2_A".
     */
    ItemV2CarouselX2A("V2_CAROUSEL_X2_A", ItemV2TemplateModel::class.java),
    ItemV2CarouselX3A("V2_CAROUSEL_X3_A", ItemV2TemplateModel::class.java),

    // 방송 v2
    BroadcastB("BROADCAST_B", BroadcastTemplateModel::class.java),

    // CARD V2 ------------------------------
    V2_LIST_A("V2_LIST_A", ItemV2TemplateModel::class.java),
    V2_GALLERY_X2_A("V2_GALLERY_X2_A", ItemV2TemplateModel::class.java),
    V2_GALLERY_X3_A("V2_GALLERY_X3_A", ItemV2TemplateModel::class.java),
    V2_GALLERY_X1_A("V2_GALLERY_X1_A", ItemV2TemplateModel::class.java),
    V2_DEAL_CAROUSEL_A("V2_DEAL_CAROUSEL_A", ItemV2TemplateModel::class.java),
    /**
     * Unlike the other V2 entries, V2_DEAL_LIST_A is bound to RelatedItemTemplateModel rather than
     * ItemV2TemplateModel.
     */
    V2_DEAL_LIST_A("V2_DEAL_LIST_A", RelatedItemTemplateModel::class.java),
    /**
     * BROADCAST_A and BroadcastB above share BroadcastTemplateModel; neither is retired.
     */
    BROADCAST_A("BROADCAST_A", BroadcastTemplateModel::class.java),

    /**
     * The typeName "V2_CAMPAIGN_A" lacks the Item part of the constant name.
     */
    ItemV2CampaignA("V2_CAMPAIGN_A", ItemV2TemplateModel::class.java),

    // Empty
    /**
     * Item card templates that the module action button reads (ActionButtonComponentModel.contentType):
     * the small, grid and list cards hide the button, the large, wide and full cards emphasise it.
     * Their wire names follow the others' pattern.
     */
    ItemCardSmall("ITEM_CARD_SMALL", ItemTemplateModel::class.java),
    ItemCardGrid("ITEM_CARD_GRID", ItemTemplateModel::class.java),
    ItemCardList("ITEM_CARD_LIST", ItemTemplateModel::class.java),
    ItemCardLarge("ITEM_CARD_LARGE", ItemTemplateModel::class.java),
    ItemCardWide("ITEM_CARD_WIDE", ItemTemplateModel::class.java),
    ItemCardFull("ITEM_CARD_FULL", ItemTemplateModel::class.java),
    /**
     * Empty uses Any::class.java, so its className names no specific model. The semicolon after it
     * ends the entry list and allows members to follow.
     */
    Empty("EMPTY", Any::class.java);

    /**
     * Returns true for the constants named in the when below and false for all others. The result
     * depends only on which constant this is, never on typeName or className. For example,
     * ItemCarouselA1.isRetired() is true and BannerA1.isRetired() is false.
     */
    fun isRetired(): Boolean {
        // The else branch makes the when exhaustive, so a newly added entry compiles and reports
        // false until it is added to the list.
        return when(this) {
            // Item
            ItemCarouselA1,
            ItemCarouselA2,
            ItemCarouselA3,
            ItemCarouselB,
            ItemCarouselC,
            ItemCarouselD,
            ItemCarouselE,
            ItemCarouselDeal,
            ItemCarouselDealD,
            ItemCarouselDealF,
            ItemListA1,
            ItemListA2,
            ItemListFree,
            ItemGalleryX2A1,
            ItemGalleryX2A2,
            ItemGalleryX2A3,
            ItemGalleryX2A4,
            ItemGalleryX2B,
            ItemGalleryX2D,
            ItemGalleryX2E,
            ItemGalleryX2F,
            ItemGalleryDealA,
            ItemGalleryDealB,
            ItemGalleryDealD,
            ItemGalleryX3A1,
            ItemGalleryX3A2,
            ItemGalleryX3A3,
            ItemGalleryX3A4,
            ItemGalleryX3A5,
            ItemGalleryX3B,
            ItemGalleryX3C,
            ItemGalleryX3E,
            ItemGalleryX3I,
            ItemGalleryX3J,
            ItemGalleryX3K,
            ItemGalleryCombinationA,
            ITemMixA,
            ItemCurationA,
            ItemCurationB,
            GroupItemGalleryX3,
            GroupItemGalleryX3DL,
            GroupItemCarouselA,
            GroupItemCarouselB,
            // 홈샵
            ItemHspA,
            ItemHspB,
            ItemHspC,
            // 라이브
            ItemDealLiveA,
            ItemDealLiveB,
            ItemDealLiveC,
            // V2
            ItemV2Carousel -> {
                // All the listed constants share this one branch, so adding an entry means placing
                // it, with a comma, anywhere before ItemV2Carousel's arrow.
                true
            }
            else -> false
        }
    }
}
