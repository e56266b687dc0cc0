/*
 * Shows a pull-to-refresh, paged list of news items and opens a detail screen when a row is
 * tapped. Swipe gestures on smartRefreshLayout call InformationViewModel.refresh with a page
 * number. result reports loading, success or error and drives the spinners, the loading dialog and
 * the next-page flag. data delivers the news gathered across all pages so far to the adapter. The
 * page field here and the page LiveData in the view model move together: a pull sets both to 1,
 * and a load-more raises both by one.
 */
package com.cynerex.zhangshangyouyu.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;
import com.cynerex.zhangshangyouyu.comm.CommDetailFragment;
import com.cynerex.zhangshangyouyu.home.HomeListBean;
import com.cynerex.zhangshangyouyu.recyclerview.BaseAdapterHelper;
import com.cynerex.zhangshangyouyu.recyclerview.BaseRecyclerviewAdapter;

public class InformationFragment extends BaseFragment {

    private InformationViewModel mViewModel;
    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page number requested. A pull sets it back to 1 and each allowed load-more raises it,
     * so a second load-more after the first page asks for page 3.
     */
    private int page = 1;
    /**
     * Server's next flag from the last success, where 1 means another page exists; it starts at 0,
     * so a load-more before any success ends in the no-more-data state.
     */
    private int next;
    private BaseRecyclerviewAdapter<HomeListBean.NewsBean> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comm_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("现场");
        mViewModel = ViewModelProviders.of(this).get(InformationViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new BaseRecyclerviewAdapter<HomeListBean.NewsBean>(getActivity(), R.layout.information_item_layout) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, final HomeListBean.NewsBean item, int position) {
                helper.setText(R.id.information_title, item.getTitle());
                // RoundedCorners takes its radius in pixels, so the 20 is not scaled by screen
                // density.
                RequestOptions roundedCorners = RequestOptions.bitmapTransform(new RoundedCorners(20));
                ImageView view = helper.getView(R.id.information_iv);
                Glide.with(view).load(item.getImage()).apply(roundedCorners).into(view);
                // The lambda captures this row's item, and onUpdate sets the listener again on
                // every bind, so a reused holder opens the detail for the id it currently shows.
                helper.getView(R.id.information_item).setOnClickListener(v -> getNavigationFragment().pushFragment(
                        CommDetailFragment.newInstance(item.getId(), true)));
            }
        };
        recyclerView.setAdapter(adapter);

        // Page 1 makes the view model clear its gathered list before adding the fresh first page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mViewModel.refresh(page);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A request goes out only when the last success reported next == 1; for example, after
            // page 2 reported 1, this asks for page 3.
            if (next == 1) {
                mViewModel.refresh(++page);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The page value is kept by the view model, and the fetch runs once result or data gains
        // an active observer below.
        mViewModel.refresh(page);

        mViewModel.result.observe(this, listResource -> {
            switch (listResource.status) {

                case LOADING:
                    showLoading("加载中...");
                    break;
                case SUCCESS:
                    hideLoading();
                    smartRefreshLayout.finishRefresh(500);
                    // Any value other than 1 locks the footer in the no-more-data state until a
                    // pull refreshes.
                    next = listResource.data.getNext();
                    if (next == 1) {
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                case ERROR:
                    // Both the refresh and the load-more indicators are closed, so a failure from
                    // either gesture stops its spinner. A failed load-more gives its page back.
                    if (page > 1) page--;
                    smartRefreshLayout.finishRefresh(500);
                    smartRefreshLayout.finishLoadMore();
                    showError(listResource.message);
                    break;
            }
        });

        // data carries the same list object every time, so the adapter is handed it again and told
        // the whole set changed.
        mViewModel.data.observe(this, data -> {
            adapter.setData(data.getNews());
            adapter.notifyDataSetChanged();
        });

    }

}
