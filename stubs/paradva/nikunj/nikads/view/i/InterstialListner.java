// Stand-in for the ad library, which is not rebuilt: what an interstitial reports.
package paradva.nikunj.nikads.view.i;

public interface InterstialListner {

    void onAdCloseClick();

    void onAdFailedClick();

    void onAdInstallClick();
}
