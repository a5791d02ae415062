/*
 * Binds ball-by-ball records to list rows and inflates a new row for each position. Each row shows
 * the over, a session pair, a rate pair, an optional team name, a clock time taken from the
 * record's created value, the score with wickets, and the ball score. The list given to the
 * constructor backs the ArrayAdapter, so its size sets the number of rows, and getView reads the
 * record for each row from it by index.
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

public class BallByBallAdapter extends ArrayAdapter<Ball_By_Ball_Model>
{
    /**
     * This is the same list handed to the superclass, so getCount and this field agree on which
     * record sits at each position.
     */
    public List<Ball_By_Ball_Model> balls;
    public Context context;
    public BallByBallAdapter(List<Ball_By_Ball_Model> balls, Context context) {
        // The layout id given here matters only to ArrayAdapter's default view creation, because
        // getView below inflates the row itself.
        super(context, R.layout.predication_list_item_ball_by_ball, balls);
        this.balls = balls;
        this.context = context;
    }

    @Override
    public View getView(int pos, View SingleView, ViewGroup parent)
    {

        // A new row is inflated on every call and the recycled view passed in is not reused, so
        // nothing from an earlier position can carry over. With a null root, the third argument
        // has no effect.
        SingleView = LayoutInflater.from(context).inflate(R.layout.predication_list_item_ball_by_ball, null, true);



        TextView sessionText = (TextView)SingleView.findViewById(R.id.teamsession1);
        TextView rateText = (TextView)SingleView.findViewById(R.id.teamrate1);
        TextView favoriteTeamText = (TextView)SingleView.findViewById(R.id.tvvenue);
        TextView matchtime = (TextView)SingleView.findViewById(R.id.teamtime);

        // getCreated must hold decimal digits, because Long.parseLong throws NumberFormatException
        // on anything else, which stops the whole row from binding.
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
        // Multiplying by 1000 turns seconds into the milliseconds Date expects. For example, 3600
        // becomes 3,600,000 ms, one hour past the epoch, formatted in the device's default time
        // zone.
        Date result = new Date(Long.parseLong(times)*1000);

        String timeres = sdfs.format(result);

        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        Date dt1 = null;
        try {
            // The "HH:mm:ss" text is parsed with the shorter "HH:mm" pattern, which reads only the
            // hour and minute and ignores the trailing seconds. The result is a Date on the epoch
            // day that carries just the clock time. If parsing fails, dt1 stays null.
            dt1 = format1.parse(timeres);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat format2 = new SimpleDateFormat("h:mma");
        String finalDay = format2.format(dt1).toLowerCase();

        over.setText(users.getOver());

        sessionText.setText(users.getSession_1() + "-" + users.getSession_2());
         // Both branches write the same rate text. Only a non-empty favourite team also fills the
         // venue view, so an empty name leaves that view at its layout default.
         if(users.getFavorite_team().isEmpty()){
             rateText.setText(users.getRate_1() + "-" + users.getRate_2());
        }
        else {
             String favourite = users.getFavorite_team().substring(0,Math.min(users.getFavorite_team().length(), 3)).toLowerCase();
             rateText.setText(users.getRate_1() + "-" + users.getRate_2());
             favoriteTeamText.setText(users.getFavorite_team());
         }
        // Shows a 24-hour time. For example, 3661 seconds gives "01:01" when the default zone is
        // UTC. Lower-casing has no effect on digits.
        matchtime.setText(format1.format(dt1).toLowerCase());


        // Score and wickets are joined by a slash, so 145 and 3 give "145/3".
        score.setText(users.getScore()+"/"+users.getWicket());
        over1.setText(users.getBallscore());




        return SingleView;
    }
    }
