/*
 * Shows the second-innings ball-by-ball list in a ListView under a pull-to-refresh layout.
 * onCreateView builds the request URL and the Volley queue, and registers the swipe listener.
 * fetchSecondInning sends a GET and turns each element of the response's second_inning array into
 * a Ball_By_Ball_Model, then installs a new BallByBallAdapter. A fetch starts from a task posted
 * in onCreateView, from each onResume and from each swipe. The URL is fixed when the view is
 * created, so every fetch for that view reuses it.
 */
package app.ui;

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

import com.google.android.gms.ads.AdView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Ball_By_Ball_Model;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondInningFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;

    public ListView listView;
    public SwipeRefreshLayout swipeRefresh;
    public String url = "";
    public Boolean hasLoaded = false;
    public Boolean hasRefreshed = false;
    public LinearLayout layout;
    public BallByBallAdapter adapter;
    public AdView adView;


    public void fetchSecondInning() {

        // Uses url from onCreateView, so this must only run after the view has been created.
        swipeRefresh.setRefreshing(true);
        StringRequest predictionRequest = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("ballresponse", response);
                        try {

                            JSONObject obj = new JSONObject(response);
                            // JSONException arises if the response is not a JSON object,
                            // second_inning is absent or not an array, or any of the ten keys
                            // below is missing; the catch discards the batch and the list keeps
                            // its previous adapter.
                            JSONArray dataArray = obj.getJSONArray("second_inning");
                            ArrayList<Ball_By_Ball_Model> listdata = new ArrayList<Ball_By_Ball_Model>();

                            for (int i =0; i < dataArray.length(); i++) {
                                JSONObject finalObject = dataArray.getJSONObject(i);
                                Ball_By_Ball_Model ball = new Ball_By_Ball_Model(finalObject.getString("over"),
                                        finalObject.getString("score"),
                                        finalObject.getString("session_1"),
                                        finalObject.getString("session_2"),
                                        finalObject.getString("rate_1"),
                                        finalObject.getString("rate_2"),
                                        finalObject.getString("favorite_team"),
                                        finalObject.getString("created"),
                                        finalObject.getString("wicket"),
                                        finalObject.getString("ball_score"));
                                listdata.add(ball);


                            }
                            // A response that arrives after the fragment has detached builds no
                            // adapter, but the spinner is still cleared below.
                            if (getActivity() != null) {
                                adapter = new BallByBallAdapter(listdata, getActivity());

                                listView.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs on both parse success and JSON failure, so a response always stops
                        // the spinner.
                        swipeRefresh.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network or HTTP error the spinner stops and the rows already shown
                        // stay.
                        swipeRefresh.setRefreshing(false);

                    }
                });

        // Volley performs the request on its own threads and invokes the listeners on the main
        // thread.
        requestQueue.add(predictionRequest);
    }

    @Override
    public void onRefresh() {
        fetchSecondInning();
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base URL is read from the api_url key in MY_PREFS, or from the default_api_url
        // resource if missing; this needs the fragment attached to an activity.
        SharedPreferences sharedPref = this.getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String defaultValue = getString(R.string.default_api_url);
        String apiUrl = sharedPref.getString("api_url", defaultValue);
        // The timestamp is taken once per view creation: for base X and time 123456 every fetch
        // until the view is recreated requests X/ballbyball.php?timestamp=123456.
        url = apiUrl +"/ballbyball.php?timestamp="+ String.valueOf(System.currentTimeMillis());

        View view = inflater.inflate(R.layout.predication_ipl_fragment_teamfragmentb, container, false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());

        listView = (ListView) view.findViewById(R.id.listView1);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(this);

        // post runs the first fetch from the UI thread's message queue after onCreateView returns;
        // on first display both this task and onResume start a request.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                fetchSecondInning();
                swipeRefresh.setRefreshing(true);

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // onResume follows onCreateView, so url, requestQueue and swipeRefresh are set when this
        // fetch runs.
        fetchSecondInning();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatcher threads so waiting requests are not sent;
        // onCreateView makes a new queue and URL if the view is recreated.
        requestQueue.stop();
    }
}
