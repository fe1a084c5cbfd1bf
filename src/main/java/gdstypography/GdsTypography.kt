package gdstypography

/** The GDS typography the data factory hands out ([typography.GdsTypography]). */
typealias GdsTypography = typography.GdsTypography
