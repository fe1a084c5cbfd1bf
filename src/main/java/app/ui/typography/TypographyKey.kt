package app.ui.typography

/**
 * The value the composition local [TypographyKeys.LocalTypography] holds: the text styles a composable reads
 * from the composition (LabelComposables casts it to [TypographyStyle]).
 */
interface TypographyKey
