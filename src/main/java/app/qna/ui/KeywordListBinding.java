package app.qna.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.KeywordsTemplateModel;
import app.home.model2.TitleComponentModel;
import color.ColorParser;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout search_item, the keyword ranking list ({@link QnaListViewHolder}): the header
 * title (the section's title in the theme colour), the "valid as of" text, the page title that
 * slides between the two pages and the keyword list. The page titles come from the holder
 * (its titleSpan), the title from the section data.
 */
public final class KeywordListBinding extends ViewDataBinding {
    public final TextView headerTitle;
    public final TextView countText;
    public final TextView slideText;
    public final RecyclerView itemList;

    private QnaListViewHolder viewModel;
    private KeywordsTemplateModel sectionData;
    private String headerTitleColor;
    private long mDirtyFlags;

    public KeywordListBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.headerTitle = root.findViewById(R.id.headerTitle);
        this.countText = root.findViewById(R.id.countText);
        this.slideText = root.findViewById(R.id.slideText);
        this.itemList = root.findViewById(R.id.itemList);
        setRootTag(root);
        invalidateAll();
    }

    public QnaListViewHolder getViewModel() {
        return viewModel;
    }

    /** The row holder, whose page titles the layout shows. */
    public void setViewModel(QnaListViewHolder viewModel) {
        this.viewModel = viewModel;
        markDirty();
    }

    public KeywordsTemplateModel getSectionData() {
        return sectionData;
    }

    /** The keyword section: its title area names the header title. */
    public void setSectionData(KeywordsTemplateModel sectionData) {
        this.sectionData = sectionData;
        markDirty();
    }

    /** The theme colour (a colour string) the header title is drawn in. */
    public void setHeaderTitle(String themeColor) {
        this.headerTitleColor = themeColor;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (headerTitle != null) {
            TitleComponentModel titleArea = sectionData != null ? sectionData.getTitleArea() : null;
            headerTitle.setText(titleArea != null ? titleArea.getTitle1() : null);
            if (!TextUtils.isEmpty(headerTitleColor)) {
                headerTitle.setTextColor(ColorParser.parseColor(headerTitleColor));
            }
        }
        if (slideText != null && viewModel != null && viewModel.getTitleSpan() != null) {
            slideText.setText(viewModel.getTitleSpan());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
