/*
 * Expresses the distance between a date and the current clock in the largest fitting unit, using
 * integer division that rounds down. Months are 30 days and years 365 days. Dates in the past end
 * in "ago", and future dates begin with "in".
 */
package views.html.utils;

import java.util.Date;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

/**
 * A date as its distance from now in words: "5 minutes ago", "in 3 months". A null date shows
 * nothing.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class dateInWords$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static dateInWords$ MODULE$;

    static {
        new dateInWords$();
    }

    public Html apply(final Date date) {
        if (date == null) {
            return HtmlFormat$.MODULE$.empty();
        }
        // Positive for past dates; the sign picks the wording, and abs keeps the unit thresholds
        // the same in both directions.
        long diff = System.currentTimeMillis() - date.getTime();
        long seconds = Math.abs(diff) / 1000;
        String words;
        if (seconds < 60) {
            // Returned raw and directly, so gaps under a minute skip the plural step.
            return format().raw(diff >= 0 ? "just now" : "in a moment");
        } else if (seconds < 3600) {
            words = plural(seconds / 60, "minute");
        } else if (seconds < 86400) {
            // Example: 90 minutes ago gives 5400 seconds, and 5400 / 3600 = 1, so the text is "1
            // hour ago".
            words = plural(seconds / 3600, "hour");
        } else if (seconds < 86400L * 30) {
            words = plural(seconds / 86400, "day");
        } else if (seconds < 86400L * 365) {
            // Example: 45 days gives 3,888,000 seconds, and dividing by 2,592,000 gives 1, so the
            // text is "1 month".
            words = plural(seconds / (86400L * 30), "month");
        } else {
            words = plural(seconds / (86400L * 365), "year");
        }
        return _display_(diff >= 0 ? words + " ago" : "in " + words);
    }

    public Html inWords(final Date date) {
        return apply(date);
    }

    /**
     * Only exactly 1 stays singular, so 0 and 2 both get "s".
     */
    private static String plural(long n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    private dateInWords$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
