/*
 * Empty serializable type with no fields or methods, so its instances carry no data.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

public class IncomeVO implements Serializable {
}
