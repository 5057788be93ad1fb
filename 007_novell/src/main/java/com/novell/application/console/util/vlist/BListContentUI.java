package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.CellRendererPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BListContentUI implements VListContentUI,BListAdjustmentListener
{

    private VListContentPanel contentPanel=null;

    private BListDataModel listModel=null;

    private DefaultSListSelectionModel selections=
        new DefaultSListSelectionModel();

    BListScrollBar theScrollBar=new BListScrollBar();

    int iEntriesPerColumn;

    int iColumnsVisible;

    int iWholeColumnsVisible;

    boolean bRecalcMetrics=false;

    boolean bFirstEntryIsOnScreen=false;

    boolean bLastEntryIsOnScreen=false;

    ObjectEntry[] oeScreenArray=null;

    CellRendererPane rendererPane=new CellRendererPane();

    long lLastActivityIndicator=-1;

    public void processObjectEntryChangeEvent(ObjectEntryChangeEvent oecEvent)
    {
        return;
    }

    public void cleanUp()
    {
        // Requires the panel's parent to be a VList, because the scroll bar is registered there.
        if (null != contentPanel)
        {
            ((VList)contentPanel.getParent()).removeScrollBar(theScrollBar);
        }
        return;
    }

    public void setComponent(VListContentPanel component)
    {
        contentPanel=component;
    }

    /**
     * setInitialEntryHeight runs after the global entries are set, so they are included when entry
     * size is measured. Column metrics wait for the next paint.
     */
    public void setModel(ObjectEntryEnumeration oeeModel)
    {
        contentPanel.setBusy(true);

        this.listModel=new BListDataModel(oeeModel,contentPanel.getShell());
        ObjectEntry[] globalEntries=contentPanel.getGlobalEntries();
        if (null != globalEntries)
        {
            listModel.setGlobalEntries(globalEntries);
        }
        lLastActivityIndicator=listModel.setActivityIndicatorDifferent();
        setInitialEntryHeight();
        bRecalcMetrics=true;

        contentPanel.invalidate();
        contentPanel.repaint();

        contentPanel.setBusy(false);
    }

    /**
     * Checks both directions because the model may sit at either end. Each successful step is
     * undone, so the position is unchanged. No model counts as empty.
     */
    public boolean isModelEmpty()
    {
        if (null == listModel)
        {
            return true;
        }
        if (null != listModel.next())
        {
            listModel.previous();
            return false;
        }
        if (null != listModel.previous())
        {
            listModel.next();
            return false;
        }
        return true;
    }

    /**
     * Returns -1 when the base model cannot report a count, or when asking it throws. This
     * requires that setModel has already been called.
     */
    public int getCount()
    {
        int iReturn=-1;
        ObjectEntryEnumeration oeeModel=listModel.getBaseModel();
        try
        {
            if (oeeModel instanceof IndexedObjectEntryEnumeration)
            {
                iReturn=((IndexedObjectEntryEnumeration)oeeModel).getCount();
            }
            else if (oeeModel instanceof VirtualObjectEntryEnumeration)
            {
                iReturn=((VirtualObjectEntryEnumeration)oeeModel).getCount();
            }
            else
            {
                // error - cannot get count of objects - should not go down
                // this path
            }
        }
        catch (SnapinException se)
        {
            // this error can be ignored - if the count is not available,
            // it does not necessarily mean than any errors have occurred
        }
        return iReturn;
    }

    /**
     * The model is rewound and the selection cleared, because the set of entries has changed.
     */
    public void setGlobalEntries(ObjectEntry[] oeFirstFew)
    {
        listModel.setGlobalEntries(oeFirstFew);
        listModel.moveFirst();
        clearSelection();
        bRecalcMetrics=true;
        contentPanel.invalidate();
        contentPanel.repaint();
    }

    /**
     * Returns null for points outside any cached entry.
     */
    public ObjectEntry locationToObject(Point position)
    {
        return getObjectAtScreenPos(position.x,position.y).getObjectEntry();
    }

    public void setSelectionMode(int iMode)
    {
        selections.setSelectionMode(iMode);
    }

    public int getSelectionMode()
    {
        return selections.getSelectionMode();
    }

    public void entryMetricsChanged()
    {
        bRecalcMetrics=true;
        contentPanel.invalidate();
        contentPanel.repaint();
    }

    public synchronized void addListSelectionListener(
        ListSelectionListener listener)
    {
        selections.addListSelectionListener(listener);
    }

    public synchronized void removeListSelectionListener(
        ListSelectionListener listener)
    {
        selections.removeListSelectionListener(listener);
    }

    public ObjectEntry getSelectedObject()
    {
        return selections.getAnchorSelectionObject();
    }

    public ObjectEntryCollection getSelectedObjects()
    {
        ObjectEntry[] arSelectedEntries=selections.getSelectedObjects();
        return new DefaultObjectEntryCollection(arSelectedEntries);
    }

    public void setSelectedObject(ObjectEntry oe)
    {
        selections.setSelectionInterval(oe);
    }

    /**
     * The first entry replaces the selection and the rest are added. An empty collection leaves
     * the current selection unchanged rather than clearing it.
     */
    public void setSelectedObjects(ObjectEntryCollection oec)
    {
        boolean bFirstOne=true;
        ObjectEntryEnumeration oeEnum=oec.elements();
        // The enumeration must also be a java.util.Enumeration, or this cast throws
        // ClassCastException.
        while (oeEnum.hasMoreElements())
        {
            ObjectEntry oeTemp=oeEnum.next();
            if (bFirstOne == true)
            {
                selections.setSelectionInterval(oeTemp);
                bFirstOne=false;
            }
            else
            {
                selections.addSelectionInterval(oeTemp);
            }
        }
    }

    public void addSelectedObjects(ObjectEntryCollection oec)
    {
        ObjectEntryEnumeration oeEnum=oec.elements();
        while (oeEnum.hasMoreElements())
        {
            ObjectEntry oeTemp=oeEnum.next();
            selections.addSelectionInterval(oeTemp);
        }
    }

    // if nothing is to be put into a SelectionInfo, then that object will
    // be returned and should be ignored for BLists
    public SelectionInfo getSelectionInfoBeforeRefresh()
    {
        ObjectEntryCollection oecSelections=getSelectedObjects();
        return new SelectionInfo(oecSelections,null);
    }

    // always successfully sets, but will return boolean to match VListContentUI
    // interface
    public boolean setSelectedObjectsAfterRefresh(SelectionInfo siObjectsToSet)
    {
        // This always returns true. An empty saved selection leaves the current one in place.
        ObjectEntryCollection oecSet=siObjectsToSet.getSelectedObjects();
        setSelectedObjects(oecSet);
        return true;
    }

    // no error is provided if the object cannot be made visible
    public void ensureObjectIsVisible(ObjectEntry oeVisible)
    {
        moveToObject(oeVisible);

        // two calls since we know a repaint() call will perform the necessary
        // actions of getting the model completely re-initialized with the
        // screen settings
        contentPanel.invalidate();
        contentPanel.repaint();

        return;
    }

    public void clearSelection()
    {
        selections.clearSelection();
    }

    // FIXME: document why not implemented
    public void selectAll()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // these are not implemented because cannot use integers to help jump
    // to the proper entry - not inexpensive or (relatively) quick enough
    // to perform well in a list
    public void moveTo(int iIndex)
    {
        // do nothing for now
    }

    // this is an internal function, so it can do the repaint on its own
    public void moveTo(String sIndex)
    {
        // after moving the model (which will take care of marking the internal
        // state as changed), the panel does the repaint
        contentPanel.setBusy(true);

        listModel.moveTo(sIndex);

        // if the object cannot be found, the selection will not be
        // disturbed, nor the list view disturbed
        ObjectEntry oeCurrent=listModel.getCurrent();
        if (null != oeCurrent)
        {
            setSelectedObject(oeCurrent);

            // if not all entries fit on the screen, try to move the entry
            // towards the middle of the display
            if ((false == bFirstEntryIsOnScreen)
                || (false == bLastEntryIsOnScreen))
            {
                int iMoveLeft=0;

                // place at the very least in the 2nd column
                if (0 == iWholeColumnsVisible)
                {
                    // When no column is wholly visible, the model moves back half a column. With
                    // 10 rows, the target lands at index 5 of the first column.
                    iMoveLeft=iEntriesPerColumn/2;
                }
                // place as close to the middle column as possible, need to
                // compensate when the number of whole columns is even
                else
                {
                    // This centers the target in the middle whole column. With 10 rows and 3 whole
                    // columns, the model moves back 15, so the target lands at index 15, row 5 of
                    // column 1. With 4 whole columns, 20 + 5 = 25, which is row 5 of column 2.
                    iMoveLeft=(iEntriesPerColumn*iWholeColumnsVisible)/2;
                    if (iWholeColumnsVisible%2 == 0)
                    {
                        iMoveLeft+=iEntriesPerColumn/2;
                    }

                }
                listModel.moveModelLeft(iMoveLeft);

                // since the list data model state has changed, this will
                // ensure proper repainting
                contentPanel.invalidate();
                contentPanel.repaint();

            }
            // if all entries are already visible, do nothing about it
            else
            {
                // do nothing
            }
        }
        // if this item is not in the list, then do nothing
        else
        {
            // do nothing
        }

        contentPanel.setBusy(false);

        return;
    }

    /**
     * Paints straight onto the panel's Graphics instead of waiting for a repaint. getGraphics
     * returns null when the panel cannot be drawn, and then nothing happens. Every cell is still
     * visited, but only those meeting the clip are drawn.
     */
    public void quickPaint(Rectangle rectToPaint)
    {
        Graphics gRepaint=contentPanel.getGraphics();
        if (null != gRepaint)
        {
            gRepaint.clipRect(rectToPaint.x,rectToPaint.y,
                rectToPaint.width,rectToPaint.height);

            paintContent(gRepaint);
        }
        return;
    }

    /**
     * Paints the grid in column-major order, so screen index = column * iEntriesPerColumn + row.
     * The order of steps matters: metrics first, because the cache size depends on them; then the
     * cache; then the scroll bar state, which depends on the flags the cache sets.
     */
    public void paintContent(Graphics gRepaint)
    {
        // allow the cells to paint as wide as they feel without the clip rect
        // but still only paint the current clip rect
        Rectangle rectClip=gRepaint.getClipBounds();

        // Column metrics and the model block size are recomputed together, only once per metrics
        // change, before the cache is rebuilt with the new size.
        if (true == bRecalcMetrics)
        {
            calcColumnMetrics();
            setModelBlockSize();
            bRecalcMetrics=false;
        }

        populateScreenCache();
        // This may add or remove the scroll bar, and that changes the content width; in that case
        // it recomputes column metrics and requests another repaint.
        calcScrollBarMetrics();

        int iArrayIndex=0;
        int x=contentPanel.getContentUITopLeftX();
        int y=contentPanel.getContentUITopLeftY();
        int iEntryWidth=contentPanel.getEntryWidth();
        int iEntryHeight=contentPanel.getEntryHeight();

        for (int iCurrentColumn=0; iCurrentColumn<iColumnsVisible;
            iCurrentColumn++)
        {
            // each column will need resetting to the TopLeft y coordinate
            y=contentPanel.getContentUITopLeftY();

            for (int iRow=0; iRow<iEntriesPerColumn; iRow++)
            {
                Rectangle rectCurrentEntry=
                    new Rectangle(x,y,iEntryWidth,iEntryHeight);

                // paint an area that is not empty, or blank area to clear
                // out old painted entries
                if ((iArrayIndex < oeScreenArray.length)
                    && (null != oeScreenArray[iArrayIndex]))
                {
                    if (true == rectCurrentEntry.intersects(rectClip))
                    {
                        paintCell(gRepaint,rectCurrentEntry,
                            oeScreenArray[iArrayIndex]);
                    }
                }
                else
                {
                    gRepaint.setColor(contentPanel.getBackground());
                    gRepaint.fillRect(rectCurrentEntry.x,rectCurrentEntry.y,
                        rectCurrentEntry.width,rectCurrentEntry.height);
                }

                // increment the y by the entry height for the next row
                y+=iEntryHeight;

                // increment the array index (hope that things have been lined
                // up correctly)
                iArrayIndex++;
            }

            // increment the x by the driving cell entry width
            x+=iEntryWidth;
        }

        // if there is space left at the bottom of the list, paint it in so
        // that it follows the palette requirement
        int iContentHeight=iEntryHeight*iEntriesPerColumn;
        if (iContentHeight < contentPanel.getContentUIHeight())
        {
            gRepaint.setColor(contentPanel.getBackground());
            gRepaint.fillRect(contentPanel.getContentUITopLeftX(),
                iContentHeight+contentPanel.getContentUITopLeftY(),
                contentPanel.getContentUIWidth(),
                contentPanel.getContentUIHeight()-iContentHeight);
        }
    }

    /**
     * Paint one cell.<br>
     * In this method the iIndex has a value of -1 since this is BList
     * cell painting mode.<br>
     * This call is made from paintContent().<br>
     */
    protected void paintCell(Graphics gCurrent,Rectangle rectPaintPos,
        ObjectEntry entry)
    {
        // check the selection state
        boolean bAnchorIsSelect=true;
        boolean bItemIsActive=true;
        boolean bIsSelect;
        ObjectEntry oeAnchor=selections.getLeadSelectionObject();

        int iIndex=-1;

        // if the list is selected, check whether the lead selection object
        // is the same as this entry
        // if not, then check if this entry is part of the selected objects
        boolean bListActive=contentPanel.doesListHaveFocus();
        if (bListActive)
        {
            bAnchorIsSelect=(oeAnchor!=null && oeAnchor.equals(entry));
        }
        else
        {
            bAnchorIsSelect=selections.isSelectedObject(entry);
        }

        // if we are only displaying the select object when the list has focus,
        // then turn off selection based on the listActive state
        if (contentPanel.getDisplaySelectionOnlyIfFocus())
        {
            bIsSelect=(bListActive && selections.isSelectedObject(entry));
        }
        else
        {
            bIsSelect=selections.isSelectedObject(entry);
        }

        bItemIsActive=bAnchorIsSelect;

        Component compFromRenderer=
            contentPanel.getCellRenderer().getVListCellRendererComponent(
                entry,iIndex,bIsSelect,bItemIsActive,
                contentPanel.getDisplayNameForObject(entry),
                contentPanel.getDisplayIconForObject(entry));

        rendererPane.paintComponent(gCurrent,compFromRenderer,null,
            rectPaintPos.x,rectPaintPos.y,rectPaintPos.width,
            rectPaintPos.height,true);
    }

    /**
     * Builds the screen cache from the model's current position, which must be the first entry
     * shown on screen. Entries are read column by column, and the model is stepped back afterwards
     * so that position is unchanged on return. When the model's activity indicator still matches
     * the recorded value, the existing cache is kept and nothing is read.
     */
    private void populateScreenCache()
    {
        boolean bPartiallyVisible=false;

        // dont need to do lookups if the cache is already synchronized
        // with the model
        if (listModel.sameActivityIndicator(lLastActivityIndicator))
        {
            return;
        }

        bFirstEntryIsOnScreen=false;
        bLastEntryIsOnScreen=false;

        // With no room for even one row, the cache is empty and both flags are set, so the scroll
        // bar is taken off rather than shown for a list that cannot display anything.
        if (0 == iEntriesPerColumn)
        {
            bFirstEntryIsOnScreen=true;
            bLastEntryIsOnScreen=true;
            oeScreenArray=new ObjectEntry[0];
            return;
        }

        // if going backwards succeeds, then the first entry is not on the
        // screen - otherwise it is on the screen
        if (null != listModel.previous())
        {
            listModel.next();
        }
        else
        {
            bFirstEntryIsOnScreen=true;
        }

        // this code assumes that the VListContentUI has the proper settings
        // for the model before painting is called
        oeScreenArray=new ObjectEntry[iColumnsVisible*iEntriesPerColumn];
        for (int i=0; i<iColumnsVisible*iEntriesPerColumn; i++)
        {
            oeScreenArray[i]=listModel.next();
            if (null == oeScreenArray[i])
            {
                // the model ran out of entries, so shrink the array to the
                // number of entries actually read
                ObjectEntry[] oeUnpopulatedArray=
                    new ObjectEntry[i];
                for (int j=0; j<i; j++)
                {
                    oeUnpopulatedArray[j]=oeScreenArray[j];
                }
                oeScreenArray=oeUnpopulatedArray;
                bPartiallyVisible=true;
                break;
            }
        }

        // if the screen was filled completely, check if there is another
        // entry after this last entry on the screen
        if (false == bPartiallyVisible)
        {
            if (null != listModel.next())
            {
                listModel.previous();
            }
            else
            {
                bPartiallyVisible=true;
            }
        }

        // the only way to know if the last element is on the screen here is
        // to know how many columns are *fully* visible versus *partially*
        // visible on the screen
        if (bPartiallyVisible == true)
        {
            int iEntriesDisplayedInAllWholeColumns=
                (iWholeColumnsVisible*iEntriesPerColumn);
            if (iEntriesDisplayedInAllWholeColumns == 0)
            {
                // either nothing is on the screen or the leftmost column is
                // partially painted
                iEntriesDisplayedInAllWholeColumns=iEntriesPerColumn;
            }
            if (oeScreenArray.length <= iEntriesDisplayedInAllWholeColumns)
            {
                bLastEntryIsOnScreen=true;
            }
            else
            {
                // do nothing
            }
        }

        // move the model back to the first entry on the screen
        for (int i=0; i<oeScreenArray.length; i++)
        {
            listModel.previous();
        }

        // Recording the indicator only after the model has been restored lets the next paint skip
        // this work unless the model moves again.
        lLastActivityIndicator=listModel.getActivityIndicator();

        return;
    }

    public void onUpArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the end of the screen cache or to the start of first page
        if (-1 != leiAnchor.getScreenIndex())
        {
            // if screen index is not 0, so there there are more screen entries
            // before this entry, so move to that entry
            if (1 <= leiAnchor.getScreenIndex())
            {
                selections.setSelectionInterval(
                    oeScreenArray[leiAnchor.getScreenIndex()-1]);
            }
            // if this is the first entry on the screen and it is not the first
            // entry in the list, need to move back a column and set the
            // selection to the last entry in the new cached screen array
            else if ((0 == leiAnchor.getScreenIndex())
                && (false == bFirstEntryIsOnScreen))
            {
                // The model moves back a full column, so the entry just before the old first one
                // becomes the last row of the new first column.
                listModel.moveModelLeft(iEntriesPerColumn);

                // redo the screen cache since we have moved the current entry
                // to be the one entry to the left
                populateScreenCache();

                // select the proper entry
                selections.setSelectionInterval(
                    oeScreenArray[iEntriesPerColumn-1]);

                // Forces column metrics and block size to be recomputed on the next paint, because
                // the cache has been rebuilt outside paintContent.
                bRecalcMetrics=true;

                contentPanel.invalidate();
                contentPanel.repaint();
            }
            else if ((0 == leiAnchor.getScreenIndex())
                && (true == bFirstEntryIsOnScreen))
            {
                // this is the anchor entry to have selected and is the
                // first one in the set - so do nothing as you would be
                // at the top of the entire set
            }
            else
            {
                // if this ever happens, then this is an error
            }
        }
        // need to get the next anchor entry's position going backwards
        // and select that
        else
        {
            // put the anchor at the start of the display for moving
            moveToObject(selections.getLeadSelectionObject());

            // try to go one to the left
            ObjectEntry oeNew=listModel.previous();
            if (null != oeNew)
            {
                // send it back to restore its location as it was at the
                // start of this call
                listModel.next();

                // set the selection to it
                selections.setSelectionInterval(oeNew);
                ensureObjectIsVisible(oeNew);
            }
            // otherwise, this is at the first entry of the list
            else
            {
                // do nothing
            }
        }
    }

    public void onDownArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the end of the screen cache or to the start of last page
        if (-1 != leiAnchor.getScreenIndex())
        {
            // if screen index is not the last stored index, then there
            // are more screen entries after this entry, so move to that entry
            if (oeScreenArray.length-1 > leiAnchor.getScreenIndex())
            {
                ObjectEntry oeNextEntry=
                    oeScreenArray[leiAnchor.getScreenIndex()+1];

                // if the next entry is only partially visible and not in
                // the leftmost column, move the model to the next column
                if ((false == isIndexWhollyVisible(
                    (leiAnchor.getScreenIndex()+1)))
                    && (false == isIndexInLeftmostColumn(
                    (leiAnchor.getScreenIndex()+1))))
                {
                    listModel.moveModelRight(iEntriesPerColumn);

                    // no need to go through and reset any internal data marking
                    // since we havent set the anchor of this selected object
                    // yet and any later calls to paint() will fix that issue
                    contentPanel.invalidate();
                    contentPanel.repaint();
                }

                selections.setSelectionInterval(oeNextEntry);
            }
            // if this is the last entry on the screen, need to move forward
            // a column and set the selection to the entry after it
            else if (oeScreenArray.length-1 == leiAnchor.getScreenIndex())
            {
                // need to do the following:
                // 1.  move the list right i.e. move one column to the right
                // 2.  select the entry following the last entry in the old
                //     screen array
                ObjectEntry[] oeNextColumn=
                    listModel.peekAtModelRightEntries(
                        iEntriesPerColumn,oeScreenArray.length);

                if ((null != oeNextColumn) && (0 != oeNextColumn.length))
                {
                    // If the selected entry appears in the peeked entries, the entry after it is
                    // chosen; otherwise the first peeked entry is chosen. When the selected entry
                    // is the only one peeked, nothing comes after it, so neither the model nor the
                    // selection changes.
                    int iIndex=getArrayIndexForObjectEntry(oeNextColumn,
                        oeSelected);
                    if ((0 == iIndex) && (1 == oeNextColumn.length))
                    {
                        // the selected entry is the only entry available, so
                        // there is nothing after it to move to
                    }
                    else
                    {
                        listModel.moveModelRight(iEntriesPerColumn);

                        // select the proper entry
                        if (-1 == iIndex)
                        {
                            // if there is no previously selected object,
                            // select the first object that is available
                            selections.setSelectionInterval(
                                oeNextColumn[0]);
                        }
                        else
                        {
                            // otherwise, it is necessary to skip past the
                            // previous selected object
                            selections.setSelectionInterval(
                                oeNextColumn[iIndex+1]);
                        }

                        contentPanel.invalidate();
                        contentPanel.repaint();
                    }
                }
            }
            // the anchor lies outside the screen cache, so move the model to
            // the lead selection and select the entry after it
            else
            {
                // put the anchor at the start of the display for moving
                moveToObject(selections.getLeadSelectionObject());

                // try to go one forward
                ObjectEntry[] oeNext=new ObjectEntry[2];
                oeNext[0]=listModel.next();
                oeNext[1]=listModel.next();
                if (null != oeNext[0])
                {
                    // if we dont need to worry about the lead selection being
                    // at the end of the entries
                    if (null != oeNext[1])
                    {
                        // return back to the correct anchor position
                        listModel.previous();

                        // set the selection to it
                        selections.setSelectionInterval(oeNext[1]);
                        ensureObjectIsVisible(oeNext[1]);
                    }
                    // the entry after the lead selection is null, so just
                    // select the lead selection entry
                    else
                    {
                        selections.setSelectionInterval(oeNext[0]);
                        ensureObjectIsVisible(oeNext[0]);
                    }
                }
                // otherwise, this is at the last entry of the list
                else
                {
                    // do nothing
                }
            }
        }
        return;
    }

    public void onRightArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the right of this entry in an existing screen column
        if (-1 != leiAnchor.getScreenIndex())
        {
            // Starts one column to the right of the anchor. For each step back needed to reach a
            // wholly visible or leftmost column, the model must scroll one more column. With 10
            // rows, 2 whole columns and 3 visible columns: index 5 gives 15, which is wholly
            // visible, so there is no scroll. Index 15 gives 25, which steps back to 15, so
            // iMoveRight becomes 2.
            int iMoveRight=1;

            // step back one column at a time until the index is in the
            // leftmost column or wholly visible, counting how many columns
            // the model needs to move to the right
            int iMoveIndex=leiAnchor.getScreenIndex()+iEntriesPerColumn;
            // Termination relies on iEntriesPerColumn being greater than 0. That always holds
            // here, because the cache is empty when it is 0, so no entry has a screen index.
            while ((false == isIndexInLeftmostColumn(iMoveIndex))
                && (false == isIndexWhollyVisible(iMoveIndex)))
            {
                iMoveIndex-=iEntriesPerColumn;
                iMoveRight++;
            }

            if (1 == iMoveRight)
            {
                // if there an entry there, set the selected object to it
                // if not, then leave it as it is
                if (iMoveIndex < oeScreenArray.length)
                {
                    selections.setSelectionInterval(
                        oeScreenArray[iMoveIndex]);
                }
            }
            // more than one off, so immediately use one of the peek calls
            // to get that number of entries to move the model to the columns
            // to the right
            else
            {
                // After the model scrolls iMoveRight-1 columns, the target keeps index iMoveIndex
                // in the new screen layout. In the example above, old index 25 becomes 15 once the
                // model is one column to the right.
                ObjectEntry[] oeToMove=
                    listModel.peekAtModelRightEntries(
                        iEntriesPerColumn*iColumnsVisible,
                        (iEntriesPerColumn*(iMoveRight-1)));
                if ((null != oeToMove) && (iMoveIndex < oeToMove.length))
                {
                    listModel.moveModelRight(
                        iEntriesPerColumn*(iMoveRight-1));

                    populateScreenCache();

                    bRecalcMetrics=true;

                    contentPanel.invalidate();
                    contentPanel.repaint();

                    selections.setSelectionInterval(oeToMove[iMoveIndex]);
                }
                // if it is null or the iMoveIndex index is off the set of
                // oeToMove, then it doesn't exist, so don't do anything
            }
        }
        // need to get the next anchor entry's position going forwards
        // and select that
        else
        {
            // put the anchor at the start of the display for moving
            moveToObject(selections.getLeadSelectionObject());

            // try to go one to the right
            ObjectEntry[] oeRight=
                listModel.peekAtModelRightEntries(iEntriesPerColumn+1,0);
            if ((null != oeRight) && (0 != oeRight.length))
            {
                listModel.moveModelRight(oeRight.length);

                selections.setSelectionInterval(
                    oeRight[oeRight.length-1]);
                ensureObjectIsVisible(oeRight[oeRight.length-1]);
            }
            else
            {
                // do nothing since this means that there is nothing to the
                // right of our selected item and this selection should not
                // be allowed to change
            }
        }
        return;
    }

    public void onLeftArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the left of this entry in an existing screen column
        if (-1 != leiAnchor.getScreenIndex())
        {
            // if this is the in the leftmost displayed column, need to move
            // the model back one column and reset the selected object with
            // the index of the current item
            if (false == isIndexInLeftmostColumn(leiAnchor.getScreenIndex()))
            {
                selections.setSelectionInterval(
                    oeScreenArray[leiAnchor.getScreenIndex()-iEntriesPerColumn]);
            }
            else
            {
                // Up to one column of entries before the screen is peeked, and the model moves
                // only by the number actually found. After the cache is rebuilt, the same screen
                // index is selected, so near the start of the list it may point at a different
                // row.
                ObjectEntry[] oeLeft=listModel.peekAtModelLeftEntries(iEntriesPerColumn,0);
                if ((null != oeLeft) && (0 != oeLeft.length))
                {
                    listModel.moveModelLeft(oeLeft.length);

                    // if there are not oeLeft.length number of entries to the
                    // left of the first entry on the screen cache, then the
                    // screen cache will be misaligned unless the cache is
                    // repopulated
                    populateScreenCache();

                    // set the selection to the entry at the same index as the
                    // previous entry
                    selections.setSelectionInterval(
                        oeScreenArray[leiAnchor.getScreenIndex()]);

                    bRecalcMetrics=true;

                    contentPanel.invalidate();
                    contentPanel.repaint();
                }
                // if there is no set of things to peek at, then there is nothing
                // to the left - do not set the selection - maintain it at the
                // current anchor entry
            }
        }
        // need to get the next anchor entry's position going backwards
        // and select that
        else
        {
            // put the anchor at the start of the display for moving
            moveToObject(selections.getLeadSelectionObject());

            // try to go one to the left
            ObjectEntry[] oeLeft=
                listModel.peekAtModelLeftEntries(iEntriesPerColumn,0);
            if ((null != oeLeft) && (0 != oeLeft.length))
            {
                listModel.moveModelLeft(oeLeft.length);

                selections.setSelectionInterval(
                    oeLeft[0]);
                ensureObjectIsVisible(oeLeft[0]);
            }
            // otherwise, this is in the leftmost column of the list
            else
            {
                // do nothing
            }
        }
        return;
    }

    public void onShiftUpArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the end of the screen cache or to the start of first page
        if (-1 != leiAnchor.getScreenIndex())
        {
            // if screen index is not 0, so there there are more screen entries
            // before this entry, so move to that entry
            if (1 <= leiAnchor.getScreenIndex())
            {
                selections.addSelectionInterval(
                    oeScreenArray[leiAnchor.getScreenIndex()-1]);
            }
            // if this is the first entry on the screen and it is not the first
            // entry in the list, need to move back a column and set the
            // selection to the last entry in the new cached screen array
            else if ((0 == leiAnchor.getScreenIndex())
                && (false == bFirstEntryIsOnScreen))
            {
                listModel.moveModelLeft(iEntriesPerColumn);

                // redo the screen cache since we have moved the current entry
                // to be the one entry to the left
                populateScreenCache();

                // select the proper entry
                selections.addSelectionInterval(
                    oeScreenArray[iEntriesPerColumn-1]);

                bRecalcMetrics=true;

                contentPanel.invalidate();
                contentPanel.repaint();
            }
            else if ((0 == leiAnchor.getScreenIndex())
                && (true == bFirstEntryIsOnScreen))
            {
                // this is the anchor entry to have selected and is the
                // first one in the set - so do nothing as you would be
                // at the top of the entire set
            }
            else
            {
                // if this ever happens, then this is an error, but there is
                // no action that we can take and the selection remains the
                // same
            }
        }
        // need to get the next anchor entry's position going backwards
        // and select that
        else
        {
            // put the anchor at the start of the display for moving
            moveToObject(selections.getLeadSelectionObject());

            // try to go one to the left
            ObjectEntry oeNew=listModel.previous();
            if (null != oeNew)
            {
                // send it back to restore its location as it was at the
                // start of this call
                listModel.next();

                // set the selection to it
                selections.addSelectionInterval(oeNew);
                ensureObjectIsVisible(oeNew);
            }
            // otherwise, this is at the first entry of the list
            else
            {
                // do nothing
            }
        }

        return;
    }

    public void onShiftDownArrow()
    {
        ListEntryInfo leiAnchor;
        ObjectEntry oeSelected=getSelectedObject();
        if (null == oeSelected)
        {
            // nothing is selected so selection cannot be moved
            return;
        }
        leiAnchor=calcScreenPositionForObject(oeSelected);

        // if the anchor item is on the screen, figure out if there is an
        // entry to the end of the screen cache or to the start of last page
        if (-1 != leiAnchor.getScreenIndex())
        {
            // if screen index is not the last stored index, then there
            // are more screen entries after this entry, so move to that entry
            if (oeScreenArray.length-1 > leiAnchor.getScreenIndex())
            {
                ObjectEntry oeNextEntry=
                    oeScreenArray[leiAnchor.getScreenIndex()+1];

                // if the next entry is only partially visible and not in
                // the leftmost column, move the model to the next column
                if ((false == isIndexWhollyVisible(
                    (leiAnchor.getScreenIndex()+1)))
                    && (false == isIndexInLeftmostColumn(
                    (leiAnchor.getScreenIndex()+1))))
                {
                    listModel.moveModelRight(iEntriesPerColumn);

                    // no need to go through and reset any internal data marking
                    // since we havent set the anchor of this selected object
                    // yet and any later calls to paint() will fix that issue
                    contentPanel.invalidate();
                    contentPanel.repaint();
                }

                selections.addSelectionInterval(oeNextEntry);
            }
            // if this is the last entry on the screen, need to move forward
            // a column and add the entry after it to the selection
            else if (oeScreenArray.length-1 == leiAnchor.getScreenIndex())
            {
                // need to do the following:
                // 1.  move the list right i.e. move one column to the right
                // 2.  select the entry following the last entry in the old
                //     screen array
                ObjectEntry[] oeNextColumn=
                    listModel.peekAtModelRightEntries(
                        iEntriesPerColumn,oeScreenArray.length);

                if ((null != oeNextColumn) && (0 != oeNextColumn.length))
                {
                    int iIndex=getArrayIndexForObjectEntry(oeNextColumn,
                        oeSelected);
                    if ((0 == iIndex) && (1 == oeNextColumn.length))
                    {
                        // the selected entry is the only entry available, so
                        // there is nothing after it to move to
                    }
                    else
                    {
                        listModel.moveModelRight(iEntriesPerColumn);

                        // select the proper entry
                        if (-1 == iIndex)
                        {
                            // if there is no previously selected object,
                            // select the first object that is available
                            selections.addSelectionInterval(
                                oeNextColumn[0]);
                        }
                        else
                        {
                            // otherwise, it is necessary to skip past the
                            // previous selected object
                            selections.addSelectionInterval(
                                oeNextColumn[iIndex+1]);
                        }

                        contentPanel.invalidate();
                        contentPanel.repaint();
                    }
                }
            }
            // the anchor lies outside the screen cache, so move the model to
            // the lead selection and add the entry after it
            else
            {
                // put the anchor at the start of the display for moving
                moveToObject(selections.getLeadSelectionObject());

                // try to go one forward
                ObjectEntry[] oeNext=new ObjectEntry[2];
                oeNext[0]=listModel.next();
                oeNext[1]=listModel.next();
                if (null != oeNext[0])
                {
                    // if we dont need to worry about the lead selection being
                    // at the end of the entries
                    if (null != oeNext[1])
                    {
                        // return back to the correct anchor position
                        listModel.previous();

                        // set the selection to it
                        selections.addSelectionInterval(oeNext[1]);
                        ensureObjectIsVisible(oeNext[1]);
                    }
                    // the entry after the lead selection is null, so just
                    // select the lead selection entry
                    else
                    {
                        selections.addSelectionInterval(oeNext[0]);
                        ensureObjectIsVisible(oeNext[0]);
                    }
                }
                // otherwise, this is at the last entry of the list
                else
                {
                    // do nothing
                }
            }
        }
        return;
    }

    // FIXME:  implement
    public void onHome()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // FIXME:  implement
    public void onEnd()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // Not appropriate to use shift key with selections in a BList
    public void onShiftLeftArrow()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // Not appropriate to use shift key with selections in a BList
    public void onShiftRightArrow()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // FIXME:  implement
    public void onPageUp()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // FIXME:  implement
    public void onPageDown()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // Not appropriate to use shift key with selections in a BList
    public void onShiftPageUp()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    // Not appropriate to use shift key with selections in a BList
    public void onShiftPageDown()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Rows are rounded down, so a partially visible row is never counted. Columns are counted both
     * ways: for example, a width of 250 with 100-pixel entries gives 2 whole columns and 3 visible
     * columns, while a width of 200 gives 2 and 2. Entry width and height must be non-zero,
     * because they are used as divisors.
     */
    private void calcColumnMetrics()
    {
        int iEntryWidth=contentPanel.getEntryWidth();
        int iEntryHeight=contentPanel.getEntryHeight();

        iEntriesPerColumn=
            (contentPanel.getContentUIHeight()/iEntryHeight);
        if (0 > iEntriesPerColumn)
        {
            // if the cell space is negative, then nothing can be drawn
            // the column needs to be squashed
            iEntriesPerColumn=0;
        }

        iColumnsVisible=
            (contentPanel.getContentUIWidth()/iEntryWidth);
        if (0 > iColumnsVisible)
        {
            // not a valid number of columns
            iColumnsVisible=0;
        }

        // a partially visible column at the right edge also counts as visible
        iWholeColumnsVisible=iColumnsVisible;
        if ((iColumnsVisible*iEntryWidth)!=contentPanel.getContentUIWidth())
        {
            iColumnsVisible++;
        }

        return;
    }

    /**
     * At-start takes precedence over at-end. At-end is reported only when the last cached entry is
     * wholly visible or in the leftmost column, so a last entry cut off at the right edge still
     * allows scrolling right.
     */
    private void calcScrollBarMetrics()
    {
        // check whether the list is at the start or end of the model
        if (true == bFirstEntryIsOnScreen)
        {
            theScrollBar.setAtStartOfList(true);
            theScrollBar.setAtEndOfList(false);
        }
        else if ((true == bLastEntryIsOnScreen)
            && (0 != oeScreenArray.length)
            && ((true == isEntryWhollyVisible(
            oeScreenArray[oeScreenArray.length-1]))
            || (true == isEntryInLeftmostColumn(
            oeScreenArray[oeScreenArray.length-1]))))
        {
            theScrollBar.setAtStartOfList(false);
            theScrollBar.setAtEndOfList(true);
        }
        else
        {
            theScrollBar.setAtStartOfList(false);
            theScrollBar.setAtEndOfList(false);
        }

        // check whether the scrollbar needs to be painted/taken off of the
        // screen
        VList vforcontent=(VList)contentPanel.getParent();
        boolean bNeedRepaint=false;
        if ((true == bFirstEntryIsOnScreen)
            && (true == bLastEntryIsOnScreen))
        {
            // do not paint the scroll bounds since all entries are visible
            bNeedRepaint=vforcontent.removeScrollBar(theScrollBar);
        }
        else
        {
            // paint the scoll bounds since not all the entries are on the
            // screen
            bNeedRepaint=vforcontent.addScrollBar(theScrollBar);
        }

        // check whether the list needs to be resized because of the scroll
        // bar being added or taken off
        if (false == bNeedRepaint)
        {
            // the scroll bar state did not change
        }
        else
        {
            // make sure to record the column metrics since the drawing space
            // has changed
            calcColumnMetrics();
            contentPanel.invalidate();
            contentPanel.repaint();
        }
        return;
    }

    private boolean isLastEntryFullyDisplayed()
    {
        // check if the last entry of the screen is on the end of the
        // model - if not, then return false since the model cannot get
        // to a point where the last entry will be fully displayed
        if (false == this.bLastEntryIsOnScreen)
        {
            return false;
        }

        // check if the oeScreenArray size is larger than the number of
        // entries that can fit onto the screen as whole entries
        if (oeScreenArray.length > (iWholeColumnsVisible*iEntriesPerColumn))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Looks the target up by its display name only, so entries that share a display name cannot be
     * told apart here. The boolean result reports whether the model moved.
     */
    private boolean moveToObject(ObjectEntry oeTarget)
    {
        return listModel.moveTo(
            contentPanel.getDisplayNameForObject(oeTarget));
    }

    /**
     * Maps a point to a screen slot. A point exactly on a slot's right or bottom edge belongs to
     * that slot. For example, with the top-left at 0 and 100-pixel columns, x = 100 gives column 0
     * and x = 101 gives column 1.
     */
    private ListEntryInfo getObjectAtScreenPos(int iX,int iY)
    {
        int iScreenPosition=-1;
        int iEntryWidth=contentPanel.getEntryWidth();
        int iEntryHeight=contentPanel.getEntryHeight();

        int x=0,y=0;
        int iXIndex=0,iYIndex=0;

        // bounds check that the position is within the valid entry area
        if ((iX < contentPanel.getContentUITopLeftX())
            || (iY < contentPanel.getContentUITopLeftY())
            || (iY > contentPanel.getContentUITopLeftY()
            +(iEntriesPerColumn*iEntryHeight)))
        {
            // out of area
            return new ListEntryInfo(null,0,0,0,0,iScreenPosition);
        }

        // see which horizontal slot is selected
        x=iEntryWidth+contentPanel.getContentUITopLeftX();
        while (iX > x)
        {
            x+=iEntryWidth;
            iXIndex++;
        }

        // see which vertical slot is selected
        y=iEntryHeight+contentPanel.getContentUITopLeftY();
        while (iY > y)
        {
            y+=iEntryHeight;
            iYIndex++;
        }

        // calculate the screen position using the iX and iY index found from
        // the while loops
        iScreenPosition=iXIndex*iEntriesPerColumn+iYIndex;

        // check if there is really an entry on the screen that matches the
        // screen array index calculated
        if (iScreenPosition >= oeScreenArray.length)
        {
            return new ListEntryInfo(null,0,0,0,0,-1);
        }

        x=iXIndex*iEntryWidth+contentPanel.getContentUITopLeftX();
        y=iYIndex*iEntryHeight+contentPanel.getContentUITopLeftY();

        return new ListEntryInfo(oeScreenArray[iScreenPosition],x,y,iEntryWidth,
            iEntryHeight,iScreenPosition);
    }

    /**
     * Returns the first index whose entry equals the given one, or -1. The entry itself must not
     * be null, because equals is called on it.
     */
    private int getArrayIndexForObjectEntry(ObjectEntry[] array,
        ObjectEntry entry)
    {
        int iReturn=-1;
        if (null == array)
        {
            // do nothing
        }
        else
        {
            for (int i=0; i<array.length; i++)
            {
                if (entry.equals(array[i]))
                {
                    iReturn=i;
                    break;
                }
            }
        }
        return iReturn;
    }

    /**
     * Converts a cache index into a grid position. With 10 rows, index 23 is column 2, row 3.
     * Entries not in the cache get screen index -1 and a null entry.
     */
    private ListEntryInfo calcScreenPositionForObject(ObjectEntry oePos)
    {
        int x=0,y=0;
        int iXIndex=0,iYIndex=0;

        // assume everything is the same width and height
        int iEntryWidth=contentPanel.getEntryWidth();
        int iEntryHeight=contentPanel.getEntryHeight();

        // check if the item is even on the screen and where
        int iArrayIndex=getArrayIndexForObjectEntry(oeScreenArray,oePos);
        if (-1 == iArrayIndex)
        {
            return new ListEntryInfo(null,0,0,0,0,-1);
        }

        // calculate which column this object is in so that then we know the
        // Column and Row display for a linear offset array index
        iXIndex=iArrayIndex/iEntriesPerColumn;

        // since we know a column, we know how many to remove to know which
        // row the entry is in
        iYIndex=iArrayIndex-(iXIndex*iEntriesPerColumn);

        x=iXIndex*iEntryWidth+contentPanel.getContentUITopLeftX();
        y=iYIndex*iEntryHeight+contentPanel.getContentUITopLeftY();

        return new ListEntryInfo(oePos,x,y,iEntryWidth,iEntryHeight,
            iArrayIndex);
    }

    private boolean isEntryInLeftmostColumn(ObjectEntry oeLocate)
    {
        ListEntryInfo leiTemp=calcScreenPositionForObject(oeLocate);
        if (-1 != leiTemp.getScreenIndex())
        {
            return isIndexInLeftmostColumn(leiTemp.getScreenIndex());
        }
        else
        {
            return false;
        }
    }

    private boolean isEntryInRightmostColumn(ObjectEntry oeLocate)
    {
        ListEntryInfo leiTemp=calcScreenPositionForObject(oeLocate);
        if (-1 != leiTemp.getScreenIndex())
        {
            return isIndexInRightmostColumn(leiTemp.getScreenIndex());
        }
        else
        {
            return false;
        }
    }

    private boolean isEntryInLeftmostColumn(ListEntryInfo leiLocate)
    {
        return isIndexInLeftmostColumn(leiLocate.getScreenIndex());
    }

    private boolean isEntryInRightmostColumn(ListEntryInfo leiLocate)
    {
        return isIndexInRightmostColumn(leiLocate.getScreenIndex());
    }

    private boolean isIndexInLeftmostColumn(int iEntryIndex)
    {
        // Any index below one column's length counts as leftmost, including -1.
        return iEntryIndex < iEntriesPerColumn;
    }

    private boolean isIndexInRightmostColumn(int iEntryIndex)
    {
        // if there are no columns on the screen, then none of them can be
        // in the rightmost column
        if (0 == iColumnsVisible)
        {
            return false;
        }
        // The rightmost column is the last visible one, which may be only partially shown.
        return (iEntryIndex >= ((iColumnsVisible-1)*iEntriesPerColumn));
    }

    private boolean isEntryWhollyVisible(ObjectEntry oeWhole)
    {
        ListEntryInfo leiTemp=calcScreenPositionForObject(oeWhole);
        if (-1 != leiTemp.getScreenIndex())
        {
            return isEntryWhollyVisible(leiTemp);
        }
        else
        {
            return false;
        }
    }

    private boolean isEntryWhollyVisible(ListEntryInfo leiWhole)
    {
        return isIndexWhollyVisible(leiWhole.getScreenIndex());
    }

    /**
     * Wholly visible means the index lies within the whole columns. For example, with 10 rows and
     * 2 whole columns, indexes 0 to 19 qualify.
     */
    private boolean isIndexWhollyVisible(int iArrayIndex)
    {
        // true if the index falls within the columns that are wholly
        // contained on the screen
        return (iArrayIndex < (iEntriesPerColumn*iWholeColumnsVisible));
    }

    /**
     * Reads at most 5 entries to size the cells, then steps back exactly as many as were read. An
     * empty model passes an empty array.
     */
    private void setInitialEntryHeight()
    {
        // read up to the first 5 entries to set the entry height and width
        ObjectEntry[] oeFirstFew=new ObjectEntry[5];

        for (int i=0; i<5; i++)
        {
            oeFirstFew[i]=listModel.next();
            if (null == oeFirstFew[i])
            {
                ObjectEntry[] oeTruncated=new ObjectEntry[i];
                for (int j=0; j<i; j++)
                {
                    oeTruncated[j]=oeFirstFew[j];
                }
                oeFirstFew=oeTruncated;
                break;
            }
        }

        // put the models current setting back since reading the first entries
        // doesnt mean that we want the model moved
        for (int i=0; i<oeFirstFew.length; i++)
        {
            listModel.previous();
        }

        contentPanel.setEntryHeightFromEntries(oeFirstFew);
        contentPanel.setEntryWidthFromEntries(oeFirstFew);
        return;
    }

    /**
     * The extra two entries cover one entry before and one after the visible slots. For example, 3
     * columns of 10 rows gives a block size of 32.
     */
    private void setModelBlockSize()
    {
        // plus two since for the internal model querying we want to know a
        // little about who is before and in front of this particular entry
        listModel.setBlockSize(iColumnsVisible*iEntriesPerColumn+2);
        return;
    }

    /**
     * Metrics are recomputed, then the indicator is changed so that populateScreenCache reads the
     * model again instead of keeping the old cache.
     */
    public void onComponentResized(ComponentEvent ceEvent)
    {
        // tell the user that we are busy
        contentPanel.setBusy(true);

        // recalculate the screen stuff
        calcColumnMetrics();
        setModelBlockSize();

        // update the cache activity indicator since we know that these changes
        // will cause it to need an update
        lLastActivityIndicator=listModel.setActivityIndicatorDifferent();
        populateScreenCache();

        // force the model to be at the head of the set if
        // we can fit all of the elements on the screen
        if ((true == bFirstEntryIsOnScreen) && (true == bLastEntryIsOnScreen))
        {
            listModel.moveFirst();
        }

        // check the scroll bar is still appropriate for use
        calcScrollBarMetrics();

        // force a re-layout/repaint
        contentPanel.invalidate();
        contentPanel.repaint();

        // show the user that we are not busy anymore
        contentPanel.setBusy(false);
    }

    public void onFocusGained(FocusEvent feEvent)
    {
        // WARNING:  This call should not lead to extensive code paths
        // which call painting methods, because it could lead to deadlock
        // or just having wasted CPU cycles
        repaintCellFocus();
        return;
    }

    public void onFocusLost(FocusEvent feEvent)
    {
        // WARNING:  This call should not lead to extensive code paths
        // which call painting methods, because it could lead to deadlock
        // or just having wasted CPU cycles
        repaintCellFocus();
        return;
    }

    /**
     * Focus changes how selected cells are rendered, so only the selected entries currently on
     * screen are repainted.
     */
    protected void repaintCellFocus()
    {
        // WARNING:  This call should not lead to extensive code paths
        // which call painting methods, because it could lead to deadlock
        // or just having wasted CPU cycles
        if ((null==oeScreenArray) || (0==oeScreenArray.length))
        {
            return;
        }

        // repaint every selected entry that is on the screen
        for (int i=0; i<oeScreenArray.length; i++)
        {
            if ((null != oeScreenArray[i])
                && (true == selections.isSelectedObject(oeScreenArray[i])))
            {
                ListEntryInfo leiCompare=
                    calcScreenPositionForObject(oeScreenArray[i]);

                if (-1 != leiCompare.getScreenIndex())
                {
                    Rectangle r=leiCompare.getRectangle();
                    if (null != r)
                    {
                        // WARNING:  This call should not lead to extensive code
                        // paths which call painting methods
                        quickPaint(r);
                    }
                }
            }
        }

        return;
    }

    /**
     * While the cell width is being adjusted, clicks are ignored so the drag does not change the
     * selection.
     */
    public void onMousePressed(MouseEvent meEvent)
    {
        if(contentPanel.isCellWidthAdjustmentActive())
        {
            return;
        }
        // find out which object was clicked on
        ListEntryInfo leiClicked=getObjectAtScreenPos(meEvent.getX(),
            meEvent.getY());
        ObjectEntry oeClicked=leiClicked.getObjectEntry();
        if (null == oeClicked)
        {
            return;
        }

        // get the anchor object for isShift get selection or simply get
        // selection to compare with  the clicked position
        ObjectEntry oeAnchor=selections.getAnchorSelectionObject();

        // if it is right button that is clicked and the selection already
        // includes the clicked location , then it is only needed to get the
        // context menu and no selection change is needed.
        // so return in this case.
        if((meEvent.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
        {
            if(selections.isSelectedObject(oeClicked))
            return;
        }
        // if control is down, then toggle the object selections
        // if the object clicked on is already selected, then
        // remove it from the selection.  if not, then add it
        // to the current selections
        if (true == meEvent.isControlDown())
        {
            if (true == selections.isSelectedObject(oeClicked))
            {
                selections.removeSelectionInterval(oeClicked);
            }
            else
            {
                selections.addSelectionInterval(oeClicked);
            }
        }
        // need to make sure that the shift key is really down and that we
        // have an anchor object
        else if ((true == meEvent.isShiftDown()) && (null != oeAnchor))
        {
            // find out where the object is in the array that is visible
            int iStartPos=calcScreenPositionForObject(oeAnchor).getScreenIndex();
            // find out where the clicked entry is in the screen array
            int iEndPos=leiClicked.getScreenIndex();

            // check if the positions are actually on the screen rather than
            // something being wrong like if the object doesnt exist on the
            // screen
            if ((-1 == iStartPos) || (-1 == iEndPos))
            {
                return;
            }

            // the anchor object may be positioned after the clicked entry
            if (iStartPos > iEndPos)
            {
                int iSwap=iStartPos;
                iStartPos=iEndPos;
                iEndPos=iSwap;
            }

            // collect the entries between the two positions
            ObjectEntry[] oeSelectionArray=
                new ObjectEntry[iEndPos-iStartPos+1];

            // now add from these slots all the items
            for (int i=0; i < iEndPos-iStartPos+1; i++)
            {
                oeSelectionArray[i]=oeScreenArray[iStartPos+i];
            }

            // add the entries to the list selection
            selections.addSelectionInterval(oeSelectionArray);
        }
        else
        {
            // make this entry the only one selected since neither select
            // amd-context control keys were down
            selections.setSelectionInterval(oeClicked);
        }

        return;
    }

    // for this implementation, we don't need to do anything for the mouse
    // released event
    public void onMouseReleased(MouseEvent meEvent)
    {
        return;
    }

    // for this implementation, we don't need to do anything for the mouse
    // dragged event
    public void onMouseDragged(MouseEvent meEvent)
    {
        return;
    }

    // for this implementation, we don't need to do anything for the mouse
    // moved event
    public void onMouseMoved(MouseEvent meEvent)
    {
        return;
    }

    /**
     * Event types: 1 moves to the start, 2 to the end, 3 one column right, 4 one column left.
     * Other types change nothing but still rebuild the cache and repaint.
     */
    public void adjustmentMade(BListAdjustmentEvent baeEvent)
    {
        // tell the user that we are busy
        contentPanel.setBusy(true);

        // perform the necessary actions
        // 1: move to the start
        if (1 == baeEvent.getType())
        {
            listModel.moveFirst();
        }
        // 2: move to the end
        else if (2 == baeEvent.getType())
        {
            listModel.moveLast();

            // move the list to the far left side of the set, but leave
            // the last position filled in if possible
            int iModelIndexToUse=0;
            // After moving to the last entry, the model moves back to fill the whole columns. With
            // 10 rows and 2 whole columns it moves back 19, so the last entry lands at index 19,
            // the bottom of the second whole column. With no whole column it moves back 9.
            iModelIndexToUse=iWholeColumnsVisible*iEntriesPerColumn;
            if (0 == iModelIndexToUse)
            {
                iModelIndexToUse=iEntriesPerColumn;
            }
            if (1 <= iModelIndexToUse)
            {
                iModelIndexToUse--;
            }

            listModel.moveModelLeft(iModelIndexToUse);
        }
        // 3: move one column to the right
        else if (3 == baeEvent.getType())
        {
            listModel.moveModelRight(iEntriesPerColumn);
        }
        // 4: move one column to the left
        else if (4 == baeEvent.getType())
        {
            listModel.moveModelLeft(iEntriesPerColumn);
        }
        else
        {
            // this is not an expected movement type

        }

        populateScreenCache();

        // check the scroll bar is still appropriate for use
        calcScrollBarMetrics();

        // force a re-layout/repaint
        contentPanel.invalidate();
        contentPanel.repaint();

        // tell the user that the paint event is finished
        contentPanel.setBusy(false);
    }

    /**
     * Registers for scroll bar movements and for selection changes, so both trigger the matching
     * model move or cell repaint.
     */
    public BListContentUI()
    {
        this.theScrollBar.addBListAdjustmentListener(this);

        // repaint entries whose selection state changes
        this.selections.addListSelectionListener(new SelectionListener());
    }

    /**
     * Repaints the on-screen cells of entries whose selection changed. Other kinds of
     * ListSelectionEvent are ignored, and changed entries that are off screen are skipped.
     */
    public class SelectionListener implements ListSelectionListener,Serializable
    {
        public void valueChanged(ListSelectionEvent e)
        {
            if (e instanceof SListSelectionEvent)
            {
                SListSelectionEvent sle=(SListSelectionEvent)e;
                ObjectEntry[] arChanges=sle.getChangedObjects();
                for (int i=0; i<arChanges.length; i++)
                {
                    ListEntryInfo leiCompare=
                        calcScreenPositionForObject(arChanges[i]);
                    // if this item is in the object cache (i.e. on the screen)
                    // then repaint it through the quick paint method
                    if (null != leiCompare.getObjectEntry())
                    {
                        Rectangle r=leiCompare.getRectangle();
                        // WARNING:  This call should not lead to extensive
                        // code paths which call painting methods, because it
                        // could lead to deadlock or just having wasted CPU
                        // cycles
                        quickPaint(r);
                    }
                }
            }
            else
            {
                // unhandled ListSelectionEvent
                return;
            }

            return;
        }
    }

    /**
     * A screen index of -1 with a null entry means "not on screen". The rectangle is always
     * created, even in that case.
     */
    public class ListEntryInfo
    {
        public Rectangle rect;

        public ObjectEntry obj;

        public int iScreenIndex;

        Rectangle getRectangle()
        {
            return this.rect;
        }

        ObjectEntry getObjectEntry()
        {
            return this.obj;
        }

        int getScreenIndex()
        {
            return this.iScreenIndex;
        }

        public ListEntryInfo(ObjectEntry oe,int x,int y,
            int iEntryWidth,int iEntryHeight,int iIndex)
        {
            this.rect=new Rectangle(x,y,iEntryWidth,iEntryHeight);
            this.obj=oe;
            this.iScreenIndex=iIndex;
        }
    }
}
