/*
 * Holds the score snapshot from a JSON payload: a favourite label, two market rates and two nested
 * objects read from the "team_bet" and "team_field" keys. The string and rate getters replace null
 * with "" or 0.0. The nested objects are returned as stored, so they can be null when their keys
 * are missing.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentScore {

    @Expose
    @SerializedName("favourite")
    public String favourite;
    @Expose
    @SerializedName("market_rate_1")
    public Double market_rate_1;
    @Expose
    @SerializedName("market_rate_2")
    public Double market_rate_2;
    @Expose
    @SerializedName("team_bet")
    public TeamBet teamBet;
    @Expose
    @SerializedName("team_field")
    public TeamField teamField;

    public String getFavourite() {
        String favourite = this.favourite;
        if (favourite == null || favourite.equals("")) {
            return "";
        }
        return this.favourite;
    }

    /**
     * A null rate becomes 0.0, so a missing rate cannot be told apart from a real zero through
     * this getter.
     */
    public Double getMarket_rate_1() {
        Double market_rate_1 = this.market_rate_1;
        if (market_rate_1 == null || market_rate_1.equals("")) {
            return Double.valueOf(0.0d);
        }
        return this.market_rate_1;
    }

    public Double getMarket_rate_2() {
        Double market_rate_2 = this.market_rate_2;
        if (market_rate_2 == null || market_rate_2.equals("")) {
            return Double.valueOf(0.0d);
        }
        return this.market_rate_2;
    }

    /**
     * No default: this is null when "team_bet" is absent, so callers must check it before reading
     * through it.
     */
    public TeamBet getTeamBet() {
        return this.teamBet;
    }

    /**
     * Same as getTeamBet, this is null when the "team_field" key is missing.
     */
    public TeamField getTeamField() {
        return this.teamField;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    /**
     * Storing null is allowed, and the getter then reports 0.0.
     */
    public void setMarket_rate_1(Double market_rate_1) {
        this.market_rate_1 = market_rate_1;
    }

    public void setMarket_rate_2(Double market_rate_2) {
        this.market_rate_2 = market_rate_2;
    }

    public void setTeamBet(TeamBet teamBet) {
        this.teamBet = teamBet;
    }

    public void setTeamField(TeamField teamField) {
        this.teamField = teamField;
    }
}
