/*
 * Holds one standings row in which every value, counts and net run rate included, is a String.
 * Instances are built through a twelve-argument constructor, since the class declares no
 * no-argument one; getters and setters simply read and replace the stored text.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class PointTableModel {

    /**
     * The created and updated stamps are kept as text and are not parsed.
     */
    public String created;
    public String id;
    /**
     * The counts are strings, so compared as text "10" sorts before "8"; numeric ordering needs
     * parsing first.
     */
    public String lost;
    public String match;
    public String nr;
    /**
     * Net run rate is kept as text, and so is its sign, for example "-0.350".
     */
    public String nrr;
    public String point_table_title;
    public String pts;
    public String team_name;
    public String tied;
    public String updated;
    public String won;

    /**
     * All twelve parameters are String and their order (id, team_name, match, won, lost, tied, nr,
     * pts, nrr, title, updated, created) differs from the field order, so swapped arguments
     * compile without error.
     */
    public PointTableModel(String id, String team_name, String match, String won, String lost, String tied, String nr, String pts, String nrr, String point_table_title, String updated, String created) {
        this.id = id;
        this.team_name = team_name;
        this.match = match;
        this.won = won;
        this.lost = lost;
        this.tied = tied;
        this.nr = nr;
        this.pts = pts;
        this.nrr = nrr;
        this.point_table_title = point_table_title;
        this.updated = updated;
        this.created = created;
    }

    /**
     * Getters return the stored text as is; there are no defaults for null.
     */
    public String getCreated() {
        return this.created;
    }

    public String getId() {
        return this.id;
    }

    public String getLost() {
        return this.lost;
    }

    public String getMatch() {
        return this.match;
    }

    public String getNr() {
        return this.nr;
    }

    public String getNrr() {
        return this.nrr;
    }

    public String getPoint_table_title() {
        return this.point_table_title;
    }

    public String getPts() {
        return this.pts;
    }

    public String getTeam_name() {
        return this.team_name;
    }

    public String getTied() {
        return this.tied;
    }

    public String getUpdated() {
        return this.updated;
    }

    public String getWon() {
        return this.won;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    public void setPoint_table_title(String point_table_title) {
        this.point_table_title = point_table_title;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
