// Stand-in for the ad library, which is not rebuilt: a plain image per ad app.
package paradva.nikunj.nikads.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class AdsAdapter_start_1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AdsResponce> list;

    public AdsAdapter_start_1(Context context, List<AdsResponce> list, int number) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
