/*
 * Declares the two sides of the listening check screen. View lists what the screen can display:
 * tag labels, per-row success or failure, result entries, running and stopped states, notices and
 * an animation. Presenter lists the calls that load check info, results and notices, and that
 * start the check, poll its status and stop it.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CheckResultEntity;

import android.content.Context;

import java.util.List;

/**
 * 倾听检测
 */
public interface ListenerCheckContract {
    interface View extends IBaseView<Presenter> {
        Context getContext();

        void showLoading();

        void showTagList(List<String> tagStrs);

        void showStatusItem(int pos, boolean isSuccess);

        void showResultStatus(int pos, boolean isSuccess);

        void showTagStatus(int pos, boolean isSuccess);

        void showCheckResults(List<CheckResultEntity> results);

        void hideNotice();

        void hideResult();


        void showChecking();

        void showStopped();

        /**
         * 开启动画
         */
        void startAnimation();

        /**
         * 停止动画
         */
        void stopAnimation();
    }

    interface Presenter extends IBasePresenter {
        void loadCheckInfo();

        void loadCheckResult();

        void loadNotice();

        /**
         * 开始倾听检测服务
         */
        void startCheck();

        /**
         * 查询检测结果
         */
        void checkStatus();

        /**
         * 停止服务
         */
        void stopCheck();
    }
}
