/*
 * Holds one ball-by-ball row as ten strings, all set through a single positional constructor.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

public class Ball_By_Ball_Model {
    /**
     * The fields are public, so direct writes and the setters change the same state.
     */
    public String over,score,session_1,session_2,rate_1,rate_2,favorite_team,created,wicket,ballscore;

    /**
     * The only constructor takes all ten values, and they are all Strings; passing them in the
     * wrong order still compiles and silently mixes up fields such as rate_1 and rate_2.
     */
    public Ball_By_Ball_Model(String over, String score, String session_1, String session_2, String rate_1, String rate_2, String favorite_team, String created, String wicket, String ballscore) {
        this.over = over;
        this.score = score;
        this.session_1 = session_1;
        this.session_2 = session_2;
        this.rate_1 = rate_1;
        this.rate_2 = rate_2;
        this.favorite_team = favorite_team;
        this.created = created;
        this.wicket = wicket;
        this.ballscore = ballscore;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSession_1() {
        return session_1;
    }

    public void setSession_1(String session_1) {
        this.session_1 = session_1;
    }

    public String getSession_2() {
        return session_2;
    }

    public void setSession_2(String session_2) {
        this.session_2 = session_2;
    }

    public String getRate_1() {
        return rate_1;
    }

    public void setRate_1(String rate_1) {
        this.rate_1 = rate_1;
    }

    public String getRate_2() {
        return rate_2;
    }

    public void setRate_2(String rate_2) {
        this.rate_2 = rate_2;
    }

    public String getFavorite_team() {
        return favorite_team;
    }

    public void setFavorite_team(String favorite_team) {
        this.favorite_team = favorite_team;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public String getBallscore() {
        return ballscore;
    }

    public void setBallscore(String ballscore) {
        this.ballscore = ballscore;
    }
}
