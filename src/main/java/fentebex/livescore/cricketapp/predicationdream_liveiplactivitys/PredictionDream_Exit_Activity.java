/*
 * Exit confirmation screen that loads a native ad into a frame and wires three buttons. Rate opens
 * the store page for the running package. No closes only this screen. Yes sends the task to the
 * back and removes it.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import fentebex.livescore.cricketapp.R;

import app.cricket.live.ads.NativeAdLoader;

public class PredictionDream_Exit_Activity extends Activity {

    public ImageView rateUsButton;
    public TextView noButton, yesButton;
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_exit);

        FrameLayout fa1 = (FrameLayout) findViewById(R.id.fa1);

        NativeAdLoader.getInstance().loadNativeAd(this, fa1);
        //Declaration of Id
        rateUsButton = (ImageView) findViewById(R.id.rate_us);
        noButton = (TextView) findViewById(R.id.img_no);
        yesButton = (TextView) findViewById(R.id.img_yes);

        //Clicks
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built from getPackageName, so it always points to whichever package
                // is running this code.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ""+getPackageName()));
                // NEW_TASK starts the store page in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });


        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The task is moved behind other apps first and then finished and removed from
                // recents. finishAndRemoveTask needs API 21, as the annotation states.
                moveTaskToBack(true);
                finishAndRemoveTask();
            }
        });
    }
}
