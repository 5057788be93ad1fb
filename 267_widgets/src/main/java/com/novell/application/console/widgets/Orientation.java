/*
 * CENTER serves both directions: in horizontal use it means the middle across, and in vertical use
 * the middle down.
 */
package com.novell.application.console.widgets;

/** Alignments for NRowLayout: LEFT, CENTER and RIGHT across, TOP, CENTER and BOTTOM down. */
public class Orientation
{
	public static final int LEFT = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;
	public static final int TOP = 3;
	public static final int BOTTOM = 4;
}
