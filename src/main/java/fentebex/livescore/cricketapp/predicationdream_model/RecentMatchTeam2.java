/*
 * Holds the second team's side of a finished match as read by Gson, with the same shape as
 * RecentMatchTeam1 except that the score keys carry a team2_ prefix. The getters for name,
 * description and score put in defaults for missing values. Coach, team id and logo come back as
 * stored, possibly null.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentMatchTeam2 implements Serializable {

    @Expose
    @SerializedName("coach")
    public String coach;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("team2_overs")
    public Double team2_overs;
    @Expose
    @SerializedName("team2_run")
    public Integer team2_run;
    @Expose
    @SerializedName("team2_wicket")
    public String team2_wicket;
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
     * Null and empty text both become "--", so a missing description still shows a placeholder.
     */
    public String getDescription() {
        return !(description == null || description.equals("")) ? description : "--";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getTeam2_overs() {
        return !(team2_overs == null || team2_overs.equals("")) ? team2_overs : 0.0;
    }

    public void setTeam2_overs(Double team2_overs) {
        this.team2_overs = team2_overs;
    }

    /**
     * An Integer never equals a String, so only null reaches the 0 default. A real score of 0 and
     * a missing score look alike to callers.
     */
    public Integer getTeam2_run() {
        return !(team2_run == null || team2_run.equals("")) ? team2_run : 0;
    }

    public void setTeam2_run(Integer team2_run) {
        this.team2_run = team2_run;
    }

    /**
     * Wickets are kept as text. Null or empty yields "0", and any other stored string is returned
     * as is through String.valueOf.
     */
    public String getTeam2_wicket() {
        return !(team2_wicket == null || team2_wicket.equals("")) ? String.valueOf(team2_wicket) : "0";
    }

    public void setTeam2_wicket(String team2_wicket) {
        this.team2_wicket = team2_wicket;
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

    /**
     * The name uses the same "--" placeholder as the description when it is null or empty.
     */
    public String getTeamName() {
        return !(teamName == null || teamName.equals("")) ? teamName : "--";
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

}
