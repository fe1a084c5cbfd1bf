package sectionfactory

import androidx.compose.foundation.draganddrop.a_2

// The grid kinds of the home feed's item sections, one per content type (ViewUtils'
// createSectionRenderer picks one by the section's content type); GridItemChildViewData and the
// item list holders keep the kind as their sealed grid type. The variant kinds serve several
// content types, told apart by their variant number.

/** The grid kind of ItemListA1 sections. */
class ItemListA1Factory : a_2(0)

/** The grid kind of ItemListA2 sections. */
class ItemListA2Factory : a_2(0)

/** The grid kind of ItemGalleryX2A1 sections. */
class ItemGalleryX2A1Factory : a_2(0)

/** The grid kind of ItemGalleryX2A2 sections. */
class ItemGalleryX2A2Factory : a_2(0)

/** The grid kind of ItemGalleryX2A3 sections. */
class ItemGalleryX2A3Factory : a_2(0)

/** The grid kind of ItemGalleryX2A4 sections. */
class ItemGalleryX2A4Factory : a_2(0)

/** The grid kind of ItemGalleryX2B sections. */
class ItemGalleryX2BFactory : a_2(0)

/** The grid kind of ItemGalleryX2D sections. */
class ItemGalleryX2DFactory : a_2(0)

/** The grid kind of ItemGalleryX2E sections. */
class ItemGalleryX2EFactory : a_2(0)

/** The grid kind of ItemGalleryDealA sections. */
class ItemGalleryDealAFactory : a_2(0)

/** The grid kind of ItemGalleryDealB sections. */
class ItemGalleryDealBFactory : a_2(0)

/** The grid kind of ItemGalleryDealD sections. */
class ItemGalleryDealDFactory : a_2(0)

/** The grid kind of ItemGalleryX3A1 sections. */
class ItemGalleryX3A1Factory : a_2(0)

/** The grid kind of ItemGalleryX3A2 sections. */
class ItemGalleryX3A2Factory : a_2(0)

/** The grid kind of ItemGalleryX3A5 sections. */
class ItemGalleryX3A5Factory : a_2(0)

/** The grid kind of ItemGalleryX3C sections. */
class ItemGalleryX3CFactory : a_2(0)

/** The grid kind of ItemGalleryX3E sections. */
class ItemGalleryX3EFactory : a_2(0)

/** The grid kind shared by ItemGalleryX2F (variant 1) and ItemGalleryCombinationA (variant 0). */
class ItemGalleryVariantFactory(@JvmField val variant: Int) : a_2(0)

/** The grid kind shared by ItemGalleryX3A3 (0), ItemGalleryX3A4 (1), ItemGalleryX3B (2) and ItemGalleryX3J (3). */
class ItemGalleryX3VariantFactory(@JvmField val variant: Int) : a_2(0)
