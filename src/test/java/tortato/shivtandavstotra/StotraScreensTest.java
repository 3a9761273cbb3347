/*
 * Robolectric tests of the two stotra screens, each run over both rows of SCREENS so the
 * Devanagari and English screens meet the same checks. Every screen is opened after registering
 * the raw audio's media info, so the player it sets up on create can take its source. The player
 * and state helpers then reach that screen's mp field and read its state from the Robolectric
 * shadow.
 */
package tortato.shivtandavstotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tortato.shivtandavstotra.MainActivityTest.click;
import static tortato.shivtandavstotra.MainActivityTest.interstitialShown;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StotraScreensTest {
    /** Each screen, the other-language screen, its text view and raw file. */
    private static final Object[][] SCREENS = {
            {ShivTandavStotra.class, ShivTandavStotraEnglish.class, R.id.text_shivtandav_stotra,
                    "shivtandavstotra.txt"},
            {ShivTandavStotraEnglish.class, ShivTandavStotra.class,
                    R.id.text_shivtandav_stotra_english, "shivtandavstotra_english.txt"},
    };

    /** Tells the host the audio's length, as a screen's player reads it on create. */
    private static void knowTheAudio() {
        // ShadowMediaPlayer only accepts data sources it has media info for, keyed here by the
        // android.resource URI of the raw audio's numeric id; MediaInfo(1500, 0) gives a 1500 ms
        // duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://tortato.shivtandavstotra/" + R.raw.shivtandavstotra_audio),
                new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /** Opens a screen as Android would. */
    static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        knowTheAudio();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static AppCompatActivity open(Object screen) {
        // The cast is unchecked, and a null intent lets Robolectric build a plain one for the
        // class.
        return open((Class<AppCompatActivity>) screen, null);
    }

    private static MediaPlayer player(AppCompatActivity activity) {
        // Only the two screen classes are handled; any other activity falls to the English cast
        // and throws ClassCastException.
        return activity instanceof ShivTandavStotra
                ? ((ShivTandavStotra) activity).mp : ((ShivTandavStotraEnglish) activity).mp;
    }

    private static State state(AppCompatActivity activity) {
        return shadowOf(player(activity)).getState();
    }

    @Test
    public void eachScreenShowsItsRawText() throws Exception {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            // The path is relative to the working directory, so the test expects to run from the
            // module folder; the comparison is exact, so any trimming by the screen fails it.
            String text = new String(Files.readAllBytes(Paths.get("src/main/res/raw", (String) screen[3])),
                    StandardCharsets.UTF_8);

            assertEquals(text, ((TextView) activity.findViewById((int) screen[2])).getText().toString());
        }
    }

    @Test
    public void playStartsAndPausePausesTheAudio() {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);

            activity.findViewById(R.id.text_navagraha_stotra_play).performClick();
            assertTrue(player(activity).isPlaying());
            activity.findViewById(R.id.text_navagraha_stotra_pause).performClick();
            assertEquals(State.PAUSED, state(activity));
        }
    }

    @Test
    public void languageButtonOpensTheOtherScreenAndStopsTheAudio() {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            activity.findViewById(R.id.text_navagraha_stotra_play).performClick();

            Intent next = click(activity, R.id.language_text_button);

            assertEquals(((Class<?>) screen[1]).getName(), next.getComponent().getClassName());
            // STOPPED, not END, shows that switching language stops the player without releasing
            // it.
            assertEquals(State.STOPPED, state(activity));
        }
    }

    @Test
    public void appsLinkOpensTheStorePage() {
        for (Object[] screen : SCREENS) {
            Intent next = click(open(screen[0]), R.id.apps_link_button);

            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio+Apps"),
                    next.getData());
        }
    }

    @Test
    public void backOpensMainStopsTheAudioAndShowsTheInterstitial() {
        for (Object[] screen : SCREENS) {
            // Without clearing, the first row's show entry would satisfy the second row's check.
            ShadowLog.clear();
            AppCompatActivity activity = open(screen[0]);
            activity.findViewById(R.id.text_navagraha_stotra_play).performClick();

            activity.onBackPressed();

            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(State.STOPPED, state(activity));
            assertTrue(interstitialShown());
        }
    }

    @Test
    public void switchAndBackWhileNothingPlaysLeaveTheAudioReady() {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);

            // Taking the language intent off the queue here lets the later getNextStartedActivity
            // see the intent that back starts.
            assertEquals(((Class<?>) screen[1]).getName(),
                    click(activity, R.id.language_text_button).getComponent().getClassName());
            activity.onBackPressed();

            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // PREPARED proves neither the switch nor back called stop, since stop from PREPARED
            // would leave STOPPED.
            assertEquals(State.PREPARED, state(activity));
        }
    }

    @Test
    public void closingAScreenReleasesItsPlayer() {
        for (Object[] screen : SCREENS) {
            knowTheAudio();
            // Built without open, so the media info is registered directly; destroy() after setup
            // must leave the player released.
            AppCompatActivity activity = Robolectric.buildActivity((Class<AppCompatActivity>) screen[0])
                    .setup().destroy().get();

            assertEquals(State.END, state(activity));
        }
    }

    @Test
    public void englishScreenLoadsItsBanner() {
        AdView banner = open(ShivTandavStotraEnglish.class, null).findViewById(R.id.adView_stotra);

        // The text "Ad" appears only once loadAd has run on the layout's banner during setup.
        assertEquals("Ad", banner.getText().toString());
    }
}
