package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of a heartbeat (type 100): the header says it all, so the body is empty.
 */
public class HeartBeat implements Body, Serializable {

    public HeartBeat() {
    }
}
