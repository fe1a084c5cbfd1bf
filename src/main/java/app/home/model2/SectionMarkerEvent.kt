package app.home.model2

import app.analytics.events.ExposureKeyHolder
import app.event2.OnResumeViewHolder
import app.home.BroadcastCardState
import app.home.V2HomeModuleUiData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The resume event of a home tab module as the tab holder builds it under this name
 * (TabComponentHolder.onResume): an [OnResumeViewHolder] with the module's impression code [uts],
 * the exposure item [item] and the three exposure packs in the event's order (module action [e1],
 * tab bottom button [e2], header [e3]) for the module state [s]. The title area tracking is the
 * header tracking of the module the state was built from; [sectionId] (the module's section data)
 * names that same module.
 */
@Suppress("UNUSED_PARAMETER")
fun SectionMarker(
    uts: UTSTrackingDataV2?,
    sectionId: V2HomeModuleUiData?,
    item: ExposureKeyHolder?,
    e1: ExposurePack?,
    e2: ExposurePack?,
    e3: ExposurePack?,
    s: BroadcastCardState,
): OnResumeViewHolder = OnResumeViewHolder(
    impressionUts = uts,
    titleAreaTracking = s.source.headerInfo,
    exposureListItem = item,
    exposureModuleAction = e1,
    exposureTabBottomButton = e2,
    exposureRepresentativeBanner = e3,
    moduleState = s,
)
