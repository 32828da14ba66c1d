/*
 * Holds one int compile-time constant named layout.
 */
package ctf.constants;

public final class LayoutResource {
    public static final int layout = 0x7f040000;
}
