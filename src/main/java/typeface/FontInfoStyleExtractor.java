package typeface;

/**
 * The style extractor a typeface factory makes before it scores downloaded fonts by weight and
 * slant (androidx core's FontInfo style extractor, which is package-private there); the scoring
 * itself reads FontInfo.getWeight() and isItalic() directly.
 */
public final class FontInfoStyleExtractor {
}
