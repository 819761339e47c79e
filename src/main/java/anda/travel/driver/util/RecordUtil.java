/*
 * Records microphone audio as AAC into a file whose directory depends on the Android version.
 * startRecord creates a new MediaRecorder through init, makes sure the parent directory exists,
 * configures the recorder and starts it. stopRecord stops and releases it. The isRecording flag
 * makes a second startRecord a no-op while a recording runs, and makes stopRecord do nothing when
 * none is running.
 */
package anda.travel.driver.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具类
 */
public class RecordUtil {
    private MediaRecorder mMediaRecorder;

    /**
     * Set only after start() succeeds, so a failed start leaves it false.
     */
    private boolean isRecording; // 是否正在录制

    private String DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "ANDA"+ File.separator + "recordfiles" + File.separator;

    /**
     * MediaRecorder needs the audio source set before the output format, and the format before the
     * encoder, so these calls must stay in this order.
     */
    private void init(){
        mMediaRecorder = new MediaRecorder();
        // 设置声音来源
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        // 设置输出声音的编码格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    public String getRecordDirectory(Context context){
        String dir = "";
        // API 29 and later use the app's own external cache directory; older versions use the
        // shared external storage path in DIRECTORY.
        if (Build.VERSION.SDK_INT >= 29) {
            dir = context.getExternalCacheDir().getAbsolutePath() + File.separator + "recordfiles" + File.separator;
        } else {
            dir = DIRECTORY;
        }
        return dir;
    }


    public String getRecordFilePah(Context context, String fileName){
        String dir = getRecordDirectory(context);
        // For example, fileName "order1" gives "<dir>order1.mp3".
        return dir + fileName + ".mp3";
    }

    // 开始录制
    public void startRecord(Context context, String fileName) {
        if(isRecording){
            return;
        }
        init();
        String filePath = getRecordFilePah(context, fileName);
        File file = new File(filePath);
        // mkdirs creates the recordfiles directory the first time a file is written there.
        if (!file.exists()){
            file.getParentFile().mkdirs();
        }
        try {
            // If the directory could not be created or written to, the recorder is released and no
            // recording starts.
            if (!file.getParentFile().exists() || !file.getParentFile().canWrite()) {
                Log.i("ljw", "文件不存在或文件不能被读写");
                mMediaRecorder.release();
                mMediaRecorder = null;
            }else {
                // 设置录音保存的文件
                mMediaRecorder.setOutputFile(filePath);
                //设置录音采样率
                mMediaRecorder.setAudioSamplingRate(4000);
                // 设置最大录制时间
                mMediaRecorder.setMaxDuration(Integer.MAX_VALUE);
                //设置录制音频通道：单声道
                mMediaRecorder.setAudioChannels(1);
                // 准备、开始
                mMediaRecorder.prepare();
                mMediaRecorder.start();
                isRecording = true;
            }
        }catch (IOException e) {
            Log.i("ljw", "IOException");
            mMediaRecorder.release();
            mMediaRecorder = null;
            e.printStackTrace();
        }
    }

    // 停止录制
    public void stopRecord() {
        // Guards against stopping a recorder that never started, which MediaRecorder does not
        // allow.
        if(null != mMediaRecorder && isRecording){
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;
        }
    }

}
