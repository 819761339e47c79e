/*
 * Single-method callback with no arguments or result, run when agreement is reported.
 */
package anda.travel.driver.module.launch;

public interface AgreeListener {
    void onAgree();
}
