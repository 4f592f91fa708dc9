/*
 * Hosts a two-page ViewPager2 whose pages are kept in step with two radio-button tabs, in both
 * directions. initView fills the fragment list and the button list in the same order, so index i
 * in each refers to the same page. Swiping calls onPageSelected, which checks the matching button.
 * Checking a button calls the shared listener, which moves the pager. A click on the add image
 * opens the trademark edit screen.
 */
package com.lanreno.design.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityMainBinding;
import com.lanreno.design.ui.adapter.MainPager2Adapter;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.main.fra.OneMainFragment;
import com.lanreno.design.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View  {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    /**
     * Must stay in the same order and length as mFragmentList, because onPageSelected indexes it
     * by page position; a page without a button would throw IndexOutOfBoundsException.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 3 is above the two pages, so once created, both fragments stay alive while
        // swiping back and forth.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Check the tab without triggering a page switch again
                RadioButton button = radiobuttons.get(position);
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                // Restores the shared listener, so later taps on this button still switch pages.
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {
        // The handler goes into the layout's binding variable; clicks the layout routes through it
        // reach onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            skipAct(TrademarkEditActivity.class);
        }

    }


    /**
     * One listener is shared by both buttons and picks the page index from the id of the button
     * that changed.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Callbacks with false are ignored, so a tab switch moves the pager only once, from
            // the button that became checked.
            if (!isChecked) {
                return;
            }
            int index;
            switch (compoundButton.getId()) {
                case R.id.rb_one:
                    index = 0;
                    break;
                case R.id.rb_two:
                    index = 1;
                    break;
                // Any other id leaves the current page unchanged.
                default:
                    return;
            }
            // This causes onPageSelected, which checks the same button again with the listener
            // detached, so the loop stops.
            binding.mainPage.setCurrentItem(index);
        }
    };


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    public void networkstateChange(boolean success) {

    }
}
