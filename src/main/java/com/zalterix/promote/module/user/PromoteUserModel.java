/*
 * Fetches one page of promotion records from the PromoteRepository singleton, forwarding both
 * cursor strings unchanged and asking for 10 records per page.
 */
package com.zalterix.promote.module.user;

import com.zalterix.promote.net.promote.PromoteRepository;
import com.zalterix.promote.vo.ExtensionRecordPageVO;

import io.reactivex.Observable;

public class PromoteUserModel implements PromoteUserContract.IModel {
    @Override
    public Observable<ExtensionRecordPageVO> fetchExtensionRecordPage(String beforeLoadMoreIndex, String loadMoreIndex) {
        return PromoteRepository.getInstance().getExtensionRecords(beforeLoadMoreIndex, loadMoreIndex, 10);
    }
}
