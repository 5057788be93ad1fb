package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.structs.DiskSpaceInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 *  Class <B>DiskUsageChart</B> - draws used and free disk space as a pie chart with a legend
 *
 */

public class DiskUsageChart extends JComponent {
   protected Color m_clFree;
   protected Color m_clUsed;
   protected Color m_clBackground;

   protected int   m_iBytesFree;
   protected int   m_iBytesUsed;
   protected int   m_iPerFree;
   protected int   m_iPerUsed;

   protected String m_strFree;
   protected String m_strUsed;

   /**
    * Builds an empty chart with no background colour; m_clBackground stays null until one is
    * given.
    */
   public DiskUsageChart() {
      m_clFree =  new Color(0, 128, 128);
      m_clUsed =  new Color(0,  64, 128);
      m_iBytesFree = 0;
      m_iBytesUsed = 0;
      m_iPerFree = 0;
      m_iPerUsed = 0;
      m_strUsed = "";
      m_strFree = "";
   }

   public DiskUsageChart(int BytesFree, int BytesUsed, Color Background) {
      long  iTotal;

      m_clBackground = Background;
      m_iBytesFree = BytesFree;
      m_iBytesUsed = BytesUsed;

      iTotal = (long) BytesFree+BytesUsed;
      // A total of zero is replaced by 1 to avoid dividing by zero; both byte counts are then 0,
      // so the free share comes out as 0.
      if (iTotal == 0) iTotal = 1;

      // Integer percentages; used takes the remainder, so the two always add up to 100. For
      // example, 30 free and 70 used gives 30 and 70.
      m_iPerFree = (int) (BytesFree * 100L / iTotal);
      m_iPerUsed = 100 - m_iPerFree;

      // Colours are set here; the five-argument constructor replaces them afterwards.
      m_clFree =  new Color(0, 128, 128);  // some sort of greenish blue
      m_clUsed =  new Color(0,  64, 128);  // some sort of darker specialized blue
      m_strFree = new StringBuffer(String.valueOf(application.getString("ID_Free"))).append(ConvertToByteUnits(BytesFree)).toString();
      m_strUsed = new StringBuffer(String.valueOf(application.getString("ID_Used"))).append(ConvertToByteUnits(BytesUsed)).toString();
   }

   public DiskUsageChart(int BytesFree, Color clFree, int BytesUsed, Color clUsed, Color Background) {
      this(BytesFree, BytesUsed, Background);
      m_clFree =  clFree;
      m_clUsed =  clUsed;
   }

   public String ConvertToByteUnits(int Bytes) {
      return application.getString("ID_Unknown");
   }

