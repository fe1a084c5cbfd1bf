/*
 * Holds the vector shapes for one font glyph with its character, size, family and style; hashing
 * uses only the character, style and family.
 */
package app.animation3;

import app.util.ItemTextUtils;

import java.util.ArrayList;

public final class FontCharacter {
    public final ArrayList shapes;
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;

    public FontCharacter(ArrayList shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Adds fontFamily's hash to combineHash's result for character*31, 31 and style, so a null
     * fontFamily throws NullPointerException and size never affects the hash.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        int hash = ItemTextUtils.combineHash(character * 31, 31, style);
        return fontFamily.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }
}
