package internal;

/**
 * The older screens' web addresses (o.ApiUrls) under the package the Best and list pages import
 * them from.
 */
public class ApiUrls extends o.ApiUrls {
    protected ApiUrls() {
    }
}
