package com.novell.application.console.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Label that draws its text into a cached off-screen image and wraps it to a pixel width or to a
 * number of widest characters, packing its window when the rows it needs change.
 */
public class NWrapLabel extends JComponent {
    /**
     * Current text displayed by this object.
     */
    private String m_text = ""; // zero-length string rather than null

    /**
     * Number of total characters in m_text.
     */
    private int m_totalChars = 0;

    /**
     * Caller's specified maximum width of text in pixels.
     */
    private int m_maxPixels = 0;
    
    /**
     * Maximum number of widest characters per line, used when no pixel
     * width has been set.
     */
    private int m_maxWidestCharsPerLine = 0;
    
    /**
     * Pixels between text and border.
     */
    private int m_margin = 0;
    
    /**
     * Insets of the current border.
     */
    private Insets m_insets = new Insets(0, 0, 0, 0);

    /**
     * Stored image so it does not have to be recreated on every paint. 
     */
  	private Image m_textImage = null;
  	
  	/**
  	 * Size of image at the time it was constructed.  If the size of this
  	 * object changes, then the stored image must be regenerated.
  	 */
    private Dimension m_textImageSize = null;
    
    /**
     * Number of rows determined by processRows() which are needed by current text.
     * Calculated ONLY by getPreferredSize()
     */
    private int m_preferredRowCount = -1;
    
    /**
     * Number of rows determined by processRows() that were actually needed to
     * paint all of m_text.
     * Calculated ONLY by paint()
     */
    private int m_paintedRowCount = -1;
    	
    /**
     * Font in use
     */
	private Font m_font;
	
	/**
	 * Font metrics for current font
	 */
	private FontMetrics m_metrics;
	
	/**
	 * Text (foreground color)
	 */
	private Color m_foreground = null;
	
	/**
	 * Default background color.
	 */
	private Color m_background = null;
	
	/**
	 * True keeps the text on a single line without wrapping.
	 */
	private boolean m_bNoWrap = true;

	/**
	 * True after paint() has requested a revalidation.
	 */
	private boolean m_bRevalidateRequested = false;

	/**
	 * Set by myRevalidate() to indicate whether a pack has been performed.
	 */
	private boolean m_bRepackPerformed = false;

	/**
	 * Set true by getPreferredSize() to indicate that is has been called and 
	 * size information has been obtained.
	 */
	private boolean m_bGetPrefSizeCalled = false;


	/**
	 * Null text leaves m_text empty and m_totalChars at 0, so every row loop runs zero times.
	 */
	private void init(String theString, boolean bNoWrap) {
		if (null != theString) {
			m_totalChars = theString.length();
			m_text = theString;
		}

		m_bNoWrap = bNoWrap;
		m_maxPixels = 0;
		// The character limit comes from the resource bundle; if the bundle failed to load, this
		// throws.
		m_maxWidestCharsPerLine = widgets.getInt("MsgBoxMaxWidestCharsPerLineKey");
	    m_font = new Font("SansSerif", Font.PLAIN, 12);
	    super.setFont(m_font);
	    // Metrics must follow the font, since every width and row height is measured with them.
	    m_metrics = getFontMetrics(m_font);
	    m_background = (new JLabel()).getBackground();
	    m_foreground = Color.black;
	    
	    setName("WrapLabel");
	}

	/**
	 * Specify foreground color used to draw text.
	 * 
	 * @param fg New foreground color for text.
	 */
	public void setForeground(Color fg) {
		if (null != fg) {
		    // The cached image holds the old color baked in, so it is discarded before the new
		    // color takes effect.
		    resetImage();
			m_foreground = fg;
			repaint();
		}
	}

	/**
	 * Repaints this object when the background color is changed.
	 *
	 * @param bg New background color.
	 */
	public void setBackground(Color bg) {
		if (null != bg) {
            resetImage();  // free old image;
		    m_background = bg;
	        repaint();
		}
	}

