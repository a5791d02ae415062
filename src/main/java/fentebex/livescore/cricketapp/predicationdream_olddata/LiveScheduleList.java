/*
 * Shows a fixed list of match fixtures in a RecyclerView, with a banner ad at the top and a search
 * box that filters the list. onCreate loads the layout and banner, fills scheduleList through
 * addlist, and then hands that list to the adapter in setUpRecylerView. Text typed in the
 * options-menu search view goes straight to the adapter's filter. The toolbar image, the up button
 * and the system back button all go through the ad gate, and finish then plays a slide-out
 * transition.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.LiveCricketMatch_Adapter.PredictionDream_ScheduleAdapter;
import fentebex.livescore.cricketapp.predicationdream_olddata.Model.ModelClass1;

import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.List;

public class LiveScheduleList extends AppCompatActivity {

    /**
     * The adapter is given this same reference. addlist makes it point to a new ArrayList each
     * time it runs.
     */
    public List<ModelClass1> scheduleList;
    public PredictionDream_ScheduleAdapter adapter;

    /**
     * Builds 31 rows: numbered matches 30 to 56, then four playoff rows. Each row passes a title,
     * two drawable ids, a venue name and a free-text time string to ModelClass1. The times are
     * never parsed, so the order on screen is only the order of insertion here.
     */
    public void addlist() {
        scheduleList = new ArrayList<>();
        scheduleList.add(new ModelClass1("30th Match", R.drawable.csk, R.drawable.micon, "Dubai","19 septembar 2021, Sunday - 7:30 PM IST"));

        scheduleList.add(new ModelClass1("31st Match", R.drawable.kkricon, R.drawable.rcbion, "Abu Dhabi","20 septembar 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("32nd Match", R.drawable.kp, R.drawable.rricon, "Dubai", "21 septembar 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("33rd Match", R.drawable.dcicon, R.drawable.srhicon, "Dubai", "22 septembar 2021, Wednesday - 7:30 PM IST"));

        scheduleList.add(new ModelClass1("34th Match", R.drawable.micon, R.drawable.kkricon, "Abu Dhabi", "23 septembar 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("35th Match", R.drawable.rcbion, R.drawable.cskicon, "Sharjah", "24 septembar 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("36th Match", R.drawable.dcicon, R.drawable.rricon, "Abu Dhabi", "25 septembar 2021, Saturday - 3:30 PM IST"));


        scheduleList.add(new ModelClass1("37th Match", R.drawable.srhicon, R.drawable.kp, "Sharjah", "25 septembar 2021, Saturday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("38th Match", R.drawable.cskicon, R.drawable.kkricon, "Abu Dhabi", "26 September 2021 , Sunday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("39th Match", R.drawable.rcbion, R.drawable.micon, "Dubai", "26 September 2021, Sunday,  - 7:30 PM IST"));


        scheduleList.add(new ModelClass1("40th Match", R.drawable.srhicon, R.drawable.rricon, "Dubai", "27 September 2021, Monday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("41th Match", R.drawable.kkricon, R.drawable.dcicon, "Sharjah", "28 September 2021, Tuesday - 3:30 PM IST"));

        scheduleList.add(new ModelClass1("42th Match", R.drawable.micon, R.drawable.kp, "Abu Dhabi", "28 September 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("43th Match", R.drawable.rricon, R.drawable.rcbion, "Dubai", "29 September 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("44th Match", R.drawable.srhicon, R.drawable.cskicon, "Sharjah", "30 September 2021, Thursday- 7:30 PM IST"));

        scheduleList.add(new ModelClass1("45th Match", R.drawable.kkricon, R.drawable.kp, "Dubai", "1 October 2021, Friday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("46th Match", R.drawable.micon, R.drawable.dcicon, "Sharjah", "2 October 2021, Saturday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("47th Match", R.drawable.rricon, R.drawable.cskicon, "Abu Dhabi", "2 October 2021, Saturday - 7:30 PM IST"));

        scheduleList.add(new ModelClass1("48th Match", R.drawable.rcbion, R.drawable.kp, "Sharjah", "3 October 2021, Sunday- 3:30 PM IST"));
        scheduleList.add(new ModelClass1("49th Match", R.drawable.kkricon, R.drawable.srhicon, "Dubai", "3 October 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("50th Match", R.drawable.dcicon, R.drawable.cskicon, "Dubai", "4 October 2021, Monday- 7:30 PM IST"));
        scheduleList.add(new ModelClass1("51st Match", R.drawable.rricon, R.drawable.micon, "Sharjah", "5 October 2021, Tuesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("52nd Match", R.drawable.rcbion, R.drawable.srhicon, "Abu Dhabi", "6 October 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("53rd Match", R.drawable.cskicon, R.drawable.kp, "Dubai", "7 October 2021, Thursday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("54th Match", R.drawable.kkricon, R.drawable.rricon, "Sharjah", "7 October 2021, Thursday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("55th Match", R.drawable.srhicon, R.drawable.micon, "Abu Dhabi", "8 October 2021, Friday - 3:30 PM IST"));
        scheduleList.add(new ModelClass1("56th Match", R.drawable.rcbion, R.drawable.dcicon, "Dubai", "8 October 2021, Friday - 7:30 PM IST"));


        // The playoff rows use the two help drawables for both sides in place of team images, and
        // switch which one comes first on each row.
        scheduleList.add(new ModelClass1("Qualifier-1", R.drawable.help, R.drawable.ic_help, "Dubai","10 October 2021, Sunday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("Eliminator", R.drawable.ic_help, R.drawable.help, "Sharjah","11 October 2021, Monday- 7:30 PM IST"));
        scheduleList.add(new ModelClass1("Qualifier-2", R.drawable.help, R.drawable.ic_help, "Sharjah","13 October 2021, Wednesday - 7:30 PM IST"));
        scheduleList.add(new ModelClass1("FINAL", R.drawable.ic_help, R.drawable.help, "Dubai"," 15 October 2021, Friday- 7:30 PM IST"));

    }

    /**
     * Every exit from this screen ends here. The transition is set just before super.finish so the
     * screen slides out to the right.
     */
    @Override
    public void finish() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }

    /**
     * Does not call super. The activity closes only when AdActionGate calls callbackCall, which in
     * turn runs finish.
     */
    @Override
    public void onBackPressed() {

        AdActionGate.getInstance().runAfterAd(LiveScheduleList.this,new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_schedule_list);
        // The cast assumes banner_container is a RelativeLayout in this layout. BannerAdManager
        // loads the banner into that view.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(this, layout);

        final ImageView imgback = (ImageView) findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same ad-gated path as the system back button.
                onBackPressed();
            }
        });
        // The order matters. setUpRecylerView builds the adapter from scheduleList, so addlist
        // must fill the list first or the adapter would get null.
        this.addlist();
        this.setUpRecylerView();

    }

    /**
     * Inflates search_option and casts the action_search item's action view to SearchView. A
     * different action view in that menu would throw ClassCastException.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.search_option, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // Shows a Done key on the keyboard instead of a search key.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling. Filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                // Runs on every keystroke, and the text is passed as-is. Clearing the box
                // therefore filters with an empty string. This relies on adapter having been set
                // in onCreate.
                adapter.getFilter().filter(s);

                return false;
            }
        });


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the action-bar up button. It triggers the gated back path, but the
        // method still falls through to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }



        return super.onOptionsItemSelected(item);
    }

    /**
     * setHasFixedSize tells RecyclerView that content changes won't change its own size. A default
     * LinearLayoutManager lays the rows out vertically.
     */
    public void setUpRecylerView() {
        RecyclerView recylerviewID = (RecyclerView) findViewById(R.id.recylerviewID);
        recylerviewID.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        adapter = new PredictionDream_ScheduleAdapter(LiveScheduleList.this, scheduleList);

        recylerviewID.setLayoutManager(linearLayoutManager);
        recylerviewID.setAdapter(adapter);
    }

}
