package com.ebay.kr.ralmelix.smilepay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.CardType;
import shared.SmsParser;

/** The payment SMS receiver: a card company's SMS, while a payment page waits for it, is posted to the page's payment frames. */
@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

    /** A GSM SMS-DELIVER PDU from the number [sender] (an even count of digits) with the ASCII text [body]. */
    private static byte[] deliverPdu(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER
        pdu.write(sender.length());
        pdu.write(0x81);
        for (int i = 0; i < sender.length(); i += 2) {
            pdu.write(((sender.charAt(i + 1) - '0') << 4) | (sender.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x00); // GSM 7-bit alphabet
        pdu.write(new byte[] {0x62, 0x21, (byte) 0x81, 0x19, 0x00, 0x00, 0x00}, 0, 7); // sent 2026-12-18 09:00
        pdu.write(body.length());
        int bits = 0;
        int buffer = 0;
        for (int i = 0; i < body.length(); i++) {
            buffer |= (body.charAt(i) & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(buffer & 0xff);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(buffer & 0xff);
        }
        return pdu.toByteArray();
    }

    @Test
    public void cardCompanySmsIsPostedToThePaymentPage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.WEB_URL, "https://www.example.com/pay");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        CommonWebViewActivity.getPaymentHelper(page).state.cardInfo.setCardType(CardType.BC);
        SMSReceiver receiver = new SMSReceiver();
        receiver.parser = new SmsParser(body -> new SmsParser.Parsed(body),
                new SmsParser.Callback(new SmsParser.Host(page)));

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {deliverPdu("15447000", "Approval 1234")});
        receiver.onReceive(page, sms);

        assertEquals("javascript:document.all.smilepayFrame.contentWindow.postMessage(\"GMKT,CCBC,Approval 1234\", \"*\")",
                shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
