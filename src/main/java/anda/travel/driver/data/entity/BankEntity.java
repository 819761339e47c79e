/*
 * Serializable bank name and logo URL. The getters pass each field through TypeUtil.nullToEmpty
 * instead of returning it directly, while the public fields stay raw.
 */
package anda.travel.driver.data.entity;

import anda.travel.utils.TypeUtil;

import java.io.Serializable;

public class BankEntity implements Serializable {
    public String bankName;
    public String logoUrl;

    public String getBankName() {
        return TypeUtil.nullToEmpty(bankName);
    }

    public String getLogoUrl() {
        return TypeUtil.nullToEmpty(logoUrl);
    }
}
