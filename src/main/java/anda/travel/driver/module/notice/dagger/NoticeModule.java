/*
 * Holds the view passed in at construction and hands it to the component as the presenter's
 * NoticeContract.View dependency.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.module.notice.NoticeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeModule {

    private NoticeContract.View view;

    
    public NoticeModule(NoticeContract.View view) {
        this.view = view;
    }

    
    @Provides
    NoticeContract.View provideView() {
        return view;
    }
}
