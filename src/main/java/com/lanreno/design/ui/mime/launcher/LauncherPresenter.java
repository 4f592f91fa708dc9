package com.lanreno.design.ui.mime.launcher;

/**
 * Launcher presenter: after consent there is nothing left to prepare here, so it hands straight
 * on to the view, which starts the core SDK and the splash step.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
