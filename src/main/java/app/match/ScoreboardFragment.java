/*
 * Shows one team's current score, overs, run rate and logo from a TeamBet passed in the arguments,
 * then fills batting and bowling rows from a live Firebase "scoreboard" node. onCreateView reads
 * the arguments, binds the header views and calls loadScoreboard. loadScoreboard registers a
 * listener that, on every change, converts the snapshot to JSON, reads its "team_2" entry and
 * rebuilds both row lists. The reference and listener are kept in fields so onDestroyView can
 * unregister the listener once the views are gone.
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

import androidx.annotation.NonNull;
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
import fentebex.livescore.cricketapp.predicationdream_model.ModelMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_model.TeamBet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ScoreboardFragment extends Fragment {
    public View rootView;
    public LinearLayout battingLayout, bowlingLayout, commentaryLayout;
    public TextView scoreText, oversText, runRateText,extraText,inningsText;
    public ImageView teamLogo;

    /**
     * Shared with onDestroyView, which removes scoreboardListener from this same reference.
     */
    public DatabaseReference scoreboardRef;
    public ValueEventListener scoreboardListener;
    public ModelMatchDetail matchDetail;
    public TeamBet teamBet;
    public String playingTeam;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so data
     * arrives through arguments instead.
     */
    public ScoreboardFragment() {
        // Default constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.predication_fragment_team_a, container, false);

        if (getArguments() != null) {
            String team1 = getArguments().getString("team1");
            String team2 = getArguments().getString("team2");
            // The branch below dereferences teamBet and playingTeam, so arguments with
            // "current_score_obj" and "playing_team" are required.
            teamBet= (TeamBet) getArguments().getSerializable("current_score_obj");
            playingTeam= getArguments().getString("playing_team");



        }

        // Init Realtime Database reference
        scoreboardRef = FirebaseDatabase.getInstance().getReference("scoreboard");

        // Init Views
        battingLayout = rootView.findViewById(R.id.llTeamBat);
        bowlingLayout = rootView.findViewById(R.id.llTeamBowl);
        commentaryLayout = rootView.findViewById(R.id.llCommentary);
        scoreText = rootView.findViewById(R.id.tvScore);
        oversText = rootView.findViewById(R.id.tvOvers);
        runRateText = rootView.findViewById(R.id.tvRR);
        teamLogo = rootView.findViewById(R.id.teamlogo);

        // When playing_team is "team_1" the header shows team 2's figures, and otherwise team 1's.
        // For example, team 2 runs 120 and wickets 3 render as "120/3". The "" + concatenation
        // turns a null getter result into the text null.
        if (playingTeam.equals("team_1")) {
            scoreText.setText(""+teamBet.getTeam2_current_r()+"/"+teamBet.getTeam2_current_w());
            oversText.setText(""+teamBet.getTeam2_current_overs());
            runRateText.setText(""+teamBet.getTeam2_run_rate());
            // DiskCacheStrategy.NONE stops Glide from caching the logo on disk, and the
            // placeholder logo shows until the image loads.
            Glide.with(getContext())
                    .load(teamBet.getTeam2_logo_url())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.drawable.logo))

                    .into(teamLogo);



        }
        else {
            scoreText.setText(""+teamBet.getCurrentR()+"/"+teamBet.getCurrentW());
            oversText.setText(""+teamBet.getCurrentOvers());
            runRateText.setText(""+teamBet.getRunsN());
            Glide.with(getContext())
                    .load(teamBet.getTeam1_logo_url())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.drawable.logo))

                    .into(teamLogo);
        }



        // Must follow the view lookups, because the listener writes into battingLayout,
        // bowlingLayout and commentaryLayout.
        loadScoreboard(); // Load logic

        return rootView;
    }

    public void loadScoreboard() {
        try {
           scoreboardListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot value) {
                    try {
                        JSONObject root = null;
                        JSONObject team=null;

                        // The snapshot value is cast to a Map, so the node must be a JSON object.
                        // Any other shape throws into the catch below.
                        root = new JSONObject((Map<String, Object>) value.getValue());
                        // The listener reads "team_2" whatever playingTeam holds. A missing key
                        // throws here, before the rows are cleared, so the previous rows stay on
                        // screen.
                        team = root.getJSONObject("team_2");

                        // Get inflater for the rows
                        LayoutInflater inflater = getActivity().getLayoutInflater();

                        // Clear old entries
                        battingLayout.removeAllViews();
                        bowlingLayout.removeAllViews();
                        commentaryLayout.removeAllViews();

                        // Parse Batting
                        ArrayList<Batting> battingPlayerList = new ArrayList<>();
                        JSONObject battingJsonObject = team.getJSONObject("batting");
                        // Index i of the value list is paired with index i of the key list, so
                        // both helpers must return entries in the same order.
                        List<Object> battingSortedValueList = TeamScoreboardFragment.toSortedValueList(battingJsonObject);
                        Log.i("sortedlist", String.valueOf(battingJsonObject));
                        List<Object> battingSortedKeyList = TeamScoreboardFragment.toSortedKeyList(battingJsonObject);

                        for (int i = 0; i < battingSortedValueList.size(); i++) {
                            // Each value is reparsed as a JSON object and mapped to Batting by
                            // Gson. Its key becomes the batting team id.
                            Batting batting = new Gson()
                                    .fromJson(new JSONObject(battingSortedValueList.get(i).toString()).toString(), Batting.class);
                            batting.setBattingTeamId(battingSortedKeyList.get(i).toString());
                            battingPlayerList.add(batting);
                            Log.i("battingplayerlist", String.valueOf(battingPlayerList));
                        }

                        if (battingPlayerList.size()>0){
                            for (int i = 0; i <battingPlayerList.size(); i++) {

                                // Inflated with a null parent, so the row's root layout parameters
                                // from XML are not applied. addView gives it the parent's
                                // defaults.
                                View battingView = inflater.inflate(R.layout.predication_linegurulayout_detail_desc, null);
                                TextView details= battingView.findViewById(R.id.tvdetails);

                                ((TextView) battingView.findViewById(R.id.tvPlayername)).setText(battingPlayerList.get(i).getName());

                                ((TextView) battingView.findViewById(R.id.tvValue1)).setText(battingPlayerList.get(i).getRun()+"");
                                ((TextView) battingView.findViewById(R.id.tvValue2)).setText(battingPlayerList.get(i).getBalls()+"");
                                ((TextView) battingView.findViewById(R.id.tvValue3)).setText(battingPlayerList.get(i).get4s()+"");
                                ((TextView) battingView.findViewById(R.id.tvValue4)).setText(battingPlayerList.get(i).get6s()+"");
                                ((TextView) battingView.findViewById(R.id.tvValue5)).setText(battingPlayerList.get(i).getSr()+"");

                                // The details line becomes visible only when details are present;
                                // otherwise it keeps its inflated visibility.
                                if (battingPlayerList.get(i).getDetails()!=null){
                                    details.setVisibility(View.VISIBLE);
                                    details.setText(""+battingPlayerList.get(i).getDetails());
                                }

                                battingLayout.addView(battingView);
                            }

                        }



                        // Parse Bowling
                        ArrayList<Bowling> bowlingPlayerList = new ArrayList<>();
                        JSONObject bowlingjsonObject = team.getJSONObject("bowling");

                        List<Object> bowlingSortedValueList = TeamScoreboardFragment.toSortedValueList(bowlingjsonObject);
                        Log.i("sortedlist", String.valueOf(bowlingSortedValueList));
                        List<Object> bowlingSortedKeyList = TeamScoreboardFragment.toSortedKeyList(bowlingjsonObject);

                        for (int i = 0; i < bowlingSortedValueList.size(); i++) {
                            Bowling bowling = new Gson()
                                    .fromJson(new JSONObject(bowlingSortedValueList.get(i).toString()).toString(), Bowling.class);
                            // The bowling map key is stored as the bowler's id, paired by index
                            // just as for batting.
                            bowling.setBowlingID(bowlingSortedKeyList.get(i).toString());
                            bowlingPlayerList.add(bowling);
                        }

                        if (bowlingPlayerList.size()>0){
                            // Add Bowlers
                            for (int i = 0; i < bowlingPlayerList.size(); i++) {
                                View bowlerView = inflater.inflate(R.layout.predication_linegurulayout_detail_desc, null);

                                ((TextView) bowlerView.findViewById(R.id.tvPlayername)).setText(bowlingPlayerList.get(i).getName());

                                ((TextView) bowlerView.findViewById(R.id.tvValue1)).setText(bowlingPlayerList.get(i).getOvers()+"");
                                ((TextView) bowlerView.findViewById(R.id.tvValue4)).setText(bowlingPlayerList.get(i).getM()+"");
                                ((TextView) bowlerView.findViewById(R.id.tvValue2)).setText(bowlingPlayerList.get(i).getRuns()+"");
                                ((TextView) bowlerView.findViewById(R.id.tvValue3)).setText(bowlingPlayerList.get(i).getWicket()+"");
                                ((TextView) bowlerView.findViewById(R.id.tvValue5)).setText(bowlingPlayerList.get(i).getEco()+"");

                                bowlingLayout.addView(bowlerView);
                            }

                        }



                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // Errors are ignored
                }
            };

            // Register the listener on the scoreboard reference
            scoreboardRef.addValueEventListener(scoreboardListener);

        } catch (Exception e) {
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
        // The null checks cover a view destroyed before loadScoreboard assigned the listener.
        // After removal, no further snapshots touch the discarded layouts.
        if (scoreboardRef != null && scoreboardListener != null) {
            scoreboardRef.removeEventListener(scoreboardListener);
        }
    }
}
