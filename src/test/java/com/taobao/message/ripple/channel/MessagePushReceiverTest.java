/*
 * Registers a message source for the current account, then sends the push broadcast to the app's
 * own package with a session id and a message id. The receiver must post a "new message" event to
 * that source, naming the push and wrapping both ids in Code.
 */
package com.taobao.message.ripple.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.constant.ChannelConstants;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.impl.MessageDatasourceImpl;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message push receiver: a push broadcast tells the account's message source that a new message came, so it pulls it. */
@RunWith(RobolectricTestRunner.class)
public class MessagePushReceiverTest {

    @Test
    public void pushBroadcastPostsNewMessageEventToMessageSource() throws Exception {
        // With no login adapter the account identifier falls back to an empty string. The same
        // identifier keys the registration below.
        String identifier = ConfigManager.getInstance().getLoginAdapter() == null
                ? "" : ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        MessageDatasourceImpl source = new MessageDatasourceImpl(identifier);
        // The source is registered under MessageDatasource.class and the account identifier. The
        // test expects the receiver to reach the event through this registration.
        DataSourceManager.getInstance().register(MessageDatasource.class, identifier, source);
        // The listener may run off the test thread. The AtomicReference makes the event visible
        // here, and the latch lets the test wait for the first event only.
        AtomicReference<Event<?>> posted = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        source.addEventListener(event -> {
            posted.set(event);
            latch.countDown();
        });

        Intent push = new Intent(ChannelConstants.MESSAGE_PUSH_RECEIVER_ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("sessionViewId", "session-7")
                .putExtra("messageId", "message-42");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits at most five seconds. A false result means no event reached the source.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        Event<?> event = posted.get();
        assertEquals(EventType.MessageChangedTypeNew.name(), event.type);
        assertEquals("newMessageFromAgoo", event.name);
        Map<?, ?> content = (Map<?, ?>) event.content;
        // The map holds Code objects, so plain strings would not compare equal.
        assertEquals(new Code("message-42"), content.get("messageId"));
        assertEquals(new Code("session-7"), content.get("sessionViewId"));
    }
}
