/*
 * Holds a popup payload of a display message, a message and a URL, each read by Gson from its key.
 * The getters return the raw values, so any of them is null when its key is missing.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popup {

    /**
     * Mapped from "display_msg"; this field and message are separate values and are not merged
     * here.
     */
    @Expose
    @SerializedName("display_msg")
    public String display_msg;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("url")
    public String url;

    public String getDisplay_msg() {
        return this.display_msg;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The URL is returned as text and is not checked here.
     */
    public String getUrl() {
        return this.url;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
