/*
 * Carries the promotion link that getExtensionConfig returns.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广配置
 */
public class ExtensionConfigVO implements Serializable {

    public String extensionLink;

    public String getExtensionLink() {
        return extensionLink;
    }
}
