package fentebex.livescore.cricketapp.predicationdream_olddata;

import e.d.g.z.a;
import e.d.g.z.c_2;

/**
 * Holds three strings with no defaults; each stays null until set. The field is package_name
 * because "package" is a Java keyword.
 */
public class NoAppversionData {

    @c_2("img")
    @a
    public String img;
    @c_2("package")
    @a
    public String package_name;
    @c_2("status")
    @a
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
