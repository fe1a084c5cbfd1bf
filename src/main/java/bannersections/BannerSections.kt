package bannersections

import androidx.camera.core.impl.utils.n_2

// The home banner sections that AppUtils.createSectionForType builds, one for each banner
// content type it knows.

/** The BANNER_CURATION_D section. */
class BannerCurationDSection : n_2()

/** The BANNER_CURATION_D-2 ([variant] 0) and D-3 ([variant] 1) sections. */
class BannerCurationDVariantSection(val variant: Int) : n_2()

/** The BANNER_THUMBNAIL_A section. */
class BannerThumbnailASection : n_2()

/** The BANNER_THUMBNAIL_B section. */
class BannerThumbnailBSection : n_2()

/** The BANNER_THUMBNAIL_A-2 section. */
class BannerThumbnailA2Section : n_2()

/** The BANNER_THUMBNAIL_A-3 section. */
class BannerThumbnailA3Section : n_2()

/** The BANNER_THUMBNAIL_C section. */
class BannerThumbnailCSection : n_2()
