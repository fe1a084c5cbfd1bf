/*
 * A Glide CustomTarget that serves three uses, chosen by constructor. Type 0 passes the loaded
 * Drawable to a binding function and runs a task when loading fails. Type 1 prepends the Drawable
 * as an image span to a text and sets it on a TextView. Type 2 sets a Bitmap on an image view and
 * marks the carousel item's key as loaded in the holder's cache. target and extra are cast back in
 * each callback, so they must match what that type's constructor stored.
 */
package app.search.card;

import app.broadcast.ViewFactoryTask;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import carousel.CarouselItem;

import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupCarouselViewHolder;

import app.dispatch.DetailBindingFunction;

import app.ui2.PaddedImageSpan;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends CustomTarget {

	public final int type;
	public final Object target;
	public final Object extra;

	public ImageLoadTarget(int i, DetailBindingFunction detailBindingFunction, ViewFactoryTask viewFactoryTask) {
		// Width and height are both i, so a square image of that size is requested.
		super(i, i);
		this.type = 0;
		this.target = detailBindingFunction;
		this.extra = viewFactoryTask;
	}

	public ImageLoadTarget(TextView textView, SpannableStringBuilder spannableStringBuilder, int i, int i2) {
		super(i, i2);
		this.type = 1;
		this.target = textView;
		this.extra = spannableStringBuilder;
	}

	public ImageLoadTarget(AppCompatImageView appCompatImageView, GroupCarouselViewHolder carouselViewHolder) {
		// The no-argument CustomTarget constructor requests the image at its original size.
		super();
		this.type = 2;
		this.target = appCompatImageView;
		this.extra = carouselViewHolder;
	}

	private final void onDrawableTargetCleared(Drawable drawable) {
	}

	private final void onSpanTargetCleared(Drawable drawable) {
	}

	private final void onBitmapTargetCleared(Drawable drawable) {
	}

	@Override
	public final void onResourceReady(Object obj, Transition transition) {
		switch (this.type) {
			case 0:
				Drawable drawable = (Drawable) obj;
				((DetailBindingFunction) this.target).invoke(drawable);
				return;
			case 1:
				Drawable drawable2 = (Drawable) obj;
				// An image span draws using the drawable's bounds, which start at zero size, so
				// they are set to the intrinsic width and height.
				drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
				PaddedImageSpan paddedImageSpan = new PaddedImageSpan(drawable2, 8);
				// The three placeholder characters are covered by the image span.
				SpannableStringBuilder spannableStringBuilder = ((SpannableStringBuilder) this.extra).insert(0, "img");
				// Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span is
				// not covered by it. insert changes the stored builder itself.
				spannableStringBuilder.setSpan(paddedImageSpan, 0, 3, 33);
				((TextView) this.target).setText(spannableStringBuilder);
				return;
			default:
				Bitmap bitmap = (Bitmap) obj;
				AppCompatImageView appCompatImageView = (AppCompatImageView) this.target;
				// When the view has left the window, the bitmap is dropped and the cache entry is
				// not set.
				if (appCompatImageView.isAttachedToWindow()) {
					appCompatImageView.setImageBitmap(bitmap);
					GroupCarouselViewHolder carouselViewHolder = (GroupCarouselViewHolder) this.extra;
					// Marks the bound item's key as TRUE in the holder's layoutCache only after
					// the bitmap is on screen.
					carouselViewHolder.layoutCache.put(((CarouselItem) carouselViewHolder.getViewModel()).key, Boolean.TRUE);
					return;
				}
				return;
		}
	}

	@Override
	public final void onLoadCleared(Drawable drawable) {
	}

	@Override
	public void onLoadFailed(Drawable drawable) {
		// Only type 0 reacts to a failure, by running its task; the other types leave their views
		// unchanged.
		switch (this.type) {
			case 0:
				((ViewFactoryTask) this.extra).invoke();
				return;
			default:
				return;
		}
	}
}
