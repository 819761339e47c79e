package anda.travel.driver.client.message;

/**
 * Marks a class as the body of an AndaMessage.
 */
public interface Body {
}
