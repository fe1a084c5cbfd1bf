package internal;

/**
 * The older screens' web addresses (o.ApiUrls) under the package the Best and list pages import
 * them from.
 */
public class ApiUrls extends o.ApiUrls {
    protected ApiUrls() {
    }

    /** The mobile web site's root with a trailing slash, to which the category screen appends "Category/List?...". */
    public static String getCategoryBaseUrl(android.content.Context context) {
        String base = getMobileWebUrl(context);
        return base.endsWith("/") ? base : base + "/";
    }
}
