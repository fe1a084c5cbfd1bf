/*
 * Binds one mini filter condition row, which has a check image, a name shown as text or as an
 * image, and an optional tag, and sets the row's accessibility role, content description and
 * click. Category and price filters act as radio buttons and all other types as check boxes; both
 * delegates read the checked flag this holder keeps. The layout is inflated and its views are
 * found by id before the base holder is built. Each bind first resets the row, fills it only when
 * the item carries a filter tag, and finally posts a dispatch task to the name view.
 */
package app.search.view;

import app.dispatch.ActionClickListener;
import app.image.ImageUtils;
import app.listing.FilterTag;
import app.listing.TrackedLinkData;
import app.task.DispatchTask;
import app.ui.binding.MiniFilterBinding;
import app.ui2.PaddedImageSpan;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.tracking3.UtExposureTracker;
import filter.MiniFilterConditionItem;

import com.ebay.kr.main.domain.search.result.data.MiniFilterType;
import androidx.viewbinding.ViewBindings;

public final class MiniFilterViewHolder extends app.base.BaseViewHolder {
    /**
     * Announces the row as a radio button; it is used for category and price filters.
     */
    public final CheckableAccessibilityDelegate radioDelegate;
    public final String categoryLabel;
    /**
     * Both delegates read this each time accessibility builds the row's node, so changing it
     * changes what is announced without another bind.
     */
    public boolean checked;

    /** Whether the row shows checked ({@link #checked}), under the name the row's click flips it by. */
    public final boolean isExpanded() {
        return this.checked;
    }

    public final void setExpanded(boolean expanded) {
        this.checked = expanded;
    }
    /**
     * Announces the row as a check box; it is used for every filter type except category and
     * price.
     */
    public final CheckableAccessibilityDelegate checkBoxDelegate;
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;
    /** The search result view model ({@link #viewModel}) under the names the filter's click (ActionClickListener's default kind) reads it by. */
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel searchViewModel;
    /**
     * The same object as viewModel and searchViewModel, assigned once in the constructor.
     */
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel resultViewModel;
    /** The row's view (itemView), whose context the filter's click tracking takes. */
    public final android.view.View rootView;

