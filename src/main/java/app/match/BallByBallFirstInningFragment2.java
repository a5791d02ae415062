/*
 * Fetches the first-inning ball-by-ball rows for one match over HTTP and shows them in a list
 * under a pull-to-refresh spinner. onCreateView builds the view and a Volley queue, then posts an
 * initial load. Swipe gestures and onResume call the same loadFirstInningData. Each load rebuilds
 * the URL from a base kept in shared preferences, and its success callback turns the
 * "first_inning" array into models behind a new adapter. The queue, list and spinner fields are
 * shared by the lifecycle methods and the callbacks, so onCreateView must run before any load.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BallByBallSummaryAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_Recentmatchballbyactivity;
import fentebex.livescore.cricketapp.predicationdream_model.Ball_By_Ball_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BallByBallFirstInningFragment2 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;
    public LinearLayout loadingLayout;
    public String apiUrl = "";

    public BallByBallSummaryAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public Boolean isPurchased = false;
    public Boolean isPurchasedFlag = false;
    @Override
    public void onRefresh() {
        loadFirstInningData();
    }
    public void loadFirstInningData() {

        // getActivity() must be non-null here. The base falls back to the default_api_url string
        // resource when "api_url" was never saved.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String apiUrlFromSharedPreferences = sharedPref.getString("api_url", getString(R.string.default_api_url));
        // Rebuilt on every load, so each request carries a new timestamp. For base B, match id 42
        // and clock value T this gives B/ballbyball.php?recent_match_id=42&timestamp=T. An
        // arguments bundle is required, and a missing "matchId" is concatenated as the text null.
        apiUrl = apiUrlFromSharedPreferences + "/ballbyball.php" + "?recent_match_id=" + getArguments().getString("matchId") + "&timestamp=" + String.valueOf(System.currentTimeMillis());

        swipeRefresh.setRefreshing(true);
        StringRequest request = new StringRequest(StringRequest.Method.GET, apiUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.i("ballresponse", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getJSONArray throws when the key is absent or not an array. Control then
                    // jumps to the catch and the current adapter stays in place.
                    JSONArray inningArray = jsonObject.getJSONArray("first_inning");

                    ArrayList<Ball_By_Ball_Model> firstInningData = new ArrayList<>();

                    // getString throws on any missing field, so one incomplete entry discards the
                    // whole batch instead of skipping that ball.
                    for (int i = 0; i < inningArray.length(); i++) {
                        JSONObject obj = inningArray.getJSONObject(i);
                        Ball_By_Ball_Model model = new Ball_By_Ball_Model(
                                obj.getString("over"),
                                obj.getString("score"),
                                obj.getString("session_1"),
                                obj.getString("session_2"),
                                obj.getString("rate_1"),
                                obj.getString("rate_2"),
                                obj.getString("favorite_team"),
                                obj.getString("created"),
                                obj.getString("wicket"),
                                obj.getString("ball_score")
                        );
                        firstInningData.add(model);
                    }

                    // Set adapter with first inning data, unless the fragment has detached
                    if (getActivity() != null) {
                        // A fresh adapter is built on each successful parse, so the whole list is
                        // replaced rather than appended to; an empty array gives an empty list.
                        adapter = new BallByBallSummaryAdapter(firstInningData, getActivity());
                        listView.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both a successful parse and a JSONException, so the spinner stops
                // either way.
                swipeRefresh.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or HTTP failures only stop the spinner, and the list keeps what it
                // showed before.
                swipeRefresh.setRefreshing(false);
            }
        });


// Add the request to the RequestQueue
        requestQueue.add(request);
    }

    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.predication_ipl_fragment_team_ainning1fragment, container, false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());
        // Reads "ispurchase" from the preferences file named by the activity's PREFS_NAME, and
        // defaults to false when it is unset.
        SharedPreferences prefs = getContext().getSharedPreferences(PredictionDream_Recentmatchballbyactivity.PREFS_NAME, Context.MODE_PRIVATE);
        isPurchasedFlag = prefs.getBoolean("ispurchase", false);

        listView = rootView.findViewById(R.id.listView1);

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);

                loadFirstInningData();

                // Volley delivers results later on the main thread, so this runs before either
                // listener, and the spinner stays on until one of them clears it.
                swipeRefresh.setRefreshing(true);
            }
        });

        return rootView;
    }


    @Override
    public void onResume() {
        // This also runs on first display, besides the load posted from onCreateView. Two requests
        // may therefore be in flight, and whichever answers last sets the adapter.
        loadFirstInningData();

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops this view's queue; the next onCreateView creates a new one.
        requestQueue.stop();
    }
}
