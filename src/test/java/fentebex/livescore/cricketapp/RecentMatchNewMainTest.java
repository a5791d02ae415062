/*
 * Covers the second live-line screen, reached from the main screen's drawer and fed by a database
 * tree plus a live_line.php reply. start loads the fixture with its quotes switched to double,
 * serves the drawer links page and opens the screen through the drawer. The tests then idle the
 * main looper so queued database callbacks reach the views. The fixture holds one live update:
 * score, market and session rates, batters, bowlers, a last-over string, commentary and two recent
 * matches. Variants remove or change single keys to show that the rest of the screen still fills.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchMain;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchNewMainActivity;

import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The second live-line screen, opened from the drawer, on its own database and backend. */
@RunWith(RobolectricTestRunner.class)
public class RecentMatchNewMainTest {

    /**
     * Written with single quotes for readability. start swaps every one for a double quote, so no
     * value may contain an apostrophe.
     */
    private static final String DB = "{'player_details':{'batting_player1_name':'Virat'},"
            + "'custom_variable':{'api_url':'http://127.0.0.1:9/configured'},"
            + "'set_session':{'favoriteteam':'IND','marketrate1':45,'marketrate2':48,'session1':80,'session2':85,'sessionovers':10},"
            + "'LiveLine':{'data':{'fancode':'fc77','short_command':'4','other_description':'Four runs',"
            + "'other_description_short_name':'4','current_score':{'team_bet':{'title':'India','bowling_team_title':'Australia',"
            + "'current_r':70,'current_w':2,'current_overs':8.2,'run_rate':8.4,'scoreboardteam1name':'India',"
            + "'scoreboardteam2name':'Australia','team2_current_overs':0.0,'last_over':'1,0,4,W,2,6','full_over':'0,1'}}},"
            + "'comments_app2':{'c1':{'title':'Over 8','descrption':'Good over'},'c2':{'title':'Over 7','descrption':'Wicket'}}},"
            + "'scoreboard':{'playing_team':'team_1','team_1':{'batting':{"
            + "'b1':{'name':'Rohit','run':40,'balls':30,'4s':4,'6s':1,'sr':133.3,'isplaying':'yes','isstrike':'2'},"
            + "'b2':{'name':'Virat','run':25,'balls':20,'4s':2,'6s':0,'sr':125.0,'isplaying':'yes','isstrike':'1'},"
            + "'b3':{'name':'Gill','run':5,'balls':4,'isplaying':'no'}},"
            + "'bowling':{'w1':{'name':'Starc','overs':2.0,'runs':20,'wicket':1,'isbowling':'no'},"
            + "'w2':{'name':'Cummins','overs':2.2,'runs':15,'wicket':1,'eco':6.4,'isbowling':'yes'}}}},"
            + "'RecentMatches':{'data':{'m1':{'t':1},'m2':{'t':2}}}}";

