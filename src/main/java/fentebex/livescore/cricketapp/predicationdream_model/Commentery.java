/*
 * Commentery maps a title and a url from JSON. Both getters return "" in place of null or empty,
 * so callers never get null from them.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commentery {



        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("url")
        public String url;

        public String getTitle() {
                if (title != null && !title.equals("")) {
                        return title;
                } else return "";
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getUrl() {
                if (url != null && !url.equals("")) {
                        return url;
                } else return "";
        }

        public void setUrl(String url) {
                this.url = url;
        }


   }
