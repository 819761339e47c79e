package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 驾驶中心
 */

public class DriverCenterVO implements Serializable {
}