    private static PredictionDream_RecentMatchNewMainActivity start(String db, String liveLine) throws Exception {
        TestSupport.database(db.replace('\'', '"'));
        TestSupport.backend(Map.of("live_line.php", liveLine));
        return TestSupport.fromDrawer(R.id.recentMatchId, PredictionDream_RecentMatchNewMainActivity.class);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0);
    }

    @Test
    public void showsLiveHeaderDrawerLinksAndHandsOverToRecentMatches() throws Exception {
        // Every media source gets empty info, so the shadow player accepts whichever raw clip the
        // screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // ON set to 1 turns the ball sound on, which the clip checks below depend on.
        prefs().edit().putInt("ON", 1).commit();
        PredictionDream_RecentMatchNewMainActivity activity = start(DB,
                "{\"data\":[{\"title\":\"Link One\",\"url\":\"https://a.example/1\"},{\"title\":\"Link Two\",\"url\":\"https://a.example/2\"}]}");
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer links arrive asynchronously, so the test polls until both items exist before
        // idling the looper.
        TestSupport.waitFor(() -> menu.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Link One", menu.getItem(0).getTitle().toString());
        assertEquals("Link Two", menu.getItem(1).getTitle().toString());
        // Every visible header text, joined by bars in layout order. The score is
        // current_r/current_w (70/2), and the batter with isstrike '1' carries the asterisk.
        // Strike rates show without decimals (125.0 as 125, 133.3 as 133). The batter with
        // isplaying 'no' and the bowler with isbowling 'no' are absent, and the last over is split
        // into one text per ball.
        assertEquals("India|70/2|8.2|Australia|0/0|0|0.0|8.4|0|0.0|Four runs|IND|45|48|"
                + "Virat*|25|20|2|0|125|Rohit|40|30|4|1|133|Cummins|2.2|15|1|6.4|10|80|15|10|85|0|"
                + "0|1|||||1|0|4|W|2|6|", TestSupport.text(activity.headerView).replace('\n', '|'));
        // The last over "1,0,4,W,2,6" is coloured as on the live screen.
        assertArrayEquals(new int[] {R.drawable.circular_blue, R.drawable.border_yellow, R.drawable.cicular_green,
                R.drawable.red_round, R.drawable.circular_blue, R.drawable.cicular_green},
                Stream.of(activity.lastOneBall, activity.lastTwoBall, activity.lastThreeBall, activity.lastFourBall,
                        activity.lastFiveBall, activity.lastSixBall)
                        .mapToInt(ball -> shadowOf(ball.getBackground()).getCreatedFromResId()).toArray());
        // The database's configured api_url is stored for the app's later requests.
        assertEquals("http://127.0.0.1:9/configured", prefs().getString("api_url", null));
        // Sound was on and the ball changed: the four's clip plays.
        assertEquals(R.raw.four, shadowOf(activity.mp).getSourceResId());
        assertTrue(activity.mp.isPlaying());
        // The screen finishes and hands over to the recent matches list, and its views keep what
        // they were filled with.
        assertTrue(activity.isFinishing());
        assertEquals(PredictionDream_RecentMatchMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The squad link is built from the fixture's fancode.
        activity.squadButton.performClick();
        assertEquals("https://scores.example/n-api/squad/fc77",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // Ball by ball passes m2, the later of the two RecentMatches keys, as the match id.
        activity.ballByBallButton.performClick();
        assertEquals("m2", shadowOf(activity).getNextStartedActivity().getStringExtra("matchId"));
    }

    @Test
    public void missingFancodeCustomVariableAndStrikeFlagLeaveTheRestShown() throws Exception {
        // Three edits: fancode and custom_variable are removed, and the third batter is also
        // marked as playing, so three batters claim the crease.
        String db = DB.replace("'fancode':'fc77',", "")
                .replace("'custom_variable':{'api_url':'http://127.0.0.1:9/configured'},", "")
                .replace("'b3':{'name':'Gill','run':5,'balls':4,'isplaying':'no'}",
                        "'b3':{'name':'Gill','run':5,'balls':4,'isplaying':'yes'}");
        // A null link list must not keep the header from filling.
        PredictionDream_RecentMatchNewMainActivity activity = start(db, "{\"data\":null}");
        shadowOf(Looper.getMainLooper()).idle();

        String header = TestSupport.text(activity.headerView);
        // The header is passed as the message, so a failure prints what was shown.
        assertTrue(header, header.startsWith("India\n70/2\n8.2\n"));
        // The same two batters and the striker still lead, despite the extra playing batter.
        assertTrue(header, header.contains("Virat*\n25\n20\n2\n0\n125\nRohit\n"));
        // This part of the screen hides instead of failing, while the header above still fills.
        assertEquals(View.GONE, activity.tableLayout.getVisibility());
        // Without custom_variable the backend's api_url stays.
        assertTrue(prefs().getString("api_url", "").startsWith("http://127.0.0.1:"));
    }

    /** One batter at the crease, in either innings: the rest of the update still shows. */
    @Test
    public void oneBatterAtTheCreaseInEitherInnings() throws Exception {
        // Runs once per innings, to show the batting side is read from playing_team rather than
        // fixed to team_1.
        for (String team : new String[] {"team_1", "team_2"}) {
            // Empties the striker flag and renames team_1 to the loop's team, both in playing_team
            // and in the scoreboard key.
            PredictionDream_RecentMatchNewMainActivity activity = start(DB.replace("'isstrike':'1'", "'isstrike':''")
                    .replace("'playing_team':'team_1','team_1'", "'playing_team':'" + team + "','" + team + "'"), "{}");
            shadowOf(Looper.getMainLooper()).idle();
            // With no striker flag, the first playing batter, b1, takes the asterisk.
            assertEquals("Rohit*", activity.batsman1Name.getText().toString());
            // The bowler name and the session count still fill in both innings.
            assertEquals("Cummins 10", activity.bowlerName.getText() + " " + activity.sessionBallsLeft.getText());
        }
    }

    /** The screen's database listeners are removed when it is destroyed: no update reaches it afterwards. */
    @Test
    public void destroyedScreenGetsNoMoreUpdates() throws Exception {
        TestSupport.database(DB.replace('\'', '"'));
        TestSupport.backend(Map.of());
        FirebaseAuth.getInstance().signInAnonymously();
        PredictionDream_RecentMatchNewMainActivity activity =
                Robolectric.buildActivity(PredictionDream_RecentMatchNewMainActivity.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        // All three fields stay null, which shows no database callback assigned them after
        // destroy.
        assertEquals("null null null", activity.liveData + " " + activity.matchId + " " + activity.fanCode);
    }
}
