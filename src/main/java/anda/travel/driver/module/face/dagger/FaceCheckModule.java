/*
 * Keeps the FaceCheckContract.View passed at construction and provides it to Dagger as the view
 * binding for the face-check screen.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.module.face.FaceCheckContract;

import dagger.Provides;

@dagger.Module
public class FaceCheckModule {
  private FaceCheckContract.View view;

  public FaceCheckModule(FaceCheckContract.View view) {
    this.view = view;
  }

  @Provides
  FaceCheckContract.View provideView(){
    return view;
  }

}
