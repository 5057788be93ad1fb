/*
 * Draws a scroll-bar end button by reusing the block button's arrow, shifted by one pixel, and
 * adding a vertical bar at its edge.
 */
package com.novell.application.console.util.vlist;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIManager;

/**
 * The start and end buttons of the list scroll bar: the block button's arrow with a bar at its
 * tip (|< and >|).
 */
public class BListTerminalButton extends BListBlockButton {

    public BListTerminalButton(int aDirection) {
        super(aDirection);
    }

    public void paintTriangle( Graphics g, int x, int y, int size, int triangleDirection, boolean enabled)
    {
        // Direction 7 moves the arrow right by one and puts the bar at x - 1; any other direction
        // moves it left and puts the bar at x + size - 1, so size 4 at x 10 puts the bar at 13.
        super.paintTriangle(g, x + (triangleDirection == 7 ? 1 : -1), y, size, triangleDirection, enabled);
        int triangleSize = Math.max( size, 2 );
        int barX = (triangleDirection == 7) ? x - 1 : x + triangleSize - 1;
        Color color = g.getColor();
        g.setColor( UIManager.getColor(enabled ? "controlDkShadow" : "controlShadow") );
        g.drawLine( barX, y - 1, barX, y + 2 * (triangleSize / 2) + 1 );
        g.setColor( color );
    }
}
