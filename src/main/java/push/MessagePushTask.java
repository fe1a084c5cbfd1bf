/*
 * Turns a push Intent into a new-message event for the message SDK. execute reads the session and
 * message ids from the extras and finds the message data source for the login identifier. It then
 * posts a pull event to that source while holding its lock, and afterwards reports the arrival to
 * the tracking provider when one is configured.
 */
package push;

import android.content.Intent;
import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.HashMap;

public final class MessagePushTask extends BaseMsgRunnable {

  public final Intent intent;

  public MessagePushTask(Intent intent) {
    this.intent = intent;
  }

  @Override public final void execute() {
    String sessionViewId = intent.getStringExtra("sessionViewId");
    String messageId = intent.getStringExtra("messageId");
    intent.getStringExtra("userId");
    String pullFromTag = intent.getStringExtra("sellerId");
    String vendorId = intent.getStringExtra("buyerUserId");
    String securityTicket = intent.getStringExtra("sendTime");
    String initSrv = intent.getStringExtra("direction");
    intent.getIntExtra("namespaceId", 1);
    intent.getIntExtra("accountTypeId", 1);
    // The identifier falls back to the empty string when no login adapter is set, and the lookup
    // then uses that key.
    String deviceId = "";
    if (ConfigManager.getInstance().getLoginAdapter() != null) {
      deviceId = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
    }
    MessageDatasource messageDatasource = (MessageDatasource) DataSourceManager.getInstance().get(MessageDatasource.class, deviceId);
    // Without a data source the push is only logged, and neither the event nor the tracking call
    // happens.
    if (messageDatasource == null) {
      ImUtils.log3(Log.INFO, "MessagePushReceiver", "onReceive: messageDatasource is null, identifier=" + deviceId);
      return;
    }
    // Posting under the data source's monitor keeps this event from interleaving with other code
    // synchronized on the same object.
    synchronized (messageDatasource) {
      Event event = new Event<>();
      event.type = EventType.MessageChangedTypeNew.name();
      event.name = "newMessageFromAgoo";
      HashMap<String, Object> content = new HashMap<>();
      // The content carries ids only, with no message body, which matches the pull sync mode.
      content.put("sessionViewId", new Code(sessionViewId));
      content.put("messageId", new Code(messageId));
      content.put("identifier", deviceId);
      content.put("syncModeType", "pull");
      event.content = content;
      //通知message-sdk拉取新消息
      messageDatasource.postEvent(event);
    }

    // Tracking receives the extras in this order: messageId, sendTime, direction, buyerUserId and
    // sellerId.
    if (ConfigManager.getInstance().getMessageUTTrackProvider() != null) {
      ConfigManager.getInstance().getMessageUTTrackProvider()
              .onMessageAgooReceive(messageId, securityTicket, initSrv, vendorId, pullFromTag);
    }
  }
}
