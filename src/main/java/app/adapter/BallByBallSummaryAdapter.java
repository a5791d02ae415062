/*
 * Renders ball-by-ball records as list rows using the same row layout and field mapping as
 * BallByBallAdapter, inflating a fresh row per position. The created value is scaled from seconds
 * into a clock time, and the session, rate, score and ball-score fields are copied from the record
 * into text views. The constructor's list backs the ArrayAdapter and is also read directly by
 * position.
 */
package app.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Ball_By_Ball_Model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BallByBallSummaryAdapter extends ArrayAdapter<Ball_By_Ball_Model>
{
    /**
     * This is the same list the superclass counts, so each position indexes a real record.
     */
    public List<Ball_By_Ball_Model> balls;
    public Context context;
    public BallByBallSummaryAdapter(List<Ball_By_Ball_Model> balls, Context context) {
        super(context, R.layout.predication_list_item_ball_by_ball, balls);
        this.balls = balls;
        this.context = context;
    }

    @Override
    public View getView(int pos, View SingleView, ViewGroup parent)
    {

        // No convert view is reused, so each bind starts from the layout's default text and a row
        // never shows stale values.
        SingleView = LayoutInflater.from(context).inflate(R.layout.predication_list_item_ball_by_ball, null, true);



        TextView sessionText = (TextView)SingleView.findViewById(R.id.teamsession1);
        TextView rateText = (TextView)SingleView.findViewById(R.id.teamrate1);
        TextView favoriteTeamText = (TextView)SingleView.findViewById(R.id.tvvenue);
        TextView matchtime = (TextView)SingleView.findViewById(R.id.teamtime);

        // The created text must parse as a long, otherwise NumberFormatException ends the bind for
        // this row.
        Ball_By_Ball_Model users = balls.get(pos);
        String times = users.getCreated();
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma");
        Date resultdate = new Date(Long.parseLong(times));
        String date = sdf.format(resultdate);

        String res = DateUtils.formatDateTime(getContext(), Long.parseLong(times), DateUtils.FORMAT_SHOW_TIME);



        TextView over = (TextView)SingleView.findViewById(R.id.teamover);
        TextView score = (TextView)SingleView.findViewById(R.id.teamscore);
        TextView over1 = (TextView)SingleView.findViewById(R.id.ballscore);


        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(Long.parseLong(times)) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(Long.parseLong(times))),
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(times)) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(Long.parseLong(times))),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(times)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(times))));

        long hours = TimeUnit.MILLISECONDS.toHours(Long.parseLong(times));
        long minute = TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(times));


        // created is read as seconds here
        SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
        // Seconds are scaled to milliseconds, so 90 becomes 90,000 ms, which is 00:01:30 in a UTC
        // default zone.
        Date result = new Date(Long.parseLong(times)*1000);

        String timeres = sdfs.format(result);

        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        Date dt1 = null;
        try {
            // Parsing with "HH:mm" stops after the minutes and leaves the seconds unread. The
            // resulting Date holds only hour and minute on the epoch day, and dt1 stays null if
            // the parse fails.
            dt1 = format1.parse(timeres);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat format2 = new SimpleDateFormat("h:mma");
        String finalDay = format2.format(dt1).toLowerCase();

        over.setText(users.getOver());

        sessionText.setText(users.getSession_1() + "-" + users.getSession_2());
        // isEmpty requires a non-null team name. When the name is empty the venue view is not
        // written, while the rate text is the same in both cases.
        if(users.getFavorite_team().isEmpty()){
            rateText.setText(users.getRate_1() + "-" + users.getRate_2());
        }
        else {
            String favourite = users.getFavorite_team().substring(0,Math.min(users.getFavorite_team().length(), 3)).toLowerCase();
            rateText.setText(users.getRate_1() + "-" + users.getRate_2());
            favoriteTeamText.setText(users.getFavorite_team());
        }
        // The 24-hour hour and minute are printed from dt1, so the 90-second example shows
        // "00:01".
        matchtime.setText(format1.format(dt1).toLowerCase());


        // Runs and wickets are joined as runs/wickets, for example "98/4".
        score.setText(users.getScore()+"/"+users.getWicket());
        over1.setText(users.getBallscore());




        return SingleView;
    }
}
