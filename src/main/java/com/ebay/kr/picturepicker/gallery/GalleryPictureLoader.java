/*
 * ViewModel that pages through device images from MediaStore, newest modification first. Each
 * queryPictures call reads the cursor window from firstIndex up to loadedCount, then advances both
 * by up to limit. allLoaded, loadedCount and firstIndex carry the paging state from one call to
 * the next. The class also acts as a coroutine scope backed by a supervisor job.
 */
package com.ebay.kr.picturepicker.gallery;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.ViewModel;

import app.gallery.model.GalleryPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.coroutines.h_2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.L_2;
import kotlinx.coroutines.internal.m_2;
import kotlinx.coroutines.CompletableJob;

import dispatchers.Dispatcher;

public final class GalleryPictureLoader extends ViewModel implements CoroutineScope {

	public boolean allLoaded;

	public int loadedCount;

	public int firstIndex;

	public final CompletableJob scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);

	public static final List queryPictures(GalleryPictureLoader loader, Context context, int limit) {
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { "_id", "date_modified" };

		Cursor cursor = context.getContentResolver().query(
				uri,
				projection,
				null,
				null,
				"date_modified DESC"
		);

		// Once allLoaded is set, every later call returns an empty list without reading rows.
		if (cursor == null || loader.allLoaded) {
			if (cursor != null) {
				cursor.close();
			}
			return EmptyList.INSTANCE;
		}

		int totalCount = cursor.getCount();
		List<GalleryPicture> pictures = new ArrayList<>(totalCount);

		// The check uses the count from the previous call. With 150 images and limit 60, the calls
		// read 0–59, 60–119 and then 120–149; that third call also sets allLoaded, so the fourth
		// returns empty.
		loader.allLoaded = loader.loadedCount == totalCount;
		if (loader.loadedCount < limit) {
			loader.loadedCount = limit;
		}
		// With fewer images than limit, such as 40 of 60, the window is clamped to all 40 rows at
		// once.
		if (totalCount <= limit) {
			loader.loadedCount = totalCount;
		}

		for (int index = loader.firstIndex; index < loader.loadedCount; index++) {
			cursor.moveToPosition(index);
			String dataId = cursor.getString(cursor.getColumnIndex("_id"));
			Uri modelUri = ContentUris.withAppendedId(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(dataId));
			String mimeType;
			if (ContentResolver.SCHEME_CONTENT.equals(modelUri.getScheme())) {
				mimeType = context.getContentResolver().getType(modelUri);
			} else {
				String extension = MimeTypeMap.getFileExtensionFromUrl(
						modelUri.toString()).toLowerCase(Locale.ROOT);
				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			}
			String[] allowedFilter = { "jpg", "jpeg", "gif", "png" };
			boolean isMatch = false;
			// Rows without a mime type are skipped. The others are all added, flagged by a
			// case-insensitive substring match, so "image/jpeg" matches and "image/webp" is kept
			// but unflagged.
			if (mimeType != null) {
				for (String s : allowedFilter) isMatch |= StringsKt.contains(mimeType, s, false);
				GalleryPicture model = new GalleryPicture(modelUri.toString(), null, isMatch, 2);
				pictures.add(model);
			}
		}

		loader.firstIndex = loader.loadedCount;
		// Advances by limit, or to the end when fewer than limit rows remain.
		if (totalCount >= limit && loader.firstIndex < totalCount) {
			if (totalCount - loader.firstIndex <= limit) {
				loader.loadedCount = totalCount;
			} else {
				loader.loadedCount += limit;
			}
		} else {
			loader.loadedCount = totalCount;
		}

		// The cursor is closed on both the early-return path and this one.
		cursor.close();
		return pictures;
	}

	@Override public final h_2 getCoroutineContext() {
		Dispatcher dispatcher = L_2.a;
		return m_2.a.plus(this.scope);
	}

	@Override public final void n() {
		this.scope.a(null);
	}

}
