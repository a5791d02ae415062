/*
 * Holds one match row as plain strings: date and time, location, title, and for each of two teams
 * an id, name, logo, coach and description. The fields carry no Gson annotations, so when Gson
 * fills them the JSON keys must equal the field names exactly. Getters return the stored values
 * without defaults.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class ModelRecentMatch {

    /**
     * Kept as a string with no parsing here, so its format is whatever the source supplied.
     */
    public String date_time;
    public String location;
    public String t1_coach;
    public String t1_description;
    /**
     * Team ids are strings, so comparing two ids needs equals(), not ==.
     */
    public String t1_team_id;
    /**
     * The logo is stored as text and is not fetched or checked here.
     */
    public String t1_team_logo;
    public String t1_team_name;
    public String t2_coach;
    public String t2_description;
    public String t2_team_id;
    public String t2_team_logo;
    public String t2_team_name;
    public String title;

    /**
     * No null fallback: a missing value comes back as null.
     */
    public String getDate_time() {
        return this.date_time;
    }

    public String getLocation() {
        return this.location;
    }

    public String getT1_coach() {
        return this.t1_coach;
    }

    public String getT1_description() {
        return this.t1_description;
    }

    public String getT1_team_id() {
        return this.t1_team_id;
    }

    public String getT1_team_logo() {
        return this.t1_team_logo;
    }

    public String getT1_team_name() {
        return this.t1_team_name;
    }

    public String getT2_coach() {
        return this.t2_coach;
    }

    public String getT2_description() {
        return this.t2_description;
    }

    public String getT2_team_id() {
        return this.t2_team_id;
    }

    public String getT2_team_logo() {
        return this.t2_team_logo;
    }

    public String getT2_team_name() {
        return this.t2_team_name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Prefix t1 marks the first team and t2 the second, and the setters for the two sets are
     * independent.
     */
    public void setT1_coach(String t1_coach) {
        this.t1_coach = t1_coach;
    }

    public void setT1_description(String t1_description) {
        this.t1_description = t1_description;
    }

    public void setT1_team_id(String t1_team_id) {
        this.t1_team_id = t1_team_id;
    }

    public void setT1_team_logo(String t1_team_logo) {
        this.t1_team_logo = t1_team_logo;
    }

    public void setT1_team_name(String t1_team_name) {
        this.t1_team_name = t1_team_name;
    }

    public void setT2_coach(String t2_coach) {
        this.t2_coach = t2_coach;
    }

    public void setT2_description(String t2_description) {
        this.t2_description = t2_description;
    }

    public void setT2_team_id(String t2_team_id) {
        this.t2_team_id = t2_team_id;
    }

    public void setT2_team_logo(String t2_team_logo) {
        this.t2_team_logo = t2_team_logo;
    }

    public void setT2_team_name(String t2_team_name) {
        this.t2_team_name = t2_team_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
