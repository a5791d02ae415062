/*
 * Holds the two playing elevens of a match. Both sides use the same inner type, CurrentMatchTeam1,
 * which keeps a team name and eleven player names, each in its own string field mapped from a JSON
 * key. No getter in this file supplies a default, so any key the payload leaves out reads back as
 * null.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCurrentMatchData {

    @Expose
    @SerializedName("team1")
    public CurrentMatchTeam1 team1;
    /**
     * team2 has the same type as team1, so both sides are read from identical key sets.
     */
    @Expose
    @SerializedName("team2")
    public CurrentMatchTeam1 team2;

    public CurrentMatchTeam1 getTeam1() {
        return this.team1;
    }

    public CurrentMatchTeam1 getTeam2() {
        return this.team2;
    }

    public void setTeam1(CurrentMatchTeam1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(CurrentMatchTeam1 team2) {
        this.team2 = team2;
    }

    /**
     * This is a non-static inner class, so code outside this class creates an instance through an
     * enclosing object, for example data.new CurrentMatchTeam1().
     */
    public class CurrentMatchTeam1 {

        /**
         * The eleven players sit in separate fields named player1 to player11 rather than in a
         * list. Fields are listed in text order (player1, player10, player11, player2, and so on),
         * but each field is matched by its own key, so that order has no effect.
         */
        @Expose
        @SerializedName("player1")
        public String player1;
        @Expose
        @SerializedName("player10")
        public String player10;
        @Expose
        @SerializedName("player11")
        public String player11;
        @Expose
        @SerializedName("player2")
        public String player2;
        @Expose
        @SerializedName("player3")
        public String player3;
        @Expose
        @SerializedName("player4")
        public String player4;
        @Expose
        @SerializedName("player5")
        public String player5;
        @Expose
        @SerializedName("player6")
        public String player6;
        @Expose
        @SerializedName("player7")
        public String player7;
        @Expose
        @SerializedName("player8")
        public String player8;
        @Expose
        @SerializedName("player9")
        public String player9;
        /**
         * The field is named teamName but is read from the "team_name" key.
         */
        @Expose
        @SerializedName("team_name")
        public String teamName;

        /**
         * An empty constructor; every field starts as null until Gson or a setter fills it.
         */
        public CurrentMatchTeam1() {
        }

        /**
         * Returns the raw field, which is null when "player1" was not in the payload.
         */
        public String getPlayer1() {
            return this.player1;
        }

        /**
         * player10 comes right after player1 only because of the ordering noted on the fields; it
         * is the tenth slot.
         */
        public String getPlayer10() {
            return this.player10;
        }

        public String getPlayer11() {
            return this.player11;
        }

        public String getPlayer2() {
            return this.player2;
        }

        public String getPlayer3() {
            return this.player3;
        }

        public String getPlayer4() {
            return this.player4;
        }

        public String getPlayer5() {
            return this.player5;
        }

        public String getPlayer6() {
            return this.player6;
        }

        public String getPlayer7() {
            return this.player7;
        }

        public String getPlayer8() {
            return this.player8;
        }

        public String getPlayer9() {
            return this.player9;
        }

        /**
         * There is no fallback here, unlike the defaulting getters in PlayerDetails; callers get
         * null for a missing name.
         */
        public String getTeamName() {
            return this.teamName;
        }

        /**
         * To walk the whole side, a caller has to call the eleven player getters one by one.
         */
        public void setPlayer1(String player1) {
            this.player1 = player1;
        }

        public void setPlayer10(String player10) {
            this.player10 = player10;
        }

        public void setPlayer11(String player11) {
            this.player11 = player11;
        }

        public void setPlayer2(String player2) {
            this.player2 = player2;
        }

        public void setPlayer3(String player3) {
            this.player3 = player3;
        }

        public void setPlayer4(String player4) {
            this.player4 = player4;
        }

        public void setPlayer5(String player5) {
            this.player5 = player5;
        }

        public void setPlayer6(String player6) {
            this.player6 = player6;
        }

        public void setPlayer7(String player7) {
            this.player7 = player7;
        }

        public void setPlayer8(String player8) {
            this.player8 = player8;
        }

        public void setPlayer9(String player9) {
            this.player9 = player9;
        }

        /**
         * Overwrites the name; passing null clears it.
         */
        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}
