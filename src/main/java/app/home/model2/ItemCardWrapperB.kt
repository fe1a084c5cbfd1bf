package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.google.gson.reflect.TypeToken

/**
 * Declares no members of its own; it only fixes the TypeToken type argument to an ItemCard carousel.
 */
class ItemCardWrapperB : TypeToken<GroupItemCarouselTemplateModel<ItemCard>>()
