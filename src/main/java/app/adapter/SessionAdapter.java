/*
 * Feeds a list of SessionData rows into an AdapterView. getCount and getItem read the shared list
 * directly. getView fills one row layout with five text fields from the item at the given
 * position. A new row is inflated only when no old view is handed in, and its TextViews ride along
 * in a ViewHolder tag so that reused rows skip the findViewById lookups.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.SessionData;

import java.util.ArrayList;

public class SessionAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor, so edits made to this list by the caller are what
     * getCount and getView see.
     */
    public ArrayList<SessionData> sessions;
    public Context context;
    public LayoutInflater inflater;
    public SessionAdapter(ArrayList<SessionData> sessions, Context context) {
        this.sessions=sessions;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return sessions.size();
    }
    @Override
    public Object getItem(int i) {
        return sessions.get(i);
    }
    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or items are inserted before it.
        return i;
    }
    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the row root's layout params are not applied by the
            // inflater.
            view = inflater.inflate(R.layout.predication_item_session, null);
            int mod = pos % 2;

            holder.oversText = (TextView) view.findViewById(R.id.tvsovers);
            holder.passText = (TextView) view.findViewById(R.id.tvspass);
            holder.openText= (TextView) view.findViewById(R.id.tvsopen);
            holder.highestText = (TextView) view.findViewById(R.id.tvshighest);
            holder.lowestText = (TextView) view.findViewById(R.id.tvslowest);


            view.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was first inflated, so only
            // the texts below are refreshed.
            holder = (ViewHolder) view.getTag();
        }

        SessionData data = sessions.get(pos);
        holder.oversText.setText(data.getOvers());
        holder.passText.setText(data.getPass());
        holder.openText.setText(data.getOpen());
        holder.highestText.setText(data.getHighest());
        holder.lowestText.setText(data.getLowest());

        return view;
    }
    /**
     * Caches the five TextViews of one row; the field names match the SessionData getters bound to
     * them in getView.
     */
    public class ViewHolder
    {
        public TextView oversText;
        public TextView passText;
        public TextView highestText;
        public TextView lowestText;
        public TextView  openText;
    }
}
