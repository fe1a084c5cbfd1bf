package typography

/**
 * The key under which the GDS data factory hands out the design system's text styles
 * ([TypographyStyle]).
 */
interface TypographyKey
