/*
 * Activity that reads a team code from its intent, fills a fixed player list for that code and
 * shows it in the shared list layout with an up arrow. Leaving the screen, by the back key or the
 * up arrow, goes through AdActionGate before finish. finish sets slide animations for every close.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.cricket.live.ads.AdActionGate;
import fentebex.livescore.cricketapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with the squad of the team whose code comes as the "Team" extra from
 * PredictionDream_Team. An unknown code shows an empty list.
 */
public class PredictionDream_SquadList extends AppCompatActivity {

    /**
     * Rebuilt by each addlist call. It is empty for any code the switch does not name.
     */
    public List<String> squadList;
    /**
     * The intent's team code. onCreate sets it before addlist, which switches on it.
     */
    public String team;

    /**
     * A fixed list of players for each team code that PredictionDream_Team sends.
     */
    public void addlist() {
        squadList = new ArrayList<>();
        // A string switch compares with equals, so codes must match exactly, case included: "csk"
        // matches no case and leaves the list empty. team must not be null here, because a switch
        // on a null String throws NullPointerException.
        switch (team) {
            case "CSK":
                squadList.add("MS Dhoni");
                squadList.add("Suresh Raina");
                squadList.add("Ravindra Jadeja");
                squadList.add("Faf du Plessis");
                squadList.add("Ruturaj Gaikwad");
                squadList.add("Deepak Chahar");
                // Each case ends in break; without one, the next team's players would be added as
                // well.
                break;
            case "MI":
                squadList.add("Rohit Sharma");
                squadList.add("Jasprit Bumrah");
                squadList.add("Kieron Pollard");
                squadList.add("Hardik Pandya");
                squadList.add("Suryakumar Yadav");
                squadList.add("Quinton de Kock");
                break;
            case "KKR":
                squadList.add("Eoin Morgan");
                squadList.add("Andre Russell");
                squadList.add("Sunil Narine");
                squadList.add("Shubman Gill");
                squadList.add("Dinesh Karthik");
                squadList.add("Nitish Rana");
                break;
            case "SRH":
                squadList.add("Kane Williamson");
                squadList.add("David Warner");
                squadList.add("Rashid Khan");
                squadList.add("Bhuvneshwar Kumar");
                squadList.add("Manish Pandey");
                squadList.add("T Natarajan");
                break;
            case "RCB":
                squadList.add("Virat Kohli");
                squadList.add("AB de Villiers");
                squadList.add("Glenn Maxwell");
                squadList.add("Yuzvendra Chahal");
                squadList.add("Devdutt Padikkal");
                squadList.add("Mohammed Siraj");
                break;
            case "DC":
                squadList.add("Rishabh Pant");
                squadList.add("Shikhar Dhawan");
                squadList.add("Prithvi Shaw");
                squadList.add("Shreyas Iyer");
                squadList.add("Kagiso Rabada");
                squadList.add("Ravichandran Ashwin");
                break;
            case "KXIP":
                squadList.add("KL Rahul");
                squadList.add("Mayank Agarwal");
                squadList.add("Chris Gayle");
                squadList.add("Nicholas Pooran");
                squadList.add("Mohammed Shami");
                squadList.add("Arshdeep Singh");
                break;
            case "RR":
                squadList.add("Sanju Samson");
                squadList.add("Jos Buttler");
                squadList.add("Ben Stokes");
                squadList.add("Jofra Archer");
                squadList.add("Rahul Tewatia");
                squadList.add("Chris Morris");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_list);
        // Read first, because both the title and addlist use it.
        team = getIntent().getStringExtra("Team");
        // For the code "MI", the title reads "MI Squad".
        setTitle(team + " Squad");
        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addlist();
        ListView listView = (ListView) findViewById(R.id.new_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, squadList));
    }

    @Override
    public void finish() {
        // Every close of this screen passes through here, including the one the ad gate runs, so
        // each close gets the slide animations.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // As in PredictionDream_Team, the back arrow goes through onBackPressed and its ad gate.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // The home item is still passed on to super after onBackPressed has handled it, and
        // super's result is what gets returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The system's back handling is never called. The screen closes only through the gate's
        // callback, which here runs finish at once.
        AdActionGate.getInstance().runAfterAd(PredictionDream_SquadList.this, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
