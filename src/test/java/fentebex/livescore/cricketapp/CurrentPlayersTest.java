/*
 * Checks the current players screen, opened from the main screen's drawer, against a playingeleven
 * tree written as single-quoted JSON. open() seeds that tree and opens the screen. It drains the
 * main looper so the database reply is rendered, then returns the action bar title and all visible
 * text, with line breaks turned into bars.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_CurrentMatchDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The current match's players, from the database's playingeleven node, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CurrentPlayersTest {

    /**
     * The slot keys come in the order 1, 10, 2 and player3 is empty. The expectations show players
     * in numeric slot order (Dhoni, Jadeja, Deepak), with the empty slot left out.
     */
    static final String TEAM1 = "'team1':{'team_name':'CSK','player1':'Dhoni','player10':'Deepak','player2':'Jadeja','player3':''}";

    private String[] open(String playingEleven) throws Exception {
        // Single quotes become double quotes only after concatenation, so every fragment passed in
        // may use single quotes.
        TestSupport.database(("{'playingeleven':{" + playingEleven + "}}").replace('\'', '"'));
        PredictionDream_CurrentMatchDetail activity =
                TestSupport.fromDrawer(R.id.playingElevenId, PredictionDream_CurrentMatchDetail.class);
        shadowOf(Looper.getMainLooper()).idle();
        return new String[] {"" + activity.getSupportActionBar().getTitle(),
                TestSupport.text(activity.findViewById(android.R.id.content)).replace('\n', '|')};
    }

    @Test
    public void showsBothTeamsPlayersInSlotOrder() throws Exception {
        String[] shown = open(TEAM1 + ",'team2':{'team_name':'MI','player1':'Rohit','player11':'Bumrah'}");
        assertEquals("CSK Vs MI", shown[0]);
        assertEquals("CSK|Dhoni|Jadeja|Deepak|MI|Rohit|Bumrah|", shown[1]);
    }

    @Test
    public void missingSecondTeamKeepsTheFirstAndTheTitle() throws Exception {
        String[] shown = open(TEAM1);
        assertEquals("Current Players", shown[0]);
        // Without team2 the title falls back to Current Players, and the missing team leaves one
        // empty line, hence the doubled bar at the end.
        assertEquals("CSK|Dhoni|Jadeja|Deepak||", shown[1]);
    }
}