    public MiniFilterViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel, LifecycleOwner lifecycleOwner, UtExposureTracker exposureTracker) {
        // The binding must exist before super(...) runs, so inflation happens in a static helper
        // whose result feeds the private constructor.
        this(inflateBinding(parent), viewModel, lifecycleOwner, exposureTracker);
    }

    /** Inflates the row (layout 2131558717) and binds its views; the first missing one throws. */
    private static MiniFilterBinding inflateBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558717, parent, false);
        // Id of the view that is checked next; reported when a required view is missing.
        int missingId = 2131362236;
        AppCompatImageView checkImage;
        AppCompatImageView iconImage;
        AppCompatTextView tagText;
        AppCompatTextView nameText;
        label42: {
            // The child with this id only has to exist; it is not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362236) != null) {
                missingId = 2131362944;
                checkImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362944);
                if (checkImage != null) {
                    missingId = 2131362945;
                    iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362945);
                    if (iconImage != null) {
                        missingId = 2131364154;
                        tagText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364154);
                        if (tagText != null) {
                            missingId = 2131364238;
                            nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364238);
                            if (nameText != null) {
                                break label42;
                            }
                        }
                    }
                }
            }

            // Turns the id into its resource name for the message. This point is reached only when
            // a lookup returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new MiniFilterBinding((ConstraintLayout) view, checkImage, iconImage, tagText, nameText);
    }

    private MiniFilterViewHolder(MiniFilterBinding binding, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel, LifecycleOwner lifecycleOwner, UtExposureTracker exposureTracker) {
        super(binding, lifecycleOwner, exposureTracker);
        this.viewModel = viewModel;
        this.searchViewModel = viewModel;
        this.resultViewModel = viewModel;
        this.rootView = this.itemView;
        // Read once per holder. bindData uses it both to test the tag text and as the text the
        // category icon span covers.
        this.categoryLabel = this.itemView.getContext().getString(2131887088);
        this.radioDelegate = new CheckableAccessibilityDelegate(this, 1);
        this.checkBoxDelegate = new CheckableAccessibilityDelegate(this, 0);
    }

    @Override
    public final void bindData(DiffableItem item) {
        MiniFilterConditionItem data = (MiniFilterConditionItem) item;
        MiniFilterBinding binding = (MiniFilterBinding) this.binding;
        String categoryLabel;
        StringBuilder description;
        String text;

        // Resetting before anything else means that, when data.data is null, the row is unchecked,
        // has no click listener and keeps nothing from an earlier bind.
        binding.checkImage.setSelected(false);
        this.checked = false;
        binding.root.setOnClickListener(null);
        // The role depends on the filter type alone, so it is set even when there is no tag.
        if (data.filterType == MiniFilterType.Category.getCode() || data.filterType == MiniFilterType.Price.getCode()) {
            binding.root.setAccessibilityDelegate(this.radioDelegate);
            binding.checkImage.setBackgroundResource(2131232122);
        } else {
            binding.root.setAccessibilityDelegate(this.checkBoxDelegate);
            binding.checkImage.setBackgroundResource(2131231226);
        }
        FilterTag tag = data.data;
        if (tag != null) {

            // The checked flag and the check image's selected state take the same value, so what
            // is shown and what is announced agree.
            this.checked = tag.isSelected();
            binding.checkImage.setSelected(this.checked);
            description = new StringBuilder();
            TrackedLinkData name = tag.getName();
            // Prefers the name's alt text and falls back to its plain text; either may be null,
            // which is written as an empty string.
            if (name != null && name.getAltText() != null) {
                text = name.getAltText();
            }
            else {
                name = tag.getName();
                text = name != null ? name.getText() : null;
            }

            description = description.append(text != null ? text : "").append(' ');
            TrackedLinkData tagLink = tag.getTag();
            if (tagLink != null) {
                text = tagLink.getText();
            } else {
                text = null;
            }

            if (text == null) {
                text = "";
            }

            // For example, name text "Red" with no alt text and tag text "New" give "Red New";
            // with no tag link the result is "Red " with a trailing space.
            binding.root.setContentDescription((CharSequence) description.append(text).toString());
            label38: {
                // With a tag, the name is always shown as text and the icon is hidden; visibility
                // 0 is VISIBLE and 8 is GONE.
                if (tag.getTag() != null) {
                    binding.nameText.setVisibility(0);
                    binding.iconImage.setVisibility(8);
                    String tagValue = tag.getTag().getText();
                    if (tagValue != null) {
                        categoryLabel = this.categoryLabel;
                        // A case-sensitive substring test; a tag whose text contains the category
                        // label is drawn as an icon after the name instead of as tag text.
                        if (kotlin.text.StringsKt.contains(tagValue, categoryLabel, false)) {
                            // A category tag is shown as an icon span after the name.
                            binding.tagText.setVisibility(8);
                            PaddedImageSpan span = new PaddedImageSpan(this.itemView.getContext(), 2131231764);
                            text = "";
                            TrackedLinkData nameLink = tag.getName();
                            if (nameLink != null) {
                                String nameValue = nameLink.getText();
                                if (nameValue != null) {
                                    text = nameValue;
                                }
                            }

                            SpannableString spannable = new SpannableString((CharSequence) (text + " " + categoryLabel));
                            // The span covers exactly the label after the name and its space. With
                            // a five-letter name and a four-letter label, the text has ten
                            // characters and the span runs from 6 to 10. Flag 33 is
                            // SPAN_EXCLUSIVE_EXCLUSIVE.
                            spannable.setSpan(span, text.length() + 1, text.length() + 1 + categoryLabel.length(), 33);
                            binding.nameText.setText((CharSequence) spannable);
                            break label38;
                        }
                    }

                    // Any other tag shows the name text and the tag text side by side.
                    TrackedLinkData nameLink = tag.getName();
                    binding.nameText.setText(nameLink != null ? nameLink.getText() : null);
                    binding.tagText.setText(tag.getTag().getText());
                    binding.tagText.setVisibility(0);
                } else {
                    // Without a tag, a non-empty image URL replaces the name text with the icon. A
                    // null or empty URL shows the text and hides the icon, so exactly one of the
                    // two is visible.
                    TrackedLinkData nameLink = tag.getName();
                    binding.nameText.setText(nameLink != null ? nameLink.getText() : null);
                    nameLink = tag.getName();
                    String imageUrl = nameLink != null ? nameLink.getImageUrl() : null;
                    binding.nameText.setVisibility(imageUrl != null && imageUrl.length() != 0 ? 8 : 0);
                    nameLink = tag.getName();
                    imageUrl = nameLink != null ? nameLink.getImageUrl() : null;
                    binding.iconImage.setVisibility(imageUrl == null || imageUrl.length() == 0 ? 8 : 0);
                    nameLink = tag.getName();
                    imageUrl = nameLink != null ? nameLink.getImageUrl() : null;
                    if (imageUrl != null && imageUrl.length() != 0) {
                        nameLink = tag.getName();
                        // Loads only when a URL exists, so a row without one starts no image load.
                        ImageUtils.loadImage(binding.iconImage, nameLink != null ? nameLink.getImageUrl() : null, null, null, false, 126);
                    }

                    binding.tagText.setVisibility(8);
                }
            }

            // The click is attached only here, so rows without a filter tag stay unclickable.
            binding.root.setOnClickListener(new ActionClickListener(this, 27, tag, data));
        }

        // Posted for every item, with or without a tag. It runs from the name view's message queue
        // after this bind returns, not during it.
        binding.nameText.post(new DispatchTask(data, 29, binding, this));
    }
}
