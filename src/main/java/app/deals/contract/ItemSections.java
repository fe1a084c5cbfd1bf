/*
 * Header, footer and third to seventh entries, each exposed as an ItemLink.
 */
package app.deals.contract;

public interface ItemSections {
    ItemLink getFifth();

    ItemLink getFooter();

    ItemLink getFourth();

    ItemLink getHeader();

    ItemLink getSeventh();

    ItemLink getSixth();

    ItemLink getThird();
}