	/**
	 * Set the border to care for a border and a margin.
	 * 
	 * @param border Standard border type.
	 * @param margin Pixels allowed between text and border
	 */
	public void setBorder(Border border, int margin) {
		// A margin of zero or less leaves the previous margin unchanged, yet the border is still
		// replaced.
		if (margin > 0) {
			m_margin = margin;
		}

		resetImage();
		super.setBorder(border);
		reValidate("setBorder");
	}

	/**
	 * Set the text to display.  This will trigger a revalidation.
	 * 
	 * @param theString New text to display.
	 */
	public void setText(String theString) {
		if (null == theString) {
			return;
		}

		resetImage();  // force new image to be created
		m_text = theString;
		m_totalChars = m_text.length();  // # of total characters in m_text
		reValidate("setText");
	}

	/**
	 * Sets the maximum line width in characters.
	 * 
	 * @param maxChars Maximum length for a line including white space.
	 */
	public void setMaxLineLength(int maxChars) {
		if (maxChars <= 0) {
			return;
		}
		   
		resetImage();
		// Clearing the pixel limit makes getWidestLine() fall back to the widest-character count
		// set here.
		m_maxPixels = 0;
		m_maxWidestCharsPerLine = maxChars;
		    
		reValidate("setWidthInChars");
	}

	/**
	 * Change the max length in physical pixels and enable wrapping.
	 * 
	 * @param maxPixels  New width of this control.
	 */
	public void setMaxWidth(int maxPixels) {
		if (maxPixels <= 0) {
			return;
		}
		
		resetImage();
		// Setting a pixel limit always turns wrapping on, overriding an earlier no-wrap request.
		m_bNoWrap = false;
		m_maxPixels = maxPixels;

		reValidate("setWidthInPixels");
	}

	/**
	 * Change whether the text is kept on a single line.
	 * 
	 * @param bNoWrap  New no-wrap state
	 */
	public void setNoWrap(boolean bNoWrap) {
		resetImage();
		m_bNoWrap = bNoWrap;
		// Clearing the pixel limit here means a later wrap uses the character limit until
		// setMaxWidth() is called again.
		m_maxPixels = 0;
		    
		reValidate("setNoWrap");
	}

	/**
	 * Requests revalidation when the font changes.
	 * 
	 * @param font Standard font information.
	 */
	public void setFont(Font font) {
		// The superclass is told first so getFontMetrics() and layout see the new font.
		super.setFont(font);  // inform our superclass first
		resetImage();
		m_font = font;
		m_metrics = getFontMetrics(m_font);
		reValidate("setFont");
	}

	/**
	 * Adjust allowable space between the text and the border.
	 * 
	 * @param margin Pixels allowed between text and border. 
	 */
	public void setMargin(int margin) {
		if (margin > 0) {
			resetImage();  // force new image to be created
			m_margin = margin;
			reValidate("setMargin");
		}
	}

