/*
 * Pairs the volume screen's view and presenter. The presenter reads and writes the volume mode and
 * the levels for both modes, and the view has no methods of its own.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface VolumeContract {

    interface Presenter extends IBasePresenter {

        void setImmobilizationVolumeSize(int size);

        boolean isImmobilizationVolume();

        int getSystemVolumeSize();

        /**
         * true selects the fixed volume and false selects system volume, as the activity uses it.
         */
        void setVolumeType(boolean type);

        int getImmobilizationVolumeSize();

        void setSystemVolumeSize(int size);
    }

    interface View extends IBaseView<Presenter> {

    }
}
