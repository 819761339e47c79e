/*
 * Dagger module that holds the code screen's view, passed in at construction, and hands it out as
 * the CodeContract.View binding.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.module.account.code.CodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CodeModule {
  CodeContract.View view;

  public CodeModule(CodeContract.View mView) {
    this.view = mView;
  }

  @Provides
  public CodeContract.View provideView() {
    return view;
  }

}
