/*
 * Activity that fills a list of champion strings and shows them one per row in the shared list
 * layout, with the platform's simple_list_item_1 row.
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
 * Screen with a fixed list of the IPL champions by season.
 */
public class PredictionDream_WinnerList extends AppCompatActivity {

    public List<String> winnerList;

    /**
     * Rows are added newest season first and shown in that same order, so a new season belongs at
     * the top. Each string already holds both the season and the team, because the row layout has
     * only one text.
     */
    public void addlist() {
        winnerList = new ArrayList<>();
        winnerList.add("2020 - Mumbai Indians");
        winnerList.add("2019 - Mumbai Indians");
        winnerList.add("2018 - Chennai Super Kings");
        winnerList.add("2017 - Mumbai Indians");
        winnerList.add("2016 - Sunrisers Hyderabad");
        winnerList.add("2015 - Mumbai Indians");
        winnerList.add("2014 - Kolkata Knight Riders");
        winnerList.add("2013 - Mumbai Indians");
        winnerList.add("2012 - Kolkata Knight Riders");
        winnerList.add("2011 - Chennai Super Kings");
        winnerList.add("2010 - Chennai Super Kings");
        winnerList.add("2009 - Deccan Chargers");
        winnerList.add("2008 - Rajasthan Royals");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_list);
        setTitle("Winners");

        // Fills winnerList before the adapter takes it; until then the field is null.
        addlist();
        ListView listView = (ListView) findViewById(R.id.new_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, winnerList));
    }
}
