/*
 * Lists company-info items. Each row shows its item through the title binding, followed by one
 * TextView per info content, with the landing text turned into a tappable link. onBindViewHolder
 * rebuilds a row's text views from scratch each time, so a recycled row never keeps the previous
 * item's lines. A null item list shows no rows.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListHeaderBinding;
import app.ui.binding.TitleTextBinding;
import app.gnb.FootCompanyInfo.CompanyInfoItem;
import app.gnb.FootCompanyInfo.CompanyInfoItem.InfoContent;

import java.util.List;

public final class TextBlockAdapter extends RecyclerView.Adapter<TextBlockViewHolder> {
    public final List<CompanyInfoItem> items;

    public TextBlockAdapter(List<CompanyInfoItem> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        List<CompanyInfoItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(TextBlockViewHolder textBlockViewHolder, int position) {
        List<CompanyInfoItem> list = this.items;
        CompanyInfoItem companyInfoItem = list != null ? list.get(position) : null;
        ListHeaderBinding listHeaderBinding = textBlockViewHolder.binding;
        if (listHeaderBinding != null) {
            TitleTextBinding titleTextBinding = (TitleTextBinding) listHeaderBinding;
            // The item goes into the binding's field, followed by the dirty bit, notify and
            // rebind, so the layout picks it up on the next pass.
            titleTextBinding.clickListener = companyInfoItem;
            synchronized (titleTextBinding) {
                titleTextBinding.dirtyFlags |= 1L;
            }
            titleTextBinding.notifyPropertyChanged(148);
            titleTextBinding.requestRebind();
            // Removes the text views added for whatever item this row showed before.
            listHeaderBinding.container.removeAllViews();
            if (companyInfoItem != null) {
                List<InfoContent> infoContents = companyInfoItem.getInfoContents();
                if (infoContents != null) {
                    for (InfoContent infoContent : infoContents) {
                        ViewGroup container = listHeaderBinding.container;
                        TextView textView = new TextView(listHeaderBinding.getRoot().getContext());
                        textView.setTextAppearance(2131951928);
                        textView.setTextColor(textView.getContext().getColor(2131099852));
                        textView.setLinkTextColor(textView.getContext().getColor(2131099682));
                        String landingUrl = infoContent.getLandingUrl();
                        CharSequence charSequence;
                        // There are three outcomes: without a landing URL the plain text is shown;
                        // when the landing text is no longer than the text, it is linked where it
                        // first occurs; when it is longer, the view is left empty by
                        // setText(null).
                        if (landingUrl != null && landingUrl.length() > 0) {
                            if (infoContent.getLandingText().length() <= infoContent.getText().length()) {
                                // LinkMovementMethod routes taps to the ClickableSpan; without it,
                                // the span would not respond.
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                // The search is case-sensitive and starts at index 0. For example,
                                // text "Tel 1234" with landing text "1234" gives start 4 and a
                                // span from 4 to 8; if the text is not found (-1), it shows with
                                // no link.
                                int start = kotlin.text.StringsKt.indexOf(infoContent.getText(), infoContent.getLandingText(), 0, false);
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(infoContent.getText());
                                charSequence = spannableStringBuilder;
                                if (start >= 0) {
                                    spannableStringBuilder.setSpan(new LinkClickableSpan(textView, infoContent), start, infoContent.getLandingText().length() + start, 33);
                                }
                            } else {
                                charSequence = null;
                            }
                        } else {
                            charSequence = infoContent.getText();
                        }
                        textView.setText(charSequence);
                        container.addView(textView);
                    }
                }
            }
        }
    }

    @Override
    public final TextBlockViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TextBlockViewHolder(viewGroup);
    }
}
