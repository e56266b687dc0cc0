/*
 * Backs the "mine" tab: a menu whose rows open the about screen, a cache-clearing dialog, or a
 * WebViewFragment for the agreement or the privacy row. Taps bound through @OnClick reach
 * onViewClicked and are routed by view id. Pushed screens go onto the navigation stack, while the
 * cache dialog is shown over this screen.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;

public class MineFragment extends BaseFragment {

    private MineViewModel mViewModel;
    @BindView(R.id.mine_aboutUs)
    TextView tvAboutUs;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("我的");
        // ViewModelProviders.of is keyed by the fragment passed in, so this instance belongs to
        // this fragment, and AboutUsFragment obtains its own.
        mViewModel = ViewModelProviders.of(this).get(MineViewModel.class);
    }

    @OnClick({R.id.mine_aboutUs, R.id.mine_clear, R.id.mine_agreement, R.id.mine_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_aboutUs:
                getNavigationFragment().pushFragment(new AboutUsFragment());
                break;
            case R.id.mine_clear:
                // 100 is the request code passed with the dialog; CachedClearFragment itself never
                // sets a result.
                showDialog(new CachedClearFragment(), 100);
                break;
            case R.id.mine_agreement:
                // The boolean follows the meaning of isPrivate in AgreementFragment: false for the
                // agreement row and true for the privacy row below.
                getNavigationFragment().pushFragment(WebViewFragment.newInstance(false));
                break;
            case R.id.mine_private:
                getNavigationFragment().pushFragment(WebViewFragment.newInstance(true));
                break;
        }
    }
}
