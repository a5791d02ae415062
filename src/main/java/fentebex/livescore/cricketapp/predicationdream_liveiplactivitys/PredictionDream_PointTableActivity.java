/*
 * Fetches a points table from a configurable server and lists its rows. onCreate inflates the
 * layout, sets the bar title, prepares a non-cancelable progress dialog, reads the base URL from
 * preferences and starts loadPointTable. That method shows the dialog and sends a GET to the base
 * URL plus "/point_table.php" through a Volley queue kept in requestQueue. The success callback
 * turns each element of the "points_table" array into a PointTableModel for a PointTableAdapter.
 * Both callbacks hide the dialog, and onDestroy stops the queue.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.PointTableModel;

import app.adapter.PointTableAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PredictionDream_PointTableActivity extends AppCompatActivity {
    public RequestQueue requestQueue;

    /**
     * Rebuilt from scratch on each successful parse, and null until the first one.
     */
    public ArrayList<PointTableModel> pointTableList;
    public ListView pointListView;
    public ProgressDialog progressDialog;
    public String apiUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_point_table);

        pointListView = (ListView) findViewById(R.id.lvpointlistview);

        setActionBarTitle("Point Table");
        progressDialog = new ProgressDialog(PredictionDream_PointTableActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        SharedPreferences sp = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        // Falls back to the default_api_url string resource when no "api_url" has been saved in
        // MY_PREFS.
        apiUrl = sp.getString("api_url", getString(R.string.default_api_url));

        loadPointTable();

        Log.e("pointtsable","---"+apiUrl+"/point_table.php");
    }
    /**
     * The isShowing check stops a dialog already on screen from being shown again; hideProgress
     * mirrors this for dismissal, so either can be called more than once.
     */
    private void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }
    private void loadPointTable() {
        showProgress();
        StringRequest pointTableRequest = new StringRequest(StringRequest.Method.GET, apiUrl+"/point_table.php", new Response.Listener<String>() {

                   @Override
                   public void onResponse(String response) {

                       Log.i("purchase_list_response", response);

                       try {
                           Gson gson = new Gson();
                           JSONObject obj = new JSONObject(response);
                           // Both values are read and then dropped. getString throws when a key is
                           // missing, so a response without "status" or "point_table_title" goes
                           // to the catch and leaves the list unchanged.
                           obj.getString("status");
                           obj.getString("point_table_title");
                           JSONArray objectArray = obj.getJSONArray("points_table");
                           pointTableList = new ArrayList<>();
                           for (int i = 0; i < objectArray.length(); i++) {
                               pointTableList.add(gson.fromJson(objectArray.getJSONObject(i).toString(), PointTableModel.class));
                           }
                           pointListView.setAdapter(new PointTableAdapter(pointTableList, PredictionDream_PointTableActivity.this));
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                       // Placed after the try so the dialog closes whether or not the JSON parsed.
                       hideProgress();
                   }
               },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgress();
                    }
                }
        );
        // One request queue for this screen: onDestroy stops its threads.
        requestQueue = Volley.newRequestQueue(PredictionDream_PointTableActivity.this);
        requestQueue.add(pointTableRequest);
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
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestQueue is assigned in loadPointTable, which onCreate always calls, so it is set by
        // the time onDestroy runs.
        requestQueue.stop();
    }
}
