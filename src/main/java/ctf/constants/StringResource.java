/*
 * Holds one int compile-time constant named string.
 */
package ctf.constants;

public final class StringResource {
    public static final int string = 0x7f050000;
}
