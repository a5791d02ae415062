/*
 * Shows one match's session entries for both teams in two lists. onCreate sets up the banner, a
 * progress dialog and the views, puts the team names from the intent extras into the two headers,
 * and then calls loadSessions. loadSessions shows the dialog and does two things: it enqueues a
 * Retrofit call for the match id, whose callbacks only log, and it sends a Volley GET to the
 * session endpoint. The JSON arrays "session_team1" and "session_team2" in that response become
 * SessionData lists behind the two list views. The dialog closes on both success and error, and
 * back or up navigation finishes only through AdActionGate.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.SessionData;

import app.adapter.SessionAdapter;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.BannerAdManager;
import app.cricket.live.api.ApiClient;
import app.base.core.helper.ListHeightHelper;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PredictionDream_SessionActivity extends AppCompatActivity {
    /**
     * Created inside loadSessions and stopped in onDestroy, so onDestroy relies on onCreate having
     * reached loadSessions.
     */
    public RequestQueue requestQueue;



    public LinearLayout llteam1;
    public ListView lvteam1,lvteam2;
    /**
     * Built in onCreate before loadSessions runs; showProgress and hideProgress dereference it, so
     * they must not be called earlier.
     */
    public ProgressDialog progressDialog;
    public String team1;
    /**
     * Replaced by a new list on every successful response and handed to lvteam2's adapter.
     */
    public ArrayList<SessionData> team2Sessions;
    public String team2;
    public ArrayList<SessionData> team1Sessions;

    /**
     * Needs progressDialog and both list views bound first, and needs the extras to hold
     * "matchId". The lists are filled only from the Volley response.
     */
    private void loadSessions() {
        showProgress();
        ApiClient apiClient = new ApiClient();

        // getExtras() is assumed non-null; an intent with no extras throws NullPointerException
        // here before any request is sent.
        Call<ResponseBody> call = apiClient.getApi().getMatchData(getIntent().getExtras().getString("matchId"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.i("Tag", "onResponse: ");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                Log.i("Tag", "onResponse: ");
            }
        });

        // The base address comes from the "api_url" string in MY_PREFS, falling back to the
        // literal default, and "/session.php" is appended below.
        String apiUrl = getSharedPreferences("MY_PREFS", MODE_PRIVATE)
                .getString("api_url", "https://scores.example/api");


        // The current millisecond time is appended as "time", so every
        // request URL differs and no earlier cached response matches it.
        // One request queue for this screen: onDestroy stops its threads.
        requestQueue = Volley.newRequestQueue(PredictionDream_SessionActivity.this);
        requestQueue.add(new StringRequest(StringRequest.Method.GET, apiUrl + "/session.php?time=" + System.currentTimeMillis(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("session_response", response);
                try {
                    Gson g = new Gson();
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "status" key throws JSONException, which skips both lists and
                    // leaves the adapters as they were.
                    String status = jsonObject.getString("status");

                    //get Team1 session
                    JSONArray jsonArray = jsonObject.getJSONArray("session_team1");
                    // Each array element is turned back into text and parsed by Gson into one
                    // SessionData, in array order.
                    team1Sessions = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);
                        SessionData session = g.fromJson(jobj.toString(), SessionData.class);
                        team1Sessions.add(session);
                    }

                    //get team 2 session
                    JSONArray jsonArray2 = jsonObject.getJSONArray("session_team2");
                    team2Sessions = new ArrayList<>();
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jobj = jsonArray2.getJSONObject(i);
                        SessionData session = g.fromJson(jobj.toString(), SessionData.class);
                        team2Sessions.add(session);
                    }


                    // Reached only when both arrays parsed; if "session_team2" is missing, neither
                    // list gets a new adapter.
                    lvteam1.setAdapter(new SessionAdapter(team1Sessions,PredictionDream_SessionActivity.this));
                    lvteam2.setAdapter(new SessionAdapter(team2Sessions,PredictionDream_SessionActivity.this));
                    ListHeightHelper.setListViewHeight(lvteam1);
                    ListHeightHelper.setListViewHeight(lvteam2);
                } catch (JSONException e) {
                    // On a parse failure the lists keep their earlier adapters (none on the first
                    // load) and control falls through to hideProgress.
                    e.printStackTrace();
                }

                // Outside the try, so the dialog closes after a parse error as well as after
                // success.
                hideProgress();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only closes the dialog; both lists stay unchanged.
                hideProgress();
            }
        }));
    }

    /**
     * The isShowing check makes repeated calls harmless.
     */
    private void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * getSupportActionBar returns null when the theme has no action bar, and the first call on ab
     * would then throw NullPointerException.
     */
    public void setupActionBar(String title){
        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        ab.setTitle(title);
        ab.show();
    }
    @Override
    public void onBackPressed() {
        // finish runs only from the gate's callback, so when the screen closes depends on
        // AdActionGate.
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
        setContentView(R.layout.predication_ipl_activity_session);
        RelativeLayout adContainerView = findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(this, adContainerView);



        ImageView  imgback=findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the header button also goes through the ad gate.
                onBackPressed();
            }
        });

        progressDialog=new ProgressDialog(PredictionDream_SessionActivity.this);
        progressDialog.setMessage("Please wait...");
        // Not cancellable, so the user cannot dismiss it while the request is pending; only
        // hideProgress closes it.
        progressDialog.setCancelable(false);
        tvteam1name=(TextView)findViewById(R.id.tvteam1name);
        tvteam2name=(TextView)findViewById(R.id.tvteam2name);
        lvteam1=(ListView)findViewById(R.id.lvteam1);
        lvteam2=(ListView)findViewById(R.id.lvteam2);
        if(getIntent()!=null){
            // Like "matchId", these names are read from the extras and shown in the two header
            // TextViews.
            team1=getIntent().getExtras().getString("team1_name");
            team2=getIntent().getExtras().getString("team2_name");
            tvteam1name.setText(team1);
            tvteam2name.setText(team2);
        }
        // Called last because it uses progressDialog and both list views assigned above.
        loadSessions();

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation takes the same ad-gated path as the back key.
        onBackPressed();
        return true;
    }

    public TextView tvteam1name, tvteam2name;
    public FrameLayout sessionsMain;

    public TextView sessiontext;

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
