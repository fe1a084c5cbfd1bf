/*
 * Swaps MontelenaUtil's shared sender for one that records each event as "type:name:origin". After
 * each test it puts the old sender back, since the sender is static state. Two tests wire a
 * MontelenaTracker's listeners onto a view in a live activity window and tap it. The other two
 * call trackClickNow on a detached view and read every recorded event.
 */
package com.ebay.kr.montelena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** Click tracking: a tapped or checked view sends one click event under its area code. */
@RunWith(RobolectricTestRunner.class)
public class MontelenaTrackerTest {
    private final List<String> sent = new ArrayList<>();
    /**
     * Holds the sender that was in place before the test, so restoreSender can put it back.
     */
    private kotlin.jvm.functions.Function2<String, MontelenaEvent, Unit> savedSender;

    @Before
    public void recordEvents() {
        savedSender = MontelenaUtil.getSender();
        MontelenaUtil.setSender((type, event) -> {
            sent.add(type + ":" + event.getName() + ":" + event.getOrigin());
            // The sender is a Kotlin Function2, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @After
    public void restoreSender() {
        MontelenaUtil.setSender(savedSender);
    }

    /** A plain screen shown on the phone-sized screen, whose window a tested view is put in. */
    private static Activity shown() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The sent click events (the screen's own page view left out). */
    private List<String> clicks() {
        return sent.stream().filter(event -> event.startsWith("click:")).collect(java.util.stream.Collectors.toList());
    }

    private static AreaCodeProvider name(String value) {
        // An area code provider that always answers the given value.
        return () -> value;
    }

    @Test
    public void tapRunsTheListenerAndSendsOneClick() {
        Button button = new Button(shown());
        boolean[] clicked = {false};
        TrackingDataProvider origin = () -> "home";
        // attachListeners installs the tracker's handling over the given click listener, so one
        // tap both runs the listener and sends the click.
        new MontelenaTracker(button).setNameBuilder(name("100000001")).setOriginBuilder(origin)
                .setClickListener(v -> clicked[0] = true).attachListeners();

        ((Activity) button.getContext()).setContentView(button);
        // The button is put in the activity's window before the tap, so it is attached when
        // touched.
        Finger.tap(button);

        assertTrue(clicked[0]);
        // The name supplies the area code and the origin supplies the last field.
        assertEquals(List.of("click:100000001:home"), clicks());
    }

    @Test
    public void utsDataWithAnAreaCodeWinsOverTheName() {
        View view = new View(RuntimeEnvironment.getApplication());
        TrackingDataProvider uts = () -> new UTSTrackingDataV2("200000002", "uts-origin", null);
        // No tap is needed: trackClickNow sends at once, and the UTS data supplies both the area
        // code and the origin.
        new MontelenaTracker(view).setNameBuilder(name("100000001")).setUtsBuilder(uts).trackClickNow();

        // Compared with every recorded event, since no activity is shown here and no page view is
        // sent.
        assertEquals(List.of("click:200000002:uts-origin"), sent);
    }

    @Test
    public void checkingACheckBoxIsTrackedAsAClick() {
        CheckBox box = new CheckBox(shown());
        boolean[] checked = {false};
        new MontelenaTracker(box).setNameBuilder(name("300000003"))
                .setCheckedChangeListener((b, isChecked) -> checked[0] = isChecked).attachListeners();

        ((Activity) box.getContext()).setContentView(box);
        Finger.tap(box);

        assertTrue(checked[0]);
        // No origin builder was set, so the origin prints as "null".
        assertEquals(List.of("click:300000003:null"), clicks());
    }

    @Test
    public void missingNameSendsNothing() {
        // No name builder is set on this tracker.
        new MontelenaTracker(new View(RuntimeEnvironment.getApplication())).trackClickNow();

        assertTrue(sent.isEmpty());
    }
}
