/*
 * Declares a Dagger component under the FragmentScrop scope that fills a NoticeFragment from
 * AppComponent's bindings and NoticeModule.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.NoticeFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = NoticeModule.class)
public interface NoticeComponent {

    void inject(NoticeFragment fragment);
}
