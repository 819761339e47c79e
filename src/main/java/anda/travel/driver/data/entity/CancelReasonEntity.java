/*
 * Serializable cancel reason option with an id and a tag name.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CancelReasonEntity implements Serializable {

    public String id;
    public String tagName;
}
