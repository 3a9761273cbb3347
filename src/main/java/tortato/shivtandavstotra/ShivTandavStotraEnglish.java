/*
 * Shows the English stotra text, read from a raw resource, with play and pause buttons for the
 * same bundled audio track used by ShivTandavStotra. It also has a button that switches back to
 * that screen, a banner ad, and a button that opens a web link. One MediaPlayer is created in
 * onCreate, shared by the play, pause, language and back handlers, and released in onDestroy. An
 * interstitial ad is loaded asynchronously and shown only when back is pressed, after MainActivity
 * is started.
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

public class ShivTandavStotraEnglish extends AppCompatActivity {
    private static final String TAG = "ContentValues";
    Button language_text_button, start, pause;
    private AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 0.3F);
    /**
     * The single player for this screen. It is valid from its creation in onCreate until release
     * in onDestroy, and every listener below calls into it.
     */
    MediaPlayer mp;
    Button apps_link_button;
    private AdView adView_stotra, adView_stotra1;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiv_tandav_stotra_english);

        language_text_button = findViewById(R.id.language_text_button);
        language_text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language_text_button.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), ShivTandavStotra.class);
                startActivity(i);

                // ShivTandavStotra creates its own player for the same audio, so this one is
                // stopped to keep only one track sounding after the switch.
                if (mp.isPlaying())
                    mp.stop();

            }
        });

        start = findViewById(R.id.text_navagraha_stotra_play);
        pause = findViewById(R.id.text_navagraha_stotra_pause);

        // create hands back an already prepared player for the raw track, so start can be called
        // directly from the play button.
        mp = MediaPlayer.create(this, R.raw.shivtandavstotra_audio);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start.startAnimation(buttonClick);
                mp.start();
            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause.startAnimation(buttonClick);
                // pause keeps the playback position, so the next press of play continues from
                // there instead of restarting.
                mp.pause();
            }
        });

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        // The ad arrives later through the callback. Only onBackPressed uses it, so if it has not
        // loaded when back is pressed, no ad is shown.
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

        adView_stotra = findViewById(R.id.adView_stotra);
        // Loads the banner in the layout, reusing the request object built above for the
        // interstitial load.
        adView_stotra.loadAd(interstitialAdRequest);

        TextView textView = findViewById(R.id.text_shivtandav_stotra_english);
        InputStream inputStream = getResources().openRawResource(R.raw.shivtandavstotra_english);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try{
            i = inputStream.read();
            // Reads until read returns -1 at the end of the stream, writing each byte into the
            // buffer. An empty resource gives no writes and an empty text view.
            while(i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch(IOException e) {
            // Any bytes copied before an IOException are kept and still displayed below.
            e.printStackTrace();
        }
        // The buffer is decoded to text with the platform default charset.
        textView.setText(byteArrayOutputStream.toString());

        apps_link_button = findViewById(R.id.apps_link_button);
        apps_link_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apps_link_button.startAnimation(buttonClick);
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio+Apps");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The link opens in whichever app handles ACTION_VIEW for web addresses.
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Frees the native player before super.onDestroy. Any later use of mp would act on a
        // released player.
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        if (mp.isPlaying())
            mp.stop();

        // This screen is not finished and stays beneath the new MainActivity, whose back handler
        // uses finishAffinity to clear the task. The interstitial then appears over the home
        // screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

        if (mInterstitialAd != null){
            mInterstitialAd.show(ShivTandavStotraEnglish.this);
        }
    }

}
