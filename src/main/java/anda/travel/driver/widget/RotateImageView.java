/*
 * ImageView that spins its image around its centre and can be paused and resumed in place.
 * resumeAnimation creates the rotation on first use, and pauseAnimation freezes it at its current
 * angle by moving the animation's start time forward on each frame. stopAnimation cancels and
 * discards the animation, and hiding the view does the same, so the next resume starts again from
 * 0°.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * @title: RotateImageView
 * @projectName anda.travel.driver
 */
public class RotateImageView extends ImageView {
    /**
     * Null until the first resumeAnimation and again after stop or hide; pauseAnimation does
     * nothing while it is null.
     */
    private PausableAnim animation;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void initAnimation(){
        // Pivot values of 0.5 relative to self rotate around the view's centre.
        animation = new PausableAnim(
                       0f,359f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        // One full turn every 2000 ms, repeated without end at a constant speed.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);
        setAnimation(animation);
    }

    /**
     * Clearing the field makes the next resumeAnimation build a fresh rotation.
     */
    public void stopAnimation(){
        if(animation != null){
            animation.cancel();
            animation = null;
        }
    }

    public void pauseAnimation(){
        if(animation != null){
            animation.pause();
        }
    }

    /**
     * This is also how spinning first starts.
     */
    public void resumeAnimation(){
        if(animation == null){
            initAnimation();
        }
        animation.resume();
    }

    /**
     * Any state other than VISIBLE (INVISIBLE or GONE) drops the animation before the visibility
     * change is applied.
     */
    @Override
    public void setVisibility(int visibility) {
        if(visibility != View.VISIBLE) {
          clearAnimation();
          stopAnimation();
        }
        super.setVisibility(visibility);
    }

    /**
     * A RotateAnimation that can hold its angle: while paused it sets its start time so that the
     * elapsed time stays fixed.
     */
    class PausableAnim extends RotateAnimation{
        public  PausableAnim(float fromDegrees, float toDegrees, int pivotXType,
                             float pivotXValue, int pivotYType, float pivotYValue){
           super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        /**
         * Zero means the frozen offset is not yet captured; the first frame after pause sets it.
         */
        private long elapsedTime = 0;
        private boolean paused = false;

        /**
         * The offset is reset so that the next frame captures the current progress.
         */
        public void pause() {
            elapsedTime = 0;
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        /**
         * Example: paused 500 ms into a 2000 ms turn, elapsedTime becomes 500. Each later frame
         * sets the start to currentTime − 500, so the angle stays near 90°. After resume, the last
         * start time is kept, so rotation continues from that angle.
         */
        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation) {

            if (paused && elapsedTime == 0) {
                elapsedTime = currentTime - getStartTime();
                }
            if (paused) {
                setStartTime(currentTime - elapsedTime);
            }
            return super.getTransformation(currentTime, outTransformation);
        }
    }
}
