/*
 * Composes a CardBubbleLambda for an order card inside a real activity, lays it out, and reads the
 * text layout of the preview and the header from the semantics tree. It then checks the preview's
 * line limit, font size and colour, and the header's font size. The font size and colour are
 * Kotlin value classes, so Java reads them by reflection as raw longs. The expected sizes are
 * built with ImUtils.intToPackedLong, and the colour is compared with ThemeColors.greenAccent.
 */
package app.ui.composable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import app.chat.render.CardRenderModel;
import app.im.util.ImUtils;
import app.ui.theme.ThemeColors;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A card bubble's header and preview (shrunk material3 Text calls whose masks count autoSize): the
 * preview is laid out with its own colour, 13 sp and at most 4 lines, the header with 12 sp.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBubbleLambdaTest {

    @Test
    public void cardPreviewKeepsItsColourSizeAndMaxLines() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The card's content is a map, and its content entry supplies the preview text.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("content", "주문하신 상품이 발송되었습니다");
        // The preview text arrives through the content map, and the header text through the ORDER
        // argument.
        CardRenderModel card = new CardRenderModel("1", "c1", "s1", "판매자", null, false, 0, 0L, null,
                MessageRenderStatus.SUCCESS, ReadByPeerRenderStatus.NONE, null, 0, null, "", "", "", "", 0, "ORDER",
                content, null, Collections.emptyMap());
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // CardBubbleLambda serves as the composable content; the 0 is passed through unchanged.
        view.setContent(new CardBubbleLambda(card, 0));
        // Idling the main looper runs the composition before measuring.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Width is fixed at 1080 and height capped at 1920, so the text is laid out at a known
        // width.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Layout uses the measured height, so the semantics tree holds laid-out text whose results
        // can be read.
        view.layout(0, 0, 1080, view.getMeasuredHeight());

        // The unmerged tree keeps each Text's own node, whereas the merged tree can fold child
        // text into a parent node.
        SemanticsNode root = ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        TextLayoutResult preview = layoutOf(root, "주문하신 상품이 발송되었습니다");
        TextLayoutResult header = layoutOf(root, "ORDER");
        assertNotNull(preview);
        assertNotNull(header);
        assertEquals(4, preview.getLayoutInput().getMaxLines());
        // The preview font size must equal the packed value for 13; the header is checked against
        // 12 below.
        assertEquals(ImUtils.intToPackedLong(13), fontSize(preview.getLayoutInput().getStyle()));
        // The colour getter returns a boxed Long, which is unboxed to compare with the theme's
        // long colour.
        assertEquals(ThemeColors.greenAccent, (long) (Long) TextStyle.class.getMethod("getColor-0d7_KjU")
                .invoke(preview.getLayoutInput().getStyle()));
        assertEquals(ImUtils.intToPackedLong(12), fontSize(header.getLayoutInput().getStyle()));
    }

    /**
     * Reads the font size from a TextStyle by reflection as a raw long.
     */
    private static long fontSize(TextStyle style) throws Exception {
        return (Long) TextStyle.class.getMethod("getFontSize-XSAIIZE").invoke(style);
    }

    /** The text layout of the semantics node under root showing text (null if none). */
    @SuppressWarnings("unchecked")
    private static TextLayoutResult layoutOf(SemanticsNode node, String text) {
        // The search is depth-first and pre-order: a node is checked before its children, and the
        // first match wins.
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> texts = config.get(SemanticsProperties.INSTANCE.getText());
            // Only a node's first text entry is compared, and the match must be exact.
            if (!texts.isEmpty() && texts.get(0).getText().equals(text)) {
                AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>> action =
                        config.get(SemanticsActions.INSTANCE.getGetTextLayoutResult());
                List<TextLayoutResult> out = new ArrayList<>();
                // The GetTextLayoutResult action fills the list, and this method expects at least
                // one layout in it.
                action.getAction().invoke(out);
                return out.get(0);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            TextLayoutResult found = layoutOf(child, text);
            if (found != null) {
                return found;
            }
        }
        // Null is returned when neither this node nor any descendant shows the text.
        return null;
    }
}
