/*
 * Robolectric tests of the start screen. They build MainActivity, click its two language buttons
 * and read back the intent each click queues. They judge the ads only by log lines: the
 * "onAdLoaded" entry MainActivity writes under the tag ContentValues, and the "Showing
 * interstitial" entry InterstitialAd.show writes. StotraScreensTest reuses the helpers here and
 * opens its screens from these intents.
 */
package tortato.shivtandavstotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * True once any InterstitialAd-tagged line starts with the show message; entries pile up
     * within a test, so after one show it stays true.
     */
    static boolean interstitialShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").stream()
                .anyMatch(log -> log.msg.startsWith("Showing interstitial"));
    }

    /**
     * getNextStartedActivity takes the oldest intent queued by startActivity off the list, or
     * gives null when the click started nothing.
     */
    static Intent click(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithActionBarButtonsAndLoadedInterstitial() {
        // setup() runs create through resume, and by its end the load answer that
        // InterstitialAd.load posted to the main looper has run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("देवनागरी", activity.start_button1.getText().toString());
        assertEquals("English", activity.start_button2.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(log -> log.msg.equals("onAdLoaded")));
    }

    @Test
    public void eachButtonOpensItsScreenAndShowsTheInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent devanagari = click(activity, R.id.start_button1);
        assertEquals(ShivTandavStotra.class.getName(), devanagari.getComponent().getClassName());
        // Only the first click is checked, since its log entry would satisfy a second check
        // anyway.
        assertTrue(interstitialShown());
        Intent english = click(activity, R.id.start_button2);
        assertEquals(ShivTandavStotraEnglish.class.getName(), english.getComponent().getClassName());

        // Walks into both screens as Android would open them.
        assertTrue(StotraScreensTest.open(ShivTandavStotra.class, devanagari).start.isShown());
        assertTrue(StotraScreensTest.open(ShivTandavStotraEnglish.class, english).start.isShown());
    }

    @Test
    public void clickBeforeTheAdLoadsOpensTheScreenWithoutAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // create() leaves the stand-in's load answer queued on the main looper.
        MainActivity activity = controller.create().get();

        assertEquals(ShivTandavStotra.class.getName(),
                click(activity, R.id.start_button1).getComponent().getClassName());
        // The load answer is still queued, so the activity holds no interstitial: the click must
        // still open the screen and log no show.
        assertFalse(interstitialShown());
    }

    @Test
    public void backFinishesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
