// Stand-in for the ad library, which is not rebuilt: no native ad is had here, so the slot stays as
// it is.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Native {

    public static void Admob(Activity activity, RelativeLayout container, boolean show) {
    }
}
