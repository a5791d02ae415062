/*
 * Holds the live player figures for a match: two batters, each with name, runs, balls and strike
 * rate, and one bowler with name, overs, runs, wickets and economy rate. An instance is filled
 * either by Gson or by the thirteen-argument constructor. Counter getters return primitive ints
 * with 0 for null, and the counter setters take ints and box them, so a counter can go back to
 * null only by writing the public field directly.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the three rate fields carry annotations. Gson fills the names and counters below from the
 * JSON keys of the same name. The getters turn null into 0, 0.0 or "", so an unset value and a
 * zero look the same.
 */
public class PlayerDetails {

    /**
     * Read from the JSON key "batting_player1_strike_rate", not from the field name; the value is
     * stored as sent and not computed from runs and balls.
     */
    @Expose
    @SerializedName("batting_player1_strike_rate")
    public Double player1_strike_rate;
    @Expose
    @SerializedName("batting_player2_strike_rate")
    public Double player2_strike_rate;
    /**
     * Read from "bowling_economy_rate"; the bowler's runs and overs are not used to derive it
     * here.
     */
    @Expose
    @SerializedName("bowling_economy_rate")
    public Double economy_rate;
    /**
     * These fields have no annotations, so they are matched to JSON keys spelled exactly like the
     * field names.
     */
    public String batting_player1_name;
    public Integer batting_player1_balls;
    public Integer batting_player1_run;
    public String batting_player2_name;
    public Integer batting_player2_balls;
    public Integer batting_player2_run;
    public String bowling_player_name;
    /**
     * Overs are kept as text, so any format the source sends passes through unchanged.
     */
    public String bowling_player_over;
    public Integer bowlingplayerrun;
    public Integer bowlingplayerwicket;

    /**
     * All fields start as null, so every getter returns 0, 0.0 or "" until something is set.
     */
    public PlayerDetails() {
    }

    /**
     * The parameter order differs from the field order: names and overs first, then the six
     * counts, then the three rates. Several neighbouring parameters are int, so swapping two
     * compiles silently. For example, new
     * PlayerDetails("A","B","C","3",12,18,9,7,20,1,null,null,null) gives batter one 12 balls and
     * 18 runs.
     */
    public PlayerDetails(String batting_player1_name, String batting_player2_name, String bowling_player_name, String bowling_player_over, int batting_player1_balls, int batting_player1_run, int batting_player2_balls, int batting_player2_run, int bowlingplayerrun, int bowlingplayerwicket, Double player1_strike_rate, Double player2_strike_rate, Double economy_rate) {
        this.batting_player1_name = batting_player1_name;
        this.batting_player2_name = batting_player2_name;
        this.bowling_player_name = bowling_player_name;
        this.bowling_player_over = bowling_player_over;
        // Boxing the primitive arguments means the six counters are never null after this
        // constructor, while the three rates can still be null.
        this.batting_player1_balls = Integer.valueOf(batting_player1_balls);
        this.batting_player1_run = Integer.valueOf(batting_player1_run);
        this.batting_player2_balls = Integer.valueOf(batting_player2_balls);
        this.batting_player2_run = Integer.valueOf(batting_player2_run);
        this.bowlingplayerrun = Integer.valueOf(bowlingplayerrun);
        this.bowlingplayerwicket = Integer.valueOf(bowlingplayerwicket);
        this.player1_strike_rate = player1_strike_rate;
        this.player2_strike_rate = player2_strike_rate;
        this.economy_rate = economy_rate;
    }

    /**
     * Returns an int, so the null check is what prevents an unboxing NullPointerException when the
     * key was missing.
     */
    public int getBatting_player1_balls() {
        Integer batting_player1_balls = this.batting_player1_balls;
        if (batting_player1_balls == null || batting_player1_balls.equals("")) {
            return 0;
        }
        return this.batting_player1_balls.intValue();
    }

    public String getBatting_player1_name() {
        String batting_player1_name = this.batting_player1_name;
        if (batting_player1_name == null || batting_player1_name.equals("")) {
            return "";
        }
        return this.batting_player1_name;
    }

    public int getBatting_player1_run() {
        Integer batting_player1_run = this.batting_player1_run;
        if (batting_player1_run == null || batting_player1_run.equals("")) {
            return 0;
        }
        return this.batting_player1_run.intValue();
    }

    public int getBatting_player2_balls() {
        Integer batting_player2_balls = this.batting_player2_balls;
        if (batting_player2_balls == null || batting_player2_balls.equals("")) {
            return 0;
        }
        return this.batting_player2_balls.intValue();
    }

