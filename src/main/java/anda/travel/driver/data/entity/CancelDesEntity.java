/*
 * Serializable pair of cancellation details and description text.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CancelDesEntity implements Serializable {

    public String details;
    public String description;
}
