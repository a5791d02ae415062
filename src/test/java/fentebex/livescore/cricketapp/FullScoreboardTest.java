/*
 * Drives the full scoreboard screen with the extras the live score screen sends. open() seeds a
 * scoreboard tree with the batting side and both teams' player lists, then builds the intent,
 * including a TeamBet parsed by Gson. It sets up the activity and drains the looper. It then
 * gathers the title and tab labels into slot 0, the TeamScoreboardFragment page's text into slot 1
 * and the other page's text into slot 2. The last test instead checks that a screen destroyed
 * right after create receives no data.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.match.ScoreboardFragment;
import app.match.TeamScoreboardFragment;

import com.google.gson.Gson;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_FullScoreBoardActivity;
import fentebex.livescore.cricketapp.predicationdream_model.TeamBet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full scoreboard, opened with the extras the live score screen puts. */
@RunWith(RobolectricTestRunner.class)
public class FullScoreboardTest {

    /**
     * Totals for both sides in the current score extra. Which tab shows which total depends on
     * playing_team, as the first two tests show.
     */
    static final String BET = "{'title':'CSK','bowling_team_title':'MI','current_r':145,'current_w':3,"
            + "'current_overs':16.2,'run_rate':8.9,'team2_current_r':180,'team2_current_w':6,"
            + "'team2_current_overs':20.0,'team2_run_rate':9.0}";
    /**
     * Dhoni has every field, while Jadeja has only name, runs and balls. The expectations show
     * missing counts as 0 and the strike rate 200.0 shown as 200.
     */
    static final String PLAYERS = "{'batting':{'1':{'name':'Dhoni','run':40,'balls':20,'4s':3,'6s':2,'sr':200.0},"
            + "'2':{'name':'Jadeja','run':12,'balls':10}},'bowling':{'1':{'name':'Bumrah','overs':4.0,'runs':20,'wicket':2,'eco':5.0}}}";
    static final String OTHERS = "{'batting':{'1':{'name':'Rohit','run':70,'balls':40}},"
            + "'bowling':{'1':{'name':'Deepak','overs':4.0,'runs':30,'wicket':1,'eco':7.5}}}";

    private String[] open(String playingTeam, String team1, String team2) throws Exception {
        TestSupport.database(("{'scoreboard':{'playing_team':'" + playingTeam + "','team_1':" + team1
                + ",'team_2':" + team2 + "}}").replace('\'', '"'));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_FullScoreBoardActivity.class);
        intent.putExtra("playing_team", playingTeam);
        intent.putExtra("team1", "Chennai");
        intent.putExtra("team2", "Mumbai");
        intent.putExtra("current_score_obj", new Gson().fromJson(BET.replace('\'', '"'), TeamBet.class));
        intent.putExtra("title", "Full Scoreboard");
        PredictionDream_FullScoreBoardActivity activity =
                Robolectric.buildActivity(PredictionDream_FullScoreBoardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String[] shown = {activity.getSupportActionBar().getTitle() + "|"
                + TestSupport.text(activity.findViewById(R.id.tab_layout)).replace('\n', '|'), "", ""};
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by type rather than by index, so the result does not depend on
            // the order of the fragment manager's list.
            shown[page instanceof TeamScoreboardFragment ? 1 : 2] = TestSupport.text(page.getView()).replace('\n', '|');
        }
        return shown;
    }

    @Test
    public void showsTheScoreOfEachTeamInItsTab() throws Exception {
        String[] shown = open("team_1", PLAYERS, OTHERS);
        assertEquals("Full Scoreboard|CSK|MI|", shown[0]);
        // Each batter row reads name, runs, balls, fours, sixes, strike rate, then an empty line.
        // The bowler row reads name, overs, runs, wickets, a field that is 0 here, then economy.
        assertEquals("145/3|16.2|8.9|Dhoni|40|20|3|2|200||Jadeja|12|10|0|0|0||Bumrah|4.0|20|2|0|5.0|", shown[1]);
        assertEquals("180/6|20.0|9.0|Rohit|70|40|0|0|0||Deepak|4.0|30|1|0|7.5|", shown[2]);
    }

    @Test
    public void secondTeamBattingPutsTheBowlingTeamFirst() throws Exception {
        // With team_2 batting, the tabs become MI then CSK and the totals swap with them: 180/6
        // now heads the first page. The player lists stay with their pages.
        String[] shown = open("team_2", PLAYERS, OTHERS);
        assertEquals("Full Scoreboard|MI|CSK|", shown[0]);
        assertEquals("180/6|20.0|9.0|Dhoni|40|20|3|2|200||Jadeja|12|10|0|0|0||Bumrah|4.0|20|2|0|5.0|", shown[1]);
        assertEquals("145/3|16.2|8.9|Rohit|70|40|0|0|0||Deepak|4.0|30|1|0|7.5|", shown[2]);
    }

    @Test
    public void skipsAnEntryThatIsNotAPlayer() throws Exception {
        // Entry '2' becomes a bare string and is skipped. Jadeja, under '3' with only a name,
        // still shows, with every count as 0.
        String[] shown = open("team_1", PLAYERS.replace("'2':{'name':'Jadeja','run':12,'balls':10}", "'2':'oops','3':{'name':'Jadeja'}"), OTHERS);
        assertEquals("145/3|16.2|8.9|Dhoni|40|20|3|2|200||Jadeja|0|0|0|0|0||Bumrah|4.0|20|2|0|5.0|", shown[1]);
    }

    @Test
    public void battersFollowTheirPositionNumbers() throws Exception {
        // Dhoni moves to key '10' and is expected after Jadeja ('2'). Keys are therefore ordered
        // as numbers, not as strings, where '10' would sort before '2'.
        String[] shown = open("team_1", PLAYERS.replace("'1':{'name':'Dhoni'", "'10':{'name':'Dhoni'"), OTHERS);
        assertEquals("145/3|16.2|8.9|Jadeja|12|10|0|0|0||Dhoni|40|20|3|2|200||Bumrah|4.0|20|2|0|5.0|", shown[1]);
    }

    /** A closed screen's database listener is removed: no update reaches it afterwards. */
    @Test
    public void closedScreenGetsNoMoreUpdates() throws Exception {
        // This tree has no scoreboard node. The activity is created and destroyed before the
        // looper drains, so any database callback could only run after destroy. scoreData staying
        // null shows that none reached it.
        TestSupport.database("{\"LiveLine\":{\"data\":{\"fancode\":\"fc1\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredictionDream_FullScoreBoardActivity.class);
        intent.putExtra("playing_team", "team_1");
        intent.putExtra("current_score_obj", new Gson().fromJson(BET.replace('\'', '"'), TeamBet.class));
        PredictionDream_FullScoreBoardActivity activity =
                Robolectric.buildActivity(PredictionDream_FullScoreBoardActivity.class, intent).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.scoreData);
    }
}
