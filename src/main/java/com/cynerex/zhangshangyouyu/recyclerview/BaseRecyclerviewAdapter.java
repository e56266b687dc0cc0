/*
 * Base adapter for single-layout lists: every row is inflated from layoutId whatever the view
 * type, and each bind hands the holder, the item at that position and the position to the
 * subclass's onUpdate.
 */
package com.cynerex.zhangshangyouyu.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows all use one layout; onUpdate fills a row from its item.
 */
public abstract class BaseRecyclerviewAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {
    private final Context context;
    private final int layoutId;
    private List<T> data = new ArrayList<>();

    public BaseRecyclerviewAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * The list is kept as given, not copied, and no change notification is sent from here; a null
     * list makes getItemCount throw.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    @NonNull
    @Override
    public BaseAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's LayoutParams apply, with attachToRoot false because
        // RecyclerView adds the row itself.
        return new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterHelper holder, int position) {
        onUpdate(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
