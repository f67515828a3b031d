package com.evsator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ViewModelProvider;

import com.evsator.Database.ProjectDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the tests share: the replacement server, the app's Room database and preferences, waiting on Volley. */
public final class TestSupport {

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("evsator", Context.MODE_PRIVATE);
    }

    public static ProjectDatabase db() {
        return ProjectDatabase.getDatabaseInstance(app());
    }

    /** Starts the replacement backend on the port that URL.ip names (waiting while another test run holds it). */
    public static BackendServer startServer() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(8443);
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /**
     * Forgets the shared database instance, and AndroidX's ViewModel factory that keeps the first test's Application
     * (so its database file) for the whole JVM, so that the next test opens its own fresh file.
     */
    public static void resetDatabase() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field f = ProjectDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        ProjectDatabase db = (ProjectDatabase) f.get(null);
        if (db != null) {
            db.close();
        }
        f.set(null, null);
    }

    /** Runs a Room query off the main thread, as the app's AsyncTasks do. */
    public static <T> T bg(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity start(Class<? extends Activity> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Waits until the activity starts another, then builds that one with its intent. */
    public static Activity next(Activity a) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Rows of a query, columns joined with "|". */
    public static List<String> q(String sql) throws Exception {
        return bg(() -> {
            List<String> out = new ArrayList<>();
            try (Cursor c = db().query(sql, null)) {
                while (c.moveToNext()) {
                    String[] row = new String[c.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = c.getString(i);
                    }
                    out.add(String.join("|", row));
                }
            }
            return out;
        });
    }

    /** Idles the main looper until the condition holds (Volley and AsyncTasks answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
