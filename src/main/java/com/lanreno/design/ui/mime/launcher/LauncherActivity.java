/*
 * Shows a splash screen that, after about two seconds, checks whether the user has already agreed
 * to the privacy terms. If not, a PermissionsDialog asks first. Agreeing initialises the
 * third-party SDKs, stores the consent and calls the presenter, while declining exits the app. The
 * presenter's initWithPermissions leads, through the LauncherContract.View method toMain, to
 * VTBCore.init. Its callback runs start, which shows a splash event and opens MainActivity only
 * when that event finishes.
 */
package com.lanreno.design.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.basecore.utils.PreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.lanreno.design.R;
import com.lanreno.design.common.App;
import com.lanreno.design.databinding.ActivityLauncherBinding;
import com.lanreno.design.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Handle of the startup timer, set in onSubscribe. Because subscribe() runs synchronously
     * inside onCreate, it is set before onDestroy can dispose it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter is created before the timer starts, so it exists when permissionsCheck
        // needs it.
        createPresenter(new LauncherPresenter(this));
        // Emits at 0s, 1s and 2s, mapped to 2, 1, 0; take(3) ends the stream so onComplete fires
        // about two seconds after start. The values are unused; the subscription is disposed in
        // onDestroy, so a splash left early starts nothing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer secondsLeft) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread after the third tick, because observeOn precedes
                        // map and take.
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }


    /**
     * MainActivity is opened, and the launcher finished, only in eventFinish after the splash
     * event shown in binding.container.
     */
    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this,
                binding.container,
                new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 权限检测 是否同意隐私政策
     */
    private void permissionsCheck() {
        // The consent flag persists in preferences, so only launches before agreement show the
        // dialog.
        if(!PreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        } else{
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog=new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDK initialisation waits for consent. The presenter then continues startup, and
                // the flag is stored so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                PreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining ends the app rather than continuing without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text while the dialog stays up. Only this screen receives the
                // channelType extra.
                Intent in=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                in.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                in.putExtra("replayCompanyName","Example Co.");
                in.putExtra("replayAppName","Logo智能设计");
                in.putExtra("channelType", App.viterbi_app_channel);
                startActivity(in);
            }

            @Override
            public void onXieyi() {
                // Opens the user agreement in the same screen with the agreement type.
                Intent in=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                in.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                in.putExtra("replayCompanyName","Example Co.");
                in.putExtra("replayAppName","Logo智能设计");
                startActivity(in);
            }
        });

        // The dialog is not shown for an activity that is already finishing.
        if(mContext.isFinishing()){
            return;
        }
        permissionsDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void toMain() {
        // start runs only after VTBCore reports that initialisation is finished.
        VTBCore.init(this,App.viterbi_app_channel,new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        countdown.dispose();
        super.onDestroy();
    }

}
