/*
 * Shows paged search results for the keyword passed in the arguments. onActivityCreated hands the
 * keyword to SearchViewModel, builds an inline adapter for news rows, wires refresh and load-more
 * to the view model's page, and observes result for loading, footer and error state and data for
 * the accumulated news. No request is made here directly. The first one fires when result gets an
 * active observer, because the view model's page starts holding 1.
 */
package com.cynerex.zhangshangyouyu.home;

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
import com.navigation.androidx.AppUtils;
import com.navigation.androidx.FragmentHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.Constant;
import com.cynerex.zhangshangyouyu.R;
import com.cynerex.zhangshangyouyu.comm.CommDetailFragment;
import com.cynerex.zhangshangyouyu.comm.SpaceItemDecoration;
import com.cynerex.zhangshangyouyu.recyclerview.BaseAdapterHelper;
import com.cynerex.zhangshangyouyu.recyclerview.BaseRecyclerviewAdapter;

/**
 * 搜索结果
 */
public class SearchFragment extends BaseFragment {
    /**
     * Arguments key for the search keyword.
     */
    private static final String SEARCH = "search";
    private int page = 1;
    private int next;

    private SearchViewModel mViewModel;
    private BaseRecyclerviewAdapter<HomeListBean.NewsBean> adapter;

    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static SearchFragment newInstance(String search) {
        SearchFragment fragment = new SearchFragment();
        FragmentHelper.getArguments(fragment).putString(SEARCH, search);
        return fragment;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comm_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("搜索结果");
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        String search = FragmentHelper.getArguments(this).getString(SEARCH);
        // Set before any observer is attached, so the first request already carries the keyword.
        mViewModel.setSearch(search);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(requireContext(), 2f)));
        // Each row shows the title, the creation time converted by Constant.secondToDate, and an
        // image loaded with Glide, and opens the detail screen for the item's id when tapped.
        adapter = new BaseRecyclerviewAdapter<HomeListBean.NewsBean>(getActivity(), R.layout.home_item_layout) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, HomeListBean.NewsBean item, int position) {
                helper.setText(R.id.home_title, item.getTitle());
                helper.setText(R.id.home_time, Constant.secondToDate(item.getCreatetime()));
                ImageView homeItemIv = helper.getView(R.id.home_item_iv);
                Glide.with(homeItemIv).load(item.getImage()).into(homeItemIv);
                // The listener is set again on every bind, so a recycled row opens the item it
                // currently shows.
                helper.getView(R.id.home_item).setOnClickListener(v -> {
                    getNavigationFragment().pushFragment(CommDetailFragment.newInstance(item.getId(), false));
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // For example, after page 2 with next at 1, this requests page 3. With any other next, the
        // footer shows that no more data exists.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (next == 1) {
                mViewModel.refresh(++page);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mViewModel.refresh(page);
        });
        // The observers are attached once, with the fragment as lifecycle owner, so updates stop
        // when it is destroyed.
        mViewModel.result.observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    showLoading("加载中...");
                    break;
                case SUCCESS:
                    hideLoading();
                    smartRefreshLayout.finishRefresh(500);
                    next = result.data.getNext();
                    if (next == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    break;
                case ERROR:
                    // Rolls back a failed load-more page, for example 3 back to 2, so a retry
                    // requests 3 again.
                    if (page > 1) page--;
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh(500);
                    showError(result.message);
                    break;
            }
        });
        mViewModel.data.observe(this, homeListBean -> {
            // Only the news list goes to the adapter, and it is the same instance on every
            // emission.
            adapter.setData(homeListBean.getNews());
            adapter.notifyDataSetChanged();
        });
    }
}
