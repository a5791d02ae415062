package fentebex.livescore.cricketapp.predicationdream_model;

import e.d.g.z.a;
import e.d.g.z.c_2;

/**
 * The getters return fields as stored, so a missing message or url comes back as null, not "".
 */
public class Popup {

    @a
    @c_2("display_msg")
    public String display_msg;
    @a
    @c_2("message")
    public String message;
    @a
    @c_2("url")
    public String url;

    public String getDisplay_msg() {
        return this.display_msg;
    }

    public String getMessage() {
        return this.message;
    }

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
