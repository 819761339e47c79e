package anda.travel.driver.common.impl;

/**
 * Presenter side of a screen: subscribe when the view shows, unsubscribe when it goes away.
 */
public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
