// Stand-in replacement for BadgeView (q.rorbin.badgeview), written from the app's calls.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;

/**
 * A number badge drawn on the top-right corner of a target view.
 */
public interface Badge {

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setShowShadow(boolean showShadow);

    /** Padding around the text, in dp when isDpValue is true, else in pixels. */
    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Drawable drawn behind the number instead of the plain red circle. */
    Badge setBadgeBackground(Drawable drawable);
}
