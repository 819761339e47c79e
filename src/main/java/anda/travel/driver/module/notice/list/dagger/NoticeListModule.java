/*
 * Carries the NoticeListContract.View given at construction and exposes it through provideView,
 * which returns that same instance each time it is asked.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.module.notice.list.NoticeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeListModule {
    private NoticeListContract.View view;


    public NoticeListModule(NoticeListContract.View view) {
        this.view = view;
    }


    @Provides
    NoticeListContract.View provideView() {
        return view;
    }
}
