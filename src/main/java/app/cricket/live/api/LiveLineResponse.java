/*
 * Gson target for the live_line.php call in ApiService. getData returns the parsed list itself, so
 * callers read and change that same list.
 */
package app.cricket.live.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of live_line.php: the drawer links under "data". The list is null when the key is absent.
 */
public class LiveLineResponse {

    @SerializedName("data")
    @Expose
    public List<LiveLineItem> data;

    public List<LiveLineItem> getData() {
        return data;
    }
}
