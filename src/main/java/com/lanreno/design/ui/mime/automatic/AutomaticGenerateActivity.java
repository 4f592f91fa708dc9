/*
 * Runs a three-page ViewPager2 flow in which two AutomaticGenerateFragment pages take a logo name
 * and a slogan and an AutomaticGenerateTwoFragment page supplies an IndustryEntity. Swipes and
 * radio buttons are kept in step by listeners that detach themselves while one updates the other.
 * Each page calls next with its key; key "3" gathers all three inputs, shows a loading overlay and
 * starts a 50 ms interval that fills a progress bar to 100, moves a highlight across stage labels,
 * then opens AutomaticGenerateShowActivity with the entity and finishes. The hardware back key is
 * consumed, so the back icon is how this screen is closed.
 */
package com.lanreno.design.ui.mime.automatic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityAutomaticGenerateBinding;
import com.lanreno.design.entitys.IndustryEntity;
import com.lanreno.design.ui.adapter.MainPager2Adapter;
import com.lanreno.design.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自动生成
 */
public class AutomaticGenerateActivity extends BaseActivity<ActivityAutomaticGenerateBinding, BasePresenter> {

    private AutomaticGenerateFragment oneFra;
    private AutomaticGenerateFragment twoFra;
    private AutomaticGenerateTwoFragment threeFra;
    /**
     * Index i holds the button for pager page i, which lets onPageSelected look the button up
     * directly by position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_automatic_generate);
    }

    @Override
    public void initView() {
        // Keys "1" and "2" choose which prompt each fragment shows and are what the fragments pass
        // back to next.
        oneFra = AutomaticGenerateFragment.newInstance("1");
        twoFra = AutomaticGenerateFragment.newInstance("2");
        threeFra = AutomaticGenerateTwoFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        radiobuttons.add(binding.rb01);
        radiobuttons.add(binding.rb02);
        radiobuttons.add(binding.rb03);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 3 keeps all three pages loaded at once, so next("3") can read the logo and
        // slogan fragments while the industry page is on screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(mainPagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed before setChecked so the programmatic check does not
                // call setCurrentItem back on the pager, and it is reattached right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // All three buttons share one listener that acts only when a button becomes checked, so
        // the button losing its check changes nothing.
        binding.rb01.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb02.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb03.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 输入信息的事件，
     * key1.代表为1，Logo的名字
     * key2.代表为2，口号
     * key3.代表为3，获取口号和名字
     * @param key
     */
    public void next(String key) {
        // The keyboard is closed on every step, since each page ends with a text field.
        VTBStringUtils.closeSoftKeyboard(mContext);
        // Key "1" moves to the slogan page and "2" to the industry page; any other key except "3"
        // does nothing.
        if (key.equals("1")) {
            binding.viewPager.setCurrentItem(1);
        } else if (key.equals("2")) {
            binding.viewPager.setCurrentItem(2);
        } else if (key.equals("3")) {
            // Name and slogan are written into the entity from the third page before validation,
            // so the entity carries all user input when passed on.
            String logoName = oneFra.getEt();
            String slogan = twoFra.getEt();
            IndustryEntity entity = threeFra.getSe();
            entity.setLogoName(logoName);
            entity.setSlogan(slogan);

            // Only the logo name is required; an empty slogan is allowed and passed on as it is.
            if(StringUtils.isEmpty(logoName)){
                ToastUtils.showShort(R.string.hint_input_01);
                return;
            }

            binding.conLoading.setVisibility(View.VISIBLE);
            binding.progressBar.setMaxProgress(100);
            binding.progressBar.setBgColor(ContextCompat.getColor(mContext, R.color.colorGreyC7C));
            binding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.colorYellowFFD));
            // The flag must be set before the timer starts, because every tick does nothing while
            // it is false.
            isProgressRunning = true;
            setObservable(entity);
        }
    }

    /**
     * Maps each button id to its page index: rb_01 to 0, rb_02 to 1, rb_03 to 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_01:
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_02:
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_03:
                        binding.viewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Percentage advanced by one per tick; it starts at 0 and the activity finishes once it
     * reaches 100.
     */
    private int currentProgress = 0;
    private boolean isProgressRunning = false;

    /**
     * Returning true for KEYCODE_BACK consumes it; every other key returns false without reaching
     * the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        return (keyCode == KeyEvent.KEYCODE_BACK);
    }


    /**
     * Tick period in milliseconds: 100 ticks at 50 ms make the bar take about five seconds.
     */
    private long preTime = 50;
    /**
     * Holds the running interval subscription so onDestroy and setObservable can dispose it.
     */
    Disposable observable = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops further ticks from touching binding after the activity is
        // destroyed.
        if (null != observable) {
            observable.dispose();
        }
    }

    private void setObservable(IndustryEntity industryEntity) {
        // Dropping any earlier subscription first means repeated final taps run one timer instead
        // of several advancing currentProgress together.
        if (null != observable) {
            observable.dispose();
            observable = null;
        }

        // observeOn(mainThread) delivers each tick on the UI thread, which the view updates inside
        // accept require.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (isProgressRunning) {
                            // Counts 1 to 100, clamped at 100; isProgressRunning is cleared then so
                            // later ticks do nothing and the next screen opens only once.
                            currentProgress++;
                            if (currentProgress >= 100) {
                                currentProgress = 100;
                                isProgressRunning = false;
                            }
                            binding.progressBar.setProgress(currentProgress);
                            binding.tvProgress.setText(currentProgress + "%");

                            // Every 16 percent the yellow outline moves one label on and earlier
                            // labels are cleared: 16 gives tv02, 32 tv03, 48 tv04, 64 tv05 and 80
                            // tv06, while tv01 keeps its layout background until 16.
                            if (currentProgress == 16) {
                                binding.tv01.setBackground(null);
                                binding.tv02.setBackgroundResource(R.drawable.shape_bg_line_yellow_12);

                            } else if (currentProgress == 32) {
                                binding.tv01.setBackground(null);
                                binding.tv02.setBackground(null);
                                binding.tv03.setBackgroundResource(R.drawable.shape_bg_line_yellow_12);

                            } else if (currentProgress == 48) {
                                binding.tv01.setBackground(null);
                                binding.tv02.setBackground(null);
                                binding.tv03.setBackground(null);
                                binding.tv04.setBackgroundResource(R.drawable.shape_bg_line_yellow_12);

                            } else if (currentProgress == 64) {
                                binding.tv01.setBackground(null);
                                binding.tv02.setBackground(null);
                                binding.tv03.setBackground(null);
                                binding.tv04.setBackground(null);
                                binding.tv05.setBackgroundResource(R.drawable.shape_bg_line_yellow_12);
                            } else if (currentProgress == 80) {
                                binding.tv01.setBackground(null);
                                binding.tv02.setBackground(null);
                                binding.tv03.setBackground(null);
                                binding.tv04.setBackground(null);
                                binding.tv05.setBackground(null);
                                binding.tv06.setBackgroundResource(R.drawable.shape_bg_line_yellow_12);
                            }

                            // True on exactly one tick, because isProgressRunning was cleared
                            // above; the entity goes under "industry", the key
                            // AutomaticGenerateShowActivity reads.
                            if (currentProgress >= 100) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("industry", industryEntity);
                                skipAct(AutomaticGenerateShowActivity.class, bundle);
                                finish();
                            }
                        }
                    }
                });
    }

}
