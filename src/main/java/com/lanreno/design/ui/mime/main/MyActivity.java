/*
 * A settings screen that shows a fixed title and app name and holds a personalised-ad switch. The
 * switch state is kept in shared preferences and reported to the event manager. initView restores
 * the stored state and reports it once. After that, each toggle writes the new state and reports
 * it again. The click handler opens the about, feedback, privacy and agreement screens.
 */
package com.lanreno.design.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.lanreno.design.R;
import com.lanreno.design.common.App;
import com.lanreno.design.databinding.ActivityMyBinding;

public class MyActivity extends WrapperBaseActivity<ActivityMyBinding, BasePresenter> {

    /**
     * Preference key shared by the read in initView and the write in the switch listener; both
     * must use the same string.
     */
    private String gxhAd = "gxhAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }

    @Override
    public void initView() {
        initToolBar("设置");
        binding.tvName.setText("Logo智能设计");
        // On one channel value the switch row is hidden, but the switch below is still restored
        // and given its listener.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }

        // The stored value is reported once on open, so the event manager sees the current state
        // even if the user never toggles.
        boolean isChecked = SharedPreferencesUtil.getBoolean(this, gxhAd);
        // The state is set before the listener is attached, so restoring it neither writes the
        // preference again nor reports a second time.
        binding.stGxh.setChecked(isChecked);
        VTBEventMgr.getInstance().statEventPersonalType(this, isChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Persist first, then report, so the stored value and the reported value agree.
                SharedPreferencesUtil.putBoolean(MyActivity.this, gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(MyActivity.this, isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids that are not listed fall through and do nothing.
        switch (view.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent yinsi = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                // The type extra carries the enum constant's name, which selects the privacy text
                // rather than the agreement text.
                yinsi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                yinsi.putExtra("replayCompanyName", "示例软件工作室");
                yinsi.putExtra("replayAppName", "Logo智能设计");
                // In this handler, only the privacy intent passes the channel; the agreement
                // intent below omits it.
                yinsi.putExtra("channelType", App.viterbi_app_channel);
                startActivity(yinsi);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent tiaokuan = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                tiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaokuan.putExtra("replayCompanyName", "示例软件工作室");
                tiaokuan.putExtra("replayAppName", "Logo智能设计");
                startActivity(tiaokuan);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }
    }
}
