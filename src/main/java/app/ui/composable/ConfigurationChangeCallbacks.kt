package app.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.CardRenderModel
import com.alibaba.fastjson.JSONObject
import navigation.ActiveEventCache

/**
 * The parts a chat card message is drawn from, static for the card composables of this package
 * (their restart lambda, BubbleSectionLambda, calls them with the composer and the changed flags
 * last), and the order card's click.
 */
object ConfigurationChangeCallbacks {
    /** The card's title ([CardRenderModel.titleText]), bold on one line; nothing when it has none. */
    @JvmStatic
    @Composable
    fun CardHeader(model: CardRenderModel) {
        val title = model.titleText
        if (!title.isNullOrBlank()) {
            Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /** The card's text ([CardRenderModel.descContent], else its summary). */
    @JvmStatic
    @Composable
    fun CardBody(model: CardRenderModel) {
        val body = model.descContent ?: model.summary
        if (!body.isNullOrBlank()) {
            Text(text = body, fontSize = 13.sp, color = Color(0xFF666666))
        }
    }

    /** The card's time ([CardRenderModel.formatTime]), small and grey. */
    @JvmStatic
    @Composable
    fun CardFooter(model: CardRenderModel) {
        val time = model.formatTime
        if (!time.isNullOrBlank()) {
            Text(text = time, fontSize = 11.sp, color = Color(0xFF999999))
        }
    }

    /** The card's kind ([CardRenderModel.cardType]) as a small grey label. */
    @JvmStatic
    @Composable
    fun CardLabel(model: CardRenderModel) {
        Text(
            text = model.cardType,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            fontSize = 12.sp,
            color = Color(0xFF666666),
        )
    }

    /** The card as its title over its summary, as a card of a kind the chat cannot draw shows. */
    @JvmStatic
    @Composable
    fun CardSummary(model: CardRenderModel) {
        cardrender.CardSummary(model)
    }

    /**
     * The order card's click: opens the card's first link ([JsonUtils.getFirstNonBlankUrl] of its
     * [json]) through the app's URL executors; null when the card carries no link, so the card
     * takes no clicks.
     */
    @JvmStatic
    @Composable
    fun rememberOnClick(model: CardRenderModel, json: JSONObject? = null): (() -> Unit)? {
        val context = LocalContext.current
        return remember(model, json) {
            val url = json?.let { JsonUtils.getFirstNonBlankUrl(it) }
            url?.let { link -> { ActiveEventCache.openPage(context, link, null, null, null) } }
        }
    }
}

/** The card's sending session line: who sent it ([CardRenderModel.senderName]) and when. */
object InitialSession {
    @JvmStatic
    @Composable
    fun Session(model: CardRenderModel) {
        val sender = model.senderName
        val time = model.formatTime
        val line = listOfNotNull(sender?.takeIf { it.isNotBlank() }, time?.takeIf { it.isNotBlank() }).joinToString(" · ")
        if (line.isNotEmpty()) {
            Text(text = line, fontSize = 11.sp, color = Color(0xFF999999))
        }
    }
}
