/*
 * Fills one points-table row per team by copying eight values from each model into the matching
 * views of a freshly inflated row. The list passed to the constructor backs the ArrayAdapter, so
 * its size sets the row count, and each row reads its model from that list by position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fentebex.livescore.cricketapp.R;
import fentebex.livescore.cricketapp.predicationdream_model.PointTableModel;

import java.util.ArrayList;

public class PointTableAdapter extends ArrayAdapter<PointTableModel>
{
    /**
     * Backing list shared with the superclass; getView indexes it with the position it is asked
     * for.
     */
    public ArrayList<PointTableModel> points;
    public Context context;
    public PointTableAdapter(ArrayList<PointTableModel> points, Context context) {
        super(context, R.layout.predication_point_model_item, points);
        this.points = points;
        this.context = context;
    }

    @Override
    public View getView(int pos, View SingleView, ViewGroup parent)
    {
        // A new row is inflated on every call instead of reusing the convert view, so each bind
        // starts from the layout's defaults and stale values cannot appear.
        SingleView = LayoutInflater.from(context).inflate(R.layout.predication_point_model_item, null, true);


        PointTableModel users = points.get(pos);

        TextView team = (TextView)SingleView.findViewById(R.id.team_name);
        TextView tvtvmatches = (TextView)SingleView.findViewById(R.id.match);
        TextView won = (TextView)SingleView.findViewById(R.id.won);
        TextView lost = (TextView)SingleView.findViewById(R.id.lost);
        TextView tied = (TextView)SingleView.findViewById(R.id.tied);
        TextView nr = (TextView)SingleView.findViewById(R.id.nr);
        TextView pts = (TextView)SingleView.findViewById(R.id.pts);
        TextView nrr = (TextView)SingleView.findViewById(R.id.nrr);


        // Each getter result goes straight to setText, with no formatting applied here, so
        // matches, results, points and net run rate appear exactly as the model supplies them.
        team.setText(users.getTeam_name());
        tvtvmatches.setText(users.getMatch());
        won.setText(users.getWon());
        lost.setText(users.getLost());
        tied.setText(users.getTied());
        nr.setText(users.getNr());
        pts.setText(users.getPts());
        nrr.setText(users.getNrr());

        return SingleView;
    }
    }
