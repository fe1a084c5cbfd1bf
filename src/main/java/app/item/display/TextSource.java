/*
 * Supplies a title string and a description as character text.
 */
package app.item.display;

public interface TextSource {
    String getTitle();

    CharSequence getDescription();
}
