/*
 * Draws a caption for one image search result item: its region's alt text, or else its id, in
 * white on a translucent dark pill centred across the screen's width. The caller gives a vertical
 * position in pixels, and the caption is placed just above it.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.search.search.viewmodel.ImageSearchResultItem
import com.ebay.kr.ralmelix.R

/*
 * The chosen region of the image search's result, marked over the searched picture.
 */

/**
 * Marks the chosen region [item] on the picture, [offset] px from the top of the picture's area
 * (nothing without a region).
 */
@Composable
fun SelectedItemPreview(item: ImageSearchResultItem?, offset: Float) {
    // A null item composes nothing, so the caller can pass the current selection as it is.
    if (item == null) return
    // Converts pixels to dp with the current screen density; for example, 300 px at density 2
    // gives 150 dp.
    val top = with(LocalDensity.current) { offset.toDp() }
    // Lifts the caption 64 dp above the given line; a 150 dp offset puts the box's top at 86 dp.
    // The horizontal padding keeps it 16 dp in from each side.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).offset(y = top - 64.dp)) {
        // The background is drawn before the inner padding, so the pill's colour fills the padding
        // around the text. The text uses the item's id when the region is null or has no alt text.
        Text(
            text = item.region?.altText ?: item.id,
            color = Color.White,
            modifier = Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.6f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
        )
    }
}