	/**
	 * Overrides setBounds() to log the new size.
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		Dw.out("NWrapLabel.setBounds: size = " + width + "," + height);
	}

	/**
	 * Determine how much space is needed by this object based on the displayable text,
	 * the font, margins etc.
	 * 
	 * @return Dimensions needed by this object.
	 */
	public Dimension getPreferredSize() {
		Dimension prefSize = new Dimension();
		Dimension current = null;

		// Insets are refreshed on every call because the border may have changed since the last
		// layout.
		getInsetsFromBorder();
	
		if (m_bNoWrap) {
		    // Single-line width: for 200 pixels of text, margin 3 and insets 1 each side, the
		    // width is 200 + 6 + 2 = 208.
		    prefSize.width = m_metrics.stringWidth(m_text) + m_margin * 2 + m_insets.left + m_insets.right;
		    prefSize.height = m_metrics.getHeight() + m_margin * 2 + m_insets.top + m_insets.bottom;
		} else {
			/**
			 * Width comes from the pixel limit, the current width or the widest line.
			 * The number of rows needed at that width gives the height.
			 */
			if (m_maxPixels > 0) {
				prefSize.width = m_maxPixels + m_margin * 2 + m_insets.left + m_insets.right;
			} else {
				// Without a pixel limit an already laid-out width is kept, so the row count below
				// follows the real width.
				current = getSize();
				if (current != null && current.width > 0) {
					prefSize.width = current.width;
				} else {
					prefSize.width = getWidestLine() + m_margin * 2 + m_insets.left + m_insets.right;
				}
			}
			
			// A null Graphics makes processRows() only count rows; the count is remembered so
			// paint() can detect a mismatch.
			m_preferredRowCount = processRows(null);  // m_preferredRowCount is set to the rows needed
			prefSize.height = m_preferredRowCount * m_metrics.getHeight() + m_margin * 2 + m_insets.top + m_insets.bottom;
		}

		m_bGetPrefSizeCalled = true;

		Dw.out("NWrapLabel::getPreferredSize:  preferred size = " + prefSize);

		return prefSize;
	}

	/**
	 * Paints the text of this object.
	 * 
	 * @param gr Graphic context to use for painting.
	 */
	public void paint(Graphics gr) {	
		Dw.out("\n>>>NWrapLabel.paint()...");

		super.paint(gr);  // let superclass paint whatever is there (eg. backgound color) first.

		if (m_bNoWrap) {
			Dw.out(">>> Painting NWrapLabel... freeFlow enabled.");
            
			m_paintedRowCount = processRows(gr);
			Dw.out("    m_paintedRowCount = " + m_paintedRowCount);
		} else {
			// Without a prior preferred-size pass there is no row count to compare against, so the
			// text is painted as is.
			if (!m_bGetPrefSizeCalled) {
				Dw.out(">>> Painting NWrapLabel blindly... preferred size never requested!");
				
				m_paintedRowCount = processRows(gr);
				Dw.out("    m_paintedRowCount = " + m_paintedRowCount);				
			} else if (m_bRevalidateRequested) {
				Dw.out(">>> Painting NWrapLabel after one revalidation...");
								
				// Only one revalidation is attempted per mismatch; the flag is cleared so the next
				// paint compares again.
				m_paintedRowCount = processRows(gr);
				Dw.out("    m_preferredRowCount = " + m_preferredRowCount);
				Dw.out("    m_paintedRowCount = " + m_paintedRowCount);				
				
				m_bRevalidateRequested = false;
			} else {
				boolean bPreviouslyPainted = (m_paintedRowCount != -1);
				
				int neededRowCount = processRows(null);
				
				// need revalidation if getPreferredSize() returned a row count other than
				// what's needed.

				if (m_maxPixels > 0 || neededRowCount == m_preferredRowCount || (bPreviouslyPainted && neededRowCount == m_paintedRowCount)) {
					if (m_maxPixels > 0) {
						Dw.out(">>> Painting NWrapLabel width contrained...");
					} else {
					    Dw.out(">>> Painting NWrapLabel perfectly...");
					}
					
					/**
					 * We're fine actually.  Just print the thing.
					 */
					Dw.out("    neededRowCount = " + neededRowCount);
					Dw.out("    m_preferredRowCount = " + m_preferredRowCount);
					m_paintedRowCount = processRows(gr);
					Dw.out("    m_paintedRowCount = " + m_paintedRowCount);				
				} else {
                    Dw.out(">>> Requesting revalidation of NWrapLabel prior to paint...");
                    Dw.out("    neededRowCount = " + neededRowCount);
                    Dw.out("    m_preferredRowCount = " + m_preferredRowCount);
                    Dw.out("    m_paintedRowCount = " + m_paintedRowCount);				
					
					// Repacking makes the window ask getPreferredSize() again; meanwhile the text
					// is drawn at the old size.
					myRevalidate();  // repack the enclosing window
					m_bRevalidateRequested = true;
					// The row count is restored so the next comparison uses the last settled
					// count, not this interim paint.
					int sparedRowCount = m_paintedRowCount; // save value
					processRows(gr);  // print at old size
					m_paintedRowCount = sparedRowCount;  // restore old value
				}
			}
		}
	}
	
