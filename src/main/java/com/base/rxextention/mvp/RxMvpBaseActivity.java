/*
 * Publishes a code on lifecycleSubject from each activity callback, using the same numbers as
 * RxMvpBaseFragment. RxBasePresenter.getLifecycleEvent can then wait for one stage, such as
 * destroy.
 */
package com.base.rxextention.mvp;

import anda.travel.mvp.MvpBaseActivity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.subjects.PublishSubject;

public abstract class RxMvpBaseActivity<P extends RxBasePresenter> extends MvpBaseActivity<P> {
	/** 生命周期事件：2 create, 5 start, 6 resume, 7 pause, 8 stop, 16 destroy **/
	protected PublishSubject<Integer> lifecycleSubject = PublishSubject.create();

	/**
	 * Returns the live subject; subscribers receive only codes emitted after they subscribe.
	 */
	public PublishSubject<Integer> getLifecycleSubject() {
		return lifecycleSubject;
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// In this class each code is sent after the superclass callback returns.
		lifecycleSubject.onNext(2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifecycleSubject.onNext(16);
	}

	@Override
	protected void onPause() {
		super.onPause();
		lifecycleSubject.onNext(7);
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleSubject.onNext(6);
	}


	@Override
	protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(5);
	}

	@Override
	protected void onStop() {
		super.onStop();
		lifecycleSubject.onNext(8);
	}
}
