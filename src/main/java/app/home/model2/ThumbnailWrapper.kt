package app.home.model2

import com.google.gson.reflect.TypeToken

/**
 * Declares no members of its own; it only fixes the TypeToken type argument to
 * ItemComponentModelV2.
 */
class ThumbnailWrapper : TypeToken<GroupItemCarouselTemplateModel<ItemComponentModelV2>>()