	/**
	 * Paints this object directly.
	 * 
	 * @param gr Graphics context to paint on.
	 */
	public void update(Graphics gr) {
		// Painting directly skips the default background clear, since the cached image covers the
		// text area.
		paint(gr);
	}

	/**
	 * Query the border to determine the new insets and set our m_insets member
	 * variable to them.
	 */
	private void getInsetsFromBorder() {
		Border border;
		
		border = getBorder();
		if (border != null) {
			m_insets = border.getBorderInsets(this);
		} else {
			m_insets = new Insets(0, 0, 0, 0);
		}
	}

	//***********************************************************************/
    //*
    //* Calculate the pixel width of the widest line in the text with
    //* respect to this object's font, limited to the allowed width
    //*
    //***********************************************************************/
    private int getWidestLine() {
    	String   theString = m_text;
    	int      startPos  = 0;
    	int      largest   = 0;
    	int      maxPixels = 0;
    	String   bufCurChar = null;

    	if (m_totalChars == 0) {
    		return 0;
    	}

    	if (m_bNoWrap) {
    		return m_metrics.stringWidth(m_text);
    	}
	    	
    	/**
    	 * Set maxPixels to the limit allowed for this cmd widget.
    	 */
    	if (m_maxPixels == 0) {
    		bufCurChar = "";

    		// The width limit is that many copies of the resource's widest character; e.g. 40
    		// copies at 9 pixels gives 360.
    		for(int idx = 0; idx < m_maxWidestCharsPerLine; idx++) {
    			bufCurChar += widgets.getString("WidestCharacterKey");
    		}
    		maxPixels = m_metrics.stringWidth(bufCurChar);
    	} else {
    		// The pixel limit includes margins and insets, which are removed to leave the text
    		// width.
    		maxPixels = m_maxPixels - (m_margin * 2 + m_insets.left + m_insets.right);
    	}

    	/**
    	 * The possibility exists that the string does not contain any newline sub-strings.
    	 */
    	startPos = 0;
    	int nextNewline = getNextNewlineChar(startPos);
    	if (nextNewline < 0) {
    		/**
    		 * Just ask about the total string width.
    		 */
    		largest = Math.max(m_metrics.stringWidth(m_text), largest);
    		return Math.min(largest, maxPixels);
    	}

    	while(true)	{
    		largest = Math.max(getPixelLength(theString, startPos, nextNewline), largest);

    		startPos = nextNewline + 1;
    		// A trailing newline ends the scan because no characters follow it.
    		if (startPos > m_totalChars - 1) {
    			return Math.min(largest, maxPixels);
    		}
    		
    		nextNewline = getNextNewlineChar(startPos);
    		
    		if (nextNewline < 0) {
    			/**
    			 * Otherwise if there's not another newline, we're finished with what's
    			 * left.
    			 */
    			 largest = Math.max(getPixelLength(theString, startPos, m_totalChars), largest);
    			 break;
    		} 
    	}

    	return Math.min(largest, maxPixels);
    }

    //***********************************************************************/
    //*
    //* Calculate the character index indicating the next newline character
    //* from a given character position within the text
    //*
    //***********************************************************************/
    private int getNextNewlineChar(int startPos) {

     	/**
    	 * Get index of next newline
    	 */
    	return m_text.indexOf('\n', startPos);
    }

    //***********************************************************************/
    //*
    //* Calculate the size in physical pixels of the substring from startPos
    //* up to, but not including, endPos.  This is a wrapper for stringWidth()
    //*
    //***********************************************************************/
    private int getPixelLength(String str, int startPos, int endPos) {
    	// endPos is exclusive, so the newline itself is never measured.
    	String sub = str.substring(startPos, endPos);

    	return m_metrics.stringWidth(sub);
    }

