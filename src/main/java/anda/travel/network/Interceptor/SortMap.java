package anda.travel.network.Interceptor;

import java.util.TreeMap;

/**
 * Request parameters kept in key order, so that the sign is built over a fixed order.
 */
public class SortMap extends TreeMap<String, String> {
}
