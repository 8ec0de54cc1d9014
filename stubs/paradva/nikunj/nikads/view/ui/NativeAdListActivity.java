// Stand-in for the ad library, which is not rebuilt: the more-apps screen, empty since no ad apps
// are had here.
package paradva.nikunj.nikads.view.ui;

import android.support.v7.app.AppCompatActivity;

public class NativeAdListActivity extends AppCompatActivity {
}
