/*
 * Activity that fills a list of rule strings and shows one per row, using the platform's
 * simple_list_item_1 layout inside the shared list layout.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Fragment;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a fixed list of the basic rules of play.
 */
public class PredictionDream_Play_Crickert extends AppCompatActivity {

    public List<String> rulesList;

    /**
     * Each call replaces the list with a new one, so calling it again does not repeat rows.
     */
    public void addlist() {
        rulesList = new ArrayList<>();
        rulesList.add("Each side has eleven players.");
        rulesList.add("An over is six legal balls bowled by one bowler.");
        rulesList.add("In a T20 match each side bats for at most 20 overs.");
        rulesList.add("A ball that reaches the boundary scores four runs; one that clears it on the full scores six.");
        rulesList.add("A batter is out bowled, caught, leg before wicket, run out or stumped.");
        rulesList.add("The side with more runs wins; a tie is decided by a Super Over.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_list);
        setTitle("Play Cricket");

        // Must run before the adapter is built, since rulesList is null until then and the adapter
        // is handed that field.
        addlist();
        ListView listView = (ListView) findViewById(R.id.new_list);
        // ArrayAdapter shows each string on its own row, in the order the strings were added.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rulesList));
    }
}
