package com.brarefen.common.base;

/**
 * Marker for the presenters of the screens; the contracts add their own methods.
 */
public interface BasePresenter {
}
