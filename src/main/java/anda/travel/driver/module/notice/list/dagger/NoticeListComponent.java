/*
 * Dagger component, scoped by FragmentScrop, that fills NoticeListActivity's injected fields from
 * NoticeListModule and the required AppComponent.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.list.NoticeListActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = NoticeListModule.class)
public interface NoticeListComponent {

    void inject(NoticeListActivity activity);
}
