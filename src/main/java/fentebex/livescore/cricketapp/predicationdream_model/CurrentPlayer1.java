/*
 * Holds one batter's line from a JSON payload, which Gson maps through the serialized key names
 * onto the name, run, ball, four and six fields. The getters for fours, runs, sixes and name turn
 * null into 0 or "", so a screen can show them without null checks. Because the fields are public,
 * reading them directly skips those defaults.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentPlayer1 {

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
     * No fallback here: when the "balls" key is absent this returns null, and unboxing it into an
     * int would throw a NullPointerException.
     */
    public Integer getBalls() {
        return this.balls;
    }

    /**
     * Null gives 0, so a payload without a "four" key and one with "four": 0 read the same.
     */
    public Integer getFour() {
        Integer four = this.four;
        if (four == null || four.equals("")) {
            return 0;
        }
        return this.four;
    }

    /**
     * Null or empty both come back as "", so callers can test for absence with isEmpty() alone.
     */
    public String getName() {
        String name = this.name;
        if (name == null || name.equals("")) {
            return "";
        }
        return this.name;
    }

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
