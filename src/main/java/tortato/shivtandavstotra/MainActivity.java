/*
 * Home screen with two buttons: the first opens ShivTandavStotra and the second opens
 * ShivTandavStotraEnglish. onCreate starts loading an interstitial ad, and the load callback
 * either fills mInterstitialAd or clears it. Each click opens its screen and shows that ad only if
 * it has arrived, then clears the field, so one loaded ad is shown at most once. Pressing back
 * leaves the app.
 */
package tortato.shivtandavstotra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "ContentValues";
    Button start_button1, start_button2;
    private AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 0.3F);
    private AdView adView_main;
    /**
     * Null until the load callback delivers an ad, after a failed load, and after either button
     * has shown it. Both click handlers read and clear this one field.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        // The load runs asynchronously and starts once per onCreate, so a click before onAdLoaded
        // runs just opens the screen with no ad.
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

        start_button1 = findViewById(R.id.start_button1);
        start_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_button1.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), ShivTandavStotra.class);
                startActivity(i);

                // The ad is shown after startActivity, so it appears on top of the newly opened
                // stotra screen. An ad shows only once, so the reference is then cleared.
                if (mInterstitialAd != null){
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd = null;
                }
            }
        });

        start_button2 = findViewById(R.id.start_button2);
        // Same steps as the first button. Because both buttons share mInterstitialAd, whichever is
        // clicked first uses up the ad and the other then shows none.
        start_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_button2.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), ShivTandavStotraEnglish.class);
                startActivity(i);

                if (mInterstitialAd != null){
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd = null;
                }
            }
        });




    }

    @Override
    public void onBackPressed(){
        // The stotra screens come back here by starting a new MainActivity without finishing
        // themselves. finishAffinity closes this activity and those beneath it in the task,
        // instead of dropping back to a stotra screen.
        finishAffinity();
    }



}
