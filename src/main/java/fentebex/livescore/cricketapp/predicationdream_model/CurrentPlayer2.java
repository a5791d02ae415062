/*
 * Holds the second batter's line with the same keys and getter defaults as CurrentPlayer1, so both
 * batters parse and display alike. Null fours, runs and sixes read as 0, and a null name reads as
 * "".
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentPlayer2 {

    @Expose
    @SerializedName("balls")
    public Integer balls;
    @Expose
    @SerializedName("four")
    public Integer four;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("run")
    public Integer run;
    @Expose
    @SerializedName("six")
    public Integer six;

    /**
     * The balls getter is the only one without a default; a missing "balls" key comes back as
     * null.
     */
    public Integer getBalls() {
        return this.balls;
    }

    public Integer getFour() {
        Integer four = this.four;
        if (four == null || four.equals("")) {
            return 0;
        }
        return this.four;
    }

    public String getName() {
        String name = this.name;
        if (name == null || name.equals("")) {
            return "";
        }
        return this.name;
    }

    /**
     * A JSON value of null and a missing "run" key both give 0 here.
     */
    public Integer getRun() {
        Integer run = this.run;
        if (run == null || run.equals("")) {
            return 0;
        }
        return this.run;
    }

    public Integer getSix() {
        Integer six = this.six;
        if (six == null || six.equals("")) {
            return 0;
        }
        return this.six;
    }

    /**
     * The setters store whatever they are given, null included; the defaults apply only on the way
     * out through the getters.
     */
    public void setBalls(Integer balls) {
        this.balls = balls;
    }

    public void setFour(Integer four) {
        this.four = four;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public void setSix(Integer six) {
        this.six = six;
    }
}
