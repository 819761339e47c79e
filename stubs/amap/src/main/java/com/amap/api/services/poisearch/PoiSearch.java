// Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiSearch.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Place search. Places come from the map vendor's search service, which this build cannot
 * reach, so every search answers (on the main looper) with an empty result and an error code.
 * Like the real SDK it cannot be created before the privacy consent of ServiceSettings.
 */
public class PoiSearch {

    /** Answer code of a search whose service cannot be reached. */
    private static final int CODE_SERVICE_UNAVAILABLE = 1804;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize;
        private int pageNum;
        private String extensions;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        SharedPreferences prefs = context.getSharedPreferences("amap_services_privacy", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("show", false) || !prefs.getBoolean("agree", false)) {
            throw new AMapException("privacy notice not shown or not agreed");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(() -> target.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>()), CODE_SERVICE_UNAVAILABLE));
    }
}
