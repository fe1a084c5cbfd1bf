/*
 * Plain view binding for the theme deal header included in item_curation. It covers the theme
 * image, title, subtitle, link container, thumbnail block, thumbnail image and thumbnail title.
 * The constructor is private, so bind is the only way in. Every bind call constructs a new
 * instance without any tag lookup, so two calls on the same view give distinct objects holding the
 * same view references.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout item_curation_theme_deal, the item curation's theme deal header: the theme
 * image, title and subtitle, the theme link, and the thumbnail with its title.
 */
public final class ItemCurationThemeDealBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns exactly the view passed to
     * bind.
     */
    private final View rootView;
    public final AppCompatImageView ivThemeImage;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final RelativeLayout rlThemeLink;
    public final View layoutThumbnail;
    public final ImageView ivThumbnail;
    public final TextView tvThumbnailTitle;

    private ItemCurationThemeDealBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches below rootView only. A null rootView throws here, and an absent id
        // leaves its field null.
        this.ivThemeImage = rootView.findViewById(R.id.iv_theme_image);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        this.rlThemeLink = rootView.findViewById(R.id.rl_theme_link);
        this.layoutThumbnail = rootView.findViewById(R.id.layout_thumbnail);
        this.ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
        this.tvThumbnailTitle = rootView.findViewById(R.id.tv_thumbnail_title);
    }

    public static ItemCurationThemeDealBinding bind(View rootView) {
        return new ItemCurationThemeDealBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
