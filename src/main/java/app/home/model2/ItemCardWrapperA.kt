package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import Xf.a_2

/**
 * Declares no members of its own; it only fixes the a_2 type argument to an ItemCard carousel.
 */
class ItemCardWrapperA : a_2<GroupItemCarouselTemplateModel<ItemCard>>()
