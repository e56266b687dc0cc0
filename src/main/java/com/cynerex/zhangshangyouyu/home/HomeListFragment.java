/*
 * Shows a paged, pull-to-refresh list of home items for the category id passed in the arguments.
 * Each time the view appears, it gives the id to HomeListViewModel, asks for page 1 and attaches
 * fresh observers. The result stream drives the loading indicator, the refresh and load-more
 * completion, and error display. The data stream hands the accumulated list to the adapter. The
 * page and next fields here mirror the view model's paging, so a failed load-more can step back a
 * page.
 */
package com.cynerex.zhangshangyouyu.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.navigation.androidx.AppUtils;
import com.navigation.androidx.FragmentHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;
import com.cynerex.zhangshangyouyu.comm.CommDetailFragment;
import com.cynerex.zhangshangyouyu.comm.SpaceItemDecoration;

/**
 * 首页tab列表
 */
public class HomeListFragment extends BaseFragment {
    /**
     * Arguments key under which newInstance stores the category id that onViewAppear reads back.
     */
    private static final String ID = "id";
    /**
     * Page last requested, reset to 1 on refresh and on every appearance.
     */
    private int page = 1;
    /**
     * Copied from the last successful response: 1 lets load-more fetch another page, and any other
     * value ends paging. It stays 0 until the first response arrives.
     */
    private int next;

    private HomeListViewModel mViewModel;
    private HomeAdapter adapter;

    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static HomeListFragment newInstance(int cid) {
        HomeListFragment fragment = new HomeListFragment();
        FragmentHelper.getArguments(fragment).putInt(ID, cid);
        return fragment;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comm_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(HomeListViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(requireContext(), 2f)));
        adapter = new HomeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(id ->
                getNavigationFragment().pushFragment(CommDetailFragment.newInstance(id, false)));
        // Turns off load-more while the list is too short to fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mViewModel.refresh(page);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, with page at 2 and next at 1, the pre-increment sends 3, and the view
            // model's page change starts the request.
            if (next == 1) {
                mViewModel.refresh(++page);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // The category must be set before refresh, because the view model reads cId when the page
        // change fires its request. A missing argument gives 0.
        mViewModel.setCId(FragmentHelper.getArguments(this).getInt(ID, 0));
        page = 1;
        mViewModel.refresh(page);
        // Clearing earlier observers keeps them from piling up on repeated appearances, where each
        // update would otherwise be handled several times.
        mViewModel.result.removeObservers(this);
        mViewModel.data.removeObservers(this);
        mViewModel.result.observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    showLoading("加载中...");
                    break;
                case SUCCESS:
                    hideLoading();
                    // Closes the refresh header after a 500 ms delay.
                    smartRefreshLayout.finishRefresh(500);
                    next = result.data.getNext();
                    if (next == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    break;
                case ERROR:
                    // Undoes the increment from a failed load-more, so a retry asks for the same
                    // page. For example, a failure at page 3 drops it back to 2, and the next
                    // load-more asks for 3 again. Page 1 is never decremented.
                    if (page > 1) page--;
                    smartRefreshLayout.finishRefresh(500);
                    smartRefreshLayout.finishLoadMore();
                    showError(result.message);
                    break;
            }
        });
        mViewModel.data.observe(this, homeListBean -> {
            // The view model emits the same accumulated bean each time, so the whole list is
            // redrawn.
            adapter.setData(homeListBean);
            adapter.notifyDataSetChanged();
        });
    }
}
