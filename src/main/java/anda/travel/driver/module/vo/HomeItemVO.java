/*
 * Empty serializable holder; createFrom takes no input and just returns a new instance, since
 * there are no fields to fill.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

public class HomeItemVO implements Serializable {

    /**
     * 创建实例
     */
    public static HomeItemVO createFrom() {
        return new HomeItemVO();
    }
}
