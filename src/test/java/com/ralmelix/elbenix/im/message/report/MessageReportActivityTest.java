package com.ralmelix.elbenix.im.message.report;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message report screen, opened on a message: under its title it asks for the reason, or, once the reasons' request has failed, offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class MessageReportActivityTest {

    @Test
    public void asksForTheReasonOrOffersARetryUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageReportActivity.class)
                .putExtra(MessageReportActivity.KEY_CONVERSATION_ID, "c1")
                .putExtra(MessageReportActivity.KEY_MESSAGE_ID, "m1");

        MessageReportActivity screen = Robolectric.buildActivity(MessageReportActivity.class, intent).setup().get();

        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("신고하기"));
        // With no server the reasons' request fails; when its answer comes depends on the run's IO threads.
        assertTrue(texts.toString(), texts.contains("신고하는 이유를 선택해 주세요.") || texts.contains("새로보기"));
    }
}
