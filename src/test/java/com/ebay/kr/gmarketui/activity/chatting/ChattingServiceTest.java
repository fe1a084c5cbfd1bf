package com.ebay.kr.gmarketui.activity.chatting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The chat service: once the chat screen has bound it and set its listener, the user removing the task is handed on to that listener. */
@RunWith(RobolectricTestRunner.class)
public class ChattingServiceTest {

    @Test
    public void removingTheTaskTellsTheBoundChatsListener() {
        AtomicInteger removed = new AtomicInteger();
        ServiceController<ChattingService> controller = Robolectric.buildService(ChattingService.class).create().startCommand(0, 1);
        ChattingService.ChattingBinder binder = (ChattingService.ChattingBinder) controller.get().onBind(controller.getIntent());
        binder.getService().setChattingListener(removed::incrementAndGet);

        controller.get().onTaskRemoved(new Intent());

        assertEquals(1, removed.get());
    }
}
