package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout content_tab_section_header, the tabbed banner section's header: the title,
 * the subtitle and the badge, in the row (tab) that opens the title's landing page.
 */
public final class ContentTabSectionHeaderBinding implements ViewBinding {
    public final View tab;
    public final TextView title;
    public final TextView subTitle;
    public final TextView badge;

    private ContentTabSectionHeaderBinding(View tab, TextView title, TextView subTitle, TextView badge) {
        this.tab = tab;
        this.title = title;
        this.subTitle = subTitle;
        this.badge = badge;
    }

    public static ContentTabSectionHeaderBinding bind(View root) {
        return new ContentTabSectionHeaderBinding(root, root.findViewById(R.id.title),
                root.findViewById(R.id.sub_title), root.findViewById(R.id.badge));
    }

    @Override
    public View getRoot() {
        return tab;
    }
}
