// Stand-in for the ad library, which is not rebuilt: a plain dialog asking to rate the app in the
// store.
package paradva.nikunj.nikads.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateDialog {

    private AlertDialog dialog;

    public RateDialog createRateDialog(final Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .create();
        return this;
    }

    public RateDialog setColor(int color) {
        dialog.getWindow().setBackgroundDrawableResource(color);
        return this;
    }

    public RateDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
