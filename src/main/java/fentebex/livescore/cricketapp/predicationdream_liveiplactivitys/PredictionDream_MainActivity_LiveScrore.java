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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.adapter.CommentAdapter;
import app.cricket.live.api.ApiClient;
import app.cricket.live.api.LiveLineItem;
import app.cricket.live.api.LiveLineResponse;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.BannerAdManager;
import app.cricket.live.ads.NativeAdLoader;
import app.match.ClearRecentService;
import app.match.NoUnderlineUrlSpan;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_NewBall_by_ball;
import fentebex.livescore.cricketapp.predicationdream_model.Batting;
import fentebex.livescore.cricketapp.predicationdream_model.Bowling;
import fentebex.livescore.cricketapp.predicationdream_model.Comment;
import fentebex.livescore.cricketapp.predicationdream_model.Commentery;
import fentebex.livescore.cricketapp.predicationdream_model.Data;
import fentebex.livescore.cricketapp.predicationdream_model.PlayerDetails;
import fentebex.livescore.cricketapp.predicationdream_model.SetSession;
import fentebex.livescore.cricketapp.predicationdream_utility.WebViewActivity;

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
 * Every field is public, and many are views looked up once in initViews. The database listeners
 * and click callbacks read and overwrite these fields in place rather than passing values around,
 * so a field keeps its last value until a later successful update replaces it.
 */
public class PredictionDream_MainActivity_LiveScrore extends AppCompatActivity {

    /**
     * Log tag used by the root listener's onCancelled and by its outer catch.
     */
    public static final String errorTag="error";
    /**
     * Striker row. After the reordering in updateLiveScore, index 0 of the kept batting list fills
     * these views, and its name gets a trailing star.
     */
    public TextView batter1Name;
    public TextView batter1Score;
    public TextView batter1Balls;
    public TextView batter1Fours;
    public TextView batter1Sixes;
    public TextView batter1StrikeRate;
    /**
     * Non-striker row, filled from index 1 only when two batters are kept; otherwise it keeps its
     * earlier text.
     */
    public TextView batter2Name;
    public TextView batter2Score;
    public TextView batter2Balls;
    public TextView batter2Fours;
    public TextView batter2Sixes;
    public TextView batter2StrikeRate;
    public TextView battingTeamTitle;
    public TextView fieldingTeamTitle;
    /**
     * Current bowler: the first bowling entry whose isbowling is yes.
     */
    public TextView bowlerName;
    public TextView bowlerRuns;
    public TextView bowlerOvers;
    public TextView bowlerWickets;
    public TextView bowlerEconomy;
    /**
     * Innings overs, with whole overs shown without the decimal part.
     */
    public TextView oversText;
    public TextView totalRuns;
    public TextView runsNeeded;
    public TextView requiredRunRate;
    public TextView ballsRemaining;
    public TextView otherDescription;
    public TextView sessionOvers;
    public TextView favouriteTeam;
    public ImageView backButton;
    public ImageView team1Logo;
    public ImageView team2Logo;
    /**
     * Score, overs and run rate of the second team, read from the team2 fields of TeamBet.
     */
    public TextView team2Score;
    public TextView team2Overs;
    public TextView team2RunRate;

    /**
     * Session block. sessionBallsLeft and sessionRunsLeft are computed in updateLiveScore, while
     * session1View and session2View show the set_session values as sent.
     */
    public TextView sessionBallsLeft;
    public TextView session1View;
    public TextView session2View;
    public TextView sessionRunsLeft;
    public TextView marketRate1View;
    public TextView marketRate2View;
    public TextView runsLeft;

    /**
     * Ball cells filled from full_over entries 0 to 5, coloured by the same rule as the last-over
     * cells.
     */
    public TextView fullOverBall1;
    public TextView fullOverBall2;
    public TextView fullOverBall3;
    public TextView fullOverBall4;
    public TextView fullOverBall5;
    public TextView fullOverBall6;

    /**
     * Ball cells filled from last_over entries 0 to 5.
     */
    public TextView lastOverBall1;
    public TextView lastOverBall2;
    public TextView lastOverBall3;
    public TextView lastOverBall4;
    public TextView lastOverBall5;
    public TextView lastOverBall6;

    public ImageView squadButton;
    public ImageView newBallButton;
    /**
     * Root reference of the database. It is assigned in onCreate before initViews runs, because
     * updateLiveScore attaches its listeners to it and to its children.
     */
    public DatabaseReference databaseReference;
    /**
     * These three listeners are kept in fields so onDestroy can detach the same objects it
     * attached: liveValueListener on the root, recentMatchesListener on RecentMatches/data and
     * fancodeListener on LiveLine/data.
     */
    public ValueEventListener liveValueListener;
    public ValueEventListener recentMatchesListener;
    public ValueEventListener fancodeListener;
    public LinearLayout scoreCardLayout;

    public ListView commentaryList;
    public CommentAdapter commentaryAdapter;

    public RelativeLayout adTextLayout;

    /**
     * Whole-number market rates copied from set_session on each update. saveMarketRates stores the
     * text of their views, not these ints.
     */
    public int marketRate1;
    public int marketRate2;

    /**
     * Session values from set_session. session2Value also serves as the run target for the session
     * runs-left count.
     */
    public int session1Value;
    public int session2Value;

    public View headerView;
    public ImageView commentaryButton;
    public ImageView scoreCardButton;
    public ImageView matchInfoButton;
    public ImageView sessionButton;
    public ImageView fullScoreboardButton;
    public ImageView recentMatchButton;
    public ImageView soundButton;

    public FirebaseAuth firebaseAuth;

    /**
     * Static, so it outlives any one instance. onCreate reloads it from the isFirstRun key of
     * MY_PREFS, defaulting to true when the key is absent.
     */
    public static boolean isFirstRun=true;
    /**
     * Text-to-speech engine. speakText calls it directly, while onPause and onDestroy check it for
     * null before stopping and shutting it down.
     */
    public TextToSpeech tts;
    /**
     * Value of LiveLine/data/fancode, delivered by fancodeListener. openCommentary, openScoreCard
     * and openSquad append it to their web page addresses.
     */
    public String matchCode;
    /**
     * Set by the RecentMatches/data listener, which writes each child key in turn, so after one
     * snapshot it holds the key of the last child iterated. It is null until that listener first
     * fires, and it is sent to the new-ball and session screens.
     */
    public String matchId;

    /**
     * Set to this in initViews. The click handlers cast it to Activity for AdActionGate, so it is
     * assigned before any button gets a listener.
     */
    public Context context;

    /**
     * Rebuilt on each update that carries commentary: a fresh list holding the snapshot's entries
     * plus one trailing entry titled Enable Speech with url tts. An update without commentary
     * leaves it as it was.
     */
    public List<Commentery> commentaries = null;

    public LinearLayout parentLayout;
    /**
     * Mirrors the ON key of MY_PREFS; true only when the stored int is 1.
     */
    public boolean soundOn = false;
    /**
     * Both point at MY_PREFS. prefsEditor is replaced by a new editor during each update, and the
     * save methods write through whichever editor the field holds at that moment.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LayoutInflater layoutInflater;

    /**
     * True from onCreate and onResume until onPause or onDestroy.
     */
    public boolean active = false;
    /**
     * Shared by the navigation callbacks; each builds a new Intent into it just before starting
     * its screen.
     */
    public Intent screenIntent;

    /**
     * Parsed LiveLine/data of the latest snapshot, null until the first update gets that far. It
     * is replaced before the rest of the update runs, so a later failure in the same update still
     * leaves the new object here for the click handlers.
     */
    public Data liveData;

    /**
     * Same MY_PREFS file as prefs, read for the ON flag and for the stored pre_desc and over
     * values.
     */
    public SharedPreferences readPrefs;
    /**
     * short_command of the latest update; playOverSound picks its clip from this value.
     */
    public String shortCommand;
    /**
     * Ball code and over as of the last sound decision. initViews seeds them from pre_desc and
     * over, so a restart does not replay the event heard before the screen closed.
     */
    public String lastPreDesc;
    public String lastOver;
    /**
     * Handle to the isTTSExist preferences file, opened in onCreate.
     */
    public SharedPreferences ttsPrefs;
    /**
     * Non-cancelable dialog created in onCreate before initViews, because showProgress and
     * hideProgress dereference it without a null check.
     */
    public ProgressDialog loadingDialog;

    /**
     * other_description_short_name of the latest update; the posted runnable logs it.
     */
    public String otherDescriptionShortName;

    /**
     * Starts in onCreate as an empty player so the first playSound has one to release. Each
     * playSound swaps in a new player, and onStop releases the current one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * scoreboard/playing_team as text. team_1 selects team_1 for batting and bowling, any other
     * non-null value selects team_2, and null skips both blocks. A snapshot without the key keeps
     * the previous value.
     */
    public String playingTeam;

