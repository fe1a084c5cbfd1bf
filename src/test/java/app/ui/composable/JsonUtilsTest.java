/*
 * Tests how JsonUtils reads a chat card's properties. toJsonObject prefers the parsed "content"
 * string, then the parsed "txt" string, and otherwise falls back to the raw non-null properties.
 * getFirstNonBlankUrl picks a URL by a fixed key priority, and getTitle unwraps a translated title
 * map to its "en" entry. Every card comes from the card helper, so only the content map differs
 * between cases.
 */
package app.ui.composable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.chat.render.CardRenderModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;
import java.util.Collections;
import java.util.LinkedHashMap;
import org.junit.Test;

/** A chat card's JSON: content before txt before the raw properties, landing-URL key order, the English title. */
public class JsonUtilsTest {

    /**
     * Only the content map varies between cases; the other constructor arguments are fixed values
     * that none of these tests read.
     */
    private static CardRenderModel card(LinkedHashMap<String, Object> content) {
        return new CardRenderModel("m1", "c1", "s1", null, null, false, 0, 0L, null,
                MessageRenderStatus.SUCCESS, ReadByPeerRenderStatus.NONE, null, 0, null,
                "", "", "", "order", 0, null, content, null, Collections.emptyMap());
    }

    @Test
    public void parsedContentWinsOverTxt() {
        LinkedHashMap<String, Object> props = new LinkedHashMap<>();
        props.put("content", "{\"orderUrl\":\"o1\"}");
        props.put("txt", "{\"orderUrl\":\"t1\"}");

        assertEquals("o1", JsonUtils.toJsonObject(card(props)).getString("orderUrl"));
        // The "content" key stays in the map but now holds null, so the same map falls through to
        // "txt" and yields "t1".
        props.put("content", null);
        assertEquals("t1", JsonUtils.toJsonObject(card(props)).getString("orderUrl"));
    }

    @Test
    public void unparsableContentFallsBackToTheNonNullProperties() {
        LinkedHashMap<String, Object> props = new LinkedHashMap<>();
        props.put("content", "not json");
        props.put("txt", "{\"orderUrl\":\"t1\"}");
        // A null-valued property is left out of the fallback object: of the three keys only
        // "content" and "txt" survive, hence a size of 2.
        props.put("orderUrl", null);

        JSONObject json = JsonUtils.toJsonObject(card(props));
        assertEquals("not json", json.getString("content"));
        assertEquals(2, json.size());
        // With no properties at all, the result is null rather than an empty object.
        assertNull(JsonUtils.toJsonObject(card(new LinkedHashMap<>())));
    }

    @Test
    public void theFirstNonBlankUrlFollowsTheKeyOrder() {
        // Here "b" wins over "pc" and "o", so btnUrl outranks pcActionUrl and orderUrl. The
        // whitespace-only actionUrl counts as blank and is skipped.
        JSONObject json = JSON.parseObject("{\"pcActionUrl\":\"pc\",\"orderUrl\":\"o\",\"btnUrl\":\"b\",\"actionUrl\":\" \"}");
        assertEquals("b", JsonUtils.getFirstNonBlankUrl(json));

        json.put("appActionUrl", "app");
        // Adding appActionUrl changes the answer, so it outranks btnUrl.
        assertEquals("app", JsonUtils.getFirstNonBlankUrl(json));
        // An empty btnUrl is blank and "url" is not a key the method consults, so there is no
        // result.
        assertNull(JsonUtils.getFirstNonBlankUrl(JSON.parseObject("{\"url\":\"u\",\"btnUrl\":\"\"}")));
    }

    @Test
    public void aTranslatedTitleGivesItsEnglishEntry() {
        // The title is itself a JSON string holding a language map, and its "en" entry is
        // returned.
        assertEquals("Order", JsonUtils.getTitle(JSON.parseObject("{\"title\":\"{\\\"en\\\":\\\"Order\\\",\\\"ko\\\":\\\"주문\\\"}\"}")));
        String koreanOnly = "{\"ko\":\"주문\"}";
        JSONObject json = new JSONObject();
        json.put("title", koreanOnly);
        // A language map with no "en" entry comes back as the raw title string.
        assertEquals(koreanOnly, JsonUtils.getTitle(json));
        json.put("title", "Order shipped");
        assertEquals("Order shipped", JsonUtils.getTitle(json));
        json.put("title", " ");
        // A whitespace-only title gives null, not the blank string.
        assertNull(JsonUtils.getTitle(json));
    }
}
