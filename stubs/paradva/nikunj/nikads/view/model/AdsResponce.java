// Stand-in for the ad library, which is not rebuilt: one advertised app.
package paradva.nikunj.nikads.view.model;

public class AdsResponce {
}
