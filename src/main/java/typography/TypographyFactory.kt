package typography

/** The title text styles as the item card title asks the GDS data factory for them. */
typealias TypographyFactory = theme.HomeTextStyles
