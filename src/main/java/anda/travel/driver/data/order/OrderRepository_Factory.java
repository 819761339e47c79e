/*
 * Builds OrderRepository objects from a local and a remote order source. The factory stores one
 * provider for each source, and each get() call asks both providers for a value and hands the two
 * to the OrderRepository constructor through newInstance. newInstance can also be called directly
 * with sources that are already built.
 */
package anda.travel.driver.data.order;

import anda.travel.driver.data.order.local.OrderLocalSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderLocalSource> localSourceProvider;

  private final Provider<OrderRemoteSource> remoteSourceProvider;

  public OrderRepository_Factory(
      Provider<OrderLocalSource> localSourceProvider,
      Provider<OrderRemoteSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static OrderRepository_Factory create(
      Provider<OrderLocalSource> localSourceProvider,
      Provider<OrderRemoteSource> remoteSourceProvider) {
    return new OrderRepository_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static OrderRepository newInstance(
      OrderLocalSource localSource, OrderRemoteSource remoteSource) {
    return new OrderRepository(localSource, remoteSource);
  }

  @Override
  public OrderRepository get() {
    // The local provider is asked before the remote one. Whether repeated get() calls see the same
    // source objects depends on how each provider scopes its values.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }
}
