/*
 * Serializable type with no fields, so its instances carry no data.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class PermissionEntity  implements Serializable {
}
