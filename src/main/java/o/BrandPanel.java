package o;

/**
 * The rows of the list page's brand panel (the brand finder's grouped brand list); here the
 * group title row, which LpBrandGroupTitleCell shows.
 */
public final class BrandPanel {
    private BrandPanel() {
    }

    /** A group's title row (the initial or group name the brands below it share). */
    public static class BrandTitle {
        public String title;

        public BrandTitle() {
        }

        public BrandTitle(String title) {
            this.title = title;
        }
    }
}
