/*
 * Shows the second innings ball by ball in a pull-to-refresh list. It uses the same endpoint and
 * query as the first-innings view but reads the "second_inning" array and shows it through a
 * BallByBallAdapter. onCreateView sets up the views, queue and URL and posts an initial fetch, and
 * onResume and swipes fetch again. Each parsed response replaces the adapter, so the list holds
 * only the newest rows. fetchBallByBall depends on fields that only onCreateView assigns.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BallByBallAdapter;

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

public class BallByBallSecondInningFragment  extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;
    public String url;
    public ListView listView;
    public BallByBallAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout on a pull, because this fragment is its registered
        // listener.
        fetchBallByBall();
    }


    /**
     * Each call sends one GET on this view's Volley queue. Both the success and error paths turn
     * the spinner off, so any new exit path must clear it too.
     */
    public void fetchBallByBall(){
        swipeRefreshLayout.setRefreshing(true);
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            // Overwritten on every loop pass; only plist keeps the rows.
            public Ball_By_Ball_Model model;

            @Override
            public void onResponse(String response) {
                Log.i("ballresponse", response);
                try {
                    JSONObject responseobj = new JSONObject(response);
                    // A missing or non-array "second_inning" key throws, so nothing from that
                    // response is shown and the previous rows stay.
                    JSONArray inningArray = responseobj.getJSONArray("second_inning");

                    ArrayList<Ball_By_Ball_Model> plist = new ArrayList<>();

                    // Rows keep the array's order; an empty array yields an adapter over an empty
                    // list.
                    for (int i = 0; i < inningArray.length(); i++) {
                        JSONObject mainobj = inningArray.getJSONObject(i);
                        // getString accepts numbers and returns them as text, but throws on an
                        // absent key, which discards the whole response.
                        model = new Ball_By_Ball_Model(mainobj.getString("over"),mainobj.getString("score"),mainobj.getString("session_1"),mainobj.getString("session_2"),
                                mainobj.getString("rate_1"),mainobj.getString("rate_2"),mainobj.getString("favorite_team"),mainobj.getString("created")
                                ,mainobj.getString("wicket"),mainobj.getString("ball_score"));
                        plist.add(model);
                    }
                    // A response that arrives after the fragment detaches finds no activity and
                    // installs no adapter.
                    if(getActivity()!=null) {
                        adapter = new BallByBallAdapter(plist,getActivity());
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
                // The error is dropped; the list keeps whatever the last good fetch showed.
                swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.predication_fragment_recentballinn2fr, container, false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());

        // Arguments must exist; the match id comes from the "team1" key.
        String recent_match_id = getArguments().getString("team1");
        SharedPreferences preferences = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String api_url = preferences.getString("api_url", getString(R.string.default_api_url));
        // The timestamp is fixed when the view is made: for id "7" the query ends
        // "recent_match_id=7&timestamp=" plus that number, on every refresh.
        url = api_url + "/ballbyball.php?" + "recent_match_id=" + recent_match_id+"&timestamp="+ String.valueOf(System.currentTimeMillis());

        listView = view.findViewById(R.id.listView1);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Posting defers the first fetch to the UI thread's queue, after onCreateView has
        // returned.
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

        // Every resume, including the first, sends a fresh request.
        fetchBallByBall();

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Halts this view's queue; the next onCreateView makes a new one.
        requestQueue.stop();
    }
}
