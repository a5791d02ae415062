/*
 * Holds one JSON object whose "img", "package" and "status" keys map to string fields for Gson.
 * "package" is a Java keyword, so its value is stored in package_name. @Expose only has an effect
 * when Gson is built to exclude unannotated fields.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoAppversionData {

    @SerializedName("img")
    @Expose
    public String img;
    @SerializedName("package")
    @Expose
    public String package_name;
    @SerializedName("status")
    @Expose
    public String status;


    public String getimg() {
        return img;
    }

    public String getpackage_name() {
        return package_name;
    }

    public String getstatus() {
        return status;
    }

    public void setimg(String message) {
        this.img = message;
    }

    public void setpackage_name(String success) {
        this.package_name = success;
    }


    public void setstatus(String success) {
        this.status = success;
    }

}
