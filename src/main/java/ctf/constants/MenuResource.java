/*
 * Holds one int compile-time constant named menu.
 */
package ctf.constants;

public final class MenuResource {
    public static final int menu = 0x7f030000;
}
