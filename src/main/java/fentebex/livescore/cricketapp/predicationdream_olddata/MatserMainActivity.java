/*
 * Runs the main hub screen: a navigation drawer opens the other screens, and a fragment container
 * starts on the home fragment. onCreate schedules a repeating reminder broadcast, wires the drawer
 * toggle and navigation listener, and reads a saved counter from preferences. It also records
 * whether mobile or Wi-Fi is connected, and it places the home fragment only on a fresh start.
 * Drawer selections and the back button both go through AdActionGate, and the chosen action runs
 * inside its callback. Back closes an open drawer at once; otherwise it opens the exit screen once
 * the gate calls back.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_CurrentMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_Exit_Activity;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_MainActivity_LiveScrore;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_PointTableActivity;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchNewMainActivity;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_UpcomingMatchMain;
import fentebex.livescore.cricketapp.predicationdream_notification.ReminderBrocast;
import fentebex.livescore.cricketapp.predicationdream_olddata.Extra_code.PredictionDream_Social_code;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Home;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Play_Crickert;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Records;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Team;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_Venues;
import fentebex.livescore.cricketapp.predicationdream_olddata.Fragment.PredictionDream_WinnerList;

import app.cricket.live.ads.AdActionGate;

import com.google.firebase.database.DatabaseReference;

import java.util.Calendar;
import java.util.Objects;

public class MatserMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public FrameLayout fragmentContainer;
    public GridLayout gridLayout;
    public Fragment fragment = null;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    public FirebaseAuth mAuth;
    public ImageView  image_no;
    public DatabaseReference mDatabase;
    public String stringFeedback;
    public PredictionDream_Social_code social_code;
    public CountDownTimer countDownTimer;
    public boolean mTimerRunning = false;
    public Fragment selectedFragment = null;
    public Fragment selected_frag = null;
    public boolean firstStart;
    public long backPressedTime;
    public Toast backToast;
    public LinearLayout Banner_layout;
    public static String MY_PREFS_NAME = "nameOfSharedPreferences";
    /**
     * Loaded in onCreate from "count_key" in the "team_item_count" preferences, with 0 when no
     * value is stored.
     */
    public int AD_COUNT = 0;
    /**
     * Written only by checkInternetConnection. It stays false when no ConnectivityManager is
     * available.
     */
    public boolean connected = false;

    /**
     * Sets connected to true when either the mobile or the Wi-Fi network reports CONNECTED. A null
     * NetworkInfo for a type, as on a device without that radio, counts as not connected. Other
     * network types are not checked, so a link only over them leaves connected false.
     */
    private void checkInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                //we are connected to a network
                connected = true;
            } else
                connected = false;
        }
    }

    /**
     * Runs for 120000 ms (2 minutes) and ticks every 1000 ms, but onTick does nothing. It shows a
     * toast, and mTimerRunning stays true until onFinish.
     */
    public void countTimer() {
        mTimerRunning = true;
        long time = 120000L;//millisecond
        Toast.makeText(this, "Time started", Toast.LENGTH_LONG).show();
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
            }
        }.start();
    }

    /**
     * Returns whatever fragment currently sits in fragment_container, or null before any fragment
     * has been added.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_ipl_activity_main_old);
        // Targets ReminderBrocast. The same intent with request code 0 matches the same
        // PendingIntent on every launch, so each onCreate replaces the alarm instead of adding a
        // second one.
        Intent alarmIntent = new Intent(this, ReminderBrocast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
        AlarmManager alarmManager;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // daily reminder at 18:30
        // Targets 18:30:00.000 in local time: today, or tomorrow if the app opens after that
        // moment, so the first alarm never arrives right away. Later ones come roughly daily.
        calendar.set(Calendar.HOUR_OF_DAY, 18);

        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Worked example: opened at 19:00, 18:30 today is already past, so one day is added and
        // the first alarm fires at 18:30 tomorrow. Opened at exactly 18:30:00.000, the <= test
        // also moves it to tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and may wake the device. Inexact delivery lets the
        // system shift the alarm to batch it with others.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);


        this.image_no = (ImageView) findViewById(R.id.image_no);
        drawerLayout = (DrawerLayout) findViewById(R.id.drwerID);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        // Links the drawer to the action-bar icon. syncState makes the icon match the drawer's
        // current open or closed state.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Throws NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        navigationView = (NavigationView) findViewById(R.id.navigationID);
        navigationView.setNavigationItemSelectedListener(this);
        fragmentManager.addOnBackStackChangedListener(this);
        // A null tint keeps the menu icons in their own colours.
        navigationView.setItemIconTintList(null);

        SharedPreferences prefs = getSharedPreferences("team_item_count", Context.MODE_PRIVATE);
        AD_COUNT = prefs.getInt("count_key", 0); //0 is the default value.

        social_code = new PredictionDream_Social_code(this);




        // for status inernet
       checkInternetConnection();



        // On recreation, the FragmentManager restores the previous fragment by itself. Adding home
        // again would replace it. This first fragment is not on the back stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PredictionDream_Home()).commit();
        }

    }

    @Override
    public void onBackStackChanged() {
        fragmentManager.findFragmentById(R.id.fragment_container).onResume();
        Fragment fragment = getCurrentFragment();

    }

    /**
     * Inflates the menu that holds action_rating, which onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true at once so the item shows as selected, while the real navigation waits for the
     * ad gate's callback. menuItem is captured by the callback and is never reassigned. All
     * branches except home start a separate activity with a slide-in-from-right transition.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        AdActionGate.getInstance().runAfterAd(this,new AdActionGate.AdCallback() {
            @Override
            public void callbackCall() {
                switch (menuItem.getItemId()) {

                    case R.id.playerlistId:
                        Intent intent = new Intent(MatserMainActivity.this, PredictionDream_Team.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.record_corner:
                        Intent intent2 = new Intent(MatserMainActivity.this, PredictionDream_Records.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.play_crickert:
                        Intent intent1 = new Intent(MatserMainActivity.this, PredictionDream_Play_Crickert.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.point_tableId:
                        Intent pointTable = new Intent(MatserMainActivity.this, PredictionDream_PointTableActivity.class);
                        startActivity(pointTable);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;


                    case R.id.homeId:
                        selected_frag = new PredictionDream_Home();

                        // Builds a new home fragment on every tap and pushes the replace onto the
                        // back stack. Repeated taps add one entry each, and the pop animations
                        // play when an entry is popped.
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(R.id.fragment_container, selected_frag).addToBackStack(null).commit();


                        break;

                    case R.id.winnerID:
                        Intent winner = new Intent(MatserMainActivity.this, PredictionDream_WinnerList.class);
                        startActivity(winner);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.LivescoreId:
                        Intent cricLive = new Intent(MatserMainActivity.this, PredictionDream_MainActivity_LiveScrore.class);
                        startActivity(cricLive);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.scheduleId:
                        Intent match = new Intent(MatserMainActivity.this, LiveScheduleList.class);
                        startActivity(match);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                    case R.id.playquizId:
                        Intent stadiums = new Intent(MatserMainActivity.this, PredictionDream_Venues.class);
                        startActivity(stadiums);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.upcomingMatchId:
                        Intent upcoming = new Intent(MatserMainActivity.this, PredictionDream_UpcomingMatchMain.class);
                        startActivity(upcoming);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.playingElevenId:
                        Intent playingEleven = new Intent(MatserMainActivity.this, PredictionDream_CurrentMatchDetail.class);
                        startActivity(playingEleven);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    case R.id.recentMatchId:
                        Intent recent = new Intent(MatserMainActivity.this, PredictionDream_RecentMatchNewMainActivity.class);
                        startActivity(recent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;

                }
                // Runs after every case, including ids that match no case, so the drawer always
                // closes once the callback runs.
                drawerLayout.closeDrawer(GravityCompat.START);


            }
        });


        return true;

    }

    /**
     * The drawer toggle handles the hamburger icon first, and if it consumes the tap the method
     * returns true. Otherwise action_rating calls social_code.Rating_method, and every item still
     * falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;

        }
        if (item.getItemId() == R.id.action_rating) {
            social_code.Rating_method();
        }



        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super, so the default back behaviour, such as popping the fragment back stack,
     * never runs here. When the drawer is closed, the exit screen opens only after the ad gate's
     * callback, and this activity is left running underneath it.
     */
    @Override
    public void onBackPressed() {
        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment fragment = getCurrentFragment();
        // An open drawer closes right away, with no ad gate.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AdActionGate.getInstance().runAfterAd(this,new AdActionGate.AdCallback() {
                @Override
                public void callbackCall() {
                    Intent intent = new Intent(MatserMainActivity.this, PredictionDream_Exit_Activity.class);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();



    }
}
