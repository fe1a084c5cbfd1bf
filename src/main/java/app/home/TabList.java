/*
 * Read access to a module's tabs by index, with a boxed size that may be null when the count is
 * unknown.
 */
package app.home;

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

public interface TabList {
   TabComponentModel getTab(final int index);

   Integer getSize();
}
