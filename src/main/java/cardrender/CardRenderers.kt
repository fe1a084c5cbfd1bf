package cardrender

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.CardRenderModel
import app.ui.composable.OrderBubbleKt

/** Draws one card message. */
typealias CardRenderer = @Composable (CardRenderModel) -> Unit

/**
 * The card renderers by key (a card's template code or legacy type, as CardTypeResolver resolves
 * it). The chat screen's message item registers the built-in ones on first use.
 */
object CardRendererRegistry {
    /** Set once the built-in renderers are registered. */
    var initialized: Boolean = false

    private val registered = LinkedHashMap<String, CardRenderer>()

    /** The registered renderers; a later registration under the same key replaces the earlier. */
    val renderers: Map<String, CardRenderer> get() = registered

    fun register(key: String, renderer: CardRenderer) {
        registered[key] = renderer
    }
}

/**
 * The built-in card renderers. An order card is the order bubble; the other known kinds show the
 * card's title and summary; a card whose kind has no renderer, or whose kind cannot be read, shows
 * its summary (the text the sender gave for clients that cannot draw the card).
 */
object CardRenderers {
    val order: CardRenderer = { model -> OrderBubbleKt.OrderBubble(model, currentComposer, 0) }
    val productList: CardRenderer = { model -> CardSummary(model) }
    val voucher: CardRenderer = { model -> CardSummary(model) }
    val express: CardRenderer = { model -> CardSummary(model) }
    val imageLink: CardRenderer = { model -> CardSummary(model) }
    val redPacket: CardRenderer = { model -> CardSummary(model) }

    /** The template code resolves, but no renderer is registered under it. */
    val unknownType: CardRenderer = { model -> CardSummary(model) }

    /** The legacy type resolves, but no renderer is registered under it. */
    val unknownLegacyType: CardRenderer = { model -> CardSummary(model) }

    /** Neither the template code nor the legacy type resolves. */
    val missingType: CardRenderer = { model -> CardSummary(model) }
}

/** A card drawn as its title (bold, one line) over its summary, in a light rounded box. */
@Composable
fun CardSummary(model: CardRenderModel) {
    Column(
        modifier = Modifier
            .widthIn(max = 260.dp)
            .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        val title = model.titleText
        if (!title.isNullOrBlank()) {
            Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val summary = model.summary ?: model.descContent
        if (!summary.isNullOrBlank()) {
            Text(text = summary, fontSize = 13.sp, color = Color(0xFF666666))
        }
    }
}
