package fentebex.livescore.cricketapp.predicationdream_model;

import e.d.g.z.a;
import e.d.g.z.c_2;

/**
 * The getters have no fallback. matchId may be null, and unboxing it to int then throws
 * NullPointerException.
 */
public class ModelMatchDetail {

    @a
    @c_2("match_id")
    public Integer matchId;
    @a
    @c_2("team_1")
    public Team1 team1;
    @a
    @c_2("team_2")
    public Team2 team2;
    @a
    @c_2("title")
    public String title;

    public Integer getMatchId() {
        return this.matchId;
    }

    public Team1 getTeam1() {
        return this.team1;
    }

    public Team2 getTeam2() {
        return this.team2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setTeam1(Team1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(Team2 team2) {
        this.team2 = team2;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
