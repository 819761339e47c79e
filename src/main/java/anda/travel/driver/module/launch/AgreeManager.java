/*
 * Holds one static AgreeListener and forwards each notifyAgree call to the listener set last.
 */
package anda.travel.driver.module.launch;

public class AgreeManager {

    public static AgreeListener listener;

    public static void notifyAgree() {
        listener.onAgree();
    }

    public static void setListener(AgreeListener l) {
        listener = l;
    }
}
