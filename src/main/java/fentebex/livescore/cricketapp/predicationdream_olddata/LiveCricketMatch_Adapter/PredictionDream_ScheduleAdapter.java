/*
 * RecyclerView adapter that binds ModelClass1 rows to the schedule item layout and can narrow them
 * with its Filter. It keeps two lists: list, which the bind and count methods read, and listFull,
 * the copy made at construction that every filter pass searches. publishResults swaps list for the
 * pass's result and redraws everything.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.LiveCricketMatch_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.Model.ModelClass1;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedule rows. The filter keeps the rows whose title or venue contains the typed text, ignoring
 * case; empty text shows every row again.
 */
public class PredictionDream_ScheduleAdapter extends RecyclerView.Adapter<PredictionDream_ScheduleAdapter.MyViewHolder> implements Filterable {
    public Context context;
    /**
     * The rows on screen. It starts as the caller's own list object and is replaced by a new list
     * after any filter pass.
     */
    public List<ModelClass1> list;
    /**
     * Rows added to the caller's list after construction are not in this copy, so the next filter
     * pass leaves them out.
     */
    public List<ModelClass1> listFull;

    public PredictionDream_ScheduleAdapter(Context context, List<ModelClass1> list) {
        this.context = context;
        this.list = list;
        // A copy of every row, so the shown list can be narrowed and restored.
        listFull = new ArrayList<>(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.predication_new_schedule_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes the current list, which after filtering holds only the matching rows.
        ModelClass1 item = list.get(position);
        holder.title.setText(item.getTitle());
        // The two values are drawable resource ids, set directly onto the image views.
        holder.team1.setImageResource(item.getDrawable1());
        holder.team2.setImageResource(item.getDrawable2());
        holder.venue.setText(item.getVenue());
        holder.time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        // Follows the filtered list, so the count drops as the filter narrows the rows.
        return list.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ModelClass1> filtered = new ArrayList<>();
                // Null or empty text restores every row from listFull. Text of only spaces is not
                // empty here: it trims to "" below, and because every string contains "", it keeps
                // every row as well.
                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(listFull);
                } else {
                    // Lowercased and trimmed once per pass. For example, typing " Dubai" becomes
                    // "dubai" and keeps a row whose venue starts with "Dubai".
                    String text = constraint.toString().toLowerCase().trim();
                    for (ModelClass1 item : listFull) {
                        // A row matches on either field; the title and venue are lowercased on
                        // each test, so case is ignored on both sides.
                        if (item.getTitle().toLowerCase().contains(text) || item.getVenue().toLowerCase().contains(text)) {
                            filtered.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so list is only replaced on the UI thread, where binding reads it.
                list = (List<ModelClass1>) results.values;
                // The whole row set can change in one pass, so every row is redrawn rather than
                // single items.
                notifyDataSetChanged();
            }
        };
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, venue, time;
        public ImageView team1, team2;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.schedule_title);
            team1 = (ImageView) itemView.findViewById(R.id.schedule_team1);
            team2 = (ImageView) itemView.findViewById(R.id.schedule_team2);
            venue = (TextView) itemView.findViewById(R.id.schedule_venue);
            time = (TextView) itemView.findViewById(R.id.schedule_time);
        }
    }
}
