/*
 * Speaks navigation prompts aloud by forwarding text from the AMap navigation listener to an
 * iFlytek speech synthesizer. One process-wide instance holds the application context, and
 * initSynthesizer must run before speak or stop do anything, since both skip silently while no
 * synthesizer exists. Of all the listener callbacks, only the two-argument onGetNavigationText
 * acts, passing its text to speak; the others are empty. release stops and destroys the
 * synthesizer and clears the shared instance, so the next getInstance builds a new controller that
 * needs initSynthesizer again.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class TTSController implements AMapNaviListener {
    /**
     * Stores the application context rather than the caller's, so the long-lived shared controller
     * is not tied to any one activity.
     */
    private Context context;
    /**
     * Null until initSynthesizer runs; speak, stop and release each do nothing while it is null.
     */
    private SpeechSynthesizer speechSynthesizer;
    /**
     * Created lazily by getInstance and cleared by release.
     */
    private static TTSController instance;

    private TTSController(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Builds the controller only on the first call; later calls ignore their context argument and
     * return the existing instance until release resets it.
     */
    public static TTSController getInstance(Context context) {
        if (instance == null) {
            instance = new TTSController(context);
        }
        return instance;
    }

    /**
     * Must run after the synthesizer is assigned, since every line dereferences it. Setting
     * "params" to null first clears earlier settings before the cloud engine, voice, speed, pitch
     * and volume of 50, audio focus request and WAV output to external storage are applied.
     */
    private void configureSynthesizer() {
        speechSynthesizer.setParameter("params", null);
        speechSynthesizer.setParameter("engine_type", "cloud");
        speechSynthesizer.setParameter("voice_name", "xiaoyan");
        speechSynthesizer.setParameter("speed", "50");
        speechSynthesizer.setParameter("pitch", "50");
        speechSynthesizer.setParameter("volume", "50");
        speechSynthesizer.setParameter("stream_type", "3");
        speechSynthesizer.setParameter("request_audio_focus", "true");
        speechSynthesizer.setParameter("audio_format", "wav");

        //文件存放路径
        speechSynthesizer.setParameter("tts_audio_path", Environment
                .getExternalStorageDirectory() + "/msc/tts.wav");
    }

    /*公共方法*/
    /**
     * 释放资源
     */
    public void release() {
        // Without a synthesizer nothing is stopped and the shared instance is left in place.
        if (null != speechSynthesizer) {
            // Stops any prompt still playing before destroy frees the engine.
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
            // Clearing the singleton makes the next getInstance create a fresh controller.
            instance = null;
        }
    }

    /**
     * 初始化语音合成器
     */
    public void initSynthesizer() {
        // 设置参数
        SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");
        // 初始化合成对象
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        // 配置TTS参数
        configureSynthesizer();
    }

    /**
     * 合成并播放
     *
     * @param playText 将要合成的语音
     */
    public void speak(String playText) {
        // Playback reports to synthesizerListener, whose callbacks are all empty, so progress and
        // completion errors are ignored.
        if (null != speechSynthesizer) {
            speechSynthesizer.startSpeaking(playText, synthesizerListener);
        }
    }

    /**
     * 停止合成播放
     */
    public void stop() {
        // Stops only the current playback; the synthesizer stays usable for later speak calls.
        if (null != speechSynthesizer) {
            speechSynthesizer.stopSpeaking();
        }
    }

    /*AmapNavi 方法*/
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    /**
     * The only navigation callback with behavior: each prompt text the navigator produces is
     * passed straight to speak.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    /**
     * The single-string variant is left empty, so only the typed variant above produces speech.
     */
    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    /**
     * Built as a field initializer, so it exists before initSynthesizer hands it to
     * createSynthesizer. Code 0 means success; any other code is logged and shown to the user as a
     * toast, with no further handling.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("TTS", "InitListener init() code = " + code);
            if (code != 0) {
                ToastUtil.getInstance().showText("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener synthesizerListener = new SynthesizerListener() {

        // Every synthesis callback here is empty: start, pause, resume, buffering, progress,
        // completion and events are all ignored.
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

}
