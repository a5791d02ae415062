/*
 * Declares the Retrofit GET call that fetches the point table as PointTableExample.
 */
package app.network;

import fentebex.livescore.cricketapp.predicationdream_pointtablemodel.PointTableExample;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PointTableService  {
    @GET("IPL2021/pointtable/points.json")
    Call<PointTableExample> getPointTable();
}
