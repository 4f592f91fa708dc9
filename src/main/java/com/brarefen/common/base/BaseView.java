package com.brarefen.common.base;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {

    void hideLoading();

    /**
     * Network state seen by the presenter; screens that do not care keep this empty default.
     */
    default void networkstateChange(boolean success) {
    }
}
