/*
 * Gson model pairing a display title with a CurrentOver object read from the current_over key.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamField {

    @Expose
    @SerializedName("current_over")
    public CurrentOver currentOver;
    @Expose
    @SerializedName("title")
    public String title;

    public CurrentOver getCurrentOver() {
        return currentOver;
    }

    public void setCurrentOver(CurrentOver currentOver) {
        this.currentOver = currentOver;
    }

    /**
     * Null or empty titles return "", while getCurrentOver gives back null when the key was
     * absent.
     */
    public String getTitle() {
        return !(title == null || title.equals("")) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
