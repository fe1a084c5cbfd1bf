package app.menu;

/**
 * Icon and subtitle may be null, as several subclasses return. Highlight is off unless a subclass
 * overrides it.
 */
public abstract class MenuItem2 {
    public String tag;
    public String text;
    public String desc;
    public Float weight;
    public String label;
    public String note;

    /** The Lottie animation a row plays in place of its icon; null or empty plays none. */
    public String lottieUrl;
    /** The colour (a colour string such as "#FF5A2E") of an enabled row's sub text; null keeps the text's own. */
    public String subTextColor;

    public abstract Integer getIconRes();

    /**
     * The colours (colour strings such as "#FF5A2E") the Lupin popup's action button is drawn with:
     * its border, its fill and its text and icon; null or empty keeps the layout's own.
     */
    public String borderColor;
    public String backgroundColor;
    public String contentColor;
    /** The animation the Lupin popup's action button plays over its icon; null plays none. */
    public String animationUrl;
    /** Whether the row's action is under way (its button shows progress in place of its icon). */
    public boolean loading;

    /** The button's label: the row's title. */
    public String getText() {
        return getTitle();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Whether the row plays its animation ({@link #lottieUrl}) instead of showing its icon. */
    public boolean hasLottie() {
        return lottieUrl != null && !lottieUrl.isEmpty();
    }

    /** The row's sub text: its subtitle. */
    public String getSubText() {
        return getSubtitle();
    }

    /** The row's price line: its note (an amount such as the cash or coupon value); null hides the line. */
    public String getPriceText() {
        return note;
    }

    /** Whether the row acts on a tap; a disabled row is drawn faded. Rows are enabled unless a subclass says otherwise. */
    public boolean isEnabled() {
        return true;
    }

    public abstract String getSubtitle();

    public abstract String getTitle();

    public boolean isHighlighted() {
        return false;
    }

    public abstract boolean isVisible();
}