    //***********************************************************************/
    //*
    //* Draws the text at this component's specified position.  If the text 
    //* can't be displayed entirely within its space, the tail end of the 
    //* text will not be drawn.  Returns the number of rows processed.
    //*
    //* Note: this is synchronized to separate paint actions from data
    //* recalculation actions
    //*
    //***********************************************************************/
    private synchronized int processRows(Graphics gr) {
    	Graphics  imageGraphics = null;
    	String    theRow     = new String("");
    	Dimension	size  ;
    	int       y          = 0;
    	int       rowHeight  = 0;
    	int       descent    = 0;
    	int       nstart[]   = new int[1];
		boolean   bImageSizeChanged = false;                    
		int       rowCount = 0;

    	size = getSize();
    
    	rowHeight = m_metrics.getHeight();
    	descent = m_metrics.getMaxDescent();

		getInsetsFromBorder();  // returns pixels for top, bottom, left, right

	    /**
	     * If this is a drawing event (ie. gr arg is non-null) and no image exists
	     * or the size of this object has changed, a new image must be generated.
	     */
	    if (gr != null) {
		    // A new image is built when none exists, the stored size is empty, or the component
		    // was resized.
		    if (m_textImage == null || m_textImageSize == null 
		    ||  m_textImageSize.width == 0 || m_textImageSize.height == 0
		    || (m_textImageSize.width != size.width || m_textImageSize.height != size.height)) {
		    	bImageSizeChanged = true;
		    }
	    }

	    /**
	     * If this is the first time in or if some user has cleared the size of 
	     * this object to force an internal calculation, then do the calculation
	     * now.
	     */
    	if (size.width == 0 || size.height == 0) {
    		
    		/**
    		 * Use our maximum pixel width (if any set by caller)
    		 */
		    if (m_maxPixels > 0) {
		    	size.width = m_maxPixels;
		    	size.width -= (m_margin * 2 + m_insets.left + m_insets.right);
		    } else {
		    	size.width = getWidestLine();  
		    }
		    
		    /**
		     * Now this object will calculate the new lines with the new width
		     * constraint.
		     */
		    rowCount = 0;
			for(int idx = 0; idx < m_totalChars; idx = nstart[0]) {
				rowCount++;					
					
				theRow = getRowText(size.width, idx, nstart, gr);
				if (null == theRow) {
					break;
				}
			}
			
			/**
			 * The new height may now be different than what was arrived at
			 * by calculating the widest line alone.
			 */
			size.height = rowCount * rowHeight;
			
			/**
			 * Now account for insets and margins in the calculation.
			 */
			size.width += m_margin * 2 + m_insets.left + m_insets.right;
			size.height += m_margin * 2 + m_insets.top + m_insets.bottom;

			/**
			 * If gr is null, don't call setSize() - just return the needed
			 * rowCount for this width.
			 */
			if (gr == null) {
				// When only counting rows, the method returns before setSize() so measuring never
				// changes the layout.
				return rowCount;
			}
				
			/**
			 * This will cause setBounds() to be called which is our override.
			 */
			setSize(size);
		} // fall through
		
		// A width set by the layout larger than the pixel limit is clamped to the limit.
		if (m_maxPixels > 0 && size.width > m_maxPixels) {
			size.width = m_maxPixels;
		}

		/**
		 * Strip out the border and margins to get the area used for the text.
		 */
		size.width -= (m_margin * 2 + m_insets.left + m_insets.right);
		size.height -= (m_margin * 2 + m_insets.top + m_insets.bottom);
    
	    if (bImageSizeChanged) {
	    	// Text is drawn into the image at 0,0; insets and margin are applied when the image is
	    	// copied to gr.
	    	m_textImage = createImage(size.width, size.height);  //(use java.awt.Component.createImage())
	    	imageGraphics = m_textImage.getGraphics();

	    	/**
	    	 * Clear the image in preparation for painting by 
	    	 * making the default background color.
	    	 */
	    	imageGraphics.setColor(m_background);
	    	imageGraphics.fillRect(0, 0, size.width, size.height);
	    
	    	/**
	    	 * Use our font
	    	 */
	    	imageGraphics.setFont(m_font);

	    	/**
	    	 * Render in our specified text color.
	    	 */
	    	imageGraphics.setColor(m_foreground);
	    }
	    
		for(int idx = 0; idx < m_totalChars; idx = nstart[0]) {
			rowCount++;					
				
			theRow = getRowText(size.width, idx, nstart, gr);
			if (null == theRow) {
				break;
			}
			
			if (bImageSizeChanged) {
				// Rows are stacked one font height apart, with the baseline raised by the maximum
				// descent so descenders stay inside the row.
				y += rowHeight;
				imageGraphics.drawString(theRow, 0, y - descent);
			}
		}

	    if (bImageSizeChanged) {
		    imageGraphics.dispose();
	    }
	    
	    if (gr != null) {
	    	gr.drawImage(m_textImage, m_insets.left + m_margin, m_insets.top + m_margin, this);
	    	// The size is recorded only after drawing so the next paint can see whether a resize
	    	// needs a new image.
	    	m_textImageSize = getSize();	    	
	    }

	    return rowCount;
	}