    public String getBatting_player2_name() {
        String batting_player2_name = this.batting_player2_name;
        if (batting_player2_name == null || batting_player2_name.equals("")) {
            return "";
        }
        return this.batting_player2_name;
    }

    public int getBatting_player2_run() {
        Integer batting_player2_run = this.batting_player2_run;
        if (batting_player2_run == null || batting_player2_run.equals("")) {
            return 0;
        }
        return this.batting_player2_run.intValue();
    }

    public String getBowling_player_name() {
        String bowling_player_name = this.bowling_player_name;
        if (bowling_player_name == null || bowling_player_name.equals("")) {
            return "";
        }
        return this.bowling_player_name;
    }

    /**
     * Null or empty overs give "", so callers cannot tell "not sent" from a blank value.
     */
    public String getBowling_player_over() {
        String bowling_player_over = this.bowling_player_over;
        if (bowling_player_over == null || bowling_player_over.equals("")) {
            return "";
        }
        return this.bowling_player_over;
    }

    public int getBowlingplayerrun() {
        Integer bowlingplayerrun = this.bowlingplayerrun;
        if (bowlingplayerrun == null || bowlingplayerrun.equals("")) {
            return 0;
        }
        return this.bowlingplayerrun.intValue();
    }

    /**
     * A null wicket count is reported as 0 wickets.
     */
    public int getBowlingplayerwicket() {
        Integer bowlingplayerwicket = this.bowlingplayerwicket;
        if (bowlingplayerwicket == null || bowlingplayerwicket.equals("")) {
            return 0;
        }
        return this.bowlingplayerwicket.intValue();
    }

    /**
     * Null becomes 0.0, so a bowler with no economy figure shows the same as one with 0.0.
     */
    public Double getEconomy_rate() {
        Double economy_rate = this.economy_rate;
        if (economy_rate == null || economy_rate.equals("")) {
            return Double.valueOf(0.0d);
        }
        return this.economy_rate;
    }

    /**
     * Like the economy getter, this maps null to 0.0.
     */
    public Double getPlayer1_strike_rate() {
        Double player1_strike_rate = this.player1_strike_rate;
        if (player1_strike_rate == null || player1_strike_rate.equals("")) {
            return Double.valueOf(0.0d);
        }
        return this.player1_strike_rate;
    }

    public Double getPlayer2_strike_rate() {
        Double player2_strike_rate = this.player2_strike_rate;
        if (player2_strike_rate == null || player2_strike_rate.equals("")) {
            return Double.valueOf(0.0d);
        }
        return this.player2_strike_rate;
    }

    /**
     * Takes an int, so this setter cannot store null; only a direct field write can.
     */
    public void setBatting_player1_balls(int batting_player1_balls) {
        this.batting_player1_balls = Integer.valueOf(batting_player1_balls);
    }

    public void setBatting_player1_name(String batting_player1_name) {
        this.batting_player1_name = batting_player1_name;
    }

    public void setBatting_player1_run(int batting_player1_run) {
        this.batting_player1_run = Integer.valueOf(batting_player1_run);
    }

    public void setBatting_player2_balls(int batting_player2_balls) {
        this.batting_player2_balls = Integer.valueOf(batting_player2_balls);
    }

    public void setBatting_player2_name(String batting_player2_name) {
        this.batting_player2_name = batting_player2_name;
    }

    public void setBatting_player2_run(int batting_player2_run) {
        this.batting_player2_run = Integer.valueOf(batting_player2_run);
    }

    public void setBowling_player_name(String bowling_player_name) {
        this.bowling_player_name = bowling_player_name;
    }

    public void setBowling_player_over(String bowling_player_over) {
        this.bowling_player_over = bowling_player_over;
    }

    public void setBowlingplayerrun(int bowlingplayerrun) {
        this.bowlingplayerrun = Integer.valueOf(bowlingplayerrun);
    }

    public void setBowlingplayerwicket(int bowlingplayerwicket) {
        this.bowlingplayerwicket = Integer.valueOf(bowlingplayerwicket);
    }

    /**
     * Takes a boxed Double, so null is accepted here and read back as 0.0.
     */
    public void setEconomy_rate(Double economy_rate) {
        this.economy_rate = economy_rate;
    }

    public void setPlayer1_strike_rate(Double player1_strike_rate) {
        this.player1_strike_rate = player1_strike_rate;
    }

    public void setPlayer2_strike_rate(Double player2_strike_rate) {
        this.player2_strike_rate = player2_strike_rate;
    }
}
