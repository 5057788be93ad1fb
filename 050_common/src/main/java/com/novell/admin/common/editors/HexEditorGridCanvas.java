package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This class encapsulates the functionality needed to draw the hex and ASCII grids
 * for the editor. Functionality includes: Drawing the grid information,
 * handling keyboard events, handling mouse events, properly displaying the
 * information depending on the corresponding mode (INSERT, TYPEOVER, READ)
 * and updating the viewport to scroll through the data.
 */

public abstract class HexEditorGridCanvas extends Canvas
   implements KeyListener, MouseListener, FocusListener
{
   static final int HEX_CANVAS = 1;
   static final int ASCII_CANVAS = 2;
   private static final int LOWER_NIBBLE = 0;
   private static final int UPPER_NIBBLE = 1;
   private static final int BOTH_NIBBLES = 2;
   private static final int BAD_INSERT = 1;
   private static final int BAD_TYPE_OVER = 2;
   private static final int BAD_OFFSET = 3;

   private boolean dirtyFlag;
   private int cellHeight;
   private int cellWidth;
   private int columns = 16;
   private int row = 0;
   private int col = 0;
   private int index = 0;
   private int xBlinkingCursor;
   private int yBlinkingCursor;

   /**
    * One static field shared by every grid canvas. Each constructor overwrites it, and every edit
    * in one canvas changes the size the other canvas sees, which keeps the hex and ASCII grids in
    * step over the same buffer.
    */
   private static int bufferSize; // shared by all grid canvases
   private HexEditorDisplayPanel displayPanel;
   private HexEditorBuffer buffer;
   private int lastBufferSize;

   private Image image;
   private Font font;
   private FontMetrics fm;
   private Graphics gi;
   private boolean focus;
   private int hexNibble = 1;
   private int currentVK;
   private KeyEvent keyEvent;
   private Thread blinkingCursorThread;
   private boolean startBlinkingCursor = false;
   private boolean initialFocusSet = false;
   private int blinkingCursorWidth;
   private int blinkingCursorHeight;
   private boolean canvasesHaveBeenRepainted;
   private boolean capacityReached = false;

   private int cursorWidth;
   private int cursorHeight;
   private int viewPortRows;
   private boolean firstPaint = false;

   abstract int calculateCellWidth(int widestNumber);

   abstract int calculateCursorWidth(int widestNumber);

   abstract int canvasType();

   abstract boolean isValid(char c);

   public HexEditorGridCanvas(HexEditorBuffer buffer, HexEditorDisplayPanel displayPanel, boolean focus)
   {
      this.buffer = buffer;
      bufferSize = buffer.getSize();
      lastBufferSize = bufferSize;
      this.displayPanel = displayPanel;
      this.focus = focus;
      dirtyFlag = false;
      addKeyListener(this);
      addMouseListener(this);
      addFocusListener(this);
      blinkingCursorThread = new Thread(new BlinkingCursor());
      blinkingCursorThread.setDaemon(true);
   }


   /**
    * The focus is set accordingly depending on the canvases focus.
    */
   public void focusGained(FocusEvent e)
   {
      focus = true;
      if (this.canvasType() == HEX_CANVAS)
      {
         ((HexEditorEditPanel) getParent().getParent()).setCanvasFocus(HEX_CANVAS);
      }
      else if (this.canvasType() == ASCII_CANVAS)
      {
         ((HexEditorEditPanel) getParent().getParent()).setCanvasFocus(ASCII_CANVAS);
      }
   }


   public void focusLost(FocusEvent e)
   {
      // Erases the cursor before focus is dropped, so the unfocused canvas shows no cursor.
      clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
      focus = false;
      if (blinkingCursorThread.isAlive())
      {
         blinkingCursorThread.stop();
         this.repaint();
      }
   }


   public void keyPressed(KeyEvent e)
   {
      currentVK = e.getKeyCode();
      keyEvent = e;

      /* consume all action keys except for navigate keys */
      if ((isNavigateKey() || !e.isActionKey()) && !e.isControlDown() && !e.isAltDown())
      {
         switch (currentVK)
         {
            case KeyEvent.VK_LEFT:
               leftArrowKey();
               break;
            case KeyEvent.VK_RIGHT:
               rightArrowKey();
               break;
            case KeyEvent.VK_UP:
               upArrowKey();
               break;
            case KeyEvent.VK_DOWN:
               downArrowKey();
               break;
            case KeyEvent.VK_HOME:
               homeKey();
               break;
            case KeyEvent.VK_END:
               endKey();
               break;
            case KeyEvent.VK_PAGE_DOWN:
               pageDownKey();
               break;
            case KeyEvent.VK_PAGE_UP:
               pageUpKey();
               break;
            case KeyEvent.VK_INSERT:
               // Takes a snapshot of the size before the edit. The dirty state is only dispatched
               // when the edit actually changed the size.
               lastBufferSize = bufferSize;
               insertKey();
               break;
            case KeyEvent.VK_ESCAPE:
               break; // handled in keyReleased
            case KeyEvent.VK_ENTER:
               break; // handled in keyReleased
            case KeyEvent.VK_DELETE:
               lastBufferSize = bufferSize;
               delKey();
               break;
            case KeyEvent.VK_BACK_SPACE:
               lastBufferSize = bufferSize;
               bkspKey();
               break;
            case KeyEvent.VK_SHIFT:
               break;
            case KeyEvent.VK_TAB:
               break;
            default:
               if (isValid(e.getKeyChar()))
               {
                  otherKey(e.getKeyChar());
               }
               else
               {
                  // Consumes characters this canvas does not accept, so they are not passed on.
                  e.consume();
               }
         }
      }
      else if (currentVK == KeyEvent.VK_F1)
      {
         help();
      }
   } //end keyPressed method



   /**
    * Escape and Enter are dispatched when the key is released, not when it is pressed.
    */
   public void keyReleased(KeyEvent e)
   {
      switch (e.getKeyCode())
      {
         case KeyEvent.VK_ESCAPE:
            ((HexEditorEditPanel) getParent().getParent()).getEditor().dispatch(2);
            break;
         case KeyEvent.VK_ENTER:
            ((HexEditorEditPanel) getParent().getParent()).getEditor().dispatch(1);
            break;
      }
   }


   /**
    * By using mouse clicks the user can choose to position the cursor on any character displayed. The method
    * calculates the clicked column and row chosen by the user and positions the cursor accordingly. If the blinking
    * cursor is active it is also moved to the chosen position.
    */

   public void mousePressed(MouseEvent e)
   {
      int clickedX = e.getX();
      int clickedY = e.getY();

      // Converts pixels to a cell. For example, with cellWidth 20, x = 45 falls in column 2.
      int desiredCol = clickedX / cellWidth;
      int desiredRow = clickedY / cellHeight;

      // clearOldCursorPosition must be called before setNewCursorPosition
      clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());

      // A click past the last byte snaps the cursor to the last byte, or in insert mode to the
      // cell just after it.
      if ((desiredRow * columns + desiredCol + index) > bufferSize - 1)
      {
         /* in insert mode the user can insert a character even at the cell
         after the last one. Set blinking cursor on. */
         if (displayPanel.insertMode())
         {
            // Only takes effect through the setNewCursorPosition call below, which also clears
            // this flag.
            startBlinkingCursor = true; // effects setNewCursorPosition()
         }
         int offset = bufferSize - 1;
         if (bufferSize == 0)
         {
            col = 0;
            row = 0;
            setNewCursorPosition(col, row, 0, HexEditorGridCanvas.UPPER_NIBBLE);
         }
         else
         {
            if ((bufferSize % columns) > 0)
            {
               col = (bufferSize % columns) - 1;
               // For example, with 20 bytes, 16 columns and index 0: col = 3 and row = (20 - 1 -
               // 3) / 16 = 1.
               row = (bufferSize - 1 - col - index) / columns;
               if (displayPanel.insertMode())
               {
                  col += 1;
                  offset += 1;
                  // In insert mode the cell after a full last row wraps to column 0 of the next
                  // row.
                  if (col == columns)
                  {
                     col = 0;
                     row += 1;
                  }
               }
            }
            else
            {
               col = columns - 1;
               row = (bufferSize - 1 - col - index) / columns;
               if (displayPanel.insertMode())
               {
                  col = 0;
                  row += 1;
                  offset += 1;
               }
            }
            setNewCursorPosition(col * cellWidth, row * cellHeight, offset, HexEditorGridCanvas.UPPER_NIBBLE);
         }
      }
      else if (desiredCol < columns)
      {
         col = desiredCol;
         row = desiredRow;
         setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
      }
      requestFocus();
   } // end mousePressed method



   public void keyTyped(KeyEvent e)
   {
   }



   public void mouseClicked(MouseEvent e)
   {
   }



   public void mouseEntered(MouseEvent e)
   {
   }



   public void mouseExited(MouseEvent e)
   {
   }



   public void mouseReleased(MouseEvent e)
   {
   }


   /**
    * This method is called when the system needs to paint the component. The canvas is redrawn and the cursor
    * position is reset to it's correct position. This method is also called by the repaint() method. In case
    * of the first paint() call after constructing this panel the focus is requested and the initial cursor
    * position is drawn.
    */

   public void paint(Graphics g)
   {
      int cellOffset = index;
      Rectangle r = getBounds();   // refresh background
      gi.setColor(getBackground());
      // The grid is drawn offscreen first and copied in one step to reduce flicker.
      gi.fillRect(0, 0, r.width, r.height);  // clear the image
      gi.setColor(getForeground());
      drawGrid(cellOffset); // draw the grid
      g.setFont(font);
      g.drawImage(image, 0, 0, this);
      if (this.focus)
      {
         resetCursor(); // redraw the cursor
      }
      // The hex canvas takes focus and draws its cursor on the first paint only.
      if ((this.canvasType() == HexEditorGridCanvas.HEX_CANVAS) && !firstPaint)
      {
         requestFocus();
         resetCursor();
         firstPaint = true;
      }
   } // end paint method

   /**
    * When using setBounds(...) to size the canvas calculate the view port rows by dividing the actual canvas height
    * with the cellHeight.
    */
   public synchronized void setBounds(int x, int y, int width, int height)
   {
      super.setBounds(x, y, width, height);
      Dimension size = getSize();
      // A new offscreen image is made on every resize to match the new size.
      image = createImage(size.width, size.height); // create the image
      gi = image.getGraphics(); // get graphics for image

      /* Screens narrower than the configured cutoff get the smaller font. */
      int cutOff = ResAccess.getInt("HEX_FONT_CUTOFF");

      if (Toolkit.getDefaultToolkit().getScreenSize().width < cutOff)
      {
         font = (Font) ResAccess.getObject("HEX_CANVAS_FONT_SMALL");
      }
      else
      {
         font = (Font) ResAccess.getObject("HEX_CANVAS_FONT_LARGE");
      }

      // get the font width
      fm = gi.getFontMetrics(font);
      gi.setFont(font);
      int widestNumber = 0; // widest character width of the font
      int tempWidth = 0;  // temporary to check individual widths
      int[] widths = fm.getWidths();

      // Cells are sized by the widest glyph in the font, so every value fits in its column.
      for (int i = 0; i < widths.length; i++)
      {
         tempWidth = widths[i];

         if (tempWidth >= widestNumber)
         {
            widestNumber = tempWidth;
         }
      }

      cellWidth = calculateCellWidth(widestNumber);
      // Row height is twice the max ascent and the cursor is 1.5 times it. For example, an ascent
      // of 12 gives 24-pixel rows and an 18-pixel cursor.
      cellHeight = fm.getMaxAscent() * 2;
      cursorWidth = calculateCursorWidth(widestNumber);
      cursorHeight = (fm.getMaxAscent() + fm.getMaxAscent() / 2);
      blinkingCursorHeight = cursorHeight;
      blinkingCursorWidth = cursorWidth;
      // Integer division drops any partial row at the bottom.
      viewPortRows = ((size.height) / cellHeight); // initial rows to display

      if (((index + columns * viewPortRows) > bufferSize) && ((columns * viewPortRows) < bufferSize))
      {
         if (bufferSize % columns > 0)
         {
            // Sets index so the last buffer row sits on the last visible row and index stays a
            // multiple of columns. For example, with 100 bytes, 16 columns and 4 rows: 100 - 64 +
            // (16 - 4) = 48 = 3 * 16, so the rows shown start at offsets 48, 64, 80 and 96.
            index = bufferSize - columns * viewPortRows + (columns - (bufferSize % columns));
         }
         else
         {
            index = bufferSize - columns * viewPortRows;
         }
      }
      if ((canvasType() == HexEditorGridCanvas.HEX_CANVAS) && !initialFocusSet)
      {
         requestFocus();
         initialFocusSet = true;
      }
   } // end setBounds method

   /**
    * This method is called when the system needs to update the box. It skips clearing to the default blank image,
    * reducing flickering, and calls the paint method.
    */
   public void update(Graphics g)
   {
      // Skips the default background clear, since paint fills the whole image itself.
      paint(g);
   }


   /**
    * Draws or clears the blinking cursor. Called by the BlinkingCursor
    * thread every 500 milliseconds.
    */

   void blinkCursor(boolean drawCursor)
   {
      Graphics g2 = getGraphics();
      Color previousColor = g2.getColor();

      // Holds the canvas lock so the blink does not draw in the middle of another synchronized
      // canvas update.
      synchronized (this)
      {
         if (drawCursor)
         {
            if (this.canvasType() == ASCII_CANVAS)
            {
               g2.fillRect(xBlinkingCursor, yBlinkingCursor + cellHeight / 6,
                           blinkingCursorWidth, blinkingCursorHeight);
            }
            if (this.canvasType() == HEX_CANVAS)
            {
               // Hex cells indent their digits by a quarter cell, less 2 pixels, to match the
               // rectangle drawn by setNewCursorPosition.
               g2.fillRect(xBlinkingCursor - 2 + cellWidth / 4, yBlinkingCursor + cellHeight / 6,
                           blinkingCursorWidth, blinkingCursorHeight);
            }
         }
         else
         {
            g2.setColor(getBackground());
            if (this.canvasType() == ASCII_CANVAS)
            {
               g2.fillRect(xBlinkingCursor, yBlinkingCursor + cellHeight / 6,
                           blinkingCursorWidth, blinkingCursorHeight);
            }
            if (this.canvasType() == HEX_CANVAS)
            {
               g2.fillRect(xBlinkingCursor - 2 + cellWidth / 4, yBlinkingCursor + cellHeight / 6,
                           blinkingCursorWidth, blinkingCursorHeight);
            }
         }
         g2.setColor(previousColor);
      }
   }



   /**
    * Toggles the blinking cursor on and off every 500 milliseconds.
    */
   private class BlinkingCursor implements Runnable
   {

      public void run()
      {
         while (true)
         {
            // This locks the Runnable, not the canvas. blinkCursor takes the canvas lock itself
            // for each draw.
            synchronized (this)
            {
               try
               {
                  blinkCursor(true);
                  // Shows the cursor for 500 ms and then hides it for 500 ms.
                  Thread.sleep(500);
                  blinkCursor(false);
                  Thread.sleep(500);
               }
               catch (InterruptedException ie)
               {
               }
            }
         } // end while
      } // end run method
   }


   int getBufferSize()
   {
      return bufferSize;
   }


   int getColumns()
   {
      return columns;
   }



   int getCursorOffset()
   {
      return (row * columns + col + index);
   }



   FontMetrics getFontMetrics()
   {
      return fm;
   }


   int getViewPortRows()
   {
      return viewPortRows;
   }



   /**
    * Kills the blinking cursor thread if it is running.
    */

   void killBlinkingCursor()
   {
      if (blinkingCursorThread.isAlive())
      {
         blinkingCursorThread.stop();
      }
   }


   /**
    * Requests the focus back to this canvas.
    */
   void setEditorFocus()
   {
      this.requestFocus();
   }


   /**
    * When update occurs the index is incremented or decremented and the entire canvas is redrawn.
    */
   void updateViewPort(int scrollerState, int yAdjustedScrollerPosition)
   {
      boolean updatePossible = true;
      switch (scrollerState)
      {
         case AdjustmentEvent.UNIT_INCREMENT: // line down
            // Scrolls down only while the rows shown are not already past the end of the buffer.
            if (index <= bufferSize - viewPortRows * columns)
            {
               index += columns;
            }
            else
            {
               updatePossible = false;
            }
            break;
         case AdjustmentEvent.UNIT_DECREMENT: // line up
            if (index >= columns)
            {
               index -= columns;
            }
            else
            {
               updatePossible = false;
            }
            break;
         case AdjustmentEvent.BLOCK_DECREMENT: // page up
            if (index > 0)
            {
               // Page up stops at offset 0 and never goes to a negative index.
               if ((index - columns * viewPortRows) >= 0)
               {
                  index -= columns * viewPortRows;
               }
               else
               {
                  index = 0;
               }
            }
            else
            {
               updatePossible = false;
            }
            break;
         case AdjustmentEvent.BLOCK_INCREMENT: // page down
            // Page down moves a full page when a whole further page exists. Otherwise it moves to
            // the last page, using the same alignment as setBounds.
            if (index + columns * viewPortRows < bufferSize)
            {
               if (((columns * viewPortRows) + index) + columns * viewPortRows < bufferSize)
               {
                  index += columns * viewPortRows;
               }
               else
               {
                  if ((columns * viewPortRows) < bufferSize)
                  {
                     if (bufferSize % columns > 0)
                     {
                        index = bufferSize - columns * viewPortRows + (columns - (bufferSize % columns));
                     }
                     else
                     {
                        index = bufferSize - columns * viewPortRows;
                     }
                  }
               }
            }
            else
            {
               updatePossible = false;
            }
            break;
         case AdjustmentEvent.TRACK: // thumb position
            // The thumb value counts rows, so it is multiplied by columns. It must be below the
            // number of full rows.
            if ((yAdjustedScrollerPosition >= 0) && (yAdjustedScrollerPosition < bufferSize / columns))
            {
               index = yAdjustedScrollerPosition * columns;
            }
            else
            {
               updatePossible = false;
            }
            break;
      }
      if (updatePossible == true)
      {
         this.repaint();
      }
   } // end updateViewPort method



   /**
    * Removes the character before the cursor and moves the cursor back one cell.
    */
   private void bkspKey()
   {
      // delete the last character backwards from the buffer & set size to one less
      if (buffer instanceof ResizeableHexEditorBuffer)
      {
         if (!(displayPanel.readMode()))
         {
            // Make sure you don't delete a character when the cursor is at offset 0
            if ((getCursorOffset() > 0) && (bufferSize > 0))
            {
               ((ResizeableHexEditorBuffer) buffer).removeElementAt(getCursorOffset() - 1);
               bufferSize = ((ResizeableHexEditorBuffer) buffer).getSize();
               displayPanel.updateDataSizeField(bufferSize);
               ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValues(((ResizeableHexEditorBuffer) buffer).getSize());
               ((HexEditorEditPanel) this.getParent().getParent()).setAddressCanvasBufferSize(((ResizeableHexEditorBuffer) buffer).getSize());

               // move up a row and adjust the column to the last character displayed in the final row
               if ((col == 0) && (row != 0))
               {
                  col = columns - 1;
                  row--;
                  ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
               }
               // scroll up one line and move the cursor to the last column
               else if ((col == 0) && (row == 0))
               {
                  col = columns - 1;
                  ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(2);
                  ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(2);
               }
               else
               {
                  col--;
                  ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
               }

               /* if no prior changes of buffer are made perform dispatch of dirty state */
               if (!dirtyFlag && (lastBufferSize != bufferSize))
               {
                  ((HexEditorEditPanel) this.getParent().getParent()).getEditor().dispatch(3);
                  dirtyFlag = true;
               }
            }
         }
      }
   } // end bkspKey method


   /**
    * Clears the old cursor position in the canvas when the cursor is moving to new position and mouse is used to click on a new
    * position. Position values are pixels.
    */

   private void clearOldCursorPosition(int x, int y, int offset)
   {
      Graphics g = getGraphics();

      // No drawing is done when the canvas gives no graphics context.
      if (g != null)
      {
         Color previousColor = g.getColor();

         g.setColor(getBackground());

         if (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
         {
            g.fillRect(x - 2 + cellWidth / 4, y + cellHeight / 6, cursorWidth, cursorHeight);
         }
         else
         {
            g.fillRect(x, y + cellHeight / 6, cursorWidth, cursorHeight);
         }

         g.setColor(previousColor);

         // Redraws the character that the cleared rectangle covered.
         drawChar(x, y + cellHeight, offset, g, HexEditorGridCanvas.BOTH_NIBBLES);
      }
   } // end clearOldCursorPosition method



   /**
    * Deletes the next character forward from the buffer & sets the size
    * to one less. If you are in a Read mode, or the buffer is not
    * resizeable, just return with no buffer modification.
    */
   private void delKey()
   {
      if (buffer instanceof ResizeableHexEditorBuffer)
      {
         if (!(displayPanel.readMode()))
         {
            // Make sure you don't delete a character that isn't there yet
            if ((((ResizeableHexEditorBuffer) buffer).getSize() > 0) && (getCursorOffset() < bufferSize))
            {
               // Well, logically, when you delete a character forward from the
               // buffer, the current row,col cursor location need not changed.
               // However, if the cursor is positioned at the last character
               // of the array you need to adjust things so the cursor isn't
               // one past the end.
               ((ResizeableHexEditorBuffer) buffer).removeElementAt(getCursorOffset());
               bufferSize = ((ResizeableHexEditorBuffer) buffer).getSize();
               displayPanel.updateDataSizeField(bufferSize);
               ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValues(((ResizeableHexEditorBuffer) buffer).getSize());
               ((HexEditorEditPanel) this.getParent().getParent()).setAddressCanvasBufferSize(((ResizeableHexEditorBuffer) buffer).getSize());
               // The buffer now ends exactly where the view starts, so the view scrolls up one
               // line and the cursor goes to the last column.
               if (((ResizeableHexEditorBuffer) buffer).getSize() == (index) && (((ResizeableHexEditorBuffer) buffer).getSize() != 0))
               {
                  col = columns - 1;
                  ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(2);
                  ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(2);
               }
               else if ((getCursorOffset() == bufferSize) && (bufferSize != 0))
               {
                  // Puts the cursor on the new last byte. With 33 bytes and 16 columns that is
                  // column 0; with 32 bytes it is column 15 of the row above.
                  if (((ResizeableHexEditorBuffer) buffer).getSize() % columns > 0)
                  {
                     col = ((ResizeableHexEditorBuffer) buffer).getSize() % columns - 1;
                  }
                  else
                  {
                     col = columns - 1;
                     row--;
                  }
                  ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
               }
               else
               {
                  ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
               }
               /* if no prior changes of buffer are made perform dispatch of dirty state */
               if (!dirtyFlag && (lastBufferSize != bufferSize))
               {
                  ((HexEditorEditPanel) this.getParent().getParent()).getEditor().dispatch(3);
                  dirtyFlag = true;
               }

               // If the buffer is completely void of characters, flip to INSERT mode.
               if (((ResizeableHexEditorBuffer) buffer).getSize() == 0
                   && displayPanel.typeoverMode() == true)
               {
                  // Typeover needs an existing byte at the cursor, so an empty buffer leaves only
                  // insert mode usable.
                  displayPanel.setMode("Insert");
               }
            }
         }
      }

   } // end delKey method



   /**
    * Navigates through the grid down according the the grid specifications.
    */
   private void downArrowKey()
   {
      /* The viewport adds another line, but only if there is another line
         in the buffer. */
      if (((row + 1) * columns) + index < bufferSize)
      {
         // on the last visible row the view port scrolls down one line
         if (row == (viewPortRows) - 1)
         {
            // Scrolling onto a shorter last row pulls the column back to the last byte.
            if (getCursorOffset() + columns > bufferSize - 1)
            {
               col = bufferSize % columns - 1;
            }
            ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(1);
            ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(1);
         }
         else
         {
            /* this if statement checks for the final row and place column on last
               character in that row. */
            if (((row + 1) * columns + col) + index >= bufferSize)
            {
               clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
               row += 1;

               if (bufferSize % columns > 0)
               {
                  col = (bufferSize % columns) - 1;
               }
               else
               {
                  col = columns - 1;
               }
               setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);

            }
            else
            {
               clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
               row += 1;
               setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
            }
         }
      } // end if
   } // end downArrowKey method


   /**
    * Draws the entire character at the given position. Should be used with
    * clearOldCursorPosition, in conjunction with setNewCursorPosition method. When a single nibble is
    * selected in the hex canvas an underscore is drawn under it.
    * The position values i.e. x, y, are in pixels.
    */

   private void drawChar(int x, int y, int offset, Graphics g, int nibble)
   {
      char[] pic = new char[2];
      String hexToString;
      int element;

      g.setFont(font);

      // Offsets outside the buffer, such as the empty cells after the last byte, draw nothing.
      if ((offset < bufferSize) && (offset >= 0))
      {
         if (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
         {
            hexToString = Integer.toString(((Integer) buffer.getElementAt(offset)).intValue(), 16);
            hexToString = hexToString.toUpperCase();

            // Pads to two digits. For example, 10 gives "A", which becomes "0A".
            if ((hexToString.length()) < 2)
            {
               pic[0] = '0';
               pic[1] = hexToString.charAt(0);
            }
            else
            {
               pic[0] = hexToString.charAt(0);
               pic[1] = hexToString.charAt(1);
            }

            if (nibble == HexEditorGridCanvas.BOTH_NIBBLES)
            {
               // y is the bottom of the cell, and the baseline is raised by a third of the cell
               // height.
               g.drawChars(pic, 0, 2, x + cellWidth / 4, y - cellHeight / 3);
            }
            else if (nibble == HexEditorGridCanvas.UPPER_NIBBLE)
            {
               g.drawChars(pic, 0, 2, x + cellWidth / 4, y - cellHeight / 3);
               // Underlines the first hex digit.
               g.drawString("_", (x + cellWidth / 4), y - cellHeight / 3);
            }
            else
            {
               g.drawChars(pic, 0, 2, x + cellWidth / 4, y - cellHeight / 3);
               // Underlines the second hex digit, one third of a cell further right.
               g.drawString("_", (x + (cellWidth / 3) + cellWidth / 4), y - cellHeight / 3);
            }
         }
         else
         {
            pic = new char[1];
            element = ((Integer) buffer.getElementAt(offset)).intValue();

            // Only printable ASCII from 32 to 126 is shown as itself; every other value shows as
            // '.'.
            if (element > 126 || element < 32)
            {
               pic[0] = '.';
            }
            else
            {
               pic[0] = (char) ((Integer) buffer.getElementAt(offset)).intValue();
            }
            g.drawChars(pic, 0, 1, x, y - cellHeight / 3);
         }
      }
   } // end drawChar method


   /**
    * Draws the main grid of characters into the offscreen image, starting
    * at the given buffer offset.
    */
   private void drawGrid(int offset)
   {
      int drawX = 0;
      int drawY = cellHeight;

      for (int i = 0; i < viewPortRows; i += 1)
      {
         for (int k = 0; k < columns; k += 1)
         {
            drawChar(drawX, drawY, offset, gi, HexEditorGridCanvas.BOTH_NIBBLES);
            drawX += cellWidth;
            offset += 1;
         }
         drawX = 0;
         drawY += cellHeight;
      }
   } // end drawGrid method



   /**
    * Moves the cursor to the last character of the current row.
    */
   private void endKey()
   {
      clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());

      // A full row puts the cursor on the last column. A partial last row puts it on the last
      // byte.
      if (((row * columns) + index + columns) <= bufferSize)
      {
         col = columns - 1;
      }
      else
      {
         col = Math.max(0, (bufferSize % columns) - 1);
      }

      setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
   } // end endKey method


   /**
    * Moves the cursor to the first character of the current row.
    */
   private void homeKey()
   {
      clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
      col = 0;
      setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
   } // end homeKey method

   /**
    * Insert a piece of data into the buffer at the specified offset & automatically
    * increase the buffer size by one. Returns false if the buffer is not
    * resizeable or the offset is out of range; otherwise returns true.
    */
   private synchronized boolean insert(Integer element, int offset)
   {
      ResizeableHexEditorBuffer buffer;

      if (this.buffer instanceof ResizeableHexEditorBuffer)
      {
         buffer = (ResizeableHexEditorBuffer) this.buffer;
      }
      else
      {
         return false;
      }

      // If buffer is beyond the valid array position, return false
      if (offset > bufferSize || offset < 0)
      {
         return false;
      }

      /* A sized buffer that has reached its capacity takes no more
         characters; beep instead. */
      if (buffer.isSized() && hexNibble == UPPER_NIBBLE)
      {
         /* check for max capacity */
         if (buffer.getSize() >= buffer.bufferCapacity())
         {
            getToolkit().beep();
            capacityReached = true;
            // Returns true so that otherKey does not throw. capacityReached then stops the cursor
            // from advancing while in insert mode.
            return true;
         }
         else
         {
            capacityReached = false;
         }
      }

      // Insert the element into the buffer & update the buffer size.
      if (offset < bufferSize)
      {
         // The upper nibble inserts a new element. The following lower nibble overwrites that same
         // element, so one byte costs two keystrokes but only one insertion.
         if (hexNibble == UPPER_NIBBLE)
         {
            buffer.insertElementAt(element, offset);
         }
         else
         {
            buffer.setElementAt(element, offset);
         }
         bufferSize = buffer.getSize();
         displayPanel.updateDataSizeField(bufferSize);
      }
      else if (offset == bufferSize)
      {
         if (hexNibble == UPPER_NIBBLE)
         {
            buffer.addElement(element);
         }
         else
         {
            buffer.setElementAt(element, offset);
         }
         bufferSize = buffer.getSize();
         displayPanel.updateDataSizeField(bufferSize);
      }

      /* if no prior changes of buffer are made perform dispatch of dirty state */
      if (!dirtyFlag && (lastBufferSize != bufferSize))
      {
         ((HexEditorEditPanel) this.getParent().getParent()).getEditor().dispatch(3);
         dirtyFlag = true;
      }
      return true;
   }


   /**
    * The insert key toggles the panel between TYPEOVER and INSERT modes. It only
    * toggles when the cursor is on an existing character and, in the hex canvas,
    * on the upper nibble.
    */
   private void insertKey()
   {
      // if typing in hex and displaying the upper nibble of a character
      if (((this.canvasType() == HexEditorGridCanvas.HEX_CANVAS) && (hexNibble == HexEditorGridCanvas.UPPER_NIBBLE))
          // or if just typing in ascii
          || (this.canvasType() == HexEditorGridCanvas.ASCII_CANVAS))
      {
         // The mode is toggled only when the cursor is on an existing byte.
         if (getCursorOffset() < bufferSize)
         {
            displayPanel.updateModeField();
         }
      }
   }


   /**
    * Returns true if the current key code was a JFC navigate key, false otherwise.
    */

   private boolean isNavigateKey()
   {
      switch (currentVK)
      {
         case KeyEvent.VK_LEFT:
         case KeyEvent.VK_RIGHT:
         case KeyEvent.VK_UP:
         case KeyEvent.VK_DOWN:
         case KeyEvent.VK_HOME:
         case KeyEvent.VK_END:
         case KeyEvent.VK_PAGE_DOWN:
         case KeyEvent.VK_PAGE_UP:
         case KeyEvent.VK_INSERT:
            return true;
         default:
            return false;
      }
   }

   /**
    * Converts the character read from the key listener to it's
    * corresponding Integer equivalent when in ascii canvas and one nibble
    * in hex canvas. When two nibbles are to be displayed in the hex canvas
    * the characters are converted to integer and then stored into the buffer.
    */
   private Integer keyToBufferObject(char keyChar)
   {
      Integer keyChars;

      if (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
      {
         String upperNibble = String.valueOf(Character.toUpperCase(keyChar));

         if (hexNibble == UPPER_NIBBLE)
         {
            // In the upper nibble the key becomes the high digit and the low digit is zero. For
            // example, 'a' gives "A0", which is 160.
            keyChars = Integer.valueOf(upperNibble.concat("0"), 16);
         }
         else
         {
            char[] lowerNibble = new char[1];

            /* if for some reason the getCursorOffset() >= bufferSize */
            if (getCursorOffset() >= bufferSize)
            {
               throw new AdminError(HexEditorGridCanvas.BAD_OFFSET, this.getClass());
            }

            // In the lower nibble the high digit is kept from the stored value and the key becomes
            // the low digit. For example, a stored "a0" and the key '5' give "a5", which is 165. A
            // stored value below 16 has a single digit, so its high digit is taken as '0'.
            String hexValue = Integer.toString(((Integer) buffer.getElementAt(getCursorOffset())).intValue(), 16);

            if ((hexValue.length()) < 2)
            {
               lowerNibble[0] = '0';
            }
            else
            {
               lowerNibble[0] = hexValue.charAt(0);
            }
            String toIntHex = String.valueOf(lowerNibble[0]).concat(upperNibble);
            keyChars = Integer.valueOf(toIntHex, 16);
         }
      }
      else
      {
         // The ASCII canvas stores the character code itself.
         keyChars = new Integer(keyChar);
      }
      return keyChars;
   }



   /**
    * Moves the cursor to the left according to grid specifications.
    */

   private void leftArrowKey()
   {
      /* Check offset to see if cursor is already in the top left corner of
         the grid. */
      if (getCursorOffset() != 0)
      {
         /* Left arrow key makes the column decrease by moving to the left
            and if at the "home" position moves the location to the end of
            the previous line unless you're at the first line where the
            key press is ignored. */

         /* If the column location is zero, you must be on the next line
            up so get the column to the last character that it can put the
            cursor on which is the number of columns minus one. */
         if ((col == 0) && (row != 0))
         {
            clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
            col = columns - 1;
            row -= 1;
            setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
         }
         // scroll up one line like upArrowKey()
         else if ((col == 0) && (row == 0))
         {
            col = columns - 1;
            ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(2);
            ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(2);
         }
         else
         {
            clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
            col -= 1;
            setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
         }
      } // end if
   }


   /**
    * Handles every typed data key. In INSERT mode the converted key is inserted,
    * in TYPEOVER mode it overwrites the character at the cursor. Afterwards the
    * scroller and address canvas are updated and the cursor moves to the right;
    * in the hex canvas it only moves after the lower nibble has been written.
    * When the cursor is on the last displayed cell the view port scrolls down
    * one line. Nothing moves if typeOver already repainted the canvases or the
    * buffer capacity was reached while inserting.
    */
   private synchronized void otherKey(char keyChar)
   {
      canvasesHaveBeenRepainted = false;

      // if insert mode is pressed
      if (displayPanel.insertMode())
      {
         if (!insert(keyToBufferObject(keyChar), getCursorOffset()))
         {
            throw new AdminError(HexEditorGridCanvas.BAD_INSERT, this.getClass());
         }
      }
      else if (displayPanel.typeoverMode())
      {
         if (!typeOver(keyToBufferObject(keyChar), getCursorOffset()))
         {
            throw new AdminError(HexEditorGridCanvas.BAD_TYPE_OVER, this.getClass());
         }
      }

      if (!displayPanel.readMode())
      {
         // fishy logic to deal with possible size increase.
         if ((!canvasesHaveBeenRepainted) && (!capacityReached || !displayPanel.insertMode()))
         {
            ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValues(bufferSize);
            ((HexEditorEditPanel) this.getParent().getParent()).setAddressCanvasBufferSize(bufferSize);

            /* these checks deal with the end position of the viewport */
            if (((col == columns - 1) && (row == viewPortRows - 1)) && (this.canvasType() == HexEditorGridCanvas.ASCII_CANVAS)
                || ((col == columns - 1) && (row == viewPortRows - 1)) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
                   && (hexNibble == HexEditorGridCanvas.LOWER_NIBBLE))
            {
               col = 0;
               ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(1);
               ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(1);
            }
            else
            {
               /* check for the last displayed character and not the last buffer character. */
               if (((col == columns - 1) && (row != viewPortRows - 1)) && (this.canvasType() == HexEditorGridCanvas.ASCII_CANVAS)
                   || ((col == columns - 1) && (row != viewPortRows - 1)) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
                      && (hexNibble == HexEditorGridCanvas.LOWER_NIBBLE))
               {
                  col = 0;
                  row++;
               }

               /* Puts the cursor one to the right, also accounts for hexcanvas
                   when only one nibble has been computed */
               else if ((col != columns - 1) && (this.canvasType() == HexEditorGridCanvas.ASCII_CANVAS)
                        || ((col != columns - 1) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
                            && (hexNibble == HexEditorGridCanvas.LOWER_NIBBLE)))
               {
                  col++;
               }

               ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
            }

            /* Switches the hex canvas between the upper and lower nibble. */
            if ((hexNibble == HexEditorGridCanvas.UPPER_NIBBLE) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS))
            {
               // Each hex keystroke toggles between the upper nibble and the lower nibble.
               hexNibble = 0;
            }
            else if ((hexNibble == HexEditorGridCanvas.LOWER_NIBBLE) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS))
            {
               hexNibble = 1;
            }
         } // end if
      } // end if
   } // end otherKey method



   /**
    * Navigates the grid down by page according to the specifications.
    */
   private void pageDownKey()
   {
      ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(4);
      ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(4);
      // In case page down causes the cursor to be place after last character in buffer.
      if (getCursorOffset() > bufferSize - 1)
      {
         col = Math.max(0, bufferSize % columns - 1);
         clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
         setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
      }
   }



   /**
    * Navigates the grid up by page according to the specifications.
    */
   private void pageUpKey()
   {
      ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(3);
      ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(3);
   }


   /**
    * This method redraws the cursor at its current position. Called from the paint method.
    * The lower nibble cursor is only used in the hex canvas when the lower nibble is
    * selected and the last key was neither delete nor backspace.
    */
   private void resetCursor()
   {
      // renders the lower nibble cursor in the hex canvas
      if ((hexNibble == HexEditorGridCanvas.LOWER_NIBBLE) && (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS)
          && (currentVK != KeyEvent.VK_DELETE) && (currentVK != KeyEvent.VK_BACK_SPACE))
      {
         setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.LOWER_NIBBLE);
      }
      else   // ascii canvas or upper nibble being displayed
      {
         // Keeps the cursor from drawing beyond the insert cell after the last byte.
         if (getCursorOffset() > bufferSize)
         {
            col = Math.max(0, bufferSize % columns - 1);
         }
         setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
      }
   }


   /**
    * Moves the cursor location one to the right unless you're at the end of
    * the buffer. If the cursor location is on the last column, move the cursor
    * location to the next row. This method relies upon the buffer size.
    */

   private void rightArrowKey()
   {
      /* This checks the array to make sure that the array location index
         is less than the size minus one. This means that you want an array
         location that would be valid. */
      if (getCursorOffset() < bufferSize - 1)
      {
         /* Right arrow key makes the column location increase, but once
            it reaches the end then move to the beginning of the next row;
            on the last visible row the view port scrolls down one line. */
         if ((col == columns - 1) && (row != viewPortRows - 1))
         {
            clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
            col = 0;
            row += 1;
            setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
         }
         else if ((col == columns - 1) && (row == viewPortRows - 1)) // check for viewport position
         {
            col = 0;
            ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(1);
            ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(1);
         }
         else
         {
            clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
            col += 1;
            setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
         }
      } // end if
   } // end rightArrowKey method


   /**
    * When moving the cursor around the canvas this method is used.
    * The current graphics and color is stored. The cursors current location
    * values are updated. The offset field is updated in the
    * HexEditorDisplayPanel. Finally, when the buffer is empty or a blinking
    * cursor was requested, starts the BlinkingCursor thread.
    * (x, y position values are in pixels.)
    */
   private void setNewCursorPosition(int x, int y, int desiredOffset, int nibble)
   {
      Graphics g2 = this.getGraphics();
      Color currentColor = g2.getColor();
      hexNibble = nibble;
      xBlinkingCursor = x;
      yBlinkingCursor = y;
      displayPanel.updateOffsetField(desiredOffset);

      if (this.canvasType() == ASCII_CANVAS)
      {
         // The cursor is a foreground block with the character drawn on it in the background
         // colour, which shows it inverted.
         g2.fillRect(x, y + cellHeight / 6, cursorWidth, cursorHeight);
         g2.setColor(getBackground());
         drawChar(x, y + cellHeight, desiredOffset, g2, hexNibble);
         g2.setColor(currentColor);
      }
      else // hex cursor
      {
         if (nibble == HexEditorGridCanvas.UPPER_NIBBLE)
         {
            g2.fillRect(x - 2 + cellWidth / 4, y + cellHeight / 6, cursorWidth, cursorHeight);
            g2.setColor(getBackground());
            drawChar(x, y + cellHeight, desiredOffset, g2, HexEditorGridCanvas.UPPER_NIBBLE);
            g2.setColor(currentColor);
         }
         else
         {
            g2.fillRect(x - 2 + cellWidth / 4, y + cellHeight / 6, cursorWidth, cursorHeight);
            g2.setColor(getBackground());
            drawChar(x, y + cellHeight, desiredOffset, g2, HexEditorGridCanvas.LOWER_NIBBLE);
            g2.setColor(currentColor);
         }
      }

      // Any cursor move stops blinking unless the move requested it.
      if (!startBlinkingCursor && blinkingCursorThread.isAlive())
      {
         blinkingCursorThread.stop();
         this.repaint();
      }

      // Blinking starts when the buffer is empty or when blinking was requested, such as for the
      // insert cell after the end. A stopped thread cannot be restarted, so a new one is made each
      // time.
      if (((bufferSize == 0) || startBlinkingCursor) && !(blinkingCursorThread.isAlive()))
      {
         blinkingCursorThread = new Thread(new BlinkingCursor());
         blinkingCursorThread.setDaemon(true);
         blinkingCursorThread.start();
      }
      // The request lasts for one move only, so the next move stops blinking again.
      startBlinkingCursor = false;
   } // end setNewCursorPosition method



   /**
    * Type over a piece of data into the buffer at the specified offset.
    * Returns false if the offset is out of range; otherwise returns true.
    */
   private synchronized boolean typeOver(Integer element, int offset)
   {
      // If buffer is beyond the valid array position, return false
      if (offset >= bufferSize || offset < 0)
      {
         return false;
      }

      // Type the element into the buffer.
      buffer.setElementAt(element, offset);
      // the last character of the buffer has been completely typed over
      if ((this.canvasType() == HexEditorGridCanvas.ASCII_CANVAS) && (offset == bufferSize - 1)
          || (this.canvasType() == HexEditorGridCanvas.HEX_CANVAS) && (offset == bufferSize - 1)
             && (hexNibble == HexEditorGridCanvas.LOWER_NIBBLE))
      {
         hexNibble = HexEditorGridCanvas.UPPER_NIBBLE;
         ((HexEditorEditPanel) this.getParent().getParent()).repaintCanvases();
         // Tells otherKey that the canvases are already redrawn, so the cursor does not move past
         // the last byte.
         canvasesHaveBeenRepainted = true;
      }

      /* if no prior changes of buffer are made perform dispatch of dirty state */
      if (!dirtyFlag)
      {
         ((HexEditorEditPanel) this.getParent().getParent()).getEditor().dispatch(3);
         dirtyFlag = true;
      }

      return true;
   } // end typeOver method



   /**
    * Moves the cursor location up one row unless you're already in the first
    * row of the buffer. On the first visible row the view port scrolls up one line.
    */

   private void upArrowKey()
   {
      // The first buffer row has no row above it, so the key does nothing there.
      if (getCursorOffset() >= columns)
      {
         if (row == 0) // first visible row, scroll up
         {
            ((HexEditorEditPanel) this.getParent().getParent()).updateViewPorts(2);
            ((HexEditorEditPanel) this.getParent().getParent()).setScrollerValue(2);
         }
         else
         {
            clearOldCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset());
            row -= 1;
            setNewCursorPosition(col * cellWidth, row * cellHeight, getCursorOffset(), HexEditorGridCanvas.UPPER_NIBBLE);
         }
      }
   }


   /**
    * Calls the Help dialog box if initiated by the F1-key.
    */
   private void help()
   {
      ((HexEditorEditPanel) this.getParent().getParent()).getEditor().dispatch(6);
   } // end HELP method
}
