/*
 * Builds an AndaMessage for any body type by setting a header from message type, appid and
 * clientId, then the given body.
 */
package anda.travel.driver.client.message;

public class MessageFactory<B> {

    public AndaMessage<B> createMessage(int messageType, String appid, String clientId, B b) {

        AndaMessage<B> andaMessage = new AndaMessage<>();

        Header header = new Header(messageType, appid, clientId);
        andaMessage.setHeader(header);

        andaMessage.setBody(b);

        return andaMessage;
    }
}
