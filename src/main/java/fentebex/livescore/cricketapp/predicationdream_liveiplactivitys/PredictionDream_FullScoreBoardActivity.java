package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import d.b.o0;
import d.r.b.y;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Data;
import fentebex.livescore.cricketapp.predicationdream_model.TeamBet;

import app.build.ui.UiHelper;
import app.match.ScoreboardFragment;
import app.match.TeamScoreboardFragment;

import e.d.f.w.g_2;
import e.d.f.w.i_2;
import e.d.f.w.w;
import e.d.g.f_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Two-tab scoreboard for one match. The tab titles come from the TeamBet extra and are ordered by
 * which team is batting.
 */
public class PredictionDream_FullScoreBoardActivity extends d.c.b.e_2 {



    /**
     * Static, so the value is shared by every instance; the "pos" extra of the latest opened
     * screen overwrites it.
     */
    public static String position = "";
    public static final String ERROR_TAG = "error";
    public LinearLayout contentLayout;
    public g_2 dataReference;
    public w valueListener;
    public String team1Title = "Team 1";
    public String team2Title = "Team 2";
    public TeamBet teamBet;
    public String playingTeam;
    public Boolean isPurchased = false;
    public String title = "Detail Description";
    public Data scoreData;

    /**
     * The callback parses only the "data" object under "LiveLine" into scoreData. If either key is
     * missing, or is not an object, getJSONObject throws inside the try and scoreData keeps its
     * previous value.
     */
    public void loadScoreData() {
        try {
            Log.e("resut",""+dataReference);
            valueListener = new w() {
                @Override
                public void a(e.d.f.w.e_2 databaseError) {
                    Log.e(ERROR_TAG,""+databaseError);
                }

                @Override
                @o0(api = Build.VERSION_CODES.KITKAT)
                public void b(e.d.f.w.d_2 dataSnapshot) {
                    try {
                        Map<String, Object> resultMap = (Map<String, Object>) dataSnapshot.i();
                        JSONObject scoreObject = new JSONObject(resultMap);
                        f_2 gson = new f_2();
                        scoreData = gson.n(scoreObject.getJSONObject("LiveLine").getJSONObject("data").toString(), Data.class);
                        Log.i("TeamName",  team2Title);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            dataReference.d(valueListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UiHelper.applyWindowStyle(getWindow(), this);
        setContentView(R.layout.predication_ipl_activity_recentmatchdetail1);
        // Reads the purchase flag from the same prefs file that
        // PredictionDream_Recentmatchballbyactivity names. It defaults to false when nothing was
        // ever stored.
        SharedPreferences preferences = getSharedPreferences(PredictionDream_Recentmatchballbyactivity.PREFS_NAME, MODE_PRIVATE);
        isPurchased = preferences.getBoolean("ispurchase", false);
        setupView();
    }

    public void setupView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().X(true);
        getSupportActionBar().c0(true);
        getSupportActionBar().z0("Detail Description");
        dataReference = i_2.g().k();
        loadScoreData();

        // Extras replace the defaults only when a bundle exists. A bundle without "title" sets
        // title to null instead of keeping "Detail Description".
        if (getIntent().getExtras() != null) {
            teamBet = (TeamBet) getIntent().getSerializableExtra("current_score_obj");
            playingTeam = getIntent().getExtras().getString("playing_team");
            position = getIntent().getExtras().getString("pos");
            title = getIntent().getExtras().getString("title");
        }
        // Replaces the fixed title set a few lines above with the one passed in.
        getSupportActionBar().z0(title);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // "team_1" puts the TeamBet title first and the bowling team second; any other value swaps
        // them. Tab 0 always shows team1Title.
        if (playingTeam.equals("team_1")) {
            team1Title = teamBet.getTitle();
            team2Title = teamBet.getBowling_team_title();
        } else {
            team2Title = teamBet.getTitle();
            team1Title = teamBet.getBowling_team_title();
        }
        tabLayout.e(tabLayout.D().D(team1Title));
        tabLayout.e(tabLayout.D().D(team2Title));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // The page count is taken from the tab count, here 2, so the tabs must be added before
        // this line for the pager and tabs to match.
        PredictionDream_FullScoreBoardActivity.ScorePagerAdapter adapter = new PredictionDream_FullScoreBoardActivity.ScorePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.c(new TabLayout.m_2(tabLayout));
        // Selecting a tab sets the pager's current item, so taps and swipes stay in step.
        tabLayout.setOnTabSelectedListener(new TabLayout.f_2() {
            @Override
            public void a(TabLayout.i_2 tab) {

            }

            @Override
            public void b(TabLayout.i_2 tab) {
                viewPager.setCurrentItem(tab.k());
            }

            @Override
            public void c(TabLayout.i_2 tab) {

            }
        });

    }

    /**
     * Pager with pages 0 and 1 only; any other position yields null.
     */
    public class ScorePagerAdapter extends y {
        public int pageCount = 0;

        public ScorePagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.pageCount = count;
        }

        @Override
        public int e() {
            return this.pageCount;
        }

        @Override
        public Fragment v(int position) {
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

        // The toolbar home button closes this screen.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
