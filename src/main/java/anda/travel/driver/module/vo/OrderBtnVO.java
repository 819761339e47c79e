/*
 * Order button model holding a numeric type, its label text and a disabled flag; the shorter
 * constructors leave isDisable false.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

public class OrderBtnVO implements Serializable{

    public int type;

    public String content;

    public boolean isDisable;

    public OrderBtnVO(){
    }

    public OrderBtnVO(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public OrderBtnVO(int type, String content, boolean isDisable) {
        this.type = type;
        this.content = content;
        this.isDisable = isDisable;
    }
}
