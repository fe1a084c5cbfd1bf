/*
 * Builds PushMessage objects straight from payload maps and checks their public fields, with no
 * service or notification involved. Each test covers one parsing rule: defaults for absent keys,
 * fallback keys, filtering of buttons, malformed JSON, and the fixed key sets of the template and
 * broadcast maps.
 */
package com.ebay.kr.ralmelix.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a push payload becomes a message: absent fields are empty (a missing number becomes the arrival time), the second keys collapse_key, image_path and landing_url stand in for type, image and uri, only up to three URL buttons with label and value are kept, and the template and broadcast JSON keep their fixed keys or nothing when malformed. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageParsingTest {

    @Test
    public void absentFieldsAreEmptyAndAMissingNumberIsTheArrivalTime() {
        // Reads the clock on both sides of construction, so the generated number, a millisecond
        // time written as text, must fall between the two readings.
        long before = System.currentTimeMillis();
        PushMessage message = new PushMessage(new HashMap<String, String>());
        long after = System.currentTimeMillis();

        assertEquals("", message.title);
        assertEquals("", message.message);
        assertEquals("", message.type);
        assertEquals("", message.landingUrl);
        assertTrue(message.buttons.isEmpty());
        assertTrue(message.templateInfo.isEmpty());
        assertTrue(message.syroTroInfo.isEmpty());
        // parseLong also proves that messageNo holds decimal digits.
        long number = Long.parseLong(message.messageNo);
        assertTrue(number >= before && number <= after);
    }

    @Test
    public void secondKeysStandInOnlyWhenTheFirstAreAbsent() {
        Map<String, String> fallback = new HashMap<>();
        fallback.put("collapse_key", "event");
        fallback.put("image_path", "https://img.example/a.jpg");
        fallback.put("landing_url", "ralmelix://main");
        PushMessage message = new PushMessage(fallback);
        assertEquals("event", message.type);
        assertEquals("https://img.example/a.jpg", message.imagePath);
        assertEquals("ralmelix://main", message.landingUrl);

        // Adds the first keys to the same map, so both keys of each pair are present and the first
        // key wins. The given no is used as it stands.
        fallback.put("type", "info");
        fallback.put("image", "https://img.example/b.jpg");
        fallback.put("uri", "ralmelix://home");
        fallback.put("no", "42");
        message = new PushMessage(fallback);
        assertEquals("info", message.type);
        assertEquals("https://img.example/b.jpg", message.imagePath);
        assertEquals("ralmelix://home", message.landingUrl);
        assertEquals("42", message.messageNo);
    }

    @Test
    public void onlyUpToThreeUrlButtonsWithLabelAndValueAreKept() {
        Map<String, String> payload = new HashMap<>();
        // Eight entries. One is kept (a lower-case url type is accepted). The plain string, the
        // APP type, the blank label and Two's numeric value are all skipped. Three and Four are
        // kept, and Five is dropped by the limit of three.
        payload.put("push_buttons", "["
                + "{\"type\":\"url\",\"label\":\"One\",\"value\":\"ralmelix://a\"},"
                + "\"not an object\","
                + "{\"type\":\"APP\",\"label\":\"App\",\"value\":\"ralmelix://b\"},"
                + "{\"type\":\"URL\",\"label\":\" \",\"value\":\"ralmelix://c\"},"
                + "{\"type\":\"URL\",\"label\":\"Two\",\"value\":7},"
                + "{\"type\":\"URL\",\"label\":\"Three\",\"value\":\"ralmelix://d\"},"
                + "{\"type\":\"URL\",\"label\":\"Four\",\"value\":\"ralmelix://e\"},"
                + "{\"type\":\"URL\",\"label\":\"Five\",\"value\":\"ralmelix://f\"}]");
        List<PushActionButton> buttons = new PushMessage(payload).buttons;
        // Compares by PushActionButton equality, so the label, the value and the order must all
        // match.
        assertEquals(List.of(new PushActionButton("One", "ralmelix://a"), new PushActionButton("Three", "ralmelix://d"),
                new PushActionButton("Four", "ralmelix://e")), buttons);
    }

    @Test
    public void malformedJsonGivesEmptyButtonsAndTemplate() {
        Map<String, String> payload = new HashMap<>();
        // Each of the three JSON fields is cut off or is not JSON, and each gives an empty
        // collection instead of an exception.
        payload.put("push_buttons", "[{\"type\":");
        payload.put("template_info", "{tt:");
        payload.put("syrotro", "not json");
        PushMessage message = new PushMessage(payload);
        assertTrue(message.buttons.isEmpty());
        assertTrue(message.templateInfo.isEmpty());
        assertTrue(message.syroTroInfo.isEmpty());
    }

    @Test
    public void templateAndBroadcastKeepTheirFixedKeysWithEmptyDefaults() {
        Map<String, String> payload = new HashMap<>();
        payload.put("template_info", "{\"tt\":\"big\",\"extra\":\"x\"}");
        payload.put("syrotro", "{\"item_title\":\"Pan\",\"price\":\"9900\",\"other\":\"x\"}");
        PushMessage message = new PushMessage(payload);

        // The template keeps only tt and tc. The missing tc becomes "", and extra is dropped.
        Map<String, String> template = new HashMap<>();
        template.put("tt", "big");
        template.put("tc", "");
        assertEquals(template, message.templateInfo);

        // The broadcast map has 8 keys here. Given keys keep their values, an absent key such as
        // landing becomes "", and the unknown key other is dropped.
        assertEquals(8, message.syroTroInfo.size());
        assertEquals("Pan", message.syroTroInfo.get("item_title"));
        assertEquals("9900", message.syroTroInfo.get("price"));
        assertEquals("", message.syroTroInfo.get("landing"));
        assertTrue(!message.syroTroInfo.containsKey("other"));
    }
}
