/*
 * MODIFY carries the string "2", which getType returns unchanged.
 */
package anda.travel.driver.config;

/**
 * 验证码类型
 */
public enum CodeType {

    /**
     * 修改（找回）密码、验证码登录
     */
    MODIFY("2");

    private final String type;

    CodeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
