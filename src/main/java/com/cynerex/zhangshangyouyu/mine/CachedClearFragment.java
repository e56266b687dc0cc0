/*
 * A dialog that reports how much cache can be freed and clears it on confirm. The size text comes
 * from CacheClearManager when the activity is created; confirm clears all cache and closes, while
 * exit only closes.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;

public class CachedClearFragment extends BaseFragment {

    /**
     * The message view reuses the tv_agreement id, and the binding class looks it up under that
     * id.
     */
    @BindView(R.id.tv_agreement)
    TextView tvMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cached_clear,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception while measuring the cache is printed, and the message keeps its layout
        // text.
        try {
            String totalCacheSize = CacheClearManager.getTotalCacheSize(getContext());
            tvMessage.setText("有"+totalCacheSize+"内存可清理，是否清理？");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                CacheClearManager.clearAllCache(getContext());
                hideDialog();
                break;
            case R.id.tv_exit:
                hideDialog();
                break;
        }
    }
}
