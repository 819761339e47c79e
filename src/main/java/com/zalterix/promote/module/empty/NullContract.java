/*
 * Empty MVP contract: an abstract presenter tied to view and model interfaces that declare no
 * members.
 */
package com.zalterix.promote.module.empty;

import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

public interface NullContract {

    abstract class Presenter extends RxBasePresenter<IView, IModel> {

    }

    interface IModel {

    }

    interface IView extends IRxBaseView {

    }

}
