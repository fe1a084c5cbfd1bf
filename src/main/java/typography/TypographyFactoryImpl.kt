package typography

/** The object the GDS data factory hands out for [TypographyFactory]. */
typealias TypographyFactoryImpl = theme.HomeTextStyles
