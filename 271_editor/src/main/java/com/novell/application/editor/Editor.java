/*
 * Implements a line-based text editing component with a fixed maximum line length that draws a
 * document with ruled lines, a line-number margin, a selection highlight and a bar caret under the
 * current character. Key, mouse and resize events arrive through the listener methods, and
 * keyPressed and the mouse handlers pass most editing and movement requests to the MacroEngine
 * rather than calling the action methods here directly. The Document holds the lines, and the View
 * supplies scroll positions, the panel's buttons and the frame. Methods share the caret fields
 * line (1-based) and col (0-based), the selection bounds with their anchor, and axisCol, the
 * column kept across vertical moves. Drawing is double-buffered: paint(null) renders text into
 * backImage, and a following repaint copies that image to the screen and adds the caret.
 */
package com.novell.application.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.UIManager;

/**
 * The component registers itself as its own mouse, motion, key and component listener in the
 * constructor, so every input path arrives in the handler methods of this class.
 */
final class Editor extends Component implements MouseListener,
                                                KeyListener,
												ComponentListener,
												MouseMotionListener {

    /**
     * Document type codes compared with doc.getDocType() in paintDecoratedText; C_COMMENTS is the
     * type that turns off the "//" highlighting there.
     */
    private static final int NETWARE_COMMENTS = 0;
	private static final int C_COMMENTS = 1;
    private Document doc;
	/**
	 * Changed through setDirty, which also switches the panel's Save button; the Ctrl+S handler
	 * saves only while this is true.
	 */
	boolean dirty;
	/**
	 * Toggled by the Insert key; when false, typed characters go to insertTextOver, and Tab and
	 * Enter move the caret instead of inserting.
	 */
	private boolean insertMode = true;
    private boolean selectOn;
	private boolean showLines = true;
	private boolean showNums = true;
	private boolean highlightComments;
	/**
	 * One-shot flag read by paint: smoothRepaintCurrentLineOnly sets it, paint redraws only the
	 * caret's row into the back buffer, and paint clears it again before returning.
	 */
	private boolean repaintCurrentLineOnly;
	private boolean lastSearchCase;
	/**
	 * While true, the next paint rebuilds the back buffer and every helper image; setZoom and
	 * componentResized set it because those images depend on font metrics and component size.
	 */
	private boolean imagesDirty = true;
	/**
	 * Side effect of every getPosImpl call; true when the glyph under the caret is not exactly
	 * charWidth wide, which makes paint draw the half-width caret.
	 */
	private boolean halfChar;
	/**
	 * Gates the Ctrl+M and Ctrl+O dialog shortcuts.
	 */
	private boolean fullVersion = true;
	private boolean readOnly;
	private static String endStar  = "*/";
	private static String beginStar = "*/";
	
	/**
	 * Remembered by find for findAgain; it is null until the first search, which is how find knows
	 * to enable the Find Again control just once.
	 */
	private String lastSearchText;
	
	/**
	 * Widest glyph of the current font from Util.getFontMaxCharWidth; every column-to-pixel
	 * conversion (margin, scroll offset, visible columns, mouse hit tests) uses it as the cell
	 * width.
	 */
	int charWidth;
	
	/**
	 * Thickness of the ruled lines in pixels; setZoom recomputes it as 1 + fontSize / 14, so a 12
	 * pt font gives 1 and a 28 pt font gives 3.
	 */
	private int lineWidth = Res.getInt("LINE_WIDTH");
    /**
     * Maximum characters a document line may hold, read from the Document in init; inserts split
     * into new lines at this length and advancing never leaves the caret at or past this column.
     */
    private int charsPerLine;
    /**
     * Width of the line-number margin in character cells; setLineNumsOff sets it to 0 so text
     * starts at the left edge.
     */
    private int numMarginChars = Res.getInt("MARGIN_WIDTH_IN_CHARS");
    /**
     * Number of spaces Tab inserts and columns Shift+Tab moves back; paste also expands each tab
     * character to this many spaces.
     */
    private int tabbing = Res.getInt("CHARS_PER_TAB");
    private int imageHeight;
    private int imageWidth;
    /**
     * Subtracted from a row's bottom y to get the text baseline, so descenders stay inside the
     * row.
     */
    private int maxDescent;
    private int fullWidth;
    /**
     * Font height plus two pixels; each text row occupies lineHeight + lineWidth pixels
     * vertically, which is the divisor in every y-to-line conversion.
     */
    private int lineHeight;
    /**
     * Zoom in percent; setZoom never stores a value below 26.
     */
    private int zoom = 100;
	private int margin;
	/**
	 * Pixel width of the number margin plus one full line; paint caps the back buffer width at
	 * this value.
	 */
	private int preferredWidth;
	/**
	 * Thickness of the caret bar in pixels, chosen from the zoom in setZoom.
	 */
	private int caretHeight;
	/**
	 * x of the vertical margin rule before scrolling, placed lineWidth pixels left of the first
	 * text column.
	 */
	private int marginLinePos;
	/**
	 * x of the first text column before scrolling, one pixel right of the number margin; e.g.
	 * charWidth 8 and 5 margin chars give 41.
	 */
	private int startTextPos;
	/**
	 * Bottom of the row being drawn; paint advances it per row and the drawSelection helpers read
	 * this field rather than their lineOffset argument.
	 */
	private int yPos;
	
    /**
     * Caret position: line counts from 1 and col from 0, and col may equal the line length,
     * meaning after the last character.
     */
    private int line = 1;
    private int col;
    /**
     * Inclusive selection bounds that updateUI keeps ordered start-before-end; an end column of -1
     * means no character of the end line is selected.
     */
    private int startSelectCol;
    private int startSelectLine;
    private int endSelectCol;
    private int endSelectLine;
    /**
     * Selection anchor, the fixed end that updateUI compares the moving caret against when
     * recomputing start and end.
     */
    private int originSelectLine;
	private int originSelectCol;
	/**
	 * Preferred column for vertical motion; horizontal moves overwrite it, and changeLine and
	 * setLine restore it on lines long enough to hold it.
	 */
	private int axisCol;
	/**
	 * Cell of the last mouse press, used by mouseDragged to decide when a drag starts a selection
	 * and where it is anchored.
	 */
	private int clickX;
	private int clickY;
	
	static Cursor cursor;
	
	private Color marginLineColor = Res.getColor("MARGIN_LINE_COLOR");
	private Color commentColor = Res.getColor("COMMENT_COLOR");
	/**
	 * Fill colour for selection highlights and for both selection images built in paint.
	 */
	private Color selectColor = new Color(-3355393);
	private Color lineColor = Res.getColor("LINE_COLOR");
	private Color backgroundColor = UIManager.getColor("List.background");
	private Color textColor = UIManager.getColor("List.foreground");
	private Color lineNumColor = textColor;
	private Color caretColor = textColor;
	
	/**
	 * Cached bitmaps rebuilt in paint while imagesDirty is set: ruled background, back buffer,
	 * margin rule, full-line and per-cell selection blocks, and full- and half-width caret bars.
	 */
	private Image linesImage;
	private Image backImage;
	private Image marginLineImage;
	private Image fullLineSelectImage;
	private Image partialLineSelectImage;
	private Image caretImage;
	private Image halfCaretImage;
    /**
     * Metrics of the zoomed font, replaced by setZoom and used for every pixel width of text.
     */
    FontMetrics metrics;
	
	private View view;
	private MacroEngine engine;
  
    // IMPLEMENTATION
    
    void init(){
		// Resets the caret to the document start, disables Save, Copy/Cut and Find Again on the
		// panel, and reads charsPerLine from the view's current Document; setSelectOff then
		// repaints and syncs Undo and Redo with the engine's history.
		col = 0;
        line = 1;
		cursor = getCursor();
		getView().getPanel().enableSave(false);
		getView().getPanel().enableCopyCut(false);
		getView().getPanel().enableFindAgain(false);
		doc = getView().getDocument();
		charsPerLine = doc.getCharsPerLine();
		setSelectOff();
	}
	
	int getCol(){return col;}
	int getLine(){return line;}
    int getStartSelectCol(){return startSelectCol;}
    int getStartSelectLine(){return startSelectLine;}
    int getEndSelectCol(){return endSelectCol;}
    int getEndSelectLine(){return endSelectLine;}
    int getNumMarginChars(){return numMarginChars;}
	Point getPos(){return getPosImpl(line, col);}
    /**
     * Counts whole character cells that fit in the component width; a partly visible cell at the
     * right edge is not counted.
     */
    int getNumVisibleCols(){return getSize().width / charWidth;}
	/**
	 * Counts whole rows of lineHeight + lineWidth pixels; e.g. a 400 px tall component with
	 * lineHeight 17 and lineWidth 1 gives 400 / 18 = 22 rows.
	 */
	int getNumVisibleLines() {
	    return getSize().height / (lineHeight + lineWidth);
	}
	int getZoom(){return zoom;}
	View getView(){return view;}
  
	/**
	 * Returns the character under the caret as a string, or null when the caret is past the last
	 * character or the line is absent.
	 */
	String getChar() {
		String text;
		text = doc.getText(line);
		if (text == null) {
			return null;
		}
		if (col <= text.length() - 1) {
			return String.valueOf(text.charAt(col));
		}
		return null;
	}
	
	String getPrevChar() {
		if (col > 0) {
			String text;
			text = doc.getText(line);
			return String.valueOf(text.charAt(col - 1));
		}
		String text;
		if (line > 1) {
			text = doc.getText(line - 1);
			if (text == null) {
				return null;
			}
			if (text.length() == charsPerLine) {
				return String.valueOf(text.charAt(text.length() - 1));
			}
			return null;
		}
		return null;
	}
	
    /**
     * Packs the four selection bounds into one string through Util.makeDataSet, in column-line,
     * column-line order.
     */
    String getSelectionRange() {
       return Util.makeDataSet(startSelectCol, startSelectLine,
                               endSelectCol, endSelectLine);
    }
    
    String getSelectedText() {
    	String text = "";
		String s = "";
		if (startSelectLine != endSelectLine) {
			for (int i = startSelectLine; i <= endSelectLine; i++) {
				text = doc.getText(i);
				if (text == null) {
					text = "";
				}
				if (i == startSelectLine) {
					text = text.substring(startSelectCol);
				}
				if (i != endSelectLine) {
					text = text + "\n";
					s += text;
				}
				else {
					// Math.min keeps the cut inside the end line when endSelectCol points past its
					// last character.
					s += text.substring(0, Math.min(text.length(), endSelectCol + 1));
					if (endSelectCol == text.length() - 1) {
						s += "\n";
					}
				}
			}
			return s;
		}
		// Single-line selection: an absent or empty line returns null, which copy and cut hand
		// straight to StringSelection.
		text = doc.getText(startSelectLine);
		if (text != null && text.length() > 0){
			if (endSelectCol + 1 > text.length()) {
				s = text.substring(startSelectCol, text.length() - 1);
			}
			else {
				s = text.substring(startSelectCol, endSelectCol + 1);
			}
			return s;
		}
		return null;
	}
	
    /**
     * Reads the system clipboard as plain text; any failure, including contents with no string
     * flavor, beeps and returns null, which paste treats as nothing to insert.
     */
    String getClipboardContents() {
    	String s = "";
		Toolkit toolkit = getToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		Transferable transferable = clipboard.getContents(this);
		try {
			
			return (String) transferable.getTransferData(DataFlavor.stringFlavor);
		}
		catch (Exception e) {
			toolkit.beep();
		}
		return null;
	}
	
	/**
	 * Text from the caret to the end of the line, or null when the line is absent.
	 */
	String getRestOfLine() {
		String text = doc.getText(line);
		if (text == null) {
			return null;
		}
		else {
			return text.substring(getCol());
		}
	}
	
	boolean isDirty() {return dirty;}
	boolean isSelectOn() {return selectOn;}
	boolean isLinesShowing() {return showLines;}
	boolean isCommentsHighlighted() {return highlightComments;}
	boolean isNumbersShowing() {return showNums;}
	
	private boolean isLineVisible(int line) {
		int vPos = getView().getVPos();
		if (line < vPos) {
			return false;
		}
		if (line < vPos + getNumVisibleLines()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same test for columns against the horizontal scroll position and the number of whole visible
	 * cells.
	 */
	private boolean isColVisible(int col) {
		int hPos = getView().getHPos();
		if (col < hPos) {
			return false;
		}
		if (col < hPos + getNumVisibleCols()) {
			return true;
		}
		return false;
	}
	
	/**
	 * setZoom is rerun with the unchanged zoom because it marks the cached images dirty and
	 * repaints, and the selection image heights in paint depend on showLines.
	 */
	void setLinesOn() {
		if (!showLines) {
			showLines = true;
			setZoom(zoom);
		}
	}

	void setLinesOff() {
		if (showLines) {
			showLines = false;
			setZoom(zoom);
		}
	}
	
	/**
	 * The margin width is restored from resources before the flag is set, and setZoom then
	 * recomputes every layout position from the new width.
	 */
	void setLineNumsOn() {
		if (!showNums) {
			setNumMargin(Res.getInt("MARGIN_WIDTH_IN_CHARS"));
			showNums = true;
			setZoom(zoom);
		}
	}

	void setLineNumsOff() {
		if (showNums) {
			setNumMargin(0);
			showNums = false;
		    setZoom(zoom);
		}
	}
	
	/**
	 * Recomputes horizontal layout for a new margin width; e.g. charWidth 8, 5 margin chars and
	 * margin 0 put the first text column at x 41 and the margin rule at 40 - lineWidth.
	 */
	void setNumMargin(int numMarginChars) {
		this.numMarginChars = numMarginChars;
		startTextPos = charWidth * this.numMarginChars + 1 + margin;
		fullWidth = charWidth * (charsPerLine + this.numMarginChars);
		marginLinePos = charWidth * this.numMarginChars + margin - lineWidth;
		updateUI();
	}
	
	/**
	 * A full smoothRepaint is needed because highlighting changes the colours of every visible
	 * line, not just the caret row.
	 */
	void setCommentHighlightOn() {
		if (!highlightComments) {
		    highlightComments = true;
            smoothRepaint();
		}
	}
	
	void setCommentHighlightOff() {
		if (highlightComments) {
			highlightComments = false;
            smoothRepaint();
		}
	}
	
	/**
	 * Keeps the Save button in step with the flag in both directions.
	 */
	void setDirty(boolean value) {
		if (value) {
			dirty = true;
			getView().getPanel().enableSave(true);
		}
		else {
			dirty = false;
			getView().getPanel().enableSave(false);
		}
	}
    
    /**
     * setLine runs before setCol so the column is clamped against the new line's length; with a
     * selection the whole buffer is re-rendered because the selection bounds may move.
     */
    void setPos(int col, int line) {
        setLine(line);
        setCol(col);
        if (selectOn) {
            smoothRepaint();
            repaintCaret();
        }
        else {
            repaintCaret();
        }
    }
	
	/**
	 * Clamps the zoom to at least 26 percent and changes the base font by 1.5 pt for each whole 15
	 * percent away from 100; e.g. 130 adds 3 pt, while 26 gives -74 / 15 = -4 steps, 6 pt smaller.
	 * It then rebuilds the metrics and every width derived from charWidth, picks the caret
	 * thickness, marks the images dirty, scrolls the caret into view and repaints.
	 */
	void setZoom(int value) {
		Font font = Res.getFont("DEFAULT_EDITOR_FONT");
		value = Math.max(26, value);
        int temp = Math.max(value, 1);
        double d = temp - 100;
        // The cast binds to d before the division, so this is integer division truncating toward
        // zero.
        int i = (int) d / 15;
        double fontPt = (font.getSize() + i * 1.5D);
        getView().getPanel().updateZoomUI();
        zoom = value;
        setFont(new Font(font.getName(), font.getStyle(), (int) fontPt));
        metrics = getFontMetrics(getFont());
		// get max char width
		charWidth = Util.getFontMaxCharWidth(metrics);
		maxDescent = metrics.getMaxDescent();
		// Two pixels of padding above the font height keep the caret bar and ruled line clear of
		// the glyphs.
		lineHeight = metrics.getHeight() + 2;
        preferredWidth = charWidth * (charsPerLine + numMarginChars);
		startTextPos = charWidth * numMarginChars + 1 + margin;
        fullWidth = charWidth * (charsPerLine + numMarginChars);
		lineWidth = 1 + getFont().getSize() / 14;
		marginLinePos = charWidth * numMarginChars + margin - lineWidth;
		// Caret thickness by zoom: below 150 gives 2 px, 150 to 199 gives 3, 200 to 299 gives 4,
		// 300 to 599 gives 5, and 600 or more gives 7.
		if (value < 150) {
			caretHeight = 2;
		}
		else if (value > 84 && value < 150) {
			caretHeight = 2;
		}
		else if (value > 149 && value < 200) {
			caretHeight = 3;
		}
		else if (value > 199 && value < 300) {
			caretHeight = 4;
		}
		else if (value > 299 && value < 600) {
			caretHeight = 5;
		}
		else {
			caretHeight = 7;
		}
		imagesDirty = true;
        getView().updateScrollbars();
        getView().ensureCaretVisible(col, line);
		smoothRepaint();
		// Focus is taken back so key input keeps reaching this component after a zoom control was
		// used.
		this.requestFocus();
		getView().syncZoom(value);
	}
	
	void ensureCaretVisible(){getView().ensureCaretVisible(col, line);}
	
	// actions
	boolean tabLeft() {
		// Moves back tabbing columns in one step; decrementCol refuses a partial move, so from
		// column 2 with tabbing 4 the caret instead goes to the end of the previous line.
		boolean b = true;
		if (!decrementCol(tabbing)) {
			b = moveEndPrevLine();
			repaintCaret();
		} else {
			repaintCaretCurrentLineOnly();
		}
		axisCol = col;
		return b;
	}
	
	/**
	 * Builds a run of tabbing spaces and inserts it at the caret, which moves the caret past it;
	 * e.g. tabbing 4 inserts four spaces.
	 */
	boolean tabRight() {
		String s = "";
		for (int i=0; i<tabbing; i++) {
			s += " ";
		}
		insertText(s, true);
		updateUI();
		smoothRepaint();
        axisCol = col;
		return true;
	}
	
	/**
	 * Overwrite or read-only Tab: moves tabbing columns without inserting, or to the start of the
	 * next line through the engine when the line is too short for the whole step.
	 */
	boolean tabRightOver() {
		boolean b = true;
		if (!incrementCol(tabbing, false)) {
			b = engine.moveBeginNextLine();
		}
		repaintCaret();
		return b;
	}
	
	/**
	 * Deletes tabbing characters at the caret in insert mode, the same count tabRight inserts.
	 */
	void undoRightTabFiller() {
		if (insertMode) {
			for (int i = 0; i < tabbing; i++) {
				delete();
            }
        }
    }
    
    boolean movePageUp() {
        getView().scrollPageUp();
        boolean b = changeLine(-getNumVisibleLines());
        repaintCaret();
        return b;
    }
        
    boolean movePageDown() {
        getView().scrollPageDown();
        boolean b = changeLine(getNumVisibleLines());
        repaintCaret();
        return b;
    }
     
	/**
	 * Splits the line at the caret, leaving the caret at the start of the new line below.
	 */
	void enter() {
		chopTextToNextLine();
		setDirty(true);
		repaintCaret();
	}
		 
	/**
	 * When no earlier word start exists on the line, a horizontally scrolled view is reset to
	 * column 0; with no scroll the caret wraps to the end of the previous line.
	 */
	boolean movePrevWord() {
		boolean b = true;
		if (!movePrevWordImpl()) {
			if (getView().getHPos() == 0) {
				b = moveEndPrevLine();
				repaintCaret();
            }
            else if (getView().getHPos() != 0) {
                getView().setHScrollPos(0);
                smoothRepaint();
            }
			else {
				repaintCaretCurrentLineOnly();
            }
        }
        else {
            repaintCaretCurrentLineOnly();
        }
        axisCol = col;
		return b;
    }
    
    /**
     * When no later word start exists, the caret wraps to the start of the next line and any
     * horizontal scroll is reset.
     */
    boolean moveNextWord() {
        boolean b = true;
        if (!moveNextWordImpl()) {
            b = moveBeginNextLine();
            if (getView().getHPos() != 0) {
                getView().setHScrollPos(0);
                smoothRepaint();
            }
            else {
                repaintCaretCurrentLineOnly();
            }
        }
        else{
            repaintCaretCurrentLineOnly();
        }
        axisCol = col;
        return b;
    }
    
    /**
     * Steps one column at a time; at column 0 it scrolls left one column if the view is scrolled,
     * otherwise wraps to the end of the previous line. A successful single-column move repaints
     * just the caret row and returns early.
     */
    boolean moveLeft(int numColumns) {
        for (int i = 0; i < numColumns; i++) {
            if (!movePrevChar()) {
                int hPos = getView().getHPos();
                if (hPos == 0) {
                    moveEndPrevLine();
                }
                else {
                    getView().setHScrollPos(Math.max(hPos - 1, 0));
                    smoothRepaint();
                }
            }
            else if (numColumns == 1) {
                repaintCaretCurrentLineOnly();
                return true;
            }
        }
        repaintCaret();
        return true;
    }
    
    /**
     * Each step that cannot advance wraps to the start of the next line, and b keeps the outcome
     * of the latest wrap, so it is false when a wrap found no next line; insertText answers that
     * by appending an empty line.
     */
    boolean moveRight(int numColumns) {
        boolean b = true;
        for (int i = 0; i < numColumns; i++) {
            if (!moveNextChar(true)) {
                b = moveBeginNextLine();
            }
            else if (numColumns == 1) {
                repaintCaretCurrentLineOnly();
                return b;
            }
        }
        repaintCaret();
        return b;
    }
    
    boolean moveUp(int numLines) {
        boolean b = changeLine(-numLines);
        repaintCaret();
        return b;
    }
    
    boolean moveDown(int numLines) {
        boolean b = changeLine(numLines);
        repaintCaret();
        return b;
    }
    
    /**
     * Resetting the scroll requires a full repaint; otherwise only the caret row changes.
     */
    void moveBeginLine() {
        col = 0;
        if (getView().getHPos() != 0) {
            getView().setHScrollPos(0);
            updateUI();
            smoothRepaint();
        }
        else {
            repaintCaretCurrentLineOnly();
        }
        axisCol = col;
    }
    
    /**
     * Puts the caret after the last character, or on it when the line ends in a space, and never
     * beyond charsPerLine - 1; e.g. "abc" gives col 3 and "ab " gives col 2.
     */
    void moveEndLine() {
        String text = doc.getText(line);
        if (text == null || text.length() == 0) {
            col = 0;
        }
        else if (text.charAt(text.length() - 1) == ' '){
            col = Math.min(charsPerLine - 1, text.length() - 1);
        }
        else{
            col = Math.min(charsPerLine - 1, text.length());
        }
        axisCol = col;
        repaintCaretCurrentLineOnly();
    }
    
    void moveBeginDoc() {
        line = 1;
        col = 0;
        axisCol = col;
        if (getView().getHPos() != 0) {
            getView().setHScrollPos(0);
            smoothRepaint();
        }
        repaintCaret();
    }
    
    /**
     * The caret lands on the last character of the last line rather than after it, e.g. col 2 for
     * "abc".
     */
    void moveEndDoc() {
        // A null or empty last line puts the caret at column 0.
        String text = doc.getText(doc.getNumLines());
        line = doc.getNumLines();
        if (text == null) {
            col = 0;
        }
        else {
            col = Math.max(0, Math.min(charsPerLine - 1, text.length() - 1));
        }
        axisCol = col;
        repaintCaret();
    }
    
    /**
     * On the last line nothing moves and false is returned, but a horizontally scrolled view is
     * still reset to column 0.
     */
    boolean moveBeginNextLine() {
		boolean b = false;
		if (line < doc.getNumLines()) {
			line++;
			col = 0;
			b = true;
        }
        if (getView().getHPos() != 0) {
            getView().setHScrollPos(0);
            smoothRepaint();
        }
        else {
            repaintCaret();
        }
        axisCol = col;
        return b;
    }
    
    /**
     * The caret goes after the last character of the previous line, capped at charsPerLine - 1 so
     * a full-length line leaves it on its final character.
     */
    boolean moveEndPrevLine() {
		boolean b = false;
		String text;
		if (line > 1) {
			line--;
			text = doc.getText(line);
			if (text == null) {
			    col = 0;
            }
            else {
                col = Math.min(charsPerLine - 1, text.length());
            }
			b = true;
        }
		axisCol = col;
		repaintCaret();
        return b;
    }
    
    /**
     * With a selection, deletes the whole selected range and clears the selection. Otherwise
     * deletes the character at the caret; when that fails on an empty line, the line itself is
     * removed and the caret moves to the end of the previous line.
     */
    boolean delete() {
        String text = "";
		int count = 1;
		boolean b = false;
		if (selectOn) {
			b = deleteChars(startSelectLine, startSelectCol,
                            endSelectLine, endSelectCol);
			setSelectOff();
			if (startSelectLine != endSelectLine) {
            }
			setDirty(true);
			updateUI();
			smoothRepaint();
            getView().updateScrollbars();
			return true;
        }
		b = deleteChar();
		if (!b) {
			text = doc.getText(line);
			if (text == null || text.length() == 0) {
				deleteCurrentLine();
				b = moveEndPrevLine();
				setDirty(true);
				smoothRepaint();
                getView().updateScrollbars();
			}
        }
		else {
			smoothRepaintCurrentLineOnly();
        }
        return b;
    }
    
    boolean deletePrevChar() {
        String s_line = "";
		String s = null;
		if (!movePrevChar()) {
			if (line > 1) {
				s = doc.getText(line - 1);
				if (s == null || s.length() == 0){
					deleteLine(line - 1);
					moveEndPrevLine();
					moveBeginLine();
				}
				else {
					s_line = doc.getText(line);
					if (s_line == null || s_line.length() == 0) {
						deleteLine(line);
						moveEndPrevLine();
					}
					else {
						moveEndPrevLine();
						deleteChar();
					}
				}
            }
			else {
				return false;
            }
			Point p = getPos();
            updateUI();
            // Repaints from one row above the caret to the bottom because lines below shifted up.
            smoothRepaint(0, p.y - lineHeight, imageWidth, imageHeight - p.y);
			setDirty(true);
		}
		else {
            repaintCaret();
			deleteChar();
			setDirty(true);
			updateUI();
			smoothRepaintCurrentLineOnly();
        }
        return true;
    }
    
    /**
     * Keeps only the text before the caret; e.g. "hello" with col 2 becomes "he".
     */
    void deleteEndLine() {
		Point p;
		String s = null;
		s = doc.getText(line);
		if (s != null) {
            doc.removeText(line);
			doc.insertText(line, s.substring(0, col));
            p = getPos();
            smoothRepaint(p.x, p.y, imageWidth - p.x, imageHeight - p.y);
            getView().updateScrollbars();
			setDirty(true);
		}
    }

	/**
	 * Repaints from the caret row down since all later lines shift up by one.
	 */
	private void deleteCurrentLine() {
        Point p;
		String s = null;
        doc.removeText(line);
		p = getPos();
        smoothRepaintLineDown();
        getView().updateScrollbars();
	}

    /**
     * Puts getSelectedText on the system clipboard; the StringSelection is passed as both the
     * contents and their owner.
     */
    void copy() {
        StringSelection ss = new StringSelection(getSelectedText());
		Toolkit toolkit = getToolkit();
        Clipboard clipboard = toolkit.getSystemClipboard();
        clipboard.setContents(ss, ss);
    }
    
    /**
     * Copies before deleting, because delete clears the selection bounds the copy depends on.
     */
    void cut() {
        StringSelection ss = new StringSelection(getSelectedText());
        Toolkit toolkit = getToolkit();
        Clipboard clipboard = toolkit.getSystemClipboard();
        clipboard.setContents(ss, ss);
        delete();
        setSelectOff();
    }
  
    /**
     * Expands tabs to spaces and turns each carriage return into a line feed, so insertText splits
     * lines only on '\n'; any selection is deleted first, then the text goes in at the caret.
     */
    boolean paste() {
        String s = getClipboardContents();
        if (s == null) {
            return false;
        }
        int i = s.indexOf('\t');
        String replacementStr = null;
        while (i != -1) {
            s = Util.replaceCharWithSpaces(s, i, tabbing);
            // The search resumes at the replaced position, and spaces contain no tab, so each tab
            // is handled once.
            i = s.indexOf('\t', i);
        }
        replacementStr =
            s.replace('\r', '\n');
        if (selectOn) {
            engine.deleteSelection();
            setSelectOff();
        }
        insertText(replacementStr, true); 
        return true;
    }
    
    /**
     * Selects the space-delimited word under the caret; it does nothing when the caret is on a
     * space or past the line end.
     */
    void selectWord() {
		String s;
		s = doc.getText(line);
		if (s != null && s.length() >= 1) {
			if (col > s.length() - 1) {
				return;
            }
			if (s.charAt(col) == ' ') {
				return;
            }
			int left = s.lastIndexOf(" ", col);
			int right = s.indexOf(" ", col);
            if (right == -1) {
            	right = s.length();
            }
			// left is the last space at or before col (or -1) and right the next space (or the
			// length), so the word spans left + 1 to right - 1; e.g. "foo bar" at col 5 selects
			// columns 4 to 6.
			engine.select(left + 1, line, right - 1, line);
        }
    }

    /**
     * Sets the bounds directly with the start as anchor, so later caret moves extend from the
     * start.
     */
    void select(int startCol, int startLine, int endCol, int endLine) {
        startSelectCol = startCol;
        startSelectLine = startLine;
        endSelectCol = endCol;
        endSelectLine = endLine;
		originSelectLine = startSelectLine;
		originSelectCol = startSelectCol;
		selectOn = true;
		smoothRepaint();
    }
	
	/**
	 * When the caret sits at the start column the anchor is placed just past the end (endSelectCol
	 * + 1), so updateUI keeps the end fixed and the caret moves the start; otherwise the start is
	 * the anchor.
	 */
	void selectWithCaret(int startCol, int startLine,
						 int endCol, int endLine, int col, int line) {
        startSelectCol = startCol;
        startSelectLine = startLine;
        endSelectCol = endCol;
		endSelectLine = endLine;
		if (col == startCol) {
			originSelectLine = endSelectLine;
			originSelectCol = endSelectCol + 1;
        }
        else {
			originSelectLine = startSelectLine;
			originSelectCol = startSelectCol;
        }
        this.col = col;
        this.line = line;
		selectOn = true;
		smoothRepaint();
    }
    
    /**
     * Selects every character of the caret line, anchored at column 0; an absent or empty line
     * leaves the selection untouched.
     */
    void selectLine() {
        String s = null;
		s = doc.getText(line);
        if (s != null && s.length() >= 1) {
            selectOn = true;
			startSelectLine = originSelectLine = line;
			startSelectCol = originSelectCol = 0;
			endSelectLine = line;
            endSelectCol = s.length() - 1;
            smoothRepaint();
        }
    }
    
    /**
     * endSelectCol is the last column of the last line, capped at charsPerLine - 1 and floored at
     * 0 so an empty last line still yields a valid bound.
     */
    void selectAll() {
        startSelectLine = 1;
		endSelectLine = doc.getNumLines();
		startSelectCol = 0;
		endSelectCol = charsPerLine - 1;
        endSelectCol = Math.min(doc.getText(endSelectLine).length() - 1,
                                endSelectCol);
        endSelectCol = Math.max(0, endSelectCol);
		selectOn = true;
		getView().getPanel().enableCopyCut(true);
		smoothRepaint();
    }
	
	/**
	 * Opens an empty selection anchored at the caret; subsequent caret moves grow it through
	 * updateUI.
	 */
	void setSelectOn() {
		selectOn = true;
		startSelectCol = originSelectCol = endSelectCol = col;
		startSelectLine = originSelectLine = endSelectLine = line;
		getView().getPanel().enableCopyCut(true);
		smoothRepaint();
    }
    
    /**
     * Also refreshes the Undo and Redo buttons from the engine's history, which is why init's call
     * to this needs the engine already set.
     */
    void setSelectOff() {
		selectOn = false;
        smoothRepaint();
		getView().getPanel().enableCopyCut(false);
		getView().getPanel().enableUndo(engine.undoHasItems());
		getView().getPanel().enableRedo(engine.redoHasItems());
	}
	
	/**
	 * The search text and case mode are stored before searching so findAgain repeats exactly this
	 * query.
	 */
	boolean find(String searchText, boolean caseSensitive) {
		if (lastSearchText == null) {
			getView().getPanel().enableFindAgain(true);
		}
		lastSearchText = searchText;
		lastSearchCase = caseSensitive;
		return findImpl(searchText, caseSensitive);
	}
	
	/**
	 * With no previous search, lastSearchText is null and findImpl returns false without beeping.
	 */
	boolean findAgain() {
		return findImpl(lastSearchText, lastSearchCase);
	}
	
    /**
     * Splices s into the current line at the caret and rewrites the result as one or more document
     * lines, each ending at a newline or after charsPerLine characters; e.g. with charsPerLine 10,
     * inserting "defghijklm" after "abc" yields "abcdefghij" and "klm". The caret then moves right
     * by the inserted length, and if that runs off the last line an empty line is appended.
     */
    boolean insertText(String s, boolean moveCaret) {
        String current_line = doc.getText(line);
		String tempBuffer = "";
		String tempBuffer2 = "";
		String s_orig = s;
		Point ptLast = getPos();
        boolean b = true;
        int i = 0;
		int u = 0;
		int newLineCount = 0;
        if (current_line == null) {
            current_line = "";
        }
		if (col < current_line.length()) {
			tempBuffer2 = current_line.substring(0, col);
			tempBuffer = current_line.substring(col);
			s = tempBuffer2 + s + tempBuffer;
        }
        else {
            s = current_line + s;
        }
        doc.removeText(line);
        if (s.length() > charsPerLine || s.indexOf('\n') != -1) {
            int numLines = 0;
            tempBuffer = null;
			u = 0;
            // The loop runs while u <= length, so text ending in a newline also produces a
            // trailing empty line; e.g. "ab\n" becomes "ab" and "".
            while (u <= s.length()) {
                String line = "";
                i = s.indexOf('\n',u);
                if (i == -1) {
                    line = s.substring(u);
                    i = line.length();
					i = Math.min(charsPerLine, i);
                    line = line.substring(0, i);
					// this.line is used because the local line declared in the loop shadows the
					// field.
					doc.insertText(this.line + numLines++, line);
                }
                else {
					line = s.substring(u);
					i = Math.min(Math.min(charsPerLine, line.length()), i - u);
                    line = line.substring(0, i);
					doc.insertText(this.line + numLines++, line);
                }
                u += i;
                // A piece shorter than charsPerLine ended at a newline or the text end, so u steps
                // over it; a full-length piece continues directly with the next character.
                if (i < charsPerLine) {
                    ++u;
                }
            }
            // Repaints from the caret row downward, since every line below may have moved.
            smoothRepaint(0, ptLast.y, imageWidth - ptLast.x,
                          imageHeight - ptLast.y);
        }
        else {
            doc.insertText(line, s);
            smoothRepaintCurrentLineOnly();
        }
        getView().updateScrollbars();
        setDirty(true);
		if (moveCaret && !moveRight(s_orig.length()- newLineCount)) {
			insertNewLine();
		}
        return b;
    }
    
    boolean insertNewLine() {
		doc.insertText(line + 1, "");
		moveBeginNextLine();
		return true;
	}
    
    /**
     * Same splice-and-split as insertText but the caret stays put; a current line consisting of a
     * single space is replaced by s instead of having s spliced into it.
     */
    boolean insertTextUndo(String s) {
        String current_line = doc.getText(line);
		String tempBuffer = "";
		String tempBuffer2 = "";
		String s_orig = s;
		Point ptLast = getPos();
        boolean b = true;
        boolean b2 = false;
        int i = 0;
		int indexv = -1;
		int newLineCount = 0;
        if (current_line == null) {
            current_line = "";
        }
        if (!current_line.equals(" ")) {
            if (col < current_line.length()) {
				int length = 0;
                indexv = s.lastIndexOf('\n');
				length = s.length()- 1;
                if (indexv != -1 && indexv == length) {
                    tempBuffer2 = current_line.substring(0, col);
                    tempBuffer = current_line.substring(col);
                    s = tempBuffer2 + s + tempBuffer;
                }
                else {
                    tempBuffer2 = current_line.substring(0, col);
                    tempBuffer = current_line.substring(col);
                    s = tempBuffer2 + s + tempBuffer;
                }
            }
            else {
                s = current_line + s;
            }
        }
        doc.removeText(line);
        if (b2) {
            doc.removeText(line);
        }
        if (s.length() > charsPerLine || s.indexOf('\n') != -1) {
            int numLines = 0;
            tempBuffer = null;
			int u = 0;
            while (u <= s.length()) {
                String line = "";
                i = s.indexOf('\n',u);
                if (i ==-1) {
                    line = s.substring(u);
                    i = line.length();
					i = Math.min(charsPerLine, i);
                    line = line.substring(0, i);
					doc.insertText(this.line + numLines++, line);
                }
                else {
					line = s.substring(u);
					i = Math.min(Math.min(charsPerLine, line.length()), i - u);
                    line = line.substring(0,i);
					doc.insertText(this.line + numLines++, line);
                }
                u += i;
                if (i < charsPerLine) {
                    ++u;
                }
            }
            smoothRepaint(0, ptLast.y, imageWidth - ptLast.x,
                          imageHeight - ptLast.y);
        }
        else {
            doc.insertText(line, s);
            smoothRepaintCurrentLineOnly();
        }
        getView().updateScrollbars();
        setDirty(true);
        return b;
    }
	
	/**
	 * Overwrites one character per char of s; after each replacement the caret moves right by
	 * s.length(), one column for the single typed character keyPressed passes. Dirty is set only
	 * if something changed.
	 */
	boolean insertTextOver(String s) {
		boolean changed = false;
		for (int i=0; i<s.length(); i++) {
			if (replaceCharImpl(s.charAt(i))) {
				changed = true;
				moveRight(s.length());
				smoothRepaintCurrentLineOnly();
			}
		}
		if (changed) {
			setDirty(true);
		}
		return changed;
	}

    // Private Implementation

	private Point getPosImpl(int line, int col) {
		int x, y;
		String s;
		y = (line - getView().getVPos()) * (lineHeight + lineWidth); 
        x = (numMarginChars - getView().getHPos()) * charWidth;
        x += 0;
		s = doc.getText(line);
		if (s != null && s.length() > 0) {
			// A col past the end is pulled back to the last character before measuring.
			if (col > s.length()) {
				col = s.length() - 1;
            }
			x += metrics.stringWidth(s.substring(0, col));
			char c = s.charAt(Math.max(0, Math.min(s.length() - 1, col)));
			// halfChar is left for paint, which draws the half-width caret when the glyph's width
			// differs from the cell width.
			if (metrics.charWidth(c) != charWidth) {
				halfChar = true;
			}
			else {
				halfChar = false;
            }
        }
		else {
			halfChar = false;
        }
		return new Point(x, y);
    }
  
	private boolean findImpl(String findText, boolean caseSensitive) {
		int num = doc.getNumLines();
		String s = null;
		String test = null;
		int index = -1;
		int offset = 0;
		int startLine = this.line;
		if (findText == null) {
			return false;
        }
		if (!caseSensitive) {
			findText = findText.toLowerCase();
        }
		s = doc.getText(startLine);
		if (s != null) {
			test = s.substring(col);
			if (!caseSensitive) {
				index = test.toLowerCase().indexOf(findText);
            }
			else {
				index = test.indexOf(findText);
            }
			if (index != -1) {
				setPos(col + index, startLine);
				setSelectOn();
				moveRight(findText.length());
				return true;
            }
			if (startLine == doc.getNumLines()) {
				offset = 1;
            }
        }
		startLine = Math.min(this.line + 1, doc.getNumLines());
		for (int i=startLine; i<=doc.getNumLines()-offset; i++) {
			s = doc.getText(i);
			if (s != null) {
				if (!caseSensitive) {
					index = s.toLowerCase().indexOf(findText);
                }
				else {
					index = s.indexOf(findText);
                }
				if (index != -1) {
					setPos(index, i);
					setSelectOn();
					moveRight(findText.length());
					return true;
                }
			}
		}
		getToolkit().beep();
		return false;
    }
  
    /**
     * Shift starts a selection at the caret if none exists; without Shift, endSel decides whether
     * an existing selection is dropped before the move.
     */
    private void handleShiftState(InputEvent event, boolean endSel) {
        if (event.isShiftDown()) {
            if (!selectOn) {
                engine.setSelectOn();
            }
        }
        else {
            if (endSel && selectOn){
                engine.setSelectOff();
            }
        }
    }
    
    private boolean movePrevChar() {
        return decrementCol(1);
    }
    
    private boolean moveNextChar(boolean advance) {
        return incrementCol(1, advance);
    }
    
    /**
     * Moves to the start of the word left of the caret: at or just after a space it first steps
     * back over the spaces, then finds the space before that word; e.g. in "foo bar" col 5 goes to
     * 4 and col 4 goes to 0. It returns false only at column 0 or for an absent line.
     */
    private boolean movePrevWordImpl() {
        String s;
		s = doc.getText(line);
		if (s == null) {
			col = 0;
			return false;
        }
		int len = s.length();
		int index = col;
		int index2 = 32;
        char c = 32;
        if (col == 0) {
            return false;
        }
		// A one-character line sends the caret straight to column 0.
		if (len - 1 == 0){
			col = 0;
            return true;
        }
		if (col > len - 1){
			col = len - 1;
			index = col;
        }
        c = s.charAt(col);
		if (col == 1) {
			index = 0;
        }
        else {
        	char c2 = s.charAt(col - 1);
            if (c == ' ' || c2 == ' ') {
				if (c != ' ') {
					index = col - 1;
                }
				// step back over the spaces before the word
				for (; index >= 0; index--) {
					if (s.charAt(index) != ' '){
						break;
                    }
                }
				if (index < 0) {
					index = 0;
                }
            }
        }
		if (index != 0) {
			index = s.lastIndexOf(" ", index);
			if (index == -1) {
				index = 0;
            }
			else {
				index += 1;
            }
        }
		setCol(index);
        return true;
    }
    
    /**
     * Jumps past the next space and the run of spaces after it, or to the line end when no space
     * follows; e.g. "foo  bar" from col 1 goes to col 5. Returns false when the caret is already
     * at the line end.
     */
    private boolean moveNextWordImpl() {
        String s;
		int next_space1;
		s = doc.getText(line);
        if (s == null) {
            col = 0;
            return false;
        }
		int len = s.length();
		int index = next_space1 = s.indexOf(" ", col);
        if (col == len){
            return false;
        }
        if (index != -1) {
			index += 1;
			for (int i=index; i<=len - 1; i++){
				if (s.charAt(i) != ' ') {
					break;
                }
				index++;
            }
        }
        else {
			index = len;
        }
        setCol(index);
        return true;
    }

    private boolean replaceChar(char c) {
        boolean b = replaceCharImpl(c);
        smoothRepaintCurrentLineOnly();
        return b;
    }
    
    /**
     * Overwrites the character at the caret, or appends when the caret is past the end. A caret at
     * charsPerLine first moves to the next line and retries there, failing only on the last line;
     * the caret is not advanced here.
     */
    private boolean replaceCharImpl(char c) {
        String current_line = doc.getText(line);
		String tempBuffer = "";
		String tempBuffer2 = "";
		int length = 0;
        if (current_line == null) {
            current_line = "";
        }
		length = current_line.length();
        if (col >= charsPerLine) {
            if (!moveBeginNextLine()) {
                return false;
            }
            else {
                return replaceCharImpl(c);
            }
        }
		if (col >= length) {
			current_line += c;
        }
        else {
			tempBuffer = current_line.substring(0, col);
            if (tempBuffer == null) {
                tempBuffer = "" + c;
            }
            else {
                tempBuffer += c;
            }
			if (col + 1 <= length - 1) {
				tempBuffer2 = current_line.substring(col + 1);
                tempBuffer += tempBuffer2;
            }
            current_line = tempBuffer;
        }
        doc.removeText(line);
        doc.insertText(line, current_line);
        return true;
    }
    
    /**
     * The one-element array lets deleteCharImpl report whether lines were joined or removed, which
     * decides between repainting from the caret row down and repainting that row alone.
     */
    private boolean deleteChar() {
        boolean b = false;
        boolean[] b_array = new boolean[1];
		b_array[0] = false;
        b = deleteCharImpl(b_array);
        if (b) {
            setDirty(true);
            if (b_array[0]) {
                smoothRepaintLineDown();
            }
            else {
                smoothRepaintCurrentLineOnly();
            }
        }
        return b;
    }
    
    /**
     * An empty line takes the next line's text in its place; a caret past the end pulls up as much
     * of the next line as fits, e.g. with charsPerLine 10, "abcdef" and "ghijklm" become
     * "abcdefghij" and "klm"; otherwise the character at the caret is cut out. Returns false when
     * that would empty the document's only line.
     */
    private boolean deleteCharImpl(boolean[] mpltLines) {
        String s = doc.getText(line);
		String tempBuffer2 = "";
		int chars_left_on_line = 0;
		
		if (s == null || s.length() == 0) {
			s = doc.getText(line + 1);
			doc.removeText(line);
			doc.insertText(this.line, s);
			doc.removeText(line + 1);
			mpltLines[0] = true;
			return true;
        }
		if (s.length() == 1) {
			doc.removeText(line);
			doc.insertText(this.line, "");
		
        }
        String tempBuffer = "";
		String tempBuffer3 = "";
		int destLineMax = 0;
		int srcStrLen = s.length();
		int destStrLen = s.length();
		destLineMax = charsPerLine - destStrLen;
		if (col >= srcStrLen) {
			int s2StrLen = 0;
			// On the last line there is no following line to join, so this reports success without
			// changes.
			if (line == doc.getNumLines()) {
				return true;
            }
			tempBuffer = doc.getText(line + 1);
            if (tempBuffer == null || tempBuffer.length() == 0) {
                doc.removeText(line + 1);
                mpltLines[0] = true;
                return true;
            }
			s2StrLen = tempBuffer.length();
			if (s2StrLen <= destLineMax) {
				s = s + tempBuffer;
				doc.removeText(line);
				doc.insertText(line, s);
				doc.removeText(line + 1);
			}
			else {
				s = s + tempBuffer.substring(0, destLineMax);
				doc.removeText(line);
				doc.insertText(line, s);
				tempBuffer = tempBuffer.substring(destLineMax, s2StrLen);
				doc.removeText(line + 1);
				doc.insertText(line + 1, tempBuffer);
            }
            if (mpltLines != null) {
                mpltLines[0] = true;
            }
        }
        else {
			if (col > 0) {
				if (s != null) {
					tempBuffer2 = s.substring(0, col);
                }
            }
			if (col + 1 <= srcStrLen - 1) {
				tempBuffer3 = s.substring(col + 1);
				tempBuffer2 = tempBuffer2 + tempBuffer3;
            }
            if (doc.getNumLines() == 1 && tempBuffer2.length() == 0) {
                return false;
            }
            doc.removeText(line);
            doc.insertText(line, tempBuffer2);
        }
        return true;
    }
    
	private void deleteLine(int l) {
        Point p;
		String s = null;
		if (line > 1) {
        	doc.removeText(l);
        }
		p = getPos();
		smoothRepaint(p.x, p.y, imageWidth - p.x, imageHeight - p.y);
        getView().updateScrollbars();
    }
    
    /**
     * Joined lines need a repaint from the caret down; a single-line deletion repaints only the
     * rest of that row.
     */
    private boolean deleteChars(int startLine, int startCol,
                                int endLine, int endCol) {
		boolean b;
		boolean[] b_array = new boolean[1];
		b_array[0] = false;
		b = deleteCharsImpl(startLine, startCol, endLine, endCol, b_array);
		if (b) {
			if (b_array[0]) {
				updateUI();
				smoothRepaintLineDown();
            }
            else {
                Point p = getPos();
                updateUI();
                smoothRepaint(p.x, p.y, imageWidth - p.x,
                              lineHeight - lineWidth);
            }
        }
        return b;
    }
    
    /**
     * Deletes the inclusive range. On one line, text before startCol joins text after endCol.
     * Across lines the start line keeps its prefix (removed entirely when startCol is 0), middle
     * lines go, and the end line keeps its suffix. The caret ends at the start with the selection
     * off, and isLastCharacter triggers one more deleteChar to join the following line.
     */
    private boolean deleteCharsImpl(int startLine, int startCol,int endLine, int endCol,boolean[] mpltLines) {
		String s = doc.getText(startLine);
		String s1 = "";
		String s2 = "";	
		int srcStrLen = 0;
		int currentLine = startLine;
		int multLnStrLen;
		boolean multipleLinesBool = false;
		boolean isLastCharacter = false;

		if (startLine == endLine) {
			// delete chars between start and end
			if (s == null || s.length() == 0) {
				if (doc.getNumLines() > 1) {
					doc.removeText(this.line);
                }
            }
			else {
				if (s.length() - 1 == endCol) {
					isLastCharacter = true;
                }
				srcStrLen = s.length();
				s1 = s.substring(0, startCol);
				if (col <= srcStrLen - 1) {
					s2 = s.substring(endCol + 1);
					s1 += s2;
                }
                doc.removeText(this.line);
                doc.insertText(this.line, s1);
            }
        }
		else {
			// get the first line and keep it up to start
			// delete the middle lines
			// get the last line and keep it past the end
			// join the two lines
            multipleLinesBool = true;
			if (s == null || s.length() == 0) {
				doc.removeText(startLine);
				
            }
			else {
				if (startCol == 0) {
					doc.removeText(startLine);
				}
				else {
					s1 = s.substring(0, startCol);
					doc.removeText(startLine);
					doc.insertText(startLine, s1);
					currentLine ++;
            	}
            }
			// currentLine now indexes the first middle line, and removing at the same index
			// repeatedly drops all endLine - startLine - 1 of them.
			for (int i=0; i<endLine-startLine-1; i++) {
				doc.removeText(currentLine);
            }
			s = doc.getText(currentLine);
			if (s == null || s.length() == 0) {
				doc.removeText(currentLine);
				
            }
			else {
				multLnStrLen = s.length();
				if (endCol == multLnStrLen - 1) {
					isLastCharacter = true;
                    doc.removeText(currentLine);
                    doc.insertText(currentLine, null);
                }
                else {
                    // An endCol of -1 comes from updateUI when the caret stood at column 0 of the
                    // end line, meaning that line keeps all its text.
                    if (endCol == -1) {
                        s2 = s;
                    }
                    else {
                        s2 = s.substring(endCol + 1);
                    }
                    doc.removeText(currentLine);
                    doc.insertText(currentLine, s2);
                    if (currentLine != startLine) {
                        isLastCharacter = true;
                    }
                }
            }
            if (mpltLines != null) {
                mpltLines[0] = true;
            }
		}
		setSelectOff();
		col = startCol;
		line = startLine;
		if (isLastCharacter) {
			if (multipleLinesBool)
				deleteChar();
			else
				engine.deleteChar();
        }
		return true;
    }
    
    /**
     * Splits the current line at the caret into the text before it and the text from it onward,
     * put on a new line below, then moves to that line's start. A null tail (caret past the end)
     * keeps the whole line on top and adds an empty line.
     */
    private void chopTextToNextLine() {
        String current_line = "";
		String top_line = "";
		int numLines = 0;
		
		current_line = doc.getTextAt(line, col);
		if (current_line == null) {
				current_line = "";
				top_line = doc.getTextAt(line, 0);
		}
		else {
			top_line = doc.getTextAt(line, 0, col);
		}
		doc.removeText(line);
		doc.insertText(line, top_line);
		doc.insertText(line + 1, current_line);
		moveBeginNextLine();
		getView().setHScrollPos(0);
		smoothRepaint();
   }
    
    void setCharsPerLine(int limit) {this.charsPerLine = limit;}
    
    /**
     * Clamps to the last line and ignores values below 1. The column is pulled back to the new
     * line's length, or pushed forward to axisCol when that fits; e.g. with axisCol 8, a 3-char
     * line leaves col 3 and a later 12-char line restores col 8.
     */
    private void setLine(int line) {
        String s = null;
        int len = 0, max = 0;
		if (line > doc.getNumLines()) {
			line = doc.getNumLines();
        }
		if (line > 0) {
			this.line = line;
			s = doc.getText(line);
			
			if (s != null) {
				len = s.length();
				if (col > len) {
					col = len;
                }
				else {
					if (col < axisCol && axisCol <= len) {
						col = axisCol;
                    }
                }
            }
			else {
				col = 0;
            }
        }
    }
    
    /**
     * Clamps the column to [0, length] and makes it the new axisCol, so a later vertical move aims
     * for it.
     */
    private void setCol(int col) {
		int len;
		String s;
		s = doc.getText(line);
		if (s == null) {
			this.col = 0;
        }
		else {
			this.col = Math.min(col, s.length());
			this.col = Math.max(this.col, 0);
        }
		axisCol = this.col;
    }
  
	private boolean changeLine(int num) {
        String s;
		int len = 0;
		int orig_line = this.line;
        if (num < 0) {
			if (this.line + num < 1) {
				this.line = 1;
            }
			else {
				this.line += num;
            }
        }
		else if (num > 0) {
			if (this.line + num > doc.getNumLines()) {
				this.line = doc.getNumLines();
            }
			else {
				this.line += num;
            }
        } else {
			return false;
        }
		s = doc.getText(this.line);
		if (s == null) {
			col = 0;
        }
		else {
			len = s.length();
			if (len < axisCol)
				col = len;
			else
		    col = axisCol;
        }
        if (orig_line != this.line){
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Moves left only when all num columns are available; a partial move never happens.
     */
    private boolean decrementCol(int num) {
        String s;
        boolean b = false;
		s = doc.getText(line);
		if (s == null) {
			return false;
        }
		if (num > 0 && col - num >= 0) {
			col -= num;
            axisCol = col;
            b = true;
        }
        return b;
    }

    /**
     * With advance the caret may go one past the last character but must stay below charsPerLine;
     * without it the caret stops on the last character. E.g. with a line of 80 and charsPerLine
     * 80, advancing from col 79 fails and moveRight wraps.
     */
    private boolean incrementCol(int num, boolean advance) {
        boolean b = false;
        String s;
		s = doc.getText(line);
		if (s == null) {
			return false;
        }
		if (num > 0) {
			if (advance) {
                if (s.length() > 0) {
                    if (s.charAt(s.length() - 1) == ' ') {
                        if (col + num <= s.length()) {
                            if (col + num < charsPerLine) {
                                col += num;
                                axisCol = col;
                                b = true;
                            }
                        }
                    }
                    else if (col + num <= s.length()) {
                        if (col + num < charsPerLine) {
                            col += num;
                            axisCol = col;
                            b = true;
                        }
                    }
                }
                else if (col + num <= s.length()) {
                    if (col + num < charsPerLine) {
                        col += num;
                        axisCol = col;
                        b = true;
                    }
                }
            }
			else {
				if (col + num <= s.length() - 1){
					col += num;
                    axisCol = col;
                    b = true;
                }
            }
        }
        return b;
    }
    
    // ROUTINES FOR ALL ACTIONS
    
    void updateUI() {
        // Scrolls to keep the caret visible, then with a selection rebuilds start and end from the
        // anchor and caret, keeping start first and treating the caret side of the end as
        // exclusive: anchor (3,5) with caret (3,9) gives columns 5 to 8 on a long enough line, and
        // caret (3,2) gives 2 to 4.
        getView().updateScrollbars();
        getView().ensureCaretVisible(col, line);
        if (selectOn) {
            String s;
			s = doc.getText(line);
			if (line < originSelectLine) {
                startSelectLine = line;
				endSelectLine = originSelectLine;
				endSelectCol = originSelectCol - 1;
				startSelectCol = col;
            }
            else if (line > originSelectLine) {
				startSelectLine = originSelectLine;
                endSelectLine = line;
				startSelectCol = originSelectCol;
				endSelectCol = col - 1;
            }
            else if (col < originSelectCol){
            	endSelectLine = startSelectLine = line;
				endSelectCol = originSelectCol - 1;
				startSelectCol = col;
				if (s != null){
					startSelectCol = Math.min(s.length() - 1, col);
                }
            }
            else if (col > originSelectCol) {
            	endSelectLine = startSelectLine = line;
				startSelectCol = originSelectCol;
				if (s != null){
					endSelectCol = Math.min(s.length() - 1, col - 1);
                }
            }
        }
    }
    
    /**
     * paint(null) renders into the back buffer first; the repaint then schedules update, whose
     * paint(g) only copies that buffer to the screen and draws the caret.
     */
    void smoothRepaint() {
		paint(null);
        repaint(0, 0, imageWidth, imageHeight);
    }
    
    void smoothRepaint(int x, int y, int w, int h) {
        paint(null);
        repaint(x, y, w, h);
    }
    
    /**
     * The flag makes the following paint(null) render just the caret row, and only that strip is
     * scheduled for repaint.
     */
    void smoothRepaintCurrentLineOnly() {
		repaintCurrentLineOnly = true;
        paint(null);
		Point p = getPos();
        repaint(p.x, p.y, imageWidth - p.x,
                lineHeight + lineWidth + 7);
    }
    
    /**
     * Recomputes the selection first so the rows repainted from the caret down reflect it.
     */
    void smoothRepaintLineDown() {
        updateUI();
        Point p = getPos();
        smoothRepaint(0, p.y, imageWidth, imageHeight - p.y);
        getView().updateScrollbars();
    }
    
    /**
     * Without a selection the back buffer is unchanged, so a plain repaint just copies it again
     * and draws the caret at its new position.
     */
    void repaintCaret() {
        updateUI();
        if (selectOn) {
            smoothRepaint();
        }
        else {
            super.repaint();
        }
    }
    
    /**
     * Only a strip around the caret row is scheduled; with a selection the buffer is re-rendered
     * first because the highlight may have moved.
     */
    void repaintCaretCurrentLineOnly() {
        updateUI();
        if (selectOn) {
			paint(null);
			repaint(0, getPos().y + lineWidth * 2 - 1,
			        imageWidth, lineHeight + lineWidth + 3);
        }
        else {
            repaint(0, getPos().y + lineWidth + lineHeight - 2,
                    imageWidth, lineHeight - lineWidth + 2);
        }
    }
    
    /**
     * Skips the default background clear before painting, since paint covers the whole area with
     * the back buffer.
     */
    public void update(Graphics g) {
        paint(g);
    }
    
    /**
     * With g null this renders into backImage; with g set it rebuilds images if dirty, then copies
     * backImage and draws the caret, or after a rebuild renders fully before drawing it. yOffset
     * places the caret bar under the text row, lower at zooms above 100 and lower still at exactly
     * 300.
     */
    public void paint(Graphics g) {
	    Graphics g2 = null;
		int    start = 0;
		String toDraw = null;
		int yOffset = lineHeight + lineWidth - 2;
		if (zoom == 300) {
			yOffset = lineHeight + lineWidth + 2;
        }
		else if (zoom > 100) {
			yOffset = lineHeight + lineWidth;
        }
        // Negative pixel shift applied to every x so the text scrolls left by the horizontal
        // scroll position.
        int hPos = -(getView().getHPos() * charWidth);
		yPos = margin + (lineWidth * 3 - 5);
		if (zoom == 100) {
			yPos += 1;
		}
		
		// smooth repaint
		if (repaintCurrentLineOnly) {
			g2 = backImage.getGraphics();
			g2.setColor(backgroundColor);
			yPos += (line - getView().getVPos() + 1)
			        * (lineHeight + lineWidth);
			g2.fillRect(Math.max(0, startTextPos - getView().getHPos() * charWidth),
			            yPos - lineHeight + lineWidth + 1, imageWidth,
						lineHeight - lineWidth);
			String s = doc.getText(line);
            g2.setFont(getFont());
			if (selectOn && line >= startSelectLine
				&& line <= endSelectLine) {
            	// Selection is drawn cell by cell at charWidth spacing using the per-cell image
            	// built below.
            	for (int i=startSelectCol; i<endSelectCol+1; i++) {  
					g2.drawImage(partialLineSelectImage,
					             hPos + (startTextPos + i * charWidth),
								 yPos - lineHeight + lineWidth, this);
				}
            }
			if (!highlightComments) {
				g2.setColor(textColor); 
				if (s == null) {
					s = "";
				}
				g2.drawString(s, startTextPos + hPos, (yPos - maxDescent));
            }
            else {
				paintDecoratedText(g2, s, line, 0, hPos + startTextPos,
                        		   (yPos - maxDescent));
            }
			repaintCurrentLineOnly = false;
			g2.dispose();
			return;
        }
	    
	    // create back buffer - do when ImagesDirty
						
			if (imagesDirty) {
			    boolean caretHeightDirty = false;
				Dimension dimen = getSize();
				imageHeight = dimen.height;
				imageWidth = Math.min(preferredWidth, dimen.width);
				if (imageHeight > 0 && imageWidth > 0) {
					if (backImage != null) {
                		backImage.flush();
                    }
					backImage = createImage(imageWidth, imageHeight);
					if (backImage == null) {
						return;
					}
				
					if (caretImage != null) {
						caretImage.flush();
						if (halfCaretImage != null) {
							halfCaretImage.flush();
                        }
                    }
					else {
						// On the first build caretImage is null, so setZoom runs once more at the
						// end, marking the images dirty again and rebuilding them with caretImage
						// present.
						caretHeightDirty = true;
                    }
					caretImage = createImage(charWidth, caretHeight);
					halfCaretImage = createImage(charWidth / 2, caretHeight);
                    if (caretImage != null) {
						g2 = caretImage.getGraphics();
						g2.setColor(caretColor);
						for (int k=0; k<caretHeight; k++) {
							g2.drawLine(0, k, charWidth, k);
                        }
						g2.dispose();
                    }
					if (halfCaretImage != null) {
						g2 = halfCaretImage.getGraphics();
						g2.setColor(caretColor);
						for (int k=0; k<caretHeight; k++) {
							g2.drawLine(0, k, charWidth / 2, k);
                        }
						g2.dispose();
                    }
					if (linesImage != null) {
                		linesImage.flush();
                    }
					linesImage = createImage(imageWidth, imageHeight);
                    g2 = linesImage.getGraphics();
					g2.setColor(backgroundColor);
					g2.fillRect(0, 0, imageWidth, imageHeight);
					g2.setColor(lineColor);
					yPos = margin;
					// Ruled lines are spaced one row apart, each placed a few pixels below the
					// baseline of its row.
					int pos = lineHeight - maxDescent + 4;
					while (true) {
						yPos += (lineHeight + lineWidth);
						if (yPos > imageHeight) {
							break;
                        }
						g2.fillRect(margin, yPos - pos, imageWidth, lineWidth);
                    }
                    g2.dispose();
					if (marginLineImage != null) {
					    marginLineImage.flush();
                    }
					marginLineImage = createImage(lineWidth, imageHeight);
					g2 = marginLineImage.getGraphics();
					g2.setColor(marginLineColor);
					g2.fillRect(0, 0, lineWidth, imageHeight);
                    g2.dispose();
					if (fullLineSelectImage != null) {
						fullLineSelectImage.flush();
                    }
					if (partialLineSelectImage != null) {
						partialLineSelectImage.flush();
					}
					// With ruled lines shown the selection blocks are shorter so the rule stays
					// visible; without them the block fills the whole row.
					int height =  0;
					if (showLines) {
						height =  lineHeight - lineWidth - 1;
                    }
					else {
						height =  lineHeight + lineWidth;
                    }
					fullLineSelectImage = createImage(imageWidth, height);
					g2 = fullLineSelectImage.getGraphics();
					g2.setColor(selectColor);
                    g2.fillRect(0, 0, imageWidth, height);
                    g2.dispose();
					// The per-cell selection image is half a cell wide rounded up; e.g. charWidth
					// 9 gives 5.
					int mod = charWidth % 2;
					int add = 0;
					if (mod > 0) {
						add = 1;
                    }
					partialLineSelectImage = createImage(charWidth / 2 + add,
                                                         height);
					g2 = partialLineSelectImage.getGraphics();
					g2.setColor(selectColor);
                    g2.fillRect(0, 0, charWidth, height);
                    g2.dispose();
                    imagesDirty = false;
                    if (caretHeightDirty) {
                        setZoom(zoom);
                    }
                }
                else {
        	    	return;
                }
		    }
        	else if (g != null){
				Point p = getPos();
				g.drawImage(backImage, 0, 0, this);
                if (halfChar) {
    				g.drawImage(halfCaretImage, p.x + 1, p.y + yOffset, this);
                }
                else {
                    g.drawImage(caretImage, p.x + 1, p.y + yOffset, this);
                }
				return;
			}
		// Full render: background, optional rules and margin line, then each visible row's
		// selection, text and number.
		g2 = backImage.getGraphics();
		g2.setColor(backgroundColor);
		g2.fillRect(0, 0, imageWidth, imageHeight);
		if (showLines) {
		    g2.drawImage(linesImage, 0, 0, this);
			g2.drawImage(marginLineImage, marginLinePos + hPos, 0, this);
	    }
	    if (doc != null) {
		    String text = "";
			String s = "";
			boolean welshBool = true;
			int hOffset = 1;
            int pos = lineWidth;
            Dimension dimen = getSize();
	        yPos = margin + (lineWidth * 3 - 5);
		    if (zoom == 100) {
			    yPos += 1;
            }
            g2.setColor(textColor);
			// Rows run from vPos up to the last visible row or the last document line, whichever
			// comes first.
			int numVis = getView().getVPos() + getNumVisibleLines();
            int topLine =
                Math.min(doc.getNumLines() + 1, numVis);
			for (int curLine = getView().getVPos(); curLine < topLine; curLine++){
				yPos += lineHeight + lineWidth;
                s = doc.getText(curLine);
                g2.setFont(getFont());
				// An absent line still shows the full-row highlight when it lies inside a
				// multi-line selection.
				if (s == null) {
					if (selectOn && curLine >= startSelectLine
						   && curLine < endSelectLine) {
						g2.drawImage(fullLineSelectImage,
								     Math.max(0, hPos + startTextPos),
									 yPos - lineHeight + lineWidth, this);
                    }
                }
                else {
					if (selectOn) {
                        int height = 0;
						if (showLines) {
							height = lineHeight - lineWidth - 1;
                        }
						else {
							height = lineHeight + lineWidth;
                        }
						// The start row is highlighted from its start column, middle rows whole,
						// and the end row up to its end column; a single-line selection uses
						// drawSelection instead.
						if (curLine == startSelectLine) {
                            if (startSelectLine == endSelectLine) {
                                drawSelection(g2, hPos, yPos, height,
                                              startSelectLine,
                                              startSelectCol, endSelectCol + 1);
                            }
                            else {
                                drawSelectionToEnd(g2, hPos, yPos, height,
                                                   startSelectLine,
                                                   startSelectCol);
                            }
                        }
                        else if (curLine > startSelectLine
								 && curLine < endSelectLine) {
							g2.drawImage(fullLineSelectImage,
									     Math.max(0, hPos + startTextPos),
										 yPos - lineHeight + lineWidth, this);
                        }
                        else if (curLine == endSelectLine) {
							drawSelectionFromBegin(g2, hPos, yPos, height,
												   endSelectLine,
												   endSelectCol);
                        }
                    }
					if (!highlightComments) {
						g2.setColor(textColor);
						g2.drawString(s, hPos + startTextPos, (yPos - maxDescent));
                    }
					else {
						paintDecoratedText(g2, s, curLine, 0,
							   hPos + startTextPos, (yPos - maxDescent));
                    }
                }
                // Line numbers are drawn at margin + hPos so they scroll horizontally together
                // with the text.
                if (showNums) {
        	        g2.setColor(lineNumColor);
				    g2.drawString(Integer.toString(curLine),
                                  margin + hPos, (yPos - maxDescent));
                }
	        }
        }
		g2.dispose();
        if (g != null){
			Point p = getPos();
            if (halfChar) {
    			g.drawImage(halfCaretImage, p.x + 1, p.y + yOffset, this);
            }
            else {
                g.drawImage(caretImage, p.x + 1, p.y + yOffset, this);
            }
		}
	}
	
	/**
	 * Highlights columns selectStart up to but excluding selectEnd, with selectEnd clamped to the
	 * line length; a one-character line is highlighted whole when the caret is not at column 0.
	 */
	private void drawSelection(Graphics g2, int hOffset, int lineOffset,
							   int height, int curLine,
                               int selectStart, int selectEnd) {
		boolean welshBool2 = true;
		String s = doc.getText(curLine);
		int strWidth = 0;
		int xPos = getPixelXPos(selectStart, curLine);
		if (s != null && s.length() > 1) {
            selectEnd = Math.max(0, Math.min(s.length(), selectEnd));
            if (selectEnd <= selectStart) {
                return;
            }
			String temp = s.substring(selectStart, selectEnd);
			strWidth = metrics.stringWidth(temp);
        }
		else if (s != null && s.length() == 1 && col != 0) {
            xPos = 0;
			strWidth = metrics.stringWidth(s);
		}
		g2.setColor(selectColor);
		g2.fillRect(hOffset + startTextPos + xPos,
				    yPos - lineHeight + lineWidth, strWidth, height);
	}
	
	/**
	 * Fills from the start column's pixel to the component's right edge; when that point is
	 * scrolled off the left, the full-row image is drawn instead.
	 */
	private void drawSelectionToEnd(Graphics g2, int hOffset, int lineOffset,
							        int height, int curLine, int selectStart) {
		boolean welshBool2 = true;
		String s = doc.getText(curLine);
		int xPos = getPixelXPos(selectStart, curLine);
		xPos += hOffset + startTextPos;
		g2.setColor(selectColor);
		if (xPos <= 0) {
            g2.drawImage(fullLineSelectImage,
					     Math.max(0, hOffset + startTextPos),
						 yPos - lineHeight + lineWidth, this);
        }
        else {
    		g2.fillRect(xPos, yPos - lineHeight + lineWidth,
    				    getSize().width - xPos, height);
        }
	}
	
	/**
	 * Fills from the first text column to the pixel just past endSelectCol, so the end column
	 * itself is covered.
	 */
	private void drawSelectionFromBegin(Graphics g2, int hOffset,
                                        int lineOffset,	int height, int curLine,
										int selectEnd) {
		boolean welshBool2 = true;
		String s = doc.getText(curLine);
		int xPos = getPixelXPos(selectEnd + 1, curLine);
		g2.setColor(selectColor);
		g2.fillRect(hOffset + startTextPos,
				    yPos - lineHeight + lineWidth, xPos, height);
	}
	
	/**
	 * Width in pixels of the first selectStart characters, clamped to the line length; e.g. "abcd"
	 * with 2 gives the width of "ab". A selectStart of 0 yields 0, except on a one-character line
	 * with the caret not at column 0, where it yields that character's width.
	 */
	private int getPixelXPos(int selectStart, int curLine) {
		String s = doc.getText(curLine);
		String temp = "";
		int xPos = 0;
		selectStart -= 1;
		if (s != null && s.length() > 0) {
            if (selectStart > -1) {
                selectStart = Math.max(0, Math.min(s.length(), selectStart + 1));
                temp = s.substring(0, selectStart);
                xPos = metrics.stringWidth(temp);
            }
            else if (selectStart == -1
                && s.length() == 1 && col != 0) {
			    temp = s.substring(0, 1);
			    xPos = metrics.stringWidth(temp);
		    }
        }
		return xPos;
	}
	
	/**
	 * Colours the whole line as a comment when the marker chosen by Util.getValidMin from "rem ",
	 * ";" and "#" (matched case-insensitively) has only spaces before it. Otherwise, unless the
	 * document type is C_COMMENTS, text from "//" onward gets the comment colour, except when that
	 * "//" lies between double quotes or directly follows ':' or '.'.
	 */
	private void paintDecoratedText(Graphics g2, String text, int curLine,
                                    int initPos, int x, int y) {
		if (text == null) {
            return;
        }
		int slash = -1;
		int quote2 = -1;
		int index1 = -1;
		int index2 = -1;
		int index3 = -1;
		int index4 = -1;
		String beginStar = "";
		String endStar = "";
		String temp1 = "";
		String temp2 = "";
		boolean spaces = true;
		boolean stopEndStar = false;
		String lowerText = text.toLowerCase();
		index1 = lowerText.indexOf("rem ", initPos);
		index2 = lowerText.indexOf(";", initPos);
		index3 = lowerText.indexOf("#", initPos);
		index1 = Util.getValidMin(index1, index2, index3);
		if (index1 != -1) {
		    temp1 = text.substring(0, index1);
			for (int i=0; i<temp1.length(); i++) {
				if (temp1.charAt(i) != ' ') {
                    spaces = false;
                }
            }
			if (spaces) {
			    g2.setColor(commentColor);
                g2.drawString(text, x + initPos*charWidth, y);
				return;
			}
        }

		int docType = doc.getDocType();
		if (docType != C_COMMENTS) {
			int slash_star_comment;
			int q1, q2, m1;
        	slash = text.indexOf("//", initPos);
			if (slash != -1) {
				// The quote test uses the nearest double quote before the "//" and the next one
				// after that quote.
				q1 = text.lastIndexOf("\"", slash);
				q2 = -1;
				if (q1 != -1) {
					q2 = text.indexOf("\"", q1 + 1);
                }
				if (q1 != -1 && q2 != -1 &&
                    (q1 < slash && slash < q2)) {
                    temp2 = text.substring(initPos);
						g2.setColor(textColor);
                    g2.drawString(temp2, x + initPos*charWidth, y);
                    return;
                }
				else if (slash > 0) {
				   	m1 = text.charAt(slash - 1);
				   	if (m1 == ':' || m1 == '.'){
          			    temp2 = text.substring(initPos);
						g2.setColor(textColor);
		                g2.drawString(temp2, x + initPos*charWidth, y);
						return;
                    }
                }
                temp1 = text.substring(initPos, slash);
				g2.setColor(textColor);
                g2.drawString(temp1, x + initPos*charWidth, y);
				temp2 = text.substring(slash);
				// The comment part starts at the measured width of the code before it, so it joins
				// that text exactly even with proportional glyphs.
				slash_star_comment = metrics.stringWidth(temp1);
                g2.setColor(commentColor);
                g2.drawString(temp2, x + slash_star_comment, y);
           	}
			else {
			   	temp1 = text.substring(initPos);
				g2.setColor(textColor);
	            g2.drawString(temp1, x + initPos*charWidth, y);
           	}
        }
        else {
      		temp1 = text.substring(initPos);
			g2.setColor(textColor);
            g2.drawString(temp1, x + initPos*charWidth, y);
        }
	}

	// implement KeyListener
  
	public void keyReleased(KeyEvent event){}
	public void keyTyped(KeyEvent event){}
	
	/**
	 * Keys beep and do nothing while the view disallows editing, e.g. after Ctrl+F, Ctrl+G, Ctrl+M
	 * or Ctrl+O clear that flag to open a dialog. Edit keys do nothing in read-only mode, and
	 * movement keys pass through handleShiftState first so Shift extends or starts a selection
	 * while plain movement drops it.
	 */
	public void keyPressed(KeyEvent event) {
		boolean welshBool = true;
		if (!getView().isOKToEdit()) {
			getToolkit().beep();
			return;
		}
		if (doc == null) {
			return;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.VK_DELETE :
            	if (readOnly) {
                	break;
                }
        	    // Ctrl+Delete removes from the caret to the end of the line; plain Delete removes
        	    // the selection or the character at the caret.
        	    if (event.isControlDown()){
            	    engine.deleteEndLine();
                }
            	else {
                	if (isSelectOn()) {
                    	engine.deleteSelection();
                    }
					else {
						engine.deleteChar();
                    }
            	}
                break;
            case KeyEvent.VK_BACK_SPACE :
            	if (readOnly) {
                	break;
                }
                if (isSelectOn()) {
					engine.deleteSelection();
                }
                else {
                	engine.deletePrevChar();
                }
                break;
            // Shift+Tab moves left; in overwrite or read-only mode handleShiftState gets false, so
            // an existing selection survives the move. The event is consumed so no other listener
            // acts on Tab.
            case KeyEvent.VK_TAB :
            	if (event.isShiftDown()) {
					engine.tabLeft();
                }
                else {
					if (readOnly || !insertMode) {
						handleShiftState(event, false);
						engine.tabRightOver();
                    }
					else {
                    	handleShiftState(event, true);
						engine.tabRight();
                    }
                }
				event.consume();
                break;  
            case KeyEvent.VK_PAGE_UP :
			    handleShiftState(event, true);
                engine.movePageUp();
                break;
            case KeyEvent.VK_PAGE_DOWN :
                handleShiftState(event, true);
                engine.movePageDown();
                break;
            case KeyEvent.VK_UP :
                handleShiftState(event, true);
                engine.moveUp(1);
                break;
            case KeyEvent.VK_DOWN :
                handleShiftState(event, true);
                engine.moveDown(1);
                break;
            case KeyEvent.VK_LEFT :
                if (event.isControlDown()) {
                    handleShiftState(event, true);
                    engine.movePrevWord();
                }
                else {
                	handleShiftState(event, true);
                	engine.moveLeft(1);
				}
                break;
            case KeyEvent.VK_RIGHT :
                if (event.isControlDown()) {
                    handleShiftState(event, true);
                    engine.moveNextWord();
                }
                else {
        	    	handleShiftState(event, true);
					engine.moveRight(1);
				}
                break;
            case KeyEvent.VK_HOME :
                handleShiftState(event, true);
				if (event.isControlDown()){
					engine.moveBeginDoc();
                }
                else {
						engine.moveBeginLine();
                }
                break;
            case KeyEvent.VK_END :
                handleShiftState(event, true);
                if (event.isControlDown()) {
                    engine.moveEndDoc();
                }
                else {
                    engine.moveEndLine();
                }
                break;
			// Insert only flips the mode and updates the panel's label; no text changes.
			case KeyEvent.VK_INSERT :
				insertMode = !insertMode;
                getView().getPanel().setInsertLabel(insertMode);
                break;
            // In overwrite or read-only mode Enter moves to the next line's start instead of
            // splitting the line.
            case KeyEvent.VK_ENTER :
				if (readOnly || !insertMode) {
                    handleShiftState(event, true);
                    engine.moveBeginNextLine();
                }
				else {
					handleShiftState(event, true);
					engine.enter();
                }
                break;
            case KeyEvent.VK_ESCAPE :
                setSelectOff();
                break;
            case KeyEvent.VK_F3 :
				engine.findAgain();
                break;
            default :
        	    // Ctrl combinations are handled here and never insert text, whether or not they
        	    // match a shortcut.
        	    if (event.isControlDown()) {
            	    switch (event.getKeyCode()) {
                        case KeyEvent.VK_F :
							getView().setOkToEdit(false);
                            engine.findDlg();
                            break;
                        case KeyEvent.VK_G :
							getView().setOkToEdit(false);
                            engine.gotoDlg();
                            break;
                        case KeyEvent.VK_C :
                            if (selectOn) {
                                engine.copy();
                            }
                            break;
                        case KeyEvent.VK_V :
            	        	if (readOnly) {
                            	break;
                            }
                            engine.paste();
                            break;
                        case KeyEvent.VK_X :
            	        	// Cut needs both an active selection and a writable document.
            	        	if (!(selectOn && !readOnly)) {
                                break;
            				}
							engine.cut();
                            break;
                        case KeyEvent.VK_Z :
            	        	if (readOnly) {
                                break;
                            }
                            // Ctrl+Shift+Z redoes; plain Ctrl+Z undoes.
                            if (event.isShiftDown()) {
                                engine.redo();
                    		}
                            else {
        	     				engine.undo();
                    		}
                            break;
            	        case KeyEvent.VK_S :
            	        	if (dirty && !readOnly){
							    getView().save(false);
                            }
                            break;
                        case KeyEvent.VK_M :
							if (fullVersion) {
							    getView().setOkToEdit(false);
								engine.macroDlg();
							}
                			break;
                        case KeyEvent.VK_O :
							if (fullVersion) {
							    getView().setOkToEdit(false);
                				engine.openDlg();
							}
                			break;
			    	    case KeyEvent.VK_A  :
        	        	    engine.selectAll();
                            break;
            	    }
        	    }
				else {
                	// Characters Util.isValidCharacter rejects are consumed, and Alt combinations
                	// are skipped so they insert nothing.
                	if (!Util.isValidCharacter(event.getKeyChar())) {
						event.consume();
                    }
					else {
                    	if (!readOnly
                    		&& !event.isAltDown()) {
							// A typed character replaces an active selection, is inserted in
							// insert mode, or overwrites the character at the caret.
							if (selectOn) {
								engine.deleteSelection();
                        		setSelectOff();
                            	engine.insertText(String.valueOf(event.getKeyChar()));
							}
                    		else if (insertMode) {
								engine.insertText(String.valueOf(event.getKeyChar()));
                            }
							else {
                        	    engine.insertTextOver(String.valueOf(event.getKeyChar()));
							}
                            break;
                        }
						else {
							break;
						}
                	}
               	}
				break;
        }
	}
	
	// implement MouseListener
	
	public void mouseClicked(MouseEvent event){}
	public void mouseEntered(MouseEvent event){}
	public void mouseExited(MouseEvent event){}
	public void mouseReleased(MouseEvent event){}
	
	/**
	 * Maps the press to a cell, scrolls it into view and moves the caret there. Shift-click with
	 * an active selection moves its end to the caret, a plain click clears it, and 2, 3 or 4
	 * clicks select the word, the line or the whole document.
	 */
	public void mousePressed(MouseEvent event) {
		String	s;
		int start_x = 0;
		int end_x = 0;
		String searchforString = null;
		requestFocus();
		if (getView().getDocument() == null) {
			return;
		}
		handleShiftState(event, true);
		
		Point p = event.getPoint();
		// Row under the pointer: the first visible line plus whole rows of lineHeight + lineWidth
		// pixels.
		int line = getView().getVPos() + p.y / (lineHeight + lineWidth);
		Frame f = getView().getFrame();
		Cursor c = f.getCursor();
		// A wait cursor is shown because getRealCurrentCol measures the line's prefixes one
		// character at a time.
		f.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		int col = getRealCurrentCol(p, line);
		f.setCursor(c);
		// Clicks beyond the line limit land on the last allowed column.
		if (col >= charsPerLine){
			col = charsPerLine - 1;
        }
		engine.setPos(col, line);
		getView().ensureCaretVisible(this.col, this.line);
		if (selectOn) {
			if (event.isShiftDown()) {
				endSelectLine = this.line;
				endSelectCol = this.col;
				smoothRepaint();
			}
            else {
            	setSelectOff();
            }
		}
		if (event.getClickCount() == 2) {
			selectWord();
		}
		else if (event.getClickCount() == 3) {
			selectLine();
		}
		else if (event.getClickCount() == 4) {
			selectAll();
		}
		// Stores the requested cell, before setPos clamps it to the line, as the drag anchor for
		// mouseDragged.
		clickX = col; clickY = line;
	}
	
	// implement MouseMotionListener
	
	public void mouseMoved(MouseEvent event){}
	
	/**
	 * Without a selection, moving off the pressed cell opens one at the caret, sets its end to the
	 * pointer cell and returns the caret to the pressed cell. With a selection, the bounds follow
	 * the pointer, and dragging at column 0 from column 0 scrolls the view left one column instead
	 * of moving the caret.
	 */
	public void mouseDragged(MouseEvent event) {
	    Point p = event.getPoint();
        int oldCol = col;
		int line = getView().getVPos() + p.y / (lineHeight + lineWidth);
		int tmpCol = getRealCurrentCol(p, line);
        line = Math.max(1, line);
        tmpCol = Math.max(0, tmpCol);
        String s;
        s = doc.getText(line);
        if (s != null && s.length() > 0){
            tmpCol = Math.min(tmpCol, s.length());
        }
		if (selectOn) {
			if (line == startSelectLine) {
				if (tmpCol < startSelectCol) {
					endSelectCol = startSelectCol;
					startSelectCol = tmpCol;
                }
            }
            else if (line < startSelectLine) {
				endSelectLine = startSelectLine;
				startSelectLine = line;
            }
            else {
				endSelectLine = line;
				endSelectCol = tmpCol;
            }
			if (oldCol == 0 && tmpCol == 0) {
				int hPos = getView().getHPos();
                getView().setHScrollPos(Math.max(hPos - 1, 0));
            }
            else {
                setPos(tmpCol, line);
            }
        }
		else {
			if (tmpCol != clickX || line != clickY) {
				setSelectOn();
				endSelectCol = tmpCol;
				endSelectLine = line;
				setPos(clickX, clickY);
            }
        }
    }
    
	/**
	 * Turns x into a pixel offset from the text start using cell widths and the scroll position,
	 * then returns the length of the longest prefix whose measured width does not exceed it; e.g.
	 * charWidth 8, 5 margin chars, no scroll and x 72 give 32 px, column 4 on 8-px glyphs. An
	 * absent or empty line gives 0.
	 */
	private int getRealCurrentCol(Point p, int line) {
		float f = (float) p.x;
			f /= charWidth;
			f = getView().getHPos() + f - numMarginChars;
		int realCol = 0;
		String s = doc.getText(line);
		if (s != null && s.length() > 0) {
			int col = (int) (f * charWidth);
			int strWidth = metrics.stringWidth(s);
			if (strWidth == col) {
				return strWidth;
            }
			String testString = "";
			String oldString = "";
			for (int i=0; i<s.length(); i++) {
				testString += s.charAt(i);
				if (metrics.stringWidth(testString) > col) {
					testString = oldString;
					break;
                }
                oldString = testString;
            }
			realCol = testString.length();
        }
		return realCol;
	}
	
	// implement ComponentListener
	
	public void componentMoved(ComponentEvent event){}
	public void componentShown(ComponentEvent event){}
	public void componentHidden(ComponentEvent event){}
	
	/**
	 * The back buffer is sized from the component, so a resize marks the images dirty before the
	 * repaint rebuilds them.
	 */
	public void componentResized(ComponentEvent event) {
		getView().updateScrollbars();
        imagesDirty = true;
        updateUI();
		smoothRepaint();
	}
	
	// END IMPLEMENTATION
	
	// CONSTRUCTOR
	
	Editor(View view, MacroEngine engine, boolean fullVersion,
		   boolean readOnly) {
		// The view creates its document before init reads it, and setZoom builds the font and
		// metrics first. The read-only background colour is set after that and also becomes the
		// component's background.
		this.view = view;
		this.engine = engine;
		this.fullVersion = fullVersion;
		this.readOnly = readOnly;
		view.newDoc();
		setZoom(100);
		init();
		if (readOnly) {
			backgroundColor = Res.getColor("READONLY_BACKGROUND_COLOR");
		}
		addMouseListener(this);
		addMouseMotionListener(this);
		addKeyListener(this);
		addComponentListener(this);
		setBackground(backgroundColor);
	}
}
