/*
 * Shows team 1's scorecard for a recent match. onCreateView reads the match model from the
 * fragment arguments, fills the score, overs and logo at once, then registers a Firebase listener
 * on "teamDetail". On every data change the listener takes the entry at
 * PredictionDream_RecentMatchDetail.position, picks its "team_1" part and rebuilds the batting,
 * bowling and commentary lists as inflated rows. The listener is stored so onDestroyView can
 * detach it. The static sortedValues helper is shared with the team 2 fragment.
 */
package app.match;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_model.Batting;
import fentebex.livescore.cricketapp.predicationdream_model.Bowling;
import fentebex.livescore.cricketapp.predicationdream_model.Commentary;
import fentebex.livescore.cricketapp.predicationdream_model.ModelMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_model.RecentMatchModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Team1BattingFragment extends Fragment {

    public View rootView;
    public String team1Name, team2Name;
    public TextView scoreText,oversText, extraText1, extraText2;
    public ImageView teamLogo;
    public TextView runRateText;

    /**
     * Points at the whole "teamDetail" node, so a change anywhere under it triggers a full rebuild
     * of this screen.
     */
    public DatabaseReference detailLoader;
    /**
     * Kept so onDestroyView removes exactly the listener added in loadTeamDetail.
     */
    public ValueEventListener detailListener;
    public ModelMatchDetail matchDetail;

    public LinearLayout battingLayout, bowlingLayout, commentaryLayout;
    /**
     * Comes from the "current_score_obj" argument and is read in onCreateView without a null
     * check, so callers must pass it.
     */
    public RecentMatchModel matchModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.predication_tab_fragment_1, container, false);
        // Without arguments, the team names and the match model stay null.
        if (getArguments() != null) {
            team1Name = getArguments().getString("team1");
            team2Name = getArguments().getString("team2");

            matchModel = (RecentMatchModel) getArguments().getSerializable("current_score_obj");

        }
        detailLoader = FirebaseDatabase.getInstance().getReference("teamDetail");

        battingLayout = (LinearLayout) rootView.findViewById(R.id.llTeamBat);
        bowlingLayout = (LinearLayout) rootView.findViewById(R.id.llTeamBowl);
        commentaryLayout = (LinearLayout) rootView.findViewById(R.id.llCommentary);

        scoreText = (TextView) rootView.findViewById(R.id.tvScore);
        oversText = (TextView) rootView.findViewById(R.id.tvOvers);
        runRateText = (TextView) rootView.findViewById(R.id.tvRR);

        teamLogo = (ImageView) rootView.findViewById(R.id.teamlogo);

        // Score reads as runs/wickets: 145 runs and 6 wickets gives "145/6".
        scoreText.setText(matchModel.getTeam1().getTeam1_run()+"/"+matchModel.getTeam1().getTeam1_wicket());
        // Prefixing "" turns the Double overs into text, e.g. 19.4 shows as "19.4".
        oversText.setText(""+matchModel.getTeam1().getTeam1_overs());

        // DiskCacheStrategy.NONE keeps the logo out of Glide's disk cache; the launcher icon shows
        // until the image loads.
        Glide.with(getContext()).load(matchModel.getTeam1().getTeamLogo())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.mipmap.ic_launcher)).into(teamLogo);

        // Runs after the layouts are looked up, because the listener writes into them.
        loadTeamDetail();

        return rootView;
    }


    public void loadTeamDetail()
    {
        try{
            // addValueEventListener reports the current data once and then again after each
            // change, on the main thread, so views are touched directly here.
            detailListener = detailLoader.addValueEventListener(new ValueEventListener() {
                // Cancellations such as denied reads are ignored, and whatever rows are already
                // shown stay.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                   try {

                       // The snapshot value is treated as a map. The entry under
                       // PredictionDream_RecentMatchDetail.position becomes a JSONObject by way of its
                       // string form.
                       Map<String , String> teamDetails = (Map) dataSnapshot.getValue();
                       Log.e("Data",""+teamDetails);
                       try {
                           // If the position key is missing, get throws and the inner catch logs
                           // it before any layout is cleared, so the previous rows remain.
                           JSONObject obj = new JSONObject(new JSONObject(teamDetails).get(PredictionDream_RecentMatchDetail.position ).toString());
                           Log.e("Data",""+obj);

                           JSONObject jsonObj_team_1 = obj.getJSONObject("team_1");
                           LayoutInflater inflater = getActivity().getLayoutInflater();

                           // Clearing makes each callback replace the rows rather than append to
                           // them. A later failure, such as a missing "bowling" key, leaves only
                           // the sections built before it.
                           battingLayout.removeAllViews();
                           bowlingLayout.removeAllViews();
                           commentaryLayout.removeAllViews();

                           List<Object> lstBattingPlayers = new ArrayList<>();
                           JSONObject jsonobj_batting = jsonObj_team_1.getJSONObject("batting");
                           // Rows follow the position numbers of the keys: "2" comes before "10".
                           List<JSONObject> SortedList = Team1BattingFragment.sortedValues(jsonobj_batting);
                           Log.i("sortedlist", String.valueOf(jsonobj_batting));
                           for (int j=0;j<SortedList.size();j++){

                               Gson objGSON1 = new Gson();
                               // Serialises the entry to text and lets Gson map fields by name
                               // onto Batting; fields absent from the JSON keep their defaults.
                               Batting objBatting = objGSON1.fromJson(new JSONObject(SortedList.get(j).toString()).toString(), Batting.class);
                               lstBattingPlayers.add(objBatting);
                               Log.i("battingplayerlist", String.valueOf(lstBattingPlayers));
                           }


                           //-------------------- battings------------------------//
                               if (lstBattingPlayers.size() > 0) {
                                   // One inflated row per batter, added in the order sortedValues
                                   // returned.
                                   for (int j = 0; j < lstBattingPlayers.size(); j++) {

                                       // Inflated without a parent; addView then gives it the
                                       // LinearLayout's default layout params.
                                       View view = inflater.inflate(R.layout.predication_linegurulayout_detail_desc, null);

                                       TextView tvPlayerDetail = (TextView) view.findViewById(R.id.tvdetails);
                                       ((TextView) view.findViewById(R.id.tvPlayername)).setText(((Batting)lstBattingPlayers.get(j)).getName());
                                       ((TextView) view.findViewById(R.id.tvValue1)).setText(""+((Batting)lstBattingPlayers.get(j)).getRun()); // Runs
                                       ((TextView) view.findViewById(R.id.tvValue2)).setText(""+((Batting)lstBattingPlayers.get(j)).getBalls()); // balls
                                       ((TextView) view.findViewById(R.id.tvValue3)).setText(""+((Batting)lstBattingPlayers.get(j)).get4s()); // 4s
                                       ((TextView) view.findViewById(R.id.tvValue4)).setText(""+((Batting)lstBattingPlayers.get(j)).get6s()); // 6s
                                       ((TextView) view.findViewById(R.id.tvValue5)).setText(""+((Batting)lstBattingPlayers.get(j)).getSr()); // sr

                                       // The details line is shown only for batters whose details
                                       // are non-null; otherwise it keeps the visibility the
                                       // layout defines.
                                       if (((Batting)lstBattingPlayers.get(j)).getDetails() !=null)
                                       {
                                           tvPlayerDetail.setVisibility(View.VISIBLE);
                                           tvPlayerDetail.setText(""+((Batting)lstBattingPlayers.get(j)).getDetails()); // details
                                       }
                                       battingLayout.addView(view);
                                   }
                               }


                               //-------------------- bowlings------------------------//
                               List<Object> lstBowlingPlayers = new ArrayList<>();
                               // getJSONObject throws if "bowling" is absent, which skips the
                               // bowling and commentary sections for this update.
                               JSONObject jsonObj_bowling = jsonObj_team_1.getJSONObject("bowling");
                               List<JSONObject> SortedBowlgingList = Team1BattingFragment.sortedValues(jsonObj_bowling);
                               Log.i("sortedlist", String.valueOf(SortedBowlgingList));
                               for (int j=0;j<SortedBowlgingList.size();j++){

                                   Gson objGSON2 = new Gson();
                                   Bowling objBowling = objGSON2.fromJson(new JSONObject(SortedBowlgingList.get(j).toString()).toString(), Bowling.class);
                                   lstBowlingPlayers.add(objBowling);
                               }


                               if (lstBowlingPlayers.size() > 0) {
                                   for (int j = 0; j < lstBowlingPlayers.size(); j++) {

                                       // Reuses the batting row layout: tvValue1 to tvValue5 carry
                                       // overs, runs, wickets, maidens and economy, in that order.
                                       View view = inflater.inflate(R.layout.predication_linegurulayout_detail_desc, null);

                                       ((TextView) view.findViewById(R.id.tvPlayername)).setText(((Bowling)lstBowlingPlayers.get(j)).getName());
                                       ((TextView) view.findViewById(R.id.tvValue1)).setText(""+((Bowling)lstBowlingPlayers.get(j)).getOvers()); // overs
                                       ((TextView) view.findViewById(R.id.tvValue4)).setText(""+((Bowling)lstBowlingPlayers.get(j)).getM()); // MDN
                                       ((TextView) view.findViewById(R.id.tvValue2)).setText(""+((Bowling)lstBowlingPlayers.get(j)).getRuns()); // runs
                                       ((TextView) view.findViewById(R.id.tvValue3)).setText(""+((Bowling)lstBowlingPlayers.get(j)).getWicket()); // wicket
                                       ((TextView) view.findViewById(R.id.tvValue5)).setText(""+((Bowling)lstBowlingPlayers.get(j)).getEco()); // eco

                                       bowlingLayout.addView(view);
                                   }
                               }

                           //-------------------- commentary ------------------------//
                           List<Object> lstCommentary = new ArrayList<>();
                           JSONObject jsonobj_commentary = jsonObj_team_1.getJSONObject("commentary");
                           // Commentary is not passed through sortedValues, so its rows follow the
                           // key iteration order of the JSONObject.
                           Iterator<String> keys = jsonobj_commentary.keys();

                           while (keys.hasNext()) {
                               String key = keys.next();

                               Gson objGSON = new Gson();
                               Commentary objCommentary = objGSON.fromJson(new JSONObject(jsonobj_commentary.get(key).toString()).toString(), Commentary.class);
                               // The JSON key is stored as the commentary id, since Gson only
                               // fills fields from the entry's body.
                               objCommentary.setCommenteryID(key);
                               lstCommentary.add(objCommentary);
                           }

                               if (lstCommentary.size() > 0) {
                                   for (int j = 0; j < lstCommentary.size(); j++) {
                                       // Only each entry's title is shown, one single-text row per
                                       // entry.
                                       View view = inflater.inflate(R.layout.predication_layout_singletext, null);
                                       ((TextView) view.findViewById(R.id.tvCommentTitle)).setText(((Commentary)lstCommentary.get(j)).getTitle());
                                       commentaryLayout.addView(view);
                                   }
                               }

                       }
                       catch (Exception e)
                       {
                           // Parse and layout failures are only logged, and the screen keeps
                           // whatever was built before the failure.
                           e.printStackTrace();
                       }

                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    // Returns the nested objects of the given object, ordered by their keys in KEY_ORDER.
    public static List sortedValues(JSONObject jsonMap) {
        // Null input gives null output. The callers here pass results of getJSONObject, which
        // throws rather than returning null.
        if (jsonMap == null)
            return null;

        // The order comes entirely from the comparator. If it reports two different keys as equal,
        // the TreeMap keeps only the value put last.
        TreeMap<String, JSONObject> resultMap = new TreeMap<String, JSONObject>(TeamScoreboardFragment.KEY_ORDER);
        Iterator<?> itr = jsonMap.keys();
        while (itr.hasNext()) {
            try {
                String s = itr.next().toString();

                // A key whose value is not a JSON object throws here; it is logged and left out of
                // the result.
                resultMap.put(s, jsonMap.getJSONObject(s));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Copies the values in comparator order into a new LinkedList. The raw List type lets
        // callers assign it to List<JSONObject>.
        return new LinkedList<JSONObject>(resultMap.values());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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
    public void onDestroyView() {
        super.onDestroyView();
        // The listener writes into this view's layouts, so it is removed together with the view.
        detailLoader.removeEventListener(detailListener);
    }
}
