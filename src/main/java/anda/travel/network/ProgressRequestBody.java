package anda.travel.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private File                mFile;
    private UploadCallbacks     mListener;

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        int read;
        try {
            // 最后一次进度更新时间
            long lastUpdateTime = System.currentTimeMillis();
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // 节流一下进度更新回调的调用频率，超过200ms才执行一次
                if (System.currentTimeMillis() - lastUpdateTime > 200) {
                    lastUpdateTime = System.currentTimeMillis();
                    // The percentage is computed in long arithmetic before the int cast: 1024 of
                    // 4096 bytes gives 100*1024/4096 = 25. An upload that finishes within 200 ms
                    // reports no percentage at all, only onCompleted.
                    mListener.onProgressUpdate((int) (100 * uploaded / fileLength));
                }
            }
            mListener.onCompleted(mFile);
        } finally {
            // The stream is closed even if a read, write or callback throws; onCompleted runs only
            // when the loop finishes without error.
            in.close();
        }
    }


    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
        void onCompleted(File responseBody);
    }

}
