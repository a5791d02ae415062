/*
 * Shows upcoming fixtures as list rows with a match label, both team names and logos, a weekday
 * with a 12-hour start time, and a formatted date. Rows are recycled through a holder in the view
 * tag, and each bind rewrites the text and logo views, so values from an earlier position do not
 * remain. Time and date come from two separate model strings. Logos go through the shared image
 * loader, and the launcher icon is used when a URL is missing.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.ModelUpcomming;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UpcomingMatchAdapter extends BaseAdapter
{

	public ArrayList<ModelUpcomming> matches;
	public Context context;
	public LayoutInflater inflater;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;


	/**
	 * The list is kept by reference, and getItem and getView index it directly by position.
	 */
	public UpcomingMatchAdapter(ArrayList<ModelUpcomming> matches, Context context) {
		this.matches = matches;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		// launcher icon while loading, for empty and for failed images
		displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .showImageOnLoading(R.mipmap.ic_launcher)
                .build();
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public Object getItem(int position) {
		return matches.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// ordinal suffixes for the days of a month, indexed by day
	public static String[] ordinalSuffixes = {
			"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
			"th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
			"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
			"th", "st"
	};

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UpcomingHolder holder;

		// Views are looked up only when a row is first inflated and then cached in the tag for
		// later rebinds.
		if (convertView == null)
		{
			holder = new UpcomingHolder();
			convertView = inflater.inflate(R.layout.predication_raw_upcommingmatchlist, null);

			holder.match = (TextView) convertView.findViewById(R.id.tvMatch);
			holder.date = (TextView) convertView.findViewById(R.id.tvDate);
			holder.time = (TextView) convertView.findViewById(R.id.tvTime);
			holder.team1Name = (TextView) convertView.findViewById(R.id.tvTeam1name);
			holder.team2Name = (TextView) convertView.findViewById(R.id.tvTeam2name);
			holder.logoTeam1 = (ImageView) convertView.findViewById(R.id.logoTeam1);
			holder.logoTeam2 = (ImageView) convertView.findViewById(R.id.logoTeam2);

			convertView.setTag(holder);
		}
		else
		{
			holder = (UpcomingHolder) convertView.getTag();
		}
		final ModelUpcomming match = matches.get(position);

		holder.match.setText(match.getMatch());
		holder.team1Name.setText(match.getTeam1name());
		holder.team2Name.setText(match.getTeam2name());


		// Match time is expected as "HH:mm" and the date as "yyyy-MM-dd". If either parse fails,
		// the rest of the block is skipped and the row's time and date are left blank.
		String time = match.getMatch_time();
		try {
			SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
			SimpleDateFormat parser1 = new SimpleDateFormat("yyyy-MM-dd");
			Date dt1 = null;



			// For example, "18:05" parses to a time on the epoch day and formats as "06:05 PM" in
			// an English locale.
			dt1 = parser.parse(time);
			System.out.println(dt1);
			SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
			System.out.println(format.format(dt1));
			String time12 = format.format(dt1);
			Log.i("12hour", time12);





			// The weekday comes from the match date rather than the time string, so the time view
			// shows text such as "Sat 06:05 PM".
			Date date = parser1.parse(match.getDate());

			String day = (String) android.text.format.DateFormat.format("dd", date);
			String monString  = (String) android.text.format.DateFormat.format("MMM", date);
			String monInt  = (String) android.text.format.DateFormat.format("MM", date);
			String year  = (String) android.text.format.DateFormat.format("yyyy", date);

			String dayOfTheWeek = (String) DateFormat.format("EEE", date);





			holder.time.setText(dayOfTheWeek + " " + time12);

			// Shows the day, the short month name and the four-digit year, separated by spaces.
			String date1 = (String) android.text.format.DateFormat.format("dd MMM yyyy", date);
			holder.date.setText(date1);




		} catch (ParseException e) {
			e.printStackTrace();
			// Clearing both views matters for recycled rows, which would otherwise keep the
			// previous match's time and date.
			holder.time.setText("");
			holder.date.setText("");
		}

		// A null or empty URL shows the launcher icon without a load request, and both team logos
		// follow the same rule.
		if (match.getTeam1logourl() == null || match.getTeam1logourl().equals(""))
		{
			holder.logoTeam1.setImageResource(R.mipmap.ic_launcher);
		}
		else
		{
			imageLoader.displayImage(match.getTeam1logourl(), holder.logoTeam1, displayOptions);
		}

		if (match.getTeam2logourl() == null || match.getTeam2logourl().equals(""))
		{
			holder.logoTeam2.setImageResource(R.mipmap.ic_launcher);
		}
		else
		{
			imageLoader.displayImage(match.getTeam2logourl(), holder.logoTeam2, displayOptions);
		}


		return convertView;
	}


	/**
	 * Caches the seven views of one inflated row so rebinding skips findViewById.
	 */
	public class UpcomingHolder {
		public ImageView logoTeam1;
		public ImageView logoTeam2;
		public TextView date;
		public TextView match;
		public TextView team1Name;
		public TextView team2Name;
		public TextView time;
	}
}
