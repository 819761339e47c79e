/*
 * Static helpers for building multipart request parts and Retrofit service proxies. The part
 * helpers wrap a string or file in a RequestBody with a fixed media type and a form-data part
 * naming the field and the file's name. Both getService overloads build a fresh OkHttpClient with
 * ReceivedInterceptor and then RequestInterceptor, so each call through the returned service is
 * signed and logged. Both also parse responses with FastJsonConverterFactory.
 */
package anda.travel.network;

import anda.travel.network.Interceptor.ReceivedInterceptor;
import anda.travel.network.Interceptor.RequestInterceptor;
import anda.travel.network.converter.FastJsonConverterFactory;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtil {

    public static final String KEY_STORE_PASSWORD = "YOUR_KEY_STORE_PASSWORD";
    private static final String KEY_STORE_TYPE_P12 = "PKCS12";
    public static final String KEY_STORE_CLIENT_PATH = "client.p12";

    private RetrofitUtil() {
    }


    /**
     * 将字符串封装成requestbody
     */
    public static RequestBody getRequestBody(String value) {
        // Wraps the raw string as a body whose media type is multipart/form-data.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }


    public static MultipartBody.Part getRequestPart(String name, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    public static MultipartBody.Part[] getRequestParts(String name, File... files) {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i ++) {
            parts[i] = getRequestPart(name, files[i]);
        }
        return parts;
    }

    public static MultipartBody.Part getRequestPartFile(String name, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    public static MultipartBody.Part getRequestPartRecord(String name, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    public static <T> T getService(Context context, Class<T> clz, String baseUrl, boolean isCompat){
        //设置okhttp拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedInterceptor())
                .addInterceptor(new RequestInterceptor());
        OkHttpClient client = builder.build();
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "http://localhost/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clz);
    }


    /**
     * Identical to the overload above except that calls are adapted with the RxJava 2 adapter, so
     * service methods must return RxJava 2 types.
     */
    public static <T> T getService(Class<T> clz, String baseUrl, boolean isCompat) {
        //设置okhttp拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedInterceptor())
                .addInterceptor(new RequestInterceptor());
        OkHttpClient client = builder.build();

        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "http://localhost/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(clz);
    }
}
