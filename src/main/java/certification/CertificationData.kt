package certification

/** The title row of an item's certification block (a badge, the title texts and a tooltip). */
interface CertificationTitleData

/** The header of an item's certification block (image, title, description and a detail link). */
interface CertificationHeaderData

/** The list of an item's certification entries. */
interface CertificationEntriesData

/** One certification entry: a label and its value. */
interface CertificationEntryData
