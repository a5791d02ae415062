/*
 * Gson model of one match's scoreboard state read from JSON: runs, wickets and overs for two
 * sides, run rates, target, runs and balls left, current player details, over strings and titles.
 * Most getters replace a missing value with 0, 0.0 or an empty string, so callers can show them
 * without null checks. getLast_over, both logo URLs and the two current player objects return the
 * stored value, which may be null. The class is Serializable, so the whole object can go through
 * Java serialization.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamBet implements Serializable {

    @Expose
    @SerializedName("ball_left")
    public Integer ballsLeft;
    @Expose
    @SerializedName("bowling_team_title")
    public String bowling_team_title;
    @Expose
    @SerializedName("current_overs")
    public Double currentOvers;
    /**
     * Java serialization of a TeamBet with this field set also needs CurrentPlayer1 to be
     * Serializable, or writeObject throws NotSerializableException. The same holds for
     * currentPlayer2.
     */
    @Expose
    @SerializedName("current_player_1")
    public CurrentPlayer1 currentPlayer1;
    @Expose
    @SerializedName("current_player_2")
    public CurrentPlayer2 currentPlayer2;
    @Expose
    @SerializedName("current_player")
    public String currentPlayer;
    @Expose
    @SerializedName("current_r")
    public Integer currentR;
    @Expose
    @SerializedName("current_w")
    public Integer currentW;
    @Expose
    @SerializedName("current_player_ball")
    public Integer current_player_ball;
    @Expose
    @SerializedName("current_player_run")
    public Integer current_player_run;
    @Expose
    @SerializedName("full_over")
    public String full_over;
    @Expose
    @SerializedName("last_over")
    public String last_over;
    @Expose
    @SerializedName("match_date_time")
    public String match_date_time;
    @Expose
    @SerializedName("required_rate")
    public Double rrr;
    @Expose
    @SerializedName("run_left")
    public Integer run_left;
    @Expose
    @SerializedName("run_rate")
    public Double runsN;
    @Expose
    @SerializedName("scoreboardteam1name")
    public String scoreboardteam1name;
    @Expose
    @SerializedName("scoreboardteam2name")
    public String scoreboardteam2name;
    @Expose
    @SerializedName("target")
    public Integer target;
    @Expose
    @SerializedName("team1_logo_url")
    public String team1_logo_url;
    @Expose
    @SerializedName("team2_current_overs")
    public Double team2_current_overs;
    @Expose
    @SerializedName("team2_current_r")
    public Integer team2_current_r;
    @Expose
    @SerializedName("team2_current_w")
    public Integer team2_current_w;
    @Expose
    @SerializedName("team2_logo_url")
    public String team2_logo_url;
    @Expose
    @SerializedName("team2_run_rate")
    public Double team2_run_rate;
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * An Integer never equals a String, so only null falls back to 0. Every numeric getter with
     * this pattern behaves the same way, and a missing count reads as 0.
     */
    public Integer getBallsLeft() {
        return !(ballsLeft == null || ballsLeft.equals("")) ? ballsLeft : 0;
    }

    public void setBallsLeft(Integer ballsLeft) {
        this.ballsLeft = ballsLeft;
    }

    /**
     * Null and empty both yield an empty string, so callers get "" rather than null for this
     * title.
     */
    public String getBowling_team_title() {
        return !(bowling_team_title == null || bowling_team_title.equals("")) ? bowling_team_title : "";
    }

    public void setBowling_team_title(String bowling_team_title) {
        this.bowling_team_title = bowling_team_title;
    }

    public Double getCurrentOvers() {
        return !(currentOvers == null || currentOvers.equals("")) ? currentOvers : 0.0;
    }

    public void setCurrentOvers(Double currentOvers) {
        this.currentOvers = currentOvers;
    }

    public CurrentPlayer1 getCurrentPlayer1() {
        return currentPlayer1;
    }

    public void setCurrentPlayer1(CurrentPlayer1 currentPlayer1) {
        this.currentPlayer1 = currentPlayer1;
    }

    public CurrentPlayer2 getCurrentPlayer2() {
        return currentPlayer2;
    }

    public void setCurrentPlayer2(CurrentPlayer2 currentPlayer2) {
        this.currentPlayer2 = currentPlayer2;
    }

    public void setCurrentPlayer(String currentPlayer) {
        this.currentPlayer = currentPlayer;
    }
    /**
     * Null or empty both come back as "", so the current player name is never null.
     */
    public String getCurrentPlayer() {
        return  !(currentPlayer == null || currentPlayer.equals("")) ? currentPlayer : "";
    }
    public Integer getCurrentR() {
        return !(currentR == null || currentR.equals("")) ? currentR : 0;
    }

    public void setCurrentR(Integer currentR) {
        this.currentR = currentR;
    }

    public Integer getCurrentW() {
        return !(currentW == null || currentW.equals("")) ? currentW : 0;
    }

    public void setCurrentW(Integer currentW) {
        this.currentW = currentW;
    }

    /**
     * This returns a primitive int while the field is a boxed Integer, so the null check must run
     * first; unboxing null would throw NullPointerException.
     */
    public int getCurrent_player_ball() {
        return !(current_player_ball == null || current_player_ball.equals("")) ? current_player_ball : 0;
    }

    /**
     * This setter takes int, so it always stores a non-null value and cannot clear the field.
     * setRun_left and setCurrent_player_run work the same way.
     */
    public void setCurrent_player_ball(int current_player_ball) {
        this.current_player_ball = current_player_ball;
    }

    public int getCurrent_player_run() {
        return !(current_player_run == null || current_player_run.equals("")) ? current_player_run : 0;
    }

    public void setCurrent_player_run(int current_player_run) {
        this.current_player_run = current_player_run;
    }

    public String getFull_over() {
        return !(full_over == null || full_over.equals("")) ? full_over : "";
    }

    public void setFull_over(String full_over) {
        this.full_over = full_over;
    }

    /**
     * Unlike full_over, this getter has no default and returns null when the key was absent.
     */
    public String getLast_over() {
        return last_over;
    }

    public void setLast_over(String last_over) {
        this.last_over = last_over;
    }

    /**
     * Only null is replaced here; an empty string passes through unchanged, which gives the same
     * result.
     */
    public String getMatch_date_time() {
        return match_date_time == null ? "" : match_date_time;
    }

    public void setMatch_date_time(String match_date_time) {
        this.match_date_time = match_date_time;
    }

    public Double getRrr() {
        return !(rrr == null || rrr.equals("")) ? rrr : 0.0;
    }

    public void setRrr(Double rrr) {
        this.rrr = rrr;
    }

    /**
     * Runs left fall back to 0 when absent, so a real 0 and a missing key look the same to
     * callers.
     */
    public int getRun_left() {
        return !(run_left == null || run_left.equals("")) ? run_left : 0;
    }

    public void setRun_left(int run_left) {
        this.run_left = run_left;
    }

    public Double getRunsN() {
        return !(runsN == null || runsN.equals("")) ? runsN : 0.0;
    }

    public void setRunsN(Double runsN) {
        this.runsN = runsN;
    }

    /**
     * Null becomes "", so a missing scoreboard team name shows as blank text.
     */
    public String getScoreboardteam1name() {
        return scoreboardteam1name == null ? "" : scoreboardteam1name;
    }

    public void setScoreboardteam1name(String scoreboardteam1name) {
        this.scoreboardteam1name = scoreboardteam1name;
    }

    public String getScoreboardteam2name() {
        return scoreboardteam2name == null ? "" : scoreboardteam2name;
    }

    public void setScoreboardteam2name(String scoreboardteam2name) {
        this.scoreboardteam2name = scoreboardteam2name;
    }

    public Integer getTarget() {
        return !(target == null || target.equals("")) ? target : 0;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    /**
     * The logo URLs have no default, so callers loading an image must handle null.
     */
    public String getTeam1_logo_url() {
        return team1_logo_url;
    }

    public void setTeam1_logo_url(String team1_logo_url) {
        this.team1_logo_url = team1_logo_url;
    }

    /**
     * The team2_ getters check only for null and yield 0.0 or 0 for absent keys, the same outcome
     * as the other numeric getters.
     */
    public Double getTeam2_current_overs() {
        return team2_current_overs == null ? 0.0 : team2_current_overs;
    }

    public void setTeam2_current_overs(Double team2_current_overs) {
        this.team2_current_overs = team2_current_overs;
    }

    public Integer getTeam2_current_r() {
        return team2_current_r == null ? 0 : team2_current_r;
    }

    public void setTeam2_current_r(Integer team2_current_r) {
        this.team2_current_r = team2_current_r;
    }

    public Integer getTeam2_current_w() {
        return team2_current_w == null ? 0 : team2_current_w;
    }

    public void setTeam2_current_w(Integer team2_current_w) {
        this.team2_current_w = team2_current_w;
    }

    public String getTeam2_logo_url() {
        return team2_logo_url;
    }

    public void setTeam2_logo_url(String team2_logo_url) {
        this.team2_logo_url = team2_logo_url;
    }

    public Double getTeam2_run_rate() {
        return team2_run_rate == null ? 0.0 : team2_run_rate;
    }

    public void setTeam2_run_rate(Double team2_run_rate) {
        this.team2_run_rate = team2_run_rate;
    }

    /**
     * The title falls back to "" for null, so it is never null.
     */
    public String getTitle() {
        return !(title == null || title.equals("")) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
