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

/** The message report screen: with no server to give its report reasons, it shows its load error and a retry. */
@RunWith(RobolectricTestRunner.class)
public class MessageReportActivityTest {

    @Test
    public void showsTheLoadErrorWithARetryWhenTheReasonsCannotBeFetched() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageReportActivity.class)
                .putExtra(MessageReportActivity.KEY_CONVERSATION_ID, "c1")
                .putExtra(MessageReportActivity.KEY_MESSAGE_ID, "m1");

        MessageReportActivity screen = Robolectric.buildActivity(MessageReportActivity.class, intent).setup().get();

        // The failed request reports back from its own thread.
        List<String> texts = ScreenTexts.of(screen);
        for (int i = 0; i < 100 && !texts.contains("새로보기"); i++) {
            Thread.sleep(50);
            texts = ScreenTexts.of(screen);
        }
        assertTrue(texts.toString(), texts.contains("일시적인 오류로 연결할 수 없습니다."));
        assertTrue(texts.toString(), texts.contains("새로보기"));
    }
}
