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

    public abstract Integer getIconRes();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public boolean isHighlighted() {
        return false;
    }

    public abstract boolean isVisible();
}
