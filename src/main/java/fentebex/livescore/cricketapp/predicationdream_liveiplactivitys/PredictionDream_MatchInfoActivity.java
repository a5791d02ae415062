/*
 * Match information screen with one tab per team. onCreate sets the action bar and loads a banner
 * ad into its container. It reads the two team names from the intent extras to title the tabs and
 * links a ViewPager to them in both directions. The back image and the action bar's up arrow both
 * lead to onBackPressed. The pager adapter creates a fixed fragment type for each team, with no
 * arguments.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

import fentebex.livescore.cricketapp.R;

import app.match.MatchInfoTeam1Fragment;
import app.match.MatchInfoTeam2Fragment;
import app.cricket.live.ads.BannerAdManager;

public class PredictionDream_MatchInfoActivity extends AppCompatActivity {



    public FrameLayout bannerLayout;
    public TextView titleView;
    public String team1Name;

    public String team2Name;

    /**
     * Enables the home and up affordances so the arrow appears; its tap arrives in
     * onSupportNavigateUp. The bar's background is set to the colorPrimary resource.
     */
    public void setupActionBar(String title)
    {
        ActionBar supportActionBar = getSupportActionBar();

        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));

        supportActionBar.setTitle(title);
        supportActionBar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_match_info);

        setupActionBar("Match Information");
        RelativeLayout bannerContainer = findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(PredictionDream_MatchInfoActivity.this, bannerContainer);

        ImageView imgBack = findViewById(R.id.imgback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The tab titles come from the "team1_name" and "team2_name" extras. They stay null when
        // this branch does not run.
        if (getIntent() != null) {
            team1Name = getIntent().getExtras().getString("team1_name");
            team2Name = getIntent().getExtras().getString("team2_name");
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(team1Name));
        tabLayout.addTab(tabLayout.newTab().setText(team2Name));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count equals the two tabs just added, so getItem only sees positions 0 and 1.
        PredictionDream_MatchInfoActivity.InfoPagerAdapter adapter = new PredictionDream_MatchInfoActivity.InfoPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Together with the tab listener below, this keeps swipes and tab taps in step.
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

    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    public class InfoPagerAdapter extends FragmentStatePagerAdapter
    {
        public int pageCount = 0;

        public InfoPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        /**
         * Position 0 shows the first team's fragment and position 1 the second's; each is created
         * fresh, with no arguments.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new MatchInfoTeam1Fragment();
                case 1:
                    return new MatchInfoTeam2Fragment();
                default:
                    return null;
            }
        }
    }
}
