/*
 * Presents a dialog asking the user to accept the user agreement and privacy policy. Two clickable
 * spans inside the message close it with RESULT_OK and an isPrivate flag naming which link was
 * tapped. The confirm button records acceptance in preferences and closes with RESULT_OK and no
 * bundle. The exit button ends the process.
 */
package com.cynerex.zhangshangyouyu.mine;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;

public class AgreementFragment extends BaseFragment {
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agreement, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        SpannableStringBuilder agreement = new SpannableStringBuilder("在您使用掌上有娱APP服务前，请认真阅读《用户协议》和《隐私政策》全部条款,您同意并接受后方可使用我们的服务");
        // Offsets 20 to 26 cover the first bracketed title, brackets included, and 27 to 33 cover
        // the second; the end index is exclusive, so any change to the sentence means recounting
        // both ranges.
        agreement.setSpan(new TextAgreementClick(), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new TextPrivateClick(), 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the spans' onClick, and the transparent highlight
        // hides the pressed background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(agreement);
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    class TextAgreementClick extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after the base style so the link colour and the removed underline override the
            // defaults.
            ds.setColor(getActivity().getResources().getColor(R.color.colorBule));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            // false marks the agreement link here, and TextPrivateClick sends true for the privacy
            // link.
            bundle.putBoolean("isPrivate", false);
            setResult(Activity.RESULT_OK, bundle);
            hideDialog();
        }
    }

    class TextPrivateClick extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getActivity().getResources().getColor(R.color.colorBule));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPrivate", true);
            setResult(Activity.RESULT_OK, bundle);
            hideDialog();
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // apply writes isFirst=false to the login preferences asynchronously, then the
                // dialog closes.
                getActivity().getSharedPreferences("login",MODE_PRIVATE).edit().putBoolean("isFirst",false).apply();
                setResult(Activity.RESULT_OK, null);
                hideDialog();
                break;
            case R.id.tv_exit:
                // System.exit(0) terminates the whole process, not only the dialog.
                System.exit(0);
                break;
        }
    }
}
