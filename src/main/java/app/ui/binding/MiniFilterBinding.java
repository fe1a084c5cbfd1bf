package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one mini filter condition row (MiniFilterViewHolder, which looks its views up
 * itself): the check mark, the condition's icon, its tag and its name.
 */
public final class MiniFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView checkImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView tagText;
    public final AppCompatTextView nameText;

    public MiniFilterBinding(ConstraintLayout root, AppCompatImageView checkImage, AppCompatImageView iconImage,
            AppCompatTextView tagText, AppCompatTextView nameText) {
        this.root = root;
        this.checkImage = checkImage;
        this.iconImage = iconImage;
        this.tagText = tagText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
