/*
 * Banner presenter whose only shown work is creating a PromoteBannerModel as its model.
 */
package com.zalterix.promote.module.banner;

public class PromoteBannerPresenter extends PromoteBannerContract.Presenter {

    @Override
    protected PromoteBannerContract.IModel createModel() {
        return new PromoteBannerModel();
    }

}
