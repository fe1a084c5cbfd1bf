/*
 * Gives a section's fragment class and id, both read by the pager adapter.
 */
package app.home.pager;

public interface SectionEntry {
    Class getFragmentClass();

    long getItemId();
}
