/*
 * Batting holds one batsman's row, filled by Gson from JSON keys such as "4s" and "sr". Most
 * getters stand in a default when a value is absent: 0 for counts, "" for text and "--" for the
 * name. getSr rounds the strike rate to a whole number. getBattingTeamId, setBattingTeamId and the
 * setters return or store values unchanged.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class Batting {


    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("run")
    public Integer run;
    @Expose
    @SerializedName("balls")
    public Integer balls;
    @Expose
    @SerializedName("4s")
    public Integer _4s;
    @Expose
    @SerializedName("6s")
    public Integer _6s;
    @Expose
    @SerializedName("sr")
    public Double sr;
    /**
     * Carries no Gson annotations; a Gson built with excludeFieldsWithoutExposeAnnotation skips
     * it, and then only the setter fills it.
     */
    public String battingTeamId;
    @Expose
    @SerializedName("details")
    public String details;
    @Expose
    @SerializedName("isstrike")
    public String isstrike;
    @Expose
    @SerializedName("isplaying")
    public String isplaying;

    public Integer getBalls() {
        // An Integer never equals a String, so only the null test decides here; null gives 0.
        if (balls != null && !balls.equals(""))
            return balls;
        else return 0;
    }


    public String getBattingTeamId() {
        return battingTeamId;
    }

    public void setBattingTeamId(String battingTeamId) {
        this.battingTeamId = battingTeamId;
    }

    public String getIsplaying() {
        if (isplaying != null && !isplaying.equals(""))
            return isplaying;
        else return "";
    }

    public void setIsplaying(String isplaying) {
        this.isplaying = isplaying;
    }

    public Integer get4s() {
        if (_4s != null && !_4s.equals("")) {
            return _4s;
        } else return 0;
    }

    public void set4s(Integer _4s) {
        this._4s = _4s;
    }

    public Integer get6s() {
        if (_6s != null && !_6s.equals("")) {
            return _6s;
        } else return 0;
    }

    public void set6s(Integer _6s) {
        this._6s = _6s;
    }

    public void setBalls(Integer balls) {
        this.balls = balls;
    }

    public String getIsstrike() {
        if (isstrike != null && !isstrike.equals("")) {
            return isstrike;
        } else return "";
    }

    public void setIsstrike(String isstrike) {
        this.isstrike = isstrike;
    }

    public String getDetails() {
        if (details != null && !details.equals("")) {
            return details;
        } else return "";
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getName() {
        if (name != null && !name.equals("")) {
            // Unlike the other text getters, an absent name becomes "--" instead of "".
            return name;
        } else return "--";
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRun() {
        if (run != null && !run.equals("")) {
            return run;
        } else return 0;


    }

    public void setRun(Integer run) {
        this.run = run;
    }


    /**
     * DecimalFormat("#") keeps no decimals and rounds half-even before the text is parsed back.
     * For example, 133.33 gives 133, 127.5 gives 128 and 132.5 gives 132. Null gives 0, and each
     * call writes a log line.
     */
    public int getSr() {
        if (sr != null && !sr.equals("")) {
            DecimalFormat df = new DecimalFormat("#");
            int sc = Double.valueOf(df.format(sr)).intValue();
            Log.i("strike",String.valueOf(sc));
        return sc;} else return 0;
    }

    public void setSr(Double sr) {
        this.sr = sr;
    }

}
