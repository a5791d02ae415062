/*
 * Plain holder built once per schedule row and read by PredictionDream_ScheduleAdapter, which
 * filters on title and venue and sets drawable1 and drawable2 as image resources.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Model;

/**
 * One schedule row: match title, the two sides' drawable ids, venue and start-time text.
 */
public class ModelClass1 {
    public String title, venue, time;
    public int drawable1, drawable2;

    /**
     * The argument order puts the two drawable ids between the title and the venue, which differs
     * from the order of the field declarations.
     */
    public ModelClass1(String title, int drawable1, int drawable2, String venue, String time) {
        this.title = title;
        this.drawable1 = drawable1;
        this.drawable2 = drawable2;
        this.venue = venue;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable1() {
        return drawable1;
    }

    public int getDrawable2() {
        return drawable2;
    }

    public String getVenue() {
        return venue;
    }

    public String getTime() {
        return time;
    }
}
