/*
 * Renders a general item card from a ClassifiedListItem. The card's common info becomes the
 * binding's view model, and bind then fills in by hand the score label, up to two benefit-tag
 * rows, the price text and a root click listener. Missing data, common info or score leave views
 * empty or hidden rather than failing. The score suffix is colored from a fixed hex string parsed
 * inside a Result, so a parse failure is logged and replaced by the fallback color instead of
 * escaping from bind.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.header.ActionClickListener;
import app.image.ImageUtils;
import app.listing.BenefitTag;
import app.listing.ClassifiedListItem;
import app.listing.CommonItemInfo;
import app.listing.Score;
import app.listing.TrackedLinkData;
import app.util.ItemTextUtils;
import util.AppUtils;
import app.util3.CommonUtils;
import app.ui.binding.ItemCardGeneralBinding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import log.LogDispatcher;

public final class ItemCardDescriptionHolder extends BaseResultViewHolder {
	public final SrpViewModel viewModel;
	public final kotlin.Lazy adapterLazy;

	public ItemCardDescriptionHolder(ViewGroup parent, SrpViewModel viewModel) {
		super(parent, 2131558693);
		this.viewModel = viewModel;
		this.adapterLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 20));
	}

	@Override
	public final void bind(DiffableItem item) {
		ClassifiedListItem value = (ClassifiedListItem) item;
		String text;
		ItemCardGeneralBinding itemCardGeneralBinding = (ItemCardGeneralBinding) adapterLazy.getValue();
		if (itemCardGeneralBinding != null) {
			ItemCardGeneralViewModelData data = value.data;
			String nullText = null;
			// The view model is set even when data is null, which clears the previous item's info
			// from the reused binding; all later steps are skipped in that case.
			itemCardGeneralBinding.setViewModel(data != null ? data.getCommonItemInfo() : null);
			if (data != null) {
				CommonItemInfo info = data.getCommonItemInfo();
				if (info != null) {
					Score score = info.getScore();
					String str = "";
					if (score != null) {
						String label = score.getLabel();
						if (label == null || label.length() == 0) {
							label = "";
						}
						TrackedLinkData link = score.getLink();
						if (link != null) {
							text = link.getText();
						} else {
							text = null;
						}
						// The suffix is empty when the score link has no text; otherwise it comes
						// from ItemTextUtils.concatWithChar applied to the link text, and the
						// shown text is the label followed by it.
						String concatWithChar = (text == null || text.length() == 0) ? "" : ItemTextUtils.concatWithChar(')', " (", text);
						String concat = (label + concatWithChar);
						SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(concat);
						// Parse the label color, falling back to black on failure
						Object color;
						try {
							// The string is normalized before parsing: whitespace is removed, an
							// empty result is rejected, a missing leading '#' is added, and the
							// result is cut to 9 characters, the '#AARRGGBB' length. "#888888" has
							// 7 characters, so nothing is inserted or cut.
							String hex = AppUtils.removeWhitespace("#888888");
							StringBuffer buffer = new StringBuffer(hex);
							if (buffer.length() == 0) {
								throw new IllegalArgumentException("Empty string is invalid");
							}
							if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
								buffer.insert(0, '#');
							}
							if (buffer.length() > 9) {
								buffer.setLength(9);
							}
							color = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
						} catch (Throwable e) {
							color = kotlin.ResultKt.createFailure(e);
						}
						Throwable error = ResultJvm.exceptionOrNull_impl(color);
						if (error != null) {
							LogDispatcher.instance.logException(error);
							color = -16777216;
						}
						int colorValue = ((Number) color).intValue();
						// The span covers only the suffix: with label "4.5" and a 5-character
						// suffix it spans offsets 3 to 8, so the label keeps the view's own color.
						spannableStringBuilder.setSpan(new ForegroundColorSpan(colorValue), label.length(), label.length() + concatWithChar.length(), 33);
						AppCompatTextView appCompatTextView = itemCardGeneralBinding.labelText;
						appCompatTextView.setText(spannableStringBuilder);
						appCompatTextView.setContentDescription(itemView.getContext().getResources().getString(2131886407, label, concatWithChar));
					} else {
						itemCardGeneralBinding.labelText.setText(null);
						itemCardGeneralBinding.labelText.setContentDescription(null);
					}
					List<BenefitTag> benefitTags = info.getBenefitTags();
					// Both tag rows are hidden first so that a reused card with fewer tags than
					// its previous item shows no stale row; a row becomes visible again only when
					// a tag fills it.
					itemCardGeneralBinding.contentLayout.setVisibility(View.GONE);
					itemCardGeneralBinding.rootLayout.setVisibility(View.GONE);
					if (!(benefitTags == null || benefitTags.isEmpty())) {
						int index = 0;
						for (BenefitTag benefitTag : benefitTags) {
							// A negative index can only follow a wrap past Integer.MAX_VALUE, and
							// this check stops the loop there.
							int next = index + 1;
							if (index < 0) {
								kotlin.collections.CollectionsKt.throwIndexOverflow();
								throw null;
							}
							str = new StringBuilder().append(str).append(benefitTag != null ? benefitTag.getTagContent() : null).toString();
							// The first tag fills the thumbnail and title row. Every later tag
							// writes to the same badge and subtitle views, so with three tags the
							// third is the one shown.
							if (index == 0) {
								if (benefitTag != null) {
									Number tagType = benefitTag.getTagType();
									if (tagType != null) {
										int intValue = tagType.intValue();
										ImageUtils.setBenefitTagIcon(itemCardGeneralBinding.thumbnail, intValue);
									}
								}
								CommonUtils.setTextOrGone(itemCardGeneralBinding.titleText, benefitTag != null ? benefitTag.getTagContent() : null);
								itemCardGeneralBinding.contentLayout.setVisibility(View.VISIBLE);
							} else {
								if (benefitTag != null) {
									Number tagType2 = benefitTag.getTagType();
									if (tagType2 != null) {
										int intValue2 = tagType2.intValue();
										ImageUtils.setBenefitTagIcon(itemCardGeneralBinding.badgeIcon, intValue2);
									}
								}
								CommonUtils.setTextOrGone(itemCardGeneralBinding.subtitleText, benefitTag != null ? benefitTag.getTagContent() : null);
								itemCardGeneralBinding.rootLayout.setVisibility(View.VISIBLE);
							}
							index = next;
						}
						// The description joins the contents of all tags, not just the first, and
						// ends with a fixed suffix.
						itemCardGeneralBinding.titleText.setContentDescription(str + " 포함");
					}
					TrackedLinkData item1 = info.getItem();
					String text3 = item1 != null ? item1.getText() : null;
					AppCompatTextView appCompatTextView2 = itemCardGeneralBinding.priceText;
					appCompatTextView2.setText(text3);
					TrackedLinkData item2 = info.getItem();
					appCompatTextView2.setContentDescription(item2 != null ? item2.getAltText() : nullText);
					// The listener carries this bind's common info and replaces any listener left
					// from a previous item.
					ActionClickListener clickListener = new ActionClickListener(this, 12, info);
					itemCardGeneralBinding.getRoot().setOnClickListener(clickListener);
				}
			}
		}
	}
}
