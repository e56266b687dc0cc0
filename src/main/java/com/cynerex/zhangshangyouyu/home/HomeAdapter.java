/*
 * A single list of banner rows followed by news rows, driven by one HomeListBean; positions below
 * the advert count are banners and the rest index into the news list.
 */
package com.cynerex.zhangshangyouyu.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynerex.zhangshangyouyu.Constant;
import com.cynerex.zhangshangyouyu.R;
import com.cynerex.zhangshangyouyu.recyclerview.BaseAdapterHelper;

/**
 * A category's adverts, then its news; a news tap hands its id to the listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<BaseAdapterHelper> {
    private final Context context;
    /**
     * An empty bean until setData, so the counts start at zero; setData does not notify the view
     * by itself.
     */
    private HomeListBean data = new HomeListBean();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    public HomeAdapter(Context context) {
        this.context = context;
    }

    public void setData(HomeListBean data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder inflates it directly. With
        // 2 adverts and 5 news, positions 0 and 1 are banners and 2 to 6 are news.
        return position < data.getAdvert().size() ? R.layout.home_banner_item : R.layout.home_item_layout;
    }

    @NonNull
    @Override
    public BaseAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseAdapterHelper(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterHelper helper, int position) {
        int adverts = data.getAdvert().size();
        if (position < adverts) {
            ImageView bannerIv = helper.getView(R.id.banner_iv);
            Glide.with(bannerIv).load(data.getAdvert().get(position).getImage()).into(bannerIv);
            return;
        }
        // Subtracts the banners: with 2 adverts, position 3 is news index 1.
        HomeListBean.NewsBean item = data.getNews().get(position - adverts);
        helper.setText(R.id.home_title, item.getTitle());
        helper.setText(R.id.home_time, Constant.secondToDate(item.getCreatetime()));
        ImageView homeItemIv = helper.getView(R.id.home_item_iv);
        Glide.with(homeItemIv).load(item.getImage()).into(homeItemIv);
        // A listener must be set before a news row is tapped.
        helper.getView(R.id.home_item).setOnClickListener(v -> onItemClickListener.onItemClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        // The sum of both lists, matching the split in getItemViewType.
        return data.getAdvert().size() + data.getNews().size();
    }
}
