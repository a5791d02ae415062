/*
 * Gson fills title and url from the JSON keys of the same names; a key that is missing leaves its
 * field null.
 */
package app.cricket.live.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One drawer link: the menu title and the page opened in WebViewActivity.
 */
public class LiveLineItem {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url")
    @Expose
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
