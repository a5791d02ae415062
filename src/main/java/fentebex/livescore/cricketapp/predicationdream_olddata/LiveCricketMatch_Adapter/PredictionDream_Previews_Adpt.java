/*
 * Binds a list of Records_Previews_M items to rows showing a 1-based rank, the top player's name
 * and the record value. Rows are inflated from predication_records_preview_item, and each holder
 * looks up its three TextViews once when created.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.LiveCricketMatch_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_olddata.Model.Records_Previews_M;

import java.util.List;

public class PredictionDream_Previews_Adpt extends RecyclerView.Adapter<PredictionDream_Previews_Adpt.MyViewHolder> {
    public Context context;
    public List<Records_Previews_M> list;

    /**
     * Leaves context and list unset; onCreateViewHolder needs the context and getItemCount needs
     * the list.
     */
    public PredictionDream_Previews_Adpt() {
    }

    public PredictionDream_Previews_Adpt(Context context, List<Records_Previews_M> listv) {
        this.context = context;
        list = listv;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infltr = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        return new MyViewHolder(infltr.inflate(R.layout.predication_records_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The rank is position plus one, so position 0 shows "1." and position 4 shows "5.".
        int num = position+1;
        holder.Pos.setText(num + ".");
        holder.textView1.setText(list.get(position).getTopPlayerName());
        holder.textView2.setText(list.get(position).getTopRecords());
    }

    @Override
    public int getItemCount() {
        // The row count reads the list directly, so changes to it show only after the adapter is
        // notified.
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView1, textView2,Pos;

        public MyViewHolder(View itemView) {
            super(itemView);
            Pos = (TextView) itemView.findViewById(R.id.top_recorderPos);
            textView1 = (TextView) itemView.findViewById(R.id.top_recorderName);
            textView2 = (TextView) itemView.findViewById(R.id.record_score);

        }
    }
}
