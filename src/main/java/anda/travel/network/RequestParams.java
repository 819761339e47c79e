/*
 * A string-to-string map of request parameters, created only through the nested Builder because
 * the constructor is private. Both the Builder and the map offer putParam overloads that store
 * numbers as their String.valueOf text, so 2.5 becomes "2.5" and 3L becomes "3".
 */
package anda.travel.network;

import java.util.HashMap;
import java.util.Map;

public class RequestParams extends HashMap<String, String> {

    private RequestParams() {
        super();
    }

    public static class Builder {
        RequestParams mParams;

        public Builder() {
            mParams = new RequestParams();
        }

        public Builder(Map params) {
            mParams = new RequestParams();
            mParams.putAll(params);
        }

        public Builder(RequestParams requestParams) {
            mParams = new RequestParams();
            mParams.putAll(requestParams);
        }

        /**
         * Returns the builder's own map rather than a copy, so later putParam calls on this
         * builder still change the returned map.
         */
        public RequestParams build() {
            return mParams;
        }

        public Builder putParam(Map params) {
            mParams.putAll(params);
            return this;
        }

        /**
         * A null value is ignored, so an existing entry for the key keeps its old value instead of
         * being removed.
         */
        public Builder putParam(String key, String value) {
            if (value != null) {
                mParams.put(key, value);
            }
            return this;
        }

        public Builder putParam(String key, double value) {
            mParams.put(key, String.valueOf(value));
            return this;
        }
        public Builder putParam(String key, long value) {
            mParams.put(key, String.valueOf(value));
            return this;
        }
    }

    public void putParam(String key, String value) {
        if (value != null) {
            put(key, value);
        }
    }

    public void putParam(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void putParam(String key, long value) {
        put(key, String.valueOf(value));
    }

}
