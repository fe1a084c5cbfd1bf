/*
 * Header, items and footer, each exposed as an ItemLink.
 */
package app.deals.contract;

public interface ItemSection {
    ItemLink getFooter();

    ItemLink getHeader();

    ItemLink getItems();
}
