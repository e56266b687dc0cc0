/*
 * Shows one news item: the id and source kind come in as arguments and go to the view model, and
 * each load state it reports drives the dialog, an error toast or the three text views.
 */
package com.cynerex.zhangshangyouyu.comm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.Constant;
import com.cynerex.zhangshangyouyu.R;
import com.navigation.androidx.FragmentHelper;

/**
 * A news item's title, time and content.
 */
public class CommDetailFragment extends BaseFragment {
    /**
     * Argument keys, written by newInstance and read back in onActivityCreated.
     */
    private static final String ID = "id";
    private static final String IS_MSG = "isMsg";

    @BindView(R.id.detail_title)
    TextView tvTitle;
    @BindView(R.id.detail_time)
    TextView tvTime;
    @BindView(R.id.detail_content)
    TextView tvContent;

    /**
     * @param isMsg true for an item of the information list, false for one of the home lists
     */
    public static CommDetailFragment newInstance(int id, boolean isMsg) {
        CommDetailFragment fragment = new CommDetailFragment();
        FragmentHelper.getArguments(fragment).putInt(ID, id);
        FragmentHelper.getArguments(fragment).putBoolean(IS_MSG, isMsg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comm_detail_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("详情");
        CommDetailViewModel viewModel = ViewModelProviders.of(this).get(CommDetailViewModel.class);
        Bundle args = FragmentHelper.getArguments(this);
        // Sets which detail to load; the view model starts the request once data is observed.
        viewModel.setId(args.getInt(ID), args.getBoolean(IS_MSG));
        viewModel.data.observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    showLoading("加载中...");
                    break;
                case SUCCESS:
                    // Closes the dialog opened by LOADING before the fields are filled.
                    hideLoading();
                    tvTitle.setText(result.data.getTitle());
                    // createtime is in seconds; for example 86400 becomes 86400000 ms, which is
                    // 1970-01-02 00:00 on a device set to UTC.
                    tvTime.setText(Constant.secondToDate(result.data.getCreatetime()));
                    // The content is HTML, so it is turned into styled text rather than shown with
                    // its tags.
                    tvContent.setText(Html.fromHtml(result.data.getContent()));
                    break;
                case ERROR:
                    // showError also closes the loading dialog.
                    showError(result.message);
                    break;
            }
        });
    }
}
