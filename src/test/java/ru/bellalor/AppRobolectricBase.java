/*
 * Gives Robolectric tests a real run of the app: MainActivity is launched through the package's
 * launch intent against BellalorServer, started on the port given in the bellalor.port property.
 * The server is static and is started in @BeforeClass only when absent; a test may stop it with
 * stopStandIn, and @After starts it again. Because Retrofit answers arrive as main-looper tasks,
 * the helpers keep idling the looper with short sleeps until a condition holds or ten seconds
 * pass. Other helpers fetch the shown fragment, start the activity the app last requested, and
 * read or tap ListView rows.
 */
package ru.bellalor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ru.bellalor.webservice.ApiFactory;
import stubs.BellalorServer;

/**
 * Runs the app as Android would, against the server stand-in, which surefire's bellalor.base_url
 * points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobolectricBase {

    /**
     * Static, so one server serves every test class in the JVM; null while stopped.
     */
    private static BellalorServer standIn;

    @BeforeClass
    public static void startStandIn() throws IOException {
        // Skips the start when a server is already up, so later classes reuse it instead of
        // binding the port again.
        if (standIn == null) {
            standIn = BellalorServer.start(Integer.getInteger("bellalor.port"));
        }
    }

    /** Takes the stand-in down until the end of the test. */
    protected static void stopStandIn() {
        // A second call without a restart in between throws NullPointerException, because standIn
        // is then null.
        standIn.stop();
        standIn = null;
    }

    @After
    public void restartStandIn() throws IOException {
        // Starts the server only if the test stopped it, because of the null check in
        // startStandIn.
        startStandIn();
    }

    /** Runs the main looper, where Retrofit answers, until the condition holds. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 10000 ms deadline; with 20 ms sleeps, that is at most about 500 rounds before fail.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // Runs every task queued on the main looper, including callbacks that OkHttp threads
            // have posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Gives OkHttp's background threads time to finish between rounds.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Idles until the app has no request in flight and each callback has run. */
    protected static void idleUntilRequestsEnd() throws InterruptedException {
        // Reads ApiFactory's private static CLIENT by reflection; its dispatcher counts the calls
        // still running.
        OkHttpClient client = ReflectionHelpers.getStaticField(ApiFactory.class, "CLIENT");
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        // One more idle runs any callback posted just as the last call stopped counting as
        // running.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity, as a tap on the app's icon does, and waits for its page. */
    protected static MainActivity startApp() throws InterruptedException {
        return startAppController().get();
    }

    protected static ActivityController<MainActivity> startAppController() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ru.bellalor");
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Returns only once a fragment sits in the container, which for MainActivity happens after
        // the application's loading.
        idleUntil(() -> shownFragment(controller.get()) != null);
        return controller;
    }

    protected static Fragment shownFragment(FragmentActivity activity) {
        // Idles first so that pending fragment commits have been applied.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Starts the activity that the app last asked for. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        // Takes the intent off Robolectric's record, so each started activity can be fetched only
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent fails before getComponent is reached, and the message shows what was
        // started instead.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("not started: " + type.getSimpleName() + ", but " + intent);
        }
        // getNextStartedActivity only returns the intent, so the activity is built here with that
        // intent and run through setup().
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static View row(ListView list, int position) {
        // Asks the adapter for a fresh row with no convertView, so this row is not the one on
        // screen.
        return list.getAdapter().getView(position, null, list);
    }

    protected static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected static void clickRow(ListView list, int position) {
        // Passes position as both the position and the id to the list's OnItemClickListener.
        list.performItemClick(row(list, position), position, position);
        // Idles so that any work the click posted has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
