/*
 * Shows the stotra text, read from a raw resource, with play and pause buttons for a bundled audio
 * track. It also has a button that switches to ShivTandavStotraEnglish and a button that opens a
 * web link. onCreate builds a single MediaPlayer that is shared by the play, pause, language and
 * back handlers and released in onDestroy. An interstitial ad is loaded asynchronously and is
 * shown only on back, after MainActivity has been started.
 */
package tortato.shivtandavstotra;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShivTandavStotra extends AppCompatActivity {
    private static final String TAG = "ContentValues";
    Button apps_link_button;
    Button language_text_button, start, pause;
    private AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 0.3F);
    /**
     * Created once in onCreate and released in onDestroy. Every handler in this class uses this
     * one instance, so it is valid only between those two calls.
     */
    MediaPlayer mp;
    private AdView adView_stotra, adView_stotra1;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiv_tandav_stotra);

        language_text_button = findViewById(R.id.language_text_button);
        language_text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language_text_button.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), ShivTandavStotraEnglish.class);
                startActivity(i);

                // The English screen builds its own player on the same audio resource. Stopping
                // this one keeps the two tracks from playing at once when the user switches while
                // audio is running.
                if (mp.isPlaying())
                    mp.stop();

            }
        });

        start = findViewById(R.id.text_navagraha_stotra_play);
        pause = findViewById(R.id.text_navagraha_stotra_pause);

        // create returns a player that is already prepared for the raw audio, so the play button
        // can call start directly with no prepare step.
        mp = MediaPlayer.create(this, R.raw.shivtandavstotra_audio);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start.startAnimation(buttonClick);
                // After a pause, start resumes from the paused position. On the first press it
                // plays from the beginning.
                mp.start();
            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause.startAnimation(buttonClick);
                mp.pause();
            }
        });

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        // Same asynchronous load as on the home screen. The result is used only by onBackPressed,
        // so an ad that has not arrived by then is skipped.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        TextView textView = findViewById(R.id.text_shivtandav_stotra);
        InputStream inputStream = getResources().openRawResource(R.raw.shivtandavstotra);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Copies the resource one byte at a time until read returns -1, the end of the stream. For
        // example, a 3-byte file gives three writes and then a fourth read that ends the loop.
        int i;
        try{
            i = inputStream.read();
            while(i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch(IOException e) {
            // On an IOException, the bytes read before the failure are still shown by setText
            // below.
            e.printStackTrace();
        }
        // toString decodes the collected bytes with the platform default charset.
        textView.setText(byteArrayOutputStream.toString());

        apps_link_button = findViewById(R.id.apps_link_button);
        apps_link_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apps_link_button.startAnimation(buttonClick);
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio+Apps");
                // ACTION_VIEW hands the link to whichever installed app handles web URIs.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releasing before super frees the native player, and mp must not be used after this line.
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        if (mp.isPlaying())
            mp.stop();

        // Starts a new MainActivity rather than finishing this screen, which stays in the back
        // stack. The ad is then shown over the home screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

        if (mInterstitialAd != null){
            mInterstitialAd.show(ShivTandavStotra.this);
        }

    }


}
