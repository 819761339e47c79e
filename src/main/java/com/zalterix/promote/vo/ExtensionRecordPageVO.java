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

    public void setExtensionRecordVOS(List<ExtensionRecordVO> extensionRecordVOS) {
        this.extensionRecordVOS = extensionRecordVOS;
    }

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }

    public void setLoadMoreIndex(String loadMoreIndex) {
        this.loadMoreIndex = loadMoreIndex;
    }
}
