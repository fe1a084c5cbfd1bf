/*
 * Values collected for one page key, plus the separator that joins them.
 */
package app.mtop;

import java.util.ArrayList;

public final class PageValueGroup {
    public ArrayList valueList;
    public String separator;
}
