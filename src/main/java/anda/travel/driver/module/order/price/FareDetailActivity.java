/*
 * Declares an activity that takes all of its behaviour from BaseActivity and adds nothing.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.BaseActivity;

public class FareDetailActivity extends BaseActivity {
}
