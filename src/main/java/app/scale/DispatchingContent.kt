package app.scale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.EvaluationRenderModel
import app.chat.render.FollowRenderModel
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.DisplayTextUtils

/**
 * The composable contents that [DispatchingComposableLambda] draws, one per kind its callers use.
 */

/** Kind 0: drawn over the arranged banner images of an item scale; its label when it has one. */
@Composable
fun ImageBoxContent(model: ItemScaleModel) {
    val label = model.label
    if (!label.isNullOrEmpty()) {
        Text(text = label, fontSize = 11.sp, color = Color.White, modifier = Modifier.padding(4.dp))
    }
}

/** Kind 4: the search result title's sub descriptions, one text each in the title's flow row. */
@Composable
fun SearchResultTitleContent(titleData: ItemCardSelectiTitleData?) {
    titleData?.contentedSubDescription?.forEach { part ->
        when (part) {
            is DisplayText -> Text(text = DisplayTextUtils.toAnnotatedString(part))
            null -> Unit
            else -> Text(text = part.toString())
        }
    }
}

/** Kind 7: the evaluation card: its title, then the score and the comment when present. */
@Composable
fun EvaluationCardContent(model: EvaluationRenderModel) {
    Column(modifier = Modifier.padding(12.dp)) {
        CardText(model.title)
        if (model.score.isNotEmpty()) CardText(model.score)
        if (model.comment.isNotEmpty()) CardText(model.comment)
    }
}

/** Kind 8: the follow card: its title, then the description and the follower count when present. */
@Composable
internal fun FollowCardContent(model: FollowRenderModel) {
    Column(modifier = Modifier.padding(12.dp)) {
        CardText(model.title)
        if (model.desc.isNotEmpty()) CardText(model.desc)
        if (model.followerCount.isNotEmpty()) CardText(model.followerCount)
    }
}

/** A line of card text in the chat bubbles' plain text style (14sp, dark grey). */
@Composable
private fun CardText(text: String) {
    Text(text = text, fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF222222))
}
