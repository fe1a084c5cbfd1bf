/*
 * Pager entry for one home section. Its id is the section's sequence number, and every entry is
 * shown by a ContentFragment.
 */
package app.ui.tabs;

import app.home.pager.SectionEntry;

import com.ebay.kr.main.domain.home.content.section.ContentFragment;
import com.ebay.kr.main.domain.section.data.local.Section;

public final class SectionFragmentItem implements SectionEntry {
    public final Section section;

    public SectionFragmentItem(Section section) {
        this.section = section;
    }

    @Override // app.home.pager.SectionEntry
    public final long getItemId() {
        // Two entries with the same section sequence get the same id.
        return this.section.getSectionSeq();
    }

    @Override // app.home.pager.SectionEntry
    public final Class getFragmentClass() {
        return ContentFragment.class;
    }
}
