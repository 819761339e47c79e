/*
 * AndaMessage with a String body, serializable, adding no members of its own.
 */
package anda.travel.driver.client.message;

import java.io.Serializable;

public class AndaMessageCommon extends AndaMessage<String> implements Serializable {

}
