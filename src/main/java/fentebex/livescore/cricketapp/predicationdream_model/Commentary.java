/*
 * Commentary holds one commentary title from JSON, where getTitle turns null or empty into "",
 * plus a separate commenteryID that only its setter fills when Gson excludes unannotated fields.
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commentary {
        @Expose
        @SerializedName("title")
        public String title;
        public String commenteryID;

        public String getTitle() {
                if (title != null && !title.equals("")) {
                        return title;
                } else return "";
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getCommenteryID() {
                return commenteryID;
        }

        public void setCommenteryID(String commenteryID) {
                this.commenteryID = commenteryID;
        }

}
