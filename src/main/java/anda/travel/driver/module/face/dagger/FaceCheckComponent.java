/*
 * Declares the Dagger component for the face-check screen, scoped by FragmentScrop, with
 * AppComponent as a dependency and the view supplied by FaceCheckModule.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.face.FaceCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(
    dependencies = {AppComponent.class},
    modules = {FaceCheckModule.class}
)
public interface FaceCheckComponent {
  void inject(FaceCheckActivity activity);
}
