package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import d.r.b.y;

import fentebex.livescore.cricketapp.R;

import app.match.BallByBallFirstInningFragment;
import app.match.BallByBallSecondInningFragment;

/**
 * Shows both innings ball by ball for the match whose key arrives as the "key" extra.
 */
public class PredictionDream_Recentmatchballbyactivity extends d.c.b.e_2 {
    public LinearLayout container_match;
    public Boolean isPurchased=false;
    /**
     * Public and not final. PredictionDream_NewBall_by_ball reads the purchase flag from this same
     * file name.
     */
    public static String PREFS_NAME="MyPref";
    public String matchKey;

    public void setupTabs() {
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.e(tabLayout.D().D("Inning 1"));
        tabLayout.e(tabLayout.D().D("Inning 2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final RecentBallPagerAdapter adapter = new RecentBallPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.c(new TabLayout.m_2(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.f_2() {
            @Override
            public void b(TabLayout.i_2 tab) {
                viewPager.setCurrentItem(tab.k());
            }

            @Override
            public void a(TabLayout.i_2 tab) {

            }

            @Override
            public void c(TabLayout.i_2 tab) {
            }

        });
    }

    public void setActionBarTitle(String title) {
        d.c.b.a actionBar = getSupportActionBar();
        actionBar.l0(true);
        actionBar.X(true);
        actionBar.b0(true);
        ColorDrawable colorDrawable
                = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        actionBar.S(colorDrawable);
        actionBar.z0(title);
        actionBar.B0();
    }

    public class RecentBallPagerAdapter extends y {
        public int pageCount;

        public RecentBallPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment v(int position) {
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
                    return null;
            }
            // The match key reaches the fragments under the argument name "team1", not "key".
            bundle.putString("team1", matchKey);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int e() {
            return pageCount;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_recentmatchballbyactivity);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
        isPurchased= settings.getBoolean("ispurchase", false);
        // Requires a support action bar, or this call throws.
        setActionBarTitle("Ball By Ball");
        // The intent must carry extras, or this throws. Set before setupTabs, so every page built
        // afterwards receives it.
        matchKey = (String) getIntent().getExtras().getString("key");
        setupTabs();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
