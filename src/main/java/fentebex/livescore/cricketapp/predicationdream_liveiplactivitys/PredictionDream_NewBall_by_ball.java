/*
 * Shows the ball-by-ball view of one match as two swipeable inning pages. onCreate reads a
 * purchase flag from the preferences file named by
 * PredictionDream_Recentmatchballbyactivity.PREFS_NAME, wires the back image to the default back
 * handling, then calls setupTabs. setupTabs builds two tabs and a pager whose adapter creates the
 * inning fragments on demand. Each fragment receives the "matchId" extra of the launching intent,
 * so the intent must carry extras for the pages to build.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

import fentebex.livescore.cricketapp.R;

import app.match.BallByBallFirstInningFragment2;
import app.match.BallByBallSecondInningFragment2;

public class PredictionDream_NewBall_by_ball extends AppCompatActivity {
    public FrameLayout container;
    public TextView tvTeam1;
    public LinearLayout container_match;
    /**
     * Read from the "ispurchase" key in onCreate; it stays false when that key has never been
     * written.
     */
    public Boolean isPurchased=false;
    public ImageView img_back;

    public void setupTabs() {
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Inning 1"));
        tabLayout.addTab(tabLayout.newTab().setText("Inning 2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count comes from the tab count, two here, so the adapter is only asked for
        // positions 0 and 1, the ones the tabs can select.
        final BallByBallPagerAdapter adapter = new BallByBallPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Listeners run in both directions to keep the two widgets in step: swiping the pager
        // moves the tab indicator, and tapping a tab (below) moves the pager to the same index.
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

    /**
     * Turns on the up arrow, paints the bar with colorPrimary and sets the title. The up arrow
     * leads to onSupportNavigateUp, which goes back.
     */
    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setTitle(title);
        actionBar.show();
    }

    public class BallByBallPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public BallByBallPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }


        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new BallByBallFirstInningFragment2();
                    bundle = new Bundle();
                    break;
                case 1:
                    fragment = new BallByBallSecondInningFragment2();
                    bundle = new Bundle();
                    break;
                default:
                    // Positions beyond 1 give no fragment; getCount keeps the pager from asking
                    // for them while pageCount is 2.
                    return null;
            }
            // Both fragments get the same match id. getExtras() is used directly, so the launching
            // intent must have extras.
            bundle.putString("matchId", getIntent().getExtras().getString("matchId"));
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
        setContentView(R.layout.predication_ipl_activity_new_ball_by_ball);
        // The file name is shared with PredictionDream_Recentmatchballbyactivity, so both screens
        // read the same purchase flag.
        SharedPreferences settings = getSharedPreferences(PredictionDream_Recentmatchballbyactivity.PREFS_NAME, 0); // 0 - for private mode
        isPurchased= settings.getBoolean("ispurchase", false);

        img_back=(ImageView) findViewById(R.id.imgback);
        img_back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after setContentView because it looks up the tab layout and pager in the inflated
        // layout.
        setupTabs();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
