package shared;

import android.app.Activity;

/**
 * What SMSReceiver reads from the parser a payment page attaches: the message parser that takes the
 * text out of a card company's SMS, and the callback naming the page (its activity) that receives it.
 */
public class SmsParser {
    public MessageParser messageParser;
    public Callback callback;

    public SmsParser(MessageParser messageParser, Callback callback) {
        this.messageParser = messageParser;
        this.callback = callback;
    }

    /** Takes the part of an SMS body that the payment page wants. */
    public interface MessageParser {
        Parsed parse(String smsBody);
    }

    /** A parsed SMS: the text handed to the page, or null when the SMS holds none. */
    public static class Parsed {
        public final String message;

        public Parsed(String message) {
            this.message = message;
        }
    }

    /** The receiving page. */
    public static class Callback {
        public final Host host;

        public Callback(Host host) {
            this.host = host;
        }
    }

    /** The page's activity. */
    public static class Host {
        public final Activity activity;

        public Host(Activity activity) {
            this.activity = activity;
        }
    }
}
