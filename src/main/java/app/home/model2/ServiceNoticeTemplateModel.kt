package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * Both notices are optional; either, both or neither may be present.
 */
data class ServiceNoticeTemplateModel(
    @SerializedName("arrivalNoticeComponentModel")
    val arrivalNoticeComponentModel: ArrivalNoticeComponentModel? = null,
    @SerializedName("smileFreshArrivalNotice")
    val smileFreshArrivalNotice : SmileFreshArrivalNotice? = null
)
{
    /** The arrival notice ([arrivalNoticeComponentModel]) under the name the address row reads it by. */
    val arrivalComponent: ArrivalNoticeComponentModel?
        get() = arrivalNoticeComponentModel
}
