/*
 * Supplies comment rows to a list view and renders HTML in each comment's title and description as
 * styled text. Positions map straight onto the held list, and inflated rows are reused through a
 * holder stored in each view's tag.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.Comment;

import java.util.List;

public class CommentAdapter extends BaseAdapter
{
	public List<Comment> comments;
	public Context context;
	public LayoutInflater inflater;

	/**
	 * The list is kept by reference, so changes to it appear once the adapter is notified.
	 */
	public CommentAdapter (List<Comment> c, Context context) {
		this.comments = c;
		this.context = context;
		inflater = LayoutInflater.from (this.context);
	}

	@Override
	public int getCount () {
		return comments.size ();
	}

	@Override
	public Object getItem (int position) {
		return comments.get (position);
	}

	@Override
	public long getItemId (int position) {
		// The position doubles as the id, so ids stay stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// The two text views are found once per inflated row and cached in the tag, so recycled
		// rows skip the lookups.
		if (convertView == null)
		{
			holder = new ViewHolder ();
			convertView = inflater.inflate (R.layout.predication_raw_comments, null);

			holder.title = (TextView) convertView
					.findViewById (R.id.tvCommentTitle);

			holder.description = (TextView) convertView
					.findViewById (R.id.tvDescription);

			convertView.setTag (holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag ();
		}

		final Comment comment = comments.get (position);

		// Html.fromHtml turns tags such as bold markup into spans, and plain text passes through
		// unchanged.
		holder.title.setText (Html.fromHtml (comment.getTitle ()));
		holder.description.setText (Html.fromHtml (comment.getDescrption ()));


		return convertView;
	}

	public class ViewHolder {
		public TextView title;
		public TextView description;
		public WebView webView;
	}
}
