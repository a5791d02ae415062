/*
 * Shows the first-innings ball-by-ball list in a ListView under a pull-to-refresh layout.
 * onCreateView inflates the layout, creates a Volley queue and registers the swipe listener.
 * fetchFirstInning sends a GET to the configured API and builds one Ball_By_Ball_Model per element
 * of the response's first_inning array, then installs a new BallByBallAdapterAlt. A fetch starts
 * from a task posted in onCreateView, from each onResume and from each swipe. fetchFirstInning
 * needs onCreateView to have set requestQueue and swipeRefresh, and the fragment to be attached to
 * an activity.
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

public class FirstInningFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RequestQueue requestQueue;

    public ListView listView;
    public SwipeRefreshLayout swipeRefresh;
    public String url = "";
    public LinearLayout layout;
    public BallByBallAdapterAlt adapter;


    /**
     * The base URL is read on every call, so a changed api_url preference takes effect on the next
     * fetch.
     */
    public void fetchFirstInning() {

        SharedPreferences sharedPref = this.getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        String defaultValue = getString(R.string.default_api_url);
        // The base comes from the api_url key of the MY_PREFS preferences, falling back to the
        // default_api_url string resource when that key is absent.
        String apiUrl = sharedPref.getString("api_url", defaultValue);


        // Appending the current time in milliseconds gives each request its own URL, for example
        // base/ballbyball.php?timestamp=123456.
        url = apiUrl + "/ballbyball.php?timestamp=" + String.valueOf(System.currentTimeMillis());


        swipeRefresh.setRefreshing(true);
        StringRequest predictionRequest = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("ballresponse", response);
                        try {

                            JSONObject obj = new JSONObject(response);
                            // JSONException is thrown if the response is not a JSON object, if
                            // first_inning is missing or not an array, or if any of the ten keys
                            // below is absent; the catch then drops the whole batch and the
                            // previous adapter stays.
                            JSONArray dataArray = obj.getJSONArray("first_inning");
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


                            // A new adapter replaces the old one on each successful response. The
                            // response can arrive after the fragment detaches: the rows are then
                            // dropped, but the spinner is still cleared below.
                            if (getActivity() != null) {
                                adapter = new BallByBallAdapterAlt(listdata, getActivity());

                                listView.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after both a successful parse and a JSONException, so the
                        // spinner never stays on after a response.
                        swipeRefresh.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network and HTTP errors only stop the spinner; rows already shown are
                        // kept.
                        swipeRefresh.setRefreshing(false);

                    }
                });

        // The request runs on the queue's threads, and Volley calls both listeners back on the
        // main thread.
        requestQueue.add(predictionRequest);
    }

    @Override
    public void onRefresh() {
        fetchFirstInning();
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.predication_ipl_fragment_team_ainning1fragment, container, false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());

        listView = (ListView) view.findViewById(R.id.listView1);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(this);

        // post runs the first fetch from the UI thread's message queue after onCreateView returns;
        // on first display this task and onResume each start a request.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                fetchFirstInning();
                swipeRefresh.setRefreshing(true);

            }
        });

        return view;
    }


    @Override
    public void onResume() {
        // onResume runs only after the view exists, so requestQueue and swipeRefresh are set when
        // this fetch runs.
        fetchFirstInning();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatcher threads so waiting requests are not sent; a
        // recreated view gets a new queue from onCreateView.
        requestQueue.stop();
    }
}
