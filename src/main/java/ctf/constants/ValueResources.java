/*
 * Holds two int compile-time constants, first and second.
 */
package ctf.constants;

public final class ValueResources {
    public static final int first = 0x7f060001;
    public static final int second = 0x7f060000;
}
