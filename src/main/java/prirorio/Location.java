/*
 * Mutable holder for a warp's coordinates and its world text.
 */
package prirorio;

public class Location {
	public double x;
	public double y;
	public double z;
	public String world;
}
