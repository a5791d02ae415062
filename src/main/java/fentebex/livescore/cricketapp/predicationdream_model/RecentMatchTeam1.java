/*
 * Holds the first team's side of a finished match as read by Gson; its score keys carry a team1_
 * prefix, which sets it apart from the matching class for team two. The getters for name,
 * description and score put in defaults for missing values. Coach, team id and logo come back as
 * stored, possibly null.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentMatchTeam1  implements Serializable {

    @Expose
    @SerializedName("coach")
    public String coach;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("team1_overs")
    public Double team1_overs;
    @Expose
    @SerializedName("team1_run")
    public Integer team1_run;
    @Expose
    @SerializedName("team1_wicket")
    public String team1_wicket;
    @Expose
    @SerializedName("team_id")
    public String teamId;
    @Expose
    @SerializedName("team_logo")
    public String teamLogo;
    @Expose
    @SerializedName("team_name")
    public String teamName;

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    /**
     * Null and empty text both become "--", a placeholder for display.
     */
    public String getDescription() {
        return !(description == null || description.equals("")) ? description : "--";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A Double never equals a String, so only null reaches the 0.0 default. A stored 0.0 and a
     * missing value read the same.
     */
    public Double getTeam1_overs() {
        return !(team1_overs == null || team1_overs.equals("")) ? team1_overs : 0.0;
    }

    public void setTeam1_overs(Double team1_overs) {
        this.team1_overs = team1_overs;
    }

    public Integer getTeam1_run() {
        return !(team1_run == null || team1_run.equals("")) ? team1_run : 0;
    }

    public void setTeam1_run(Integer team1_run) {
        this.team1_run = team1_run;
    }

    /**
     * The wicket count stays text. Null or empty gives "0", and String.valueOf returns any other
     * value unchanged.
     */
    public String getTeam1_wicket() {
        return !(team1_wicket == null || team1_wicket.equals("")) ? String.valueOf(team1_wicket) : "0";
    }

    public void setTeam1_wicket(String team1_wicket) {
        this.team1_wicket = team1_wicket;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return !(teamName == null || teamName.equals("")) ? teamName : "--";
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

}
