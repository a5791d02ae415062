/*
 * Shows one team's score header and live batting and bowling tables. onCreateView fills the header
 * once from the TeamBet snapshot in its arguments, choosing the team-1 or team-2 getters by
 * "playing_team", then calls loadScoreboard. That method attaches a ValueEventListener to the
 * Realtime Database node scoreboard/team_1, and every delivery clears the containers and rebuilds
 * one row per batter and per bowler. Player keys are ordered by KEY_ORDER through
 * toSortedValueList and toSortedKeyList, whose results are paired by index. onDestroyView detaches
 * the listener, so updates stop when the views go away.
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
import fentebex.livescore.cricketapp.predicationdream_model.Batting;
import fentebex.livescore.cricketapp.predicationdream_model.Bowling;
import fentebex.livescore.cricketapp.predicationdream_model.TeamBet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamScoreboardFragment extends Fragment {
    public String team1,team2;
    public TextView scoreText,oversText,runRateText;
    public View rootView;
    public ImageView teamLogo;
    public LinearLayout battingContainer,bowlingContainer,commentaryContainer;
    /**
     * Score snapshot passed in the arguments; only the header reads it, and database updates do
     * not change it.
     */
    public TeamBet teamBet;
    /**
     * Kept so onDestroyView can remove the very instance that loadScoreboard attached.
     */
    public ValueEventListener listener;
    /**
     * "team_1" selects the team-1 getters for the header; any other value, including "team_2",
     * selects the team-2 getters.
     */
    public String playingTeam;
    public TextView headerText,titleText;
    /**
     * Points at scoreboard/team_1 whatever playingTeam is; the listener on it receives the whole
     * subtree, batting and bowling included.
     */
    public DatabaseReference scoreboardReference;
    public DatabaseReference battingNode;
    public DatabaseReference bowlingNode;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.predication_fragment_team_a,container,false);
        // Both "playing_team" and "current_score_obj" are required: the header code below
        // dereferences playingTeam and teamBet without checks, so missing arguments throw.
        if(getArguments()!=null){
            team1=getArguments().getString("team1");
            team2= getArguments().getString("team2");
            teamBet= (TeamBet) getArguments().getSerializable("current_score_obj");
            playingTeam =getArguments().getString("playing_team");
        }
        scoreboardReference =FirebaseDatabase.getInstance().getReference("scoreboard").child("team_1");
        battingNode = scoreboardReference.child("batting");
        bowlingNode = scoreboardReference.child("bowling");
        scoreText=rootView.findViewById(R.id.tvScore);
        oversText=rootView.findViewById(R.id.tvOvers);
        runRateText=rootView.findViewById(R.id.tvRR);
        teamLogo=rootView.findViewById(R.id.teamlogo);
        battingContainer=rootView.findViewById(R.id.llTeamBat);
        bowlingContainer=rootView.findViewById(R.id.llTeamBowl);
        commentaryContainer=rootView.findViewById(R.id.llCommentary);


        // For example, with current runs 120 and wickets 3 the score reads "120/3"; overs and run
        // rate are shown as text through string concatenation.
        if(playingTeam.equals("team_1")) {
            scoreText.setText(teamBet.getCurrentR() + "/" + teamBet.getCurrentW());
            oversText.setText(teamBet.getCurrentOvers() + "");
            runRateText.setText(teamBet.getRunsN() + "");
            // Disk caching is off, so the logo is fetched again rather than read from Glide's disk
            // cache; the placeholder shows while it loads.
            Glide.with(getContext()).load(teamBet.getTeam1_logo_url()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.logo))
                    .into(teamLogo);

        }else{
            scoreText.setText(teamBet.getTeam2_current_r()+"/"+teamBet.getTeam2_current_w());
            oversText.setText(teamBet.getTeam2_current_overs()+"");
            runRateText.setText(teamBet.getTeam2_run_rate()+"");
            Glide.with(getContext()).load(teamBet.getTeam2_logo_url()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.logo))
                    .into(teamLogo);
        }

        // Called last, after every container is found, because the listener's callbacks write into
        // them.
        loadScoreboard();


        return rootView;
    }
    /** Orders position-number keys by number: a shorter key comes first, so "2" precedes "10". */
    public static final Comparator<String> KEY_ORDER =
            Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder());

    /**
     * Returns the values ordered by key in KEY_ORDER, and null for null input. Keys "2","10","1"
     * sort as "1","2","10". Entries whose value is not an object are logged and skipped.
     */
    public static List toSortedValueList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // Keys "1", "2" and "10" land in that order; a non-numeric key is also ordered by length
        // first, so "ab" sorts after both "9" and "10".
        TreeMap<String, Object> sorted = new TreeMap<>(KEY_ORDER);
        Iterator iter = jsonObject.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next().toString();
                JSONObject value = jsonObject.getJSONObject(key);

                sorted.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<>(sorted.values());
    }
    /**
     * Uses the same filter and order as toSortedValueList, so the i-th key names the i-th value;
     * skipping non-object entries in both keeps the two lists the same length.
     */
    public static List toSortedKeyList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        TreeMap<String, Object> sorted = new TreeMap<>(KEY_ORDER);
        Iterator iter = jsonObject.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next().toString();
                JSONObject value = jsonObject.getJSONObject(key);

                sorted.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<>(sorted.keySet());
    }

    /**
     * Firebase calls onDataChange once with the node's current data and again after every change,
     * on the main thread, so the view updates can run there directly.
     */
    public void loadScoreboard(){
        try {
            listener =new ValueEventListener() {
                   @Override
                   public void onCancelled(DatabaseError databaseError) {


                   }

                   @Override
                   public void onDataChange(DataSnapshot dataSnapshot) {

                       JSONObject scoreboard;
                       try {
                           // The constructor turns nested maps into JSONObjects, so
                           // getJSONObject("batting") works below; a snapshot value that is not a
                           // map throws, and the outer catch skips this update.
                           scoreboard=new JSONObject((Map) dataSnapshot.getValue());
                           LayoutInflater inflator=getActivity().getLayoutInflater();
                           // Clearing first makes each delivery a full rebuild; without it, every
                           // change would append a second copy of all rows.
                           battingContainer.removeAllViews();
                           bowlingContainer.removeAllViews();
                           commentaryContainer.removeAllViews();
                           try {
                               ArrayList<Batting> teamA_players = new ArrayList<>();
                               // A missing "batting" object throws into the inner catch, which
                               // also skips the bowling table for this update.
                               JSONObject battingObj = scoreboard.getJSONObject("batting");
                               List sortedJsonArray = toSortedValueList(battingObj);
                               Log.i("sortedlist", String.valueOf(battingObj));
                               List idList = toSortedKeyList(battingObj);
                               // Each value goes through text into Gson, which fills Batting's
                               // fields from the matching JSON keys.
                               for (int i = 0; i < sortedJsonArray.size(); i++) {
                                   Batting players = new Gson()
                                           .fromJson(new JSONObject(sortedJsonArray.get(i).toString()).toString(), Batting.class);
                                   // Relies on the index pairing: the key at position i, for
                                   // example "3", belongs to the value at position i.
                                   players.setBattingTeamId(idList.get(i).toString());
                                   teamA_players.add(players);
                                   Log.i("battingplayerlist", String.valueOf(teamA_players));

                               }
                           if (teamA_players.size() > 0) {
                                   for (int i = 0; i < teamA_players.size(); i++) {

                                       View view = inflator.inflate(R.layout.predication_linegurulayout_detail_desc, null);
                                       // Rows alternate backgrounds: indices 0, 2 and 4 use
                                       // yellow_white_square, and 1 and 3 use squar_yellow.
                                       if (i % 2 == 1) {
                                           view.setBackgroundResource(R.drawable.squar_yellow);
                                       } else {
                                           view.setBackgroundResource(R.drawable.yellow_white_square);
                                       }
                                       // The same row layout serves both tables; for batters the
                                       // five value columns hold the run, ball, get4s(), get6s()
                                       // and getSr() values in that order.
                                       TextView tvDetails = (TextView) view.findViewById(R.id.tvdetails);
                                       TextView tvPlayername = (TextView) view.findViewById(R.id.tvPlayername);
                                       tvPlayername.setText(teamA_players.get(i).getName());

                                       TextView tvValue1 = (TextView) view.findViewById(R.id.tvValue1);
                                       tvValue1.setText(teamA_players.get(i).getRun() + "");

                                       TextView tvValue2 = (TextView) view.findViewById(R.id.tvValue2);
                                       tvValue2.setText(teamA_players.get(i).getBalls() + "");

                                       TextView tvValue3 = (TextView) view.findViewById(R.id.tvValue3);
                                       tvValue3.setText(teamA_players.get(i).get4s() + "");

                                       TextView tvValue4 = (TextView) view.findViewById(R.id.tvValue4);
                                       tvValue4.setText(teamA_players.get(i).get6s() + "");

                                       TextView tvValue5 = (TextView) view.findViewById(R.id.tvValue5);
                                       tvValue5.setText(teamA_players.get(i).getSr() + "");
                                       // The details line is made visible only when there is text;
                                       // otherwise it keeps the layout's own visibility.
                                       if (teamA_players.get(i).getDetails() != null) {
                                           tvDetails.setVisibility(View.VISIBLE);
                                           tvDetails.setText(teamA_players.get(i).getDetails() + "");
                                       }

                                       battingContainer.addView(view);
                                   }
                               }

                               ArrayList<Bowling> bowlerlist = new ArrayList<>();
                               // The bowling table is built only if the batting part completed
                               // without an exception.
                               JSONObject bowlingPlayer = scoreboard.getJSONObject("bowling");
                               List sortedJsonArray1 = toSortedValueList(bowlingPlayer);
                               Log.i("sortedlist", String.valueOf(sortedJsonArray1));
                               List idList1 = toSortedKeyList(bowlingPlayer);
                               for (int j = 0; j < sortedJsonArray1.size(); j++) {
                                   Bowling bowler=new Gson()
                                           .fromJson(new JSONObject(sortedJsonArray1.get(j).toString()).toString(),
                                                   Bowling.class);

                                   // The key at the same index becomes the bowler's id, as with
                                   // batters.
                                   bowler.setBowlingID(idList1.get(j).toString());

                             bowlerlist.add(bowler);

                           }
                           if (bowlerlist.size() > 0) {
                                   for (int i = 0; i < bowlerlist.size(); i++) {

                                       View view = inflator.inflate(R.layout.predication_linegurulayout_detail_desc, null);
                                       if (i % 2 == 1) {
                                           view.setBackgroundResource(R.drawable.squar_yellow);
                                       } else {
                                           view.setBackgroundResource(R.drawable.yellow_white_square);
                                       }
                                       TextView tvPlayername = (TextView) view.findViewById(R.id.tvPlayername);
                                       tvPlayername.setText(bowlerlist.get(i).getName());

                                       // For bowlers, value1 holds overs, value2 runs, value3 the
                                       // wicket count, value4 the getM() value and value5
                                       // getEco(), a different column order from the batting rows.
                                       TextView tvValue1 = (TextView) view.findViewById(R.id.tvValue1);
                                       tvValue1.setText(bowlerlist.get(i).getOvers() + "");

                                       TextView tvValue4 = (TextView) view.findViewById(R.id.tvValue4);
                                       tvValue4.setText(bowlerlist.get(i).getM() + "");

                                       TextView tvValue2 = (TextView) view.findViewById(R.id.tvValue2);
                                       tvValue2.setText(bowlerlist.get(i).getRuns() + "");

                                       TextView tvValue3 = (TextView) view.findViewById(R.id.tvValue3);
                                       tvValue3.setText(bowlerlist.get(i).getWicket() + "");

                                       TextView tvValue5 = (TextView) view.findViewById(R.id.tvValue5);
                                       tvValue5.setText(bowlerlist.get(i).getEco() + "");

                                       bowlingContainer.addView(view);
                                   }
                               }
                           }catch (Exception e){
                               e.printStackTrace();
                           }
                       } catch (Exception e) {

                           e.printStackTrace();
                       }


                   }
               };
               // Unlike a single-event read, this keeps delivering until removeEventListener is
               // called in onDestroyView.
               scoreboardReference.addValueEventListener(listener);

       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * These overrides only call super; the listener stays attached while the fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops callbacks from writing into the destroyed view's containers; the
        // checks cover a view torn down before loadScoreboard assigned the listener.
        if(scoreboardReference !=null && listener!=null){
            scoreboardReference.removeEventListener(listener);
        }
    }
}
