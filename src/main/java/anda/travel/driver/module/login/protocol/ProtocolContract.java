/*
 * Pairs a presenter and a view for the protocol screen. The presenter exposes a no-argument
 * getProtocol call, and the view takes a list of ProtocolRuleEntity in showProtocols and is typed
 * to its presenter through IBaseView.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ProtocolRuleEntity;

import java.util.List;

public interface ProtocolContract {

    interface Presenter extends IBasePresenter {
        /**
         * 获取协议
         */
        void getProtocol();
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 展示协议
         */
        void showProtocols(List<ProtocolRuleEntity> ruleList);
    }
}
