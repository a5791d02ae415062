/*
 * Shows a live cricket score screen fed by a Firebase Realtime Database. One listener on the
 * database root parses each full snapshot into the batting, bowling, recent-ball, session,
 * market-rate, score and comment views, while two narrower listeners track the latest recent-match
 * key and the fancode used in web-page links. onCreate must assign the database reference and the
 * progress dialog before setupViews runs, because setupViews inflates the list header, wires the
 * buttons and then calls loadLiveData, which signs in anonymously when needed and attaches the
 * listeners. Several values pass through the shared preferences file "MY_PREFS": the market rates,
 * the session values, the sound toggle, and the last ball code and over used to decide whether a
 * sound plays. Navigation-drawer entries come from a Retrofit call, buttons open other activities
 * or a WebViewActivity, and onDestroy detaches all three database listeners.
 */
package fentebex.livescore.cricketapp.predicationdream_liveiplactivitys;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.CommentAdapter;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.api.ApiClient;
import app.cricket.live.api.LiveLineItem;
import app.cricket.live.api.LiveLineResponse;
import app.match.ClearRecentService;
import app.match.NoUnderlineUrlSpan;

import fentebex.livescore.cricketapp.predicationdream_model.Batting;
import fentebex.livescore.cricketapp.predicationdream_model.Bowling;
import fentebex.livescore.cricketapp.predicationdream_model.Comment;
import fentebex.livescore.cricketapp.predicationdream_model.Commentery;
import fentebex.livescore.cricketapp.predicationdream_model.Data;
import fentebex.livescore.cricketapp.predicationdream_model.PlayerDetails;
import fentebex.livescore.cricketapp.predicationdream_model.SetSession;
import fentebex.livescore.cricketapp.predicationdream_utility.WebViewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field below is filled by setupViews from the inflated list header, except
 * commentList, which comes from the activity's own content layout. The three listener fields are
 * stored so onDestroy can detach them from the same references they were added on.
 */
public class PredictionDream_RecentMatchNewMainActivity extends AppCompatActivity {
    public static final String ERROR_TAG = "error";
    /**
     * Static, so it is shared by every instance of the class. onCreate overwrites it from the
     * "isFirstRun" key in MY_PREFS, and the value defaults to true when that key has never been
     * written.
     */
    public static boolean isFirstRun = true;
    public RadioGroup radioGroup;
    public TextView batsman1StrikeRate;
    public MediaPlayer mp;
    public TextView batsman2StrikeRate;
    public ImageView scoreCardButton;
    public TextView teamTwoOvers;
    /**
     * Ball code from the latest live snapshot. playScoreSound maps it to a raw sound, and the
     * posted change check compares it with previousDescription to decide whether anything new
     * happened.
     */
    public String shortCommand;
    public TextView teamTwoRunRate;
    public String previousShortCommand;
    public TextView teamTwoScore;
    public ImageView ballByBallButton;
    public TextView threeBallOver;
    public ImageView squadButton;
    public TextView twoBallOver;
    public int sessionSoundIndex;
    public int playerCount;
    public TextView bowlerEconomy;
    public TextToSpeech textToSpeech;
    public ImageView matchInfoButton;
    public ImageView recentMatchButton;
    /**
     * Together with the next two fields, these hold the listeners added on the root, on
     * RecentMatches/data and on LiveLine/data. onDestroy removes each one only when it is
     * non-null.
     */
    public ValueEventListener liveLineListener;
    public ValueEventListener recentMatchesListener;
    public ValueEventListener fanCodeListener;
    public ImageView sessionButton;
    public TextView batsman1Fours;
    public int session1Value;
    public TextView bowlerWickets;
    public TextView batsman2Fours;
    public int session2Value;
    public ImageView commentaryButton;
    public TextView batsman1Sixes;
    public ImageView soundButton;
    public TextView batsman2Sixes;
    public LinearLayout scoreCardLayout;
    public CommentAdapter commentAdapter;
    public TextView ballsRequired;
    public UnifiedNativeAd nativeAd;
    public TextView bowlerName;
    public FrameLayout adContainer;
    /**
     * Editor for MY_PREFS. setupViews takes it from marketPrefs, and every live snapshot replaces
     * it with a fresh editor, so saveMarketRates and saveSessionValues write through whichever
     * editor is current.
     */
    public SharedPreferences.Editor prefsEditor;
    public TextView favouriteText;
    public TextView infoText;
    public TextView fieldingTeamTitle;
    public LinearLayout scoreLayout;
    public TextView otherDescText;
    /**
     * Read from LiveLine/data/fancode by the listener added in onCreate, then appended to the
     * commentary, scorecard and squad page addresses.
     */
    public String fanCode;
    public TextView oversDone;
    public int sessionTotal;
    public TextView batsman1Name;
    public ImageView headerIcon1;
    public TextView batsman2Name;
    public ImageView headerIcon2;
    public TextView playingTeamName;
    public Intent currentIntent;
    public TextView requiredRunRate;
    public TextView marketRate1Label;
    public TextView marketRate2Label;
    public LayoutInflater layoutInflater;
    public TextView runN;
    public LinearLayout secondLayout;
    public TextView teamOneRuns;
    public LinearLayout playerLayout;
    public TextView scoreOne;
    public ImageView logoTeam1;
    public TextView scoreTwo;
    public ImageView logoTeam2;
    public TextView sessionOvers;
    public ListView commentList;
    public ImageView squadImage;
    public Context appContext;
    public TextView runText;
    public FirebaseAuth firebaseAuth;
    public TextView sessionBallsLeft;
    public DatabaseReference database;
    public TextView batsman1Balls;
    public SharedPreferences ttsPrefs;
    public TextView batsman2Balls;
    public View headerView;
    public TextView bowlerOvers;
    public RelativeLayout adLayout;
    public TextView bowlerRunsConceded;
    /**
     * Key of the last child seen under RecentMatches/data. It is passed to the ball-by-ball and
     * session screens and stays null until that listener has fired with at least one child.
     */
    public String matchId;
    public TextView fiveBallOver;
    /**
     * Parsed LiveLine/data from the most recent root snapshot, replaced on every update. The
     * match-info, session and squad click handlers read it, and it is null until the first
     * snapshot has been parsed.
     */
    public Data liveData;
    public TextView fourBallOver;
    public Double sessionRate;
    public TextView lastFiveBall;
    public String otherDescription;
    public TextView lastFourBall;
    public String previousOver;
    public TextView lastOneBall;
    public ProgressDialog progressDialog;
    public TextView lastSixBall;
    public int ballCount;
    public TextView lastThreeBall;
    public LinearLayout tableLayout;
    public TextView lastTwoBall;
    public String playingTeam;
    public TextView sessionRunsLeft;
    /**
     * With previousOver, this holds the ball code and over count last used by the sound check.
     * setupViews seeds both from MY_PREFS, and they are reloaded only after a sound has played.
     */
    public String previousDescription;
    public TextView session2Text;
    public SharedPreferences marketPrefs;
    public TextView session1Text;
    public SharedPreferences sessionPrefs;
    public TextView oneBallOver;
    public int marketRate1;
    public TextView runsLeftText;
    public int marketRate2;
    public TextView sixBallOver;
    /**
     * Rebuilt only when a snapshot carries a non-empty commentary list, so an update without
     * commentary leaves the previous list in place.
     */
    public List<Commentery> commentaryList = null;
    public boolean isSpeechEnabled = false;
    /**
     * getClass() on a String literal returns String.class, so this evaluates to "String" whatever
     * the literal's text is.
     */
    public final String TAG = "NativeAdActivity".getClass().getSimpleName();
    /**
     * Not loaded from MY_PREFS. It starts false each time the activity is created, so the first
     * tap on the sound button always stores ON as 1 and shows the sound-on icon.
     */
    public boolean soundOn = false;
    /**
     * True between onCreate or onResume and the next onPause or onDestroy, tracking whether the
     * screen is in the foreground.
     */
    public boolean isVisible = false;
    public String previousDesc = null;

