// Stand-in for the ad library, which is not rebuilt: no ad is had here, so every interstitial
// fails.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Base_am_interstial_new {

    public Base_am_interstial_new(Activity activity) {
    }

    public void ShowInterstial(InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
