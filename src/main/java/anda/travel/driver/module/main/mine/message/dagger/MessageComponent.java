/*
 * Declares a Dagger component under the FragmentScrop scope that fills a MessageActivity from
 * AppComponent's bindings and MessageModule.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.message.MessageActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {

    void inject(MessageActivity activity);
}
