/*
 * Draws one resource image scaled to a fixed size at the origin and reports that size as both
 * minimum and preferred size, so a layout reserves exactly that area. The image comes from
 * Res.getImage with an optional transparency flag, and flush releases its resources once the
 * owning dialog is done with it.
 */
package com.novell.admin.jfssnapins;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class JFSGraphicCanvas extends Canvas
{
   private Image image;
   private Dimension size;
		
   public void paint(Graphics g)
   {
      if (image != null)
         g.drawImage(image, 0, 0, size.width, size.height, this);
   }

   Dimension getCanvasSize()
   {
      return size;
   }

   public Dimension minimumSize()
   {
      return size;
   }

   public Dimension preferredSize()
   {
      return minimumSize();
   }

   public void flush()
   {
      if (image != null)
         image.flush();
   }

   public JFSGraphicCanvas(String imageName, Dimension size)
   {
      this.size = size;
      image = Res.getImage(this, imageName, false);
   }

   public JFSGraphicCanvas(String imageName, Dimension size, boolean transparent)
   {
      this.size = size;
      image = Res.getImage(this, imageName, transparent);
   }

   // size is taken from the image itself
   public JFSGraphicCanvas(String imageName)
   {
      image = Res.getImage(this, imageName, false);
      size = new Dimension(image.getWidth(this), image.getHeight(this));
   }		
}
