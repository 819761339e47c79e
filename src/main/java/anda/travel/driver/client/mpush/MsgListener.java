/*
 * Callback that receives each incoming push message as a string.
 */
package anda.travel.driver.client.mpush;

interface MsgListener {

    void onReceiveMsg(String msg);

}
