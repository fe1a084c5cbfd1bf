package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

abstract class GroupItemCarouselBase : ExposureKeyHolder() {
    /**
     * Computed once, on first access, from data.firstTab; later reads return that same cached
     * model.
     */
    val lazyModel by lazy {
        getComponentModel()
    }

    abstract val title: TitleComponentModel?
    abstract val data: GroupItemCarouselTemplateModel<*>
    @JvmField
    var position: Int = 0

    /**
     * The promotion videos' players of this carousel, one per tab index, kept across rebinds so a
     * tab's video resumes where it was (the group carousel holder's playVideo).
     */
    val playerInfos: kotlinx.coroutines.flow.MutableStateFlow<MutableMap<Int, app.player.info.PlayerInfo>> =
        kotlinx.coroutines.flow.MutableStateFlow(mutableMapOf())

    override fun isContentsSame(other: Any): Boolean {
        return (other as GroupItemCarouselBase).data == this.data
    }

    override fun isItemsSame(other: Any): Boolean {
        return (other as GroupItemCarouselBase).data == this.data
    }

    fun getComponentModel(): TabComponentModel<*>? {
        return data.firstTab
    }
}
