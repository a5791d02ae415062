/*
 * Shows recent matches as list rows with team names, logos, runs with wickets, overs, and a
 * reformatted start date and time, and opens a detail screen when a row is tapped. Rows are
 * recycled through a holder kept in each view's tag, so every field is rewritten on each bind. A
 * native ad slot in the row is shown or hidden by position. Tapping a row first goes through an ad
 * gate, whose callback builds and starts the detail intent. The context must be an Activity,
 * because it is cast to one for both the ad loader and the gate.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_liveiplactivitys.PredictionDream_RecentMatchDetail;
import fentebex.livescore.cricketapp.predicationdream_model.RecentMatchModel;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.cricket.live.ads.AdActionGate;
import app.cricket.live.ads.NativeAdLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecentMatchAdapter extends BaseAdapter {

	public ArrayList<RecentMatchModel> matches;
	public Context context;
	public LayoutInflater inflater;
	/**
	 * This is the process-wide loader instance, the same one the upcoming-match adapter obtains.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;

	public RecentMatchAdapter(ArrayList<RecentMatchModel> matches, Context context) {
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

	/**
	 * Holds the intent built by the most recent tap and is overwritten on each click.
	 */
	public Intent i;

	/**
	 * Starts the activity through the adapter's context, which getView also casts to Activity.
	 */
	public void startDetailActivity(Intent i)
	{
		this.context.startActivity(i);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RecentMatchHolder holder;
		if (convertView == null) {
			holder = new RecentMatchHolder();
			convertView = inflater.inflate(R.layout.predication_raw_recenttest, null);



			holder.adContainer = (FrameLayout) convertView.findViewById(R.id.Admob_Native_Frame);

			holder.team2Name = (TextView) convertView.findViewById(R.id.tvTeam2name);
			holder.date = (TextView) convertView.findViewById(R.id.tvmatchdate);
			holder.time = (TextView) convertView.findViewById(R.id.tvmatchtime);
			holder.team1Name = (TextView) convertView.findViewById(R.id.tvTeam1name);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.details = (TextView) convertView.findViewById(R.id.tvDetails);
			holder.logoTeam1 = (ImageView) convertView.findViewById(R.id.logoTeam1);
			holder.logoTeam2 = (ImageView) convertView.findViewById(R.id.logoTeam2);
			holder.score1 = (TextView) convertView.findViewById(R.id.tvscore1);
			holder.overs1 = (TextView) convertView.findViewById(R.id.tvovers1);
			holder.score2 = (TextView) convertView.findViewById(R.id.tvscore2);
			holder.overs2 = (TextView) convertView.findViewById(R.id.tvovers2);

			convertView.setTag(holder);
		} else {
			holder = (RecentMatchHolder) convertView.getTag();
		}

		// Ad visibility is decided on every bind, so a recycled row follows its new position:
		// a native ad is shown in every fifth row, starting with the second
		if (position % 5 == 1) {

			holder.adContainer.setVisibility(View.VISIBLE);
			// This runs on every bind of an ad position, including when a row scrolls back into
			// view, so the loader is handed the container again each time.
			NativeAdLoader.getInstance().loadNativeAd((Activity)context,holder.adContainer);
		}
		else {
			holder.adContainer.setVisibility(View.GONE);

		}

		final RecentMatchModel match = matches.get(position);

		holder.title.setText(match.getTitle());

		Date dt = new Date();
		// Expects text such as "yyyy-MM-dd'T'HH:mm". If parsing fails, dt keeps the current time
		// from new Date(), so the row shows the present moment instead of the match time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
		try {
			dt = sdf.parse(match.getDateTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		String dayOfTheWeek = (String) DateFormat.format("EEE", dt);
        String date = (String) android.text.format.DateFormat.format("dd MMM yyyy", dt);


		// The 24-hour text is parsed back and reformatted as 12-hour with an AM/PM marker, so in
		// an English locale 18:30 becomes "06:30 PM". The weekday is put in front, giving for
		// example "Fri 06:30 PM".
		String time = (String) android.text.format.DateFormat.format("HH:mm", dt);
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		Date dt1 = null;
		try {
			dt1 = df.parse(time);
			System.out.println(dt1);
			SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
			System.out.println(format.format(dt1));
			String time12 = format.format(dt1);
			Log.i("12hour", time12);
			holder.time.setText(dayOfTheWeek + " " + time12);
		} catch (ParseException e) {
			e.printStackTrace();
		}


		holder.date.setText(date);
		holder.team1Name.setText(match.getTeam1().getTeamName());
		holder.team2Name.setText(match.getTeam2().getTeamName());
		holder.details.setText(match.getMatch_details());
		holder.score1.setText(match.getTeam1().getTeam1_run() + "/" + match.getTeam1().getTeam1_wicket());
		holder.score2.setText(match.getTeam2().getTeam2_run() + "/" + match.getTeam2().getTeam2_wicket());

		// whole overs are shown without the decimal part
		String number = Double.toString(match.getTeam1().getTeam1_overs());
		String[] splitNumber = number.split("\\.");
		int integer = Integer.parseInt(splitNumber[0]);
		int decimal = Integer.parseInt(splitNumber[1]);

		if(decimal > 0)
		{
			holder.overs1.setText(""+match.getTeam1().getTeam1_overs());
		}
		else
		{
			holder.overs1.setText(""+integer);
		}
		String number2 = Double.toString(match.getTeam2().getTeam2_overs());
		String[] splitNumber2 = number2.split("\\.");
		int integer2 = Integer.parseInt(splitNumber2[0]);
		int decimal2 = Integer.parseInt(splitNumber2[1]);
		if(decimal2 > 0)
		{
			holder.overs2.setText(""+match.getTeam2().getTeam2_overs());
		}
		else
		{
			holder.overs2.setText(""+integer2);
		}

		// A null or empty logo URL sets the launcher icon directly without calling the loader. Any
		// other value is loaded with the cached display options, which also fall back to the icon
		// on failure.
		if (match.getTeam1().getTeamLogo() == null || match.getTeam1().getTeamLogo().equals(""))
		{
			holder.logoTeam1.setImageResource(R.mipmap.ic_launcher);
		}
		else
		{
			imageLoader.displayImage(match.getTeam1().getTeamLogo(), holder.logoTeam1, displayOptions);
		}

		if (match.getTeam2().getTeamLogo() == null || match.getTeam2().getTeamLogo().equals(""))
		{
			holder.logoTeam2.setImageResource(R.mipmap.ic_launcher);
		}
		else
		{
			imageLoader.displayImage(match.getTeam2().getTeamLogo(), holder.logoTeam2, displayOptions);
		}

		// A new listener is set on every bind, replacing the one left from the row's previous
		// position, so the captured match is always the one the row displays.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Navigation happens only inside the gate's callback, so when the detail screen
				// opens is decided by the gate.
				AdActionGate.getInstance().runAfterAd((Activity) context, new AdActionGate.AdCallback() {
					@Override
					public void callbackCall() {


						try
						{
							// The detail screen receives both team names, the match model itself,
							// its id under "pos", and the title. For putExtra to accept the model,
							// it must be Serializable or Parcelable.
							i = new Intent(context, PredictionDream_RecentMatchDetail.class);
							i.putExtra("team1", match.getTeam1().getTeamName());
							i.putExtra("team2", match.getTeam2().getTeamName());
							i.putExtra("matchrecent", match);
							i.putExtra("pos", match.getRecentMatchId());
							i.putExtra("title", match.getTitle());
							startDetailActivity(i);
						}
						catch (Exception e)
						{
							// Any failure while building or starting the intent is printed and
							// swallowed, so the tap then does nothing visible.
							e.printStackTrace();
						}
					}
				});


			}
		});

		return convertView;
	}

	/**
	 * Caches one inflated row's views so recycled rows skip findViewById. adContainer is the slot
	 * that is toggled by position.
	 */
	public class RecentMatchHolder {
		public ImageView logoTeam1;
		public ImageView logoTeam2;
		public TextView details;
		public TextView team1Name;
		public TextView team2Name;
		public TextView title;
		public TextView date;
		public TextView time;
		public TextView overs1;
		public TextView overs2;
		public TextView score1;
		public TextView score2;
		public FrameLayout adContainer;
	}
}
