/*
 * Presenter for the volume screen that passes each call on to UserRepository, keeping no state of
 * its own. Both dependencies come through the constructor.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

public class VolumePresenter extends BasePresenter implements VolumeContract.Presenter {

    private UserRepository userRepository;
    private VolumeContract.View view;

    @Inject
    public VolumePresenter(UserRepository userRepository, VolumeContract.View view) {

        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void setImmobilizationVolumeSize(int size) {
        // The activity only calls this with values of at least 1, but no range check is done here.
        userRepository.setImmobilizationVolumeSize(size);
    }

    @Override
    public boolean isImmobilizationVolume() {
        // Calls the repository method isImmobilizationVolum under that name.
        return userRepository.isImmobilizationVolum();
    }

    @Override
    public int getSystemVolumeSize() {
        return userRepository.getSystemVolumeSize();
    }

    @Override
    public int getImmobilizationVolumeSize() {
        return userRepository.getImmobilizationVolumeSize();
    }

    @Override
    public void setVolumeType(boolean type) {
        userRepository.setVolumeType(type);
    }

    @Override
    public void setSystemVolumeSize(int size) {
        userRepository.setSystemVolumeSize(size);
    }
}
