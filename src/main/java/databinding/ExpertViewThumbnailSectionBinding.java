package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.model2.TitleComponentModel;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout expert_view_thumbnail_section, the banner thumbnail section (A, A-2, A-3, B,
 * C): its header, the list of thumbnails, the footer and the action button, inside the content
 * layout. Its variable titleArea is the section's title; the header's title and subtitle show it.
 */
public class ExpertViewThumbnailSectionBinding extends ViewDataBinding {
    /** The list of thumbnails, as the section's expand step reads it (it announces the expansion and later focuses a thumbnail). */
    public final TouchAwareRecyclerView contentView;
    public final View contentLayout;
    public final ExpertViewThumbnailSectionHeaderBinding headerContent;
    public final TouchAwareRecyclerView items;
    public final View footer;
    public final ActionComponentButton actionButton;
    private final TextView title;
    private final TextView subTitle;
    protected TitleComponentModel mTitleArea;
    private boolean mDirtyFlags = true;

    public ExpertViewThumbnailSectionBinding(Object bindingComponent, View root) {
        super(1, root, bindingComponent);
        this.contentLayout = root.findViewById(R.id.content_layout);
        View header = root.findViewById(R.id.header_content);
        this.headerContent = ExpertViewThumbnailSectionHeaderBinding.bind(header, bindingComponent);
        this.title = header.findViewById(R.id.title);
        this.subTitle = header.findViewById(R.id.sub_title);
        this.items = root.findViewById(R.id.items);
        this.contentView = this.items;
        this.footer = root.findViewById(R.id.footer);
        this.actionButton = root.findViewById(R.id.action_button);
        setRootTag(root);
    }

    public static ExpertViewThumbnailSectionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpertViewThumbnailSectionBinding) {
            return (ExpertViewThumbnailSectionBinding) bound;
        }
        return new ExpertViewThumbnailSectionBinding(bindingComponent, view);
    }

    public TitleComponentModel getTitleArea() {
        return mTitleArea;
    }

    public void setTitleArea(TitleComponentModel titleArea) {
        this.mTitleArea = titleArea;
        mDirtyFlags = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags;
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = true;
        requestRebind();
    }

    /** Shows the title's two lines; a missing title leaves them empty. */
    @Override
    public void executeBindings() {
        mDirtyFlags = false;
        TitleComponentModel titleArea = mTitleArea;
        if (title != null) {
            title.setText(titleArea != null ? titleArea.getTitle1() : null);
        }
        if (subTitle != null) {
            subTitle.setText(titleArea != null ? titleArea.getTitle2() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
