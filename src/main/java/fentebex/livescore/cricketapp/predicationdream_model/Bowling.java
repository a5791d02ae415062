/*
 * Bowling holds one bowler's row, filled by Gson, with overs and economy as Doubles. Its getters
 * give 0 or 0.0 for absent numbers and "" for absent text. bowlingID is plain state that its
 * setter fills.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bowling {



        @Expose
        @SerializedName("isbowling")
        public String isbowling;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("overs")
        public Double overs;
        @Expose
        @SerializedName("runs")
        public Integer runs;
        @Expose
        @SerializedName("wicket")
        public Integer wicket;
        @Expose
        @SerializedName("eco")
        public Double eco;
        @Expose
        @SerializedName("m")
        public Integer m;
        /**
         * Not annotated; a Gson built with excludeFieldsWithoutExposeAnnotation skips it, and then
         * setBowlingID alone sets it.
         */
        public String bowlingID;

        public String getBowlingID() {
                return bowlingID;
        }

        public void setBowlingID(String bowlingID) {
                this.bowlingID = bowlingID;
        }

        public String getIsbowling() {
                if (isbowling != null && !isbowling.equals("")) {
                        return isbowling;
                } else return "";
        }

        public void setIsbowling(String isbowling) {
                this.isbowling = isbowling;
        }

        public String getName() {
                if (name != null && !name.equals("")) {
                        return name;
                } else return "";
        }

        public void setName(String name) {
                this.name = name;
        }

        /**
         * A Double never equals "", so only null matters, and null gives 0.0.
         */
        public Double getOvers() {
                if (overs != null && !overs.equals("")) {
                        return overs;
                } else return 0.0;
        }

        public void setOvers(Double overs) {
                this.overs = overs;
        }

        public Integer getRuns() {
                // The same null test holds for runs, wicket, eco and m: null gives 0 or 0.0.
                if (runs != null && !runs.equals("")) {
                        return runs;
                } else return 0;
        }

        public void setRuns(Integer runs) {
                this.runs = runs;
        }

        public Integer getWicket() {
                if (wicket != null && !wicket.equals("")) {
                        return wicket;
                } else return 0;
        }

        public void setWicket(Integer wicket) {
                this.wicket = wicket;
        }

        public Double getEco() {
                if (eco != null && !eco.equals("")) {
                        return eco;
                } else return 0.0;
        }

        public void setEco(Double eco) {
                this.eco = eco;
        }

        public Integer getM() {
                if (m != null && !m.equals("")) { return m; }
                else return 0;
        }

        public void setM(Integer m) {
                this.m = m;
        }


}
