/*
 * Shows a full-screen set of eight team tiles with a native ad, and opens the squad list for
 * whichever tile is tapped. onCreate binds each tile, gives it an entrance animation and registers
 * the activity itself as their shared click listener. onClick maps the tapped tile's view id to a
 * short team code kept in the input field, then showSquadList passes that code as the "Team" extra
 * to PredictionDream_SquadList. Both forward navigation and leaving the screen go through
 * AdActionGate.runAfterAd, with the actual navigation placed inside its callback.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.NativeAdLoader;
import app.compat.base.BaseActivity;
import fentebex.livescore.cricketapp.R;

public class PredictionDream_Team extends BaseActivity implements View.OnClickListener {
    public ImageView back;
    /**
     * Set to this activity in onCreate; showSquadList casts it back to Activity, so it must not be
     * used before onCreate runs.
     */
    public Context mcontext;
    public int Item_Count = 0;
    public LinearLayout btn_chennai, btn_mumbhai, btn_kolkata, btn_hyder, btn_royal, btn_delhi, btn_kings, btn_rajsthan;
    /**
     * Team code from the last tile click, null until a tile is tapped; the showSquadList callback
     * reads it when the callback runs, not at click time.
     */
    public String input;

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_fragment_team);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mcontext = this;
        FrameLayout adContainerView = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAd(PredictionDream_Team.this, adContainerView);
        back = findViewById(R.id.back);
        // The on-screen back arrow reuses onBackPressed, so it passes through the same ad gate as
        // the system back key.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        btn_chennai = (LinearLayout) findViewById(R.id.btn_chennai);
        btn_mumbhai = (LinearLayout) findViewById(R.id.btn_mumbhai);
        btn_kolkata = (LinearLayout) findViewById(R.id.btn_kolkata);
        btn_hyder = (LinearLayout) findViewById(R.id.btn_hyder);
        btn_royal = (LinearLayout) findViewById(R.id.btn_royal);
        btn_delhi = (LinearLayout) findViewById(R.id.btn_delhi);
        btn_kings = (LinearLayout) findViewById(R.id.btn_kings);
        btn_rajsthan = (LinearLayout) findViewById(R.id.btn_rajsthan);

        // Each tile gets its own Animation instance from loadAnimation, with pairs of tiles
        // sharing an anim resource.
        btn_chennai.setAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        btn_mumbhai.setAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        btn_kolkata.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_left_to_right));
        btn_hyder.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_right_to_left));
        btn_royal.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_left_to_right));
        btn_delhi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_right_to_left));
        btn_kings.setAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        btn_rajsthan.setAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        // Mode 0 is MODE_PRIVATE; the count defaults to 0 when nothing has been stored under
        // count_key.
        SharedPreferences sp = getSharedPreferences("team_item_count", 0);
        Item_Count = sp.getInt("count_key", 0);

        // All eight tiles share this activity's onClick, which tells them apart only by view id.
        btn_chennai.setOnClickListener(this);
        btn_mumbhai.setOnClickListener(this);
        btn_kolkata.setOnClickListener(this);
        btn_hyder.setOnClickListener(this);
        btn_royal.setOnClickListener(this);
        btn_delhi.setOnClickListener(this);
        btn_kings.setOnClickListener(this);
        btn_rajsthan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch only records the code, e.g. tapping btn_kolkata leaves input as "KKR" before
        // navigation starts.
        if (v.getId() == R.id.btn_chennai) {
            input = "CSK";

        } else if (v.getId() == R.id.btn_mumbhai) {
            input = "MI";
        } else if (v.getId() == R.id.btn_kolkata) {
            input = "KKR";

        } else if (v.getId() == R.id.btn_hyder) {
            input = "SRH";
        } else if (v.getId() == R.id.btn_royal) {
            input = "RCB";
        } else if (v.getId() == R.id.btn_delhi) {
            input = "DC";

        } else if (v.getId() == R.id.btn_kings) {
            input = "KXIP";

        } else if (v.getId() == R.id.btn_rajsthan) {
            input = "RR";

        } else {
            // A click from any other view exits here, so neither navigation nor storeItem runs
            // with an earlier code.
            return;
        }
        // Navigation is requested first, then storeItem is called.
        showSquadList();
        storeItem();
    }

    @Override
    public void finish() {
        // The exit pairs slide_in_left with slide_out_right, the reverse of the forward transition
        // used in showSquadList.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        super.finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item goes through onBackPressed, and the call still falls through to
        // super, whose result is returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void storeItem() {

    }

    public void showSquadList() {
        // The intent is built only inside callbackCall, so nothing opens until AdActionGate
        // invokes the callback.
        AdActionGate.getInstance().runAfterAd((Activity) mcontext, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(PredictionDream_Team.this, PredictionDream_SquadList.class);
                // PredictionDream_SquadList receives the chosen team code under the key "Team".
                intent.putExtra("Team", input);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; the screen closes only when the callback calls
        // finish, which also applies the exit animation.
        AdActionGate.getInstance().runAfterAd(PredictionDream_Team.this, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
