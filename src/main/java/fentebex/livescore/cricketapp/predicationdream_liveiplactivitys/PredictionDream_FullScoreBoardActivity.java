/*
 * Two-tab scoreboard screen for one match. onCreate keeps the screen on, reads the "ispurchase"
 * flag and calls setupView. setupView sets the toolbar, registers a Firebase listener that parses
 * LiveLine/data into scoreData, and reads the TeamBet and batting side from the intent. From those
 * it names the tabs, then links a ViewPager and the tabs so that each follows the other. Both
 * pages get the same arguments, and onDestroy detaches the listener.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Data;
import fentebex.livescore.cricketapp.predicationdream_model.TeamBet;

import app.build.ui.UiHelper;
import app.match.ScoreboardFragment;
import app.match.TeamScoreboardFragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public class PredictionDream_FullScoreBoardActivity extends AppCompatActivity {



    /**
     * Static, so the value from the last "pos" extra is shared by every instance of this activity.
     */
    public static String position = "";
    public static final String ERROR_TAG = "error";
    public LinearLayout contentLayout;
    public DatabaseReference dataReference;
    public ValueEventListener valueListener;
    public String team1Title = "Team 1";
    public String team2Title = "Team 2";
    public TeamBet teamBet;
    public String playingTeam;
    /**
     * Read from shared preferences in onCreate, defaulting to false when the key is absent.
     */
    public Boolean isPurchased = false;
    public String title = "Detail Description";
    /**
     * Filled by the database listener on each change and replaced whole each time.
     */
    public Data scoreData;

    /**
     * The listener is registered on whatever dataReference points to; setupView sets it to the
     * database root, so any change anywhere in the database triggers a new parse.
     */
    public void loadScoreData() {
        try {
            Log.e("resut",""+dataReference);
            valueListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.e(ERROR_TAG,""+databaseError);
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        Map<String, Object> resultMap = (Map<String, Object>) dataSnapshot.getValue();
                        JSONObject scoreObject = new JSONObject(resultMap);
                        Gson gson = new Gson();
                        // The path is LiveLine, then data. If either key is missing, getJSONObject
                        // throws, the catch prints the trace, and scoreData keeps its previous
                        // value.
                        scoreData = gson.fromJson(scoreObject.getJSONObject("LiveLine").getJSONObject("data").toString(), Data.class);
                        Log.i("TeamName",  team2Title);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            // The listener is assigned to the field before registration so that onDestroy can
            // remove the same instance.
            dataReference.addValueEventListener(valueListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UiHelper.applyWindowStyle(getWindow(), this);
        setContentView(R.layout.predication_ipl_activity_recentmatchdetail1);
        // Shares the preferences file named by
        // PredictionDream_Recentmatchballbyactivity.PREFS_NAME, so the purchase flag written there
        // is read here.
        SharedPreferences preferences = getSharedPreferences(PredictionDream_Recentmatchballbyactivity.PREFS_NAME, MODE_PRIVATE);
        isPurchased = preferences.getBoolean("ispurchase", false);
        setupView();
    }

    public void setupView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Detail Description");
        // getReference with no path gives the root of the database.
        dataReference = FirebaseDatabase.getInstance().getReference();
        loadScoreData();

        // Without extras, the fields keep their defaults, such as the title "Detail Description".
        if (getIntent().getExtras() != null) {
            teamBet = (TeamBet) getIntent().getSerializableExtra("current_score_obj");
            playingTeam = getIntent().getExtras().getString("playing_team");
            position = getIntent().getExtras().getString("pos");
            title = getIntent().getExtras().getString("title");
        }
        getSupportActionBar().setTitle(title);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The batting side decides which tab shows the TeamBet title. For example, with
        // playing_team "team_2", title "X" and bowling title "Y", the tabs read "Y" then "X".
        if (playingTeam.equals("team_1")) {
            team1Title = teamBet.getTitle();
            team2Title = teamBet.getBowling_team_title();
        } else {
            team2Title = teamBet.getTitle();
            team1Title = teamBet.getBowling_team_title();
        }
        tabLayout.addTab(tabLayout.newTab().setText(team1Title));
        tabLayout.addTab(tabLayout.newTab().setText(team2Title));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // The page count is the tab count, 2 here, so the pager only asks for positions 0 and 1.
        PredictionDream_FullScoreBoardActivity.ScorePagerAdapter adapter = new PredictionDream_FullScoreBoardActivity.ScorePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swiping moves the tab indicator; the tab listener below does the reverse, so tabs and
        // pages stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Builds the two pages on demand. Position 0 is a TeamScoreboardFragment and position 1 a
     * ScoreboardFragment. Both receive the same team titles, batting side and TeamBet in their
     * arguments.
     */
    public class ScorePagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount = 0;

        public ScorePagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.pageCount = count;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundleShip = null;
            switch (position) {
                case 0:
                    fragment = new TeamScoreboardFragment();
                    bundleShip = new Bundle();
                    bundleShip.putString("team1", team1Title);
                    bundleShip.putString("team2", team2Title);
                    bundleShip.putString("playing_team", playingTeam);
                    bundleShip.putSerializable("current_score_obj", teamBet);
                    fragment.setArguments(bundleShip);
                    return fragment;

                case 1:
                    fragment = new ScoreboardFragment();
                    bundleShip = new Bundle();
                    bundleShip.putString("team1", team1Title);
                    bundleShip.putString("team2", team2Title);
                    bundleShip.putString("playing_team", playingTeam);
                    bundleShip.putSerializable("current_score_obj", teamBet);
                    fragment.setArguments(bundleShip);
                    return fragment;


                default:

                    return null;
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * valueListener is null until loadScoreData has run, so it is checked before being
     * handed back to dataReference.
     */
    @Override
    public void onDestroy() {
        if (dataReference != null && valueListener != null)
            dataReference.removeEventListener(valueListener);
        super.onDestroy();
    }
}
