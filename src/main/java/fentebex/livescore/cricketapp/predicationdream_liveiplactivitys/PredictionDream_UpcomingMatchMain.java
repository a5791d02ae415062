/*
 * Lists upcoming matches read from the Firebase Realtime Database node "UpcommingMatch". onCreate
 * keeps the screen on, reads the "ispurchase" flag, sets the title, makes the reference and calls
 * initList, which binds the ListView before loadMatches registers the listener. Each data change
 * rebuilds the whole list from the node's children and keeps only matches dated today or later. A
 * new UpcomingMatchAdapter replaces the old one each time, and onDestroy detaches the listener.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.ModelUpcomming;

import app.adapter.UpcomingMatchAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PredictionDream_UpcomingMatchMain extends AppCompatActivity {

    public DatabaseReference matchReference;
    /**
     * Assigned in the same expression that registers it, so onDestroy can remove this exact
     * listener.
     */
    public ValueEventListener matchListener;
    public ListView matchListView;
    public static final String ARG_SECTION_NUMBER = "section_number";
    public Boolean purchased = false;

    /**
     * Expects matchReference and matchListView to be set; onCreate assigns the reference and
     * initList binds the view before calling here.
     */
    public void loadMatches() {
        try {

            matchReference
                    .addValueEventListener(matchListener = new ValueEventListener() {

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }


                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            try {
                                ArrayList<ModelUpcomming> upcomingMatches = new ArrayList<>();
                                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                    // Each child must be a map of strings; a child of any other
                                    // shape throws ClassCastException, which the catch below
                                    // takes, so that whole update sets no adapter.
                                    HashMap<String, String> matchFields = (HashMap<String, String>) ds.getValue();
                                    // A child with no "date" gives null, and parse(null) throws
                                    // NullPointerException rather than ParseException, so the
                                    // outer catch takes it and this update sets no adapter.
                                    String match_date = matchFields.get("date");
                                    ModelUpcomming match = new ModelUpcomming();
                                    match.setDate(match_date);
                                    match.setLocation(matchFields.get("location"));
                                    match.setMatch(matchFields.get("match"));
                                    match.setMatch_time(matchFields.get("match_time"));
                                    match.setTeam1logourl(matchFields.get("team1logourl"));
                                    match.setTeam1name(matchFields.get("team1name"));
                                    match.setTeam2logourl(matchFields.get("team2logourl"));
                                    match.setTeam2name(matchFields.get("team2name"));
                                    // Created for each child and uses the device's default time
                                    // zone for both today and the match date.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    Date todayDate = Calendar.getInstance().getTime();
                                    try {
                                        // A match is added only when its "date" parses with the
                                        // yyyy-MM-dd pattern and is today or later. Entries that
                                        // fail to parse are logged and left out.
                                        Date matchDate = simpleDateFormat.parse(match_date);
                                        // Both sides are formatted with the same yyyy-MM-dd
                                        // pattern, so string order matches date order and the time
                                        // of day drops out. A match on the same day compares 0 and
                                        // is kept, and one from the day before compares negative
                                        // and is dropped.
                                        String today = simpleDateFormat.format(todayDate);
                                        String matchDay = simpleDateFormat.format(matchDate);

                                        if (matchDay.compareTo(today) >= 0) {
                                            upcomingMatches.add(match);
                                        }


                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                }
                                // A new adapter is set on each update, holding only the matches
                                // that passed the date check, in the order they were read.
                                matchListView.setAdapter(new UpcomingMatchAdapter(upcomingMatches, PredictionDream_UpcomingMatchMain.this));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });
        } catch (Exception e) {
            // This catch only covers registering the listener; errors inside onDataChange are
            // caught there.
            e.printStackTrace();
        }

    }

    /**
     * The view must be bound first because the listener's callback sets its adapter.
     */
    public void initList() {
        matchListView = (ListView) findViewById(R.id.lvData);
        loadMatches();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that ended before the listener was registered.
        if (matchReference != null && matchListener != null)
            matchReference.removeEventListener(matchListener);
        super.onDestroy();


    }

    /**
     * Needs a theme with an action bar; otherwise getSupportActionBar returns null and the next
     * line throws.
     */
    public void setupActionBar(String title) {
        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        ab.setTitle(title);
        ab.show();
    }


    public int position;
    public boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set our own layout

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.predication_ipl_activity_upcomming);
        // Reads "ispurchase" from the preferences file named by
        // PredictionDream_Recentmatchballbyactivity.PREFS_NAME, with false as the default.
        purchased = getSharedPreferences(PredictionDream_Recentmatchballbyactivity.PREFS_NAME, MODE_PRIVATE)
                .getBoolean("ispurchase", false);

        setupActionBar(getResources().getString(R.string.title_section3));

        matchReference = FirebaseDatabase.getInstance().getReference("UpcommingMatch");
        initList();

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back key.
        onBackPressed();
        return true;
    }
}
