/*
 * Builds a custom tracking hit in its constructor. It sets a page field and the event id as text,
 * sets each argument only when ResourceCloseKt.isEmpty does not report it empty, and then passes
 * the caller's options map to the inherited builder.
 */
package app.messaging;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ut.mini.UTHitBuilders;

import java.util.Map;

public final class CustomHitBuilder extends UTHitBuilders.UTHitBuilder {

  public CustomHitBuilder(int eventId, String arg1, String arg2, Map<String, String> options) {
    if (!ResourceCloseKt.isEmpty("UT")) {
      super.setProperty("_field_page", "UT");
    }
    super.setProperty("_field_event_id", String.valueOf(eventId));

    if (!ResourceCloseKt.isEmpty(arg1)) {
      super.setProperty("_field_arg1", arg1);
    }
    if (!ResourceCloseKt.isEmpty(arg2)) {
      super.setProperty("_field_arg2", arg2);
    }
    super.setProperties(options);
  }
}
