/*
 * Shows the first innings of a match ball by ball in a pull-to-refresh list, loaded as JSON from a
 * server whose base address comes from shared preferences. onCreateView builds the views, the
 * request queue and the request URL, then posts a first fetch. onResume and each swipe call
 * fetchBallByBall again. Every successful fetch parses the "first_inning" array into
 * Ball_By_Ball_Model rows and puts a new adapter on the list. fetchBallByBall reads url,
 * requestQueue, listView and swipeRefreshLayout, so it may run only after onCreateView has set
 * them.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Ball_By_Ball_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BallByBallFirstInningFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;
    public String url;
    public ListView listView;
    public LinearLayout container;
    public BallByBallSummaryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Boolean enabled = false;

    public Boolean active = false;

    /**
     * Runs on each pull-down gesture, since onCreateView registers this fragment as the layout's
     * listener.
     */
    @Override
    public void onRefresh() {
        fetchBallByBall();
    }

    /**
     * One GET on this view's Volley queue. The spinner is cleared on success, on parse failure and on
     * network error. Keep that true for any new path.
     */
    public void fetchBallByBall(){
        swipeRefreshLayout.setRefreshing(true);
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            // Holds only the last row built; each loop pass overwrites it after the previous one
            // is already in the list.
            public Ball_By_Ball_Model model;

            @Override
            public void onResponse(String response) {
                Log.i("ballresponse", response);
                try {
                    JSONObject responseobj = new JSONObject(response);
                    // Throws JSONException if "first_inning" is absent or not an array, for
                    // example in a response holding only "second_inning"; the catch then leaves
                    // the old adapter and rows in place.
                    JSONArray inningArray = responseobj.getJSONArray("first_inning");

                    ArrayList<Ball_By_Ball_Model> plist = new ArrayList<>();

                    for (int i = 0; i < inningArray.length(); i++) {
                        JSONObject mainobj = inningArray.getJSONObject(i);
                        // All ten keys must be present in every element: one missing key throws,
                        // and no row from that response is shown, not just the faulty one.
                        model = new Ball_By_Ball_Model(mainobj.getString("over"),mainobj.getString("score"),mainobj.getString("session_1"),mainobj.getString("session_2"),
                                mainobj.getString("rate_1"),mainobj.getString("rate_2"),mainobj.getString("favorite_team"),mainobj.getString("created")
                        ,mainobj.getString("wicket"),mainobj.getString("ball_score"));
                        plist.add(model);
                    }
                    // A new adapter replaces the old one, so the list shows only the latest
                    // successful fetch. A response after the fragment detaches builds none.
                    if(getActivity()!=null) {
                        adapter = new BallByBallSummaryAdapter(plist,getActivity());
                        listView.setAdapter(adapter);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                swipeRefreshLayout.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error itself is dropped and the list keeps the rows of the last good fetch.
                swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.predication_fragment_recentmatchfragment1, container, false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());

        // Throws if the fragment was created without arguments; the match id is read under the key
        // "team1".
        String recent_match_id = getArguments().getString("team1");
        // The query is built once per view. For example, id "42" gives api_url +
        // "/ballbyball.php?recent_match_id=42&timestamp=" plus these milliseconds, and refreshes
        // reuse it.
        SharedPreferences preferences = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // Falls back to the default_api_url string resource when no "api_url" has been stored.
        String api_url = preferences.getString("api_url", getString(R.string.default_api_url));
        url = api_url + "/ballbyball.php?" + "recent_match_id=" + recent_match_id+"&timestamp="+System.currentTimeMillis();
        listView = view.findViewById(R.id.listView1);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);

        swipeRefreshLayout.setOnRefreshListener(this);

        // post runs the block on the UI thread after onCreateView returns, once the layout is in
        // place, rather than during inflation.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                fetchBallByBall();
                swipeRefreshLayout.setRefreshing(true);
            }
        });


        return view;
    }

    @Override
    public void onResume() {

        // Each return to this fragment, such as coming back from another screen, sends a new
        // request without a pull.
        fetchBallByBall();

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the queue's dispatcher threads; a recreated view builds a fresh queue in
        // onCreateView.
        requestQueue.stop();
    }
}
