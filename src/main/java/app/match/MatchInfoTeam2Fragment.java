/*
 * Fetches match information once, when the view is created, and renders its "team2_info" HTML in a
 * WebView. loadMatchInfo puts one GET for the match_info endpoint on this view's Volley queue. The
 * handler parses the JSON, keeps both team strings in fields and loads the second into the
 * WebView. No later call fetches it again, and a failed request or parse leaves the WebView as it
 * was.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import fentebex.livescore.cricketapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchInfoTeam2Fragment extends Fragment {
    public RequestQueue requestQueue;
    /**
     * Both are assigned from each response; this fragment renders only team2Info.
     */
    public String team1Info;
    public String team2Info;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.predication_fragment_team2_matchinfo,container,false);
        // One request queue for this view: onDestroyView stops its threads.
        requestQueue = Volley.newRequestQueue(getContext());
        webView=view.findViewById(R.id.webview);
        // Runs after webView is looked up, because the response handler loads into it.
        loadMatchInfo();
        return view;
    }
    private void loadMatchInfo(){
        SharedPreferences preferences = getContext().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // When no "api_url" is stored, a fixed fallback base address is used instead of a string
        // resource.
        String api_url = preferences.getString("api_url", "http://scores.example/api");
        String url = api_url + "/match_info.php";
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {


            public void onResponse(String response) {
                Log.i("purchase_list_response", response);

                try {
                    JSONObject responseobj = new JSONObject(response);
                    // An absent "status" key throws here, so the page is not rendered even when
                    // "match_info" is present.
                    String status = responseobj.getString("status");

                    // match_info must be an object holding both "team1_info" and "team2_info"; if
                    // either key is missing, nothing is rendered.
                    JSONObject jsonObject=responseobj.getJSONObject("match_info");

                    team1Info=jsonObject.getString("team1_info");
                    team2Info=jsonObject.getString("team2_info");

                    // The string is rendered as HTML, not as plain text, and taken as it is: unlike
                    // loadData, a "#" or "%" in it does not cut or garble it.
                    webView.loadDataWithBaseURL(null, team2Info, "text/html", "UTF-8", null);

                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }
        }, new Response.ErrorListener() {
            // Errors are ignored, leaving the WebView unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }
}
