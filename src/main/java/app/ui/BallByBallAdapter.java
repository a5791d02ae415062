/*
 * Turns a list of Ball_By_Ball_Model records into ListView rows built from the
 * predication_list_item_ball_by_ball layout. For each position, getView inflates a new row and
 * takes the matching record from items. It then fills the row's text views with the over, session
 * pair, rate pair, favourite team, a clock time derived from created, score over wickets, and ball
 * score.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Ball_By_Ball_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BallByBallAdapter extends ArrayAdapter<Ball_By_Ball_Model> {
    public List<Ball_By_Ball_Model> items;
    public Context context;

    // constructor initialize the context and
    // list items
    public BallByBallAdapter(List<Ball_By_Ball_Model> items1, Context context1) {
        super(context1, R.layout.predication_list_item_ball_by_ball, items1);
        items = items1;
        context = context1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // Make the view
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.predication_list_item_ball_by_ball, null, true);

        // Mapping
        TextView sessionText = (TextView)view.findViewById(R.id.teamsession1);
        TextView rateText = (TextView)view.findViewById(R.id.teamrate1);
        TextView favoriteTeamText = (TextView)view.findViewById(R.id.tvvenue);
        TextView teamtime = (TextView)view.findViewById(R.id.teamtime);

        // position comes from the ListView and indexes items directly, so it must be lower than
        // the list's size.
        Ball_By_Ball_Model model = items.get(position);

        // created holds a number as text; every Long.parseLong below throws NumberFormatException
        // if it is empty or not a plain decimal integer.
        String millisecond = model.getCreated();
        SimpleDateFormat formatter = new SimpleDateFormat("h:mma");
        String dateString = formatter.format(new Date( Long.parseLong(millisecond)));
        String relativeDate = DateUtils.formatDateTime(this.getContext(), Long.parseLong(millisecond), DateUtils.FORMAT_SHOW_TIME);
        TextView overText = (TextView)view.findViewById(R.id.teamover);
        TextView teamscore = (TextView)view.findViewById(R.id.teamscore);
        TextView ballScoreText = (TextView)view.findViewById(R.id.ballscore);
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(Long.parseLong(millisecond)) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(Long.parseLong(millisecond))),
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(millisecond)) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(Long.parseLong(millisecond))),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(millisecond)) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(millisecond)))
        );
        long hour=  TimeUnit.MILLISECONDS.toHours( Long.parseLong(millisecond));
        long  minut= TimeUnit.MILLISECONDS.toMinutes( Long.parseLong(millisecond) );
        // Here created is read as seconds: it is multiplied by 1000 to get milliseconds and
        // formatted as a clock time in the device's default time zone, so 3600 in a UTC zone gives
        // 01:00:00.
        String timeOfDay= new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong(millisecond)*1000));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date d = null;
        try {
            // The HH:mm pattern reads only hours and minutes and ignores the trailing seconds, so
            // 01:00:00 becomes 01:00 on the epoch day.
            d = sdf.parse(timeOfDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedTime = new SimpleDateFormat("h:mma").format(d).toLowerCase();
        overText.setText(model.getOver());
        sessionText.setText(model.getSession_1()+"-"+ model.getSession_2());
        // Both branches show the same rate pair; only a non-empty favourite team is written to the
        // tvvenue view, which otherwise keeps the text from the layout.
        if(model.getFavorite_team().isEmpty()){
            rateText.setText(model.getRate_1()+"-"+ model.getRate_2());
        }
        else {
            String trimmed= model.getFavorite_team().substring(0,Math.min(model.getFavorite_team().length(), 3)).toLowerCase();
            rateText.setText(model.getRate_1()+"-"+ model.getRate_2());
            favoriteTeamText.setText(model.getFavorite_team());
        }
        // teamtime shows 24-hour HH:mm, such as 01:00; lowercasing leaves these digits unchanged.
        teamtime.setText(sdf.format(d).toLowerCase());
        // Score and wickets are joined with a slash, for example 120 and 3 give 120/3.
        teamscore.setText(model.getScore()+"/"+model.getWicket());
        ballScoreText.setText(model.getBallscore());


        return view;
    }
}
