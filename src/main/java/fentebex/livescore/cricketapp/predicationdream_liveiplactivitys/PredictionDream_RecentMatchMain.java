/*
 * Lists recent matches read from the "RecentMatches" node of Firebase Realtime Database, newest
 * first. onCreate inflates the layout, loads a banner, keeps the database reference and calls
 * initViews, which finds the list and starts loadRecentMatches. On each delivery the listener
 * splits the "data" object into keys and values in matching key order and turns each value into a
 * RecentMatchModel tagged with its key. It then sorts the list by dateTime, reverses it and hands
 * it to a new RecentMatchAdapter. Back navigation closes the screen through AdActionGate.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.RecentMatchModel;

import app.adapter.RecentMatchAdapter;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.BannerAdManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PredictionDream_RecentMatchMain extends AppCompatActivity {

    public ListView listview;
    public ProgressBar progressBar;
    public DatabaseReference recentMatchesReference;

    public void loadRecentMatches() {
        try {
            // addValueEventListener delivers the current value and then each later change, so this
            // callback rebuilds the adapter every time the node changes.
            recentMatchesReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Hidden before parsing, so the bar also goes away when parsing fails. The
                    // error callback hides it too.
                    progressBar.setVisibility(View.GONE);
                    Log.i("hjs", String.valueOf(dataSnapshot));
                    try {
                        // A value that is not a map, or a map without a "data" object, throws here
                        // and lands in the catch below, which leaves the list as it was.
                        Map data = (Map) dataSnapshot.getValue();
                        Log.e("Data", "" + data);
                        JSONObject jsonObject = new JSONObject(data);
                        jsonObject = jsonObject.getJSONObject("data");
                        ArrayList<RecentMatchModel> matchModelArrayList = new ArrayList<RecentMatchModel>();
                        List sortedList = getSortedMatchValues(jsonObject);
                        Log.i("sortedlist", String.valueOf(sortedList));
                        // Both helpers walk the same keys into a TreeMap and skip the same
                        // non-object entries, so index i of sortedList is the match stored under
                        // index i of sortedKeyList. For example, keys "m2", "m10", "m1" come out
                        // as "m1", "m10", "m2" in string order in both lists.
                        List sortedKeyList = getSortedMatchKeys(jsonObject);
                        Log.i("sortedlistkey", String.valueOf(sortedKeyList));
                        for (int i = 0; i < sortedList.size(); i++) {
                            // The value is turned into a JSONObject and back to text before Gson
                            // maps it onto RecentMatchModel, and the matching key becomes the
                            // model's id.
                            RecentMatchModel model = new Gson().fromJson(new JSONObject(sortedList.get(i).toString()).toString(), RecentMatchModel.class);
                            model.setRecentMatchId(sortedKeyList.get(i).toString());
                            matchModelArrayList.add(model);
                            Log.i("battingplayerlist", String.valueOf(matchModelArrayList));
                        }
                        // Ascending by dateTime. A match without a dateTime comes before every
                        // dated one (last after the reverse below), so the order is consistent.
                        Collections.sort(matchModelArrayList, new Comparator<RecentMatchModel>() {
                            @Override
                            public int compare(RecentMatchModel first, RecentMatchModel second) {
                                if (first.getDateTime() != null && second.getDateTime() != null) {
                                    return first.getDateTime().compareTo(second.getDateTime());
                                } else {
                                    return Boolean.compare(first.getDateTime() != null, second.getDateTime() != null);
                                }
                            }
                        });
                        Log.e("Data : ", "" + matchModelArrayList);
                        // Reversing the ascending order puts the latest dateTime at the top of the
                        // list.
                        Collections.reverse(matchModelArrayList);
                        listview.setAdapter(new RecentMatchAdapter(matchModelArrayList, PredictionDream_RecentMatchMain.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read only hides the bar. The list keeps whatever adapter it had,
                    // which is none before the first successful load.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initViews() {

        listview = (ListView) findViewById(R.id.lvData);
        loadRecentMatches();
    }


    /**
     * Returns the child objects of data in ascending key order, or null for null input. A key
     * whose value is not a JSON object throws inside the try, is logged and is left out.
     */
    public List getSortedMatchValues(JSONObject data) {
        if (data == null) {
            return null;
        }
        // Matches ordered by their key
        TreeMap<String, JSONObject> sortedMatches = new TreeMap<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            try {
                String s = it.next();
                sortedMatches.put(s, data.getJSONObject(s));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return new LinkedList<>(sortedMatches.values());


    }

    /**
     * Follows the same walk as getSortedMatchValues but returns the keys, so entries skipped there
     * are skipped here too and the two lists line up.
     */
    public List getSortedMatchKeys(JSONObject data) {
        if (data == null) {
            return null;
        }
        // Matches ordered by their key
        TreeMap<String, JSONObject> sortedMatches = new TreeMap<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            try {
                String s = it.next();
                sortedMatches.put(s, data.getJSONObject(s));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<>(sortedMatches.keySet());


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
        // finish runs only when AdActionGate invokes the callback. The back image and the up arrow
        // both route through here.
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
        setContentView(R.layout.predication_ipl_activity_recentmatch);

        progressBar = (ProgressBar) findViewById(R.id.pr);
        final RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(this, bannerContainer);
        // Set before initViews, because loadRecentMatches registers its listener on this reference
        // right away. progressBar is also found first so the callbacks can hide it.
        recentMatchesReference = FirebaseDatabase.getInstance().getReference("RecentMatches");

        initViews();

        ImageView img_back = (ImageView) findViewById(R.id.imgback);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
