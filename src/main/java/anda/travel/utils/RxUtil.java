/*
 * Provides RxJava 1 scheduler helpers and a download step that writes an OkHttp response body to a
 * file. Each transformer is one shared instance cast to whatever element type the caller needs;
 * this works because the lambdas never touch the elements. downloadFunc wraps writeBodyToFile in
 * an Observable that emits percentage progress and then completes or errors. The writing is
 * subscribed on the IO scheduler and results are delivered on the Android main thread.
 */
package anda.travel.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description: rx相关工具封装
 */
public final class RxUtil {


  private static Observable.Transformer<Object, Object> IO_TO_MAIN = inputObservable ->
      inputObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

  /**
   * Moves only downstream work onto IO; the upstream subscription stays on whatever thread
   * subscribes.
   */
  private static Observable.Transformer<Object, Object> IO = inputObservable ->
          inputObservable.observeOn(Schedulers.io());

  /**
   * 快速统一线程调用，将 Observable 的操作线程切换到 Worker 线程运行，而结果回调在主线程
   * @param <T>
   *
   * @return
   */
  @SuppressWarnings("unchecked")
  public static <T> Observable.Transformer<T, T> ioToMainTransformer() {
    return (Observable.Transformer<T, T>) IO_TO_MAIN;
  }

  public static Scheduler ioScheduler() {
    return Schedulers.io();
  }

  public static Scheduler mainScheduler() {
    return AndroidSchedulers.mainThread();
  }

  @SuppressWarnings("unchecked")
  public static <T> Observable.Transformer<T, T> ioTransformer() {
    return (Observable.Transformer<T, T>) IO;
  }

  /**
   * 将 Http 请求后获取的 ResponseBody 内容转换成 Observable
   * @param saveFile
   *
   * @return
   */

  public static Func1<? super ResponseBody, ? extends Observable<Integer>> downloadFunc(final File saveFile) {
    return body -> Observable.create((Observable.OnSubscribe<Integer>) subscriber ->
            writeBodyToFile(body, saveFile, subscriber))
        .compose(ioToMainTransformer());
  }

  private static void writeBodyToFile(ResponseBody body,
                                      File saveFile, Subscriber<? super Integer> subscriber) {
    IOException error = null;
    try {
      InputStream inputStream = null;
      OutputStream outputStream = null;
      try {
        long currentTime = System.currentTimeMillis();
        byte[] fileReader = new byte[4096];
        long fileSize = body.contentLength();
        long fileSizeDownloaded = 0;
        inputStream = body.byteStream();
        outputStream = new FileOutputStream(saveFile);
        while (true) {
          int read = inputStream.read(fileReader);
          if (read == -1) {
            break;
          }
          outputStream.write(fileReader, 0, read);
          fileSizeDownloaded += read;

          // Progress is emitted at most once per 200 ms and only when the length is known; for
          // example, 524,288 of 1,048,576 bytes gives 50. A body of unknown length (-1) completes
          // without any progress values.
          if (fileSize > 0 && System.currentTimeMillis() - currentTime > 200) {
            currentTime = System.currentTimeMillis();
            subscriber.onNext((int) (fileSizeDownloaded * 100 / fileSize));
          }
        }
        outputStream.flush();
        //接收完成
      } catch (IOException e) {
        // A read or write failure is kept in error so that both streams are still closed before it
        // is reported.
        error = e;
      } finally {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      }
    } catch (IOException e) {
      // 关闭流失败
      subscriber.onError(e);
      // A failure while closing is reported in place of any earlier error, and onCompleted is not
      // sent.
      return;
    } catch (Throwable t) {
      if (error == null) {
        subscriber.onError(t);
      } else {
        subscriber.onError(error);
      }
      // Errors other than IOException are reported, preferring an earlier IO error if there was
      // one, and are then rethrown to the caller.
      throw t;
    }
    if (error == null) {
      subscriber.onCompleted();
    } else {
      subscriber.onError(error);
    }
  }


}
