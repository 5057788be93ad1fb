/*
 * Draws a small scroll button that paints its own beveled border and a centred arrow, choosing the
 * arrow's orientation from an int direction given as a SwingConstants value (NORTH 1, EAST 3,
 * SOUTH 5, WEST 7). paint draws the background and a sunken or raised border depending on whether
 * the button model is pressed, then hands the arrow to paintTriangle; both restore the Graphics
 * color and translation they change.
 */
package com.novell.application.console.util.vlist;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.UIManager;

public class BListBlockButton extends JButton {

    /**
     * SwingConstants compass value read by paintTriangle; a value other than 1, 3, 5 or 7 draws
     * only the border, with no arrow.
     */
    protected int direction;

    public BListBlockButton(int aDirection) {
        super();
        setDirection(aDirection);
        setBackground( UIManager.getColor( "control" ) );
     }

    public Dimension getPreferredSize() {
        return new Dimension(16,16);
    }

    public Dimension getMinimumSize() {
        return new Dimension(5,5);
    }

    public Dimension getMaximumSize() {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * The button is skipped by focus traversal and requestFocus below does nothing, so clicking it
     * leaves keyboard focus where it was.
     */
    public boolean isFocusTraversable() { return false;  }

    public void requestFocus() {
    }
    
    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void paint(Graphics g)
    {
        int width = getSize().width;
        int height = getSize().height;
        Color color = g.getColor();
        boolean pressed = getModel().isPressed();
        boolean enabled = isEnabled();
        g.setColor( getBackground() );
        g.fillRect( 1, 1, width - 2, height - 2 );
        if( pressed )
        {
            g.setColor( UIManager.getColor("controlShadow") );
            g.drawRect( 0, 0, width - 1, height - 1 );
        } else
        {
            // Raised look: these two outer top and left lines still use the background color set
            // above, then highlight goes just inside them, and shadow and dark shadow run along
            // the bottom and right.
            g.drawLine( 0, 0, 0, height - 1 );
            g.drawLine( 1, 0, width - 2, 0 );
            g.setColor( UIManager.getColor("controlHighlight") );
            g.drawLine( 1, 1, 1, height - 3 );
            g.drawLine( 2, 1, width - 3, 1 );
            g.setColor( UIManager.getColor("controlShadow") );
            g.drawLine( 1, height - 2, width - 2, height - 2 );
            g.drawLine( width - 2, 1, width - 2, height - 3 );
            g.setColor( UIManager.getColor("controlDkShadow") );
            g.drawLine( 0, height - 1, width - 1, height - 1 );
            g.drawLine( width - 1, height - 1, width - 1, 0 );
        }
        // Very small buttons get no arrow. Its size is a third of the smaller inner dimension, at
        // least 2: for 16x16 it is min(12/3, 12/3) = 4, placed at ((16-4)/2, (16-4)/2) = (6,6).
        if( height >= 5 && width >= 11 )
        {
            if( pressed )
                g.translate( 1, 1 );
            int size = Math.max( Math.min( (height - 4) / 3, (width - 4) / 3 ), 2 );
            paintTriangle( g, (width - size) / 2, (height - size) / 2, size, direction,  enabled);
            if( pressed )
                g.translate( -1, -1 );
            g.setColor( color );
        } else
        {
            g.setColor( color );
        }
    }

    /**
     * Builds a filled triangle from horizontal or vertical lines whose apex points in
     * triangleDirection, with its box origin at (x,y); mid is the centre row or column that the
     * lines are symmetric about.
     */
    public void paintTriangle( Graphics g, int x, int y, int size, int triangleDirection, boolean enabled)
    {
        Color color = g.getColor();
        int offset = 0;
        int triangleSize = Math.max( size, 2 );
        int mid = triangleSize / 2;
        g.translate( x, y );
        if( enabled )
            g.setColor( UIManager.getColor("controlDkShadow") );
        else
            g.setColor( UIManager.getColor("controlShadow") );
        switch( triangleDirection )
        {
        case 1: // '\001'
            for( offset = 0; offset < triangleSize; offset++ )
                g.drawLine( mid - offset, offset, mid + offset, offset );

            if( !enabled )
            {
                g.setColor( UIManager.getColor("controlHighlight") );
                g.drawLine( (mid - offset) + 2, offset, mid + offset, offset );
            }
            break;

        case 5: // '\005'
            // Disabled arrows get an etched look: a highlight copy shifted one pixel down and
            // right is drawn first, then the shadow-coloured triangle on top of it.
            if( !enabled )
            {
                g.translate( 1, 1 );
                g.setColor( UIManager.getColor("controlHighlight") );
                for( int i2 = triangleSize - 1; i2 >= 0; i2-- )
                {
                    g.drawLine( mid - i2, offset, mid + i2, offset );
                    offset++;
                }

                g.translate( -1, -1 );
                g.setColor( UIManager.getColor("controlShadow") );
            }
            // SOUTH: the widest row comes first and rows narrow going down, so the apex points
            // down; offset is reset because the disabled pass advanced it.
            offset = 0;
            for( int j2 = triangleSize - 1; j2 >= 0; j2-- )
            {
                g.drawLine( mid - j2, offset, mid + j2, offset );
                offset++;
            }

            break;

        // EAST: the same as SOUTH but with vertical lines, so columns narrow to the right and the
        // apex points right.
        case 3: // '\003'
            if( !enabled )
            {
                g.translate( 1, 1 );
                g.setColor( UIManager.getColor("controlHighlight") );
                for( int k1 = triangleSize - 1; k1 >= 0; k1-- )
                {
                    g.drawLine( offset, mid - k1, offset, mid + k1 );
                    offset++;
                }

                g.translate( -1, -1 );
                g.setColor( UIManager.getColor("controlShadow") );
            }
            offset = 0;
            for( int l2 = triangleSize - 1; l2 >= 0; l2-- )
            {
                g.drawLine( offset, mid - l2, offset, mid + l2 );
                offset++;
            }

            break;

        // WEST: columns widen rightward from an apex at the left, mirroring the NORTH case.
        case 7: // '\007'
            for( offset = 0; offset < triangleSize; offset++ )
                g.drawLine( offset, mid - offset, offset, mid + offset );

            if( !enabled )
            {
                g.setColor( UIManager.getColor("controlHighlight") );
                g.drawLine( offset, (mid - offset) + 2, offset, mid + offset );
            }
            break;

        default:
            break;
        }
        g.translate( -x, -y );
        g.setColor( color );
    }
}
