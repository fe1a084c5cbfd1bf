package app.home.model2

import app.json.JsonField

/**
 * Both notices are optional; either, both or neither may be present.
 */
data class ServiceNoticeTemplateModel(
    @JsonField("arrivalNoticeComponentModel")
    val arrivalNoticeComponentModel: ArrivalNoticeComponentModel? = null,
    @JsonField("smileFreshArrivalNotice")
    val smileFreshArrivalNotice : SmileFreshArrivalNotice? = null
)
