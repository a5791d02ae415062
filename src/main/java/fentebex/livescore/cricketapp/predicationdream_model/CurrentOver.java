/*
 * CurrentOver maps the current over's state from JSON: two session values, the run detail, the
 * player name and x_overs. The getters for text and x_overs turn absent values into "" or 0. The
 * session getters unbox their Integer fields with no check.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentOver {



        @Expose
        @SerializedName("session_value2")
        public Integer session_value2;
        @Expose
        @SerializedName("session_value1")
        public Integer session_value1;
        @Expose
        @SerializedName("run_detail")
        public String runDetail;
        @Expose
        @SerializedName("player_name")
        public String playerName;
        @Expose
        @SerializedName("x_overs")
        public Integer x_overs;

        public String getPlayerName() {
                if (playerName != null && !playerName.equals("")) {
                        return playerName;
                } else return "";
        }

        public void setPlayerName(String playerName) {
                this.playerName = playerName;
        }

        /**
         * An Integer never equals "", so only the null test decides, and null gives 0 before
         * unboxing.
         */
        public int getX_overs() {
                if (x_overs != null && !x_overs.equals("")) {
                        return x_overs;
                } else return 0;
        }

        public void setX_overs(int x_overs) {
                this.x_overs = x_overs;
        }

        public String getRunDetail() {
                if (runDetail != null && !runDetail.equals("")) { return runDetail; } else return "";
        }

        public void setRunDetail(String runDetail) {
                this.runDetail = runDetail;
        }

        /**
         * Unboxes directly, so a missing "session_value1" makes this throw NullPointerException;
         * getSession_value2 behaves the same way.
         */
        public int getSession_value1() {
                return session_value1;
        }

        /**
         * The int argument is boxed into the Integer field, so a setter can never store null.
         */
        public void setSession_value1(int  session_value1) {
                this.session_value1 = session_value1;
        }

        public int getSession_value2() {
                return session_value2;
        }

        public void setSession_value2(int session_value2) {
                this.session_value2 = session_value2;
        }

}
