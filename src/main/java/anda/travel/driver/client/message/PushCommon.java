/*
 * Push with a String data payload, serializable, adding no members of its own.
 */
package anda.travel.driver.client.message;

import anda.travel.driver.client.message.body.Push;

import java.io.Serializable;

public class PushCommon extends Push<String> implements Serializable {

}
