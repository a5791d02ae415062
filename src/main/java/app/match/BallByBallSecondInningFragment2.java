/*
 * Fetches the second-inning ball-by-ball rows for one match over HTTP and lists them under a
 * pull-to-refresh spinner. onCreateView builds the request URL, the Volley queue and the views,
 * then posts a first load. Swipe gestures and onResume run the same loadSecondInningData. The
 * success callback parses the "second_inning" array into models and swaps in a new
 * BallByBallAdapter. The URL, queue, list and spinner live in fields set by onCreateView, so no
 * load can run before it.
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

import app.adapter.BallByBallAdapter;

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

public class BallByBallSecondInningFragment2 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;
    public LinearLayout loadingLayout;
    public String apiUrl = "";

    public BallByBallAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public Boolean isPurchased = false;
    public Boolean isPurchasedFlag = false;
    @Override
    public void onRefresh() {
        // SwipeRefreshLayout calls this after the user's pull gesture has already shown the
        // spinner.
        loadSecondInningData();
    }
    public void loadSecondInningData() {

            // Shows the spinner for loads not started by a gesture; both listeners below turn it
            // off.
            swipeRefresh.setRefreshing(true);
        // apiUrl comes from onCreateView and is not rebuilt here, so every load of one view
        // requests the same URL with the same timestamp.
        StringRequest request = new StringRequest(StringRequest.Method.GET, apiUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.i("ballresponse", response);

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // A missing or non-array "second_inning" key throws and leaves the
                        // previous adapter on screen.
                        JSONArray inningArray = jsonObject.getJSONArray("second_inning");

                        ArrayList<Ball_By_Ball_Model> secondinningData = new ArrayList<>();

                        // getString throws on any missing field, so a single incomplete entry
                        // drops the whole batch.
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
                            secondinningData.add(model);
                        }

                        // Set adapter with second inning data
                        if (getActivity() != null) {
                            // Each successful parse builds a new adapter and replaces the list's
                            // contents; an empty array shows an empty list.
                            adapter = new BallByBallAdapter(secondinningData, getActivity());
                            listView.setAdapter(adapter);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after both success and a parse failure, so the spinner stops in either
                    // case.
                    swipeRefresh.setRefreshing(false);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On network or HTTP errors only the spinner stops, and earlier rows stay
                    // visible.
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

            // The base URL falls back to the default_api_url resource when "api_url" is unset. A
            // missing "matchId" argument becomes the text null in the query string.
            SharedPreferences sharedPref = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
            String apiUrlFromSharedPreferences = sharedPref.getString("api_url", getString(R.string.default_api_url));
            // Built once per view. For base B, match id 7 and clock value T it reads
            // B/ballbyball.php?recent_match_id=7&timestamp=T.
            apiUrl = apiUrlFromSharedPreferences + "/ballbyball.php" + "?recent_match_id=" + getArguments().getString("matchId") + "&timestamp=" + String.valueOf(System.currentTimeMillis());
            View rootView = inflater.inflate(R.layout.predication_ipl_fragment_teamfragmentb, container, false);
            // One request queue for this view: onDestroyView stops its threads.
            requestQueue = Volley.newRequestQueue(getContext());

            listView = rootView.findViewById(R.id.listView1);

            swipeRefresh = rootView.findViewById(R.id.swiperefresh);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(true);

                    loadSecondInningData();

                    // Volley delivers responses later on the main thread, so this call comes
                    // before either listener and the spinner stays on until one clears it.
                    swipeRefresh.setRefreshing(true);
                }
            });

            return rootView;
        }


        @Override
        public void onResume() {
            // Runs on first display too, alongside the posted load, so two requests may be queued;
            // the last response to arrive sets the adapter.
            loadSecondInningData();

            super.onResume();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Stops this view's queue threads; onCreateView makes a new queue for the next view.
            requestQueue.stop();
        }
    }
