/*
 * Batting_ is a lighter batting row for Gson, with strike rate as an Integer. Every getter but
 * getName returns its field as is, null included. getName gives "0" when the name is absent.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Batting_ {


        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("run")
        public Integer run;
        @Expose
        @SerializedName("balls")
        public Integer balls;
        @Expose
        @SerializedName("4s")
        public Integer _4s;
        @Expose
        @SerializedName("6s")
        public Integer _6s;
        /**
         * An Integer field cannot take a fractional JSON number, so an "sr" such as 133.33 makes
         * Gson fail while parsing.
         */
        @Expose
        @SerializedName("sr")
        public Integer sr;

        /**
         * May return null; a caller that unboxes the result to int then throws
         * NullPointerException.
         */
        public Integer getBalls() {
                return balls;
        }

        public void setBalls(Integer balls) {
                this.balls = balls;
        }

        /**
         * Null or empty gives "0", not the "--" that Batting uses.
         */
        public String getName() {
                if (name != null && !name.equals("")) {
                        return name;
                } else return "0";
        }

        public void setName(String name) {
                this.name = name;
        }

        public Integer getRun() {
                return run;
        }

        public void setRun(Integer run) {
                this.run = run;
        }

        public Integer get4s() {
                return _4s;
        }

        public void set4s(Integer _4s) {
                this._4s = _4s;
        }

        public Integer get6s() {
                return _6s;
        }

        public void set6s(Integer _6s) {
                this._6s = _6s;
        }

        public Integer getSr() {
                return sr;
        }

        public void setSr(Integer sr) {
                this.sr = sr;
        }

}
