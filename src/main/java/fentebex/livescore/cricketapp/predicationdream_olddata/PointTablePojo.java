/*
 * Holds one row of a points table. All six values, counts and net rate included, are stored as
 * strings with no parsing or checks, so sorting by them compares text: "10" sorts before "9".
 * Fields and setters are both public, so any caller can change a row after it is built.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata;

public class PointTablePojo {
    public String team_n, won, loss, match, points, nt_rate;

    /**
     * Stores each argument exactly as given; null values are kept as null.
     */
    public PointTablePojo(final String team_n, final String won, final String loss, final String match, final String points, final String nt_rate) {
        this.team_n = team_n;
        this.won = won;
        this.loss = loss;
        this.match = match;
        this.points = points;
        this.nt_rate = nt_rate;
    }

    public String getLoss() {
        return loss;
    }

    public String getMatch() {
        return match;
    }

    public String getNt_rate() {
        return nt_rate;
    }

    public String getPoints() {
        return points;
    }

    public String getTeam_n() {
        return team_n;
    }

    public String getWon() {
        return won;
    }

    public void setLoss(final String loss) {
        this.loss = loss;
    }

    public void setMatch(final String match) {
        this.match = match;
    }

    public void setNt_rate(final String nt_rate) {
        this.nt_rate = nt_rate;
    }

    public void setPoints(final String points) {
        this.points = points;
    }

    public void setTeam_n(final String team_n) {
        this.team_n = team_n;
    }

    public void setWon(final String won) {
        this.won = won;
    }
}
