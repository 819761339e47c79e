/*
 * Supplies OrderLocalSource objects. create always returns the same shared factory, while get and
 * newInstance build a new OrderLocalSource on every call, each with its own empty order map.
 */
package anda.travel.driver.data.order.local;

import dagger.internal.Factory;

public final class OrderLocalSource_Factory implements Factory<OrderLocalSource> {
  private static final OrderLocalSource_Factory INSTANCE = new OrderLocalSource_Factory();

  public static OrderLocalSource_Factory create() {
    return INSTANCE;
  }

  public static OrderLocalSource newInstance() {
    return new OrderLocalSource();
  }

  @Override
  public OrderLocalSource get() {
    return newInstance();
  }
}
