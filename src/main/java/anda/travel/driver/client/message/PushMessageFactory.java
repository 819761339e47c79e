/*
 * Creates push messages of header type 300 by wrapping operateCode and data in a Push body and
 * delegating header and body assembly to MessageFactory.
 */
package anda.travel.driver.client.message;

import anda.travel.driver.client.message.body.Push;

import java.io.Serializable;

public class PushMessageFactory<D> implements Serializable {

    public AndaMessage<Push<D>> createPushMessage(String appid, String clientId, int operateCode, D data) {

        // 300：推送
        return new MessageFactory<Push<D>>().createMessage(300, appid, clientId, new Push<>(operateCode, data));
    }
}