    /**
     * Rewrites every URLSpan in s as a NoUnderlineUrlSpan with the same URL and range. The spans
     * are collected into an array before any is removed, so removing them inside the loop does not
     * disturb the iteration. Text with no links leaves s unchanged.
     */
    public static void replaceUrlSpans(Spannable s) {
        URLSpan[] currentSpans = s.getSpans(0, s.length(), URLSpan.class);

        for (URLSpan span : currentSpans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new NoUnderlineUrlSpan(span.getURL());
            // The start and end read before removal keep the new link over the same characters;
            // flags of 0 take the place of the original span's flags.
            s.setSpan(span, start, end, 0);
        }

    }
    /**
     * Shows the dialog only when it is not already up, so a repeated loadLiveData does not call
     * show on a visible dialog.
     */
    private void showProgress() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Speaks text at once. QUEUE_FLUSH drops anything still queued, and the activity's hash code
     * turned into a string is the utterance id. The four-argument speak needs API 21, hence the
     * annotation.
     */
    @TargetApi(21)
    private void speakText(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "" + hashCode());
    }

    /**
     * Starts the given intent from this activity; the ad callbacks reach it through the outer
     * instance.
     */
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Stores the text now shown in the two market-rate views under rate1 and rate2, and commit
     * writes it synchronously. It is called once in initViews before any data arrives and again at
     * the end of each successful update.
     */
    public void saveMarketRates() {
        prefsEditor.putString("rate1", marketRate1View.getText().toString());
        prefsEditor.putString("rate2", marketRate2View.getText().toString());
        prefsEditor.commit();
    }

    /**
     * "session1" holds the text of session1View and "session2" that of session2View.
     */
    public void saveSessionValues() {
        prefsEditor.putString("session1", session1View.getText().toString());
        prefsEditor.putString("session2", session2View.getText().toString());
        prefsEditor.commit();
    }

    /**
     * Adds one drawer entry per call, so two calls with the same title give two entries. A click
     * opens WebViewActivity with the title and url extras, and returning true marks the click as
     * handled. The listener captures title and url as they were at this call.
     */
    public void addMenuItem(String title,String url){
        NavigationView navigationView=(NavigationView)this.findViewById(R.id.nav_view);
        MenuItem menuItem = navigationView.getMenu().add(title);
        menuItem.setIcon(R.drawable.points_table_icon);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent=new Intent(PredictionDream_MainActivity_LiveScrore.this, WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                startActivity(intent);

                return true;
            }
        });
        navigationView.invalidate();
    }

    /**
     * Shows the dialog and starts live updates. When firebaseAuth.getCurrentUser() returns null,
     * updateLiveScore runs once the task from signInAnonymously() completes, whether that task succeeded or
     * failed. Otherwise it runs at once. An exception while starting hides the dialog.
     */
    public void loadLiveData() {
        try {
            showProgress();
            Log.e("resut",""+databaseReference);
            firebaseAuth=FirebaseAuth.getInstance();

            // Anonymous sign-in is attempted only when there is no current user. When Firebase
            // already holds a signed-in user from an earlier launch, updateLiveScore runs straight
            // away.
            if (firebaseAuth.getCurrentUser() == null) {
                firebaseAuth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        updateLiveScore();
                    }
                });
            } else {
                updateLiveScore();
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }

    }

    /**
     * Dismisses only when showing. Many failure paths call it, as does the end of each successful
     * update, so extra calls do nothing.
     */
    public void hideProgress() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run after setContentView and after loadingDialog and databaseReference exist, because
     * it ends in loadLiveData. It builds the header, reads the sound setting, attaches the empty
     * adapter, starts live updates and wires every header button.
     */
    @SuppressLint({"WrongConstant"})
    public void initViews() {

        layoutInflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added as the ListView's header below, so the whole
        // scoreboard scrolls with the commentary rows. Every lookup on headerView or parentLayout
        // depends on this layout.
        headerView = layoutInflater.inflate(R.layout.predication_ipl_activity_livelinetest, null);
        parentLayout = (LinearLayout) headerView.findViewById(R.id.ll_parent);
        // squadButton and commentaryButton sit in parentLayout, which the fancode listener makes
        // visible once matchCode is non-null.
        squadButton = (ImageView) parentLayout.findViewById(R.id.tvsquad);
        commentaryButton = (ImageView) parentLayout.findViewById(R.id.tc_commentary);
        scoreCardButton = (ImageView) headerView.findViewById(R.id.tv_score_card);
        adTextLayout = (RelativeLayout) headerView.findViewById(R.id.adtext);
        scoreCardLayout = (LinearLayout) headerView.findViewById(R.id.tv_score_card_ly);
        context = this;
        // Two separate native ad slots in the header, each filled by its own loadNativeAd call.
        FrameLayout nativeContainer01 = (FrameLayout) headerView.findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAd(this,nativeContainer01);
        FrameLayout nativeContainer02 = (FrameLayout) headerView.findViewById(R.id.Admob_Native_Frame01);
        NativeAdLoader.getInstance().loadNativeAd(this,nativeContainer02);
        // Looked up by the same id, R.id.tvsquad, as squadButton, but from headerView rather than
        // from parentLayout.
        fullScoreboardButton = (ImageView) headerView.findViewById(R.id.tvsquad);

        battingTeamTitle = (TextView) headerView.findViewById(R.id.tvPlayerTeam);
        fieldingTeamTitle = (TextView) headerView.findViewById(R.id.tvFieldTeam);
        oversText = (TextView) headerView.findViewById(R.id.tvOvers);
        runsNeeded = (TextView) headerView.findViewById(R.id.tvRunN);
        requiredRunRate = (TextView) headerView.findViewById(R.id.tvRRR);
        ballsRemaining = (TextView) headerView.findViewById(R.id.tvBallsR);
        team2Score = (TextView) headerView.findViewById(R.id.tvteam2cscore);
        team2Overs = (TextView) headerView.findViewById(R.id.tvteam2cover);
        team2RunRate = (TextView) headerView.findViewById(R.id.tvteam2crunrate);
        newBallButton = (ImageView) headerView.findViewById(R.id.sqlite);
        matchInfoButton = (ImageView) headerView.findViewById(R.id.btmatchinfo);
        sessionButton = (ImageView) headerView.findViewById(R.id.btsession);

        team1Logo = (ImageView) headerView.findViewById(R.id.logoTeam1);
        team2Logo = (ImageView) headerView.findViewById(R.id.logoTeam2);

        batter1Name = (TextView) headerView.findViewById(R.id.tvPlayer1);
        batter1Score = (TextView) headerView.findViewById(R.id.tvScore1);
        batter1Balls = (TextView) headerView.findViewById(R.id.tvball1);
        batter1Fours = (TextView) headerView.findViewById(R.id.tv41);
        batter1Sixes = (TextView) headerView.findViewById(R.id.tv61);
        batter1StrikeRate = (TextView) headerView.findViewById(R.id.tvsr1);

        batter2Name = (TextView) headerView.findViewById(R.id.tvPlayer2);
        batter2Score = (TextView) headerView.findViewById(R.id.tvScore2);
        batter2Balls = (TextView) headerView.findViewById(R.id.tvball2);
        batter2Fours = (TextView) headerView.findViewById(R.id.tv42);
        batter2Sixes = (TextView) headerView.findViewById(R.id.tv62);
        batter2StrikeRate = (TextView) headerView.findViewById(R.id.tvsr2);

        totalRuns = (TextView) headerView.findViewById(R.id.tvRuns);
        otherDescription = (TextView) headerView.findViewById(R.id.tvOtherDesc);

        bowlerName = (TextView) headerView.findViewById(R.id.tvBowler);
        bowlerOvers = (TextView) headerView.findViewById(R.id.tvbowlingplayerrun);
        bowlerRuns = (TextView) headerView.findViewById(R.id.tvbrun);
        bowlerWickets = (TextView) headerView.findViewById(R.id.bwkt);
        bowlerEconomy = (TextView) headerView.findViewById(R.id.beco);

        sessionOvers = (TextView) headerView.findViewById(R.id.tvSesionOvers);
        session1View = (TextView) headerView.findViewById(R.id.tvnoOfovers);
        sessionRunsLeft = (TextView) headerView.findViewById(R.id.tvnXRuns);
        sessionBallsLeft = (TextView) headerView.findViewById(R.id.tvXBall);
        session2View = (TextView) headerView.findViewById(R.id.tvnoOfBall);
        runsLeft = (TextView) headerView.findViewById(R.id.tvrunleft);

        fullOverBall1 = (TextView) headerView.findViewById(R.id.tvoneball);
        fullOverBall2 = (TextView) headerView.findViewById(R.id.tvtwoball);
        fullOverBall3 = (TextView) headerView.findViewById(R.id.tvthreeball);
        fullOverBall4 = (TextView) headerView.findViewById(R.id.tvfourball);
        fullOverBall5 = (TextView) headerView.findViewById(R.id.tvfiveball);
        fullOverBall6 = (TextView) headerView.findViewById(R.id.tvsixball);

        lastOverBall1 = (TextView) headerView.findViewById(R.id.tvlastoneball);
        lastOverBall2 = (TextView) headerView.findViewById(R.id.tvlasttwoball);
        lastOverBall3 = (TextView) headerView.findViewById(R.id.tvlastthreeball);
        lastOverBall4 = (TextView) headerView.findViewById(R.id.tvlastfourball);
        lastOverBall5 = (TextView) headerView.findViewById(R.id.tvlastfiveball);
        lastOverBall6 = (TextView) headerView.findViewById(R.id.tvlastsixball);

        marketRate1View = (TextView) headerView.findViewById(R.id.tvMarketrate1);
        marketRate2View = (TextView) headerView.findViewById(R.id.tvMarketrate2);

        favouriteTeam = (TextView) headerView.findViewById(R.id.tvFavourite);

        // Found in the activity's content view, not in the header; it is the list that hosts the
        // header added below.
        commentaryList = (ListView) findViewById(R.id.lvllvlivelineiveline);

        soundButton = headerView.findViewById(R.id.iv_sound);
        // A missing ON key reads as -1, so sound stays off until the user turns it on once.
        soundOn = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getInt("ON", -1) == 1;
        soundButton.setImageResource(soundOn ? R.drawable.sound_on_test : R.drawable.sound_off_test);
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // soundOn starts from the 1 or 0 stored under "ON" in MY_PREFS, so each tap turns
                // sound the other way and stores it there. That is the same file and key
                // updateLiveScore reads before playing a sound.
                soundOn = !soundOn;

                //Check if sound is toggled ON
                if (soundOn) {
                    soundButton.setImageResource(R.drawable.sound_on_test);
                    //Set soundOn on Preferences
                    SharedPreferences.Editor editor = PredictionDream_MainActivity_LiveScrore.this.getApplicationContext().getSharedPreferences("MY_PREFS",
                            Context.MODE_PRIVATE).edit();
                    editor.putInt("ON", 1);
                    editor.commit();

                } else {
                    soundButton.setImageResource(R.drawable.sound_off_test);
                    //Set soundOff on Preferences
                    SharedPreferences.Editor editor = PredictionDream_MainActivity_LiveScrore.this.getApplicationContext().getSharedPreferences("MY_PREFS",
                            Context.MODE_PRIVATE).edit();
                    editor.putInt("ON", 0);
                    editor.commit();
                }

            }
        });

        // Starts with an empty list so the header shows before the first snapshot arrives.
        commentaryAdapter = new CommentAdapter(new ArrayList<Comment>(), this);
        // Removing first means the header is attached only once, however often this sequence runs.
        // updateLiveScore repeats the same three steps with a new adapter.
        commentaryList.removeHeaderView(headerView);
        commentaryList.addHeaderView(headerView);
        commentaryList.setAdapter(commentaryAdapter);

        // This editor and readPrefs below both open MY_PREFS, the same file the sound toggle
        // writes to.
        prefs = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Sign-in and Firebase events arrive later on the main thread. The two saves that follow
        // therefore store the rate and session text the views hold before any update.
        loadLiveData();

        saveMarketRates();
        saveSessionValues();
        fullScoreboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built and started inside the callback that AdActionGate runs; the
                // click itself does nothing else.
                AdActionGate.getInstance().runAfterAd((Activity) PredictionDream_MainActivity_LiveScrore.this.context, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {

                        // The intent is built when the ad callback fires, so it reflects liveData
                        // at that moment. The team extras are added only when an update has
                        // arrived and its getCurrentScore() is non-null; the title is always added.
                        screenIntent = new Intent(PredictionDream_MainActivity_LiveScrore.this, PredictionDream_FullScoreBoardActivity.class);
                        if(liveData != null && liveData.getCurrentScore() != null){

                            String team1 = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                            String team2 = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                            screenIntent.putExtra("playing_team", playingTeam);
                            screenIntent.putExtra("team1", team1);
                            screenIntent.putExtra("team2", team2);
                            // Passes the TeamBet object itself as an extra, through the
                            // Serializable or Parcelable form of putExtra.
                            screenIntent.putExtra("current_score_obj", liveData.getCurrentScore().getTeamBet());
                        }
                        screenIntent.putExtra("title", getResources().getString(R.string.title_fullscoreboard));

                        PredictionDream_MainActivity_LiveScrore.this.launchIntent(screenIntent);
                    }
                });
            }
        });
        // matchId comes from the RecentMatches/data listener and is null while that listener has
        // not fired yet.
        newBallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActionGate.getInstance().runAfterAd((Activity) PredictionDream_MainActivity_LiveScrore.this.context, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {

                        screenIntent = new Intent(PredictionDream_MainActivity_LiveScrore.this, PredictionDream_NewBall_by_ball.class);
                        screenIntent.putExtra("matchId",PredictionDream_MainActivity_LiveScrore.this.matchId);
                        PredictionDream_MainActivity_LiveScrore.this.launchIntent(screenIntent);
                    }
                });
            }
        });
        matchInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActionGate.getInstance().runAfterAd((Activity) PredictionDream_MainActivity_LiveScrore.this.context, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {

                        // liveData is assigned only inside onDataChange. Until an update with a
                        // current score has arrived, the team names are sent as null.
                        screenIntent = new Intent(PredictionDream_MainActivity_LiveScrore.this, PredictionDream_MatchInfoActivity.class);
                        String team1 = null, team2 = null;
                        if(liveData != null && liveData.getCurrentScore() != null){
                            team1 = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                            team2 = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                        }
                        screenIntent.putExtra("team1_name", team1);
                        screenIntent.putExtra("team2_name", team2);
                        PredictionDream_MainActivity_LiveScrore.this.launchIntent(screenIntent);
                    }
                });
            }
        });
        sessionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdActionGate.getInstance().runAfterAd((Activity) PredictionDream_MainActivity_LiveScrore.this.context, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {

                        screenIntent = new Intent(PredictionDream_MainActivity_LiveScrore.this, PredictionDream_SessionActivity.class);
                        String team1 = null, team2 = null;
                        if(liveData != null && liveData.getCurrentScore() != null){
                            team1 = liveData.getCurrentScore().getTeamBet().getScoreboardteam1name();
                            team2 = liveData.getCurrentScore().getTeamBet().getScoreboardteam2name();
                        }
                        screenIntent.putExtra("team1_name", team1);
                        screenIntent.putExtra("team2_name", team2);
                        // Unlike the match-info screen, the session screen also receives matchId.
                        screenIntent.putExtra("matchId", matchId);
                        PredictionDream_MainActivity_LiveScrore.this.launchIntent(screenIntent);
                    }
                });

            }
        });

        // The squad, commentary and score-card targets are web pages built from matchCode. Both
        // the score-card button and the whole score-card row open the same page.
        squadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSquad();
            }
        });
        commentaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentary();
            }
        });
        scoreCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScoreCard();
            }
        });
        scoreCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScoreCard();
            }
        });

        // Assigned after loadLiveData, but the sound runnable reads it only after a snapshot has
        // arrived on the main thread, which cannot happen before this method returns.
        readPrefs = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);

        // Seeded with what the previous session stored, so the first snapshot after launch plays a
        // sound only if its ball code or over differs from that stored pair. Both values are empty
        // strings when nothing was stored.
        lastPreDesc = readPrefs.getString("pre_desc", "");
        lastOver = readPrefs.getString("over", "");
    }

    /**
     * Creates the root listener and attaches it, then attaches a second listener on
     * RecentMatches/data. Because the first one sits on the database root, a change anywhere in
     * the tree reparses the whole snapshot and refreshes every view. Each loadLiveData runs it
     * once.
     */
    public void updateLiveScore() {
        liveValueListener = new ValueEventListener() {

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled listener receives no more events. The dialog is hidden so the screen
                // is not left blocked.
                Log.e(errorTag,""+error);
                hideProgress();
            }

            @RequiresApi(api = 19)
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Log.e("mainactivity","---"+dataSnapshot.getKey());


                try {

                    // The root value is read as a Map and wrapped in org.json. Each getJSONObject
                    // on a missing key below throws JSONException, which jumps to the outer catch
                    // and leaves the later views with their earlier values.
                    JSONObject jsonObject = new JSONObject((Map) dataSnapshot.getValue());
                    Log.e("datasnapshot", "json object is :" + jsonObject);

                    Gson gson = new Gson();

                    // player_details is required for the update to continue; only its first batter
                    // name is logged below.
                    PlayerDetails playerDetails = gson.fromJson(jsonObject.getJSONObject("player_details").toString(), PlayerDetails.class);
                    try
                    {
                        // custom_variable/api_url is optional. When present it is stored in
                        // MY_PREFS under api_url; when absent the exception is logged and parsing
                        // continues.
                        JSONObject customVariable = jsonObject.getJSONObject("custom_variable");
                        String apiUrl = customVariable.getString("api_url");
                        prefsEditor.putString("api_url",apiUrl);
                        prefsEditor.commit();

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    Log.e("same", "" + playerDetails.getBatting_player1_name());


                    // set_session is required and supplies the session length, session values,
                    // market rates and favourite team used further down.
                    SetSession setSession = gson.fromJson(jsonObject.getJSONObject("set_session").toString(),
                            SetSession.class);

                    liveData = gson.fromJson(jsonObject.getJSONObject("LiveLine").getJSONObject("data").toString(), Data.class);

                    try
                    {
                        // Read in its own try, so a missing scoreboard or playing_team only leaves
                        // playingTeam unchanged.
                        playingTeam = jsonObject.getJSONObject("scoreboard").get("playing_team").toString();
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Each logo is fetched only when its URL is non-null and non-empty.
                    // DiskCacheStrategy.NONE keeps Glide from writing the image to disk, and the
                    // logo drawable shows while it loads. An empty URL leaves the ImageView as it
                    // was.
                    if (liveData.getCurrentScore().getTeamBet().getTeam1_logo_url() != null &&
                            !liveData.getCurrentScore().getTeamBet().getTeam1_logo_url().equals("")) {

                        Glide.with(PredictionDream_MainActivity_LiveScrore.this).load(liveData.getCurrentScore().getTeamBet().getTeam1_logo_url())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.drawable.logo))
                                .into(team1Logo);
                    }
                    if (liveData.getCurrentScore().getTeamBet().getTeam2_logo_url() != null &&
                            !liveData.getCurrentScore().getTeamBet().getTeam2_logo_url().equals("")) {

                        Glide.with(PredictionDream_MainActivity_LiveScrore.this).load(liveData.getCurrentScore().getTeamBet().getTeam2_logo_url())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(R.drawable.logo))
                                .into(team2Logo);
                    }

                    // With no playing team known, the batting and bowling views keep their earlier
                    // text.
                    if(playingTeam!=null){
                        if(playingTeam.equals("team_1")){
                            JSONObject batting = jsonObject.getJSONObject("scoreboard").getJSONObject("team_1")
                                    .getJSONObject("batting");
                            List<Batting> battingList = new ArrayList<>();
                            // Each key under batting is one player entry. Keys come in the
                            // JSONObject's order, which need not put the striker first, so the
                            // list is reordered below.
                            Iterator iterator = batting.keys();
                            while (iterator.hasNext()) {
                                String keyValue = (String) iterator.next();
                                Batting battingPlayer = new Batting();
                                battingPlayer.setBattingTeamId(keyValue);
                                try {

                                    // Each entry is re-parsed from its text. Missing fields fall
                                    // back to 0 from optInt, NaN from optDouble and an empty
                                    // string from optString. A malformed entry hides the dialog,
                                    // but the loop goes on.
                                    JSONObject batterJson = new JSONObject(batting.get(keyValue).toString());
                                    battingPlayer.set4s(batterJson.optInt("4s"));
                                    battingPlayer.set6s(batterJson.optInt("6s"));
                                    battingPlayer.setBalls(batterJson.optInt("balls"));
                                    battingPlayer.setRun(batterJson.optInt("run"));
                                    battingPlayer.setName(batterJson.optString("name"));
                                    battingPlayer.setSr(batterJson.optDouble("sr"));
                                    battingPlayer.setIsplaying(batterJson.optString("isplaying"));
                                    battingPlayer.setIsstrike(batterJson.optString("isstrike"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgress();
                                }
                                // Only players marked isplaying yes with an isstrike of 1 or 2 are
                                // kept; any other isstrike value drops the player.
                                if (battingPlayer.getIsplaying() != null && battingPlayer.getIsplaying().equals("yes")){
                                    if(battingPlayer.getIsstrike().equals("1")){
                                        battingList.add(battingPlayer);
                                    }
                                    if(battingPlayer.getIsstrike().equals("2")){
                                        battingList.add(battingPlayer);
                                    }
                                }

                            }
                            Log.e("battinglist", "" + battingList);

                            // If the first batter kept is the non-striker ("2"), the swap moves
                            // the striker to index 0, whose name is then marked with "*". The
                            // second row reads index 1; with one batter kept, as right after a
                            // wicket, it keeps its earlier values.
                            if (battingList.size() != 0) {
                                if (battingList.size() > 1 && (battingList.get(0).getIsstrike()).equals("2")) {
                                    Collections.swap(battingList, 0, 1);
                                }
                                Log.e("battinglist", "" + battingList);
                                batter1Name.setText(battingList.get(0).getName() + "*");
                                batter1Score.setText("" + battingList.get(0).getRun());
                                batter1Balls.setText("" + battingList.get(0).getBalls());
                                batter1Fours.setText("" + battingList.get(0).get4s());
                                batter1Sixes.setText("" + battingList.get(0).get6s());
                                batter1StrikeRate.setText("" + battingList.get(0).getSr());

                                if (battingList.size() > 1) {
                                    batter2Name.setText(battingList.get(1).getName());
                                    batter2Score.setText("" + battingList.get(1).getRun());
                                    batter2Balls.setText("" + battingList.get(1).getBalls());
                                    batter2Fours.setText("" + battingList.get(1).get4s());
                                    batter2Sixes.setText("" + battingList.get(1).get6s());
                                    batter2StrikeRate.setText("" + battingList.get(1).getSr());
                                }
                            }

                        }else{

                            // Mirror of the team_1 block, reading scoreboard/team_2/batting
                            // instead.
                            JSONObject batting = jsonObject.getJSONObject("scoreboard").getJSONObject("team_2")
                                    .getJSONObject("batting");
                            List<Batting> battingList = new ArrayList<>();
                            Iterator iterator = batting.keys();
                            while (iterator.hasNext()) {
                                String keyValue = (String) iterator.next();
                                Batting battingPlayer = new Batting();
                                battingPlayer.setBattingTeamId(keyValue);
                                try {

                                    JSONObject batterJson = new JSONObject(batting.get(keyValue).toString());
                                    battingPlayer.set4s(batterJson.optInt("4s"));
                                    battingPlayer.set6s(batterJson.optInt("6s"));
                                    battingPlayer.setBalls(batterJson.optInt("balls"));
                                    battingPlayer.setRun(batterJson.optInt("run"));
                                    battingPlayer.setName(batterJson.optString("name"));
                                    battingPlayer.setSr(batterJson.optDouble("sr"));
                                    battingPlayer.setIsplaying(batterJson.optString("isplaying"));
                                    battingPlayer.setIsstrike(batterJson.optString("isstrike"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgress();
                                }
                                if (battingPlayer.getIsplaying() != null && battingPlayer.getIsplaying().equals("yes")){
                                    if(battingPlayer.getIsstrike().equals("1")){
                                        battingList.add(battingPlayer);
                                    }
                                    if(battingPlayer.getIsstrike().equals("2")){
                                        battingList.add(battingPlayer);
                                    }
                                }

                            }
                            Log.e("battinglist", "" + battingList);

                            // Same striker ordering as in the team_1 block.
                            if (battingList.size() != 0) {
                                if (battingList.size() > 1 && (battingList.get(0).getIsstrike()).equals("2")) {
                                    Collections.swap(battingList, 0, 1);
                                }
                                Log.e("battinglist", "" + battingList);
                                batter1Name.setText(battingList.get(0).getName() + "*");
                                batter1Score.setText("" + battingList.get(0).getRun());
                                batter1Balls.setText("" + battingList.get(0).getBalls());
                                batter1Fours.setText("" + battingList.get(0).get4s());
                                batter1Sixes.setText("" + battingList.get(0).get6s());
                                batter1StrikeRate.setText("" + battingList.get(0).getSr());

                                if (battingList.size() > 1) {
                                    batter2Name.setText(battingList.get(1).getName());
                                    // Length of the name just set. Names of 16 to 19 characters
                                    // select the _3sdp dimension, names of 20 or more select
                                    // _2sdp, and shorter names leave the size as it is.
                                    final int length2 = batter2Name.length();

                                    if (length2 >= 16 && length2 < 20) {
                                        batter2Name.setTextSize(getResources().getDimension(R.dimen._3sdp));
                                    }
                                    if (length2 >= 20) {
                                        batter2Name.setTextSize(getResources().getDimension(R.dimen._2sdp));
                                    }

                                    batter2Score.setText("" + battingList.get(1).getRun());
                                    batter2Balls.setText("" + battingList.get(1).getBalls());
                                    batter2Fours.setText("" + battingList.get(1).get4s());
                                    batter2Sixes.setText("" + battingList.get(1).get6s());
                                    batter2StrikeRate.setText("" + battingList.get(1).getSr());
                                }
                            }

                        }
                        //bowling
                        if(playingTeam.equals("team_1")){

                            JSONObject bowling = jsonObject.getJSONObject("scoreboard").getJSONObject("team_1")
                                    .getJSONObject("bowling");
                            List<Bowling> bowlingPlayers = new ArrayList<>();

                            Iterator iterator = bowling.keys();
                            while (iterator.hasNext()) {
                                String keyValue = (String) iterator.next();
                                Bowling bowlingplayer = new Bowling();
                                bowlingplayer.setBowlingID(keyValue);
                                try {
                                    JSONObject keyBowling = new JSONObject(bowling.get(keyValue).toString());

                                    bowlingplayer.setEco(keyBowling.optDouble("eco"));
                                    bowlingplayer.setIsbowling(keyBowling.optString("isbowling"));
                                    bowlingplayer.setM(keyBowling.optInt("m"));
                                    bowlingplayer.setName(keyBowling.optString("name"));
                                    bowlingplayer.setOvers(keyBowling.optDouble("overs"));
                                    bowlingplayer.setRuns(keyBowling.optInt("runs"));
                                    bowlingplayer.setWicket(keyBowling.optInt("wicket"));


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgress();
                                }

                                // Only entries with isbowling yes are kept, and the first kept
                                // entry is shown as the current bowler.
                                if (bowlingplayer.getIsbowling() != null && bowlingplayer.getIsbowling().equals("yes")) {
                                    bowlingPlayers.add(bowlingplayer);
                                }

                            }

                            Log.e("bowlplayingArrayList", "" + bowlingPlayers);
                            if (bowlingPlayers.size() != 0) {
                                bowlerName.setText(bowlingPlayers.get(0).getName());
                                // Overs arrive as a double such as 3.2 for three overs and two
                                // balls. Double.toString gives 3.2, which splits at the dot into 3
                                // and 2, so rhs is 2 and 3.2 is shown. For 4.0, rhs is 0 and only
                                // 4 is shown.
                                String dStrLhs = Double.toString(bowlingPlayers.get(0).getOvers());
                                String[] strs = dStrLhs.split("\\.");
                                int lhs = Integer.parseInt(strs[0]);
                                int rhs = Integer.parseInt(strs[1]);
                                // whole overs are shown without the decimal part
                                if (rhs > 0) {
                                    bowlerOvers.setText("" + bowlingPlayers.get(0).getOvers());
                                    bowlerRuns.setText("" + bowlingPlayers.get(0).getRuns());
                                    bowlerWickets.setText("" + bowlingPlayers.get(0).getWicket());
                                    bowlerEconomy.setText("" + bowlingPlayers.get(0).getEco());

                                } else {
                                    bowlerOvers.setText("" + lhs);
                                    bowlerRuns.setText("" + bowlingPlayers.get(0).getRuns());
                                    bowlerWickets.setText("" + bowlingPlayers.get(0).getWicket());
                                    bowlerEconomy.setText("" + bowlingPlayers.get(0).getEco());
                                }
                            }
                        }else{

                            // Mirror of the team_1 bowling block, reading
                            // scoreboard/team_2/bowling.
                            JSONObject bowling = jsonObject.getJSONObject("scoreboard").getJSONObject("team_2")
                                    .getJSONObject("bowling");
                            List<Bowling> bowlingPlayers = new ArrayList<>();

                            Iterator iterator = bowling.keys();
                            while (iterator.hasNext()) {
                                String keyValue = (String) iterator.next();
                                Bowling bowlingplayer = new Bowling();

                                bowlingplayer.setBowlingID(keyValue);


                                try {


                                    JSONObject keyBowling = new JSONObject(bowling.get(keyValue).toString());

                                    bowlingplayer.setEco(keyBowling.optDouble("eco"));
                                    bowlingplayer.setIsbowling(keyBowling.optString("isbowling"));
                                    bowlingplayer.setM(keyBowling.optInt("m"));
                                    bowlingplayer.setName(keyBowling.optString("name"));
                                    bowlingplayer.setOvers(keyBowling.optDouble("overs"));
                                    bowlingplayer.setRuns(keyBowling.optInt("runs"));
                                    bowlingplayer.setWicket(keyBowling.optInt("wicket"));


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgress();
                                }

                                if (bowlingplayer.getIsbowling() != null && bowlingplayer.getIsbowling().equals("yes")) {
                                    bowlingPlayers.add(bowlingplayer);
                                }

                            }

                            Log.e("bowlinglist2", "" + bowlingPlayers);

                            // Same overs formatting as above: 7.0 shows as 7, 7.3 as 7.3.
                            if (bowlingPlayers.size() != 0) {
                                bowlerName.setText(bowlingPlayers.get(0).getName());
                                String dStrLhs = Double.toString(bowlingPlayers.get(0).getOvers());
                                String[] strs = dStrLhs.split("\\.");
                                int lhs = Integer.parseInt(strs[0]);
                                int rhs = Integer.parseInt(strs[1]);
                                if (rhs > 0) {
                                    bowlerOvers.setText("" + bowlingPlayers.get(0).getOvers());
                                    bowlerRuns.setText("" + bowlingPlayers.get(0).getRuns());
                                    bowlerWickets.setText("" + bowlingPlayers.get(0).getWicket());
                                    bowlerEconomy.setText("" + bowlingPlayers.get(0).getEco());

                                } else {
                                    bowlerOvers.setText("" + lhs);
                                    bowlerRuns.setText("" + bowlingPlayers.get(0).getRuns());
                                    bowlerWickets.setText("" + bowlingPlayers.get(0).getWicket());
                                    bowlerEconomy.setText("" + bowlingPlayers.get(0).getEco());
                                }
                            }

                        }
                    }

                    // Both values go into fields for the posted runnable and for playOverSound.
                    otherDescriptionShortName = liveData.getOther_description_short_name();
                    shortCommand = liveData.getshort_command();

                    // A new editor on MY_PREFS records this update's ball code and over. apply
                    // updates the in-memory preferences at once and writes to disk later, so
                    // readPrefs, an instance for the same file, sees the new values in the
                    // runnable. The editor also replaces prefsEditor for the saves at the end.
                    prefsEditor = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit();
                    prefsEditor.putString("pre_desc", shortCommand);
                    prefsEditor.putString("over", String.valueOf(liveData.getCurrentScore().getTeamBet().getCurrentOvers()));
                    prefsEditor.apply();
                    // A Handler made here uses the main looper, since Firebase delivers
                    // onDataChange on the main thread. The runnable therefore runs after this
                    // onDataChange returns, once the remaining views are filled.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            otherDescription.setText(liveData.getOther_description());
                            // Runs on the text just set, so its web links lose their underline. If
                            // that text is not a Spannable, the cast throws and the catch hides
                            // the progress dialog, but the update carries on.
                            try {
                                if (otherDescription != null) {
                                    replaceUrlSpans((Spannable) otherDescription.getText());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideProgress();
                            }
                            // The ON flag is re-read on every update, so a tap on the sound button
                            // takes effect with the next snapshot.
                            if (readPrefs.getInt("ON", -1) == 1) {
                                // play a sound only when the ball event or the over changed since the last update
                                if (!(lastPreDesc.equals(shortCommand) &&
                                        lastOver.equals(String.valueOf(liveData.getCurrentScore().getTeamBet().getCurrentOvers())))) {
                                    PredictionDream_MainActivity_LiveScrore.this.playOverSound();

                                    // These read back the pre_desc and over values written above,
                                    // so the pair now matches this update. For example, with 1 and
                                    // 3.4 stored and a new update of 4 and 3.5, the four clip
                                    // plays and both fields become 4 and 3.5; a repeat snapshot
                                    // with 4 and 3.5 stays silent. While sound is off the pair is
                                    // not refreshed.
                                    lastPreDesc = readPrefs.getString("pre_desc", "");
                                    lastOver = readPrefs.getString("over", "");
                                }
                            }

                            Log.i("neb", "" + otherDescriptionShortName);
                        }
                    });

                    Log.e("livelinetest ", "short command is:" + liveData.getshort_command());

                    // Only a non-empty commentary list replaces commentaries.
                    if (liveData.getCommentery() != null && liveData.getCommentery().size() > 0) {
                        commentaries = new ArrayList<Commentery>();
                        commentaries.addAll(liveData.getCommentery());
                        Commentery speechEntry = new Commentery();
                        speechEntry.setTitle("Enable Speech");
                        speechEntry.setUrl("tts");
                        commentaries.add(speechEntry);
                    }

                    //OVERS
                    try {

                        // last_over is a comma-separated list of ball results, for example
                        // 1,4,0,W,2,6, and entries are compared as they are, without trimming.
                        // Indices 0 to 5 are read, so a null last_over or one with fewer than six
                        // entries throws into the catch, leaving the remaining cells with their
                        // earlier look.
                        String last_over = liveData.getCurrentScore().getTeamBet().getLast_over();
                        ArrayList<String> lastOverArrayList = new ArrayList<String>(Arrays.asList(last_over.split(",")));

                        if (lastOverArrayList.size() != 0) {

                            if (lastOverArrayList.get(0) == null) {
                                lastOverBall1.setText("0");
                            } else {
                                // Colour rule shared by all twelve ball cells: 4 or 6 gets green,
                                // 0 gets yellow with black text, W or W1 gets red, and any other
                                // result gets blue with white text. In the last-over row only the
                                // first cell uses mainbg text for a green ball; the other five use
                                // white.
                                lastOverBall1.setText(lastOverArrayList.get(0));
                                if (lastOverArrayList.get(0).equals("4") || lastOverArrayList.get(0).equals("6")) {
                                    lastOverBall1.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall1.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (lastOverArrayList.get(0).equals("0")) {
                                        lastOverBall1.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall1.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (lastOverArrayList.get(0).equals("W") || lastOverArrayList.get(0).equals("W1")) {
                                            lastOverBall1.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall1.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall1.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall1.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }
                            if (lastOverArrayList.get(1) == null) {
                                lastOverBall2.setText("0");
                            } else {
                                lastOverBall2.setText(lastOverArrayList.get(1));
                                if (lastOverArrayList.get(1).equals("4") || lastOverArrayList.get(1).equals("6")) {
                                    lastOverBall2.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall2.setTextColor(getResources().getColor(R.color.clr_white));
                                } else {
                                    if (lastOverArrayList.get(1).equals("0")) {
                                        lastOverBall2.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall2.setTextColor(getResources().getColor(R.color.black));

                                    } else {
                                        if (lastOverArrayList.get(1).equals("W") || lastOverArrayList.get(1).equals("W1")) {
                                            lastOverBall2.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall2.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall2.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall2.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }
                            }
                            if (lastOverArrayList.get(2) == null) {
                                lastOverBall3.setText("0");
                            } else {
                                lastOverBall3.setText(lastOverArrayList.get(2));
                                if (lastOverArrayList.get(2).equals("4") || lastOverArrayList.get(2).equals("6")) {
                                    lastOverBall3.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall3.setTextColor(getResources().getColor(R.color.clr_white));
                                } else {
                                    if (lastOverArrayList.get(2).equals("0")) {
                                        lastOverBall3.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall3.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (lastOverArrayList.get(2).equals("W") || lastOverArrayList.get(2).equals("W1")) {
                                            lastOverBall3.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall3.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall3.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall3.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }
                            }
                            if (lastOverArrayList.get(3) == null) {
                                lastOverBall4.setText("0");
                            } else {
                                lastOverBall4.setText(lastOverArrayList.get(3));
                                if (lastOverArrayList.get(3).equals("4") || lastOverArrayList.get(3).equals("6")) {
                                    lastOverBall4.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall4.setTextColor(getResources().getColor(R.color.clr_white));
                                } else {
                                    if (lastOverArrayList.get(3).equals("0")) {
                                        lastOverBall4.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall4.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (lastOverArrayList.get(3).equals("W") || lastOverArrayList.get(3).equals("W1")) {
                                            lastOverBall4.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall4.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall4.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall4.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }
                            }
                            if (lastOverArrayList.get(4) == null) {
                                lastOverBall5.setText("0");
                            } else {
                                lastOverBall5.setText(lastOverArrayList.get(4));
                                if (lastOverArrayList.get(4).equals("4") || lastOverArrayList.get(4).equals("6")) {
                                    lastOverBall5.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall5.setTextColor(getResources().getColor(R.color.clr_white));
                                } else {
                                    if (lastOverArrayList.get(4).equals("0")) {
                                        lastOverBall5.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall5.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (lastOverArrayList.get(4).equals("W") || lastOverArrayList.get(4).equals("W1")) {
                                            lastOverBall5.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall5.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall5.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall5.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }
                            }
                            if (lastOverArrayList.get(5) == null) {
                                lastOverBall6.setText("0");
                            } else {
                                lastOverBall6.setText(lastOverArrayList.get(5));
                                if (lastOverArrayList.get(5).equals("4") || lastOverArrayList.get(5).equals("6")) {
                                    lastOverBall6.setBackgroundResource(R.drawable.cicular_green);
                                    lastOverBall6.setTextColor(getResources().getColor(R.color.clr_white));
                                } else {
                                    if (lastOverArrayList.get(5).equals("0")) {
                                        lastOverBall6.setBackgroundResource(R.drawable.border_yellow);
                                        lastOverBall6.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (lastOverArrayList.get(5).equals("W") || lastOverArrayList.get(5).equals("W1")) {
                                            lastOverBall6.setBackgroundResource(R.drawable.red_round);
                                            lastOverBall6.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            lastOverBall6.setBackgroundResource(R.drawable.circular_blue);
                                            lastOverBall6.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //FULL OVER

                    try {

                        // full_over has the same format and colour rule as last_over, except that
                        // every green ball gets mainbg text. A null value or fewer than six
                        // entries ends in the catch below.
                        String fullOver = liveData.getCurrentScore().getTeamBet().getFull_over();
                        ArrayList<String> fullOverArrayList = new ArrayList<String>(Arrays.asList(fullOver.split(",")));

                        Log.i("full_over", fullOver);
                        if (fullOverArrayList.size() != 0) {


                            if (fullOverArrayList.get(0) == null) {
                                fullOverBall1.setText("0");
                            } else {
                                fullOverBall1.setText(fullOverArrayList.get(0));
                                if (fullOverArrayList.get(0).equals("4") || fullOverArrayList.get(0).equals("6")) {
                                    fullOverBall1.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall1.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(0).equals("0")) {
                                        fullOverBall1.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall1.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(0).equals("W") || fullOverArrayList.get(0).equals("W1")) {
                                            fullOverBall1.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall1.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall1.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall1.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }

                            }
                            if (fullOverArrayList.get(1) == null) {
                                fullOverBall2.setText("0");
                            } else {
                                fullOverBall2.setText(fullOverArrayList.get(1));
                                if (fullOverArrayList.get(1).equals("4") || fullOverArrayList.get(1).equals("6")) {
                                    fullOverBall2.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall2.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(1).equals("0")) {
                                        fullOverBall2.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall2.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(1).equals("W") || fullOverArrayList.get(1).equals("W1")) {
                                            fullOverBall2.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall2.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall2.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall2.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }

                            if (fullOverArrayList.get(2) == null) {
                                fullOverBall3.setText("0");
                            } else {
                                fullOverBall3.setText(fullOverArrayList.get(2));
                                if (fullOverArrayList.get(2).equals("4") || fullOverArrayList.get(2).equals("6")) {
                                    fullOverBall3.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall3.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(2).equals("0")) {
                                        fullOverBall3.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall3.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(2).equals("W") || fullOverArrayList.get(2).equals("W1")) {
                                            fullOverBall3.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall3.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall3.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall3.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }

                            if (fullOverArrayList.get(3) == null) {
                                fullOverBall4.setText("0");
                            } else {
                                fullOverBall4.setText(fullOverArrayList.get(3));
                                if (fullOverArrayList.get(3).equals("4") || fullOverArrayList.get(3).equals("6")) {
                                    fullOverBall4.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall4.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(3).equals("0")) {
                                        fullOverBall4.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall4.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(3).equals("W") || fullOverArrayList.get(3).equals("W1")) {
                                            fullOverBall4.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall4.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall4.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall4.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }

                            if (fullOverArrayList.get(4) == null) {
                                fullOverBall5.setText("0");
                            } else {
                                fullOverBall5.setText(fullOverArrayList.get(4));
                                if (fullOverArrayList.get(4).equals("4") || fullOverArrayList.get(4).equals("6")) {
                                    fullOverBall5.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall5.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(4).equals("0")) {
                                        fullOverBall5.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall5.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(4).equals("W") || fullOverArrayList.get(4).equals("W1")) {
                                            fullOverBall5.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall5.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall5.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall5.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }

                            if (fullOverArrayList.get(5) == null) {
                                fullOverBall6.setText("0");
                            } else {
                                fullOverBall6.setText(fullOverArrayList.get(5));
                                if (fullOverArrayList.get(5).equals("4") || fullOverArrayList.get(5).equals("6")) {
                                    fullOverBall6.setBackgroundResource(R.drawable.cicular_green);
                                    fullOverBall6.setTextColor(getResources().getColor(R.color.mainbg));
                                } else {
                                    if (fullOverArrayList.get(5).equals("0")) {
                                        fullOverBall6.setBackgroundResource(R.drawable.border_yellow);
                                        fullOverBall6.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        if (fullOverArrayList.get(5).equals("W") || fullOverArrayList.get(5).equals("W1")) {
                                            fullOverBall6.setBackgroundResource(R.drawable.red_round);
                                            fullOverBall6.setTextColor(getResources().getColor(R.color.clr_white));
                                        } else {
                                            fullOverBall6.setBackgroundResource(R.drawable.circular_blue);
                                            fullOverBall6.setTextColor(getResources().getColor(R.color.clr_white));
                                        }
                                    }
                                }


                            }

                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    // set_session supplies the session length in overs, two session values and two
                    // market rates. session1Value is shown in session1View and session2Value
                    // in session2View. session2Value is also the run target for the session
                    // runs-left count below.
                    int sessionOversValue1 = setSession.getSessionovers();
                    session1Value = setSession.getSession1();
                    session2Value = setSession.getSession2();
                    marketRate1 = setSession.getMarketrate1();
                    marketRate2 = setSession.getMarketrate2();

                    Log.i("MarketRateValue", String.valueOf(marketRate1));
                    sessionOvers.setText("" + sessionOversValue1);
                    session1View.setText("" + session1Value);
                    session2View.setText(String.valueOf(session2Value));
                    marketRate1View.setText("" + marketRate1);
                    marketRate2View.setText("" + marketRate2);
                    favouriteTeam.setText("" + setSession.getFavoriteteam());

                    // Score shown as runs/wickets, for example 145/3.
                    totalRuns.setText(liveData.getCurrentScore().getTeamBet().getCurrentR() + "/"
                            + liveData.getCurrentScore().getTeamBet().getCurrentW());
                    battingTeamTitle.setText("" + liveData.getCurrentScore().getTeamBet().getTitle());
                    fieldingTeamTitle.setText("" + liveData.getCurrentScore().getTeamBet().getBowling_team_title());
                    runsNeeded.setText("" + liveData.getCurrentScore().getTeamBet().getRunsN());
                    requiredRunRate.setText("" + liveData.getCurrentScore().getTeamBet().getRrr());
                    ballsRemaining.setText("" + liveData.getCurrentScore().getTeamBet().getBallsLeft());
                    runsLeft.setText("" + liveData.getCurrentScore().getTeamBet().getRun_left());

                    team2Score.setText(liveData.getCurrentScore().getTeamBet().getTeam2_current_r() + "/" +
                            liveData.getCurrentScore().getTeamBet().getTeam2_current_w());
                    team2RunRate.setText("" + liveData.getCurrentScore().getTeamBet().getTeam2_run_rate());

                    // Same overs trimming as for the bowler: 18.0 shows as 18, 18.4 as 18.4. This
                    // step is not in its own try, so a failure here reaches the outer catch and
                    // skips the comments and the saves.
                    String dStrLhs = Double.toString(liveData.getCurrentScore().getTeamBet().getCurrentOvers());
                    String[] strs = dStrLhs.split("\\.");
                    int lhs = Integer.parseInt(strs[0]);
                    int rhs = Integer.parseInt(strs[1]);
                    if (rhs > 0) {
                        oversText.setText("" + liveData.getCurrentScore().getTeamBet().getCurrentOvers());
                    } else {
                        oversText.setText("" + lhs);
                    }

                    // The second team's overs follow the same rule.
                    String dStrLhs1 = Double.toString(liveData.getCurrentScore().getTeamBet().getTeam2_current_overs());
                    String[] strs1 = dStrLhs1.split("\\.");
                    int lhs1 = Integer.parseInt(strs1[0]);
                    int rhs1 = Integer.parseInt(strs1[1]);
                    if (rhs1 > 0) {
                        team2Overs.setText("" + liveData.getCurrentScore().getTeamBet().getTeam2_current_overs());
                    } else {
                        team2Overs.setText("" + lhs1);
                    }
                    // Session length in balls; a 10-over session gives 60.
                    int oversToBall = sessionOversValue1 * 6;

                    try {

                        int currentRun = liveData.getCurrentScore().getTeamBet().getCurrentR();
                        double currentOverDouble = liveData.getCurrentScore().getTeamBet().getCurrentOvers();
                        // With session2Value at
                        // 85 and 62 runs scored, 23 is shown. At 85 runs or more the text is 0.
                        int sessionRunsToGo = session2Value - currentRun;
                        if (sessionRunsToGo > 0)
                            sessionRunsLeft.setText("" + sessionRunsToGo);
                        else
                            sessionRunsLeft.setText("0");
                        // overs are written as "overs.balls", so convert them to a ball count
                        int currentBalls = 0;
                        String currentOverStr = String.valueOf(currentOverDouble);
                        String[] currentOverArray = currentOverStr.split("\\.");
                        if (currentOverArray != null && currentOverArray.length > 1) {
                            int over = Integer.valueOf(currentOverArray[0]);
                            int balls = Integer.valueOf(currentOverArray[1]);
                            // For 7.4 overs this gives 7 * 6 + 4 = 46 balls, so with a 10-over
                            // session ballsLeft is 60 - 46 = 14. Past the session length the text
                            // is 0.
                            currentBalls = over * 6 + balls;

                        } else
                            currentBalls = (int) currentOverDouble * 6;

                        int ballsLeft = oversToBall - currentBalls;
                        if (ballsLeft > 0)
                            sessionBallsLeft.setText("" + ballsLeft);
                        else
                            sessionBallsLeft.setText("0");

                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                    // comments_app2 is required, and each child becomes one Comment in key order.
                    // A child that fails to parse is still added, with only its ID set.
                    JSONObject comments = jsonObject.getJSONObject("LiveLine").getJSONObject("comments_app2");
                    List<Comment> commentsList = new ArrayList<>();

                    Iterator iterator = comments.keys();
                    while (iterator.hasNext()) {
                        String keyValue = (String) iterator.next();
                        Comment comment = new Comment();

                        comment.setCommentID(keyValue);


                        try {


                            JSONObject keyComments = new JSONObject(comments.get(keyValue).toString());

                            comment.setTitle(keyComments.optString("title"));
                            comment.setDescrption(keyComments.optString("descrption"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideProgress();
                        }

                        commentsList.add(comment);
                    }
                    Log.e("comments", "" + commentsList);

                    // A new adapter replaces the old one on each update. The header is removed and
                    // re-added before setAdapter, so it stays attached exactly once.
                    commentaryAdapter = new CommentAdapter(commentsList, PredictionDream_MainActivity_LiveScrore.this);
                    commentaryList.removeHeaderView(headerView);
                    commentaryList.addHeaderView(headerView);
                    commentaryList.setAdapter(commentaryAdapter);
                    commentaryAdapter.notifyDataSetChanged();
                    commentaryAdapter.notifyDataSetInvalidated();

                    // The rates and session values now on screen are stored in MY_PREFS.
                    saveMarketRates();

                    saveSessionValues();
                    // Reached only when every required part of the snapshot parsed.
                    hideProgress();
                } catch (Exception ex) {
                    // Any other failure, including a missing required key, hides the dialog. Views
                    // already updated in this pass keep their new values.
                    Log.i(errorTag, String.valueOf(ex));
                    ex.printStackTrace();
                    hideProgress();

                }

            }
        };

        // Attached on each updateLiveScore call and kept in liveValueListener so onDestroy can
        // remove it.
        databaseReference.addValueEventListener(liveValueListener);
        // Its onCancelled is empty, so a cancelled read leaves matchId as it was.
        DatabaseReference recentMatchesReference=databaseReference.child("RecentMatches").child("data");
        recentMatchesReference.addValueEventListener(recentMatchesListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(DataSnapshot child:dataSnapshot.getChildren()){
                    // The assignment inside the log call is what sets matchId.
                    Log.d("mainactivity","----"+(matchId = child.getKey()));
                }

            }
        });

    }

    /**
     * Back goes through AdActionGate and ends with finish inside the callback; super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        AdActionGate.getInstance().runAfterAd(this, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                PredictionDream_MainActivity_LiveScrore.this.finish();
            }
        });
    }

    /**
     * Order matters: databaseReference and loadingDialog are set before initViews, which shows the
     * dialog and starts the live listener. parentLayout, which the fancode listener uses, is
     * assigned in initViews, and that listener's events reach the main thread only after this
     * method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.predication_ipl_app_bar_main);
        backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RelativeLayout bannerLayout = findViewById(R.id.banner_container);
        BannerAdManager.getInstance().loadBanner(this,bannerLayout);

        // Starts ClearRecentService alongside the screen.
        Intent intent = new Intent(getBaseContext(), ClearRecentService.class);
        startService(intent);

        // Fetches a list of title and url pairs through Retrofit, and each pair becomes a drawer
        // entry through addMenuItem. On Android, Retrofit runs enqueue callbacks on the main
        // thread, so the menu can be changed directly. A failed call, a null body or null data
        // adds nothing.
        Call<LiveLineResponse> apiCall=new ApiClient()
                .getApi()
                .getLiveLine();
        apiCall.enqueue(new Callback<LiveLineResponse>() {
            @Override
            public void onFailure(Call<LiveLineResponse> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<LiveLineResponse> call, Response<LiveLineResponse> response) {

                try{
                    LiveLineResponse liveLineResponse = response.body();
                    if(liveLineResponse.getData() != null){
                        List<LiveLineItem> liveLineItemList=liveLineResponse.getData();
                        if (liveLineItemList.size()!=0){

                            for (int i=0;i<liveLineItemList.size();i++){

                                addMenuItem(liveLineItemList.get(i).getTitle(),liveLineItemList.get(i).getUrl());
                            }
                        }else{
                        }
                    }
                }catch (Exception ex)
                {

                }


            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // active is set here as well as in onResume.
        active = true;

        try {
            // Defaults to true when the key is absent.
            isFirstRun = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getBoolean("isFirstRun", true);
        } catch (Exception ex) {
            System.out.println("Error " + ex.getMessage());
        }

        databaseReference = FirebaseDatabase.getInstance().getReference();
        // Each change under LiveLine/data re-reads its fancode child into matchCode.
        DatabaseReference liveLineReference=databaseReference.child("LiveLine").child("data");
        liveLineReference.addValueEventListener(fancodeListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
               matchCode = (String) dataSnapshot.child("fancode").getValue();
                // This listener only ever makes parentLayout visible; a later null code leaves it
                // as it is.
                if (matchCode != null)
                    parentLayout.setVisibility(View.VISIBLE);
            }
        });

        ttsPrefs = getSharedPreferences("isTTSExist", MODE_PRIVATE);

        // With setCancelable(false), only hideProgress dismisses the dialog.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);


        mediaPlayer = new MediaPlayer();
        initViews();

        // This button is in the activity layout, not in the list header.
        recentMatchButton = findViewById(R.id.recentmatch);
        recentMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActionGate.getInstance().runAfterAd((Activity) PredictionDream_MainActivity_LiveScrore.this.context, new AdActionGate.AdCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(PredictionDream_MainActivity_LiveScrore.this, PredictionDream_RecentMatchMain.class);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {

        active = true;
        super.onResume();
    }

    /**
     * The speech engine is stopped and shut down whenever the screen pauses. tts is not cleared
     * here, so onDestroy repeats the same calls on the same object inside its own try.
     */
    @Override
    public void onPause() {
        active = false;
        try {

            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        super.onPause();
    }

    /**
     * liveValueListener and recentMatchesListener are null until updateLiveScore has run, so they
     * are checked before being handed back to their references.
     */
    @Override
    public void onDestroy() {
        active = false;

        if (databaseReference != null && liveValueListener != null)
            databaseReference.removeEventListener(liveValueListener);
        // A new reference to the same path is enough for removal, since Firebase matches listeners
        // by path and listener object.
        if (databaseReference != null && recentMatchesListener != null)
            databaseReference.child("RecentMatches").child("data").removeEventListener(recentMatchesListener);
        if (databaseReference != null && fancodeListener != null)
            databaseReference.child("LiveLine").child("data").removeEventListener(fancodeListener);

        try {

            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        super.onDestroy();
    }

    /**
     * Releases the player once the screen is no longer visible; playSound creates a new player
     * before the next clip.
     */
    @Override
    public void onStop() {

        super.onStop();

        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    /**
     * Opens the commentary page for matchCode in WebViewActivity after the ad gate. Its button
     * lies in parentLayout, which is shown only after matchCode is known.
     */
    public void openCommentary() {

        AdActionGate.getInstance().runAfterAd( (Activity) context, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {

                Intent intent = new Intent(PredictionDream_MainActivity_LiveScrore.this, WebViewActivity.class);
                intent.putExtra("title", "Commentary");
                intent.putExtra("url", "https://cricket-liveline.com/n-api/commentary/" + matchCode);
                startActivity(intent);
            }
        });
    }

    /**
     * The current time is added as a timestamp parameter, so each opening requests a different
     * address.
     */
    public void openScoreCard() {

        AdActionGate.getInstance().runAfterAd((Activity) context, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {

                String timestamp = String.valueOf(System.currentTimeMillis());
                Intent intent = new Intent(PredictionDream_MainActivity_LiveScrore.this, WebViewActivity.class);
                intent.putExtra("title", "Score Card");
                intent.putExtra("url", "https://cricket-liveline.com/n-api/scorecard/" + matchCode + "?timestamp=" + timestamp);
                startActivity(intent);
            }
        });
    }

    /**
     * Squad page for matchCode, with the same gating and placement as openCommentary.
     */
    public void openSquad() {

        AdActionGate.getInstance().runAfterAd((Activity) context, new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {

                Intent intent = new Intent(PredictionDream_MainActivity_LiveScrore.this, WebViewActivity.class);
                intent.putExtra("title", "Squad");
                intent.putExtra("url", "https://cricket-liveline.com/n-api/squad/" + matchCode);
                startActivity(intent);
            }
        });
    }

    /**
     * Releases the previous player before creating one for the new clip, so at most one clip plays
     * at a time. soundResId is a raw resource id.
     */
    public void playSound(int soundResId) {

        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, soundResId);
        mediaPlayer.start();
    }

    /**
     * Sets up the support action bar with home and up navigation, a colorPrimary background and
     * the given title, then shows it.
     */
    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setTitle(title);
        actionBar.show();
    }

    /**
     * Plays the clip for shortCommand. Codes are matched exactly, and since they all differ, at
     * most one clip plays per call. Several codes share a clip: for example, 44 plays four, cowc
     * plays wc and cowi plays wi. A null or unknown code plays nothing.
     */
    public void playOverSound() {

        if (shortCommand != null) {
            if (shortCommand.equals("nb")) {
                playSound(R.raw.nb);
            }
            if (shortCommand.equals("wc")) {
                playSound(R.raw.wc);
            }
            if (shortCommand.equals("cowc")) {
                playSound(R.raw.wc);
            }
            if (shortCommand.equals("wc1")) {
                playSound(R.raw.wc1);
            }
            if (shortCommand.equals("wc2")) {
                playSound(R.raw.wc2);
            }
            if (shortCommand.equals("nb1")) {
                playSound(R.raw.nb1);
            }
            if (shortCommand.equals("nb2")) {
                playSound(R.raw.nb2);
            }
            if (shortCommand.equals("nb3")) {
                playSound(R.raw.nb3);
            }
            if (shortCommand.equals("nb4")) {
                playSound(R.raw.nb4);
            }
            if (shortCommand.equals("nb5")) {
                playSound(R.raw.nb5);
            }
            if (shortCommand.equals("nb6")) {
                playSound(R.raw.nb6);
            }
            // Doubled digits such as 00 or 66 play the same clip as the single digit.
            if (shortCommand.equals("0")) {
                playSound(R.raw.zero);
            }
            if (shortCommand.equals("00")) {
                playSound(R.raw.zero);
            }
            if (shortCommand.equals("1")) {
                playSound(R.raw.one);
            }
            if (shortCommand.equals("11")) {
                playSound(R.raw.one);
            }
            if (shortCommand.equals("2")) {
                playSound(R.raw.two);
            }
            if (shortCommand.equals("22")) {
                playSound(R.raw.two);
            }
            if (shortCommand.equals("3")) {
                playSound(R.raw.three);
            }
            if (shortCommand.equals("33")) {
                playSound(R.raw.three);
            }
            if (shortCommand.equals("4")) {
                playSound(R.raw.four);
            }
            if (shortCommand.equals("44")) {
                playSound(R.raw.four);
            }
            if (shortCommand.equals("6")) {
                playSound(R.raw.six);
            }
            if (shortCommand.equals("66")) {
                playSound(R.raw.six);
            }

            // Remaining codes each have their own clip, except cowi, which reuses wi.
            if (shortCommand.equals("ov")) {
                playSound(R.raw.ov);
            }
            if (shortCommand.equals("wi")) {
                playSound(R.raw.wi);
            }
            if (shortCommand.equals("cowi")) {
                playSound(R.raw.wi);
            }
            if (shortCommand.equals("wi1")) {
                playSound(R.raw.wi1);
            }
            if (shortCommand.equals("wi2")) {
                playSound(R.raw.wi2);
            }
            if (shortCommand.equals("wi3")) {
                playSound(R.raw.wi3);
            }
            if (shortCommand.equals("wi4")) {
                playSound(R.raw.wi4);
            }
            if (shortCommand.equals("b")) {
                playSound(R.raw.b);
            }
            if (shortCommand.equals("th")) {
                playSound(R.raw.th);
            }

            if (shortCommand.equals("pl")) {
                playSound(R.raw.pl);
            }
            if (shortCommand.equals("ha")) {
                playSound(R.raw.ha);
            }
            if (shortCommand.equals("ap")) {
                playSound(R.raw.ap);
            }

            if (shortCommand.equals("no")) {
                playSound(R.raw.no);
            }

        }
    }
}
