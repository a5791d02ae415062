package fentebex.livescore.cricketapp.predicationdream_model;

import e.d.g.z.a;
import e.d.g.z.c_2;

import java.util.List;

/**
 * The lists start as null and the getters return them unchanged. Callers must null-check them
 * before iterating or taking a size.
 */
public class Team1 {

    @a
    @c_2("bat_team")
    public String bat_team = null;
    @a
    @c_2("batting")
    public List<Batting> batting = null;
    @a
    @c_2("bowl_team")
    public String bowl_team = null;
    @a
    @c_2("bowling")
    public List<Bowling> bowling = null;
    @a
    @c_2("commentary")
    public List<Commentary> commentary = null;

    public String getBat_team() {
        return bat_team;
    }

    public void setBat_team(String bat_team) {
        this.bat_team = bat_team;
    }

    public List<Batting> getBatting() {
        return batting;
    }

    public void setBatting(List<Batting> batting) {
        this.batting = batting;
    }

    public String getBowl_team() {
        return bowl_team;
    }

    public void setBowl_team(String bowl_team) {
        this.bowl_team = bowl_team;
    }

    public List<Bowling> getBowling() {
        return bowling;
    }

    public void setBowling(List<Bowling> bowling) {
        this.bowling = bowling;
    }

    public List<Commentary> getCommentary() {
        return commentary;
    }

    public void setCommentary(List<Commentary> commentary) {
        this.commentary = commentary;
    }

}
