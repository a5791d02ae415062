/*
 * Comment maps a commentary entry from JSON, with a title, two subtitles and a description. Gson
 * fills it, and commentID is held apart from the JSON fields. Only the title and description
 * getters turn null into "".
 */
package fentebex.livescore.cricketapp.predicationdream_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {




        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("sub_title1")
        public String subTitle1;
        @Expose
        @SerializedName("sub_title2")
        public String subTitle2;
        /**
         * The JSON key must be spelled "descrption" exactly as written; a key spelled
         * "description" is not mapped.
         */
        @Expose
        @SerializedName("descrption")
        public String descrption;

        /**
         * Not annotated; when Gson runs with excludeFieldsWithoutExposeAnnotation it is skipped,
         * and the setter alone fills it.
         */
        public String commentID;

        public String getTitle() {
                if (title != null && !title.equals("")) {
                        return title;
                } else return "";
        }

        public void setTitle(String title) {
                this.title = title;
        }

        /**
         * Returns the raw field, so it can be null when the key is missing, unlike getTitle.
         */
        public String getSubTitle1() {
                return subTitle1;
        }

        public void setSubTitle1(String subTitle1) {
                this.subTitle1 = subTitle1;
        }

        public String getSubTitle2() {
                return subTitle2;
        }

        public void setSubTitle2(String subTitle2) {
                this.subTitle2 = subTitle2;
        }

        public String getDescrption() {
                if (descrption != null && !descrption.equals("")) {
                        return descrption;
                } else return "";
        }

        public void setDescrption(String descrption) {
                this.descrption = descrption;
        }

        public String getCommentID() {
                return commentID;
        }

        public void setCommentID(String commentID) {
                this.commentID = commentID;
        }

}
