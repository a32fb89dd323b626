/*
 * Three event severity levels; their ordinals follow this declaration order.
 */
package models;

public enum EventLevel {
  INFO, WARNING, ERROR
}
