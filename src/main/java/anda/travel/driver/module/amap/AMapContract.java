package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * Contract of the plain map screen part: the view shows the map the order screens ask for
 * through MapEvent.
 */
public interface AMapContract {

    interface View extends IBaseView<IBasePresenter> {
    }
}
