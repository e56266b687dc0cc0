/*
 * When the category titles arrive, builds a text tab for each and opens the first, swapping a
 * HomeListFragment for the chosen category into the container. Submitting the search box pushes a
 * search page with its text. Each time the page appears it checks a stored flag and may show the
 * agreement dialog, whose link results push a web page.
 */
package com.cynerex.zhangshangyouyu.home;

import static android.content.Context.MODE_PRIVATE;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;
import com.cynerex.zhangshangyouyu.mine.AgreementFragment;
import com.cynerex.zhangshangyouyu.mine.WebViewFragment;

/**
 * 首页: a search box and a tab per news category, each a HomeListFragment. While the user has not
 * agreed yet, the consent dialog shows whenever this tab does.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Matched in onFragmentResult to pick out the agreement dialog's result.
     */
    private static final int REQUEST_AGREEMENT = 1;

    @BindView(R.id.home_search)
    EditText etSearch;
    @BindView(R.id.home_tabs)
    LinearLayout tabs;

    private HomeViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("首页");
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            getNavigationFragment().pushFragment(SearchFragment.newInstance(etSearch.getText().toString()));
            // Returning true marks the editor action as handled.
            return true;
        });
        mViewModel.refresh();
        // Observed with the view's lifecycle so the observer goes away with the view it fills.
        mViewModel.titleData.observe(getViewLifecycleOwner(), result -> {
            switch (result.status) {
                case LOADING:
                    showLoading("加载中...");
                    break;
                case SUCCESS:
                    hideLoading();
                    // Cleared first so a repeated success does not add the tabs twice.
                    tabs.removeAllViews();
                    for (HomeTitleBean.ListBean bean : result.data.getList()) {
                        TextView tab = new TextView(getContext());
                        // Padding in pixels, not dp.
                        tab.setPadding(30, 20, 30, 20);
                        tab.setText(bean.getTitle());
                        // Each listener keeps its own tab and category id.
                        tab.setOnClickListener(v -> selectTab(tab, bean.getId()));
                        tabs.addView(tab);
                    }
                    if (tabs.getChildCount() > 0) {
                        // Clicking the first tab selects it and loads its list; with no categories
                        // nothing is selected.
                        tabs.getChildAt(0).performClick();
                    }
                    break;
                case ERROR:
                    showError(result.message);
                    break;
            }
        });
    }

    private void selectTab(TextView tab, int id) {
        // Greys every tab, then colours the chosen one, so only one is highlighted.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(Color.GRAY);
        }
        tab.setTextColor(getResources().getColor(R.color.colorBule));
        // replace keeps one list in the container, dropping the previous category's fragment.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.home_container, HomeListFragment.newInstance(id)).commit();
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // isFirst defaults to true, so the dialog shows on every appearance until something stores
        // false under that key.
        if (requireActivity().getSharedPreferences("login", MODE_PRIVATE).getBoolean("isFirst", true)) {
            showDialog(new AgreementFragment(), REQUEST_AGREEMENT);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // confirm sends no data; a link sends which page it names
        if (requestCode == REQUEST_AGREEMENT && data != null) {
            // isPrivate is passed straight on to WebViewFragment.
            getNavigationFragment().pushFragment(WebViewFragment.newInstance(data.getBoolean("isPrivate")));
        }
    }
}
