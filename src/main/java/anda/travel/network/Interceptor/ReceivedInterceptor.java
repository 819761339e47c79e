/*
 * Passes every request on down the chain unchanged and returns the response as received.
 */
package anda.travel.network.Interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
