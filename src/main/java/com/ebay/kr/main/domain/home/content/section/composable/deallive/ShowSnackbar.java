/*
 * Value-style deal-live event that carries a single int resource id for a snackbar message.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;


public final class ShowSnackbar implements DealLiveEvent {
    /**
     * The only state, so equals compares it alone and hashCode returns it unchanged: two events
     * built with id 5 are equal and both hash to 5.
     */
    public final int resId;

    public ShowSnackbar(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowSnackbar(resId=").append(resId).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowSnackbar) {
                ShowSnackbar snackbar = (ShowSnackbar) other;
                if (resId == snackbar.resId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return resId;
    }
}
