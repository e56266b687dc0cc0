/*
 * Shows the about text and contact email fetched through MineViewModel. It asks the view model to
 * refresh, then observes data and maps its LOADING, SUCCESS and ERROR states onto the loading
 * dialog, the two text views and the error display.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;

public class AboutUsFragment extends BaseFragment {

    @BindView(R.id.about)
    TextView tvAbout;
    @BindView(R.id.email)
    TextView tvEmail;
    private MineViewModel mineViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("关于我们");
        mineViewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        // The refresh is requested before the observer is added; LiveData hands its latest value
        // to the observer when it becomes active, so the current state still arrives.
        mineViewModel.setRefresh();
        mineViewModel.data.observe(this, aboutUsBeanResource -> {
            switch (aboutUsBeanResource.status) {
                case LOADING:
                    showLoading("正在加载中...");
                    break;
                case SUCCESS:
                    hideLoading();
                    // getAbout never returns null. A missing email or text leaves its TextView
                    // empty, because setText shows null as empty text.
                    AboutUsBean.About about = aboutUsBeanResource.data.getAbout();
                    tvAbout.setText(about.getAbout());
                    tvEmail.setText(about.getEmail());
                    break;
                case ERROR:
                    showError(aboutUsBeanResource.message);
                    break;
            }
        });
    }
}
