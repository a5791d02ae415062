/*
 * Shows the two playing elevens of the current match, read live from the Firebase "playingeleven"
 * node. onCreate sets up the window, toolbar, inflater and database reference, then bindViews
 * finds the views and calls loadMatchData to register a listener. Each time the data changes, the
 * listener turns the snapshot into a ModelCurrentMatchData, clears both team lists, refills them
 * through addPlayers and sets the action bar title. The inflater and views must exist before the
 * first callback, which is why they are set before the listener is added. onDestroy removes that
 * listener.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.ModelCurrentMatchData;

import app.build.ui.UiHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public class PredictionDream_CurrentMatchDetail extends AppCompatActivity {

    /**
     * Created in onCreate before any data can arrive, because addPlayers needs it on every
     * callback.
     */
    public LayoutInflater inflater;
    /**
     * Shared scratch reference that addPlayers overwrites for each row, so it only ever holds the
     * last row inflated.
     */
    public View playerView;
    public LinearLayout team1Layout,team2Layout;
    public TextView team1NameView,team2NameView;
    public DatabaseReference dataReference;
    /**
     * Kept in a field so onDestroy can detach the same listener that loadMatchData registered.
     */
    public ValueEventListener dataListener;

    /**
     * Adds one centred text row to player_layout for each player slot 1 to 11 that is non-null and
     * non-empty, in slot order. Empty slots are skipped with no placeholder, so a team with names
     * only in slots 1 to 9 shows 9 rows. Both teams go through this method, since getTeam2 is
     * passed in as well. It only appends rows, so the caller must clear the layout first.
     */
    public void addPlayers(ModelCurrentMatchData.CurrentMatchTeam1 team1, LinearLayout player_layout){
                            if(team1.getPlayer1()!=null &&!team1.getPlayer1().isEmpty()){
                                // With a null parent, the row is not attached at inflation, and
                                // addView then places it with the layout's default parameters.
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer1());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer2()!=null &&!team1.getPlayer2().isEmpty()) {
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer2());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer3()!=null &&!team1.getPlayer3().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer3());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer4()!=null &&!team1.getPlayer4().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer4());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer5()!=null &&!team1.getPlayer5().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer5());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer6()!=null &&!team1.getPlayer6().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer6());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer7()!=null &&!team1.getPlayer7().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer7());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer8()!=null &&!team1.getPlayer8().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer8());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer9()!=null &&!team1.getPlayer9().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer9());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer10()!=null &&!team1.getPlayer10().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer10());
                                player_layout.addView(playerView);
                            }

                            if(team1.getPlayer11()!=null &&!team1.getPlayer11().isEmpty()){
                                playerView = inflater.inflate(R.layout.predication_layout_singletext, null);
                                TextView tv_player_name = (TextView) playerView.findViewById(R.id.tvCommentTitle);
                                tv_player_name.setGravity(Gravity.CENTER);
                                tv_player_name.setText(team1.getPlayer11());
                                player_layout.addView(playerView);
                            }


    }

    public void loadMatchData(){
        try {
            // The listener is stored in dataListener in the same expression that registers it.
            // Firebase calls onDataChange once with the current value and again after each change,
            // so the screen is redrawn on every update.
            dataReference.addValueEventListener(dataListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {

                        // A value that is not a map fails this cast, and the catch below only
                        // prints the trace, leaving the screen unchanged.
                        Map<String, Object> map = (Map<String, Object>) dataSnapshot.getValue();
                        // The map is turned into a JSON string so that Gson can bind it to the
                        // model class.
                        JSONObject jsonObject = new JSONObject(map);
                        Log.e("Data",""+map);

                        ModelCurrentMatchData currentMatchData=new Gson().fromJson(jsonObject.toString(),ModelCurrentMatchData.class);


                        // Clearing comes before refilling because this runs on every update;
                        // without it, each change would append another full copy of the list.
                        team1Layout.removeAllViews();
                        // The name is only replaced when present, so a missing name keeps whatever
                        // text the view already showed.
                        if(currentMatchData.getTeam1().getTeamName()!=null &&!currentMatchData.getTeam1().getTeamName().isEmpty()){
                            team1NameView.setText(currentMatchData.getTeam1().getTeamName());
                        }
                        addPlayers(currentMatchData.getTeam1(),team1Layout);

                        team2Layout.removeAllViews();
                        if(currentMatchData.getTeam2().getTeamName()!=null &&!currentMatchData.getTeam2().getTeamName().isEmpty()){
                            team2NameView.setText(currentMatchData.getTeam2().getTeamName());
                        }

                        // The title is built from the text views rather than the model, so it
                        // shows the names currently displayed, for example "A Vs B", even if this
                        // update left one name out.
                        getSupportActionBar().setTitle(team1NameView.getText().toString()+" Vs "+team2NameView.getText().toString());
                        addPlayers(currentMatchData.getTeam2(),team2Layout);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
        }
    }


    /**
     * Must run after setContentView so the lookups find views. loadMatchData comes last so the
     * views are bound before any callback uses them.
     */
    public void bindViews(){
        team1Layout=(LinearLayout)findViewById(R.id.llTeam1Player);
        team2Layout=(LinearLayout)findViewById(R.id.llTeam2Player);
        team1NameView=(TextView)findViewById(R.id.tvteam1);
        team2NameView=(TextView)findViewById(R.id.tvteam2);
        loadMatchData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiHelper.applyWindowStyle(getWindow(), this);
        setContentView(R.layout.predication_ipl_activity_currentmatchdata);
        UiHelper.applyToolbar(this, "Current Players", getSupportActionBar());
        // Set before bindViews starts the listener, since addPlayers inflates rows with it.
        inflater = LayoutInflater.from(PredictionDream_CurrentMatchDetail.this);

        // Points at the "playingeleven" child of the database root, whose value the listener reads
        // as a whole.
        dataReference = FirebaseDatabase.getInstance().getReference("playingeleven");

        bindViews();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // dataListener is null until loadMatchData has registered it. Removing it stops callbacks
        // from touching views after the activity is gone.
        if (dataReference != null && dataListener != null)
            dataReference.removeEventListener(dataListener);
        super.onDestroy();
    }
}
