package com.ralmelix.elbenix.im.message.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message report screen, opened on a message: under its title it asks for the reason and lists the messaging stand-in's reasons. */
@RunWith(RobolectricTestRunner.class)
public class MessageReportActivityTest {

    @Test
    public void listsTheReasonsUnderItsTitle() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageReportActivity.class)
                .putExtra(MessageReportActivity.KEY_CONVERSATION_ID, "90001")
                .putExtra(MessageReportActivity.KEY_MESSAGE_ID, "m90001-2");

        MessageReportActivity screen = Robolectric.buildActivity(MessageReportActivity.class, intent).setup().get();

        // The reasons load on an IO thread.
        List<String> texts = ScreenTexts.of(screen);
        for (int i = 0; i < 200 && !texts.contains("기타"); i++) {
            Thread.sleep(50);
            texts = ScreenTexts.of(screen);
        }
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("신고하기", "신고하는 이유를 선택해 주세요.",
                "스팸·광고", "욕설·비방", "사기 의심", "기타")));
        assertFalse(texts.toString(), texts.contains("새로보기"));
    }
}
