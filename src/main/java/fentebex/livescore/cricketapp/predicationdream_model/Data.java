/*
 * Serves as the top-level body of a match payload. It gathers the commentary list, the current
 * score, player details, a popup and several text fields, each read by Gson from its serialized
 * key. The text getters return "" in place of null, while the list and object getters hand back
 * whatever was parsed, null included.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Starts as null and stays null when the "commentery" key is absent, so getCommentery can
     * return null rather than an empty list.
     */
    @Expose
    @SerializedName("commentery")
    public List<Commentery> commentery = null;
    @Expose
    @SerializedName("current_score")
    public CurrentScore currentScore;
    @Expose
    @SerializedName("other_description")
    public String other_description;
    @Expose
    @SerializedName("other_description_short_name")
    public String other_description_short_name;
    @Expose
    @SerializedName("playerDetails")
    public PlayerDetails playerDetails;
    /**
     * The JSON key is "popup2" while the field is named popup; the annotation decides which key is
     * read.
     */
    @Expose
    @SerializedName("popup2")
    public Popup popup;
    /**
     * Its getter and setter are spelled getshort_command and setshort_command with a lower-case s,
     * and callers must use those exact names.
     */
    @Expose
    @SerializedName("short_command")
    public String short_command;
    @Expose
    @SerializedName("title")
    public String title;

    public List<Commentery> getCommentery() {
        return this.commentery;
    }

    /**
     * Null when "current_score" is missing, so reading through it needs a null check first.
     */
    public CurrentScore getCurrentScore() {
        return this.currentScore;
    }

    /**
     * Null or empty both give "", so "" is the single value that means no description.
     */
    public String getOther_description() {
        String other_description = this.other_description;
        if (other_description == null || other_description.equals("")) {
            return "";
        }
        return this.other_description;
    }

    public String getOther_description_short_name() {
        String other_description_short_name = this.other_description_short_name;
        if (other_description_short_name == null || other_description_short_name.equals("")) {
            return "";
        }
        return this.other_description_short_name;
    }

    public PlayerDetails getPlayerDetails() {
        return this.playerDetails;
    }

    /**
     * Returns the object parsed from "popup2", or null when that key was not sent.
     */
    public Popup getPopup() {
        return this.popup;
    }

    public String getTitle() {
        String title = this.title;
        if (title == null || title.equals("")) {
            return "";
        }
        return this.title;
    }

    /**
     * Follows the same rule as the other text getters: null becomes "".
     */
    public String getshort_command() {
        String short_command = this.short_command;
        if (short_command == null || short_command.equals("")) {
            return "";
        }
        return this.short_command;
    }

    public void setCommentery(List<Commentery> commentery) {
        this.commentery = commentery;
    }

    public void setCurrentScore(CurrentScore currentScore) {
        this.currentScore = currentScore;
    }

    public void setOther_description(String other_description) {
        this.other_description = other_description;
    }

    public void setOther_description_short_name(String other_description_short_name) {
        this.other_description_short_name = other_description_short_name;
    }

    public void setPlayerDetails(PlayerDetails playerDetails) {
        this.playerDetails = playerDetails;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setshort_command(String short_command) {
        this.short_command = short_command;
    }
}
