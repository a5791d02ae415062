/*
 * Exercises the live score screen end to end. TREE is one database snapshot holding session
 * figures, the scoreboard, LiveLine data with the current score and commentary, and recent
 * matches; each test varies it by string replacement. open() reaches the screen through the drawer
 * and waits until the commentary has arrived. setUp turns sound on in MY_PREFS and gives the
 * shadow media player default media info for every source. The tests then read the header, the
 * commentary rows, the media source, the stored preferences and the intents started by each
 * button.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuItemImpl;

import app.match.NoUnderlineUrlSpan;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_FullScoreBoardActivity;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MainActivity_LiveScrore;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MatchInfoActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The live score screen, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    /**
     * Name, run, balls, 4s and 6s are filled in as integers, and sr is inserted unquoted as a
     * number. Ishan, flagged 1, is shown first with a star. When his flag is emptied in the
     * one-batter test, Rohit takes the star instead.
     */
    private static final String BAT = "\"name\":\"%s\",\"run\":%d,\"balls\":%d,\"4s\":%d,\"6s\":%d,\"sr\":%s,"
            + "\"isplaying\":\"yes\",\"isstrike\":\"%s\"";
    /**
     * p3 is not playing and b2 is not bowling; the header expectation shows neither of them.
     */
    private static final String TREE = "{\"player_details\":{\"bowling_economy_rate\":6.0},"
            + "\"custom_variable\":{\"api_url\":\"API\"},\"set_session\":{\"favoriteteam\":\"MI\","
            + "\"marketrate1\":45,\"marketrate2\":47,\"session1\":82,\"session2\":85,\"sessionovers\":10},"
            + "\"scoreboard\":{\"playing_team\":\"team_1\",\"team_1\":{\"batting\":{"
            + "\"p1\":{" + String.format(BAT, "Rohit", 40, 30, 4, 2, "133.3", "2") + "},"
            + "\"p2\":{" + String.format(BAT, "Ishan", 12, 10, 1, 0, "120.0", "1") + "},"
            + "\"p3\":{\"name\":\"Out\",\"isplaying\":\"no\"}},\"bowling\":{"
            + "\"b1\":{\"name\":\"Bumrah\",\"overs\":3.2,\"runs\":20,\"wicket\":1,\"eco\":6.0,\"isbowling\":\"yes\"},"
            + "\"b2\":{\"name\":\"Chahar\",\"overs\":4.0,\"isbowling\":\"no\"}}}},"
            + "\"LiveLine\":{\"data\":{\"fancode\":\"fc1\",\"short_command\":\"4\",\"other_description\":\"FOUR https://example.com/four\","
            + "\"other_description_short_name\":\"4\",\"current_score\":{\"team_bet\":{\"title\":\"MI\","
            + "\"bowling_team_title\":\"CSK\",\"current_r\":62,\"current_w\":2,\"current_overs\":7.4,"
            + "\"run_rate\":8.1,\"required_rate\":9.5,\"ball_left\":74,\"run_left\":98,\"team2_current_r\":160,"
            + "\"team2_current_w\":6,\"team2_current_overs\":20.0,\"team2_run_rate\":8.0,\"last_over\":\"1,4,0,W,2,6\","
            + "\"full_over\":\"1,1,4\",\"scoreboardteam1name\":\"Mumbai\",\"scoreboardteam2name\":\"Chennai\"}}},"
            + "\"comments_app2\":{\"c1\":{\"title\":\"<b>Over 7</b>\",\"descrption\":\"Four runs\"},"
            + "\"c2\":{\"title\":\"Over 6\",\"descrption\":\"Single\"}}},"
            + "\"RecentMatches\":{\"data\":{\"m100\":{\"x\":1},\"m200\":{\"x\":2}}}}";

    /**
     * The screen reads and writes these same preferences: ON is the sound switch, api_url the
     * stored backend, and pre_desc and over the last ball that was played.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0);
        // commit writes synchronously, so the flag is in place before any screen is built.
        prefs.edit().putInt("ON", 1).commit();
        // ShadowMediaPlayer needs media info for a source before it will prepare it. Supplying a
        // default for every source lets the ball sounds load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private static PredictionDream_MainActivity_LiveScrore open() throws Exception {
        PredictionDream_MainActivity_LiveScrore screen =
                TestSupport.fromDrawer(R.id.LivescoreId, PredictionDream_MainActivity_LiveScrore.class);
        // The adapter count includes the header view, which rows() skips, so a count above one
        // means at least one commentary row has been added.
        TestSupport.waitFor(() -> screen.commentaryList.getAdapter().getCount() > 1);
        return screen;
    }

    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        // Positions start after the header views. Each row's lines are joined by bars, and each
        // row ends with a semicolon.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            rows.append(TestSupport.text(list.getAdapter().getView(i, null, list)).replace("\n", "|")).append(";");
        }
        return rows.toString();
    }

    @Test
    public void showsTheLiveMatchAndOpensItsScreens() throws Exception {
        // The backend answers live_line.php with two drawer entries. Its base URL goes into
        // custom_variable.api_url, which is where the screen looks for it.
        String base = TestSupport.backend(Map.of("live_line.php", "{\"data\":[{\"title\":\"Table\",\"url\":"
                + "\"https://a.example/t\"},{\"title\":\"News\",\"url\":\"https://a.example/n\"}]}")).baseUrl();
        TestSupport.database(TREE.replace("API", base));
        PredictionDream_MainActivity_LiveScrore s = open();

        // Traced fields: 7.4 overs is 46 balls, and 10 session overs are 60 balls, leaving 14. 98
        // is run_left. full_over and last_over are split on commas, one cell per ball. Strike
        // rates show without decimals, 133.3 as 133.
        assertEquals("MI|62/2|7.4|CSK|160/6|20|8.0|8.1|74|9.5|FOUR https://example.com/four|MI|45|47|Ishan*|12|10|1|0|120|Rohit|40|30|4|2|133|"
                + "Bumrah|3.2|20|1|6.0|10|82|23|14|85|98|1|1|4||||1|4|0|W|2|6|",
                TestSupport.text(s.headerView).replace("\n", "|"));
        // The shown description's link has lost its underline.
        Spanned description = (Spanned) s.otherDescription.getText();
        assertEquals(NoUnderlineUrlSpan.class, description.getSpans(0, description.length(), URLSpan.class)[0].getClass());
        // c1 and c2 may arrive in either order, so the pattern accepts both. The HTML in c1's
        // title is rendered, leaving plain Over 7.
        assertTrue(rows(s.commentaryList), rows(s.commentaryList).matches("(Over 7\\|Four runs\\|;Over 6\\|Single\\|;|"
                + "Over 6\\|Single\\|;Over 7\\|Four runs\\|;)"));
        // short_command 4 selects the four sound.
        assertEquals(R.raw.four, shadowOf(s.mediaPlayer).getSourceResId());
        // custom_variable.api_url from the database is the backend for the other screens.
        assertEquals(base, prefs.getString("api_url", null));

        Menu drawer = ((NavigationView) s.findViewById(R.id.nav_view)).getMenu();
        // The drawer entries arrive from the backend reply after the screen opens, so the test
        // waits for both.
        TestSupport.waitFor(() -> drawer.size() == 2);
        assertEquals("Table News", drawer.getItem(0).getTitle() + " " + drawer.getItem(1).getTitle());
        ((MenuItemImpl) drawer.getItem(1)).invoke();
        assertEquals("https://a.example/n", shadowOf(s).getNextStartedActivity().getStringExtra("url"));

        s.fullScoreboardButton.performClick();
        Intent full = shadowOf(s).getNextStartedActivity();
        assertEquals(PredictionDream_FullScoreBoardActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("team_1", full.getStringExtra("playing_team"));
        assertTrue(full.getSerializableExtra("current_score_obj") != null);
        s.squadButton.performClick();
        // The squad link ends with LiveLine's fancode, fc1.
        assertEquals("https://cricket-liveline.com/n-api/squad/fc1",
                shadowOf(s).getNextStartedActivity().getStringExtra("url"));
        s.newBallButton.performClick();
        // The new-ball screen gets m200, the second key of RecentMatches.data, as matchId, and so
        // does session in a later test.
        assertEquals("m200", shadowOf(s).getNextStartedActivity().getStringExtra("matchId"));

        // The icon starts as sound on because setUp stored ON as 1. One click swaps the icon and
        // stores 0.
        assertEquals(R.drawable.sound_on_test, shadowOf(s.soundButton.getDrawable()).getCreatedFromResId());
        s.soundButton.performClick();
        assertEquals(R.drawable.sound_off_test, shadowOf(s.soundButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, prefs.getInt("ON", -1));
    }

    /** A comment that is not an object becomes an empty row; the same ball as last time is not played again. */
    @Test
    public void badCommentAndUnchangedBall() throws Exception {
        TestSupport.backend(Map.of());
        // Inserts c3 as a bare string ahead of c2.
        TestSupport.database(TREE.replace("\"c2\":{", "\"c3\":\"oops\",\"c2\":{"));
        // These values equal this snapshot's short_command and current_overs, so the ball counts
        // as already played and no sound source is set (resource id 0).
        prefs.edit().putString("pre_desc", "4").putString("over", "7.4").commit();
        PredictionDream_MainActivity_LiveScrore s = open();

        // The non-object comment becomes a row of two empty lines.
        assertTrue(rows(s.commentaryList), rows(s.commentaryList).contains("||;"));
        assertTrue(rows(s.commentaryList).contains("Over 7|Four runs|;"));
        assertEquals(0, shadowOf(s.mediaPlayer).getSourceResId());
    }

    /** Right after a wicket one batter has a strike flag, in either innings: the rest of the update still shows. */
    @Test
    public void oneBatterAtTheCreaseInEitherInnings() throws Exception {
        for (String team : new String[] {"team_1", "team_2"}) {
            TestSupport.backend(Map.of());
            // Empties Ishan's strike flag and renames both playing_team and the scoreboard node to
            // the same team, so each innings is covered.
            TestSupport.database(TREE.replace("\"isstrike\":\"1\"", "\"isstrike\":\"\"").replace(
                    "\"playing_team\":\"team_1\",\"team_1\"", "\"playing_team\":\"" + team + "\",\"" + team + "\""));
            PredictionDream_MainActivity_LiveScrore s = open();
            assertEquals("Rohit*", s.batter1Name.getText().toString());
            // The bowler and the session's 14 balls left still show after the strike change.
            assertEquals("Bumrah 14", s.bowlerName.getText() + " " + s.sessionBallsLeft.getText());
        }
    }

    /** An update without a current score: match info and session still open. */
    @Test
    public void matchInfoAndSessionOpenWithoutACurrentScore() throws Exception {
        TestSupport.backend(Map.of());
        // Renaming current_score removes the whole team_bet block from the update.
        TestSupport.database(TREE.replace("current_score", "no_score"));
        PredictionDream_MainActivity_LiveScrore s =
                TestSupport.fromDrawer(R.id.LivescoreId, PredictionDream_MainActivity_LiveScrore.class);
        // Without a team_bet there is no reason to expect commentary-driven state, so the test
        // waits only until liveData is set.
        TestSupport.waitFor(() -> s.liveData != null);
        s.matchInfoButton.performClick();
        assertEquals(PredictionDream_MatchInfoActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.sessionButton.performClick();
        assertEquals("m200", shadowOf(s).getNextStartedActivity().getStringExtra("matchId"));
    }

    /** A closed screen's database listeners are removed: no update reaches it afterwards. */
    @Test
    public void closedScreenGetsNoMoreUpdates() throws Exception {
        TestSupport.backend(Map.of());
        TestSupport.database(TREE);
        FirebaseAuth.getInstance().signInAnonymously();
        PredictionDream_MainActivity_LiveScrore s =
                Robolectric.buildActivity(PredictionDream_MainActivity_LiveScrore.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Concatenating nulls yields the word null, so all three fields must still be unset.
        assertEquals("null null null", s.liveData + " " + s.matchId + " " + s.matchCode);
    }
}
