/*
 * Serializable bean holding system settings, all kept as strings: fee and amount values, rule,
 * agreement and policy texts, contact and sharing values, and navigation parameters. Each field
 * has a getter and setter that store and return the text unchanged, so any numeric meaning is left
 * to callers. The one exception is getInterval, which reads pointRate as a count of seconds and
 * returns milliseconds. It falls back to fifteen seconds when pointRate is missing or not a whole
 * number.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class SysConfigEntity implements Serializable {
    /**
     * cashFee :
     * copyright :
     * drvAbout :
     * drvApply :
     * drvApplyIsOpen :
     * drvCancelRule :
     * drvPriceRules :
     * drvSolution :
     * drvUserAgreement :
     * drvUserPrivacyPolicy :
     * drvWithdrawRule :
     * freeShippingAmount :
     * pointRate : 15
     * wxAppid :
     * lowestAmount :
     * introduction :
     * invoiceContent : 约车
     * orderReportExplain : 111
     * serverPhone :
     * noneOrder :
     * shareTrips :
     * taxiPriceRules :
     * NaviStrategy : 1
     * NaviRetryThreshold : 3
     * NaviRetryFailThreshod : 3
     */
    private String cashFee;
    private String copyright;
    private String drvAbout;
    private String drvApply;
    /**
     * This is held as a string, not a boolean, so callers decide which values mean open.
     */
    private String drvApplyIsOpen;
    private String drvCancelRule;
    private String drvPriceRules;
    private String drvSolution;
    private String drvUserAgreement;
    private String drvUserPrivacyPolicy;
    private String drvWithdrawRule;
    /**
     * Money values such as this one, cashFee and lowestAmount are kept as text; this class does no
     * parsing or rounding on them.
     */
    private String freeShippingAmount;
    /**
     * This is stored as text but is used by getInterval as whole seconds; the sample value 15
     * gives a 15000 ms interval.
     */
    private String pointRate;
    private String wxAppid;
    private String lowestAmount;
    private String introduction;
    private String invoiceContent;
    private String orderReportExplain;
    private String serverPhone;
    private String noneOrder;
    private String shareTrips;
    private String taxiPriceRules;
    /**
     * The navigation strategy and the two retry thresholds are strings, with sample values 1, 3
     * and 3, and nothing in this class parses them.
     */
    private String NaviStrategy;
    private String NaviRetryThreshold;
    private String NaviRetryFailThreshod;

    public String getCashFee() {
        return cashFee;
    }

    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getDrvAbout() {
        return drvAbout;
    }

    public void setDrvAbout(String drvAbout) {
        this.drvAbout = drvAbout;
    }

    public String getDrvApply() {
        return drvApply;
    }

    public void setDrvApply(String drvApply) {
        this.drvApply = drvApply;
    }

    public String getDrvApplyIsOpen() {
        return drvApplyIsOpen;
    }

    public void setDrvApplyIsOpen(String drvApplyIsOpen) {
        this.drvApplyIsOpen = drvApplyIsOpen;
    }

    public String getDrvCancelRule() {
        return drvCancelRule;
    }

    public void setDrvCancelRule(String drvCancelRule) {
        this.drvCancelRule = drvCancelRule;
    }

    public String getDrvPriceRules() {
        return drvPriceRules;
    }

    public void setDrvPriceRules(String drvPriceRules) {
        this.drvPriceRules = drvPriceRules;
    }

    public String getDrvSolution() {
        return drvSolution;
    }

    public void setDrvSolution(String drvSolution) {
        this.drvSolution = drvSolution;
    }

    public String getDrvUserAgreement() {
        return drvUserAgreement;
    }

    public void setDrvUserAgreement(String drvUserAgreement) {
        this.drvUserAgreement = drvUserAgreement;
    }

    public String getDrvUserPrivacyPolicy() {
        return drvUserPrivacyPolicy;
    }

    public void setDrvUserPrivacyPolicy(String drvUserPrivacyPolicy) {
        this.drvUserPrivacyPolicy = drvUserPrivacyPolicy;
    }

    public String getDrvWithdrawRule() {
        return drvWithdrawRule;
    }

    public void setDrvWithdrawRule(String drvWithdrawRule) {
        this.drvWithdrawRule = drvWithdrawRule;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public String getPointRate() {
        return pointRate;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    /**
     * Converts pointRate from seconds to milliseconds. For example, "15" gives 15 * 1000 = 15000
     * and "20" gives 20000. A null pointRate skips parsing and reaches the default below.
     */
    public int getInterval() {
        // Integer.valueOf throws NumberFormatException for text such as "1.5" or "abc". The catch
        // prints the stack trace and then falls through to the same default as null.
        try {
            if (pointRate != null) {
                // No range check is made: "0" yields 0, and a negative number yields a negative
                // interval. A value of 2147484 or more overflows the int multiplication and wraps
                // around.
                return Integer.valueOf(pointRate) * 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is the shared fallback for both null and unparsable pointRate, and it equals the 15
        // seconds shown in the sample.
        return 15 * 1000;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getLowestAmount() {
        return lowestAmount;
    }

    public void setLowestAmount(String lowestAmount) {
        this.lowestAmount = lowestAmount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getOrderReportExplain() {
        return orderReportExplain;
    }

    public void setOrderReportExplain(String orderReportExplain) {
        this.orderReportExplain = orderReportExplain;
    }

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    public String getNoneOrder() {
        return noneOrder;
    }

    public void setNoneOrder(String noneOrder) {
        this.noneOrder = noneOrder;
    }

    public String getShareTrips() {
        return shareTrips;
    }

    public void setShareTrips(String shareTrips) {
        this.shareTrips = shareTrips;
    }

    public String getTaxiPriceRules() {
        return taxiPriceRules;
    }

    public void setTaxiPriceRules(String taxiPriceRules) {
        this.taxiPriceRules = taxiPriceRules;
    }

    public String getNaviStrategy() {
        return NaviStrategy;
    }

    /**
     * The parameter name differs from the capitalised field only in case, so the assignment needs
     * no this; the same holds for the two setters below.
     */
    public void setNaviStrategy(String naviStrategy) {
        NaviStrategy = naviStrategy;
    }

    public String getNaviRetryThreshold() {
        return NaviRetryThreshold;
    }

    public void setNaviRetryThreshold(String naviRetryThreshold) {
        NaviRetryThreshold = naviRetryThreshold;
    }

    public String getNaviRetryFailThreshod() {
        return NaviRetryFailThreshod;
    }

    public void setNaviRetryFailThreshod(String naviRetryFailThreshod) {
        NaviRetryFailThreshod = naviRetryFailThreshod;
    }
}
