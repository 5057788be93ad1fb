/*
 * A grid component on which the user marks cells, with one row per entry of the week string array
 * and two columns per entry of the hours array (an am half followed by a pm half). addNotify and
 * the resize listener derive header offsets and cell sizes from font metrics and component size.
 * paint draws cells from currentSel, then grid lines and labels. A mouse press stores a start
 * point and a Graphics, drags draw a rubber-band rectangle in XOR mode, and the release fills
 * every cell in the rectangle with one value. setSelection loads both currentSel and the origSel
 * backup, and reset restores currentSel from that backup.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.application.console.testing.C1Automation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JComponent;

/*
 * Class to implement a widget for specifying when
 * an object should be included into (through user selection)
 * or excluded from a filter.
 *
 */
 
class GridSelector extends JComponent
   implements MouseListener, MouseMotionListener, C1Automation
{
   /**
    * Pixel extent of the cell area only (columns times columnWidth); any remainder from the
    * integer division of the available width lies unused past the grid.
    */
   protected int width;
   protected int height;
   protected int columnWidth;
   protected int rowHeight;
   
   protected final int numRows;
   protected final int numColumns;
  
   /**
    * Indexed [row][column]; paint reads it and mouseReleased writes it.
    */
   protected boolean currentSel[][];   // the current selection
   /**
    * Snapshot taken by setSelection; reset copies it back into currentSel.
    */
   protected boolean origSel[][];      // backup copy
   /**
    * Non-null only between a press and its release; drag and release handlers return early while
    * it is null.
    */
   protected Point startPoint;
   protected Point lastCurPoint;
   /**
    * Obtained in mousePressed and used by drag and release to draw outside paint; mouseReleased
    * disposes it and sets it to null.
    */
   protected Graphics g;

   protected Color gridLinesColor = Color.black;
   protected Color cellColor = Color.gray;
   protected Color gridColor = Color.white;
   
   /**
    * Left and top margins reserved for row labels and column headers; zero until addNotify
    * computes them.
    */
   protected int xoffset;
   protected int yoffset;
   
   protected int tickHeight = 4;
   
   protected final String rowHeaders[] = NDSCommonUI.getStringArray("weekKey");
   protected final String times[] = NDSCommonUI.getStringArray("allHoursKey");
   protected final String columnHeaders[] = 
       NDSCommonUI.getStringArray("hoursKey");
   
   /**
    * Stored by setEnabled and checked first by every mouse handler; while false, no selection
    * changes occur.
    */
   protected boolean enab = true;   
   
   protected boolean isModified = false;
   
   /* (non-Javadoc)
     * @see javax.swing.JComponent#getPreferredSize()
     */
   public Dimension getPreferredSize()
   {
      // Fallback sizes used while no Graphics exists yet, for example before the component is
      // displayed.
      int colWidth = 10;
      int s = 20;
               
      Graphics g = getGraphics();
      if (g != null)
      {
         g.setFont(this.getFont());
         FontMetrics fm = g.getFontMetrics();
         s = fm.getMaxAscent() + fm.getMaxDescent();
         // The per-letter estimate is the width of the first column header divided by its
         // character count; for a 30-pixel, 3-letter header that gives 10 pixels per column.
         colWidth = fm.stringWidth(columnHeaders[0]) /
            columnHeaders[0].length();  // estimate width for one letter
      }
      
      return new Dimension(xoffset + numColumns*colWidth,
                           yoffset + numRows*s);
   }

   /* (non-Javadoc)
    * @see java.awt.Component#addNotify()
    */
   public void addNotify() 
   {
      super.addNotify();
      Graphics g = this.getGraphics();
      g.setFont(this.getFont());
      FontMetrics fm = g.getFontMetrics();
      int s = fm.getMaxAscent() + fm.getMaxDescent();
      // Ticks scale with the text; with a 16-pixel line height they become 4 pixels tall.
      tickHeight = s/4; // set tick height relative to size of nums
      
      // Compute xoffset
      int n = rowHeaders.length;
      // xoffset becomes the widest row label; the extra 5 pixels leave a gap before the grid.
      while (n-- > 0)
         xoffset = Math.max(xoffset, fm.stringWidth(rowHeaders[n]));
      xoffset += 5; // some white space
      
      // Compute yoffset
      yoffset = tickHeight + 2*(s+1);

      // compute sizing
      Dimension dim = getParent().getSize();
      // Integer division sizes the cells; with a 500-pixel-wide parent, xoffset 60 and 48 columns,
      // each column is 9 pixels wide and width is 432.
      columnWidth = (dim.width - xoffset)/numColumns;
      rowHeight = (dim.height - yoffset)/numRows;
      width = numColumns * columnWidth;
      height = numRows * rowHeight;
   }
   
   public void paint(Graphics g)
   {
      int x;
      int y = yoffset;
      // draw cells
      for (int i = 0; i < numRows; i++)
      {
         x = xoffset;
         for (int j = 0; j < numColumns; j++)
         {
            if (currentSel[i][j])
            {
               g.setColor(cellColor);
            }
            else
            {
               g.setColor(gridColor);
            }
            g.fillRect(x, y, 
                       columnWidth, rowHeight);
            x += columnWidth;
         }
         y += rowHeight;
      }
      
      // Draw Grid
      g.setColor(gridLinesColor);
      
      // Compute height and descent using font metrics
      g.setFont(this.getFont());
      FontMetrics fm = g.getFontMetrics();
      int s = fm.getMaxAscent() + fm.getMaxDescent();
      
      int maxx = xoffset + columnWidth * numColumns; // max x position
      int curCol = 0;
      int curTimePoint = 0;
      for (x = xoffset; x <= maxx && columnWidth > 0; x += columnWidth)
      {
         y = yoffset;
         // Only every fourth vertical line gets a header label and a raised tick; curCol counts
         // labels, and labels cycle through columnHeaders.
         if (curTimePoint++ % 4 == 0)
         {
            String s2 = columnHeaders[curCol % columnHeaders.length];
            int w2 = fm.stringWidth(s2);
            y -= tickHeight;
            g.drawString(s2, 
                         x - w2/2, 
                         y - 1);
            // At the start of each pass through columnHeaders a second line is drawn near the top:
            // the pm string when curCol equals the header count, the am string otherwise.
            if (curCol % columnHeaders.length == 0)
            {
               if (curCol == columnHeaders.length)
               {
                  g.drawString(NDSCommonUI.getString("pmKey"), 
                               x - w2/2, 
                               s + 1);
               }
               else
               {
                  g.drawString(NDSCommonUI.getString("amKey"), 
                               x - w2/2, 
                               s + 1);
               }
            }
            curCol++;
         }
         g.drawLine(x, 
                    y, 
                    x, 
                    yoffset + height);
      }
      
      // Set up for drawing row headings
      int maxy = yoffset + rowHeight * numRows; // max y position
      int curRow = 0;
      for (y = yoffset; y <= maxy && rowHeight > 0; y += rowHeight)
      {
         // draw the horizontal lines
         g.drawLine(xoffset, 
                    y, 
                    xoffset + width, 
                    y);

         // The final line at maxy closes the grid and has no row below it, so no label is drawn
         // for it.
         if (y < maxy)
         {
            g.drawString(rowHeaders[curRow++], 
                         0,
                         y + (rowHeight+fm.getAscent() - 1)/2);
         }
      }
      
      
   }

   public void mouseDragged(MouseEvent event)
   {
      if (!enab)
         return;
      
      // parano check
      if (startPoint == null)
      {
         return;
      }
      
      isModified = true;
      // The point is clamped into the grid so the rectangle never extends past the cells.
      Point p = sizeToBounds(event.getPoint());
      DPtoLP(p);
      g.setColor(gridLinesColor);
      // clear previous rect
      if (lastCurPoint != null)
      {
         // XOR mode makes drawing the same rectangle a second time erase it, so redrawing the
         // previous rectangle removes it before the new one is drawn.
         g.setXORMode(Color.white);
         g.drawRect(Math.min(startPoint.x, lastCurPoint.x),
                    Math.min(startPoint.y, lastCurPoint.y),
                    Math.abs(lastCurPoint.x - startPoint.x),
                    Math.abs(lastCurPoint.y - startPoint.y));
      }
      g.drawRect(Math.min(startPoint.x, p.x),
                 Math.min(startPoint.y, p.y),
                 Math.abs(p.x - startPoint.x),
                 Math.abs(p.y - startPoint.y));
      lastCurPoint = p;
   }
   
   
   public void mousePressed(MouseEvent event)
   {
      if (!enab)
         return;
   
      isModified = true;
      // The start point is clamped into the grid, and lastCurPoint starts equal to it, so the
      // first drag erases a zero-size rectangle.
      startPoint = sizeToBounds(event.getPoint());
      lastCurPoint = startPoint;
      g = this.getGraphics(); // keep this around for mouseDragged
      g.setFont(this.getFont());
   }
   
   public void mouseReleased(MouseEvent event)
   {
      if (!enab)
         return;

      // parano check
      if (startPoint == null)
      {
         return;
      }
      
      if (lastCurPoint != null)
      {
         isModified = true;
         g.setColor(gridLinesColor);
         //clear previous rect
         g.setXORMode(Color.white);
         g.drawRect(Math.min(startPoint.x, lastCurPoint.x),
                    Math.min(startPoint.y, lastCurPoint.y),
                    Math.abs(lastCurPoint.x - startPoint.x),
                    Math.abs(lastCurPoint.y - startPoint.y));

         // change the selection
         Point p = DPtoLP(startPoint);
         Point curPoint = DPtoLP(lastCurPoint);
         int left = Math.min(p.x, curPoint.x);
         int top = Math.min(p.y, curPoint.y);
         int right = Math.max(p.x,  curPoint.x);
         int bot = Math.max(p.y, curPoint.y);
         // Every cell in the rectangle gets the opposite of the cell under the release point; if
         // that cell was selected, the whole rectangle is cleared.
         boolean newVal = !currentSel[curPoint.y][curPoint.x];
          
         for (int i = top; i <= bot; i++)
            for (int j = left; j <= right; j++)
               currentSel[i][j] = newVal;
          
         // repaint the area
         this.repaint((xoffset + left*columnWidth), 
                      (yoffset + top*rowHeight), 
                      (right - left + 1)*columnWidth, 
                      (bot - top + 1)*rowHeight);
         lastCurPoint = null;
      }

      startPoint = null;
      // The Graphics taken in mousePressed is released at the end of each gesture.
      g.dispose();
      g = null;
   }

   public void mouseMoved(MouseEvent event)
   {
   }

   public void mouseClicked(MouseEvent event)
   {
   }

   public void mouseEntered(MouseEvent event)
   {
   }

   public void mouseExited(MouseEvent event)
   {
   }
   
   // Device to logical point (column, row) coordinates
   private Point DPtoLP(Point p)
   {
      Point LP = new Point();
      // Integer division maps pixels to cell indices; with xoffset 40 and columnWidth 10, x = 65
      // gives column 2.
      LP.x = (p.x - xoffset)/columnWidth;
      LP.y = (p.y - yoffset)/rowHeight;
      return LP;
   }
	 
   public String toString()
   {
      String s = new String();
      s += "\nwidth = " + width;
      s += "\nheight = " + height;
      s += "\ncolumnWidth = " + columnWidth;
      s += "\nrowHeight = " + rowHeight;
      return s;
   }
   
   // Ensure the point is a valid cell in the grid.
   private Point sizeToBounds(Point p)
   {
      // Modifies and returns the argument; the upper bound is one pixel inside the grid so DPtoLP
      // yields at most the last valid index.
      p.x = Math.min(xoffset + width - 1, Math.max(xoffset, p.x));
      p.y = Math.min(yoffset + height - 1, Math.max(yoffset, p.y));
      return p;
   }
   
   
   // call reset BEFORE telling the GUI that the client is modified
   // otherwise the client can wind up in an endless modification loop
   public void reset(boolean repaint)
   {
      for (int i = 0; i < numRows; i++)
      {
         for (int j = 0; j < numColumns; j++)
         {
            // Modification only via mouse gestures is undone here; isModified is cleared
            // afterwards.
            currentSel[i][j] = origSel[i][j];
         }
      }
      if (repaint)
         repaint();
      isModified = false;
   }	
	
   boolean[][] getSelection()
   {
      // Returns the live array, not a copy, so changes made by the caller alter what paint shows.
      return currentSel;
   }
   
   void setSelection(boolean vals[][])
   {
      if (vals.length != numRows)
      {  
         // This should never happen. We assert that the caller will just work correctly!
         System.err.println("setSelection: illegal row count: " +
            vals.length + " (must be " + numRows + ")");
         throw new IllegalArgumentException();
      }
      // The column count is checked on the first row only, and a row count of zero fails before
      // this line is reached.
      if (vals[0].length != numColumns)
      {  
         // This should never happen. We assert that the caller will just work correctly!
         System.err.println("setSelection: illegal column count: " +
            vals[0].length + " (must be " + numColumns + ")");
         throw new IllegalArgumentException();
      }
      for (int i = 0; i < numRows; i++)
      {
         for (int j = 0; j < numColumns; j++)
         {
            // Both arrays receive the values, so a later reset returns to exactly this selection.
            currentSel[i][j] = vals[i][j];
            origSel[i][j] = vals[i][j];
         }
      }
   }

   String getTimeStringFromDP(Point p)
   {
      p = DPtoLP(p);
      String s = new String();
      // Columns below times.length are the am half and the rest are the pm half; with n time
      // strings, column n + 1 gives times[1] followed by " pm". A point outside the grid yields an
      // empty string.
      if (p.x >= 0 && p.x < (2*times.length) && p.y >= 0 && p.y < rowHeaders.length)
      {
         s = rowHeaders[p.y];
         s += " ";
         s += times[p.x % times.length];
         s += p.x >= times.length? " pm": " am"; 
      }
      
      return s;
   }

   void setGridColor(Color c)
   {
      this.gridColor = c;
   }
   
   void setGridLinesColor(Color c)
   {
      this.gridLinesColor = c;
   }
   
   void setCellColor(Color c)
   {
      this.cellColor = c;
   }
   
   public void setEnabled(boolean enab)
   {
      this.enab = enab;
   }
   
   public boolean isEnabled()
   {
      return this.enab;
   }
   
   public boolean isModified()
   {
      return isModified;
   }
   
   public void setModified(boolean mod)
   {
      isModified = mod;
   }
   
   /**
	 * @see com.novell.application.console.testing.C1Automation#c1AutomationInvoke(Vector)
	 */
	public Vector c1AutomationInvoke(Vector params)
	{	
		// The first parameter names the operation and is matched ignoring case; errors come back
		// as -1 followed by a message.
		String apiType = (String)params.elementAt(0);
		Vector returnVal = new Vector();
	
		// Determine what to do..
		if (apiType.equalsIgnoreCase("getSelection")) {			
			boolean[][] val = getSelection();			
			// The selection array itself is returned, the same live reference that getSelection
			// gives.
			returnVal.addElement(val);						
		}
 		else if (apiType.equalsIgnoreCase("setSelection")) {			
 			if (!(params.elementAt(1) instanceof boolean[][])) {
				returnVal.addElement(new Integer(-1));
				returnVal.addElement("C1Automation::GridSelector Illegal Argument: You must pass boolean[][]");
				return returnVal;
			}
			try {
				// A wrong array size makes setSelection throw, which is reported as -1 plus the
				// exception text; on success the result vector stays empty.
				setSelection((boolean[][])params.elementAt(1));
			}
			catch (IllegalArgumentException iae) {
				returnVal.addElement(new Integer(-1));
				returnVal.addElement(iae.toString());
				return returnVal;
			}

			repaint();											
		}
 		else {
			returnVal.addElement(new Integer(-1));
			returnVal.addElement("Unsupported API for C1Automation::GridSelector: " + apiType);
		}
 			
		return returnVal;
	}
	
	public GridSelector()
   {
      numRows = rowHeaders.length;
      // Two columns per time string: the first half is am, the second half pm.
      numColumns = times.length * 2;
      currentSel = new boolean[numRows][numColumns]; // initializes to false
      origSel = new boolean[numRows][numColumns];
      this.addMouseListener(this);
      this.addMouseMotionListener(this);
      this.addComponentListener(new ComponentAdapter() {
         // Recomputes cell sizes from the component's own size on each resize, using the offsets
         // that addNotify last computed.
         public void componentResized(ComponentEvent ce)
         {
            Dimension dim = ce.getComponent().getSize();
            columnWidth = (dim.width - xoffset)/numColumns;
            rowHeight = (dim.height - yoffset)/numRows;
            width = numColumns * columnWidth;
            height = numRows * rowHeight;
         }
      });
   }
}
