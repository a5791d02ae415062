/*
 * Activity that fills a list of stadium names and shows one per row with the platform's
 * simple_list_item_1 layout in the shared list layout.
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
 * Screen with a fixed list of the season's stadiums.
 */
public class PredictionDream_Venues extends AppCompatActivity {

    public List<String> venueList;

    /**
     * Each call builds a new list, so the seven rows are never doubled.
     */
    public void addlist() {
        venueList = new ArrayList<>();
        venueList.add("Dubai International Cricket Stadium, Dubai");
        venueList.add("Sheikh Zayed Stadium, Abu Dhabi");
        venueList.add("Sharjah Cricket Stadium, Sharjah");
        venueList.add("Wankhede Stadium, Mumbai");
        venueList.add("M. A. Chidambaram Stadium, Chennai");
        venueList.add("Arun Jaitley Stadium, Delhi");
        venueList.add("Narendra Modi Stadium, Ahmedabad");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_list);
        setTitle("Venues");

        // Must come before the adapter is made, since venueList is null until addlist fills it.
        addlist();
        ListView listView = (ListView) findViewById(R.id.new_list);
        // Rows show in the order they were added above; to reorder the screen, reorder the add
        // calls.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, venueList));
    }
}
