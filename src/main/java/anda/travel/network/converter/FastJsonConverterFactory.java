package anda.travel.network.converter;

import anda.travel.network.RequestError;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter over fastjson. The server answers {"code":..,"msg":..,"data":..}: with code
 * 200 the data is converted to the method's type (a String method gets the data as text, or the
 * message when there is no data), with any other code the call fails with a {@link RequestError}
 * carrying the server's code and message. An answer without a code is converted whole. Request
 * bodies are sent as JSON.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static final int CODE_SUCCESS = 200;

    private static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(value));
            }
        };
    }

    static final class ResponseConverter<T> implements Converter<ResponseBody, T> {

        private final Type type;

        ResponseConverter(Type type) {
            this.type = type;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T convert(ResponseBody body) throws IOException {
            try {
                String text = body.string();
                Object json = JSON.parse(text);
                if (!(json instanceof JSONObject) || !((JSONObject) json).containsKey("code")) {
                    return type == String.class ? (T) text : JSON.parseObject(text, type);
                }
                JSONObject envelope = (JSONObject) json;
                int code = envelope.getIntValue("code");
                String msg = envelope.getString("msg");
                if (code != CODE_SUCCESS) {
                    throw new RequestError(code, msg);
                }
                Object data = envelope.get("data");
                if (type == String.class) {
                    if (data == null) {
                        return (T) (msg == null ? "" : msg);
                    }
                    return (T) (data instanceof String ? data : JSON.toJSONString(data));
                }
                if (data == null) {
                    return null;
                }
                return JSON.parseObject(JSON.toJSONString(data), type);
            } finally {
                body.close();
            }
        }
    }
}
