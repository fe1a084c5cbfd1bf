package sectionfactory


// The grid kinds of the home feed's item sections, one per content type (ViewUtils'
// createSectionRenderer picks one by the section's content type); GridItemChildViewData and the
// item list holders keep the kind as their sealed grid type. The variant kinds serve several
// content types, told apart by their variant number. Each kind is the display grid kind of its
// column count (two-column X2, list and deal sections, three-column X3 sections); the variant kinds
// are display's VariantLayoutConfig and ConfigurableDisplayType.

/** The grid kind of ItemListA1 sections. */
class ItemListA1Factory : display.SectionLayoutConfig()

/** The grid kind of ItemListA2 sections. */
class ItemListA2Factory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2A1 sections. */
class ItemGalleryX2A1Factory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2A2 sections. */
class ItemGalleryX2A2Factory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2A3 sections. */
class ItemGalleryX2A3Factory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2A4 sections. */
class ItemGalleryX2A4Factory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2B sections. */
class ItemGalleryX2BFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2D sections. */
class ItemGalleryX2DFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX2E sections. */
class ItemGalleryX2EFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryDealA sections. */
class ItemGalleryDealAFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryDealB sections. */
class ItemGalleryDealBFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryDealD sections. */
class ItemGalleryDealDFactory : display.SectionLayoutConfig()

/** The grid kind of ItemGalleryX3A1 sections. */
class ItemGalleryX3A1Factory : display.StandardDisplayType()

/** The grid kind of ItemGalleryX3A2 sections. */
class ItemGalleryX3A2Factory : display.StandardDisplayType()

/** The grid kind of ItemGalleryX3A5 sections. */
class ItemGalleryX3A5Factory : display.StandardDisplayType()

/** The grid kind of ItemGalleryX3C sections. */
class ItemGalleryX3CFactory : display.StandardDisplayType()

/** The grid kind of ItemGalleryX3E sections. */
class ItemGalleryX3EFactory : display.StandardDisplayType()

/** The grid kind shared by ItemGalleryX2F (variant 1) and ItemGalleryCombinationA (variant 0). */
typealias ItemGalleryVariantFactory = display.VariantLayoutConfig

/** The grid kind shared by ItemGalleryX3A3 (0), ItemGalleryX3A4 (1), ItemGalleryX3B (2) and ItemGalleryX3J (3). */
typealias ItemGalleryX3VariantFactory = display.ConfigurableDisplayType
