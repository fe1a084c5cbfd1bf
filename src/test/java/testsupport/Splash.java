package testsupport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import com.ebay.kr.mage.common.permission.PermissionActivity;
import com.ebay.kr.ralmelix.R;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Gets past the main screen's splash as a user does: waits out its time as the clock moves; where the permission
 * notice shows (a first start), taps its button and answers the notification permission request as the system would
 * (the permission screen asks, the user allows, the answer goes back to the main screen).
 */
public final class Splash {
    private Splash() {
    }

    public static void getPast(Activity main) {
        View splash = main.findViewById(0x7f0a080b);
        for (int i = 0; i < 100 && splash.isShown(); i++) {
            View button = splash.findViewById(R.id.its_button);
            if (button != null && button.isShown()) {
                Finger.tap(button);
                allowAskedPermissions(main);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertFalse("the splash stays over the main screen", splash.isShown());
    }

    /** Answers the permission screen that [caller] started for a result: every asked permission allowed. */
    public static void allowAskedPermissions(Activity caller) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        ShadowActivity.IntentForResult ask = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(ask.intent.getComponent(), started.getComponent());
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, ask.intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The system's permission dialog takes the request the screen started (it is no screen of the app's).
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(caller).receiveResult(ask.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView()); // the answered screen goes
        ShadowLooper.idleMainLooper();
    }
}
