/*
 * A settings fragment with the same rows as the settings activity, plus an entry that opens the
 * VIP screen. On one channel value it hides the personalised-ad row. Its switch listener does
 * nothing, so the switch state is neither restored, stored nor reported here. Clicks routed
 * through the binding are dispatched by view id to the about, feedback, privacy, agreement and VIP
 * screens.
 */
package com.lanreno.design.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.lanreno.design.R;
import com.lanreno.design.common.App;
import com.lanreno.design.databinding.FraMainMyBinding;
import com.lanreno.design.ui.mime.vip.VipActivity;

public class MyMainFragment  extends BaseFragment<FraMainMyBinding, BasePresenter> {
    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        // The listener body is empty; toggling only changes the switch's visual state.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });
    }

    @Override
    public void bindEvent() {
     // Clicks routed by the layout's binding arrive at onClickCallback.
     binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Shared by the two document cases only; the other cases start or skip to their targets
        // directly.
        Intent intent = null;
        switch (view.getId()){
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name selects the privacy document.
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "Logo智能设计");
                // Only the privacy intent passes the channel; the agreement case does not.
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "Logo智能设计");
                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                // Unlisted ids fall through with no action.
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        // Layout resource whose generated binding is FraMainMyBinding.
        return R.layout.fra_main_my;
    }
}
