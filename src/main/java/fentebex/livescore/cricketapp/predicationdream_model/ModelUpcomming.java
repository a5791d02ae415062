/*
 * Holds one fixture as plain strings: date, time, location, match label, and a name and logo URL
 * for each of the two teams. The fields have no annotations, so any JSON mapping relies on keys
 * that match the field names, and getters return null for anything unset.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class ModelUpcomming {

    /**
     * The date and match_time are held in separate fields and are never combined or parsed here.
     */
    public String date;
    public String location;
    public String match;
    public String match_time;
    /**
     * The URL is kept as raw text; nothing in this class checks or loads it.
     */
    public String team1logourl;
    public String team1name;
    public String team2logourl;
    public String team2name;

    public String getDate() {
        return this.date;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMatch() {
        return this.match;
    }

    public String getMatch_time() {
        return this.match_time;
    }

    public String getTeam1logourl() {
        return this.team1logourl;
    }

    public String getTeam1name() {
        return this.team1name;
    }

    public String getTeam2logourl() {
        return this.team2logourl;
    }

    public String getTeam2name() {
        return this.team2name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setTeam1logourl(String team1logourl) {
        this.team1logourl = team1logourl;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public void setTeam2logourl(String team2logourl) {
        this.team2logourl = team2logourl;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }
}
