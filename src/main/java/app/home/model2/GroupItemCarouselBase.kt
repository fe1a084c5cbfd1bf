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
    var position: Int = 0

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
