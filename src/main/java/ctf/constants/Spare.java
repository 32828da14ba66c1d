/*
 * Declares a final class that has no members.
 */
package ctf.constants;

public final class Spare {
}
