/*
 * Paints an icon's image scaled to 16×16 at the top-left corner, then lets JComponent paint.
 * update calls paint directly, with no clearing first. The preferred size is always the fixed
 * 12×12 set in the constructor, whatever the image size.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class GraphicsPanel extends JComponent
{
    static int gap = 4;
    private Image image;
    private Dimension size;

    public void update(Graphics g)
    {
        paint(g);
    }

    public void paint(Graphics g)
    {
        if (image != null)
        {
            g.drawImage(image, 0, 0, 16, 16, this);
        }
        super.paint(g);
    }

    public Dimension getPreferredSize()
    {
        return size;
    }

    public GraphicsPanel(ImageIcon ii, Color bgColor)
    {
        image = ii.getImage();
        size = new Dimension(12, 12);
        setBackground(bgColor);
    }
}
