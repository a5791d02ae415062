/*
 * Shows the batting details of one finished match as two team tabs, with a banner ad and a menu
 * item that opens the ball-by-ball screen. setupTabs copies the team names, a position string, the
 * serialized RecentMatchModel and a title from the intent extras into fields. It then builds the
 * tabs and a pager whose adapter hands those fields to the two batting fragments. The back image,
 * the up arrow and the system back key all go through onBackPressed, which finishes the activity
 * only from the callback given to AdActionGate.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.RecentMatchModel;

import app.build.ui.UiHelper;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.BannerAdManager;
import app.match.Team1BattingFragment;
import app.match.Team2BattingFragment;

public class PredictionDream_RecentMatchDetail extends AppCompatActivity {

    public String team1 = "Team 1"; // Set default value
    public String team2 = "Team 2";
    public String detailTitle = "Detail Description"; // Set default value
    /**
     * Static, so it holds the "pos" extra of the most recently set up detail screen across
     * instances. It starts as an empty string, and onOptionsItemSelected forwards it as the "key"
     * extra that PredictionDream_Recentmatchballbyactivity reads as its match key.
     */
    public static String position = "";
    public RecentMatchModel matchModel;

    public void setupTabs() {
        // Without extras the defaults above stay in place. With extras, each field takes the
        // extra's value, which is null for a missing key, so a missing "team1" gives a null tab
        // label rather than "Team 1".
        if(getIntent().getExtras() != null) {
            team1 = getIntent().getExtras().getString("team1");
            team2 = getIntent().getExtras().getString("team2");
            position = getIntent().getExtras().getString("pos");
            matchModel = (RecentMatchModel) getIntent().getSerializableExtra("matchrecent");
            detailTitle = getIntent().getExtras().getString("title");
        }
        // The fields must be filled before this point, because the tab labels use team1 and team2
        // and the adapter reads the fields when it builds each page.
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(team1));
        tabLayout.addTab(tabLayout.newTab().setText(team2));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Two tabs give two pages, matching the adapter's cases 0 and 1.
        final RecentDetailPagerAdapter adapter = new RecentDetailPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ColorDrawable colorDrawable
                = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setTitle(title);
        actionBar.show();
    }

    @Override
    public void onBackPressed() {
        // finish is called only inside the callback, so the screen closes when AdActionGate
        // invokes it, not at the moment back is pressed.
        AdActionGate.getInstance().runAfterAd(this, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UiHelper.applyWindowStyle(getWindow(), this);
        setContentView(R.layout.predication_ipl_activity_recentmatchdetail);

        final RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(this, bannerContainer);

        // The banner is requested before the tabs are built. setupTabs runs after setContentView
        // because it looks up views in that layout.
        setupTabs();

        ImageView img_back = (ImageView) findViewById(R.id.imgback);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.recent_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Passes the static position string on as "key"; the item event still goes to the
        // superclass afterwards.
        if (id == R.id.action_data) {
            Intent intent = new Intent(this, PredictionDream_Recentmatchballbyactivity.class);
            intent.putExtra("key", PredictionDream_RecentMatchDetail.position);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    public class RecentDetailPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public RecentDetailPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new Team1BattingFragment();
                    bundle = new Bundle();
                    break;
                case 1:
                    fragment = new Team2BattingFragment();
                    bundle = new Bundle();
                    break;
                default:
                    return null;
            }

            // Both pages get the same three arguments, and only the fragment class differs between
            // them.
            bundle.putString("team1", team1);
            bundle.putString("team2", team2);
            // matchModel is null when the intent had no "matchrecent" extra or no extras at all.
            bundle.putSerializable("current_score_obj", matchModel);
            fragment.setArguments(bundle);
            return fragment;
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
