/*
 * Shows team 2's scorecard for a recent match in the same layout the team 1 fragment uses. The
 * match model arrives through the fragment arguments and fills the score, overs and logo at once.
 * A Firebase listener on "teamDetail" then rebuilds the batting, bowling and commentary rows from
 * the "team_2" part of the entry at PredictionDream_RecentMatchDetail.position each time the data
 * changes. onDestroyView detaches that listener. The batting and bowling order comes from
 * Team1BattingFragment.sortedValues.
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Team2BattingFragment extends Fragment {




    public View rootView;
    public String team1Name, team2Name;
    public TextView scoreText,oversText, extraText1, extraText2;
    public ImageView teamLogo;
    public TextView runRateText;

    /**
     * References the entire "teamDetail" node, so any change beneath it re-renders all three
     * sections.
     */
    public DatabaseReference detailLoader;
    /**
     * Stored so the same listener instance can be removed in onDestroyView.
     */
    public ValueEventListener detailListener;
    public ModelMatchDetail matchDetail;

    public LinearLayout battingLayout, bowlingLayout, commentaryLayout;
    /**
     * Read from the "current_score_obj" argument and used in onCreateView without a null check, so
     * it has to be supplied.
     */
    public RecentMatchModel matchModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.predication_tab_fragment_1, container, false);
        // If no arguments were set, the names and the model stay null.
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

        // Displayed as runs/wickets; for example, 98 runs for 3 wickets gives "98/3".
        scoreText.setText(matchModel.getTeam2().getTeam2_run()+"/"+matchModel.getTeam2().getTeam2_wicket());
        // Prefixing "" turns the Double overs into text, e.g. 19.4 shows as "19.4".
        oversText.setText(""+matchModel.getTeam2().getTeam2_overs());

        // The logo bypasses Glide's disk cache and shows the launcher icon as a placeholder while
        // loading.
        Glide.with(getContext()).load(matchModel.getTeam2().getTeamLogo())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.mipmap.ic_launcher)).into(teamLogo);

        // Called last, so the listener can rely on the layout fields assigned above.
        loadTeamDetail();

        return rootView;
    }


    public void loadTeamDetail()
    {
        try{
            // Firebase calls onDataChange first with the current value and then after every
            // change, on the main thread.
            detailListener = detailLoader.addValueEventListener(new ValueEventListener() {
                // Cancellations are not handled; the rows from the last successful update stay on
                // screen.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                   try {

                       Map<String , String> teamDetails = (Map) dataSnapshot.getValue();
                       Log.e("Data",""+teamDetails);
                       // Any failure from here on is logged by the inner catch. If it happens
                       // before the removeAllViews calls, the old rows are kept.
                       try {
                           // The snapshot map's entry under PredictionDream_RecentMatchDetail.position is
                           // reparsed from its string form into a JSONObject.
                           JSONObject obj = new JSONObject(new JSONObject(teamDetails).get(PredictionDream_RecentMatchDetail.position ).toString());
                           Log.e("Data",""+obj);
                           // Throws if the entry has no "team_2", which leaves the existing rows
                           // untouched.
                           JSONObject jsonObj_team_2 = obj.getJSONObject("team_2");

                           LayoutInflater inflater = getActivity().getLayoutInflater();
                           // Each update starts from empty layouts. If a later section fails to
                           // parse, only the rows built before the failure appear.
                           battingLayout.removeAllViews();
                           bowlingLayout.removeAllViews();
                           commentaryLayout.removeAllViews();
                           //-------------------- battings------------------------//
                           List<Object> lstBattingPlayers = new ArrayList<>();
                           JSONObject jsonobj_batting = jsonObj_team_2.getJSONObject("batting");
                           // This shares the sorting helper with team 1, so "2" comes before "10".
                           List<JSONObject> SortedList = Team1BattingFragment.sortedValues(jsonobj_batting);
                           Log.i("sortedlist", String.valueOf(jsonobj_batting));
                           // Builds the Batting objects in sortedValues order before any batting
                           // row is inflated.
                           for (int j=0;j<SortedList.size();j++){

                               Gson objGSON1 = new Gson();
                               // The entry is turned into text and mapped by Gson field name onto
                               // Batting; missing fields stay at their defaults.
                               Batting objBatting = objGSON1.fromJson(new JSONObject(SortedList.get(j).toString()).toString(), Batting.class);
                               lstBattingPlayers.add(objBatting);
                               Log.i("battingplayerlist", String.valueOf(lstBattingPlayers));
                           }


                           //-------------------- battings------------------------//
                               if (lstBattingPlayers.size() > 0) {
                                   // Adds one row per batter, in the sorted order.
                                   for (int j = 0; j < lstBattingPlayers.size(); j++) {

                                       View view = inflater.inflate(R.layout.predication_linegurulayout_detail_desc, null);

                                       // The details line is optional: it is set and shown only
                                       // when getDetails is non-null.
                                       TextView tvPlayerDetail = (TextView) view.findViewById(R.id.tvdetails);
                                       ((TextView) view.findViewById(R.id.tvPlayername)).setText(((Batting)lstBattingPlayers.get(j)).getName());
                                       ((TextView) view.findViewById(R.id.tvValue1)).setText(""+((Batting)lstBattingPlayers.get(j)).getRun()); // Runs
                                       ((TextView) view.findViewById(R.id.tvValue2)).setText(""+((Batting)lstBattingPlayers.get(j)).getBalls()); // balls
                                       ((TextView) view.findViewById(R.id.tvValue3)).setText(""+((Batting)lstBattingPlayers.get(j)).get4s()); // 4s
                                       ((TextView) view.findViewById(R.id.tvValue4)).setText(""+((Batting)lstBattingPlayers.get(j)).get6s()); // 6s
                                       ((TextView) view.findViewById(R.id.tvValue5)).setText(""+((Batting)lstBattingPlayers.get(j)).getSr()); // sr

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
                           // If "bowling" is missing, getJSONObject throws, and both bowling and
                           // commentary stay empty for this update.
                           JSONObject jsonObj_bowling = jsonObj_team_2.getJSONObject("bowling");
                           List<JSONObject> SortedBowlgingList = Team1BattingFragment.sortedValues(jsonObj_bowling);
                           Log.i("sortedlist", String.valueOf(SortedBowlgingList));
                           // Builds the Bowling objects in sortedValues order, the same way the
                           // batting list is built.
                           for (int j=0;j<SortedBowlgingList.size();j++){

                               Gson objGSON2 = new Gson();
                               Bowling objBowling = objGSON2.fromJson(new JSONObject(SortedBowlgingList.get(j).toString()).toString(), Bowling.class);
                               lstBowlingPlayers.add(objBowling);
                           }


                           if (lstBowlingPlayers.size() > 0) {
                               for (int j = 0; j < lstBowlingPlayers.size(); j++) {

                                   // Shares the batting row layout: tvValue1 to tvValue5 hold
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
                           JSONObject jsonobj_commentary = jsonObj_team_2.getJSONObject("commentary");
                           // These keys are not sorted, so rows appear in the JSONObject's key
                           // iteration order.
                           Iterator<String> keys = jsonobj_commentary.keys();

                           while (keys.hasNext()) {
                               String key = keys.next();

                               Gson objGSON = new Gson();
                               Commentary objCommentary = objGSON.fromJson(new JSONObject(jsonobj_commentary.get(key).toString()).toString(), Commentary.class);
                               // Keeps the entry's key as its id, because the key is not part of
                               // the body Gson reads.
                               objCommentary.setCommenteryID(key);
                               lstCommentary.add(objCommentary);
                           }

                               if (lstCommentary.size() > 0) {
                                   for (int j = 0; j < lstCommentary.size(); j++) {
                                       // Each commentary entry becomes one single-text row showing
                                       // only its title.
                                       View view = inflater.inflate(R.layout.predication_layout_singletext, null);
                                       ((TextView) view.findViewById(R.id.tvCommentTitle)).setText(((Commentary)lstCommentary.get(j)).getTitle());

                                       commentaryLayout.addView(view);
                                   }
                               }

                       }
                       catch (Exception e)
                       {
                           // Only logged; the layouts keep whatever was added before the error.
                           e.printStackTrace();
                       }

                   }catch (Exception e){
                       // Catches failures outside the inner block, such as a snapshot value that
                       // is not a map.
                       e.printStackTrace();
                   }
                }
            });


        }
        catch (Exception e)
        {
            // Catches failures while registering the listener; these are only logged, and no rows
            // are loaded.
            e.printStackTrace();
        }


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
