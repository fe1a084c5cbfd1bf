/*
 * Models the footer's company block read from JSON: a company name with open and close labels and
 * their tracking data, plus titled info sections whose text lines may each carry a landing text,
 * URL and tracking.
 */
package app.gnb

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * companyName has no default, so there is no no-argument constructor; Gson then builds the object
 * without running Kotlin's constructor, and a missing key leaves this non-null field null.
 */
data class FootCompanyInfo(
    @SerializedName("companyName")
    var companyName : CompanyName,
    
    @SerializedName("companyInfos")
    var companyInfos : List<CompanyInfoItem>? = null
) {
    
    data class CompanyInfoItem(
        @SerializedName("infoTitle")
        var infoTitle : String,
        @SerializedName("infoContents")
        var infoContents : List<InfoContent>? = null
        
    ){
        
        data class InfoContent(
            @SerializedName("text")
            var text : String,
            @SerializedName("landingText")
            var landingText : String? = null,
            @SerializedName("landingUrl")
            var landingUrl : String? = null,
            @SerializedName("tracking")
            var tracking : UTSTrackingDataV2? = null
            
        )
    }
    
    
    data class CompanyName(
        @SerializedName("companyName")
        var companyName : String,
        @SerializedName("close")
        var close : String? = null,
        @SerializedName("closeTracking")
        var closeTracking : UTSTrackingDataV2? = null,
        @SerializedName("open")
        var open : String? = null,
        @SerializedName("openTracking")
        var openTracking : UTSTrackingDataV2? = null
    )
    
}
