/*
 * Empty presenter and view contracts that tie the main screen to the base MVP types.
 */
package com.lanreno.design.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    }
    interface View extends BaseView {
    }
}
