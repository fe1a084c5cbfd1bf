package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.component.chip.ChipType.BasicType

@Preview(showBackground = true)
@Composable
fun BasicChipLabelContentLazyRowPreview() {
    // A LazyRow composes only the items that fit its width, so in a static preview the later chips
    // may not show until the row is scrolled in interactive mode.
    LazyRow(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Items 1–4 use the Basic size and are enabled. Items 5–8 repeat the same four contents at
        // the Large size with enabled = false.
        item { BasicChipLabelContentPreview() }
        item { BasicChipLabelContentPreview2() }
        item { BasicChipLabelContentPreview3() }
        item { BasicChipLabelContentPreview4() }
        item { BasicChipLabelContentPreview5() }
        item { BasicChipLabelContentPreview6() }
        item { BasicChipLabelContentPreview7() }
        item { BasicChipLabelContentPreview8() }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview() {
    // remember keeps the selection across recompositions; without it every toggle would be reset
    // to false on the next recomposition.
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            content = contentLabel
        ) {
            // Flipping the remembered state recomposes the chip with the opposite selected value,
            // so both looks can be checked interactively.
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview2() {
    var isSelected by remember { mutableStateOf(false) }

    // Same label as the first preview, plus a thumbnail image, to compare the chip with and
    // without tabImageUrl.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview3() {
    var isSelected by remember { mutableStateOf(false) }

    // Thumbnail plus an end icon: the fullest content combination at normal text length.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview4() {
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview5() {
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
    )

    // Large size token; the contents in this preview and the next three match those of the Basic
    // previews above.
    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            enabled = false,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview6() {
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            enabled = false,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview7() {
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            enabled = false,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview8() {
    var isSelected by remember { mutableStateOf(false) }

    val contentLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        chipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            chipType = chipType,
            selected = isSelected,
            enabled = false,
            content = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}
