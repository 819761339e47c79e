/*
 * Wires a DutyFragment. The Builder collects a DutyModule and an AppComponent, and build checks
 * that both were given. Each inject call then creates a new DutyPresenter from the module's view
 * and four repositories taken from AppComponent, and stores it in the fragment. Nothing is cached
 * between calls, so injecting twice gives two separate presenters.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.duty.DutyFragment;
import anda.travel.driver.module.main.duty.DutyFragment_MembersInjector;
import anda.travel.driver.module.main.duty.DutyPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class DaggerDutyComponent implements DutyComponent {
    private final AppComponent appComponent;
    private final DutyModule dutyModule;

    // The constructor is private, so instances come only from Builder.build.
    private DaggerDutyComponent(DutyModule dutyModuleParam, AppComponent appComponentParam) {
        this.dutyModule = dutyModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DutyPresenter createPresenter() {
        // Every repository getter must return non-null; a null throws a NullPointerException with
        // this message at injection time.
        return new DutyPresenter(DutyModule_ProvideDutyContractViewFactory.provideDutyContractView(dutyModule), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DutyFragment injectFragment(DutyFragment fragment) {
        DutyFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    @Override
    public void inject(DutyFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private DutyModule dutyModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dutyModule(DutyModule dutyModule) {
            // A null module is refused here, so the check in build only catches a setter that was
            // never called.
            this.dutyModule = Preconditions.checkNotNull(dutyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or the AppComponent was not set.
         */
        public DutyComponent build() {
            Preconditions.checkBuilderRequirement(dutyModule, DutyModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDutyComponent(dutyModule, appComponent);
        }
    }
}
