/*
 * Shows the ball-by-ball data of a recent match as two inning pages. onCreate reads the purchase
 * flag from the "MyPref" preferences, titles the bar, takes the "key" extra as matchKey and then
 * builds the tabs and pager. The adapter creates the inning fragments on demand and passes
 * matchKey to each under the argument name "team1".
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

import fentebex.livescore.cricketapp.R;

import app.match.BallByBallFirstInningFragment;
import app.match.BallByBallSecondInningFragment;

public class PredictionDream_Recentmatchballbyactivity extends AppCompatActivity {
    public LinearLayout container_match;
    public Boolean isPurchased=false;
    /**
     * PredictionDream_NewBall_by_ball also uses this name to open the same preferences file, so
     * both screens share the "ispurchase" flag.
     */
    public static String PREFS_NAME="MyPref";
    /**
     * Set from the "key" extra, which PredictionDream_RecentMatchDetail fills with its static
     * position string.
     */
    public String matchKey;

    public void setupTabs() {
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Inning 1"));
        tabLayout.addTab(tabLayout.newTab().setText("Inning 2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count comes from the two tabs, matching the adapter's cases 0 and 1. The tab
        // and page listeners below keep the selection in step both ways.
        final RecentBallPagerAdapter adapter = new RecentBallPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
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

    public class RecentBallPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public RecentBallPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new BallByBallFirstInningFragment();
                    bundle = new Bundle();
                    break;
                case 1:
                    fragment = new BallByBallSecondInningFragment();
                    bundle = new Bundle();
                    break;
                default:
                    // Positions past 1 yield no fragment, and getCount never offers them while
                    // pageCount is 2.
                    return null;
            }
            // The key travels under the name "team1", so the inning fragments must read that name
            // to find it.
            bundle.putString("team1", matchKey);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_recentmatchballbyactivity);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
        isPurchased= settings.getBoolean("ispurchase", false);
        setActionBarTitle("Ball By Ball");
        // Read before setupTabs so matchKey is set when the adapter builds its first page.
        // getExtras() is used directly, so the intent must carry extras.
        matchKey = getIntent().getExtras().getString("key");
        setupTabs();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
