/*
 * Holds a match header: an integer id, a title, and the two team objects read from the "team_1"
 * and "team_2" keys. Getters return the stored values as they are, null included.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelMatchDetail {

    /**
     * This is an Integer, so unboxing getMatchId() into an int throws a NullPointerException when
     * "match_id" was absent.
     */
    @Expose
    @SerializedName("match_id")
    public Integer matchId;
    @Expose
    @SerializedName("team_1")
    public Team1 team1;
    @Expose
    @SerializedName("team_2")
    public Team2 team2;
    @Expose
    @SerializedName("title")
    public String title;

    public Integer getMatchId() {
        return this.matchId;
    }

    public Team1 getTeam1() {
        return this.team1;
    }

    public Team2 getTeam2() {
        return this.team2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setTeam1(Team1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(Team2 team2) {
        this.team2 = team2;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
