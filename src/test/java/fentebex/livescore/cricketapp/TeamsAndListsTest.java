/*
 * Drives the main screen's navigation drawer under Robolectric and checks the text that each
 * opened screen shows: the team tiles and their squad screens, then the record, stadium, winner
 * and rules lists. Each check fires a drawer item and takes the intent that the main activity
 * started. It builds that activity from the intent and reads its visible TextViews through
 * TestSupport.text. The squad checks also cover the Team extra sent by a tile, the title built
 * from it, and how both screens close.
 */
package fentebex.livescore.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_SquadList;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Team;
import fentebex.livescore.cricketapp.predicationdream_olddata.MatserMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Team tiles and squads, records, venues, winner list, play cricket. */
@RunWith(RobolectricTestRunner.class)
public class TeamsAndListsTest {

    /** Opens a drawer item of the main screen and creates the screen it starts. */
    private static Activity open(MatserMainActivity main, int item) throws Exception {
        // Runs the drawer's own selection handler. Robolectric records the started intent instead
        // of launching it, so the screen has to be built by hand. If the item starts nothing,
        // intent is null and the next line throws.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Class.forName with asSubclass lets one helper build any screen type from the class named
        // in the intent; setup() takes the activity through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String content(Activity screen) {
        // android.R.id.content holds the activity's whole layout, so this returns every visible
        // TextView's text on the screen, one per line, in layout order.
        return TestSupport.text(screen.findViewById(android.R.id.content));
    }

    @Test
    public void drawerScreensShowTheirContent() throws Exception {
        MatserMainActivity main = Robolectric.buildActivity(MatserMainActivity.class).setup().get();
        PredictionDream_Team teams = (PredictionDream_Team) open(main, R.id.playerlistId);
        // startsWith pins the first three tiles in their layout order. contains only checks that
        // the two later tiles sit next to each other.
        assertTrue(content(teams).startsWith("Chennai Super Kings\nMumbai Indians\nKolkata Knight Riders\n"));
        assertTrue(content(teams).contains("Kings XI Punjab\nRajasthan Royals\n"));

        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // fresh and no earlier one gets in the way.
        teams.btn_mumbhai.performClick();
        Intent squadIntent = shadowOf(teams).getNextStartedActivity();
        // Tiles pass a short team code, not the full name, as the Team extra.
        assertEquals("MI", squadIntent.getStringExtra("Team"));
        PredictionDream_SquadList squad = Robolectric.buildActivity(PredictionDream_SquadList.class, squadIntent).setup().get();
        // The squad screen builds its title from the code: "MI" gives "MI Squad".
        assertEquals("MI Squad", squad.getTitle().toString());
        assertTrue(content(squad).startsWith("Rohit Sharma\nJasprit Bumrah\n"));
        // The action bar's home item closes the squad screen instead of moving up to a parent.
        shadowOf(squad).clickMenuItem(android.R.id.home);
        assertTrue(squad.isFinishing());
        teams.btn_rajsthan.performClick();
        assertEquals("RR", shadowOf(teams).getNextStartedActivity().getStringExtra("Team"));
        // The team screen's own back control finishes it.
        teams.back.performClick();
        assertTrue(teams.isFinishing());

        // Each line opens a new screen from the same main activity. Because the earlier intents
        // were consumed, every lookup sees only the screen that this line started.
        assertTrue(content(open(main, R.id.record_corner)).startsWith(
                "1.\nChris Gayle\nHighest individual score: 175* (2013)\n2.\nVirat Kohli\nMost runs in a season: 973 (2016)\n3.\n"));
        assertTrue(content(open(main, R.id.playquizId)).startsWith("Dubai International Cricket Stadium, Dubai\n"));
        assertTrue(content(open(main, R.id.winnerID)).startsWith("2020 - Mumbai Indians\n2019 - Mumbai Indians\n"));
        assertTrue(content(open(main, R.id.play_crickert)).startsWith("Each side has eleven players.\n"));
    }

    /** A team code with no squad shows an empty list rather than failing. */
    @Test
    public void unknownTeamCodeShowsEmptySquad() {
        // A bare intent with a code that has no squad, built without going through a tile.
        Intent intent = new Intent().putExtra("Team", "XYZ");
        PredictionDream_SquadList squad = Robolectric.buildActivity(PredictionDream_SquadList.class, intent).setup().get();
        assertEquals("XYZ Squad", squad.getTitle().toString());
        // An empty string means no visible TextView at all, not even a header row.
        assertEquals("", content(squad));
    }
}
