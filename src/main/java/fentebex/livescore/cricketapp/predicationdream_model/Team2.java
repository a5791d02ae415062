/*
 * Gson model of the second innings, shaped like Team1 but holding Batting_ and Bowling_ lists;
 * commentary uses the same Commentary type as Team1. Fields start null and stay null when their
 * key is absent. The getters hand back the stored lists directly, so changes to a returned list
 * alter this object.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Team2 {

    @Expose
    @SerializedName("bat_team")
    public String bat_team = null;
    @Expose
    @SerializedName("batting")
    public List<Batting_> batting = null;
    @Expose
    @SerializedName("bowl_team")
    public String bowl_team = null;
    @Expose
    @SerializedName("bowling")
    public List<Bowling_> bowling = null;
    @Expose
    @SerializedName("commentary")
    public List<Commentary> commentary = null;

    public String getBat_team() {
        return bat_team;
    }

    public void setBat_team(String bat_team) {
        this.bat_team = bat_team;
    }

    public List<Batting_> getBatting() {
        return batting;
    }

    public void setBatting(List<Batting_> batting) {
        this.batting = batting;
    }

    public String getBowl_team() {
        return bowl_team;
    }

    public void setBowl_team(String bowl_team) {
        this.bowl_team = bowl_team;
    }

    public List<Bowling_> getBowling() {
        return bowling;
    }

    public void setBowling(List<Bowling_> bowling) {
        this.bowling = bowling;
    }

    /**
     * This getter does no null check, so a scorecard without a commentary key returns null here.
     */
    public List<Commentary> getCommentary() {
        return commentary;
    }

    public void setCommentary(List<Commentary> commentary) {
        this.commentary = commentary;
    }

}
