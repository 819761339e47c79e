/*
 * Wires MineFragment to a new MinePresenter. The Builder collects a MineModule and an
 * AppComponent, and build() creates the component. inject() then gives the fragment a presenter
 * made from the module's view and the AppComponent's user repository. Each inject call constructs
 * a fresh presenter.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.main.mine.MineFragment_MembersInjector;
import anda.travel.driver.module.main.mine.MinePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class DaggerMineComponent implements MineComponent {
    private final AppComponent appComponent;
    private final MineModule mineModule;

    private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
        this.mineModule = mineModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    // The view comes through the factory, which throws if the module holds null. The user
    // repository comes from AppComponent, and a null return from it also throws, so a bad setup
    // fails at injection rather than later inside the presenter.
    private MinePresenter createPresenter() {
        return new MinePresenter(MineModule_ProvideMineContractViewFactory.provideMineContractView(mineModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private MineFragment injectFragment(MineFragment fragment) {
        MineFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    @Override
    public void inject(MineFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private MineModule mineModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder mineModule(MineModule mineModule) {
            // The setters throw on a null argument, so a null is caught here instead of being
            // passed on.
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MineComponent build() {
            // build() throws, naming the class, for whichever of the two inputs was never set.
            Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMineComponent(mineModule, appComponent);
        }
    }
}
