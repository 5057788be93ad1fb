package com.novell.application.editor;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.File;
import java.io.InputStream;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * The view for the panes
 */
final class View extends JPanel implements AdjustmentListener {

    /**
     * Macros
     */
    private MacroEngine engine;

    /**
     * The document
     */
    private Document doc;

    /**
     * The text editor
     */
    private Editor editor;

    /**
     * The scrollbars
     */
    private JScrollBar hScrollbar = NConeFactory.novellJScrollBar( new JScrollBar( JScrollBar.HORIZONTAL ), "", "" );
    private JScrollBar vScrollbar = NConeFactory.novellJScrollBar( new JScrollBar( JScrollBar.VERTICAL ), "", "" );

    /**
     * The main frame window
     */
    private Frame frame;

    /**
     * The main panel attached to this view
     */
    MainPanel panel;

    /**
     * Whether we're editing okay or not
     */
    private boolean okToEdit = true;


    /**
     * Returns true if we're allowed to edit the data in the view
     */
    boolean isOKToEdit() {
        return okToEdit;
    }

    /**
     * Sets whether we're allowed to edit the data in the view
     */
    void setOkToEdit(boolean okToEdit) {
        this.okToEdit = okToEdit;
    }

    /**
     * Returns the document data, includes all lines of text inside
     */
    Array getData() {
        return doc.getData();
    }

    /**
     * Returns the parent frame used for display
     */
    Frame getFrame() {
        return frame;
    }

    /**
     * Gets the parent main panel we're notify when something occurs
     */
    MainPanel getPanel() {
        return panel;
    }

    /**
     * Returns who the editor is
     */
    Editor getEditor() {
        return editor;
    }

    /**
     * Set the horizontal scroll bar position to this value
     */
    void setHScrollPos(int value) {
        hScrollbar.setValue( value );
    }

    /**
     * Set the vertical scroll bar position to this value
     */
    void setVScrollPos(int value) {
        // Clamped to 1 because the vertical range starts at 1 (see updateScrollbars).
        vScrollbar.setValue( Math.max( 1, value ) );
    }

    /**
     * Get the horizontal scroll bar position
     */
    int getHPos() {
        return hScrollbar.getValue();
    }

    /**
     * Get the vertical scroll bar position
     */
    int getVPos() {
        return vScrollbar.getValue();
    }

    /**
     * Updates the scrollbars when scrolling
     */
    public void adjustmentValueChanged(AdjustmentEvent event) {
        Object adjusted = event.getSource();
        if (adjusted == hScrollbar) {
            hScrollbar.setValue( event.getValue() );
            editor.smoothRepaint();
        } else if (adjusted == vScrollbar) {
            vScrollbar.setValue( event.getValue() );
            editor.smoothRepaint();
        }
    }

    /**
     * Sets the editor's main frame
     */
    void setFrame(Frame frm) {
        frame = frm;
    }

    /**
     * Sets the editor's frame caption
     */
    void setFrameCaption(String txt) {
        frame.setTitle(txt);
    }

    /**
     * Create a new empty document
     */
    void newDoc() {
        doc = new Document( this );
    }

    /**
     * Open a document
     */
    boolean openFile(String filename) {

        File docFile = null;
        boolean isReadOnly = false;


        /*
         * Unspecified filename
         */
        if (filename == null) {
            return false;
        }

        /*
         * If the current doc is unsaved, ask to save it
         */
        if (editor.isDirty()) {
            // Dialog style 5 offers save, discard and cancel: button 8 saves first and aborts if
            // the save fails, button 2 cancels, any other button discards the changes.
            NMsgBox box = new NMsgBox( frame,
                                       Res.getString( "CLOSE_DOC" ),
                                       Res.getString( "SAVE_DOC_QUERY" ),
                                       5);
            box.setVisible(true);
            int result = box.getPressedButton();
            if (result == 8) {
                if (save( false ) == false) {
                    return false;
                }
            } else if (result == 2) {
                return false;
            }
        }

        /*
         * Check that the file exists
         */
        docFile = new File(filename);
        if (docFile.exists() == false) {
            String msg = MessageFormat.format( Res.getString( "FILE_DOESNT_EXIST_PATTERN" ), new Object[]{ docFile.getName() } );
            new NMsgBox(frame, Res.getString( "FILE_OPEN_ERR" ), msg, 3).setVisible(true);
            return false;
        }

        /*
         * If the file can't be written, ask whether to open it read-only
         */
        if (docFile.canWrite() == false) {
            String msg = MessageFormat.format(Res.getString("READONLY_PATTERN"), new Object[]{ docFile.getName() } );
            NMsgBox box = new NMsgBox( frame,
                                       Res.getString("READONLY_TITLE"),
                                       msg, 2 );
            box.setVisible(true);
            // Button 16 declines the read-only open; the frame is told so it can react to the
            // failed open.
            if (box.getPressedButton() == 16) {
                if (frame instanceof EditorFrame) {
                    ((EditorFrame) frame).openFailed();
                }
                return false;
            }
            isReadOnly = true;
        }

        /*
         * Open the doc
         */
        Cursor csr = editor.getCursor();
        editor.setCursor( new Cursor( Cursor.WAIT_CURSOR) );
        doc = new Document( this,
                            docFile, filename,
                            Res.getInt("CHARS_PER_TAB"),
                            isReadOnly);
        // The editor must be reinitialised after the document is replaced and before the scroll
        // bars are sized, since the ranges come from the new document.
        editor.init();
        editor.setCursor( csr );

        /*
         * Reset scroll bar positions then repaint
         */
        updateScrollbars();
        setVScrollPos( 1 );
        setHScrollPos( 0 );
        editor.smoothRepaint();
        editor.requestFocus();

        if (frame instanceof EditorFrame) {
            ((EditorFrame) frame).setNonClickOpen();
            panel.setVisible( true );
        }

        return true;
    }

