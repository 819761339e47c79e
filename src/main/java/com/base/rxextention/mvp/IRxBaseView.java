/*
 * Adds to IBaseView a PublishSubject that carries integer lifecycle event codes.
 */
package com.base.rxextention.mvp;

import anda.travel.mvp.IBaseView;

import io.reactivex.subjects.PublishSubject;

public interface IRxBaseView extends IBaseView {

	PublishSubject<Integer> getLifecycleSubject();

}
