// Stand-in for the ad library, which is not rebuilt: no ad apps are had here.
package paradva.nikunj.nikads.view.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class Util {

    public static List<AdsResponce> getallAdsApps(Context context) {
        return new ArrayList<>();
    }
}
