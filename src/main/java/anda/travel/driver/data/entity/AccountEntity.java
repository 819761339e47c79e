/*
 * Serializable holder for one nullable Integer type value.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class AccountEntity implements Serializable{

    public Integer type;

}
