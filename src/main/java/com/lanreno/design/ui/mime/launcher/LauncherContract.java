package com.lanreno.design.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

/**
 * Contract between the launcher screen and its presenter.
 */
public interface LauncherContract {

    interface View extends BaseView {
        /**
         * Goes on from the launcher once start-up work is done.
         */
        void toMain();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        /**
         * Runs the start-up steps that follow privacy consent, then calls {@link View#toMain()}.
         */
        void initWithPermissions();
    }
}
