/*
 * Empty model that the banner presenter's createModel returns. It holds no state.
 */
package com.zalterix.promote.module.banner;

public class PromoteBannerModel implements PromoteBannerContract.IModel {
}
