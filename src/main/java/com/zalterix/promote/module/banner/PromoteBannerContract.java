/*
 * Ties the banner view, presenter and model types together. The presenter is bound to IView and
 * IModel, and neither declares any methods.
 */
package com.zalterix.promote.module.banner;

import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

public interface PromoteBannerContract {

    interface IView extends IRxBaseView {

    }

    abstract class Presenter extends RxBasePresenter<IView, IModel> {

    }

    interface IModel {

    }
}
