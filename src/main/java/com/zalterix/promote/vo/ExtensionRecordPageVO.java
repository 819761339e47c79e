/*
 * One page of getExtensionRecords results: the records, plus loadMoreIndex kept as the server's
 * string.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 推广记录分页
 */
public class ExtensionRecordPageVO implements Serializable {

    public List<ExtensionRecordVO> extensionRecordVOS;
    public String loadMoreIndex;

    public List<ExtensionRecordVO> getExtensionRecordVOS() {
        return extensionRecordVOS;
    }

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }
}