    /**
     * Rewrites the text in place. Each link keeps its URL and its character range, but is carried
     * by a NoUnderlineUrlSpan instead of the plain URLSpan.
     */
    public static void replaceUrlSpans(Spannable spannable) {
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not disturb the iteration.
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Start and end are read before removeSpan is called, because a span that has been
            // removed no longer reports its position (both would come back as -1).
            int spanStart = spannable.getSpanStart(urlSpan);
            int spanEnd = spannable.getSpanEnd(urlSpan);
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new NoUnderlineUrlSpan(urlSpan.getURL()), spanStart, spanEnd, 0);
        }
    }

    /**
     * Single entry point the click handlers in setupViews use to start their target screens.
     */
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Copies the two market-rate labels' current text into the keys rate1 and rate2, committing
     * synchronously. It stores what is on screen rather than the marketRate1 and marketRate2
     * fields, so it must run after the labels are refreshed to save new values.
     */
    public void saveMarketRates() {
        prefsEditor.putString("rate1", marketRate1Label.getText().toString());
        prefsEditor.putString("rate2", marketRate2Label.getText().toString());
        prefsEditor.commit();
    }

    /**
     * Stores the text of the two session labels, which fetchMatchData fills from session1Value and
     * session2Value, under the keys session1 and session2, with a synchronous commit.
     */
    public void saveSessionValues() {
        prefsEditor.putString("session1", session1Text.getText().toString());
        prefsEditor.putString("session2", session2Text.getText().toString());
        prefsEditor.commit();
    }

    /**
     * QUEUE_FLUSH drops anything still queued so that only this text is spoken. The activity's
     * hashCode serves as the utterance id, so every call from one instance uses the same id.
     */
    @TargetApi(21)
    private void speakText(String str) {
        String str2 = "" + hashCode();
        textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null, str2);
    }

    // Only queries the dialog state; the dialog is neither shown nor dismissed here.
    private void checkProgressDialog() {
        progressDialog.isShowing();
    }

    // Only queries the dialog state; the dialog is neither shown nor dismissed here.
    public void hideProgressDialog() {
        progressDialog.isShowing();
    }


    /**
     * Enables the up arrow and home icon, paints the bar with colorPrimary and sets the given
     * title. getSupportActionBar is dereferenced directly, so the theme must provide a support
     * action bar.
     */
    public void setupActionBar(String str) {
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(fentebex.livescore.cricketapp.R.color.colorPrimary)));
        supportActionBar.setTitle(str);
        supportActionBar.show();
    }

    /**
     * Must run after setContentView, because commentList is looked up in the content layout, and
     * after database and progressDialog are set, because it ends by calling loadLiveData, which
     * uses both. The header is inflated without a parent and every score view is found inside it.
     * It is then attached to the list as a header so it scrolls together with the comments.
     */
    @SuppressLint("WrongConstant")
    public void setupViews() {
        this.layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headerView = layoutInflater.inflate(fentebex.livescore.cricketapp.R.layout.predication_ipl_activity_livelinetest, null);
        this.tableLayout = this.headerView.findViewById(fentebex.livescore.cricketapp.R.id.ll_parent);
        this.squadButton = this.tableLayout.findViewById(fentebex.livescore.cricketapp.R.id.tvsquad);
        this.commentaryButton = this.tableLayout.findViewById(fentebex.livescore.cricketapp.R.id.tc_commentary);
        this.scoreCardButton = this.headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv_score_card);
        this.adLayout = this.headerView.findViewById(fentebex.livescore.cricketapp.R.id.adtext);
        this.scoreCardLayout = this.headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv_score_card_ly);
        // Kept so the recent-match button's handler in onCreate can cast it back to Activity for
        // AdActionGate.
        appContext = this;
        // Resolves the same id as squadButton above. A View holds only one click listener, so
        // whichever of the two listeners is set last decides what a tap on it does.
        this.squadImage = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvsquad);
        playingTeamName = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvPlayerTeam);
        fieldingTeamTitle = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvFieldTeam);
        oversDone = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvOvers);
        runN = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvRunN);
        requiredRunRate = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvRRR);
        ballsRequired = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvBallsR);
        teamTwoScore = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvteam2cscore);
        teamTwoOvers = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvteam2cover);
        teamTwoRunRate = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvteam2crunrate);
        ballByBallButton = headerView.findViewById(fentebex.livescore.cricketapp.R.id.sqlite);
        matchInfoButton = headerView.findViewById(fentebex.livescore.cricketapp.R.id.btmatchinfo);
        sessionButton = headerView.findViewById(fentebex.livescore.cricketapp.R.id.btsession);
        logoTeam1 = headerView.findViewById(fentebex.livescore.cricketapp.R.id.logoTeam1);
        logoTeam2 = headerView.findViewById(fentebex.livescore.cricketapp.R.id.logoTeam2);
        batsman1Name = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvPlayer1);
        scoreOne = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvScore1);
        batsman1Balls = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvball1);
        batsman1Fours = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv41);
        batsman1Sixes = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv61);
        batsman1StrikeRate = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvsr1);
        batsman2Name = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvPlayer2);
        scoreTwo = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvScore2);
        batsman2Balls = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvball2);
        batsman2Fours = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv42);
        batsman2Sixes = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tv62);
        batsman2StrikeRate = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvsr2);
        teamOneRuns = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvRuns);
        otherDescText = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvOtherDesc);
        bowlerName = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvBowler);
        bowlerOvers = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvbowlingplayerrun);
        bowlerRunsConceded = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvbrun);
        bowlerWickets = headerView.findViewById(fentebex.livescore.cricketapp.R.id.bwkt);
        bowlerEconomy = headerView.findViewById(fentebex.livescore.cricketapp.R.id.beco);
        sessionOvers = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvSesionOvers);
        session1Text = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvnoOfovers);
        sessionRunsLeft = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvnXRuns);
        sessionBallsLeft = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvXBall);
        session2Text = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvnoOfBall);
        runsLeftText = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvrunleft);
        oneBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvoneball);
        twoBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvtwoball);
        threeBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvthreeball);
        fourBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvfourball);
        fiveBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvfiveball);
        sixBallOver = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvsixball);
        lastOneBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlastoneball);
        lastTwoBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlasttwoball);
        lastThreeBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlastthreeball);
        lastFourBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlastfourball);
        lastFiveBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlastfiveball);
        lastSixBall = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvlastsixball);
        marketRate1Label = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvMarketrate1);
        marketRate2Label = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvMarketrate2);
        favouriteText = headerView.findViewById(fentebex.livescore.cricketapp.R.id.tvFavourite);
        // Looked up on the activity rather than on the header, so the list must exist in the
        // layout passed to setContentView.
        commentList = findViewById(fentebex.livescore.cricketapp.R.id.lvllvlivelineiveline);
        soundButton = headerView.findViewById(fentebex.livescore.cricketapp.R.id.iv_sound);
        // Each tap flips soundOn, swaps the icon and commits ON as 1 or 0 to MY_PREFS. The posted
        // update in fetchMatchData plays sounds only while the stored value is 1, so the toggle
        // takes effect on the next snapshot.
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundOn = !soundOn;
                SharedPreferences.Editor editor;
                if (soundOn) {
                    soundButton.setImageResource(fentebex.livescore.cricketapp.R.drawable.sound_on_test);
                    editor = PredictionDream_RecentMatchNewMainActivity.this.getApplicationContext().getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
                    editor.putInt("ON", 1);
                } else {
                    soundButton.setImageResource(fentebex.livescore.cricketapp.R.drawable.sound_off_test);
                    editor = PredictionDream_RecentMatchNewMainActivity.this.getApplicationContext().getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
                    editor.putInt("ON", 0);
                }
                editor.commit();
            }
        });

        commentAdapter = new CommentAdapter(new ArrayList<Comment>(), this);
        // Removing the header before adding it keeps exactly one copy in the list. fetchMatchData
        // repeats the same pair each time it swaps in a new adapter.
        commentList.removeHeaderView(headerView);
        commentList.addHeaderView(headerView);
        commentList.setAdapter(commentAdapter);
        // marketPrefs, sessionPrefs and the sound toggle all open the same MY_PREFS file, so keys
        // written through one are visible through the others.
        marketPrefs = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        prefsEditor = marketPrefs.edit();
        // Sign-in and the listener callbacks complete only after this call returns, so the two
        // saves that follow store the labels' text as it stands at this moment, before any live
        // data has arrived.
        loadLiveData();
        saveMarketRates();
        saveSessionValues();
        squadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Team names and the score object are added as extras only when liveData has a
                // current score. Otherwise only the title travels with the intent.
                currentIntent = new Intent(PredictionDream_RecentMatchNewMainActivity.this, PredictionDream_FullScoreBoardActivity.class);
                String str = "";
                String str2 = "";
                if (liveData.getCurrentScore() != null) {
                    str = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                    str2 = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                    currentIntent.putExtra("playing_team", playingTeam);
                    currentIntent.putExtra("team1", str);
                    currentIntent.putExtra("team2", str2);
                    currentIntent.putExtra("current_score_obj", liveData.getCurrentScore().getTeamBet());
                }
                currentIntent.putExtra("title", getResources().getString(fentebex.livescore.cricketapp.R.string.title_fullscoreboard));
                launchIntent(currentIntent);
            }
        });
        ballByBallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes matchId from the RecentMatches listener, which is still null if that
                // listener has not yet delivered a child.
                currentIntent = new Intent(PredictionDream_RecentMatchNewMainActivity.this, fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_NewBall_by_ball.class);
                currentIntent.putExtra("matchId", matchId);
                launchIntent(currentIntent);
            }
        });
        matchInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIntent = new Intent(PredictionDream_RecentMatchNewMainActivity.this, PredictionDream_MatchInfoActivity.class);
                // Team names come from liveData's current score, so this handler expects a live
                // snapshot to have been parsed.
                String scoreboardteam1name = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                String scoreboardteam2name = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                currentIntent.putExtra("team1_name", scoreboardteam1name);
                currentIntent.putExtra("team2_name", scoreboardteam2name);
                launchIntent(currentIntent);
            }
        });
        sessionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same team-name extras as the match-info screen, plus matchId.
                currentIntent = new Intent(PredictionDream_RecentMatchNewMainActivity.this, PredictionDream_SessionActivity.class);
                String scoreboardteam1name = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                String scoreboardteam2name = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                currentIntent.putExtra("team1_name", scoreboardteam1name);
                currentIntent.putExtra("team2_name", scoreboardteam2name);
                currentIntent.putExtra("matchId", matchId);
                launchIntent(currentIntent);
            }
        });
        squadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSquad();
            }
        });
        commentaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCommentary();
            }
        });
        // The score-card icon and its surrounding layout both open the same web scorecard through
        // openScoreCard.
        scoreCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScoreCard();
            }
        });
        scoreCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScoreCard();
            }
        });

        // Seeds the sound check with the ball code and over saved by earlier updates. A code that
        // was already announced is therefore not replayed just because the screen was recreated
        // with an unchanged feed.
        sessionPrefs = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        previousDescription = sessionPrefs.getString("pre_desc", "");
        previousOver = sessionPrefs.getString("over", "");

    }

    // Styles one ball of an over: 4 or 6 green, 0 yellow, W or W1 red, any other ball blue.
    private void prep_ball(String str, TextView textview1) {
        // The 4 and 6 codes skip this block and reach the green styling at the end. 0 and the
        // wicket codes share the setTextColor call below, while any other code, such as "2" or
        // "wd", returns early after the blue styling.
        if (!str.equals("4") && !str.equals("6")) {
            int color;
            if (str.equals("0")) {
                textview1.setBackgroundResource(fentebex.livescore.cricketapp.R.drawable.border_yellow);
                color = getResources().getColor(fentebex.livescore.cricketapp.R.color.black);
            } else {
                if (!str.equals("W") && !str.equals("W1")) {
                    textview1.setBackgroundResource(fentebex.livescore.cricketapp.R.drawable.circular_blue);
                    textview1.setTextColor(getResources().getColor(fentebex.livescore.cricketapp.R.color.clr_white));
                    return;
                }
                textview1.setBackgroundResource(fentebex.livescore.cricketapp.R.drawable.red_round);
                color = getResources().getColor(fentebex.livescore.cricketapp.R.color.clr_white);
            }
            textview1.setTextColor(color);
            return;
        }
        textview1.setBackgroundResource(fentebex.livescore.cricketapp.R.drawable.cicular_green);
        textview1.setTextColor(getResources().getColor(fentebex.livescore.cricketapp.R.color.clr_white));
    }

    /**
     * Signs in anonymously only when there is no current user, then attaches the listeners through
     * fetchMatchData. On the sign-in path, fetchMatchData runs once the task completes, without
     * checking the task's result.
     */
    public void loadLiveData() {
        try {
            checkProgressDialog();
            Log.e("resut", "" + database);
            firebaseAuth = FirebaseAuth.getInstance();
            if (firebaseAuth.getCurrentUser() == null) {
                firebaseAuth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull final Task<AuthResult> task) {
                        fetchMatchData();
                    }
                });
            } else {
                fetchMatchData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }



    /**
     * Registers the root live-line listener and the RecentMatches/data listener. Both keep firing
     * on every matching change until onDestroy removes them through the stored references.
     */
    public void fetchMatchData() {
        liveLineListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("error", "" + databaseError);
                hideProgressDialog();
            }

            // Parses one snapshot of the whole database and refreshes the header in order:
            // batters, bowler, description and sound, recent balls, session and market values,
            // scores and overs, then the comment list. Steps that can fail independently have
            // their own try blocks. Any other exception ends the update at that point, and views
            // not yet reached keep the values from the previous update.
            @RequiresApi(api = 19)
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e("mainactivity", "---" + dataSnapshot.getKey());
                try {
                    JSONObject jObject = null;
                    // A root snapshot with child keys yields a Map from getValue(). Wrapping it
                    // lets the code use org.json lookups, where getJSONObject throws when a key is
                    // missing or is not an object.
                    jObject = new JSONObject((Map) dataSnapshot.getValue());
                    Log.e("datasnapshot", "json object is :" + jObject);
                    Gson gson = new Gson();
                    // A missing player_details key throws here and aborts the whole update. The
                    // parsed playerDetails is only logged further down.
                    PlayerDetails playerDetails = gson.fromJson(jObject.getJSONObject("player_details").toString(), PlayerDetails.class);
                    try {
                        // The first read makes a missing custom_variable or api_url throw before
                        // anything is written, so in that case the stored api_url keeps its last
                        // value.
                        jObject.getJSONObject("custom_variable").getString("api_url");
                        prefsEditor.putString("api_url", jObject.getJSONObject("custom_variable").getString("api_url"));
                        prefsEditor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("same", playerDetails.getBatting_player1_name() + "");

                    // Both set_session and LiveLine/data are required. liveData is replaced
                    // wholesale on every snapshot.
                    SetSession sessionSetObject = gson.fromJson(jObject.getJSONObject("set_session").toString(), SetSession.class);
                    liveData = gson.fromJson(jObject.getJSONObject("LiveLine").getJSONObject("data").toString(), Data.class);
                    try {
                        // If scoreboard/playing_team is absent, playingTeam keeps its value from
                        // the previous snapshot. If it was never set, it stays null and the
                        // batting and bowling sections below are skipped.
                        playingTeam = jObject.getJSONObject("scoreboard").get("playing_team").toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A logo loads only when its URL is non-null and non-empty.
                    // DiskCacheStrategy.NONE stops Glide from caching it on disk, and the app logo
                    // is shown as the placeholder while it loads.
                    if (liveData.getCurrentScore().getTeamBet().getTeam1_logo_url() != null && !liveData.getCurrentScore().getTeamBet().getTeam1_logo_url().equals("")) {
                        Glide.with(PredictionDream_RecentMatchNewMainActivity.this)
                                .load(liveData.getCurrentScore().getTeamBet().getTeam1_logo_url())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(fentebex.livescore.cricketapp.R.drawable.logo)).into(logoTeam1);
                    }

                    if (liveData.getCurrentScore().getTeamBet().getTeam2_logo_url() != null && !liveData.getCurrentScore().getTeamBet().getTeam2_logo_url().equals("")) {
                        Glide.with(PredictionDream_RecentMatchNewMainActivity.this)
                                .load(liveData.getCurrentScore().getTeamBet().getTeam2_logo_url())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(fentebex.livescore.cricketapp.R.drawable.logo)).into(logoTeam2);
                    }
                    // Any value other than team_1 selects team_2, and the same choice is applied
                    // to both the batting and the bowling lookups below.
                    if (playingTeam != null) {
                        if (playingTeam.equals("team_1")) {
                            // Each child key is a batter id. Fields are read with opt methods, so
                            // absent ints become 0, absent strings become empty and an absent sr
                            // becomes NaN, which then displays as "NaN".
                            JSONObject battingObject = jObject.getJSONObject("scoreboard").getJSONObject("team_1").getJSONObject("batting");
                            ArrayList<Batting> battingArrayList = new ArrayList();
                            for (Iterator<String> iterator = battingObject.keys(); iterator.hasNext(); ) {
                                Batting batting = new Batting();
                                String dynamicKey = iterator.next();
                                batting.setBattingTeamId(dynamicKey);
                                try {
                                    JSONObject jsonDynamicKey = new JSONObject(battingObject.get(dynamicKey).toString());
                                    batting.set4s(jsonDynamicKey.optInt("4s"));
                                    batting.set6s(jsonDynamicKey.optInt("6s"));
                                    batting.setBalls(jsonDynamicKey.optInt("balls"));
                                    batting.setRun(jsonDynamicKey.optInt("run"));
                                    batting.setName(jsonDynamicKey.optString("name"));
                                    batting.setSr(jsonDynamicKey.optDouble("sr"));
                                    batting.setIsplaying(jsonDynamicKey.optString("isplaying"));
                                    batting.setIsstrike(jsonDynamicKey.optString("isstrike"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgressDialog();
                                }
                                // Only batters with isplaying set to yes and a strike flag of 1 or
                                // 2 are kept. A flag of "1" or "2" matches one of the two separate
                                // checks, so each batter is added at most once.
                                if (batting.getIsplaying() != null) {
                                    if (batting.getIsplaying().equals("yes")) {
                                        if (batting.getIsstrike().equals("1")) {
                                            battingArrayList.add(batting);
                                        }
                                        if (batting.getIsstrike().equals("2")) {

                                            battingArrayList.add(batting);

                                        }
                                    }
                                }
                            }

                            Log.e("battinglist", "" + battingArrayList);
                            // Index 0 is shown as the striker with a "*" suffix. If the first
                            // entry found has strike flag "2", it is swapped so the "1" entry
                            // comes first. The list holds only batters with isplaying "yes" and
                            // isstrike "1" or "2", in key order. Index 1 is read below as the
                            // non-striker; with one batter kept, as right after a wicket, the
                            // second row keeps its earlier values.
                            if (battingArrayList.size() != 0) {
                                if (battingArrayList.size() > 1 && battingArrayList.get(0).getIsstrike().equals("2")) {
                                    Collections.swap(battingArrayList, 0, 1);
                                }
                                Log.e("battinglist", "" + battingArrayList);

                                batsman1Name.setText(battingArrayList.get(0).getName() + "*");
                                scoreOne.setText(String.valueOf(battingArrayList.get(0).getRun()));
                                batsman1Balls.setText(String.valueOf(battingArrayList.get(0).getBalls()));
                                batsman1Fours.setText(String.valueOf(battingArrayList.get(0).get4s()));
                                batsman1Sixes.setText(String.valueOf(battingArrayList.get(0).get6s()));
                                batsman1StrikeRate.setText(String.valueOf(battingArrayList.get(0).getSr()));
                                if (battingArrayList.size() > 1) {
                                    batsman2Name.setText(battingArrayList.get(1).getName());
                                    scoreTwo.setText(String.valueOf(battingArrayList.get(1).getRun()));
                                    batsman2Balls.setText(String.valueOf(battingArrayList.get(1).getBalls()));
                                    batsman2Fours.setText(String.valueOf(battingArrayList.get(1).get4s()));
                                    batsman2Sixes.setText(String.valueOf(battingArrayList.get(1).get6s()));
                                    batsman2StrikeRate.setText(String.valueOf(battingArrayList.get(1).getSr()));
                                }
                            }
                        } else {
                            // Same parsing as the team_1 branch, reading scoreboard/team_2/batting
                            // instead.
                            JSONObject battingObject = jObject.getJSONObject("scoreboard").getJSONObject("team_2").getJSONObject("batting");
                            ArrayList<Batting> battingArrayList2 = new ArrayList();
                            for (Iterator<String> iterator = battingObject.keys(); iterator.hasNext(); ) {

                                Batting batting = new Batting();
                                String dynamicKey = iterator.next();
                                batting.setBattingTeamId(dynamicKey);
                                try {
                                    JSONObject jsonDynamicKey = new JSONObject(battingObject.get(dynamicKey).toString());
                                    batting.set4s(jsonDynamicKey.optInt("4s"));
                                    batting.set6s(jsonDynamicKey.optInt("6s"));
                                    batting.setBalls(jsonDynamicKey.optInt("balls"));
                                    batting.setRun(jsonDynamicKey.optInt("run"));
                                    batting.setName(jsonDynamicKey.optString("name"));
                                    batting.setSr(jsonDynamicKey.optDouble("sr"));
                                    batting.setIsplaying(jsonDynamicKey.optString("isplaying"));
                                    batting.setIsstrike(jsonDynamicKey.optString("isstrike"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgressDialog();
                                }
                                if (batting.getIsplaying() != null) {
                                    if (batting.getIsplaying().equals("yes")) {
                                        if (batting.getIsstrike().equals("1")) {
                                            battingArrayList2.add(batting);
                                        }
                                        if (batting.getIsstrike().equals("2")) {

                                            battingArrayList2.add(batting);

                                        }
                                    }
                                }
                            }

                            Log.e("battinglist", "" + battingArrayList2);
                            if (battingArrayList2.size() != 0) {
                                if (battingArrayList2.size() > 1 && battingArrayList2.get(0).getIsstrike().equals("2")) {
                                    Collections.swap(battingArrayList2, 0, 1);
                                }
                                Log.e("battinglist", "" + battingArrayList2);

                                batsman1Name.setText(battingArrayList2.get(0).getName() + "*");
                                scoreOne.setText(String.valueOf(battingArrayList2.get(0).getRun()));
                                batsman1Balls.setText(String.valueOf(battingArrayList2.get(0).getBalls()));
                                batsman1Fours.setText(String.valueOf(battingArrayList2.get(0).get4s()));
                                batsman1Sixes.setText(String.valueOf(battingArrayList2.get(0).get6s()));
                                batsman1StrikeRate.setText(String.valueOf(battingArrayList2.get(0).getSr()));
                                if (battingArrayList2.size() > 1) {
                                    batsman2Name.setText(battingArrayList2.get(1).getName());
                                    // Shrinks the non-striker's text for long names: 16 to 19
                                    // characters use _3sdp, and 20 or more use _2sdp. Shorter
                                    // names keep whatever size the view already has, including a
                                    // reduced size left over from an earlier long name.
                                    int nameLength = batsman2Name.length();
                                    if (nameLength >= 16 && nameLength < 20) {
                                        batsman2Name.setTextSize(getResources().getDimension(fentebex.livescore.cricketapp.R.dimen._3sdp));
                                    }
                                    if (nameLength >= 20) {
                                        batsman2Name.setTextSize(getResources().getDimension(fentebex.livescore.cricketapp.R.dimen._2sdp));
                                    }
                                    scoreTwo.setText(String.valueOf(battingArrayList2.get(1).getRun()));
                                    batsman2Balls.setText(String.valueOf(battingArrayList2.get(1).getBalls()));
                                    batsman2Fours.setText(String.valueOf(battingArrayList2.get(1).get4s()));
                                    batsman2Sixes.setText(String.valueOf(battingArrayList2.get(1).get6s()));
                                    batsman2StrikeRate.setText(String.valueOf(battingArrayList2.get(1).getSr()));
                                }
                            }


                        }

                        // Bowling is read from the same team key that the batting section used.
                        if (playingTeam.equals("team_1")) {
                            JSONObject bowlingObject = jObject.getJSONObject("scoreboard").getJSONObject("team_1").getJSONObject("bowling");
                            ArrayList<Bowling> bowlingArrayList = new ArrayList();
                            for (Iterator<String> iterator2 = bowlingObject.keys(); iterator2.hasNext(); ) {
                                Bowling bowling = new Bowling();
                                String bowlingId = iterator2.next();

                                bowling.setBowlingID(bowlingId);

                                try {
                                    JSONObject jsonBowling = new JSONObject(bowlingObject.get(bowlingId).toString());

                                    // opt reads give 0 for missing ints and NaN for missing eco or
                                    // overs, so a bowler entry missing those fields still parses.
                                    bowling.setEco(jsonBowling.optDouble("eco"));
                                    bowling.setIsbowling(jsonBowling.optString("isbowling"));
                                    bowling.setM(jsonBowling.optInt("m"));
                                    bowling.setName(jsonBowling.optString("name"));
                                    bowling.setOvers(jsonBowling.optDouble("overs"));
                                    bowling.setRuns(jsonBowling.optInt("runs"));
                                    bowling.setWicket(jsonBowling.optInt("wicket"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgressDialog();
                                }
                                // Only entries with isbowling set to yes are kept, and the first
                                // one kept is shown as the current bowler.
                                if (bowling.getIsbowling() != null) {
                                    if (bowling.getIsbowling().equals("yes")) {
                                        bowlingArrayList.add(bowling);
                                    }
                                }

                            }

                            Log.e("bowlplayingArrayList", "" + bowlingArrayList);
                            if (bowlingArrayList.size() != 0) {
                                bowlerName.setText(bowlingArrayList.get(0).getName());
                                // Double.toString always produces a part after the dot, so 4.0
                                // overs show as 4 while 4.3 stays 4.3.
                                String[] separatedOvers = Double.toString(bowlingArrayList.get(0).getOvers()).split("\\.");
                                int beforeDotValue = Integer.parseInt(separatedOvers[0]);
                                if (Integer.parseInt(separatedOvers[1]) > 0) {
                                    bowlerOvers.setText(bowlingArrayList.get(0).getOvers() + "");
                                    bowlerRunsConceded.setText(String.valueOf(bowlingArrayList.get(0).getRuns()));
                                    bowlerWickets.setText(String.valueOf(bowlingArrayList.get(0).getWicket()));
                                    bowlerEconomy.setText(String.valueOf(bowlingArrayList.get(0).getEco()));
                                } else {
                                    bowlerOvers.setText(beforeDotValue + "");
                                    bowlerRunsConceded.setText(String.valueOf(bowlingArrayList.get(0).getRuns()));
                                    bowlerWickets.setText(String.valueOf(bowlingArrayList.get(0).getWicket()));
                                    bowlerEconomy.setText(String.valueOf(bowlingArrayList.get(0).getEco()));
                                }
                            }
                        } else {
                            // Same bowler parsing and overs trimming as the team_1 branch, reading
                            // scoreboard/team_2/bowling.
                            JSONObject bowlingObject2 = jObject.getJSONObject("scoreboard").getJSONObject("team_2").getJSONObject("bowling");
                            ArrayList<Bowling> bowlingArrayList2 = new ArrayList();
                            for (Iterator<String> iterator2 = bowlingObject2.keys(); iterator2.hasNext(); ) {
                                Bowling bowling2 = new Bowling();
                                String bowling2Id = iterator2.next();
                                bowling2.setBowlingID(bowling2Id);
                                try {
                                    JSONObject jsonBowling2 = new JSONObject(bowlingObject2.get(bowling2Id).toString());
                                    bowling2.setEco(jsonBowling2.optDouble("eco"));
                                    bowling2.setIsbowling(jsonBowling2.optString("isbowling"));
                                    bowling2.setM(jsonBowling2.optInt("m"));
                                    bowling2.setName(jsonBowling2.optString("name"));
                                    bowling2.setOvers(jsonBowling2.optDouble("overs"));
                                    bowling2.setRuns(jsonBowling2.optInt("runs"));
                                    bowling2.setWicket(jsonBowling2.optInt("wicket"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgressDialog();
                                }
                                if (bowling2.getIsbowling() != null) {
                                    if (bowling2.getIsbowling().equals("yes")) {
                                        bowlingArrayList2.add(bowling2);
                                    }
                                }

                            }

                            Log.e("bowlinglist2", "" + bowlingArrayList2);
                            if (bowlingArrayList2.size() != 0) {
                                bowlerName.setText(bowlingArrayList2.get(0).getName());
                                String[] separatedOvers22 = Double.toString(bowlingArrayList2.get(0).getOvers()).split("\\.");
                                int beforeDotValue22 = Integer.parseInt(separatedOvers22[0]);
                                if (Integer.parseInt(separatedOvers22[1]) > 0) {
                                    bowlerOvers.setText(String.valueOf(bowlingArrayList2.get(0).getOvers()));
                                    bowlerRunsConceded.setText(String.valueOf(bowlingArrayList2.get(0).getRuns()));
                                    bowlerWickets.setText(String.valueOf(bowlingArrayList2.get(0).getWicket()));
                                    bowlerEconomy.setText(String.valueOf(bowlingArrayList2.get(0).getEco()));
                                } else {
                                    bowlerOvers.setText(beforeDotValue22 + "");
                                    bowlerRunsConceded.setText(String.valueOf(bowlingArrayList2.get(0).getRuns()));
                                    bowlerWickets.setText(String.valueOf(bowlingArrayList2.get(0).getWicket()));
                                    bowlerEconomy.setText(String.valueOf(bowlingArrayList2.get(0).getEco()));
                                }
                            }
                        }
                    }

                    otherDescription = liveData.getOther_description_short_name();
                    shortCommand = liveData.getshort_command();

                    // A fresh editor replaces prefsEditor. apply updates the in-memory preferences
                    // at once, so reads inside the runnable posted below already see these values
                    // even before they reach disk.
                    prefsEditor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
                    prefsEditor.putString("pre_desc", shortCommand);
                    prefsEditor.putString("over", String.valueOf(liveData.getCurrentScore().getTeamBet().getCurrentOvers()));
                    prefsEditor.apply();

                    // Posted to the current thread's queue, so it runs after this callback
                    // returns. Example: previous code 1 at over 5.2, new code 4 at 5.3. The four
                    // sound plays and both saved values are reloaded as 4 and 5.3, so a repeat
                    // snapshot with the same values stays silent.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // If the view's text is not a Spannable, the cast throws and is
                            // caught, leaving the description shown without its links restyled.
                            otherDescText.setText(liveData.getOther_description());
                            try {
                                if (otherDescText != null) {
                                    replaceUrlSpans((Spannable) otherDescText.getText());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideProgressDialog();
                            }
                            // A stored ON value of 1 means sound is on. -1, meaning the toggle was
                            // never used, and 0 both count as off.
                            if (sessionPrefs.getInt("ON", -1) == 1) {
                                if (!previousDescription.equals(shortCommand)
                                        || !previousOver.equals(String.valueOf(liveData.getCurrentScore().getTeamBet().getCurrentOvers())))
                                {

                                    playScoreSound();
                                    previousDescription = sessionPrefs.getString("pre_desc", "");

                                    previousOver = sessionPrefs.getString("over", "");

                                }
                            }
                            Log.i("neb", "" + otherDescription);

                        }
                    });

                    Log.e("livelinetest ", "short command is:" + liveData.getshort_command());

                    // A non-empty commentary list is copied, and one extra entry titled Enable
                    // Speech with url tts is appended as its last item.
                    if (liveData.getCommentery() != null && liveData.getCommentery().size() > 0) {
                        PredictionDream_RecentMatchNewMainActivity.this.commentaryList = new ArrayList<Commentery>();
                        PredictionDream_RecentMatchNewMainActivity.this.commentaryList.addAll(liveData.getCommentery());
                        Commentery doc1 = new Commentery();
                        doc1.setTitle("Enable Speech");
                        doc1.setUrl("tts");
                        PredictionDream_RecentMatchNewMainActivity.this.commentaryList.add(doc1);
                    }
                    try {
                        // The last over is a comma-separated string that fills six boxes in order.
                        // With fewer than six entries, for example 1,4,W, the fourth get throws
                        // and the catch ends the block, so boxes four to six keep their earlier
                        // text and colours.
                        List<String> oneLapList = new ArrayList<>(Arrays.asList(liveData.getCurrentScore().getTeamBet().getLast_over().split(",")));
                        if (oneLapList.size() != 0) {
                            if (oneLapList.get(0) == null) {
                                lastOneBall.setText("0");
                            } else {

                                lastOneBall.setText(oneLapList.get(0));
                                prep_ball(oneLapList.get(0), lastOneBall);

                            }

                            if (oneLapList.get(1) == null) {
                                lastTwoBall.setText("0");
                            } else {

                                lastTwoBall.setText(oneLapList.get(1));
                                prep_ball(oneLapList.get(1), lastTwoBall);

                            }
                            if (oneLapList.get(2) == null) {
                                lastThreeBall.setText("0");
                            } else {

                                lastThreeBall.setText(oneLapList.get(2));

                                prep_ball(oneLapList.get(2), lastThreeBall);


                            }
                            if (oneLapList.get(3) == null) {
                                lastFourBall.setText("0");
                            } else {

                                lastFourBall.setText(oneLapList.get(3));
                                prep_ball(oneLapList.get(3), lastFourBall);

                            }

                            if (oneLapList.get(4) == null) {
                                lastFiveBall.setText("0");
                            } else {
                                lastFiveBall.setText(oneLapList.get(4));

                                prep_ball(oneLapList.get(4), lastFiveBall);


                            }

                            if (oneLapList.get(5) == null) {
                                lastSixBall.setText("0");
                            } else {

                                lastSixBall.setText(oneLapList.get(5));

                                prep_ball(oneLapList.get(5), lastSixBall);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The full over fills the second row of six boxes with the same rules. A
                        // null full_over throws at split and is caught, leaving that whole row
                        // unchanged.
                        String getFullOver = liveData.getCurrentScore().getTeamBet().getFull_over();
                        List<String> fullOvers = new ArrayList<>(Arrays.asList(getFullOver.split(",")));
                        Log.i("full_over", getFullOver);
                        if (fullOvers.size() != 0) {
                            if (fullOvers.get(0) == null) {
                                oneBallOver.setText("0");
                            } else {

                                oneBallOver.setText(fullOvers.get(0));
                                prep_ball(fullOvers.get(0), oneBallOver);

                            }
                            if (fullOvers.get(1) == null) {
                                twoBallOver.setText("0");

                            } else {
                                twoBallOver.setText(fullOvers.get(1));

                                prep_ball(fullOvers.get(1), twoBallOver);

                            }

                            if (fullOvers.get(2) == null) {
                                threeBallOver.setText("0");

                            } else {

                                threeBallOver.setText(fullOvers.get(2));
                                prep_ball(fullOvers.get(2), threeBallOver);


                            }
                            if (fullOvers.get(3) == null) {
                                fourBallOver.setText("0");

                            } else {

                                fourBallOver.setText(fullOvers.get(3));

                                prep_ball(fullOvers.get(3), fourBallOver);

                            }

                            if (fullOvers.get(4) == null) {
                                fiveBallOver.setText("0");

                            } else {

                                fiveBallOver.setText(fullOvers.get(4));


                                prep_ball(fullOvers.get(4), fiveBallOver);


                            }

                            if (fullOvers.get(5) == null) {
                                sixBallOver.setText("0");

                            } else {

                                sixBallOver.setText(fullOvers.get(5));


                                prep_ball(fullOvers.get(5), sixBallOver);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Session and market values are taken directly from set_session. The labels
                    // show them, and saveMarketRates and saveSessionValues later copy that label
                    // text to MY_PREFS.
                    int sessionOversValue = sessionSetObject.getSessionovers();
                    session1Value = sessionSetObject.getSession1();
                    session2Value = sessionSetObject.getSession2();
                    marketRate1 = sessionSetObject.getMarketrate1();
                    marketRate2 = sessionSetObject.getMarketrate2();
                    Log.i("MarketRateValue", String.valueOf(marketRate1));
                    sessionOvers.setText(sessionOversValue + "");
                    session1Text.setText(session1Value + "");
                    session2Text.setText(String.valueOf(session2Value));
                    marketRate1Label.setText(marketRate1 + "");
                    marketRate2Label.setText(marketRate2 + "");
                    favouriteText.setText(sessionSetObject.getFavoriteteam() + "");
                    // Scores are shown as runs/wickets, for example 145/3, for both the playing
                    // team and team 2.
                    teamOneRuns.setText(liveData.getCurrentScore().getTeamBet().getCurrentR() + "/" + liveData.getCurrentScore().getTeamBet().getCurrentW());
                    playingTeamName.setText(liveData.getCurrentScore().getTeamBet().getTitle() + "");
                    fieldingTeamTitle.setText(liveData.getCurrentScore().getTeamBet().getBowling_team_title() + "");
                    runN.setText(liveData.getCurrentScore().getTeamBet().getRunsN() + "");
                    requiredRunRate.setText(liveData.getCurrentScore().getTeamBet().getRrr() + "");
                    ballsRequired.setText(liveData.getCurrentScore().getTeamBet().getBallsLeft() + "");
                    runsLeftText.setText(liveData.getCurrentScore().getTeamBet().getRun_left() + "");
                    teamTwoScore.setText(liveData.getCurrentScore().getTeamBet().getTeam2_current_r() + "/" + liveData.getCurrentScore().getTeamBet().getTeam2_current_w());
                    teamTwoRunRate.setText(liveData.getCurrentScore().getTeamBet().getTeam2_run_rate() + "");
                    // Overs use the same trimming as the bowler's figure: 17.0 shows as 17 and
                    // 17.4 stays 17.4.
                    String[] separatedOvers1 = Double.toString(liveData.getCurrentScore().getTeamBet().getCurrentOvers()).split("\\.");
                    int beforeDotValue1 = Integer.parseInt(separatedOvers1[0]);
                    if (Integer.parseInt(separatedOvers1[1]) > 0) {
                        oversDone.setText(liveData.getCurrentScore().getTeamBet().getCurrentOvers() + "");
                    } else {
                        oversDone.setText(beforeDotValue1 + "");
                    }
                    String[] separatedOvers = Double.toString(liveData.getCurrentScore().getTeamBet().getTeam2_current_overs()).split("\\.");
                    int beforeDotValue = Integer.parseInt(separatedOvers[0]);
                    if (Integer.parseInt(separatedOvers[1]) > 0) {
                        teamTwoOvers.setText(liveData.getCurrentScore().getTeamBet().getTeam2_current_overs() + "");
                    } else {
                        teamTwoOvers.setText(beforeDotValue + "");
                    }
                    // Session length in balls, for example 20 session overs give 120.
                    int totalSessionBalls = sessionOversValue * 6;
                    try {
                        int playingTeamRuns = liveData.getCurrentScore().getTeamBet().getCurrentR();
                        double playingTeamOvers = liveData.getCurrentScore().getTeamBet().getCurrentOvers();
                        // Runs still needed to reach session2Value. Example: target 160 with 140
                        // scored shows 20, and any result at or below zero shows 0.
                        int runsleft = session2Value - playingTeamRuns;
                        if (runsleft > 0) {
                            sessionRunsLeft.setText(runsleft + "");
                        } else {
                            sessionRunsLeft.setText("0");
                        }
                        String str = String.valueOf(playingTeamOvers);
                        final String[] split = str.split("\\.");
                        // Overs become balls as whole overs times six plus the digit after the
                        // dot, so 12.3 gives 75. Against a 20-over session that leaves 45 balls,
                        // and the count is clamped to 0 once the session is passed.
                        int balls = split != null && split.length > 1 ? Integer.valueOf(split[0]) * 6 + Integer.valueOf(split[1]) : (int) playingTeamOvers * 6;
                        int ballsleft = totalSessionBalls - balls;
                        if (ballsleft > 0) {
                            sessionBallsLeft.setText(ballsleft + "");
                        } else {
                            sessionBallsLeft.setText("0");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                    // comments_app2 under LiveLine is required. Each child becomes a Comment, and
                    // one whose JSON fails to parse is still added with only its id set.
                    JSONObject commentsObject = jObject.getJSONObject("LiveLine").getJSONObject("comments_app2");
                    ArrayList<Comment> commentsArrayList = new ArrayList();
                    for (Iterator<String> iterator4 = commentsObject.keys(); iterator4.hasNext(); ) {
                        Comment comment = new Comment();
                        String commentsId = iterator4.next();
                        comment.setCommentID(commentsId);
                        try {
                            JSONObject jsonComments = new JSONObject(commentsObject.get(commentsId).toString());

                            comment.setTitle(jsonComments.optString("title"));
                            comment.setDescrption(jsonComments.optString("descrption"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideProgressDialog();
                        }
                        commentsArrayList.add(comment);
                    }

                    Log.e("comments", "" + commentsArrayList);
                    // A new adapter is built for every snapshot and the header is detached and
                    // re-attached, so the whole list redraws on each update.
                    if (commentAdapter != null) {
                        commentAdapter = null;
                    }
                    commentAdapter = new CommentAdapter(commentsArrayList, PredictionDream_RecentMatchNewMainActivity.this);
                    commentList.removeHeaderView(headerView);
                    commentList.addHeaderView(headerView);
                    commentList.setAdapter(commentAdapter);
                    commentAdapter.notifyDataSetChanged();
                    commentAdapter.notifyDataSetInvalidated();

                    // Saved after the labels were refreshed above, so MY_PREFS receives this
                    // snapshot's session and market text.
                    saveMarketRates();
                    saveSessionValues();
                    hideProgressDialog();
                } catch (Exception e) {
                    Log.i("error", String.valueOf(e));
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }

        };
        // Attached to the root reference, so this listener receives the entire database and fires
        // again on any change anywhere under it, including RecentMatches.
        database.addValueEventListener(liveLineListener);
        database.child("RecentMatches").child("data").addValueEventListener(recentMatchesListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Each child overwrites matchId, so it ends as the last child key in snapshot
                // order. An empty snapshot leaves matchId unchanged.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    String key = postSnapshot.getKey();
                    matchId = key;
                    Log.d("mainactivity", "----" + key);


                }


            }

        });
    }

    @Override
    public void onBackPressed() {
        // finish is deferred to AdActionGate's callback, so the screen closes only when the gate
        // invokes it.
        AdActionGate.getInstance().runAfterAd(this, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }


    /**
     * Order matters: setContentView precedes setupViews' lookup of commentList, and database and
     * progressDialog are assigned before setupViews triggers loadLiveData. Once everything is
     * wired, it starts PredictionDream_RecentMatchMain and finishes itself, after which onDestroy
     * detaches the listeners added here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(fentebex.livescore.cricketapp.R.layout.predication_ipl_app_bar_main);

        startService(new Intent(getBaseContext(), ClearRecentService.class));

        // Each returned item becomes a drawer entry with its title and URL. Failures are ignored,
        // and a null body throws inside the try and is dropped, leaving the menu unchanged.
        new ApiClient().getApi().getLiveLine().enqueue(new Callback<LiveLineResponse>() {
            public static final boolean hasItemToAdd = false;

            @Override
            public void onFailure(Call<LiveLineResponse> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<LiveLineResponse> call, Response<LiveLineResponse> response) {
                try {
                    if (response.body().getData() != null) {
                        List<LiveLineItem> liveLineItemArrayList = response.body().getData();
                        if (liveLineItemArrayList.size() != 0) {

                            for (int i = 0; i < liveLineItemArrayList.size(); i++) {
                                addMenuItem(liveLineItemArrayList.get(i).getTitle(), liveLineItemArrayList.get(i).getUrl());
                            }

                        }
                    }
                } catch (Exception e) {
                }
            }
        });


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        isVisible = true;
        try {
            // A failed read only prints the error and leaves isFirstRun at its current value.
            isFirstRun = getSharedPreferences("MY_PREFS", MODE_PRIVATE).getBoolean("isFirstRun", true);
        } catch (Exception e) {
            System.out.println("Error " + e.getMessage());
        }
        this.database = FirebaseDatabase.getInstance().getReference();
        // The callback runs after onCreate returns, by which time setupViews has set tableLayout.
        // A non-null fancode makes it visible, showing the squad and commentary buttons inside it,
        // while a null value leaves its visibility as it was.
        this.database.child("LiveLine").child("data").addValueEventListener(fanCodeListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                PredictionDream_RecentMatchNewMainActivity.this.fanCode = (String) dataSnapshot.child("fancode").getValue();
                if (PredictionDream_RecentMatchNewMainActivity.this.fanCode != null) {
                    PredictionDream_RecentMatchNewMainActivity.this.tableLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        this.ttsPrefs = getSharedPreferences("isTTSExist", MODE_PRIVATE);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait...");
        this.progressDialog.setCancelable(false);
        // Initial player; the first playSound call releases it before creating a player for the
        // actual sound.
        this.mp = new MediaPlayer();
        setupViews();
        recentMatchButton = findViewById(fentebex.livescore.cricketapp.R.id.recentmatch);
        recentMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast relies on appContext being this activity, as assigned in setupViews.
                AdActionGate.getInstance().runAfterAd((Activity) appContext, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(PredictionDream_RecentMatchNewMainActivity.this, PredictionDream_RecentMatchMain.class));
                    }
                });
            }
        });
        // Hands the user straight to the recent-match list and closes this screen.
        startActivity(new Intent(this, PredictionDream_RecentMatchMain.class));
        finish();

    }


    /**
     * Each call appends one item to the drawer menu, so two calls with the same title add two
     * items. A tap opens WebViewActivity with the item's title and url as extras.
     */
    public void addMenuItem(String title, final String url) {
        NavigationView navigationView = this.findViewById(fentebex.livescore.cricketapp.R.id.nav_view);
        MenuItem item = navigationView.getMenu().add(title);
        item.setIcon(fentebex.livescore.cricketapp.R.drawable.points_table_icon);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(PredictionDream_RecentMatchNewMainActivity.this, WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                PredictionDream_RecentMatchNewMainActivity.this.startActivity(intent);
                return true;

            }
        });
        navigationView.invalidate();
    }

    @Override
    public void onDestroy() {
        isVisible = false;
        // The null checks cover the case where fetchMatchData never ran and liveLineListener and
        // recentMatchesListener were never created.
        if (database != null && liveLineListener != null) {
            database.removeEventListener(liveLineListener);
        }
        if (database != null && recentMatchesListener != null) {
            database.child("RecentMatches").child("data").removeEventListener(recentMatchesListener);
        }
        if (database != null && fanCodeListener != null) {
            database.child("LiveLine").child("data").removeEventListener(fanCodeListener);
        }
        // Stops any speech in progress and releases the engine if one exists.
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Speech is stopped and the engine shut down on every pause. onResume only sets isVisible
        // back to true.
        isVisible = false;
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        isVisible = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the current sound player once the activity is no longer visible.
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * The commentary, scorecard and squad pages are all addressed by fanCode from the
     * LiveLine/data listener.
     */
    public void openCommentary() {
        Intent i = new Intent(PredictionDream_RecentMatchNewMainActivity.this, WebViewActivity.class);
        i.putExtra("title", "Commentary");
        i.putExtra("url", "https://scores.example/n-api/commentary/" + fanCode);
        startActivity(i);
    }

    public void openScoreCard() {
        // The current time in milliseconds goes into a timestamp query parameter, so each opening
        // requests a distinct URL.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Intent i = new Intent(PredictionDream_RecentMatchNewMainActivity.this, WebViewActivity.class);
        i.putExtra("title", "Score Card");
        i.putExtra("url", "https://scores.example/n-api/scorecard/" + fanCode + "?timestamp=" + timestamp);
        startActivity(i);
    }

    public void openSquad() {
        Intent i = new Intent(PredictionDream_RecentMatchNewMainActivity.this, WebViewActivity.class);
        i.putExtra("title", "Squad");
        i.putExtra("url", "https://scores.example/n-api/squad/" + fanCode);
        startActivity(i);
    }

    /**
     * Maps the latest ball code to a raw sound: doubled digits such as 44 play the same sound as
     * 4, and cowc and cowi reuse the wc and wi sounds. The codes are distinct, so at most one
     * branch matches, and a null or unknown code plays nothing.
     */
    public void playScoreSound() {
        if (shortCommand != null) {
            if (shortCommand.equals("nb"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb);
            if (shortCommand.equals("wc"))
                playSound(fentebex.livescore.cricketapp.R.raw.wc);
            if (shortCommand.equals("cowc"))
                playSound(fentebex.livescore.cricketapp.R.raw.wc);
            if (shortCommand.equals("wc1"))
                playSound(fentebex.livescore.cricketapp.R.raw.wc1);
            if (shortCommand.equals("wc2"))
                playSound(fentebex.livescore.cricketapp.R.raw.wc2);
            if (shortCommand.equals("nb1"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb1);
            if (shortCommand.equals("nb2"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb2);
            if (shortCommand.equals("nb3"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb3);
            if (shortCommand.equals("nb4"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb4);
            if (shortCommand.equals("nb5"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb5);
            if (shortCommand.equals("nb6"))
                playSound(fentebex.livescore.cricketapp.R.raw.nb6);
            if (shortCommand.equals("0"))
                playSound(fentebex.livescore.cricketapp.R.raw.zero);
            if (shortCommand.equals("00"))
                playSound(fentebex.livescore.cricketapp.R.raw.zero);
            if (shortCommand.equals("1"))
                playSound(fentebex.livescore.cricketapp.R.raw.one);
            if (shortCommand.equals("11"))
                playSound(fentebex.livescore.cricketapp.R.raw.one);
            if (shortCommand.equals("2"))
                playSound(fentebex.livescore.cricketapp.R.raw.two);
            if (shortCommand.equals("22"))
                playSound(fentebex.livescore.cricketapp.R.raw.two);
            if (shortCommand.equals("3"))
                playSound(fentebex.livescore.cricketapp.R.raw.three);
            if (shortCommand.equals("33"))
                playSound(fentebex.livescore.cricketapp.R.raw.three);
            if (shortCommand.equals("4"))
                playSound(fentebex.livescore.cricketapp.R.raw.four);
            if (shortCommand.equals("44"))
                playSound(fentebex.livescore.cricketapp.R.raw.four);
            if (shortCommand.equals("6"))
                playSound(fentebex.livescore.cricketapp.R.raw.six);
            if (shortCommand.equals("66"))
                playSound(fentebex.livescore.cricketapp.R.raw.six);
            if (shortCommand.equals("ov"))
                playSound(fentebex.livescore.cricketapp.R.raw.ov);
            if (shortCommand.equals("wi"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi);
            if (shortCommand.equals("cowi"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi);
            if (shortCommand.equals("wi1"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi1);
            if (shortCommand.equals("wi2"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi2);
            if (shortCommand.equals("wi3"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi3);
            if (shortCommand.equals("wi4"))
                playSound(fentebex.livescore.cricketapp.R.raw.wi4);
            if (shortCommand.equals("b"))
                playSound(fentebex.livescore.cricketapp.R.raw.b);
            if (shortCommand.equals("th"))
                playSound(fentebex.livescore.cricketapp.R.raw.th);
            if (shortCommand.equals("pl"))
                playSound(fentebex.livescore.cricketapp.R.raw.pl);
            if (shortCommand.equals("ha"))
                playSound(fentebex.livescore.cricketapp.R.raw.ha);
            if (shortCommand.equals("ap"))
                playSound(fentebex.livescore.cricketapp.R.raw.ap);
            if (shortCommand.equals("no"))
                playSound(fentebex.livescore.cricketapp.R.raw.no);
        }
    }

    /**
     * Releases the current player and creates a new one for the given resource before starting it,
     * so a new sound cuts off any sound still playing.
     */
    public void playSound(int r) {
        mp.release();
        mp = MediaPlayer.create(PredictionDream_RecentMatchNewMainActivity.this, r);
        mp.start();
    }
}
