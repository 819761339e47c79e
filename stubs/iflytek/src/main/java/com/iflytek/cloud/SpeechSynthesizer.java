// Stand-in for iFlytek's SpeechSynthesizer: takes text to speak and reports start and end to the listener on the main thread; no sound.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    /** Result codes of this engine. */
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_UTILITY = 1;
    public static final int ERROR_EMPTY_TEXT = 2;

    /** Time one character takes at the middle speed 50. */
    private static final long MILLIS_PER_CHAR = 250;

    private static SpeechSynthesizer sSynthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private Runnable finish;
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /**
     * The shared synthesizer. initListener hears 0 when SpeechUtility was set up first, an error
     * code otherwise.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (sSynthesizer == null) {
            sSynthesizer = new SpeechSynthesizer();
        }
        if (initListener != null) {
            int code = SpeechUtility.getUtility() != null ? SUCCESS : ERROR_NO_UTILITY;
            sSynthesizer.handler.post(() -> initListener.onInit(code));
        }
        return sSynthesizer;
    }

    /**
     * Sets one parameter; the key "params" with a null value clears all of them.
     */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /**
     * Speaks text, stopping what is being spoken. The listener hears onSpeakBegin, then, after the
     * time the text takes at the set "speed", onSpeakProgress(100, ..) and onCompleted(null).
     *
     * @return SUCCESS, or the error code also passed to the listener's onCompleted
     */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        int error = SpeechUtility.getUtility() == null ? ERROR_NO_UTILITY
                : text == null || text.isEmpty() ? ERROR_EMPTY_TEXT : SUCCESS;
        if (error != SUCCESS) {
            if (listener != null) {
                SpeechError speechError = new SpeechError(error,
                        error == ERROR_NO_UTILITY ? "SpeechUtility is not created" : "no text to speak");
                handler.post(() -> listener.onCompleted(speechError));
            }
            return error;
        }
        this.listener = listener;
        speaking = true;
        int length = text.length();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                synchronized (SpeechSynthesizer.this) {
                    if (finish != this) {
                        return;
                    }
                    finish = null;
                    speaking = false;
                    SpeechSynthesizer.this.listener = null;
                }
                if (listener != null) {
                    listener.onBufferProgress(100, 0, length, null);
                    listener.onSpeakProgress(100, 0, length);
                    listener.onCompleted(null);
                }
            }
        };
        finish = done;
        if (listener != null) {
            handler.post(() -> {
                if (finish == done) {
                    listener.onSpeakBegin();
                }
            });
        }
        handler.postDelayed(done, length * MILLIS_PER_CHAR * 50 / speed());
        return SUCCESS;
    }

    private int speed() {
        try {
            return Math.max(1, Math.min(100, Integer.parseInt(params.get("speed"))));
        } catch (NumberFormatException e) {
            return 50;
        }
    }

    /**
     * Ends the current text at once; its listener hears nothing more.
     */
    public synchronized void stopSpeaking() {
        if (finish != null) {
            handler.removeCallbacks(finish);
            finish = null;
        }
        speaking = false;
        listener = null;
    }

    public synchronized boolean isSpeaking() {
        return speaking;
    }

    /**
     * Stops and releases the engine; the next createSynthesizer makes a new one.
     */
    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (sSynthesizer == this) {
                sSynthesizer = null;
            }
        }
        return true;
    }
}
