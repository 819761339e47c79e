/*
 * Holds the view passed in at construction and returns that same instance whenever
 * MessageContract.View is requested for injection.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.module.main.mine.message.MessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

  private MessageContract.View messageView;

  public MessageModule(MessageContract.View view){
    messageView = view;
  }

  @Provides
  MessageContract.View provideMessageContractView(){
    return messageView;
  }
}
