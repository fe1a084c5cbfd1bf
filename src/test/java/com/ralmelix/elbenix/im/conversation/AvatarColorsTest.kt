/*
 * Checks the avatar helpers on sample ids and names. colorFor picks a palette slot from the number
 * an id starts with, and falls back to a default colour for an empty id. initialOf takes the first
 * letter of the first word, upper-cased, or "?" when there is no word.
 */
package com.ralmelix.elbenix.im.conversation

import org.junit.Assert.assertEquals
import org.junit.Test

/** The conversation list's avatar: a stable colour from the partner's id and an initial. */
class AvatarColorsTest {

    @Test
    fun colourFollowsTheIdsLeadingNumber() {
        // An empty id gets the default colour, not a palette slot.
        assertEquals(AvatarColors.defaultColor, AvatarColors.colorFor(""))
        // Leading blanks are skipped and a minus sign counts: " 4-seller" and "-7" land on
        // different slots, and an id with no leading number ("seller") lands on slot 0.
        assertEquals(AvatarColors.altPalette[1], AvatarColors.colorFor(" 4-seller"))
        assertEquals(AvatarColors.altPalette[2], AvatarColors.colorFor("-7"))
        assertEquals(AvatarColors.altPalette[0], AvatarColors.colorFor("seller"))
        // A leading number too large for a long must colour the same as Long.MAX_VALUE, so
        // overflow gives no error and no different slot.
        assertEquals(AvatarColors.colorFor("99999999999999999999"), AvatarColors.colorFor(Long.MAX_VALUE.toString()))
    }

    @Test
    fun initialIsTheFirstWordsFirstLetter() {
        // Leading blanks are skipped and the letter is upper-cased, so "  kim shop" gives "K".
        assertEquals("K", AvatarColors.initialOf("  kim shop"))
        assertEquals("?", AvatarColors.initialOf(" "))
        assertEquals("?", AvatarColors.initialOf(null))
    }
}