    /**
     * Open up a string (just for text, no saving)
     */
    boolean viewText(String str) {

        Cursor csr = editor.getCursor();
        editor.setCursor( new Cursor( Cursor.WAIT_CURSOR) );
        doc = new Document( this,
                            str, "[Untitled]",
                            Res.getInt("CHARS_PER_TAB"),
                            false);
        editor.init();
        editor.setCursor( csr );

        /*
         * Reset scroll bar positions then repaint
         */
        updateScrollbars();
        setVScrollPos( 1 );
        setHScrollPos( 0 );
        editor.smoothRepaint();
        editor.requestFocus();

        if (frame instanceof EditorFrame) {
            ((EditorFrame) frame).setNonClickOpen();
            panel.setVisible( true );
        }
        return true;
    }

    /**
     * Open up a stream
     */
    boolean viewStream(InputStream inpstream, AttributeDefinition attrDef, String title,
                       boolean readonly) {

        Cursor csr = editor.getCursor();
        editor.setCursor( new Cursor( Cursor.WAIT_CURSOR) );
        doc = new Document( this,
                            inpstream, "[Untitled]",
                            Res.getInt("CHARS_PER_TAB"),
                            readonly);
        // The attribute definition is attached before editor.init so it is in place when the
        // editor reads the new document.
        doc.setAttrDef(attrDef);
        editor.init();
        editor.setCursor( csr );

        /*
         * Reset scroll bar positions then repaint
         */
        updateScrollbars();
        setVScrollPos( 1 );
        setHScrollPos( 0 );
        editor.smoothRepaint();
        editor.requestFocus();

        return true;
    }

    /**
     * Get the current document or null if none is present
     */
    Document getDocument() {
        return doc;
    }

    /**
     * Close the current doc and create a new empty one
     */
    void close() {

        if (editor.isDirty()) {
            NMsgBox box = new NMsgBox( frame,
                                       Res.getString("CLOSE_DOC"),
                                       Res.getString("SAVE_DOC_QUERY"),
                                       5);
            box.setVisible(true);
            int result = box.getPressedButton();
            if (result == 8) {
                if (save( false ) == false) {
                    return;
                }
            } else if (result == 2) {
                return;
            }
        }

        doc = new Document( this );
        editor.init();
        updateScrollbars();
        editor.smoothRepaint();
        editor.requestFocus();
        panel.enableSave( false );
    }

    /**
     * Save the current doc, asking for a filename if it is still untitled
     */
    boolean save(boolean overwriteWarning) {
        boolean noWarn = false;

        if (doc != null) {
            // A document still carrying the default title has never been named, so a save-as
            // dialog is shown instead of a direct save.
            if (doc.getName().equals( Res.getString( "DEFAULT_TITLE" ) )) {
                noWarn = engine.saveAsDlg( overwriteWarning );
            } else {
                doc.save( overwriteWarning );
                noWarn = true;
            }
        }
        return noWarn;
    }

