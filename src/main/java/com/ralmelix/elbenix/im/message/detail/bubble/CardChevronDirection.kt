package com.ralmelix.elbenix.im.message.detail.bubble

/**
 *  Represents the direction in which a chevron (arrow) inside a card item can be oriented.
 *  하나의 item요소내에 있는 chevron의 orient를 표현하는 enum
 */

enum class CardChevronDirection {
    /**
     * Only two values exist, so a when over them needs no else branch.
     */
    Left,
    Right,
}
