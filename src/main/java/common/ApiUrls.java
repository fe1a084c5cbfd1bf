package common;

/**
 * The older screens' web addresses (o.ApiUrls) under the package some of them import them from.
 */
public class ApiUrls extends o.ApiUrls {
    protected ApiUrls() {
    }
}
