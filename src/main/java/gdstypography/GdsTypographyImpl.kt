package gdstypography

/** The object behind [GdsTypography], with its title and body styles ([typography.GdsTypographyImpl]). */
typealias GdsTypographyImpl = typography.GdsTypographyImpl
