/*
 * Holds one finished match as Gson reads it from JSON, with each side's score in a
 * RecentMatchTeam1 and a RecentMatchTeam2. Both of those also implement Serializable, so a whole
 * match can go through Java serialization. Matches sort by their raw date_time text, and a static
 * helper converts such a date string from one pattern to another.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecentMatchModel implements Serializable, Comparable<RecentMatchModel> {

    @Expose
    @SerializedName("date_time")
    public String dateTime;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("match_details")
    public String match_details;
    @Expose
    @SerializedName("team_1")
    public RecentMatchTeam1 team1;
    @Expose
    @SerializedName("team_2")
    public RecentMatchTeam2 team2;
    public String RecentMatchId;
    @Expose
    @SerializedName("title")
    public String title;

    @Override
    public int compareTo(RecentMatchModel o) {
        // Date strings are compared as plain text, so the order is by time only if the format puts
        // larger units first at fixed width. If either value is null, the two matches count as
        // equal.
        if (getDateTime() != null && o.getDateTime() != null) {
            return getDateTime().compareTo(o.getDateTime());
        }
        return 0;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMatch_details() {
        return match_details;
    }

    public void setMatch_details(String match_details) {
        this.match_details = match_details;
    }

    public String getRecentMatchId() {
        return RecentMatchId;
    }

    public void setRecentMatchId(String RecentMatchId) {
        this.RecentMatchId = RecentMatchId;
    }

    public RecentMatchTeam1 getTeam1() {
        return team1;
    }

    public void setTeam1(RecentMatchTeam1 team1) {
        this.team1 = team1;
    }

    public RecentMatchTeam2 getTeam2() {
        return team2;
    }

    public void setTeam2(RecentMatchTeam2 team2) {
        this.team2 = team2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        SimpleDateFormat df = new SimpleDateFormat(inputFormat, Locale.getDefault());
        String outputDate = "";
        Date date = null;
        try {
            // Input that does not fit inputFormat is caught below, and the method then returns the
            // empty string. An invalid pattern throws IllegalArgumentException from the
            // constructor, which is not caught.
            date = df.parse(inputDate);
            SimpleDateFormat df2 = new SimpleDateFormat(outputFormat, Locale.getDefault());
            outputDate = df2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }
}
