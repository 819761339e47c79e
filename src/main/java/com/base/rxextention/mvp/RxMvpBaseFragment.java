/*
 * Publishes a code on lifecycleSubject from each fragment callback, using the activity numbers
 * plus codes for attach, view and detach stages, for RxBasePresenter.getLifecycleEvent to filter.
 * A presenter waiting on 16 is no longer listening when 17 follows, since take(1) has already
 * ended its stream.
 */
package com.base.rxextention.mvp;

import anda.travel.mvp.MvpBaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.reactivex.subjects.PublishSubject;

public abstract class RxMvpBaseFragment<P extends RxBasePresenter> extends MvpBaseFragment<P> {

	/**
	 * 生命周期事件：1 attach, 2 create, 3 createView, 4 activityCreated, 5 start, 6 resume,
	 * 7 pause, 8 stop, 9 destroyView, 16 destroy, 17 detach
	 */
	protected PublishSubject<Integer> lifecycleSubject = PublishSubject.create();

	/**
	 * Returns the subject itself; late subscribers miss codes already emitted.
	 */
	public PublishSubject<Integer> getLifecycleSubject() {
		return lifecycleSubject;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		lifecycleSubject.onNext(4);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		lifecycleSubject.onNext(1);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(2);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		// Unlike the other callbacks, the code is sent before the superclass runs, so subscribers
		// see 3 before the view exists.
		lifecycleSubject.onNext(3);
		return super.onCreateView(inflater, container, savedInstanceState);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		lifecycleSubject.onNext(16);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		lifecycleSubject.onNext(9);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Detach is the last code this class emits for a fragment instance.
		lifecycleSubject.onNext(17);
	}

	@Override
	public void onPause() {
		super.onPause();
		lifecycleSubject.onNext(7);
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleSubject.onNext(6);
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleSubject.onNext(5);
	}

	@Override
	public void onStop() {
		super.onStop();
		lifecycleSubject.onNext(8);
	}
}
