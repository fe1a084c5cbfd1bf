/*
 * The reducer is built with every flag false, an unconfined coroutine scope and no-op callbacks;
 * the test feeds it one intent and reads the state's toString to see which flags changed.
 */
package com.ebay.kr.ralmelix.main.receiver;

import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.IntroComponentIntent;
import model.IntroComponentState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen intro's reducer: what each intent leaves in the intro's flags. */
@RunWith(RobolectricTestRunner.class)
public class IntroComponentIntentReceiverTest {

    @Test
    public void hidingTheNavigationMarksTheGnbHidden() {
        IntroComponentState state = new IntroComponentState(false, false, false, false, false, false, false, false);
        // The unconfined dispatcher runs launched work on the calling thread, so changes are in
        // place once reduce returns; the callbacks return null or Unit because nothing here checks
        // them.
        IntroComponentIntentReceiver receiver = new IntroComponentIntentReceiver(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), state,
                () -> null, effect -> Unit.INSTANCE, uiState -> Unit.INSTANCE, () -> Unit.INSTANCE);

        receiver.reduce(IntroComponentIntent.NavigationHidden.INSTANCE);

        // Only the gnbHidden and expanded pairs, in that order, are matched; the whole toString is
        // the failure message, so every flag is shown when the check fails.
        assertTrue(state.toString(), state.toString().contains("gnbHidden=true, expanded=false"));
    }
}
