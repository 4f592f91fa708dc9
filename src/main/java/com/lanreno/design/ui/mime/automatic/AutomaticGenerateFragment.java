/*
 * One text-entry page of the generate flow whose role comes from its "key" argument: "1" shows the
 * logo-name prompts and any other key the slogan prompts. newInstance stores the key in the
 * arguments and onSetLayoutId reads it back; initView, the text watcher and the click handler all
 * branch on it. Pressing tv_next calls the host AutomaticGenerateActivity.next with the key, and
 * for key "1" only when text was entered, while getEt lets the host read the typed text later.
 */
package com.lanreno.design.ui.mime.automatic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.lanreno.design.R;
import com.lanreno.design.databinding.FraAutomaticGenerateBinding;

public class AutomaticGenerateFragment extends BaseFragment<FraAutomaticGenerateBinding, BasePresenter> {

    private String key;

    /**
     * The key travels in the fragment arguments, so this factory is the only path that gives the
     * fragment a key.
     */
    public static AutomaticGenerateFragment newInstance(String key) {
        AutomaticGenerateFragment fragment = new AutomaticGenerateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // Reads the key stored by newInstance; the later branches in this class compare against
        // this value.
        key = getArguments().getString("key");
        return R.layout.fra_automatic_generate;
    }

    @Override
    public void initView() {
        if (key.equals("1")) {
            binding.tvTitle.setText(R.string.hint_input_01);
            binding.tvWarn.setText(R.string.hint_input_02);
        } else {
            binding.tvTitle.setText(R.string.hint_input_03);
            binding.tvWarn.setText(R.string.hint_input_04);
            // The slogan page's button starts yellow and the watcher never restyles it, since an
            // empty slogan is accepted.
            binding.tvNext.setBackgroundResource(R.drawable.shape_bg_yellow_12);
        }
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etLogo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For the logo-name page the button turns grey while the field is empty and yellow
                // once it has text, after every edit.
                if (key.equals("1")) {
                    if (StringUtils.isEmpty(editable.toString())) {
                        binding.tvNext.setBackgroundResource(R.drawable.shape_bg_grey_12);
                    } else {
                        binding.tvNext.setBackgroundResource(R.drawable.shape_bg_yellow_12);
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // An empty logo name stops the click here silently; the host repeats that check with a
        // toast at the final step.
        if (v.getId() == R.id.tv_next) {
            if (key.equals("1")) {
                if (StringUtils.isEmpty(binding.etLogo.getText().toString())) {
                    return;
                }
            }

            ((AutomaticGenerateActivity) mContext).next(key);
        }
    }

    /**
     * Reads the live EditText, so the fragment's view must exist when the host calls this.
     */
    public String getEt() {
        return binding.etLogo.getText().toString();
    }

}
