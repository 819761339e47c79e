package com.zalterix.promote.api;

import anda.travel.driver.api.ApiConfig;

/**
 * Addresses of the promotion centre's backend.
 */
public interface ApiConstants {

    interface URL {
        /**
         * The backend host the app is pointed at (ApiConfig.setHost, from the app's setting). It is
         * read when this class is first used, which is after the Application has set it.
         */
        String HOST = ApiConfig.getRootUrl();

        /**
         * Root of the extension service; every PromoteCenterApi path hangs under it.
         */
        String PROMOTE_PATH = "/zalterix-extension-rest/extension/rest/api/v1/";
    }
}
