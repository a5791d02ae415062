/*
 * Plain holder for one session entry made of nine strings, with no Gson annotations and no
 * defaults: every getter returns the field exactly as set, null included. All values stay text, so
 * any arithmetic needs parsing by the caller.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class SessionData  {

    public String created;
    public String highest;
    public String id;
    public String lowest;
    public String open;
    public String overs;
    public String pass;
    public String team;
    public String updated;

    /**
     * The parameters come in a different order from the field declarations: id, team, overs, pass,
     * open, highest, lowest, updated, created. Every one is a String, so swapping two arguments
     * compiles without error and stores the values in the wrong fields.
     */
    public SessionData(String id, String team, String overs, String pass, String open, String highest, String lowest, String updated, String created) {
        this.id = id;
        this.team = team;
        this.overs = overs;
        this.pass = pass;
        this.open = open;
        this.highest = highest;
        this.lowest = lowest;
        this.updated = updated;
        this.created = created;
    }

    public String getCreated() {
        return this.created;
    }

    public String getHighest() {
        return this.highest;
    }

    public String getId() {
        return this.id;
    }

    public String getLowest() {
        return this.lowest;
    }

    public String getOpen() {
        return this.open;
    }

    public String getOvers() {
        return this.overs;
    }

    public String getPass() {
        return this.pass;
    }

    public String getTeam() {
        return this.team;
    }

    public String getUpdated() {
        return this.updated;
    }

    public void setOpen(String str) {
        this.open = str;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
