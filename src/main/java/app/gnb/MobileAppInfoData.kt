/*
 * Holds the app-wide configuration Gson reads from one JSON response: licenseCheckUrl, splash
 * intro, urlInfos, mobileCsInfo, header types by URL, allowed domains and schemes,
 * cppCategoryList, front and update popups, homeInfo and sapInfo tracking, onAirPipUrls, footer
 * company info, popcornPolicy, app icons and abTests. Every top-level field defaults to null, so
 * any absent section reads as null and each reader must check it.
 */
package app.gnb

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

data class MobileAppInfoData(
    @SerializedName("licenseCheckUrl")
    var licenseCheckUrl : String? = null,
    
    @SerializedName("mobileAppIntroForSplash")
    val mobileAppIntroForSplash : SplashInform? = null,
    
    @SerializedName("urlInfos")
    var urlInfos : UrlInfo? = null,
    
    @SerializedName("mobileCsInfo")
    var mobileCsInfo : CsInFoModel? = null,
    
    @SerializedName("gnbTypeByUrls")
    var gnbTypeByUrls : List<HeaderTypeByUrl>? = null,
    
    @SerializedName("allowedDomain")
    var allowedDomain : List<String>? = null,
    
    @SerializedName("allowedScheme")
    var allowedScheme : List<String>? = null,
    
    @SerializedName("cppCategoryList")
    var cppCategoryList : List<CppCategoryView>? = null,
    
    @SerializedName("frontPopup")
    var frontPopup : FrontPopupData? = null,
    @SerializedName("updatePopup")
    var updatePopup : UpdatePopupData? = null,
    @SerializedName("homeInfo")
    var homeInfo : HomeInfo? = null,
    @SerializedName("sapInfo")
    var sapInfo : SapInfo? = null,
    @SerializedName("onAirPipUrls")
    var onAirPipUrls:List<String>?=null,
    @SerializedName("footCompanyInfo")
    val footCompanyInfo : FootCompanyInfo? = null,
    @SerializedName("popcornPolicy")
    val popcornPolicy : PopcornPolicy? = null,
    @SerializedName("appIconInfos")
    val appIconInfos : List<AppIconInfo>? = null,
    @SerializedName("abTests")
    val abTests : List<ABTestInfo>?=null


){

    /**
     * Pairs a target string with a URL, and either may be null when its key is absent.
     */
    data class ABTestInfo(
        @SerializedName("target")
        val target:String?=null,
        @SerializedName("url")
        val url:String?=null

    )

    /**
     * Unlike its siblings, aTracking has no default, so Gson creates HomeInfo without a
     * constructor call and does not enforce the non-null type.
     */
    data class HomeInfo(
        @SerializedName("aTracking")
        var aTracking : ATrackingData
    )

    data class SapInfo(
        @SerializedName("aTracking")
        val aTracking: ATrackingData? = null,

        @SerializedName("searchBar")
        val searchBar: SearchBar? = null
    ) {

        data class SearchBar(
            @SerializedName("aTracking")
            val aTracking : ATrackingData? = null
        )
    }

}