    /**
     * Save the current doc to newfile.
     */
    void saveAsFile(String newfile, boolean overwriteWarning) {

        File file = null;

        if (doc != null) {

            file = new File(newfile);
            // Only an existing read-only file blocks the save; a new file name is allowed through.
            if (file.exists() && file.canWrite() == false) {
                String msg = MessageFormat.format(Res.getString("CANT_WRITEOVER_READONLY_PATTERN"), new Object[]{ file.getName() } );
                new NMsgBox( frame,
                             Res.getString("READONLY_TITLE"),
                             msg, 3).setVisible(true);
                return;
            }

            doc.setDoc( new File(newfile) );
            doc.save( overwriteWarning );
            panel.enableSave( false );
        }
    }

    /**
     * Exit the program, ask to save doc if modified
     */
    boolean exit() {

        /*
         * If user could not save the doc, return false
         */
        if (editor.isDirty()) {
            NMsgBox box = new NMsgBox( frame,
                                       Res.getString("EXIT_EDITOR"),
                                       Res.getString("SAVE_DOC_QUERY"),
                                       5);
            box.setVisible(true);
            int result = box.getPressedButton();
            // Exiting with a successful save returns true without calling panel.exit.
            if (result == 8) {
                if (save( true ) == false) {
                    return false;
                } else {
                    return true;
                }
            } else if (result == 2) {
                return false;
            }
        }

        panel.exit();
        return true;
    }

