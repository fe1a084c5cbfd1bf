/*
 * Draws the image search result sheet from a list of found regions and a chosen id, falling back
 * to the first region when the id matches none. The chip row does not hold a selection itself: it
 * writes the tapped id into the view model's mutableSelectedItemId, and the choice comes back
 * through selectedItemId on a later composition. The row list and the close button both use the
 * region resolved at the top. Rows that are ComposeItems draw their own content, and any other row
 * draws nothing.
 */
package com.ebay.kr.main.domain.search.search.ui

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
import app.compose.holder.ComposeItem
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.search.search.viewmodel.ImageSearchResultItem
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel
import com.ebay.kr.ralmelix.R

/*
 * The result sheet of the image search: over the searched picture, the regions found in it (one
 * chip each, the chosen one marked) and the result rows of the chosen region; the close button
 * hands the chosen region back.
 */

/**
 * The result sheet: the searched picture [imageUri] as a thumbnail, the regions [items] (the one
 * of [selectedItemId] marked; tapping one shows its rows) and the chosen region's rows.
 * [onClose] gets the chosen region when the sheet is closed.
 */
@Composable
fun SearchImageResultSheet(
    items: List<ImageSearchResultItem>,
    selectedItemId: String?,
    imageUri: Uri?,
    onClose: (ImageSearchResultItem?) -> Unit,
    viewModel: SearchImageViewModel,
) {
    // With regions a and b and selectedItemId "b", b is chosen. A null id or one matching no
    // region chooses a. With no items, selected is null, no chip is marked and the row list is
    // empty.
    val selected = items.firstOrNull { it.id == selectedItemId } ?: items.firstOrNull()
    Box(modifier = Modifier.fillMaxSize()) {
        // The sheet fills 70% of the height at the bottom of the box. Clipping comes before the
        // background so the white fill follows the rounded top corners.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White)
                .navigationBarsPadding(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The searched image is cropped to fill a 40 dp square at the start of the header
                // row.
                AsyncImage(
                    model = imageUri,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)),
                )
                // weight(1f) gives the chips the width between the thumbnail and the close button;
                // chips that don't fit scroll sideways.
                LazyRow(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Keyed by region id so each chip keeps its place when the list changes;
                    // duplicate ids would make the lazy row fail.
                    items(items, key = { it.id }) { item ->
                        val chosen = item.id == selected?.id
                        // A region without alt text is labelled with its id. A tap only writes the
                        // view model's selection, and the chip is marked once the caller passes
                        // the new id back in.
                        Text(
                            text = item.region?.altText ?: item.id,
                            color = if (chosen) Color.White else Color.DarkGray,
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(if (chosen) Color.DarkGray else Color.White)
                                .border(1.dp, Color.LightGray, RoundedCornerShape(16.dp))
                                .clickable { viewModel.mutableSelectedItemId.value = item.id }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        )
                    }
                }
                // Hands back the region resolved above. This may be the first region rather than
                // the one named by selectedItemId, or null when there are no items.
                TextButton(onClick = { onClose(selected) }) {
                    Text(stringResource(R.string.image_search_cancel))
                }
            }
            // weight(1f) gives the list whatever height is left under the header row inside the
            // sheet.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // A missing region, or one whose rows are null, gives an empty list.
                items(selected?.rows.orEmpty()) { row ->
                    if (row is ComposeItem) {
                        // The row draws itself through its own content function, with the composer
                        // in scope and change flags of 0, so it gets no hint that its inputs are
                        // unchanged.
                        row.content(row, currentComposer, 0)
                    }
                }
            }
        }
    }
}
