/*
 * Builds the message screen's presenter from the view held by MessageModule and three repositories
 * taken from AppComponent, then stores it in MessageActivity's presenter field. Callers go through
 * builder(), set both the module and the app component in any order, and call build() before
 * inject(). build() throws if either one is missing. Each inject call constructs a fresh
 * MessagePresenter; nothing is cached between calls.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity_MembersInjector;
import anda.travel.driver.module.main.mine.message.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerMessageComponent implements MessageComponent {
  private final AppComponent appComponent;

  private final MessageModule messageModule;

  private DaggerMessageComponent(MessageModule messageModuleParam, AppComponent appComponentParam) {
    this.messageModule = messageModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  private MessagePresenter newMessagePresenter() {
    // Each repository getter result is null-checked here, so a null from AppComponent fails with a
    // NullPointerException at injection time instead of later inside the presenter; the view goes
    // through the factory's static proxy, which applies the same check.
    return new MessagePresenter(MessageModule_ProvideMessageContractViewFactory.proxyProvideMessageContractView(messageModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMessageRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    // Only the presenter field is set, so the activity must call inject before it touches
    // mPresenter.
    MessageActivity_MembersInjector.injectMPresenter(instance, newMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so a
      // component cannot exist without both dependencies.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageModule, appComponent);
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }
  }
}
