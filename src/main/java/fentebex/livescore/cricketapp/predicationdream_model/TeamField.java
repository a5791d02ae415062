package fentebex.livescore.cricketapp.predicationdream_model;

import e.d.g.z.a;
import e.d.g.z.c_2;

/**
 * The title falls back to "" for null or empty, but currentOver is returned as stored and may be
 * null.
 */
public class TeamField {

    @a
    @c_2("current_over")
    public CurrentOver currentOver;
    @a
    @c_2("title")
    public String title;

    public CurrentOver getCurrentOver() {
        return currentOver;
    }

    public void setCurrentOver(CurrentOver currentOver) {
        this.currentOver = currentOver;
    }

    public String getTitle() {
        return !(title == null || title.equals("")) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
