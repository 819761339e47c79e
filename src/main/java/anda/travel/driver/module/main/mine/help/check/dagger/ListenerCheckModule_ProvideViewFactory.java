/*
 * Dagger factory that returns the view held by a ListenerCheckModule. get and create are the
 * instance form, and the static provideView lets generated code call the module directly without
 * building a factory.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerCheckModule_ProvideViewFactory implements Factory<ListenerCheckContract.View> {
    private final ListenerCheckModule module;

    public ListenerCheckModule_ProvideViewFactory(ListenerCheckModule module) {
        this.module = module;
    }

    public static ListenerCheckModule_ProvideViewFactory create(ListenerCheckModule module) {
        return new ListenerCheckModule_ProvideViewFactory(module);
    }

    public static ListenerCheckContract.View provideView(ListenerCheckModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module was built
        // with a null view, so a null view is never returned here.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListenerCheckContract.View get() {
        return provideView(module);
    }
}
