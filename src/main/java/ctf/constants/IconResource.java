/*
 * Holds one int compile-time constant named icon.
 */
package ctf.constants;

public final class IconResource {
    public static final int icon = 0x7f020000;
}
