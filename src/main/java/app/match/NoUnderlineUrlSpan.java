/*
 * A URL span that keeps the platform link styling but draws the text without an underline.
 */
package app.match;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(android.text.TextPaint ds) {
        super.updateDrawState(ds);
        // This must follow super, which turns underlining on.
        ds.setUnderlineText(false);  // Remove underline
    }
}
