// Stand-in for iFlytek's InitListener: told the result of starting a speech engine (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