	/**
	 * Determines how much of the remaining string piece will fit in the local component space.
	 * 
	 * Characters are added to the row until the rowWidth is exceeded or a newline is
	 * encountered.  The row is then broken at the last connector character or white space,
	 * whichever is more recent, or at the current character if there is neither.
	 * 
	 * @param rowWidth Total usable pixel width of this object.
	 * @param nstartPos Offset of the starting point of this row in m_text.
	 * @param nstart Receives the offset of the next starting point in m_text.
	 * @param gr Graphics context, if any.
	 * @return Current row of text, not including newline
	 *
	 */
	private String getRowText(int rowWidth, int nstartPos, int[] nstart, Graphics gr) {
		boolean bRowMaxed = false;
		String rowText = null;
		int    lastCpos = -1;        // position of the last white space
		int    lastConnector = -1;   // position of the last connector character
		int    cpos = -1;
		
		// Empty text gives a single empty row.
		if (m_text.length() == 0) {
			return "";
		}

		for(cpos = nstartPos; cpos < m_totalChars; cpos++) {

			/**
			 * Each character is obtained.  White space marks a possible break
			 * position; any other character is measured together with the rest
			 * of the row to see whether the row is full.
			 */
			char curChar = m_text.charAt(cpos);

			switch(curChar) {

				case ' ':
				case '\t':
					lastCpos = cpos;
					break;

				// A newline always ends the row and is consumed, so the next row starts after it.
				case '\n':
                    lastCpos = cpos;
					bRowMaxed = true;
					break;

				default:
					rowText = m_text.substring(nstartPos, cpos + 1);
					// The row is measured from its start through this character; the first one
					// that overflows ends the row.
					if (m_metrics.stringWidth(rowText) > rowWidth) {
						bRowMaxed = true;
					} else {
						/**
						 * Word breaking also occurs at a character that is considered
						 * to be a connector character as defined in the resource bundle.
						 */						
						if (isConnector(curChar)) {
							lastConnector = cpos;
						}
					}
					
	              break;
			}

			if (bRowMaxed) {
				int rc = -1;

				// Ending on a space, tab or newline drops that character from both this row and
				// the next.
				if (" \t\n".indexOf(curChar) != -1) {
					nstart[0] = cpos + 1;
					rc = cpos - 1;
				} else {
					/**
					 * Break after the last connector character if it is more
					 * recent than the last white space.
					 */
					if (lastConnector > lastCpos) {
						nstart[0] = lastConnector + 1;
						rc = lastConnector;
					} else {	
						/**
						 * Otherwise break at the last white space, if any.
						 */
						if (lastCpos > 0) {
							nstart[0] = lastCpos + 1;
							rc = lastCpos;
						} else {
							// With no break point the row is cut before the overflowing character,
							// which starts the next row; a row always keeps at least one character.
							nstart[0] = Math.max(cpos, nstartPos + 1);
					        rc = nstart[0] - 1;
						}
					}
				}

				if (rc < m_totalChars) {
					rowText = m_text.substring(nstartPos, rc + 1);
				} else {
					rowText = null;
				}

				return rowText;
			}
		}

		// Reaching the end of the text moves the next start past m_totalChars, which ends the
		// callers' loops.
		nstart[0] = cpos + 1;

		if (cpos - 1 < m_totalChars) {
			rowText = m_text.substring(nstartPos, cpos);
		} else {
			rowText = null;
		}

		return rowText;
	}

