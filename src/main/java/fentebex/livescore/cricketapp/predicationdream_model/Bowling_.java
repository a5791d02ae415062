/*
 * Bowling_ is a lighter bowling row for Gson in which overs is an Integer. Its getters return
 * fields as is, null included, except that getName gives "0" for an absent name.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bowling_ {


        @Expose
        @SerializedName("name")
        public String name;
        /**
         * Unlike Bowling's Double, this Integer cannot take a fractional JSON value such as 3.4;
         * Gson fails on it while parsing.
         */
        @Expose
        @SerializedName("overs")
        public Integer overs;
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


        public String getName() {
                if (name != null && !name.equals("")) {
                        return name;
                } else return "0";
        }

        public void setName(String name) {
                this.name = name;
        }

        /**
         * These getters return null when JSON lacked the key; unboxing the result then throws
         * NullPointerException.
         */
        public Integer getOvers() {
                return overs;
        }

        public void setOvers(Integer overs) {
                this.overs = overs;
        }

        public Integer getRuns() {
                return runs;
        }

        public void setRuns(Integer runs) {
                this.runs = runs;
        }

        public Integer getWicket() {
                return wicket;
        }

        public void setWicket(Integer wicket) {
                this.wicket = wicket;
        }

        public Double getEco() {
                return eco;
        }

        public void setEco(Double eco) {
                this.eco = eco;
        }

        public Integer getM() {
                return m;
        }

        public void setM(Integer m) {
                this.m = m;
        }

}
