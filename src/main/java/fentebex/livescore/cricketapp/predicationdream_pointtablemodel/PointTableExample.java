/*
 * Gson target whose only field receives the JSON array under "points_table" as PointTableModel
 * objects. The list is null when the key is missing from the reply.
 */
package fentebex.livescore.cricketapp.predicationdream_pointtablemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentebex.livescore.cricketapp.predicationdream_model.PointTableModel;

import java.util.List;

/**
 * Reply of PointTableService.getPointTable(): the table rows under "points_table", the key that
 * PredictionDream_PointTableActivity reads into PointTableModel rows.
 */
public class PointTableExample {

    @SerializedName("points_table")
    @Expose
    public List<PointTableModel> points_table;
}
