/*
 * Model with no methods, satisfying the empty contract's model type.
 */
package com.zalterix.promote.module.empty;

public class NullModel implements NullContract.IModel {
}