	/**
	 * Only characters after the first one of the connector string count, because indexOf() must be
	 * greater than zero.
	 */
	private boolean isConnector(char cButtom) {
		if (widgets.getString("WordConnectorDelimeterKey").indexOf(cButtom) > 0) {
			return true;
		}
		
		return false;
	}

	private void reValidate(String cmd) {
		Dw.outncr("NWrapLabel.reValidate(" + cmd + "):  ");
		// Once the label has been painted, the size is cleared so processRows() works it out again
		// and the window is repacked; before that an ordinary revalidate() is enough.
		if (m_paintedRowCount != -1) {
		    Dw.out("myRevalidate(" + m_paintedRowCount + ")...");
		    setSize(0, 0);  // force processRows() to recalculate the size
			myRevalidate();
		} else {
	       Dw.out("revalidate()...");
		   revalidate();
		}
	}

	/**
	 * Invalidates this object and packs the enclosing window, if there is one.
	 */
	private void myRevalidate() {
		Component parent;
		Component current = null;
		Dw.out(">>> myRevalidation of NWrapLabel...");

		m_bRepackPerformed = false;
		invalidate();

		current = this;
		// Walks up to the top-level Window; pack() is called only if there is one.
		while ((parent = current.getParent()) != null) {
			current = parent;
			if (current instanceof Window) {
				break;
			}
		}

		if (current instanceof Window) {
		    ((Window)current).pack();
		    m_bRepackPerformed = true;
		}
	}

	/**
	 * Discards the stored image so that a new one is drawn the next
	 * time paint() is called.
	 */
	private void resetImage() {
		// Flushing frees the image's resources before the reference is dropped.
		if (m_textImage != null) {
			m_textImage.flush();
		}
		m_textImage = null;
	}

    /**
     * Same as setNoWrap().
     * 
     * @param freeFlow true keeps the text on a single line.
     */
	public void setFreeFlow(boolean freeFlow) {
		setNoWrap(freeFlow);
	}

    /**
     * Same as setMaxLineLength().
     * 
     * @param maxChars Maximum number of widest characters per line.
     */
    public void setWidthInChars(int maxChars) {
    	setMaxLineLength(maxChars);
    }

    /**
     * Same as setMaxWidth().
     * 
     * @param maxPixels Maximum single row physical pixels occupied by this control.
     */
    public void setWidthInPixels(int maxPixels) {
    	setMaxWidth(maxPixels);
    }

    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleJComponent() {};
        }
        return accessibleContext;
    }

	/**
	 * Construct a new label that wraps its text.
	 * 
	 * @param theString Text to be displayed when possible.
 	 */
	public NWrapLabel(String theString) {
		init(theString, false);
	}

	/**
	 * Construct a new label.
	 * 
     * @param theString Text to be displayed when possible.
	 * @param bNoWrap true keeps the text on a single line without wrapping
	 */
	public NWrapLabel(String theString, boolean bNoWrap) {
		init(theString, bNoWrap);
	}
}