    /**
     * Scroll one page down
     * Return true if we actually moved the window or not (false if at bottom)
     */
    boolean scrollPageDown() {

        int block = vScrollbar.getBlockIncrement();
        int max = vScrollbar.getMaximum();
        int value = vScrollbar.getValue();

        // Moves only while a whole page still fits below the current top; the last partial page is
        // not scrolled to.
        if ((value + block) < max) {
            vScrollbar.setValue(value + block);
            editor.smoothRepaint();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scroll one page up
     * Return true if we actually moved the window or not (false if at top)
     */
    boolean scrollPageUp() {

        int block = vScrollbar.getBlockIncrement();
        int max = vScrollbar.getMaximum();
        int value = vScrollbar.getValue();

        // Tests against the range start of 1 rather than the block size; the scroll bar clamps a
        // step below 1 to its minimum.
        if (value > 1) {
            vScrollbar.setValue(value - block);
            editor.smoothRepaint();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates the scroll bars as appropriate
     */
    void updateScrollbars() {

        if (doc != null && editor != null) {
            int visLines = editor.getNumVisibleLines();
            int visCols = editor.getNumVisibleCols();
            int foldLines = doc.getNumLines();
            int longestLine = doc.getCharsPerLine();
            // The horizontal range covers the longest line plus the margin, so the margin can
            // scroll out of view.
            hScrollbar.setValues( hScrollbar.getValue(), visCols, 0, longestLine + editor.getNumMarginChars() );
            // Vertical positions are 1-based: the range runs from 1 to the line count plus one, so
            // with 100 lines and 20 visible the value goes from 1 to 81.
            vScrollbar.setValues( vScrollbar.getValue(), visLines, 1, foldLines + 1 );
            // Page up and page down move by one screen of lines.
            vScrollbar.setBlockIncrement( visLines );
        }
    }

    /**
     * Makes sure the caret at column c and row r is visible
     */
    void ensureCaretVisible(int c, int r) {

        if (editor == null) {
            return;
        }
        boolean scrolled = false;
        boolean repaint = false;

        // The editor's column c is 0-based within the line text; shifting by the margin width
        // converts it to a scroll-bar column, e.g. c 4 with a 6-char margin gives 9.
        int caretCol = c + editor.getNumMarginChars() - 1;

        int maxRows = vScrollbar.getMaximum();
        int maxCols = hScrollbar.getMaximum();

        int topRow = vScrollbar.getValue();
        int caretRowWidth = topRow + editor.getNumVisibleLines() - 1;
        int leftCol = hScrollbar.getValue();
        int caretColWidth = leftCol + editor.getNumVisibleCols() - 1;

        int rows = caretRowWidth - topRow;
        int cols = caretColWidth - leftCol;
        boolean rInc = false;
        int maxCaretVal = 0;
        int width = 1;


        // Horizontal checks are done in pixels, not columns, because the line may hold characters
        // wider than editor.charWidth; maxCaretVal becomes the pixel offset of the caret including
        // the margin.
        String str = doc.getText( r );

        if (str != null && str.length() > 0) {
            if (c < str.length()) {
                char charAt = str.charAt( c );
                // A character under the caret whose width differs from the fixed cell width marks
                // the row as irregular; width stays 1 either way, so only the pixel offset
                // reflects it.
                if (editor.metrics.charWidth( charAt ) != editor.charWidth) {
                    rInc = true;
                    width = 1;
                }
            }
            // Clamped so a caret past the end of the line (c beyond length) measures the whole
            // line and a negative c measures nothing.
            str = str.substring( 0, Math.max( 0, Math.min( str.length(), c ) ) );
            maxCaretVal = editor.metrics.stringWidth( str ) + editor.getNumMarginChars() * editor.charWidth;

        } else {
            maxCaretVal = editor.getNumMarginChars() * editor.charWidth;
        }

        // q and q2 are the pixel bounds of the visible columns, e.g. value 10, 80 columns and
        // charWidth 7 give 70 to 630.
        int q = hScrollbar.getValue() * editor.charWidth;
        int q2 = q + editor.getNumVisibleCols() * editor.charWidth;
        int max = cols * editor.charWidth;

        if (r > caretRowWidth) {
            // Scrolls just far enough that row r becomes the last visible line, e.g. r 50 with 20
            // visible lines puts the top at 31, capped at the bar maximum.
            vScrollbar.setValue( Math.min( r - rows, maxRows ) );
            scrolled = true;
        } else if (r < topRow) {
            vScrollbar.setValue( r );
            scrolled = true;
        }

        // The caret left of the view is brought in as the leftmost column, converted from pixels
        // back to columns.
        if (maxCaretVal + 1 < q) {
            if (maxCaretVal > 0) {
                maxCaretVal = (maxCaretVal / editor.charWidth);
            }
            hScrollbar.setValue( maxCaretVal );
            if (editor.isSelectOn()) {
                repaint = true;
            }
        } else if (maxCaretVal + width > q2) {

            // The caret right of the view is placed near the right edge by subtracting the visible
            // span; a result of zero or less is passed to the scroll bar as is, which clamps it to
            // its minimum.
            maxCaretVal = Math.min( maxCaretVal - max, maxCols * editor.charWidth );
            if (maxCaretVal > 0) {
                maxCaretVal = (maxCaretVal / editor.charWidth);
            }
            hScrollbar.setValue( maxCaretVal );
            if (editor.isSelectOn()) {
                repaint = true;
            }
        }

        /*
         * A horizontal scroll with a selection needs a full repaint,
         * a vertical scroll alone only a smooth one
         */
        if (repaint == true) {
            editor.repaint();
        } else if (scrolled == true) {
            editor.smoothRepaint();
        }

        // The position label is refreshed on every call, even when nothing scrolled.
        panel.setPosLabel( c, r, doc.getNumLines() );
    }

    /**
     * From the view, we can also clear the undo/redo entries
     */
    void clearUndoRedo() {
        engine.clearUndoRedo();
    }

    /**
     * From the view, we can also synchronize the zoom combo
     */
    void syncZoom(int zoomFactor) {
        for (int i = 0; i < SettingsDlg.zoomFactorCombo.getItemCount(); i++) {
            String val = (String) SettingsDlg.zoomFactorCombo.getItemAt( i );
            String trim = val.substring( 0, val.indexOf( "%" ) ).trim();

            // Each combo entry is expected to hold a number before a percent sign; an entry
            // without one would throw here.
            if (zoomFactor == (new Integer( trim ).intValue())) {
                SettingsDlg.zoomIndex = i;
                SettingsDlg.zoomFactorCombo.setSelectedIndex( i );
                SettingsDlg.zoomFactorCombo.repaint();
                break;
            }
        }
    }

    /**
     * Get the bytes of the current document
     *
     * @return Document data
     */
    public byte[] getBytes() {
        return doc.getBytes();
    }

    /**
     * Constructor for the view
     */
    View(Frame frm, MainPanel panel, boolean enableSaveButton) {

        frame = frm;
        this.panel = panel;
        setLayout( new BorderLayout() );
        // The vertical position starts at 1 to match its 1-based range.
        vScrollbar.setValue( 1 );
        this.panel = panel;
        engine = panel.getEngine();


        /*
         * Create the editor object
         */
        editor = new Editor( this,
                             engine,
                             panel.isFullVersion(),
                             enableSaveButton );

        /*
         * Add ourselves as scroll bar adjustment listener
         */
        hScrollbar.addAdjustmentListener( this );
        // Both bars share this listener, which tells them apart by event source.
        vScrollbar.addAdjustmentListener( this );

        /*
         * Editor in the center
         */
        add( "Center", editor );

        /*
         * Constraints for vertical scrollbar
         */
        add( "East", vScrollbar );

        /*
         * Constraints for horizontal scrollbar
         */
        add( "South", hScrollbar );
    }
}
