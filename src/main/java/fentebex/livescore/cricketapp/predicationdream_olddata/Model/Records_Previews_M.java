/*
 * Plain pair of strings that PredictionDream_Records builds in display order and hands to its
 * adapter. The fields are public, so the getters are not the only way in.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Model;

/**
 * One row of the records screen: the record holder and the record itself.
 */
public class Records_Previews_M {
    public String topPlayerName, topRecords;

    public Records_Previews_M(String topPlayerName, String topRecords) {
        this.topPlayerName = topPlayerName;
        this.topRecords = topRecords;
    }

    public String getTopPlayerName() {
        return topPlayerName;
    }

    public String getTopRecords() {
        return topRecords;
    }
}
