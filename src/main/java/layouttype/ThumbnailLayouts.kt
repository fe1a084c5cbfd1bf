package layouttype

import com.ebay.kr.main.domain.home.content.section.manager.SectionLayout

// The thumbnail section holder's names for the kinds of a banner thumbnail section's layout
// (manager.SectionLayout).

/** A single scrolling row. */
typealias HorizontalLayoutType = SectionLayout.Horizontal

/** A grid. */
typealias GridLayoutType = SectionLayout.Grid

/** A row of thumbnails with their titles. */
typealias ThumbnailLayout = SectionLayout.Horizontal.Type1

/** Wide thumbnails, two to a line. */
typealias WideThumbnailLayout = SectionLayout.Grid.Type1

/** The shortcut grid whose long list is shown in part until its more entry is tapped. */
typealias ExpandableThumbnailLayout = SectionLayout.Grid.Type2

/** A row of small thumbnails. */
typealias CompactThumbnailLayout = SectionLayout.Horizontal.Type2

/** Cards in rows that scroll sideways. */
typealias CardThumbnailLayout = SectionLayout.Grid.Type3