   public void paint(Graphics g) {
      int      iAngleUsed; // Use the percentage is to represent the pie
      Dimension d;
      Point    center;
      Point    size;
      int      iVert = 6;  // thickness of the pie's side in pixels
      double   dRotate = 50;  // vertical radius as a percent of the horizontal size

      // Center the oval in the space left above the legend
      center = new Point(getSize().width/2, (getSize().height  - iVert - 45) / 2);
      // Keep the chart no wider than its preferred size
      d = getSize();
      d.width = Math.min(d.width, this.getPreferredSize().width);
      // The base is square, and dRotate at 50 flattens the vertical radius to half, so a width of
      // 100 gives radii of 40 and 25.
      d.height = d.width;

      size = new Point( (d.width - 20) / 2,  (int) ((d.height * dRotate / 100.0) / 2.0));

      Point pLocation = new Point(center.x - size.x, center.y - size.y);

      // With no data the whole oval is filled with a darker background colour; m_clBackground must
      // be non-null here.
      if (m_iBytesFree + m_iBytesUsed == 0) {
         iAngleUsed = 360;
         int iAngleFree = 0;
         g.setColor(m_clBackground.darker());
         g.fillArc(pLocation.x, pLocation.y, size.x*2, size.y*2, iAngleFree, iAngleUsed);
         int iRAngleUsed = 180;
         if (iAngleUsed > 180) {
            iRAngleUsed = iAngleUsed;
            int ky;
            for (ky=0; ky <= iVert; ky++) { // draw the angle front
               g.drawArc(pLocation.x, pLocation.y+ky, size.x*2, size.y*2, 180, iAngleUsed - 180);
            }
         }
         iAngleFree = iAngleFree + iAngleUsed;
      } else {
         // determine angle if any to get the Used color
         iAngleUsed = (int) Math.round((double) m_iPerUsed * 3.6);
         // draw pie for Used angle (blue)
         g.setColor(m_clUsed);
         // Fill the arc
         g.fillArc(pLocation.x, pLocation.y, size.x*2, size.y*2, 0, iAngleUsed);
         // angles start at 0 degrees, the horizontal line to the right;
         // vertical top is at 90 degrees, horizontal left is at 180 degrees,
         // vertical bottom is at 270 degrees
         int iRAngleUsed = 180;
         // Arcs past 180 degrees reach the front half, so the visible side is drawn by repeating
         // the arc down through iVert pixels.
         if (iAngleUsed > 180) {
            // the used arc reaches into the front side of the pie
            iRAngleUsed = iAngleUsed;
            for (int ky=0; ky <= iVert; ky++) { // draw the angle front
               g.drawArc(pLocation.x, pLocation.y+ky, size.x*2, size.y*2, 180, iAngleUsed - 180);
            }
         }

         // determine angle if any to get the Free color
         int iAngleFree = iAngleUsed;
         // The free slice starts where used ends and runs over the rest of the 360 degrees.
         iAngleUsed = 360 - iAngleFree;
         // and paint the Free color
         g.setColor(m_clFree);
         // Fill the arc
         g.fillArc(pLocation.x, pLocation.y, size.x*2, size.y*2, iAngleFree, iAngleUsed);
         for (int ky=0; ky <= iVert; ky++) { // draw the angle front
            // Draws the side for the free part of the front, starting at 180 degrees or at the end
            // of the used arc when that lies further round.
            g.drawArc(pLocation.x, pLocation.y+ky, size.x*2, size.y*2, iRAngleUsed, 360 - iRAngleUsed);
         }
      }

      // now we define the edging
      g.setColor(Color.black);
      // outline the edges to the arcs
      g.drawOval(pLocation.x, pLocation.y, size.x*2, size.y*2);

      // now outline the free to used lines and sides
      g.drawLine(center.x - size.x, center.y, center.x - size.x, center.y + iVert);
      g.drawLine(center.x + size.x, center.y, center.x + size.x, center.y + iVert);
      g.drawArc(pLocation.x, pLocation.y + iVert, size.x*2, size.y*2, 180, 180);

      // when was the angle for the used pointer
      iAngleUsed = (int) Math.round((double) m_iPerUsed * 3.6);
      // used angle converted to radians
      double dRad = (double) iAngleUsed*Math.PI/180;
      // find the edge of the pie for the horizontal and vertical poing to the used area
      int x = (int) (center.x + size.x * Math.cos(dRad));
      // Screen y grows downward, so the sine term is subtracted to put angles counter-clockwise.
      int y = (int) (center.y - size.y * Math.sin(dRad));

      // draw a line to that point
      g.drawLine(center.x, center.y, x, y);
      // and to the right edge
      g.drawLine(center.x, center.y, center.x + size.x, center.y);
      // if it is in the front then draw the vertical line down from it.
      if (iAngleUsed > 180) {
         // The separator at the front gets a vertical edge down the side of the pie.
         g.drawLine(x, y, x, y+iVert);
      }

      // grey out the legend when there is no data
      if (m_iBytesFree + m_iBytesUsed == 0) {
         g.setColor(m_clBackground.darker());
      } else {
         g.setColor(m_clUsed);
      }
      // show the legend for the used area
      g.fillRect(center.x - size.x, center.y + size.y + iVert + 15, 10, 10);
      g.setColor(Color.black);
      // outline it
      g.drawRect(center.x - size.x, center.y + size.y + iVert + 15, 10, 10);
      // and the label
      g.drawString(m_strUsed, center.x - size.x + 20, center.y+ size.y + iVert + 25);

      // grey out the legend when there is no data
      if (m_iBytesFree + m_iBytesUsed == 0) {
         g.setColor(m_clBackground.darker());
      } else {
         g.setColor(m_clFree);
      }
      // show the legend for the free area
      g.fillRect(center.x - size.x, center.y + size.y + iVert + 35, 10, 10);
      g.setColor(Color.black);
      g.drawRect(center.x - size.x, center.y + size.y + iVert + 35, 10, 10);
      g.drawString(m_strFree, center.x - size.x + 20, center.y+ size.y + iVert + 45);
   }

   public Dimension getPreferredSize() {
      return new Dimension(100, 140);
   }

   /**
    * This name does not override getMinimumSize, so Swing layout managers do not call it.
    */
   public Dimension getMininumSize() {
      return this.getPreferredSize();
   }

   public Dimension getMaximumSize() {
      return this.getPreferredSize();
   }

   public void setDiskUsage( DiskSpaceInfo diskSpaceInfo )
   {
      if ( diskSpaceInfo == null )
      {
         m_iPerFree = 0;
         m_iPerUsed = 0;
         m_iBytesFree = 0;
         m_iBytesUsed = 0;
      }
      else
      {
         m_iPerFree = diskSpaceInfo.getPerFree();
         m_iPerUsed = diskSpaceInfo.getPerUsed();
         // The byte fields are filled with the percentages, so here they only tell the no-data
         // case apart from a chart that has data.
         m_iBytesFree = diskSpaceInfo.getPerFree();
         m_iBytesUsed = diskSpaceInfo.getPerUsed();
      }

      // The legends now show percentages instead of byte counts.
      m_strFree = new StringBuffer(String.valueOf(application.getString("ID_Free"))).append(m_iPerFree).append(application.getString("ID_Percent")).toString();
      m_strUsed = new StringBuffer(String.valueOf(application.getString("ID_Used"))).append(m_iPerUsed).append(application.getString("ID_Percent")).toString();
      repaint();
   }
}
