/*
 * Draws a list of ObjectEntry items as a grid of columns that scrolls horizontally: entries run
 * down each column and then on into the next column to the right, and a horizontal scroll bar
 * tracks the entry position. A cached data model keeps a cursor on the first entry shown on
 * screen. populateScreenCache reads one screenful forward from that cursor into oeScreenArray and
 * then moves the cursor back, so painting, hit testing and every key handler work with screen
 * indexes into that array. recalcAndPaintNow only marks the metrics as stale; paintContent
 * rebuilds the column metrics, the screen array and the scroll bar settings before it draws.
 * Selection is held by object in a separate selection model, whose change events trigger partial
 * or full repaints.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.BoundedRangeModel;
import javax.swing.CellRendererPane;
import javax.swing.JScrollBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements AdjustmentListener so that the horizontal scroll bar it creates reports value changes
 * straight to adjustmentValueChanged; the constructor does that registration.
 */
public class SListContentUI implements VListContentUI, AdjustmentListener {

    /**
     * Host panel that supplies cell sizes, the origin and size of the content area, display names,
     * icons, the renderer and the busy state. It is set through setComponent and must be set
     * before setModel or any paint, because nearly every method dereferences it.
     */
    private VListContentPanel contentPanel = null;

    /**
     * Cursor over the entries. It is null until setModel runs, and after populateScreenCache its
     * current position is the entry at screen index 0.
     */
    private SListCachedDataModel listModel = null;

    /**
     * Holds the selection as objects rather than indexes, so a selection is kept when the view
     * scrolls and its entries move to different screen positions.
     */
    private DefaultSListSelectionModel selections =
        new DefaultSListSelectionModel();

    /**
     * Horizontal bar whose value is an entry position in the range 0 to m_iLastEntryPosition.
     * calcScrollBarMetrics adds it to the parent VList or removes it, depending on whether the
     * whole list fits on screen.
     */
    JScrollBar theScrollBar = NConeFactory.novellJScrollBar(
                                new JScrollBar(JScrollBar.HORIZONTAL),
                                "",
                                "");

    /**
     * Entries now on screen in column-major order, so the index is column * iEntriesPerColumn +
     * row. It holds up to iColumnsVisible * iEntriesPerColumn entries, fewer on the last screen,
     * and stays null until the first populateScreenCache.
     */
    ObjectEntry[] oeScreenArray = null;

    /**
     * Lets the renderer component paint into this panel's Graphics without being added to the
     * visible component tree.
     */
    CellRendererPane rendererPane = new CellRendererPane();
    /**
     * Scroll bar value at the last layout. adjustmentValueChanged compares each new value with it
     * to tell a unit step (plus or minus 1) or a block step (plus or minus iWholeColumnsVisible)
     * from a jump or a drag.
     */
    int currentAdjustmentValue = 0;

    /**
     * Rows that fit in the content height. Integer division drops a partial row, so this can be 0
     * when the panel is shorter than one cell.
     */
    int iEntriesPerColumn;
    /**
     * Columns the content width touches, counting a partial column at the right edge; paint and
     * populateScreenCache use this count.
     */
    int iColumnsVisible;
    /**
     * Columns that fit completely: either iColumnsVisible, or one less when the last column is cut
     * off.
     */
    int iWholeColumnsVisible;
    /**
     * Last entry position as the model reports it. It is the scroll bar maximum, and a scroll bar
     * value equal to it means the end of the list should be shown.
     */
    int m_iLastEntryPosition = 1;
    /**
     * Model activity stamp recorded at the last cache build. populateScreenCache returns early
     * while the model still reports this stamp, so callers that need a rebuild first call
     * setActivityIndicatorDifferent.
     */
    long lLastActivityIndicator = -1;
    /**
     * Set by recalcAndPaintNow; the next paintContent rebuilds the metrics, the block size, the
     * screen cache and the scroll bar, then clears it.
     */
    boolean bRecalcMetrics = false;
    /**
     * Raised while calcScrollBarMetrics reprograms the scroll bar model, so the adjustment events
     * that come from its own setValue calls do not move the list.
     */
    boolean bIgnoreAdjustments = false;
    /**
     * True between a mouse press and a release on the scroll bar. Adjustment events are dropped
     * during the drag, and the release sends one event carrying the final value.
     */
    boolean bMouseMovingScrollBar = false;
    /**
     * Makes the first calcScrollBarMetrics call program the scroll bar range even when the bar's
     * value already matches the target.
     */
    boolean m_bForceScrollBarSetup = true;
    /**
     * Set by populateScreenCache when the entry before the cursor does not exist, so the first
     * entry of the list is on screen.
     */
    boolean bFirstEntryIsOnScreen = false;
    /**
     * Set by populateScreenCache when the end of the list falls inside the visible columns; when
     * both flags are true the scroll bar is removed.
     */
    boolean bLastEntryIsOnScreen = false;
    /**
     * Stops paintContent and the selection listener from painting during a batch of selection
     * changes. Whoever raises it must clear it and then repaint.
     */
    boolean bSuppressPaint = false;

    /**
     * Connects the scroll bar to this object for adjustment and drag tracking, and listens to the
     * selection model so that selection changes repaint the affected cells.
     */
    public SListContentUI() {
        theScrollBar.addAdjustmentListener(this);
        theScrollBar.addMouseListener(new ScrollBarMouseListener(this));
        selections.addListSelectionListener(new SelectionListener());
    }

    public void processObjectEntryChangeEvent(ObjectEntryChangeEvent event) {}

    /**
     * Takes the scroll bar off the parent panel, which must be a VList or the cast fails; it does
     * nothing before setComponent.
     */
    public void cleanUp() {
        if (contentPanel != null) {
            ((VList)contentPanel.getParent()).removeScrollBar(theScrollBar);
        }
    }

    public void setComponent(VListContentPanel inPanel) {
        contentPanel = inPanel;
    }

    /**
     * Wraps the enumeration in a new cached model, so any earlier cursor position is dropped.
     * m_iLastEntryPosition is read after the global entries are added. The activity stamp is then
     * changed, which guarantees that the next populateScreenCache rebuilds rather than returning
     * early. The cursor goes to the first entry before the full repaint.
     */
    public void setModel(ObjectEntryEnumeration rse) {

        // create a cached model to manage things
        listModel = new SListCachedDataModel(rse, contentPanel.getShell());

        ObjectEntry[] ges = contentPanel.getGlobalEntries();

        if (ges != null) {
            listModel.setGlobalEntries(ges);
        }

        m_iLastEntryPosition = listModel.getLastEntryPosition();

        lLastActivityIndicator = listModel.setActivityIndicatorDifferent();

        listModel.moveFirst();

        recalcAndPaintNow();

    }

    /**
     * Returns true when no model is set, or when there is no current entry and nothing behind it
     * either. When the cursor has no current entry but an entry exists behind it, getPrev(1) steps
     * back and getNext(1) steps forward again, so the cursor ends where it started.
     */
    public boolean isModelEmpty() {

        boolean bResult = true;

        if (listModel == null) {
            bResult = true;
        } else {
            ObjectEntry[] oes = null;

            if (listModel.getCurrent() != null) {
                bResult = false;
            } else {
                oes = listModel.getPrev(1);

                if (oes == null || oes.length == 0 || oes[0] == null) {
                    bResult = true;
                } else {
                    oes = listModel.getNext(1);
                    bResult = false;
                }
            }
        }

        return bResult;
    }

    /**
     * Returns -1 when no model has been set, and otherwise passes on the model's count.
     */
    public int getCount() {
        int iCount = -1;

        if (listModel != null) {
            iCount = listModel.getCount();
        }

        return iCount;
    }

    /**
     * Requires setModel first. After the global entries are replaced, the view returns to the
     * first entry, the selection is cleared and the whole panel is repainted.
     */
    public void setGlobalEntries(ObjectEntry[] ges) {
        listModel.setGlobalEntries(ges);

        listModel.moveFirst();

        clearSelection();

        recalcAndPaintNow();
    }

    /**
     * Returns null for a point outside the cell grid or past the last on-screen entry, because
     * getObjectAtScreenPos gives back an info object with a null entry there.
     */
    public ObjectEntry locationToObject(Point p) {
        ListEntryInfo lei = getObjectAtScreenPos(p.x, p.y);

        return lei.getObjectEntry();
    }

    public void setSelectionMode(int selectionMode) {
        selections.setSelectionMode(selectionMode);
    }

    public int getSelectionMode() {
        return selections.getSelectionMode();
    }

    /**
     * Changes the activity stamp so that the repaint rebuilds the screen cache with the current
     * cell sizes, keeping the cursor where it is.
     */
    public void entryMetricsChanged() {
        lLastActivityIndicator = listModel.setActivityIndicatorDifferent();

        recalcAndPaintNow();
    }

    public synchronized void addListSelectionListener(ListSelectionListener l) {
        selections.addListSelectionListener(l);
    }

    public synchronized void removeListSelectionListener(
        ListSelectionListener l) {
        selections.removeListSelectionListener(l);
    }

    /**
     * Every arrow, page and shift handler treats the lead selection object as the keyboard cursor.
     */
    public ObjectEntry getSelectedObject() {
        return selections.getLeadSelectionObject();
    }

    /**
     * Wraps the selection model's array of selected objects in a new collection.
     */
    public ObjectEntryCollection getSelectedObjects() {

        ObjectEntry[] arrayOfOEs = selections.getSelectedObjects();
        ObjectEntryCollection oeCollection = new DefaultObjectEntryCollection(
                                                    arrayOfOEs);

        return oeCollection;
    }

    public void setSelectedObject(ObjectEntry oe) {
        selections.setSelectionInterval(oe);
    }

    /**
     * The first entry replaces the selection and the rest are added to it. The selection model is
     * set to adjusting and painting is suppressed for the batch, and one full repaint follows. An
     * empty collection leaves the selection as it was but still repaints.
     */
    public void setSelectedObjects(ObjectEntryCollection oec) {
        boolean bFirst = true;
        ObjectEntryEnumeration oeEnum = oec.elements();

        selections.setValueIsAdjusting(true);
        bSuppressPaint = true;

        while (oeEnum.hasMoreElements()) {
            ObjectEntry oe = oeEnum.next();

            if (bFirst == true) {
                selections.setSelectionInterval(oe);
                bFirst = false;
            } else {
                selections.addSelectionInterval(oe);
            }
        }

        selections.setValueIsAdjusting(false);
        bSuppressPaint = false;
        recalcAndPaintNow();
    }

    /**
     * Unlike setSelectedObjects, this does not suppress painting or batch the changes, so each
     * addition fires its own selection event and cell repaint.
     */
    public void addSelectedObjects(ObjectEntryCollection oec) {
        ObjectEntryEnumeration oeEnum = oec.elements();

        while (oeEnum.hasMoreElements()) {
            ObjectEntry oe = oeEnum.next();

            selections.addSelectionInterval(oe);
        }

    }
    
