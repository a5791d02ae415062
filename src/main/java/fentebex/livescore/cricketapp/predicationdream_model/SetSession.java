/*
 * Holds a favourite team name plus five whole-number figures, stored as boxed Integer fields but
 * read and written through int getters and setters. The getters turn a missing value into 0 or
 * "--". An instance from the no-argument constructor therefore reads as all zeros with a "--"
 * team.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class SetSession {

    public String favoriteteam;
    public Integer marketrate1;
    public Integer marketrate2;
    public Integer session1;
    public Integer session2;
    public Integer sessionovers;

    /**
     * Leaves every field null; the getters supply the defaults.
     */
    public SetSession() {
    }

    public SetSession(String favoriteteam, int marketrate1, int marketrate2, int session1, int session2, int sessionovers) {
        this.favoriteteam = favoriteteam;
        this.marketrate1 = marketrate1;
        this.marketrate2 = marketrate2;
        this.session1 = session1;
        this.session2 = session2;
        this.sessionovers = sessionovers;
    }

    public String getFavoriteteam() {
        return (favoriteteam == null || favoriteteam.equals("")) ? "--" : favoriteteam;
    }

    /**
     * An Integer never equals a String, so only null maps to 0 before the value is unboxed to int.
     * Without the null check, unboxing would throw NullPointerException.
     */
    public int getMarketrate1() {
        return (marketrate1 == null || marketrate1.equals("")) ? 0 : marketrate1;
    }

    public int getMarketrate2() {
        return (marketrate2 == null || marketrate2.equals("")) ? 0 : marketrate2;
    }

    public int getSession1() {
        return (session1 == null || session1.equals("")) ? 0 : session1;
    }

    public int getSession2() {
        return (session2 == null || session2.equals("")) ? 0 : session2;
    }

    public int getSessionovers() {
        return (sessionovers == null || sessionovers.equals("")) ? 0 : sessionovers;
    }

    public void setFavoriteteam(String favoriteteam) {
        this.favoriteteam = favoriteteam;
    }

    /**
     * The setters take int, so once a field is set it cannot be returned to null through them.
     */
    public void setMarketrate1(int marketrate1) {
        this.marketrate1 = marketrate1;
    }

    public void setMarketrate2(int marketrate2) {
        this.marketrate2 = marketrate2;
    }

    public void setSession1(int session1) {
        this.session1 = session1;
    }

    public void setSession2(int session2) {
        this.session2 = session2;
    }

    public void setSessionovers(int sessionovers) {
        this.sessionovers = sessionovers;
    }

}
