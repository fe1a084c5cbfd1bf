/*
 * Four string getters: an item's code, description, hint and label.
 */
package app.deals.contract;

public interface ItemLabels {
    String getCode();

    String getDescription();

    String getHint();

    String getLabel();
}