    /**
     * Only the selected objects are kept across a refresh; the second SelectionInfo argument is
     * passed as null.
     */
    public SelectionInfo getSelectionInfoBeforeRefresh() {
        return new SelectionInfo(getSelectedObjects(), null);
    }

    /**
     * Restores the selection through setSelectedObjects and always returns true.
     */
    public boolean setSelectedObjectsAfterRefresh(SelectionInfo si) {
        setSelectedObjects(si.getSelectedObjects());
        return true;
    }
    
    /**
     * Scrolls so that the model's current entry lands near the middle of the view, but only when
     * the list does not fit on one screen. The cursor steps back by half a screen of whole
     * columns, then the cache, the scroll bar and the paint are redone at once. Example: with 10
     * rows and 3 whole columns the cursor steps back 30 / 2 = 15 entries.
     */
    private void ensureCurrentObjectIsVisible() {
        if (listModel.getCurrent() != null) {
            if (bFirstEntryIsOnScreen == false ||
                    bLastEntryIsOnScreen == false) {
                int iMoveRight = 0;

                // step back so that the current entry ends up near the middle of the view
                if (iWholeColumnsVisible == 0) {
                    // With no whole column, half of the single partial column is used; for example
                    // 10 rows step back 5.
                    iMoveRight = iEntriesPerColumn / 2;
                } else {
                    iMoveRight = (iEntriesPerColumn * iWholeColumnsVisible) /
                                   2;

                    // With an even number of whole columns, half a column more is added. Example:
                    // 10 rows and 2 whole columns step back 10 + 5 = 15 entries.
                    if (iWholeColumnsVisible % 2 == 0) {
                        iMoveRight += iEntriesPerColumn / 2;
                    }
                }

                if (iMoveRight != 0) {
                    listModel.getPrev(iMoveRight);
                }

                populateScreenCache();
                calcScrollBarMetrics();
                contentPanel.invalidate();
                contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                              contentPanel.getHeight());

                // Becomes the baseline for the step comparison in the next adjustmentValueChanged.
                currentAdjustmentValue = theScrollBar.getValue();
            }
        }
    }

    /**
     * Finds the entry by its display name rather than by the object, then centres it if the list
     * needs scrolling; the panel shows busy meanwhile and null does nothing.
     */
    public void ensureObjectIsVisible(ObjectEntry oe) {
        if (oe != null) {
            contentPanel.setBusy(true);

            String sName = contentPanel.getDisplayNameForObject(oe);

            listModel.moveTo(sName);

            ensureCurrentObjectIsVisible();

            contentPanel.setBusy(false);
        }
    }

    public void clearSelection() {
        selections.clearSelection();
    }

    /**
     * Only beeps; the selection does not change.
     */
    public void selectAll() {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Moves the cursor to a numeric position, selects the entry there if there is one, and scrolls
     * that entry toward the middle of the view.
     */
    public void moveTo(int position) {
        ObjectEntry oe = null;

        listModel.moveTo(position);

        oe = listModel.getCurrent();

        if (oe != null) {
            setSelectedObject(oe);
        }

        ensureCurrentObjectIsVisible();
    }

    /**
     * Same as the numeric form, but the position is found by display name, and a null name does
     * nothing.
     */
    public void moveTo(String sName) {

        if (sName != null) {
            ObjectEntry oe = null;

            contentPanel.setBusy(true);
            listModel.moveTo(sName);

            oe = listModel.getCurrent();

            if (oe != null) {
                setSelectedObject(oe);
            }

            ensureCurrentObjectIsVisible();
            contentPanel.setBusy(false);
        }
    }

    /**
     * Paints only the given rectangle directly onto the panel's Graphics, outside the normal
     * repaint cycle. It does nothing when the panel has no Graphics, for example before the panel
     * is displayed.
     */
    public void quickPaint(Rectangle rect) {
        Graphics pg = contentPanel.getGraphics();

        if (pg != null) {
            pg.clipRect(rect.x,
                        rect.y,
                        rect.width,
                        rect.height);

            paintContent(pg);
        }
    }

    /**
     * Draws the grid one column at a time. If a recalculation is pending, it first rebuilds the
     * metrics, the block size, the screen cache and the scroll bar, so oeScreenArray matches the
     * current panel size before any cell is drawn.
     */
    public void paintContent(java.awt.Graphics g) {

        if (bSuppressPaint == true) {
            return;
        }

        Rectangle clipRect = g.getClipBounds();

        // The order matters: the block size uses the column metrics, the cache uses both, and the
        // scroll bar setup reads the first and last flags that the cache sets.
        if (true == bRecalcMetrics) {
            calcColumnMetrics();
            setModelBlockSize();
            populateScreenCache();
            calcScrollBarMetrics();
            bRecalcMetrics = false;
        }

        int iEntryIndex = 0;
        int iColumnLeftXStart = contentPanel.getContentUITopLeftX();
        int iColumnTopYStart = contentPanel.getContentUITopLeftY();
        int iCellWidth = contentPanel.getEntryWidth();
        int iCellHeight = contentPanel.getEntryHeight();

        // Loops over iColumnsVisible, which includes the partial last column, so part of an extra
        // column appears at the right edge. The running index follows the column-major layout of
        // oeScreenArray.
        for (int x = 0; x < iColumnsVisible; x++) {

            for (int y = 0; y < iEntriesPerColumn; y++) {

                Rectangle r = new Rectangle(iColumnLeftXStart,
                                            iColumnTopYStart,
                                            iCellWidth,
                                            iCellHeight);

                // The length check covers the last screen, where the array holds fewer entries
                // than there are cells; the cells left over are filled with the background colour.
                if ((oeScreenArray.length > iEntryIndex) &&
                        (oeScreenArray[iEntryIndex] != null)) {
                    // Filled cells outside the clip are skipped, which is what keeps quickPaint
                    // from rendering the whole grid.
                    if (r.intersects(clipRect))
                    {
                        paintCell(g, r, oeScreenArray[iEntryIndex]);
                    }
                } else {

                    // empty cell - fill with the background color
                    g.setColor(contentPanel.getBackground());
                    g.fillRect(r.x, r.y, r.width, r.height);
                }

                // set the y coordinate for the next entry
                iColumnTopYStart += iCellHeight;

                // increment the list entry index
                iEntryIndex++;
            }

            // set the x coordinate for the next column
            iColumnLeftXStart += iCellWidth;

            // set the y coordinate for the next entry to the first position
            iColumnTopYStart = contentPanel.getContentUITopLeftY();
        }

        // fill the any excess bottom space with background color
        int iFilledSpaceBelowCells = iCellHeight * iEntriesPerColumn;
        // Fills the strip below the last full row, which iEntriesPerColumn leaves out. Example: a
        // content height of 100 with 18-pixel cells gives 5 rows = 90 pixels, so a 10-pixel strip
        // is filled.
        if (iFilledSpaceBelowCells <
                contentPanel.getContentUIHeight()) {
            g.setColor(contentPanel.getBackground());

            g.fillRect(contentPanel.getContentUITopLeftX(),
                       iFilledSpaceBelowCells +
                       contentPanel.getContentUITopLeftY(),
                       contentPanel.getContentUIWidth(),
                       contentPanel.getContentUIHeight() -
                       iFilledSpaceBelowCells);
        }
    }

    /**
     * Works out the focus and selected flags for one cell. The panel's renderer then builds a
     * component, and the renderer pane stamps it into the cell rectangle.
     */
    protected void paintCell(Graphics g, Rectangle r, ObjectEntry oe) {

        Component c = null;
        boolean bHasFocus = false;
        boolean bSelected = false;

        ObjectEntry oeFocused = selections.getLeadSelectionObject();
        boolean bListHasFocus = contentPanel.doesListHaveFocus();

        // While the list has focus, only the lead object gets the focus flag; without focus, every
        // selected object gets it instead.
        if (bListHasFocus) {

            if ((oeFocused != null) && oeFocused.equals(oe)) {
                bHasFocus = true;
            } else {
                bHasFocus = false;
            }
        } else {
            bHasFocus = selections.isSelectedObject(oe);
        }

        boolean displaySelectionOnlyIfFocus =
            contentPanel.getDisplaySelectionOnlyIfFocus();
        
        // When the panel asks for selection to show only with focus, a selected entry is drawn
        // unselected while the list lacks focus.
        if (displaySelectionOnlyIfFocus == true) {
            
            if (bListHasFocus &&
                    selections.isSelectedObject(oe)) {
                bSelected = true;
            } else {
                bSelected = false;
            }
        } else {
            bSelected = selections.isSelectedObject(oe);
        }

        c = contentPanel.getCellRenderer().getVListCellRendererComponent(oe,
                -1,
                bSelected,
                bHasFocus,
                contentPanel.getDisplayNameForObject(oe),
                contentPanel.getDisplayIconForObject(oe));

        // The final true tells the CellRendererPane to validate the component before painting it
        // at the cell bounds.
        rendererPane.paintComponent(g,
                                    c,
                                    null,
                                    r.x,
                                    r.y,
                                    r.width,
                                    r.height,
                                    true);
    }

    /**
     * Result of a screen lookup: the cell rectangle, the entry and the screen index. A miss comes
     * back as a null entry with an empty rectangle and an index of -1, so callers test the entry
     * or the index, never the reference.
     */
    public class ListEntryInfo {
        public Rectangle rect;
        public ObjectEntry obj;
        public int iScreenIndex;

        Rectangle getRectangle() {
            return rect;
        }

        ObjectEntry getObjectEntry() { return obj; }

        int getScreenIndex() { return iScreenIndex; }

        public ListEntryInfo(ObjectEntry inObj, int x, int y, int w, int h,
                             int screenIndex) {
            rect = new Rectangle(x, y, w, h);
            obj = inObj;
            iScreenIndex = screenIndex;
        }
    }

    /**
     * Below this many objects a repaint is done cell by cell; at this many or more, the whole view
     * is recalculated and painted.
     */
    static final int QUICKPAINT_LIMIT = 5;

    /**
     * Reacts only to SListSelectionEvent, and does nothing while painting is suppressed. For a
     * small change it repaints the on-screen cells of the changed objects; changed objects that
     * are off screen are skipped.
     */
    public class SelectionListener
        implements ListSelectionListener,
                   Serializable {
        public void valueChanged(ListSelectionEvent e) {
            if (e instanceof SListSelectionEvent) {
                if (bSuppressPaint == false) {
                    ObjectEntry[] changedObjects =
                            ((SListSelectionEvent)e).getChangedObjects();

                    // Example: 3 changed objects give up to three clipped quickPaint calls, while
                    // 5 or more give one full recalculation and paint.
                    if (changedObjects.length < QUICKPAINT_LIMIT) {
                        for (int ii = 0; ii < changedObjects.length; ii++) {
                            ListEntryInfo lei =
                                    calcScreenPositionForObject(changedObjects[ii]);

                            // A null entry means the object is not in oeScreenArray, so it has no
                            // cell to repaint.
                            if (lei.getObjectEntry() != null) {
                                Rectangle r = lei.getRectangle();
                                quickPaint(r);
                            }
                        }
                    } else {
                        recalcAndPaintNow();
                    }
                }
            }
        }
    }

    /**
     * Tracks whether the mouse is holding the scroll bar. On release it builds one ADJUSTMENT_LAST
     * event of type TRACK with the bar's final value and passes it to adjustmentValueChanged, so a
     * drag scrolls the list only once, at the end.
     */
    public static class ScrollBarMouseListener extends MouseAdapter {
        public void mousePressed(MouseEvent pme) {
            ui.bMouseMovingScrollBar = true;
        }

        public void mouseReleased(MouseEvent pme) {
            ui.bMouseMovingScrollBar = false;

            AdjustmentEvent ae =
                new AdjustmentEvent(ui.theScrollBar,
                                    AdjustmentEvent.ADJUSTMENT_LAST,
                                    AdjustmentEvent.TRACK,
                                    ui.theScrollBar.getValue());

            ui.adjustmentValueChanged(ae);
        }

        public ScrollBarMouseListener(SListContentUI listContentUI) {
            ui = listContentUI;
        }

        private final SListContentUI ui;
    }

    /**
     * Fills oeScreenArray with up to one screenful of entries from the model cursor and sets the
     * first and last on-screen flags, leaving the cursor where it started. It is skipped when the
     * model's activity stamp is unchanged since the last build.
     */
    private void populateScreenCache() {
        boolean bError = false;

        if (true == listModel.sameActivityIndicator(lLastActivityIndicator)) {

            // well, go back because this really isn't needed...
            return;
        }

        bFirstEntryIsOnScreen = false;
        bLastEntryIsOnScreen = false;

        // A view too short for even one row gets an empty array and counts as showing everything,
        // so calcScrollBarMetrics removes the scroll bar.
        if (iEntriesPerColumn == 0) {

            // if you have zero entries per screen, you must not be very
            // tall.
            oeScreenArray = (new ObjectEntry[0]);
            bFirstEntryIsOnScreen = true;
            bLastEntryIsOnScreen = true;

            return;
        }

        ObjectEntry[] oes = null;

        // try to get the entry one behind, to see if we're handling the first
        oes = listModel.getPrev(1);

        if ((oes == null) || (oes.length == 0) || (oes[0] == null)) {
            bFirstEntryIsOnScreen = true;
        } else {
            oes = listModel.getNext(1);

        }

        // Reads columns times rows entries, including the partial column.
        oeScreenArray = listModel.getNext(iColumnsVisible * iEntriesPerColumn);

        // A short read means the end of the list came within this screen.
        if (oeScreenArray.length != (iColumnsVisible * iEntriesPerColumn)) {
            bError = true;
        }

        // if we haven't figured out that we're on the last screen yet, make
        // sure that we can't get any more
        if (bError == false) {
            // A full read can still end exactly at the last entry. One extra read checks for a
            // following entry, and getPrev(1) undoes it if there is one.
            oes = listModel.getNext(1);

            if ((oes == null) || (oes.length == 0) || (oes[0] == null)) {
                bError = true;
            } else {
                listModel.getPrev(1);
            }
        }

        // The end counts as on screen only when the last entry falls within the whole columns, or
        // within the first column when no column is whole. Example: 10 rows and 3 whole columns
        // give 30, so an array of up to 31 entries sets the flag.
        if (bError == true) {

            int iEntriesOnFullScreens = 0;
            iEntriesOnFullScreens = iWholeColumnsVisible * iEntriesPerColumn;

            if (iEntriesOnFullScreens == 0) {
                iEntriesOnFullScreens = iEntriesPerColumn;
            }

            if ((oeScreenArray.length - 1) <= iEntriesOnFullScreens) {
                bLastEntryIsOnScreen = true;
            }
        }

        // reset the position
        listModel.moveLeft(oeScreenArray.length);

        // we made it here, let's remember where we are
        lLastActivityIndicator = listModel.getActivityIndicator();
    }

    // Keyboard Section
    public void onHome() {

        // Puts the cursor on the first entry and repaints, with the panel shown as busy meanwhile.
        // The selection is not changed.
        contentPanel.setBusy(true);

        listModel.moveFirst();

        recalcAndPaintNow();

        contentPanel.setBusy(false);
    }

    /**
     * Moves the cursor to the last entry, then back far enough that the final screen is filled,
     * and repaints. The selection is not changed.
     */
    public void onEnd() {

        contentPanel.setBusy(true);

        // really, this should move to the last entry and then show
        // one screen full of entries.
        listModel.moveLast();

        int iLeft = 0;

        // Steps back one less than the whole-column capacity. Example: 10 rows and 3 whole columns
        // step back 29, so the last entry sits at screen index 29, the bottom of the last whole
        // column. With no whole column it steps back one column less one, and with zero rows it
        // does not step at all.
        if ((iEntriesPerColumn > 0) && (iWholeColumnsVisible > 0)) {
            iLeft = iEntriesPerColumn * iWholeColumnsVisible - 1;
        } else if (iEntriesPerColumn > 0) {
            iLeft = iEntriesPerColumn - 1;
        }

        listModel.moveLeft(iLeft);

        recalcAndPaintNow();

        contentPanel.setBusy(false);
    }

    /**
     * Moves the selection one entry back in list order: up within the column, or to the bottom of
     * the previous column. It first ends any shift run, then handles three cases by the lead's
     * screen index: inside the screen, at index 0 where the view must scroll back a column, or off
     * screen.
     */
    public void onUpArrow() {
        clearShiftSelection();

        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);

            // With an index of 1 or more the previous entry is on screen, so only the selection
            // changes.
            if ((-1 != currentCell.getScreenIndex()) && (1 <= currentCell.getScreenIndex())) {
                this.setSelectedObject(
                    oeScreenArray[currentCell.getScreenIndex() - 1]);
            }
            else if ( currentCell.getScreenIndex() == 0 ) {
                // At index 0 it peeks up to one column of entries before the cursor without moving
                // it; finding none means the start of the list, so it beeps.
                ObjectEntry entriesToTheLeft[] = listModel.peekAtLeftEntries( iEntriesPerColumn, 0 );
                
                if ((entriesToTheLeft == null) || (entriesToTheLeft.length == 0)) {
                    Toolkit.getDefaultToolkit().beep();
                } else {
                    int currentIndexInLeftEntries = this.getArrayIndexForObjectEntry( entriesToTheLeft, 
                                                                                      currentObj );

                    // A single peeked entry equal to the current object means no earlier entry
                    // exists, so nothing moves. When the current object is not among the peeked
                    // entries, the last peeked entry is selected after the view scrolls back one
                    // column.
                    if (currentIndexInLeftEntries != 0 || entriesToTheLeft.length != 1) {
                        listModel.moveLeft( iEntriesPerColumn );

                        if ( -1 == currentIndexInLeftEntries ) {
                            this.setSelectedObject( entriesToTheLeft[entriesToTheLeft.length-1] );
                        }
                        else {
                            this.setSelectedObject(
                                entriesToTheLeft[currentIndexInLeftEntries-1]);
                        }

                        recalcAndPaintNow();
                    }
                }
            }
            else {
                // The lead is off screen: the cursor moves to it by display name, steps back one
                // entry when one exists, selects that entry, and centres the result.
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                moveToObject(currentOE);

                ObjectEntry[] oe = listModel.peekAtLeftEntries(1, 0);

                if ((oe != null) && (oe.length != 0)) {
                    listModel.moveLeft(1);

                    currentOE = oe[0];

                    this.setSelectedObject(oe[0]);
                }

                this.ensureObjectIsVisible(currentOE);
            }
        }
    }

    /**
     * Moves the selection one entry forward in list order, scrolling one column to the right when
     * the next cell lies in the partial column.
     */
    public void onDownArrow() {
        clearShiftSelection();

        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            
            if ( -1 != currentCell.getScreenIndex() ) {
                
                if( (oeScreenArray.length - 1) > currentCell.getScreenIndex() )  {
                    ObjectEntry theNextObj = oeScreenArray[currentCell.getScreenIndex()+1];
                    
                    // The empty branch is deliberate: a next cell in a whole column or in the
                    // first column needs no scroll. Otherwise the view shifts one column right
                    // before the selection is made.
                    if( isIndexWhollyVisible(currentCell.getScreenIndex()+1) ||
                            isIndexInLeftmostColumn(currentCell.getScreenIndex()+1) ) {
                    }
                    else {
                        listModel.moveRight( iEntriesPerColumn );
                        recalcAndPaintNow();
                    }

                    // The next object was taken from the array before any scroll, so the right
                    // entry is selected even though the repaint has rebuilt oeScreenArray.
                    this.setSelectedObject(theNextObj);
                    
                }
                else if ( (oeScreenArray.length - 1) == currentCell.getScreenIndex() ) {
                    // On the last cell of the screen it peeks one column past the screen, using
                    // the screen length as the offset. An empty result means the end of the list,
                    // so it beeps.
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries( iEntriesPerColumn, oeScreenArray.length );
                    
                    if ((entriesToTheRight == null) || (entriesToTheRight.length == 0)) {
                        Toolkit.getDefaultToolkit()
                        .beep();
                    } else {
                        int currentIndexInRightEntries = this.getArrayIndexForObjectEntry( entriesToTheRight, 
                                                                                           currentObj );

                        // A single peeked entry equal to the current object means nothing follows
                        // it. When the current object is not among the peeked entries, the first
                        // peeked entry is selected after the view scrolls one column right.
                        if (currentIndexInRightEntries != 0 || entriesToTheRight.length != 1) {
                            listModel.moveRight( iEntriesPerColumn );

                            if ( -1 == currentIndexInRightEntries ) {
                                this.setSelectedObject( entriesToTheRight[0] );
                            }
                            else {
                                this.setSelectedObject(
                                    entriesToTheRight[currentIndexInRightEntries+1]);
                            }

                            recalcAndPaintNow();
                        }
                    }
                }
                else {
                    // The lead is off screen: the cursor moves to it by display name before
                    // peeking forward from there.
                    ObjectEntry currentOE = selections.getLeadSelectionObject();

                    moveToObject(currentOE);

                    // Peeks two entries from the cursor, which after moveToObject starts at the
                    // lead itself; two results mean a successor exists, and one result means the
                    // lead is last, so the lead is selected again.
                    ObjectEntry[] oeArr = listModel.peekAtRightEntries(2, 0);

                    if ((oeArr != null) && (oeArr.length != 0)) {
                        if (2 == oeArr.length) {
                            //This means there is atleast two elements to the right (including the current one)....
                            //So, move right one so we get into the next column...
                            listModel.moveRight(1);

                            this.setSelectedObject(oeArr[1]);

                            this.ensureObjectIsVisible(oeArr[1]);
                        }
                        else if ( 1 == oeArr.length ) {
                            this.setSelectedObject(oeArr[0]);

                            this.ensureObjectIsVisible(oeArr[0]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the selection to the same row one column to the left, scrolling the view back by up to
     * one column when the lead is already in the leftmost column.
     */
    public void onLeftArrow() {
        clearShiftSelection();

        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            
            if ( -1 != currentCell.getScreenIndex() ) {
                if( !isIndexInLeftmostColumn(currentCell.getScreenIndex()) ) {
                    // The previous column at the same row is exactly one column's entry count
                    // earlier; for example, index 14 with 10 rows goes to 4.
                    this.setSelectedObject(
                        oeScreenArray[currentCell.getScreenIndex() - iEntriesPerColumn]);
                }
                else {
                    // Peeks up to one column of entries before the cursor; when there are none,
                    // the start of the list is on screen and it beeps.
                    ObjectEntry entriesToTheLeft[] = listModel.peekAtLeftEntries( iEntriesPerColumn, 0 );
                    
                    if ((entriesToTheLeft == null) || (entriesToTheLeft.length == 0)) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                    else {
                        // Scrolls back by however many entries exist and rebuilds the cache, so
                        // the same screen index now holds the entry one scroll step earlier.
                        // Example: with 10 rows and the lead at index 3, moving left 10 places the
                        // entry 10 positions back at index 3.
                        listModel.moveLeft( entriesToTheLeft.length );
                        populateScreenCache();
                        this.setSelectedObject(
                            oeScreenArray[currentCell.getScreenIndex()]);
                        
                        recalcAndPaintNow();
                    }
                }
            }
            else {
                // The lead is off screen: the cursor moves to it, steps back by as many entries as
                // were peeked (up to a column), selects the first peeked entry and centres it.
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                moveToObject(currentOE);

                ObjectEntry[] oe = listModel.peekAtLeftEntries(
                                       iEntriesPerColumn, 0);

                if ((oe != null) && (oe.length != 0)) {
                    listModel.moveLeft(oe.length);
                    this.setSelectedObject(oe[0]);
                    this.ensureObjectIsVisible(oe[0]);
                }
            }
        }
    }

    /**
     * Moves the selection to the same row one column to the right, scrolling by as many columns as
     * needed to make the target cell wholly visible.
     */
    public void onRightArrow() {
        clearShiftSelection();

        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            
            if ( -1 != currentCell.getScreenIndex() ) {
                // compute the index of the cell that would be directly right of 
                // this cell if it were legal for this index to still be on screen
                int rightIndex = currentCell.getScreenIndex() + iEntriesPerColumn;
                // Counts how many columns the view has to scroll so the target lands in a whole
                // column.
                int nbrColumnsBeyond = 0;
                
                // if this index is no longer on screen, keep searching in 'rightIndex'
                // until you reach the first partially-visible cell
                while ( !isIndexInLeftmostColumn( rightIndex ) && !isIndexWhollyVisible( rightIndex ) ) {
                    // Each step back over a column that is not wholly visible adds one column of
                    // scrolling. Example: 10 rows, 3 whole columns and the lead at 25: 25 + 10 =
                    // 35 is past 30, so rightIndex becomes 25 and nbrColumnsBeyond becomes 1.
                    rightIndex -= iEntriesPerColumn;
                    nbrColumnsBeyond++;
                }
                
                // No scroll is needed. If the target lies past the last entry of a short final
                // screen, the selection stays where it is.
                if ( nbrColumnsBeyond == 0 ) {
                    if ( rightIndex < oeScreenArray.length ) {
                        this.setSelectedObject( oeScreenArray[rightIndex] );
                    }
                    // else stay where you are...
                }
                else {
                    // Peeks a screenful starting nbrColumnsBeyond columns to the right, so the
                    // entry at rightIndex in the result is what that screen cell will hold after
                    // scrolling. A result that is too short means the target does not exist, so it
                    // beeps.
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries(
                        iEntriesPerColumn * iColumnsVisible,
                        iEntriesPerColumn * nbrColumnsBeyond );
                    
                    if( entriesToTheRight == null || rightIndex >= entriesToTheRight.length ) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                    else {
                        // Scrolls by the counted columns, then selects the entry from the peek
                        // rather than from the rebuilt array.
                        listModel.moveRight( iEntriesPerColumn * nbrColumnsBeyond );
                        populateScreenCache();
                        recalcAndPaintNow();
                        this.setSelectedObject(entriesToTheRight[rightIndex]);
                    }
                }
            }
            else {
                // This is a scenario where for some reason the lead selection object is no longer visible when compared
                // to listModel.getCurrent(). in other words, this is a REALLY weird scenario.
                // we basically revert back to where the user left off and try to locate that outside the screen...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                // Goes back to the lead by display name, then peeks up to one column plus one
                // entry forward. It moves by that count and selects and centres the last entry
                // found.
                moveToObject(currentOE);

                ObjectEntry[] oe = listModel.peekAtRightEntries(
                                       iEntriesPerColumn + 1, 0);

                if ((oe != null) && (oe.length != 0)) {
                    listModel.moveRight(oe.length);
                    this.setSelectedObject(oe[oe.length - 1]);
                    this.ensureObjectIsVisible(oe[oe.length - 1]);
                }
            }
        }
    }

    /**
     * Scrolls back by a page of whole columns and keeps the lead at the same screen index, or
     * moves it to index 0 when the start of the list cuts the page short.
     */
    public void onPageUp() {

        contentPanel.setBusy(true);
        clearShiftSelection();
        ObjectEntry currentObj = this.getSelectedObject();

        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            int currentIndexOnScreen = currentCell.getScreenIndex();

            if( currentIndexOnScreen != -1 ) {
                // Example: 10 rows and 3 whole columns give a page of 30 entries; with no whole
                // column, the page is one column of 10.
                int pageSize = Math.max(iEntriesPerColumn * iWholeColumnsVisible, iEntriesPerColumn);
                ObjectEntry entriesToTheLeft[] = listModel.peekAtLeftEntries(pageSize, 0);
                
                // Nothing lies before the cursor: it selects the first cell on screen, or beeps if
                // the lead is already there.
                if ((entriesToTheLeft == null) || (entriesToTheLeft.length == 0)) {
                    if( currentIndexOnScreen == 0 ) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                    else {
                        // nothing to the left to move to, so select the first cell on the screen
                        this.setSelectedObject( oeScreenArray[0] );
                    }
                } else {
                    listModel.moveLeft( entriesToTheLeft.length );
                    populateScreenCache();

                    // A partial page means the start of the list was reached, so the selection
                    // goes to index 0.
                    if( entriesToTheLeft.length < pageSize ) {
                        currentIndexOnScreen = 0; //Effectively moved to the top of the screen...
                    }
                    
                    this.setSelectedObject(
                        oeScreenArray[currentIndexOnScreen]);

                    recalcAndPaintNow();
                }
            }
            else {
                // Revert back to the object on the screen...which could in turn be the first top-leftmost cell...
                // which when set as selected object will cause the screen to generate the previous set of entries...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                // The lead is off screen: it is brought to the middle of the view, and the page-up
                // is run again with the lead back on screen.
                moveToObject(currentOE);
                this.ensureCurrentObjectIsVisible();
                
                // Try the current operation once again...
                this.onPageUp();
            }
        }

        contentPanel.setBusy(false);
    }

    /**
     * Moves forward by a page of whole columns, keeping the lead's screen index when the new page
     * has an entry at that index.
     */
    public void onPageDown() {

        contentPanel.setBusy(true);
        clearShiftSelection();
        ObjectEntry currentObj = this.getSelectedObject();

        if ( currentObj != null ) {
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            int currentIndexOnScreen = currentCell.getScreenIndex();

            if( -1 != currentIndexOnScreen ) {
                // pageSize includes the partial column, so an array shorter than it means this
                // screen already reaches the end of the list.
                int pageSize = Math.max(iEntriesPerColumn * iColumnsVisible, iEntriesPerColumn);
                // Steps only over whole columns, so the partial column becomes the first column of
                // the next screen; for example, 10 rows and 3 whole columns step 30.
                int actualStepSize = Math.max(iEntriesPerColumn * iWholeColumnsVisible, iEntriesPerColumn);
                int currentScreenArrayLength = oeScreenArray.length;
                
                // Check to see if there are anymore entries on this screen to select without needing to move to another screen
                if ( currentScreenArrayLength != pageSize ) {
                    // Check to see we are already at the last cell on this screen.
                    if( currentIndexOnScreen != currentScreenArrayLength - 1 ) {
                        // We aren't at the last cell on this screen
                        this.setSelectedObject(oeScreenArray[currentScreenArrayLength - 1]);
                    }
                    else {
                        Toolkit.getDefaultToolkit().beep();
                        // We are already at the last cell on this very screen...
                    }
                }
                else {
                    // Moves first and peeks afterwards, so an empty peek means the new cursor is
                    // past the last entry, and the move is undone.
                    listModel.moveRight( actualStepSize );
                    
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries( actualStepSize, 0 );
                    
                    if( entriesToTheRight == null || entriesToTheRight.length == 0 ) {
                        // Well, If you have come this far, then you have arrived at the end of entries so...
                        // Select the last cell on this screen...
                        listModel.moveLeft( actualStepSize );
                        
                        if( currentIndexOnScreen != currentScreenArrayLength - 1 ) {
                            // We aren't at the last cell on this screen
                            this.setSelectedObject(oeScreenArray[currentScreenArrayLength - 1]);
                        }
                        else {
                            Toolkit.getDefaultToolkit().beep();
                            // We are already at the last cell on this very screen...
                        }
                    }
                    else {
                        populateScreenCache();
                        recalcAndPaintNow();
                        
                        // keep the current screen index, limited to the number of entries on the new page
                        int rowNbrToMoveTo = Math.min( currentIndexOnScreen, entriesToTheRight.length-1 );
                        // Example: lead at index 17 and only 12 entries from the new cursor
                        // onward; Math.min chooses index 11.
                        this.setSelectedObject(oeScreenArray[rowNbrToMoveTo]);
                        
                    }
                }
            }
            else {
                // Revert back to the object on the screen...which could in turn be the first top-leftmost cell...
                // which when set as selected object will cause the screen to generate the previous set of entries...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                moveToObject(currentOE);
                this.ensureCurrentObjectIsVisible();
                
                // Try the current operation once again...
                this.onPageDown();
            }
        }

        contentPanel.setBusy(false);
    }

    //Shift Keyboard Section
    private int m_currentSelection = 0;
    /**
     * Direction of the current shift run, or UNKNOWN when no run is active. m_currentSelection
     * counts the steps taken in that direction, starting at 1 for the anchor.
     */
    int m_selectionDirection = UNKNOWN;
    /**
     * Direction codes used by the shift handlers and by shiftSelect.
     */
    private static final int UNKNOWN = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    /**
     * Starts a run only when none is active, so later shift presses in either direction keep the
     * original direction.
     */
    private void initShiftSelection( int s ) {
        if( ( m_selectionDirection == UNKNOWN ) ) {
            m_currentSelection = 1;
            m_selectionDirection = s;
        }
    }

    /**
     * The plain arrow, page and mouse handlers call this so the next shift key starts a new run.
     */
    private void clearShiftSelection() {
        m_currentSelection = 0;
        m_selectionDirection = UNKNOWN;
    }

    /**
     * Grows or shrinks the shift selection one entry at a time, walking oeScreenArray from `from`
     * toward `upto`. When the walk reaches the edge of the screen, it scrolls a column and
     * recurses from the entry at the new edge. Painting is suppressed during the whole walk and
     * one full repaint follows. Null endpoints, or endpoints that are equal, do nothing.
     */
    private void shiftSelectRange( int direction, ObjectEntry upto, ObjectEntry from ) {
        
        if( ( upto == null ) || ( from == null ) || ( upto.equals( from ) ) ) {
            return;
        }
        
        boolean foundLastBlock = false;
        
        bSuppressPaint = true;
        selections.setValueIsAdjusting( true );

        // determine what array index the "from" object is at
        ListEntryInfo entryInfo = this.calcScreenPositionForObject( from );
        int currentArrayIndex = entryInfo.getScreenIndex();
        
        // When `from` is off screen, the view scrolls one column against the direction of the walk
        // and looks for it again; if it is still missing, the paint state is restored and the walk
        // is dropped.
        if ( currentArrayIndex == -1 ) {
System.out.println("SListContentUI:shiftSelectRange():  WARNING - Previous oe (" + from.getName() + ") not currently on screen...");
            switch( direction ) {
                case LEFT:
                   moveRightOneColumn();
                   break;
                
                case RIGHT:
                   moveLeftOneColumn();
                   break;
            }
            
            entryInfo = this.calcScreenPositionForObject( from );
            currentArrayIndex = entryInfo.getScreenIndex();
            
            if ( currentArrayIndex == -1 ) {
System.out.println("SListContentUI:shiftSelectRange():  ERROR - Couldn't find previous oe (" + from.getName() + ") just off screen!");
                bSuppressPaint = false;
                selections.setValueIsAdjusting( false );
                return;
            }
        }

        switch( direction ) {
            case LEFT:
                // Each step passes the next entry and the current one to shiftSelect. Depending on
                // the direction of the run, shiftSelect either adds the next entry or removes the
                // current one.
                int index = currentArrayIndex - 1;
                                
                while( currentArrayIndex > 0 ) {
                    shiftSelect( direction, oeScreenArray[index], oeScreenArray[currentArrayIndex] );
                    
                    if( upto.equals( oeScreenArray[index] ) ) {
                        // we've selected everything we need to.
                        foundLastBlock = true;
                        break;
                    } else {
                        currentArrayIndex--;
                        index--;
                    }
                }
                
                // Reached index 0 without meeting upto: the view scrolls left one column, a step
                // is made from the old first entry to the entry just before it (now at index
                // moveAmt - 1), and the walk recurses from there.
                if( foundLastBlock == false ) {
                    // currentArrayIndex == 0
                    ObjectEntry pivot = oeScreenArray[0];
                    int moveAmt = 0;
                    
                    moveAmt = moveLeftOneColumn();
                    
                    if ( moveAmt > 0 ) {
                        // we actually moved left!
                        // swipe to the pivot
                        ObjectEntry f = oeScreenArray[moveAmt-1];
                        
                        shiftSelect( direction, f, pivot );
                        
                        // call ourselves again to finish the job
                        shiftSelectRange( direction, upto, f );
                    }
                }
                break;
                
            case RIGHT:
                index = currentArrayIndex + 1;
                
                // Walks forward until the last array index or until upto is met; the bound keeps
                // index inside the array.
                while( currentArrayIndex < ( oeScreenArray.length - 1 ) && currentArrayIndex >= 0 ) {
                    shiftSelect( direction, oeScreenArray[index], oeScreenArray[currentArrayIndex] );
                    
                    if( upto.equals( oeScreenArray[index] ) ){
                        // we've selected everything we need to.
                        foundLastBlock = true;
                        break;
                    } else {
                        currentArrayIndex++;
                        index++;
                    }
                }
                
                if( foundLastBlock == false ) {
                    // currentArrayIndex == oeScreenArray.length - 1
                    ObjectEntry pivot = oeScreenArray[oeScreenArray.length-1];
                    int moveAmt = 0;
                    
                    // After a right scroll of moveAmt on a full screen, the old last entry sits at
                    // length - moveAmt - 1, so length - moveAmt is the entry right after it.
                    moveAmt = moveRightOneColumn();
                    
                    if ( moveAmt > 0 ) {
                        // we actually moved right!
                        // swipe to the pivot
                        ObjectEntry f = oeScreenArray[oeScreenArray.length-moveAmt];
                        
                        shiftSelect( direction, f, pivot );
                        
                        // call ourselves again to finish the job
                        shiftSelectRange( direction, upto, f );
                    }
                }
                break;
                
            default:
                break;
        }
        
        bSuppressPaint = false;
        selections.setValueIsAdjusting( false );
        
        // paint the whole thing...
        contentPanel.invalidate();
        contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                      contentPanel.getHeight());
    }
    
    /**
     * In the run's direction, oe is added to the selection; if it is already selected, it is first
     * removed with painting suppressed and then added again. Against the direction, the current
     * entry is removed and the count drops. At a count of 1 the run restarts in the new direction
     * and the step is repeated. Example: shift-down twice selects B and C (count 3); shift-up
     * twice removes C and then B; a third shift-up selects the entry before the anchor.
     */
    private void shiftSelect( int direction, ObjectEntry oe, ObjectEntry currentSelection ) {
        
        if( direction == m_selectionDirection ) {
            m_currentSelection++;
            boolean suppressSetting = false;
            
            if ( selections.isSelectedObject( oe ) ) {
                suppressSetting = this.bSuppressPaint;
                this.bSuppressPaint = true;
                selections.removeSelectionInterval(oe);
                this.bSuppressPaint = suppressSetting;
            }
            
            selections.addSelectionInterval(oe);
        } else {
            if( m_currentSelection == 1 ) {
                clearShiftSelection();
                initShiftSelection( direction );
                shiftSelect( direction, oe, currentSelection );
            } else {
                selections.removeSelectionInterval(currentSelection); // deselect this oe
                m_currentSelection--;
            }
        }
    }
    
    /**
     * Peeks up to one column before the cursor and scrolls back by that many entries, rebuilding
     * the cache. It returns the model's move count, or 0 when nothing precedes the cursor.
     */
    private int moveLeftOneColumn() {
        int moveAmt = 0;
        // we need to move to the left by one column...
        ObjectEntry[] oes = listModel.peekAtLeftEntries( iEntriesPerColumn, 0 );

        if ((oes != null) && (oes.length != 0)) {
            // move left to get the item on the screen...
            moveAmt = listModel.moveLeft( oes.length );
            populateScreenCache();
        }
        
        return moveAmt;
    }
    
    /**
     * Peeks up to one column past the current screen, using the full screen size as the offset,
     * and scrolls by as many entries as exist. A result of 0 means nothing follows the screen.
     */
    private int moveRightOneColumn() {
        int moveAmt = 0;
        // we need to move to the right by one column...
        ObjectEntry[] oes = listModel.peekAtRightEntries( iEntriesPerColumn, 
                                                          iEntriesPerColumn * iColumnsVisible );

        if ((oes != null) && (oes.length != 0)) {
            // move right to get the item on the screen...
            moveAmt = listModel.moveRight( oes.length );
            
            populateScreenCache();
        }
        
        return moveAmt;
    }
    
    /**
     * Shift form of onUpArrow: it extends or shrinks the shift run by one entry backward in list
     * order.
     */
    public void onShiftUpArrow() {
        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            // lets start the selection process
            initShiftSelection( LEFT );

            // determine what array index the current oe is at
            ListEntryInfo entryInfo = this.calcScreenPositionForObject( currentObj );
            int currentArrayIndex = entryInfo.getScreenIndex();

            if ( (-1 != currentArrayIndex) && (currentArrayIndex >= 1) ) {
                ObjectEntry prevOE = oeScreenArray[currentArrayIndex-1];
                
                this.shiftSelect( LEFT, prevOE, currentObj );
            }
            else if ( currentArrayIndex == 0 ) {
                // We need to move up to the previous column and select...

                // check to see if moving would be possible
                if ( listModel.atFirst() ) {
                    // just beep...
                    Toolkit.getDefaultToolkit().beep();
                } else {
                    // At index 0 and not at the start of the list, it scrolls back a full column
                    // and repaints. If the lead is then off screen, it steps to the bottom of the
                    // first column, or to the last cell when the screen is short. Otherwise the
                    // handler runs again with the lead now past index 0.
                    listModel.moveLeft( iEntriesPerColumn );
                    recalcAndPaintNow();

                    ListEntryInfo listEntry = calcScreenPositionForObject(currentObj);

                    if ( listEntry.getScreenIndex() == -1 ) {
                        ObjectEntry f = oeScreenArray[Math.min( iEntriesPerColumn-1, oeScreenArray.length - 1)];
                        
                        shiftSelect( LEFT, f, currentObj );
                    }
                    else {
                        this.onShiftUpArrow();
                    }
                }
            }
            else {
                // We really should never get here...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                // The lead is off screen: the cursor returns to it, steps back one entry, applies
                // the shift step to that entry and centres the view.
                moveToObject(currentOE);

                ObjectEntry[] oes = listModel.peekAtLeftEntries( 1, 0 );

                if ((oes != null) && (oes.length != 0)) {
                    // move left to get the item on the screen...
                    listModel.moveLeft( 1 );

                    shiftSelect( LEFT, oes[0], currentObj );
                }
                
                this.ensureCurrentObjectIsVisible();
            }
        }
    }

    /**
     * Shift form of onDownArrow: it extends or shrinks the run by one entry forward, scrolling a
     * column when the next cell lies in the partial column.
     */
    public void onShiftDownArrow() {
        ObjectEntry currentObj = this.getSelectedObject();

        if ( currentObj != null ) {
            // lets start the selection process
            initShiftSelection( RIGHT );
            
            // determine what array index the current oe is at
            ListEntryInfo entryInfo = this.calcScreenPositionForObject( currentObj );
            int currentArrayIndex = entryInfo.getScreenIndex();

            if ( -1 != currentArrayIndex ) {
                // while the array isn't exhausted, we can move the 
                // cursor down with impunity
                if ( (oeScreenArray.length - 1) > currentArrayIndex ) {
                    ObjectEntry nextOE = oeScreenArray[currentArrayIndex+1];
                    
                    if( isIndexWhollyVisible(currentArrayIndex+1) ||
                            isIndexInLeftmostColumn(currentArrayIndex+1) ) {
                    }
                    else {
                        // The next cell is only in the partial column, so the view moves one
                        // column right before the step.
                        listModel.moveRight( iEntriesPerColumn );
                        recalcAndPaintNow();
                    }

                    this.shiftSelect( RIGHT, nextOE, currentObj );
                } 
                else if ( (oeScreenArray.length - 1) == currentArrayIndex ) {
                    // We need to move up to the next column and select...
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries( iEntriesPerColumn, oeScreenArray.length );
                    
                    if ((entriesToTheRight == null) || (entriesToTheRight.length == 0)) {
                        Toolkit.getDefaultToolkit()
                        .beep();
                    } else {
                        // The same successor search as onDownArrow, using the peek that starts
                        // past the end of the screen.
                        int currentIndexInRightEntries = this.getArrayIndexForObjectEntry( entriesToTheRight, 
                                                                                           currentObj );

                        if (currentIndexInRightEntries != 0 || entriesToTheRight.length != 1) {
                            listModel.moveRight( iEntriesPerColumn );

                            if ( -1 == currentIndexInRightEntries ) {
                                this.shiftSelect( RIGHT, entriesToTheRight[0], currentObj );
                            }
                            else {
                                this.shiftSelect(RIGHT,
                                    entriesToTheRight[currentIndexInRightEntries+1], currentObj);
                            }

                            recalcAndPaintNow();
                        }
                    }
                }
                // we really shouldn't be here
                else {
                    ObjectEntry currentOE = selections.getLeadSelectionObject();

                    // The lead is off screen: the cursor returns to it by display name, and the
                    // peek then takes the lead and the entry after it.
                    moveToObject(currentOE);

                    ObjectEntry[] oe = listModel.peekAtRightEntries(2, 0);

                    if ((oe != null) && (oe.length != 0)) {
                        if (2 == oe.length) {
                            //This means there is atleast two elements to the right (including the current one)....
                            //So, move right one so we get into the next column...
                            listModel.moveRight(1);

                            this.shiftSelect( RIGHT, oe[1], currentObj );
                        }
                        else if ( 1 == oe.length ) {
                            this.shiftSelect( RIGHT, oe[0], currentObj );
                        }
                    }
                    
                    this.ensureCurrentObjectIsVisible();
                }
            }
        }
    }

    /**
     * Selects through to the same row one column to the left. In the leftmost column it scrolls
     * back for a moment to find out which entry that is, then scrolls forward again and runs
     * shiftSelectRange from the original screen.
     */
    public void onShiftLeftArrow() {
        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            // lets start the selection process
            initShiftSelection( LEFT );
            
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            
            if ( -1 != currentCell.getScreenIndex() ) {
                if( !isIndexInLeftmostColumn(currentCell.getScreenIndex()) ) {
                    // The entry one column back at the same row is the end point of the range.
                    ObjectEntry objToSelectTo = oeScreenArray[currentCell.getScreenIndex() - 
                                iEntriesPerColumn];
                    this.shiftSelectRange( LEFT, objToSelectTo, currentObj );
                }
                else {
                    ObjectEntry entriesToTheLeft[] = listModel.peekAtLeftEntries( iEntriesPerColumn, 0 );
                    
                    if ((entriesToTheLeft == null) || (entriesToTheLeft.length == 0)) {
                        //Weird scenario to start with...everything is visible on screen and there is nothing in the listModel to the left
                        //So either end of the screen or was a case like 0,4,8 (2 columns with three each)...
                        //if you are already at the 4, the first entry for this column, then you can't move any further...
                        if( currentCell.getScreenIndex() == 0 ) {
                            Toolkit.getDefaultToolkit().beep();
                            return;
                        }
                        else {
                            this.shiftSelectRange( LEFT, oeScreenArray[0], currentObj );    
                        }
                    }
                    
                    // Scrolls back, takes the entry at the lead's row (capped by the array
                    // length), then moves forward by the same count so that shiftSelectRange
                    // starts from the original layout and does its own column scrolling.
                    int movedCount = listModel.moveLeft( entriesToTheLeft.length );
                    populateScreenCache();
                    int currentRowIndex = Math.min( currentCell.getScreenIndex(), oeScreenArray.length - 1 );
                    
                    ObjectEntry f = oeScreenArray[currentRowIndex];
                    
                    listModel.moveRight( movedCount );
                    populateScreenCache();
                    this.shiftSelectRange( LEFT, f, currentObj );
                    recalcAndPaintNow();
                }
            }
            else {
                // The lead is off screen: the cursor returns to it, steps back up to a column,
                // walks the range to the first peeked entry and centres the view.
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                moveToObject(currentOE);

                ObjectEntry[] oe = listModel.peekAtLeftEntries(
                                       iEntriesPerColumn, 0);

                if ((oe != null) && (oe.length != 0)) {
                    listModel.moveLeft(oe.length);
                    populateScreenCache();
                    this.shiftSelectRange( LEFT, oe[0], currentObj );
                }
                this.ensureCurrentObjectIsVisible();
            }
        }
    }

    /**
     * Shift form of onRightArrow: it selects through to the same row one column to the right, or
     * through to the last cell when nothing lies beyond the screen.
     */
    public void onShiftRightArrow() {
        ObjectEntry currentObj = this.getSelectedObject();
        
        if ( currentObj != null ) {
            
            // lets start the selection process
            initShiftSelection( RIGHT );
            
            // determine what array index the current oe is at
            ListEntryInfo entryInfo = this.calcScreenPositionForObject( currentObj );
            int currentArrayIndex = entryInfo.getScreenIndex();
            
            if ( -1 != currentArrayIndex ) {
                // compute the index of the cell that would be directly right of 
                // this cell if it were legal for this index to still be on screen
                int rightIndex = currentArrayIndex + iEntriesPerColumn;
                int nbrColumnsBeyond = 0;
                
                // if this index is no longer on screen, keep searching in 'rightIndex'
                // until you reach the first partially-visible cell
                while ( !isIndexInLeftmostColumn( rightIndex ) && !isIndexWhollyVisible( rightIndex ) ) {
                    rightIndex -= iEntriesPerColumn;
                    nbrColumnsBeyond++;
                }
                
                if ( nbrColumnsBeyond == 0 ) {
                    if ( rightIndex < oeScreenArray.length ) {
                        // The target is on screen, so the walk needs no probing scroll.
                        this.shiftSelectRange( RIGHT, oeScreenArray[rightIndex], currentObj );
                    }
                    else {
                        // we are on screen but no further right index to go to, select to the last cell on the screen
                        this.shiftSelectRange( RIGHT, oeScreenArray[oeScreenArray.length-1], currentObj );
                    }
                }
                else {
                    // Uses the same peek as onRightArrow, so the entry at rightIndex is the target
                    // cell after scrolling nbrColumnsBeyond columns.
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries(
                        iEntriesPerColumn * iColumnsVisible,
                        iEntriesPerColumn * nbrColumnsBeyond );
                    
                    if( entriesToTheRight != null && rightIndex < entriesToTheRight.length ) {
                        // The same probe as in onShiftLeftArrow: scroll forward, read the entry at
                        // the lead's row, scroll back, then walk from the original screen.
                        int movedCount = listModel.moveRight( iEntriesPerColumn * nbrColumnsBeyond );
                        populateScreenCache();

                        int rowToMoveTo = Math.min( currentArrayIndex, oeScreenArray.length - 1 );
                        ObjectEntry f = oeScreenArray[rowToMoveTo];
                        
                        listModel.moveLeft( movedCount );
                        populateScreenCache();
                        
                        this.shiftSelectRange( RIGHT, f, currentObj );
                        recalcAndPaintNow();
                    }
                    else if( currentArrayIndex != oeScreenArray.length - 1 ) {
                        // No target exists beyond the screen, so the selection extends through to
                        // the last on-screen cell; the branch after this one beeps if the lead is
                        // already there.
                        this.shiftSelectRange( RIGHT, oeScreenArray[oeScreenArray.length-1], currentObj );
                    }
                    else {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
            else {
                // The lead is off screen: the cursor returns to it and the cache is rebuilt before
                // peeking up to one column plus one entry forward.
                ObjectEntry currentOE = selections.getLeadSelectionObject();
                
                moveToObject(currentOE);
                populateScreenCache();
                
                ObjectEntry[] oe = listModel.peekAtRightEntries(
                    iEntriesPerColumn + 1, 0);
                
                if ((oe != null) && (oe.length != 0)) {
                    listModel.moveRight(oe.length);
                    
                    this.shiftSelectRange( RIGHT, oe[oe.length - 1], currentObj );
                }
                
                this.ensureCurrentObjectIsVisible();
            }
        }
    }

    /**
     * Shift form of onPageUp: it selects from the lead back to the entry at the same screen index
     * one page earlier, or to the first cell on screen when nothing precedes the screen.
     */
    public void onShiftPageUp() {

        contentPanel.setBusy(true);
        
        ObjectEntry currentObj = this.getSelectedObject();

        if ( currentObj != null ) {
            
            // lets start the selection process
            initShiftSelection( LEFT );
            
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            int currentIndexOnScreen = currentCell.getScreenIndex();

            if ( -1 != currentIndexOnScreen ) {
                // Same page size as onPageUp: the whole columns, and at least one column.
                int pageSize = Math.max(iEntriesPerColumn * iWholeColumnsVisible, iEntriesPerColumn);
                ObjectEntry entriesToTheLeft[] = listModel.peekAtLeftEntries(pageSize, 0);
                
                if ((entriesToTheLeft == null) || (entriesToTheLeft.length == 0)) {
                    // check to see that we are already on the first element on screen
                    if( currentIndexOnScreen == 0 ) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                    else {
                        // we can't move any upward and there are entries on the screen that we can select to
                        this.shiftSelectRange( LEFT, oeScreenArray[0], currentObj );
                    }
                } else {
                    int movedCount = listModel.moveLeft( entriesToTheLeft.length );
                    populateScreenCache();
                    // The row is capped by the number of entries found rather than by the array
                    // length. Example: lead at index 7 with only 4 entries before the screen reads
                    // index 3.
                    int currentRowIndex = Math.min( currentIndexOnScreen, entriesToTheLeft.length - 1 );
                    
                    ObjectEntry f = oeScreenArray[currentRowIndex];
                    
                    // Scrolls forward again by the count actually moved, so shiftSelectRange
                    // starts from the original screen.
                    listModel.moveRight( movedCount );
                    populateScreenCache();
                    this.shiftSelectRange( LEFT, f, currentObj );
                    
                    if( entriesToTheLeft.length < pageSize ) {
                        currentIndexOnScreen = 0; //Effectively moved to the top of the screen...
                    }
                    
                    recalcAndPaintNow();
                }
            }
            else {
                // Revert back to the object on the screen...which could in turn be the first top-leftmost cell...
                // which when set as selected object will cause the screen to generate the previous set of entries...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                // The lead is off screen: it is centred, and the shift page-up is run again.
                moveToObject(currentOE);
                this.ensureCurrentObjectIsVisible();
                
                // Try the current operation once again...
                this.onShiftPageUp();
            }
        }
          
        contentPanel.setBusy(false);
    }

    /**
     * Shift form of onPageDown: it selects forward to the same screen index one page of whole
     * columns later, or to the last cell on screen when this screen already reaches the end of the
     * list.
     */
    public void onShiftPageDown() {

        contentPanel.setBusy(true);
        ObjectEntry currentObj = this.getSelectedObject();

        if ( currentObj != null ) {
            
            // lets start the selection process
            initShiftSelection( RIGHT );
            
            ListEntryInfo currentCell = calcScreenPositionForObject(currentObj);
            int currentIndexOnScreen = currentCell.getScreenIndex();

            if ( -1 != currentIndexOnScreen ) {
                int pageSize = Math.max(iEntriesPerColumn * iColumnsVisible, iEntriesPerColumn);
                int actualStepSize = Math.max(iEntriesPerColumn * iWholeColumnsVisible, iEntriesPerColumn);
                int currentScreenArrayLength = oeScreenArray.length;
                
                // Check to see if there are anymore entries on this screen to select without needing to move to another screen
                if ( currentScreenArrayLength != pageSize ) {
                    // Check to see we are already at the last cell on this screen.
                    if( currentIndexOnScreen != currentScreenArrayLength - 1 ) {
                        // We aren't at the last cell on this screen
                        this.shiftSelectRange( RIGHT, oeScreenArray[currentScreenArrayLength - 1], 
                                               currentObj);
                    }
                    else {
                        // We are already at the last cell on this very screen...
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
                else {
                    // Moves first and then peeks; an empty peek means the end of the list, so the
                    // move is undone by the count actually moved.
                    int movedCount = listModel.moveRight( actualStepSize );
                    
                    ObjectEntry entriesToTheRight[] = listModel.peekAtRightEntries( actualStepSize, 0 );
                    
                    if( entriesToTheRight == null || entriesToTheRight.length == 0 ) {
                        // Well, If you have come this far, then you have arrived at the end of entries so...
                        // Select to the last cell on this screen...
                        listModel.moveLeft( movedCount );
                        
                        if( currentIndexOnScreen != currentScreenArrayLength - 1 ) {
                            // We aren't at the last cell on this screen
                            this.shiftSelectRange( RIGHT, oeScreenArray[currentScreenArrayLength - 1], 
                                                   currentObj);
                        }
                        else {
                            // We are already at the last cell on this very screen...
                            Toolkit.getDefaultToolkit().beep();
                        }
                    }
                    else {
                        populateScreenCache();
                        // Reads the target at the lead's index on the next page (capped by the
                        // array length), then moves back so the walk starts from the current
                        // screen.
                        int rowToMoveTo = Math.min( currentIndexOnScreen, oeScreenArray.length - 1 );
                        ObjectEntry f = oeScreenArray[rowToMoveTo];
                        
                        listModel.moveLeft( movedCount );
                        populateScreenCache();
                        
                        this.shiftSelectRange( RIGHT, f, currentObj );
                        
                        recalcAndPaintNow();
                    }
                }
            }
            else {
                // Revert back to the object on the screen...which could in turn be the first top-leftmost cell...
                // which when set as selected object will cause the screen to generate the previous set of entries...
                ObjectEntry currentOE = selections.getLeadSelectionObject();

                moveToObject(currentOE);
                this.ensureCurrentObjectIsVisible();
                
                // Try the current operation once again...
                this.onShiftPageDown();
            }
        }

        contentPanel.setBusy(false);
    }

    // Mouse Section
    public void onMousePressed(MouseEvent e) {

        // Presses during a cell-width adjustment are ignored, and so are presses that hit no
        // entry.
        if ( contentPanel.isCellWidthAdjustmentActive() == true ) {
            return;
        }
        
        ListEntryInfo lei = getObjectAtScreenPos(e.getX(), e.getY());
        ObjectEntry oe = lei.getObjectEntry();

        if (oe == null) {
            return;
        }

        clearShiftSelection();

        // A shift-click range starts from the anchor, not from the lead.
        ObjectEntry currentSelOE = selections.getAnchorSelectionObject();

        // A right-button press on an entry that is already selected leaves the selection
        // untouched; every other press goes through the control, shift and plain cases.
        if (((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) ||
                (selections.isSelectedObject(oe) == false)) {
            // Control toggles the clicked entry without touching the rest of the selection.
            if (e.isControlDown()) {
                if (selections.isSelectedObject(oe)) {
                    selections.removeSelectionInterval(oe);
                } else {
                    selections.addSelectionInterval(oe);
                }
            } else if (e.isShiftDown() && (currentSelOE != null)) {
                ListEntryInfo objInfo0 =
                    calcScreenPositionForObject(currentSelOE);

                int i0 = objInfo0.getScreenIndex();
                int i1 = lei.getScreenIndex();

                // A shift-click works only when both the anchor and the clicked entry are on
                // screen; otherwise it beeps.
                if ((-1 == i0) || (-1 == i1)) {
                    Toolkit.getDefaultToolkit()
                    .beep();

                    return;
                } else {
                    if (i0 > i1) {

                        // swap them
                        int iTemp = i0;

                        i0 = i1;
                        i1 = iTemp;
                    }

                    // Copies the on-screen run between the two indexes, both included. Example:
                    // anchor at 12 and a click at 4 swap to 4 and 12, which gives 9 entries.
                    ObjectEntry[] oes = new ObjectEntry[(i1 - i0) + 1];

                    for (int x = 0; x < ((i1 - i0) + 1); x++) {
                        oes[x] = oeScreenArray[i0 + x];
                    }

                    selections.setValueIsAdjusting(true);
                    bSuppressPaint = true;
                    // The range is added to the existing selection, not put in its place.
                    selections.addSelectionInterval(oes);
                    selections.setValueIsAdjusting(false);
                    bSuppressPaint = false;
                    recalcAndPaintNow();

                    return;
                }
            } else {
                // A plain click replaces the whole selection with the clicked entry, batched with
                // painting suppressed and followed by one repaint.
                selections.setValueIsAdjusting(true);
                bSuppressPaint = true;
                selections.setSelectionInterval(oe);
                selections.setValueIsAdjusting(false);
                bSuppressPaint = false;
                recalcAndPaintNow();

            }
        }
    }

    public void onMouseReleased(MouseEvent e) {}

    public void onMouseDragged(MouseEvent e) {}

    public void onMouseMoved(MouseEvent e) {}

    /**
     * Recomputes the metrics and the cache at once rather than on the next paint; changing the
     * activity stamp forces the rebuild. The new scroll bar value becomes the step baseline, and
     * the panel is painted while shown as busy.
     */
    public void onComponentResized(ComponentEvent e) {

        contentPanel.setBusy(true);
        calcColumnMetrics();
        setModelBlockSize();

        lLastActivityIndicator = listModel.setActivityIndicatorDifferent();
        populateScreenCache();

        if ((bFirstEntryIsOnScreen == true) &&
                (bLastEntryIsOnScreen == true)) {

            // everything will fit without a scrollbar - make sure the first
            // entry is current and the oeScreenArray has the correct format
            listModel.moveFirst();
        }

        calcScrollBarMetrics();
        currentAdjustmentValue = theScrollBar.getValue();

        contentPanel.invalidate();
        contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                      contentPanel.getHeight());
        contentPanel.setBusy(false);
    }

    /**
     * paintCell draws focus and selection differently depending on list focus, so the selected
     * cells are repainted.
     */
    public void onFocusGained(FocusEvent e) {
        repaintCellFocus();
    }

    /**
     * Same repaint as on focus gain, so the selected cells switch to their look without focus.
     */
    public void onFocusLost(FocusEvent e) {
        repaintCellFocus();
    }

    /**
     * When the screen holds fewer than QUICKPAINT_LIMIT entries, only the selected on-screen cells
     * are repainted; larger screens get a full repaint. It does nothing before the first cache
     * build or when the screen is empty.
     */
    protected void repaintCellFocus() {

        if (oeScreenArray == null) {
            return;
        } else if (oeScreenArray.length == 0) {
            return;
        } else if (oeScreenArray.length < QUICKPAINT_LIMIT) {

            for (int i = 0; i < oeScreenArray.length; i++) {
                if (oeScreenArray[i] != null) {
                    if (selections.isSelectedObject(oeScreenArray[i])) {
                        ListEntryInfo lei =
                            calcScreenPositionForObject(oeScreenArray[i]);

                        if (-1 != lei.getScreenIndex()) {
                            Rectangle r = lei.getRectangle();

                            if (r != null) {
                                quickPaint(r);
                            }
                        }
                    }
                }
            }
        } else {
            recalcAndPaintNow();
        }
    }

    /**
     * Turns a scroll bar value change into a move of the model cursor. It is ignored while the bar
     * is being reprogrammed or dragged, and when the value matches the last layout.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {

        if ((true != bIgnoreAdjustments)
                && (true != bMouseMovingScrollBar)) {
            if (currentAdjustmentValue == e.getValue()) {
                return;
            }

            contentPanel.setBusy(true);
            // The maximum value means show the end of the list, laid out the same way as in onEnd.
            if (e.getValue() == m_iLastEntryPosition) {

                listModel.moveLast();

                int iLeft = 0;

                if ((iEntriesPerColumn > 0) && (iWholeColumnsVisible > 0)) {
                    iLeft = iEntriesPerColumn * iWholeColumnsVisible - 1;
                } else if (iEntriesPerColumn > 0) {
                    iLeft = iEntriesPerColumn - 1;
                }

                listModel.moveLeft(iLeft);
            } else if ((currentAdjustmentValue + 1) == e.getValue()) {

                // A unit step moves one column, even though the bar's value counts entries.
                // Example: with 10 rows, a change from 40 to 41 moves the cursor 10 entries, and
                // calcScrollBarMetrics then resets the bar from the model position.
                listModel.moveRight(iEntriesPerColumn);
            } else if ((currentAdjustmentValue - 1) == e.getValue()) {

                listModel.moveLeft(iEntriesPerColumn);
            } else if ((currentAdjustmentValue + iWholeColumnsVisible) ==
                       e.getValue()) {

                // A block step of iWholeColumnsVisible moves that many whole columns; for example,
                // 3 whole columns with 10 rows move 30 entries.
                listModel.moveRight(iEntriesPerColumn * iWholeColumnsVisible);
            } else if ((currentAdjustmentValue - iWholeColumnsVisible) ==
                       e.getValue()) {

                listModel.moveLeft(iEntriesPerColumn * iWholeColumnsVisible);
            } else {

                // Any other value, such as a drag release or a jump, is taken as an absolute entry
                // position.
                listModel.moveTo(e.getValue());
            }

            populateScreenCache();
            calcScrollBarMetrics();
            currentAdjustmentValue = theScrollBar.getValue();

            contentPanel.invalidate();
            contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                          contentPanel.getHeight());
            contentPanel.setBusy(false);
        }
    }

    /**
     * Leaves the actual recalculation to paintContent through bRecalcMetrics, then paints
     * synchronously so the rebuild and the drawing happen before this returns.
     */
    private void recalcAndPaintNow() {

        // well, since you know you have changed something here, you have
        // some recalcing to do.
        bRecalcMetrics = true;

        contentPanel.invalidate();
        contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                      contentPanel.getHeight());
        // Read after painting, because the calcScrollBarMetrics inside the paint may have changed
        // the value.
        currentAdjustmentValue = theScrollBar.getValue();
    }

    /**
     * Derives the grid size from the content area and the cell size. Example: width 250 with
     * 100-pixel cells gives 2 whole columns and 3 visible; width 200 gives 2 of each.
     */
    private void calcColumnMetrics() {

        int iEntryWidth = contentPanel.getEntryWidth();
        int iEntryHeight = contentPanel.getEntryHeight();

        iEntriesPerColumn = contentPanel.getContentUIHeight() / iEntryHeight;

        if (iEntriesPerColumn < 0) {
            iEntriesPerColumn = 0;
        }

        iColumnsVisible = contentPanel.getContentUIWidth() / iEntryWidth;

        if (iColumnsVisible < 0) {
            iColumnsVisible = 0;
        }

        iWholeColumnsVisible = iColumnsVisible;

        if ((iColumnsVisible * iEntryWidth) !=
                contentPanel.getContentUIWidth()) {
            iColumnsVisible++;
        }
    }

    /**
     * Sets the bar's value to the cursor's entry position and reprograms its range only when the
     * value differs or setup is forced. It then adds or removes the bar according to whether both
     * ends of the list are on screen.
     */
    private void calcScrollBarMetrics() {
        int iGoTo = listModel.getCurrentPosition();

        // Position 0 while the cursor is not on the first entry is shown as 1.
        if (iGoTo == 0) {

            if (listModel.atFirst() == false) {
                iGoTo = 1;
            }
        } else if (bLastEntryIsOnScreen == true) {

            // When the end is on screen and the last cell is wholly visible or in the first
            // column, the bar is pinned to its maximum.
            if (oeScreenArray.length != 0) {

                ObjectEntry oe = oeScreenArray[oeScreenArray.length - 1];

                if (true == isEntryWhollyVisible(oe)) {
                    iGoTo = m_iLastEntryPosition;
                } else if (isEntryInLeftmostColumn(oe)) {
                    iGoTo = m_iLastEntryPosition;
                }
            }
        }

        BoundedRangeModel model = theScrollBar.getModel();

        // Reprograms the model with adjustment handling switched off, so its setValue calls do not
        // scroll the list; the previous flag value is restored afterwards.
        if (true == m_bForceScrollBarSetup || (model.getValue() != iGoTo)) {

            m_bForceScrollBarSetup = false;
            boolean bIgnoreSave = bIgnoreAdjustments;
            bIgnoreAdjustments = true;
            model.setValue(0);
            model.setMinimum(0);
            model.setMaximum(m_iLastEntryPosition);
            // A zero extent lets the value reach m_iLastEntryPosition itself.
            model.setExtent(0);
            model.setValue(iGoTo);

            // Scroll Bar moves 1 entry at a time
            theScrollBar.setUnitIncrement(1);

            // Scroll bar moves by blocks depending on how many whole
            // columns are visible
            theScrollBar.setBlockIncrement((iWholeColumnsVisible
                                            > 0 ? iWholeColumnsVisible
                                            : 1));
            bIgnoreAdjustments = bIgnoreSave;
            theScrollBar.setModel(model);
        }

        VList vList = (VList)contentPanel.getParent();
        boolean bAdjusted = false;

        // Adding or removing the bar changes the content area, so when the VList reports a change,
        // the column metrics are recomputed and the panel is repainted.
        if ((bFirstEntryIsOnScreen == true) &&
                (bLastEntryIsOnScreen == true)) {
            bAdjusted = vList.removeScrollBar(theScrollBar);
        } else {
            bAdjusted = vList.addScrollBar(theScrollBar);
        }

        if (true == bAdjusted) {
            calcColumnMetrics();
            contentPanel.invalidate();
            contentPanel.paintImmediately(0, 0, contentPanel.getWidth(),
                                          contentPanel.getHeight());
        }
    }

    /**
     * Moves the cursor by display name with the panel shown as busy, and returns the model's move
     * result.
     */
    private int moveToObject(ObjectEntry oe) {
        String sName = "";
        sName = contentPanel.getDisplayNameForObject(oe);

        contentPanel.setBusy(true);

        int moved = listModel.moveTo(sName);

        contentPanel.setBusy(false);

        return moved;
    }

    /**
     * Turns a point into a column and a row by walking cell boundaries, then into a column-major
     * screen index. Example: origin (0,0), 100 by 20 cells and 10 rows: the point (250, 45) gives
     * column 2, row 2 and index 22. A point exactly on a boundary belongs to the cell to its left
     * or above.
     */
    private ListEntryInfo getObjectAtScreenPos(int x, int y) {
        int iColumn = 0;
        int iRow = 0;

        int iEntryWidth = contentPanel.getEntryWidth();
        int iEntryHeight = contentPanel.getEntryHeight();

        // Points left of or above the grid, or below the last full row, miss. Points to the right
        // are not range-checked here, but they land past the array length and miss at that test.
        if ((x < contentPanel.getContentUITopLeftX()) ||
                (y < contentPanel.getContentUITopLeftY()) ||
                (y > (contentPanel.getContentUITopLeftY() +
                      (iEntriesPerColumn * iEntryHeight)))) {

            // the coordinate is outside the cell area
            return new ListEntryInfo(null, 0, 0, 0, 0, -1);
        }

        int runningEntryWidth = contentPanel.getContentUITopLeftX() +
                                iEntryWidth;

        while (x > runningEntryWidth) {
            runningEntryWidth += iEntryWidth;
            iColumn++;
        }

        int runningEntryHeight = contentPanel.getContentUITopLeftY() +
                                 iEntryHeight;

        while (y > runningEntryHeight) {
            runningEntryHeight += iEntryHeight;
            iRow++;
        }

        // Column-major, matching the layout of paintContent and oeScreenArray.
        int iArrayIndex = (iColumn * iEntriesPerColumn) + iRow;

        if (iArrayIndex >= oeScreenArray.length) {

            // past the last entry on screen
            return new ListEntryInfo(null, 0, 0, 0, 0, -1);
        }

        int iX = iColumn * iEntryWidth + contentPanel.getContentUITopLeftX();
        int iY = iRow * iEntryHeight + contentPanel.getContentUITopLeftY();

        return new ListEntryInfo(oeScreenArray[iArrayIndex],
                                 iX,
                                 iY,
                                 iEntryWidth,
                                 iEntryHeight,
                                 iArrayIndex);
    }

    /**
     * Linear search using equals. It returns -1 for a null array or when there is no match;
     * oeToFind itself must not be null.
     */
    private int getArrayIndexForObjectEntry (ObjectEntry[] oeArray, ObjectEntry oeToFind) {
        int index = -1;
        
        if ( oeArray != null ) {
            for( int iiCount = 0; iiCount < oeArray.length; iiCount++ ) {
                if( oeToFind.equals( oeArray[iiCount] ) ) {
                    return iiCount;
                }
            }
        }
        
        return index;
    }
    
    /**
     * Inverse of getObjectAtScreenPos, going from a screen index to a cell rectangle. Example: 10
     * rows and index 23 give column 2, row 3. It returns the -1 miss info when the object is not
     * on screen.
     */
    private ListEntryInfo calcScreenPositionForObject (ObjectEntry oe) {

        int iEntryWidth = contentPanel.getEntryWidth();
        int iEntryHeight = contentPanel.getEntryHeight();

        int iIndexOfEntry = getArrayIndexForObjectEntry( oeScreenArray, oe );

        if (iIndexOfEntry == -1) {

            //The object was not found in the oeScreenArray
            return new ListEntryInfo(null, 0, 0, 0, 0, -1);
        } else {
            int index = iIndexOfEntry;
            int iCol = index / iEntriesPerColumn;
            int iRow = index - (iCol * iEntriesPerColumn);

            int iX = iCol * iEntryWidth + contentPanel.getContentUITopLeftX();
            int iY = iRow * iEntryHeight + contentPanel.getContentUITopLeftY();

            return new ListEntryInfo(oe, iX, iY, iEntryWidth, iEntryHeight,
                                     iIndexOfEntry);
        }
    }

    /**
     * False for an object that is not on screen; otherwise it checks the column of its screen
     * index.
     */
    private boolean isEntryInLeftmostColumn (ObjectEntry oe) {

        ListEntryInfo lei = null;

        lei = calcScreenPositionForObject(oe);

        if (-1 != lei.getScreenIndex()) {
            return isEntryInLeftmostColumn(lei);
        } else {
            return false;
        }
    }

    /**
     * False for an object that is not on screen; otherwise it checks whether its index falls in
     * the last visible column, which may be the partial one.
     */
    private boolean isEntryInRightmostColumn (ObjectEntry oe) {

        ListEntryInfo lei = null;

        lei = calcScreenPositionForObject(oe);

        if (-1 != lei.getScreenIndex()) {
            return isEntryInRightmostColumn(lei);
        } else {
            return false;
        }
    }

    private boolean isEntryInLeftmostColumn (ListEntryInfo lei) {
        return isIndexInLeftmostColumn(lei.getScreenIndex());
    }

    private boolean isEntryInRightmostColumn (ListEntryInfo lei) {
        return isIndexInRightmostColumn(lei.getScreenIndex());
    }

    /**
     * True for any index below one column's count, negative indexes included.
     */
    private boolean isIndexInLeftmostColumn (int index) {
        return (index < iEntriesPerColumn);
    }

    /**
     * Returns false when no columns are visible; otherwise an index counts once it reaches the
     * start of the last visible column.
     */
    private boolean isIndexInRightmostColumn (int index) {
        if (iColumnsVisible == 0) {
            return false;
        }
        return (index >= ((iColumnsVisible-1) * iEntriesPerColumn));
    }

    /**
     * False for an object that is not on screen; otherwise it is wholly visible when its index
     * falls inside the whole columns.
     */
    private boolean isEntryWhollyVisible (ObjectEntry oe) {

        ListEntryInfo lei = null;

        lei = calcScreenPositionForObject(oe);

        if (-1 != lei.getScreenIndex()) {
            return isEntryWhollyVisible(lei);
        } else {
            return false;
        }
    }

    private boolean isEntryWhollyVisible (ListEntryInfo lei) {
        return isIndexWhollyVisible(lei.getScreenIndex());
    }

    /**
     * Wholly visible means inside a whole column; for example, 10 rows and 2 whole columns cover
     * indexes 0 to 19.
     */
    private boolean isIndexWhollyVisible (int index) {
        if (index < (iEntriesPerColumn * iWholeColumnsVisible)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the model for a block of one screenful plus two; for example, 3 visible columns of 10
     * rows set 32.
     */
    private void setModelBlockSize () {
        listModel.setBlockSize((iColumnsVisible * iEntriesPerColumn) + 2);
    }

    /**
     * Reads up to five entries to set the cell height from, then steps back by as many as were
     * read so that the cursor ends where it started.
     */
    private void setInitialEntryHeight () {
        ObjectEntry[] oes = listModel.getNext(5);

        listModel.getPrev(oes.length);
        contentPanel.setEntryHeightFromEntries(oes);
    }
}
