package app.home.model2

import Xf.a_2

/**
 * Declares no members of its own; it only fixes the a_2 type argument to ItemComponentModelV2.
 */
class ThumbnailWrapper : a_2<GroupItemCarouselTemplateModel<ItemComponentModelV2>>()
