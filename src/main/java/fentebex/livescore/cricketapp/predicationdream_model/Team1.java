/*
 * Gson model of one innings in a scorecard: batting and bowling team names plus lists of Batting,
 * Bowling and Commentary entries read from the matching JSON keys. Every field starts null, so a
 * key missing from the JSON leaves it null. The list getters return the stored list itself rather
 * than a copy, and callers must null-check it.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Team1 {

    @Expose
    @SerializedName("bat_team")
    public String bat_team = null;
    /**
     * The element type Batting differs from Team2's Batting_, so the two innings lists are not
     * interchangeable.
     */
    @Expose
    @SerializedName("batting")
    public List<Batting> batting = null;
    @Expose
    @SerializedName("bowl_team")
    public String bowl_team = null;
    @Expose
    @SerializedName("bowling")
    public List<Bowling> bowling = null;
    @Expose
    @SerializedName("commentary")
    public List<Commentary> commentary = null;

    public String getBat_team() {
        return bat_team;
    }

    public void setBat_team(String bat_team) {
        this.bat_team = bat_team;
    }

    public List<Batting> getBatting() {
        return batting;
    }

    public void setBatting(List<Batting> batting) {
        this.batting = batting;
    }

    public String getBowl_team() {
        return bowl_team;
    }

    public void setBowl_team(String bowl_team) {
        this.bowl_team = bowl_team;
    }

    public List<Bowling> getBowling() {
        return bowling;
    }

    public void setBowling(List<Bowling> bowling) {
        this.bowling = bowling;
    }

    public List<Commentary> getCommentary() {
        return commentary;
    }

    public void setCommentary(List<Commentary> commentary) {
        this.commentary = commentary;
    }

}
