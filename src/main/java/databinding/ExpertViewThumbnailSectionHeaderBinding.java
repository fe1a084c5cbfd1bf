package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout expert_view_thumbnail_section_header, the banner thumbnail section's header:
 * the image beside the title and the more link that opens the title's landing page. It has no
 * variables.
 */
public class ExpertViewThumbnailSectionHeaderBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final View moreArea;

    public ExpertViewThumbnailSectionHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.headerImage = root.findViewById(R.id.header_image);
        this.moreArea = root.findViewById(R.id.more_area);
    }

    public static ExpertViewThumbnailSectionHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpertViewThumbnailSectionHeaderBinding) {
            return (ExpertViewThumbnailSectionHeaderBinding) bound;
        }
        return new ExpertViewThumbnailSectionHeaderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
