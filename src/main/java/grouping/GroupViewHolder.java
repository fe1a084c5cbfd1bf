package grouping;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.diff2.DiffableItem;
import app.listing.SortData;
import app.listing.TrackedLinkData;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import listing.SortOptionItem;

/**
 * The search result's sort option row (ResultItemMatcher kinds 3 and 4): one text per sort of the
 * bound SortOptionItem, in a sideways-scrolling line, the applied one in bold. A tap opens the
 * sort's link (the result list ordered by it). The view type argument is not used.
 */
public final class GroupViewHolder extends BaseResultViewHolder {
    /** The line the sort texts are put in; rebuilt on every bind. */
    public final LinearLayout options;

    public GroupViewHolder(ViewGroup parent, int viewType) {
        this(parent.getContext());
    }

    private GroupViewHolder(Context context) {
        this(new HorizontalScrollView(context), new LinearLayout(context));
    }

    private GroupViewHolder(HorizontalScrollView scroll, LinearLayout options) {
        super(scroll);
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setHorizontalScrollBarEnabled(false);
        options.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(options);
        this.options = options;
    }

    @Override
    public final void bindData(DiffableItem item) {
        SortOptionItem sortItem = (SortOptionItem) item;
        Context context = this.itemView.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        this.options.removeAllViews();
        for (SortData sort : sortItem.sorts) {
            TextView option = new TextView(context);
            option.setText(sort.getTitle());
            option.setPadding(padding, padding, padding, padding);
            boolean applied = sort.getCode() != null && sort.getCode().equals(sortItem.selectedCode);
            option.setTypeface(null, applied ? Typeface.BOLD : Typeface.NORMAL);
            option.setSelected(applied);
            TrackedLinkData link = sort.getSection();
            String url = link != null ? link.getLink() : null;
            if (url != null && !url.isEmpty()) {
                option.setOnClickListener(view -> UrlExecutorFactory.INSTANCE.create(view.getContext(), url, false, true).execute(view.getContext()));
            }
            this.options.addView(option);
        }
    }
}
