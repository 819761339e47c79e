/*
 * Speaks text prompts through the iFlytek cloud synthesizer. init registers the app id with
 * SpeechUtility ahead of the synthesizer calls. speech stops any SoundUtils playback, applies the
 * stored volume through VolumeUtils, sets voice, speed and engine, then starts speaking. The
 * resource overload resolves the string first. isSpeaking and stop query or halt a synthesizer
 * obtained the same way.
 */
package anda.travel.driver.util;

import anda.travel.driver.sound.SoundUtils;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class SpeechUtil {

    /**
     * One listener is shared by every speech call. Only onSpeakBegin acts, and it just logs.
     * onCompleted receives any SpeechError but does nothing with it, so callers learn nothing of
     * how speech ended.
     */
    private static SynthesizerListener mSynListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Logger.debug("SpeechUtil#onSpeakBegin(): ");
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {
        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {
        }

        @Override
        public void onCompleted(SpeechError speechError) {
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    public static void init(Context context, String xfyunId) {
        // The SDK takes its settings as a key=value string, so the id is appended to "appid=".
        SpeechUtility.createUtility(context.getApplicationContext(), "appid=" + xfyunId);
    }

    public static boolean isSpeaking(Context context) {
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);

        return mTts.isSpeaking();
    }

    public static void speech(Context context, int strRes) {
        String content = context.getApplicationContext().getResources().getString(strRes);
        speech(context.getApplicationContext(), content);
    }

    public static void stop(Context context) {
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        // stopSpeaking is called only while speech is in progress.
        if(mTts.isSpeaking()) mTts.stopSpeaking();
    }

    public static void speech(Context context, String content) {
        // Other sound is stopped first so it does not overlap the spoken prompt.
        SoundUtils.getInstance().stop();
        // Volume is applied before speaking so the prompt plays at the stored level.
        VolumeUtils.setVolume(context.getApplicationContext());
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        //设置发音人
        mTts.setParameter("voice_name", "xiaoyan");
        //设置合成语速
        mTts.setParameter("speed", "80");
        //设置合成音量
        mTts.setParameter("volume", "100");
        // The cloud engine synthesizes over the network.
        mTts.setParameter("engine_type", "cloud");
        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        // Speaking starts asynchronously, with callbacks going to mSynListener.
        mTts.startSpeaking(content, mSynListener);
    }
}
