/*
 * Holds one boolean compile-time constant, set to false.
 */
package ctf.constants;

public final class Flags {
  public static final boolean enabled = false;
}
