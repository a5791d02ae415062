/*
 * Activity that fills a list of holder-and-record pairs and hands it to
 * PredictionDream_Previews_Adpt in a vertical RecyclerView.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.LiveCricketMatch_Adapter.PredictionDream_Previews_Adpt;
import fentebex.livescore.cricketapp.predicationdream_olddata.Model.Records_Previews_M;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a fixed list of IPL records, ranked from 1 by the adapter.
 */
public class PredictionDream_Records extends AppCompatActivity {

    public List<Records_Previews_M> recordsList;

    /**
     * Builds the rows in display order: record holder, then the record.
     */
    public void addlist() {
        // Each call starts a new list of eight rows, and the adapter is later given this same
        // list.
        recordsList = new ArrayList<>();
        // The order of these calls is the order on screen, so this row shows first and the last
        // row added shows eighth.
        recordsList.add(new Records_Previews_M("Chris Gayle", "Highest individual score: 175* (2013)"));
        recordsList.add(new Records_Previews_M("Virat Kohli", "Most runs in a season: 973 (2016)"));
        recordsList.add(new Records_Previews_M("Lasith Malinga", "Most wickets: 170"));
        recordsList.add(new Records_Previews_M("Alzarri Joseph", "Best bowling figures: 6/12 (2019)"));
        recordsList.add(new Records_Previews_M("Chris Gayle", "Fastest hundred: 30 balls (2013)"));
        recordsList.add(new Records_Previews_M("KL Rahul", "Fastest fifty: 14 balls (2018)"));
        recordsList.add(new Records_Previews_M("Royal Challengers Bangalore", "Highest team total: 263/5 (2013)"));
        recordsList.add(new Records_Previews_M("Royal Challengers Bangalore", "Lowest team total: 49 (2017)"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_records);
        setTitle("Records");

        // Fills recordsList before the adapter is made, because the field is null until addlist
        // runs.
        addlist();
        RecyclerView recordsView = (RecyclerView) findViewById(R.id.records_list);
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them vertically.
        recordsView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity as its context and the filled list, in the order addlist
        // built it.
        recordsView.setAdapter(new PredictionDream_Previews_Adpt(this, recordsList));
    }
}
