package com.evsator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evsator.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The app's start, with Robolectric as its host (not a test: the README's start command runs it alone).
 * It starts the replacement server and the launcher activity, lets Splash's wait pass, and follows each
 * screen that opens, printing the activity and its title.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8443);
        try {
            Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
            while (activity != null) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                TextView title = activity.findViewById(R.id.tv_title);
                System.out.println("Screen: " + activity.getClass().getSimpleName()
                        + (title != null ? " — " + title.getText() : ""));
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }
}
