/*
 * A named link: a display name and its URL string.
 */
package app.deals.contract;

public interface ItemLink {
    String getName();

    String getUrl();
}
