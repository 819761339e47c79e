/*
 * Wires ListenerCheckActivity to a ListenerCheckPresenter. The Builder collects a
 * ListenerCheckModule and an AppComponent, and build() creates the component. inject() then gives
 * the activity a presenter made from the module's view plus the user and duty repositories from
 * AppComponent. Each inject call builds a new presenter.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class DaggerListenerCheckComponent implements ListenerCheckComponent {
    private final AppComponent appComponent;
    private final ListenerCheckModule listenerCheckModule;

    private DaggerListenerCheckComponent(ListenerCheckModule listenerCheckModuleParam, AppComponent appComponentParam) {
        this.listenerCheckModule = listenerCheckModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ListenerCheckPresenter createPresenter() {
        // The arguments follow the presenter constructor's order: view, user repository, duty
        // repository. A null from the module or from either AppComponent getter throws here.
        return new ListenerCheckPresenter(ListenerCheckModule_ProvideViewFactory.provideView(listenerCheckModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ListenerCheckActivity injectActivity(ListenerCheckActivity activity) {
        // The presenter is written straight into the activity's field rather than passed to a
        // constructor, since Android creates activities itself.
        ListenerCheckActivity_MembersInjector.injectMPresenter(activity, createPresenter());
        return activity;
    }

    @Override
    public void inject(ListenerCheckActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private ListenerCheckModule listenerCheckModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder listenerCheckModule(ListenerCheckModule listenerCheckModule) {
            // The setters throw on a null argument, so a null module is caught here and a missing
            // one in build().
            this.listenerCheckModule = Preconditions.checkNotNull(listenerCheckModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ListenerCheckComponent build() {
            // build() throws, naming the class, for whichever input was never set.
            Preconditions.checkBuilderRequirement(listenerCheckModule, ListenerCheckModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerListenerCheckComponent(listenerCheckModule, appComponent);
        }
    }
}
