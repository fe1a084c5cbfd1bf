/*
 * Value holder pairing a clicked flag with a Boolean payload; equals and hashCode both use the two
 * fields.
 */
package com.ebay.kr.ralmelix.settings.ui;

public final class UserClickEvent {

    public final boolean isClicked;

    public final Boolean data;

    public UserClickEvent(Boolean data, boolean isClicked) {
        this.isClicked = isClicked;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof UserClickEvent)) return false;

        UserClickEvent event = (UserClickEvent) other;
        if (isClicked != event.isClicked) return false;
        // The payload is compared with Boolean.equals, so TRUE and FALSE differ.
        if (!data.equals(event.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: isClicked true with data TRUE gives 1231 * 31 = 38161, plus Boolean.TRUE's hash
        // of 1231, which is 39392.
        int result = (isClicked ? 1231 : 1237) * 31;
        return data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "UserClickEvent(isClicked=" + isClicked + ", data=" + data + ")";
    }
}
