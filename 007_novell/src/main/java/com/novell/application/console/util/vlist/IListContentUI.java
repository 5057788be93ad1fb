/*
 * Lays out the entries of a paged list model in columns that fill top to bottom and then left to
 * right, scrolls them horizontally one column per scrollbar unit, and keeps the selection as model
 * indices in a Swing DefaultListSelectionModel. The methods share iTopLeftIndex (the model index
 * drawn in the top-left cell), the column metrics derived from the panel and entry sizes, and a
 * screen cache filled from iTopLeftIndex. setComponent must come before setModel, and most state
 * changes only set bRecalcMetrics or reset iCacheTopLeftIndex to -1, leaving the recomputation to
 * the next paintContent. Between a mouse press and its release, external selection listeners are
 * detached; on release they get the last internal selection event replayed and are re-attached.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.objectspace.jgl.Array;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.BoundedRangeModel;
import javax.swing.CellRendererPane;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JScrollBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IListContentUI
implements VListContentUI, AdjustmentListener
  {

	/**
	 * Panel that supplies geometry, entry sizes, the cell renderer and display names; nearly every
	 * method dereferences it, so setComponent must run before setModel or any painting.
	 */
	private VListContentPanel contentPanel = null;
    /**
     * Data model with a shared cursor: many methods call moveTo and then getNext, which leaves the
     * cursor moved, so callers that care about position reposition it themselves.
     */
    private IListDataModel listModel = null;
    /**
     * Holds model indices (positions in the whole list), not screen cell numbers; the internal
     * SelectionListener registered in the constructor repaints the cells a change touches.
     */
    private DefaultListSelectionModel selections = new DefaultListSelectionModel();
    
    /**
     * Cached entry count, refreshed by setModel, setGlobalEntries, change events, resizing and
     * scrolling past the known end; the column metrics are computed from it.
     */
    private int iTotalCount = 0;
    /**
     * Model index of the entry in the top-left cell; scrolling, paging and resizing move it in
     * steps of iEntriesPerColumn, so a column start stays a column start.
     */
    private int iTopLeftIndex = 0;
    
     /**
      * Horizontal scrollbar whose units are columns; calcScrollBarMetrics sets its range and adds
      * it to or removes it from the parent VList.
      */
     private JScrollBar theScrollBar = NConeFactory.novellJScrollBar
                                   (new JScrollBar(Adjustable.HORIZONTAL), 
                                    "","");
    
    /**
     * Last scrollbar value acted on, so adjustmentValueChanged can tell a one-column step from a
     * jump.
     */
    private int currentAdjustmentValue = 0;
    /**
     * Full rows that fit in the content height, forced to at least 1 once the height is nonzero; 0
     * means the metrics are not yet known, and several methods bail out on it.
     */
    private int iEntriesPerColumn;
    /**
     * Columns touched by the content width, counting a partly visible last one; with width 250 and
     * entry width 100 this is 3.
     */
    private int iColumnsVisible;
    /**
     * Columns fully inside the content width; with width 250 and entry width 100 this is 2, and
     * paging and visibility checks use it.
     */
    private int iWholeColumnsVisible;
    /**
     * Columns needed for every entry, rounded up: 12 entries at 5 per column give 3.
     */
    private int iTotalColumns;
    /**
     * Set whenever the model, entries or entry sizes change; paintContent recomputes column,
     * scrollbar and block metrics and clears it.
     */
    private boolean bRecalcMetrics = false;
    
    /**
     * Raised while this class itself rewrites the scrollbar model, so adjustmentValueChanged does
     * not treat those updates as user scrolling.
     */
    private boolean bIgnoreAdjustments = false;
    
    /**
     * Used to stamp the renderer component into each cell without adding it to the panel.
     */
    private CellRendererPane rendererPane = new CellRendererPane();

    /** 
     * External selection listeners other than those added by the UI.
     */
    private Array m_externalListSelectionListeners = new Array();
    /**
     * Keeps track of the lists last selection event.
     * This event is sent to the external listeners 
     * after removing them as selection listeners.
     * @see onMousePressed
     * @see onMouseReleased
     */
    private ListSelectionEvent m_lastInternalListSelectionEvent = null;
    
    /**
     * Turns true only after a drag moves more than half an entry height from the press point;
     * until then dragging does not change the selection.
     */
    private boolean bMouseSelActive;
    private int iMouseSelCurrentX, iMouseSelCurrentY;
    private int iMouseSelLastX, iMouseSelLastY;
    /**
     * Press point, the top and bottom model indices of the pressed column, its row and the pressed
     * entry; the drag rectangle is measured from these.
     */
    private int iMouseSelAnchorX, iMouseSelAnchorY, iAnchorColTopIndex,
                                                    iAnchorColBottomIndex,
                                                    iAnchorRowIndex, 
                                                    iAnchorIndex;
    
     /**
      * Previous drag rectangle (column-top start index, column-bottom end index and row range), or
      * -1 after a press, so each drag step only adds and removes the difference.
      */
     private int iLastMouseSelStartIndex, iLastMouseSelEndIndex, 
                 iLastMouseSelStartRowIndex, iLastMouseSelEndRowIndex;
    
    /**
     * Top-left index that arScreenCache was filled for; -1 forces a refill on the next paint and
     * tells repaintCellFocus that nothing is cached.
     */
    private int iCacheTopLeftIndex = -1;
    /**
     * One slot per visible cell in column-major order starting at iCacheTopLeftIndex; slots past
     * the end of the model stay null and are painted as background.
     */
    private CachedObjectEntry[] arScreenCache;
    
    public IListContentUI()
    {
        theScrollBar.addAdjustmentListener(this);
        // The internal repaint listener is registered here, before any external listener is added.
        selections.addListSelectionListener(new SelectionListener());
    }
    
    /**
	 * Clean up the state of this object. This may be called when the content
	 * is about to switched.
	 */
	public void cleanUp()
    {	  
        // Only detaches the scrollbar from the parent, which is cast to VList; without a panel
        // there is nothing to detach.
        if (contentPanel != null)
    	  {
            VList pV = (VList)contentPanel.getParent();
            pV.removeScrollBar(theScrollBar);
          }
    }
    
	/**
	 * Identify the content display component.
	 * 
	 * @param c the content display component
	 */
	public void setComponent(VListContentPanel c)
	{
	    contentPanel = c;
	}

	/**
	 * Set the model for the content and connect the enumeration.
	 * 
	 * @param oee 	the enumeration that holds the model.
	 */
	public void setModel(ObjectEntryEnumeration oee)
	{
		// Needs contentPanel already set, since the shell passed to the model comes from it.
		listModel = new IListDataModel(oee, contentPanel.getShell());
		//check if global entry array is specified
		ObjectEntry[] oentries = contentPanel.getGlobalEntries();
		if (oentries != null)
		  {
            // Entries supplied by the panel replace what the model holds; the count is read only
            // after this so it includes them.
            listModel.setGlobalEntries(oentries);
          }

        // The cursor starts at the first entry and its index becomes the top-left cell; old
        // selection indices refer to the previous model, so the selection is cleared.
        iTopLeftIndex = listModel.moveFirst();
        iTotalCount = listModel.getCount();
        clearSelection();

        // Invalidating the cache and metrics makes the next paintContent rebuild both for the new
        // model.
        iCacheTopLeftIndex = -1;
        bRecalcMetrics = true;

        // The entry height must be set before the paint below, because calcColumnMetrics divides
        // the content height by it.
        setInitialEntryHeight();

		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
	}

	/**
	 * Identify if the content model is empty.
	 * 
	 * @return  true if the model is empty
	 */
	public boolean isModelEmpty()
	{
		 // Trusts a zero cached count, but otherwise probes the model for a real entry one step
		 // forward and, failing that, one step back.
		 boolean bModelEmpty = false;
		 
		if ((listModel == null) || ( iTotalCount == 0) )
		  {
		    bModelEmpty = true;
          }
		else
		  {
		    //verify count
            ObjectEntry[] oe = listModel.getNext(1);
            
            // No entry ahead of the cursor; an entry behind it still means the model is not empty.
            if ((oe == null) || (oe.length == 0) || (oe[0] == null))
              {
                // check prev
                oe = listModel.getPrev(1);
                if ((oe == null) || (oe.length == 0) || (oe[0] == null))
                  {
                    bModelEmpty = true;
                  }
                else
				{
					// Steps forward again to undo the probe and leave the cursor where it was.
					listModel.getNext(1);
                }
              }
            else
			{
				// Steps back to undo the forward probe and leave the cursor where it was.
				listModel.getPrev(1);
            }
          }
        
        return bModelEmpty;
	}

	/**
	 * Return the count, or -1, if unknown.
	 * 
	 * @return	count (or -1, if unknown)
	 */
	public int getCount()
	{
		 // Returns -1 before any model is set; otherwise the model's own count, which can differ
		 // from iTotalCount until the next refresh.
		 int iCount = -1;
		 
		 if (listModel != null)
		       iCount = listModel.getCount(); 
		 
		 return iCount;   
	}

	/**
	 * Set the global entries of the model.
	 */
	 public void setGlobalEntries(ObjectEntry[] arOe)
	    {
            // Requires a model already set. Positions may shift with the new entries, so the
            // selection is cleared and the cache and metrics are rebuilt.
            listModel.setGlobalEntries(arOe);
            
            iTotalCount = listModel.getCount();
            clearSelection();
            iCacheTopLeftIndex = -1;
            bRecalcMetrics = true;

            contentPanel.invalidate();
            contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
        }

	/**
	 *  Return the entry for a particular location on the screen (pixels).
	 * 
	 * @param pt	the location of an entry on the screen
	 * @return	the entry located at the screen position that
	 * 			was passed in.
	 */
	public ObjectEntry locationToObject(Point pt)
	{
		// Returns null for points outside every entry cell and when the model yields nothing at
		// the computed index.
		ObjectEntry oe = null;
		//first determine the row/column from the point and 
		//calculate an object index from that
		ListEntryInfo leInfo = calcObjectIndexFromPos(pt.x, pt.y);
		int iRealIndex = leInfo.getIndex();
		if (-1 == iRealIndex)
		 return oe;
		
		// Reads one entry at the hit index and then puts the cursor back on the top-left entry, so
		// the cursor is left as painting expects.
		listModel.moveTo(iRealIndex);
        ObjectEntry[] oes = listModel.getNext(1);
        listModel.moveTo(iTopLeftIndex);
		
		if ((oes == null) || (oes.length == 0))
		{
			return oe;
		}
		return oes[0];
		
	}

	/**
	 * Change the selection mode of the widget.
	 * 
	 * @param selectionMode 	the new selection mode
	 */
	public void setSelectionMode(int selectionMode)
	{
	   // Passed straight to the selection model, which enforces it on later selection calls.
	   selections.setSelectionMode(selectionMode);
	}
	
	public int getSelectionMode()
	{
		return selections.getSelectionMode();
    }

	/**
	 * Also kept in a separate list so onMousePressed can detach these listeners and
	 * onMouseReleased can re-attach them.
	 */
	public synchronized void addListSelectionListener(ListSelectionListener listener)
	{
	     m_externalListSelectionListeners.add(listener);
	     selections.addListSelectionListener(listener);
	}
        
    /**
     * Removed from both places so a later mouse release does not re-attach it.
     */
    public synchronized void removeListSelectionListener(ListSelectionListener listener)
        {
          m_externalListSelectionListeners.remove(listener);
          selections.removeListSelectionListener(listener);
        }

	/**
	 * Return the currently selected object. 
	 * 
	 * @return   the currently selected object.
	 */
	public ObjectEntry getSelectedObject()
	{
		// Uses the lowest selected index rather than the lead, so with several entries selected
		// the first in list order is returned.
		int idx = selections.getMinSelectionIndex();
		ObjectEntry oe = null;
				
		if (-1 == idx)
			return oe;
			
		// A moveTo result different from the requested index means the model could not position
		// there, so null is returned.
		if (idx != listModel.moveTo(idx))
			return oe;
			
		ObjectEntry theEntr[] = listModel.getNext( 1 );
		if (theEntr.length != 0 && theEntr[ 0 ] != null )
			oe = theEntr[ 0 ];
		return oe;
	}
	
	/**
	 * Set the currently selected objects. 
	 * 
	 * @param oec   the objects to select
	 */
	public void setSelectedObjects(ObjectEntryCollection oec)
	{
        // The first entry found replaces the selection and later ones are added; entries not found
        // by name are skipped, so if none is found the previous selection is left as it was.
        if (oec == null || oec.hasNoElements())
         {
           clearSelection();
         }
        else
          {
            boolean bFirst = true;
            ObjectEntryEnumeration oee = oec.elements();
            // Marking the changes as adjusting batches them: the internal listener skips adjusting
            // events, and setting it false below sends one final event.
            selections.setValueIsAdjusting(true);
            while (oee.hasMoreElements())
              {
                ObjectEntry oe = oee.next();
                int iTmp = calcEntryIndex(oe);
                if (-1 != iTmp)
                 {
                   if (bFirst)
                     {
                       selections.setSelectionInterval(iTmp, iTmp);
                       bFirst = false;
                     }
                   else
                     {
                       selections.addSelectionInterval(iTmp, iTmp);
                     }
                 }
              }
             selections.setValueIsAdjusting(false);
          }
	}
	

	/**
	 * Adds the provided objects to the currently selected objects. 
	 * 
	 * @param oec the objects to add
	 */
	public void addSelectedObjects(ObjectEntryCollection oec)
	{
            // The collection must not be null; unlike setSelectedObjects, found entries are only
            // added to the existing selection.
            ObjectEntryEnumeration oee = oec.elements();
            selections.setValueIsAdjusting(true);
            while (oee.hasMoreElements())
              {
                ObjectEntry oe = oee.next();
                int iTmp = calcEntryIndex(oe);
                if (-1 != iTmp)
                  {
                    selections.addSelectionInterval(iTmp, iTmp);
                  } 
              }
             selections.setValueIsAdjusting(false);
	}

	/**
	 * Records the selected objects plus one neighbour, preferring the entry just after the last
	 * selected index and else the one before the first; with 10 entries and 3 to 5 selected the
	 * neighbour is index 6, with only 9 selected it is index 8.
	 */
	public SelectionInfo getSelectionInfoBeforeRefresh() {
		ObjectEntryCollection selectedObjects = getSelectedObjects();
		ListSelectionModel selModel = selections;
		int firstIndex = selModel.getMinSelectionIndex();
		int lastIndex = selModel.getMaxSelectionIndex();
		ObjectEntry extraObjectEntry = null;
		if(lastIndex >= 0 && (lastIndex + 1 < getCount())) {
			int idx = lastIndex + 1;
			// moveTo must land exactly on the next index before that entry is read.
			if (idx == listModel.moveTo(idx)) {
				ObjectEntry [] theEntr = listModel.getNext(1);
				if (theEntr.length > 0)
					extraObjectEntry = theEntr[0];
			}
		}
		if(extraObjectEntry == null && firstIndex >= 0) {
			int idx = firstIndex - 1;
			// If the model cannot move to the entry before the first selected one (for example
			// when the first is index 0), the info is returned with the neighbour still null.
			if (idx != listModel.moveTo(idx)) {
				return new SelectionInfo(selectedObjects, extraObjectEntry);
			}
			ObjectEntry [] theEntr = listModel.getNext(1);
			if (theEntr.length > 0)
				extraObjectEntry = theEntr[0];
		}
		return new SelectionInfo(selectedObjects, extraObjectEntry);
	}
	
	/**
	 * Reselects the saved objects by display name; if none of them exists any more, it falls back
	 * to selecting the saved neighbour. Returns true when the selection was empty and cleared, or
	 * when something was reselected.
	 */
	public boolean setSelectedObjectsAfterRefresh(SelectionInfo selectionInfo) {
		ObjectEntryCollection oec = selectionInfo.getSelectedObjects();
		
		if (oec == null || oec.hasNoElements()) {
			clearSelection();
			return true;
		}
		
		boolean refreshedSelSuccess = false;
		boolean bFirst = true;
		ObjectEntryEnumeration oee = oec.elements();
		selections.setValueIsAdjusting(true);
		while (oee.hasMoreElements()) {
			ObjectEntry oe = oee.next();
			int iTmp = calcEntryIndex(oe);
			if (-1 != iTmp) {
				if (bFirst) {
					selections.setSelectionInterval(iTmp, iTmp);
					bFirst = false;
					refreshedSelSuccess = true;
				} else {
					selections.addSelectionInterval(iTmp, iTmp);
				}
			}
		}
		ObjectEntry extraObjectEntry = selectionInfo.getExtraOe();
		// The bFirst test repeats what refreshedSelSuccess already implies: nothing from the saved
		// set was found.
		if(!refreshedSelSuccess && extraObjectEntry != null) {
			int iTmp = calcEntryIndex(extraObjectEntry);
			if(-1 != iTmp && bFirst) {
				selections.setSelectionInterval(iTmp, iTmp);
				refreshedSelSuccess = true;
			}
		}
		selections.setValueIsAdjusting(false);
		return refreshedSelSuccess;
	}
	
	
/**
	 * Clear the current interval selection.
	 */
	public void clearSelection()
	{
		selections.clearSelection();		
	}

	/**
	 * Select all items.
	 */
	public void selectAll()
	{
		// Uses the model's live count; with 7 entries the interval is 0 to 6, and an empty model
		// leaves the selection alone.
		int iCount = listModel.getCount();
		
		if( iCount == 0 )
			return;
		
		selections.setSelectionInterval( 0, iCount - 1 );
	}
	
	/**
	 * Ensure that the specified object is visible.
	 */
	public void ensureObjectIsVisible(ObjectEntry oe)
	{
		// Entries not found by display name are ignored rather than scrolled to.
		int iIndex = calcEntryIndex(oe);
		
		if (-1 == iIndex)
		return;
		
		ensureIndexIsVisible(iIndex);	
	}

	
	/**
	 * Request the selected  index.
	 * 
	 * @return  the selected index.
	 */
	private int getSelectedIndex()
	{
		// Keyboard navigation moves from the lead, the most recently set end of the selection.
		return selections.getLeadSelectionIndex();
	}
	
	/**
	 * Reads each selected entry separately through moveTo and getNext, walking every index from
	 * the minimum to the maximum selected one.
	 */
	public ObjectEntryCollection getSelectedObjects()
	  {
	    ObjectEntry[] theEntries;
	      
       ListSelectionModel lsm = this.selections;
       int minIndex = lsm.getMinSelectionIndex();
       int maxIndex = lsm.getMaxSelectionIndex();

       if (minIndex < 0 || maxIndex < 0)
         {
           theEntries = new ObjectEntry[0];
           return new DefaultObjectEntryCollection(theEntries);
         }
       
      // Sized for the whole min-to-max range; gaps in the selection and failed reads leave unused
      // slots that are trimmed below.
      theEntries = new ObjectEntry[1 + (maxIndex - minIndex)];

       int iCount = 0;
       ObjectEntry[] oe = null;
       for (int i = minIndex; i <= maxIndex; i++)
         {
           if (lsm.isSelectedIndex(i))
             {
			// Skips indices the model cannot position on instead of storing a wrong entry.
			if (i != listModel.moveTo(i)) {
				continue;
               }
			oe = listModel.getNext(1);
			if (oe.length != 0) {
				theEntries[iCount++] = oe[0];
              }
			}
         }

	    // Returns a trimmed copy so the collection never holds unused null slots.
	    if (iCount < theEntries.length)
		 {
			// Collection of ObjectEntries selected was less than allocated collection.
	    	ObjectEntry[] tempOE = new ObjectEntry[iCount];
	        System.arraycopy(theEntries, 0, tempOE, 0, iCount);
	        return new DefaultObjectEntryCollection(tempOE);
		   }
	    
	    // Collection of ObjectEntries selected is exactly same as allocated collection.
	    return new DefaultObjectEntryCollection(theEntries);
	 }
	
	/**
	 * Set the selected index.
	 * 
	 * @param iIndex	the index to select
	 */
	public void setSelectedIndex(int iIndex)
	{			
		// Replaces the whole selection with one index, which also becomes anchor and lead.
		selections.setSelectionInterval(iIndex, iIndex);		
	}
	
	/**
	 * Move to the specified position indicator. A position indicator
	 * is a number between 0 and 10000 that represents a stepping offset
	 * in the list model. For example a position indicator of 5000
	 * would represent the midpoint in the list. A indicator of 0
	 * is the beginning and 10000 is the end.
	 * 
	 * @param iPositionIndicator the position indicator.
	 */
	public void moveTo(int iPositionIndicator)
	{
		// The endpoints call moveFirst and moveLast; other values map proportionally, so with 250
		// entries an indicator of 5000 gives 250 * 5000 / 10000 = 125.
		int idx = -1;
		
		if (0 == iPositionIndicator)
			idx = listModel.moveFirst();
		else
		if (10000 == iPositionIndicator)
			idx = listModel.moveLast();
		else
		{
			int iSteps = (iTotalCount * iPositionIndicator) / 10000;
			idx = listModel.moveTo(iSteps);
		}
		// The index the model reports is selected and then scrolled into view.
		setSelectedIndex(idx);
		ensureIndexIsVisible(idx);			
	}
	
	/**
	 * Move to the specified string.
	 * 
	 * @param strSearch  the target string.
	 */
    public void moveTo(String strSearch)
     {
		// The model searches for the string and reports the index it landed on; that entry is
		// selected and scrolled into view.
		int idx = listModel.moveTo(strSearch);
		setSelectedIndex(idx);
		ensureIndexIsVisible(idx);		
	}
	
	/**
	 * Notify that the metrics of the entry have changed and
	 * force a recalculation of metrics.
	 */
	public void entryMetricsChanged()
	{
		// Forces both the screen cache and the column metrics to be rebuilt before the synchronous
		// repaint.
		iCacheTopLeftIndex = -1;
        bRecalcMetrics = true;

		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
	}	
	
	
	
    /**
     * Paint a rectangular area of the content.
     * 
     * @param r the rectangle to repaint
     *
     */
	public void quickPaint(Rectangle r)
	{
		 // No graphics means the panel cannot be painted yet, so the call does nothing.
		 if ( contentPanel.getGraphics() == null)
		        return;

     contentPanel.invalidate();
     contentPanel.paintImmediately(r.x, r.y, r.width, r.height);
	}
	
	public void paintContent(Graphics g)
	{
		// Zero width or height, or no renderer, leaves nothing to lay out or draw.
		if ((contentPanel.getContentUIHeight() == 0) ||
		        (contentPanel.getContentUIWidth() == 0) || 
				(contentPanel.getCellRenderer() == null))
				// nothing on which to paint
				return;
		
      Rectangle r = g.getClipBounds();
	
      // Metrics are rebuilt lazily here; column metrics come first because the scrollbar range and
      // model block size are computed from them.
      if (true == bRecalcMetrics)
        {
          calcColumnMetrics();
          calcScrollBarMetrics();
          setModelBlockSize();
         
          bRecalcMetrics = false;
		
        }
        
        //get cache items if necessary
        if (iCacheTopLeftIndex != iTopLeftIndex)
          {
             listModel.moveTo(iTopLeftIndex);
             ObjectEntry[] oes = 
                   listModel.getNext(iColumnsVisible * iEntriesPerColumn);
                   
             arScreenCache = new CachedObjectEntry[oes.length];
             for (int connt = 0; connt < oes.length; connt++)
             {
                // Null entries keep a null slot, which the loop below paints as background.
                if (oes[connt] != null)
                   arScreenCache[connt] = new CachedObjectEntry(oes[connt]);   
             }
             iCacheTopLeftIndex = iTopLeftIndex;
          }

	/* enumerate over the set of objects that support the internal list */
            int iColIdx = 0;
            int iEntryWidth = contentPanel.getEntryWidth();
            int iEntryHeight = contentPanel.getEntryHeight();
           for (int iCol = 0, 
                    iColIndx = contentPanel.getContentUITopLeftX(),
                    iRowCount = contentPanel.getContentUITopLeftY(), 
                    iCount = iTopLeftIndex; 
           iCol < iColumnsVisible; 
           iCol++, iColIndx += iEntryWidth)
           {
             for (int i = 0; i < iEntriesPerColumn; i++,  iRowCount += iEntryHeight, iCount++)
              {                  
                Rectangle currClip = 
                    new Rectangle(iColIndx, 
                                  iRowCount, 
                                  iEntryWidth, 
                                  iEntryHeight);

                // Only cells with a cached entry that intersect the clip are drawn, and each entry
                // is completed from the panel at most when it is first painted.
                if ((arScreenCache.length > iColIdx) &&
                    (arScreenCache[iColIdx] != null) )
                  { 
                  
                     //conditional paint
                     if (currClip.intersects(r))
                       {
			                  // Paint the cell..
                          if (!arScreenCache[iColIdx].isComplete())
                             arScreenCache[iColIdx].complete(contentPanel);
                          paintCell(g, iCount, currClip, 
                                    arScreenCache[iColIdx]);
		
                        }
                   }
                   else
                   {
                     // Cells past the end of the model are cleared to the background colour.
                     g.setColor(contentPanel.getBackground());
                     g.fillRect(currClip.x, currClip.y, currClip.width, currClip.height);
                   }
                
				iColIdx++;
			   
			   }	// rows

             // Each new column starts again at the top of the content area.
             iRowCount = contentPanel.getContentUITopLeftY();
             
           }

        // Clears the strip below the last full row; with content height 110 and entry height 20
        // there are 5 rows and a 10 pixel strip.
        int iRemainingSpace = contentPanel.getContentUIHeight() - 
                             iEntriesPerColumn * iEntryHeight;

        if (iRemainingSpace > 0)
        {
           g.setColor(contentPanel.getBackground());
           g.fillRect(contentPanel.getContentUITopLeftX(), 
                      iEntryHeight * iEntriesPerColumn +
                      contentPanel.getContentUITopLeftY(), 
                      contentPanel.getContentUIWidth(), 
                      contentPanel.getContentUIHeight() - 
                            iEntriesPerColumn * iEntryHeight);
        }
	
	}
	
	protected void paintCell(Graphics g, int idx, Rectangle rc, 
                             CachedObjectEntry oe)
	{
	    // Two flags are built: bSelected, which with focus is true only for the lead cell when it
	    // is selected and without focus for any selected cell, and bDrawSelected, the plain
	    // selected state unless the panel asks to show the selection only while the list has
	    // focus.
	    boolean bSelected = false;
		boolean bCellHasFocus = false;
		boolean bListHasFocus = contentPanel.doesListHaveFocus();
        
        if (true == bListHasFocus)
          {
		  
             bCellHasFocus = (idx == selections.getLeadSelectionIndex());
             
             if (bCellHasFocus)
              {
                bSelected = selections.isSelectedIndex(selections.getLeadSelectionIndex());
              }
          }
       else
          {
             bSelected = (selections.isSelectedIndex(idx));
          }
        boolean bDrawSelected = false;
		if (contentPanel.getDisplaySelectionOnlyIfFocus())
			bDrawSelected = (bListHasFocus && selections.isSelectedIndex(idx));
		else
			bDrawSelected = selections.isSelectedIndex(idx);
        
		String str = oe.getDisplayName();
		Icon icon = oe.getIcon();
		Component c = 
		     contentPanel.getCellRenderer().getVListCellRendererComponent(oe.getObjectEntry(), idx, bDrawSelected,
				                                bSelected, str, icon);
		// The renderer component is stamped into the cell rectangle through the shared renderer
		// pane.
		rendererPane.paintComponent(g, c, null, rc.x, rc.y, rc.width, rc.height, true);			
	}

	private void setModelBlockSize()
	{
	
           /* The model fetches three screens' worth of entries per block. */
          
           int iComputedSize = iColumnsVisible * iEntriesPerColumn;
		   // With 3 visible columns of 5 rows a screen is 15 entries, so the model fetches blocks
		   // of 45.
		   int iModelBlockSize = iComputedSize * 3; //download an extra 2 pages

	
		listModel.setBlockSize(iModelBlockSize);	
	}


	/**
	 * Move to the top of the list.
	 */
	public void onHome()
	{
		// Indicator 0 takes the moveFirst path, then selects and scrolls to that entry.
		moveTo(0);		
	}
	
	/**
	 * Move to the end of the list.
	 */
	public void onEnd()
	{
		// Indicator 10000 takes the moveLast path.
		moveTo(10000);	
	}

	/**
	 * One index back is one row up, or the bottom of the previous column when already at the top
	 * row; at index 0 it only beeps.
	 */
	public void onUpArrow()
	{
		int idx = getSelectedIndex();
		if (idx > 0)
		 {
			idx--; // make sure we can move back first	
			setSelectedIndex(idx);
			ensureIndexIsVisible(idx);
		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }	
	}
	
	/**
	 * One index forward, moving to the top of the next column from a bottom row; the last entry
	 * only beeps.
	 */
	public void onDownArrow()
	{
		int idx = getSelectedIndex();
		if (idx + 1 < listModel.getCount())
		 {
			idx++; // make sure we can move forward first	
			setSelectedIndex(idx);
			ensureIndexIsVisible(idx);
		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }	
	}
	
	/**
	 * Subtracting a column's worth of rows keeps the row and moves one column left: with 5 rows
	 * per column index 7 becomes 2. If that would go below 0 it only beeps.
	 */
	public void onLeftArrow()
	{
		int idx = getSelectedIndex();
		if (idx - iEntriesPerColumn >= 0)
		 {
			idx -= iEntriesPerColumn; // make sure we can move back first	
            setSelectedIndex(idx);
			ensureIndexIsVisible(idx);
		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
	}
	
	/**
	 * Adding a column's worth of rows moves one column right in the same row, but only if that
	 * index still exists.
	 */
	public void onRightArrow()
	{
		int idx = getSelectedIndex();
		if (idx + iEntriesPerColumn < listModel.getCount())
		 {
			idx += iEntriesPerColumn; // make sure we can move forward first	
            setSelectedIndex(idx);
			ensureIndexIsVisible(idx);
		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }	
	}
	
	/**
	 * Moves only the lead, so the selection model adjusts the range between anchor and lead
	 * instead of replacing the selection.
	 */
	public void onShiftUpArrow()
	{
		int idx = selections.getLeadSelectionIndex();
		if (idx > 0)
		 {
			idx--; // make sure we can move back first	
			selections.setLeadSelectionIndex(idx);
			ensureIndexIsVisible(idx);
			
			//find the old rectangle and new 
            //rectangle and then call quickPaint
            ListEntryInfo lei = calcObjectPosFromIndex(idx + 1);
            if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());
            
            lei = calcObjectPosFromIndex(idx);
            if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());

            
		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }	
	}
	
	/**
	 * Extends the lead one entry forward, bounded by the model count, and repaints the old and new
	 * lead cells.
	 */
	public void onShiftDownArrow()
	{
		int idx = selections.getLeadSelectionIndex();
		if (idx + 1 < listModel.getCount())
		 {
			idx++; // make sure we can move forward first	
			selections.setLeadSelectionIndex(idx);
			ensureIndexIsVisible(idx);
			//find the old rectangle and new 
            //rectangle and then call quickPaint
            ListEntryInfo lei = calcObjectPosFromIndex(idx - 1);
            if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());
                
            lei = calcObjectPosFromIndex(idx);
            if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());

		 }
		else
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }	
	}
	
	/**
	 * Moves the lead one column left, clamped to 0; at index 0 it beeps and still runs the rest,
	 * leaving the lead at 0.
	 */
	public void onShiftLeftArrow()
	{
		int idx = selections.getLeadSelectionIndex();
		int iOldIdx = idx;
		if (idx == 0)
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
		// With 5 rows per column a lead of 3 clamps to 0, while a lead of 8 becomes 3.
		if (idx - iEntriesPerColumn > 0)
		 {
			idx = idx - iEntriesPerColumn;
		 }
		else
		 {
			idx = 0;
		 }	
		selections.setLeadSelectionIndex(idx);
		ensureIndexIsVisible(idx);
		
		//find the old rectangle and new 
            //rectangle and then call quickPaint
        ListEntryInfo lei = calcObjectPosFromIndex(iOldIdx);
        if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());
        lei = calcObjectPosFromIndex(idx);
        if (-1 != lei.getIndex())
              quickPaint(lei.getRectangle());

	}
	
	/**
	 * Moves the lead one column right; when that would reach or pass the count, the lead is set to
	 * the count value itself.
	 */
	public void onShiftRightArrow()
	{
		int idx = selections.getLeadSelectionIndex();
		int iOldIdx = idx;
		if (idx == listModel.getCount())
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
		if (idx + iEntriesPerColumn < listModel.getCount())
		 {
			idx = idx + iEntriesPerColumn; // make sure we can move forward first
		 }
		else
		 {
			idx = listModel.getCount();
		 }	
		selections.setLeadSelectionIndex(idx);
		ensureIndexIsVisible(idx);
		
	//find the old rectangle and new 
    //rectangle and then call quickPaint
    ListEntryInfo lei = calcObjectPosFromIndex(iOldIdx);
    if (-1 != lei.getIndex())
        quickPaint(lei.getRectangle());
    
    lei = calcObjectPosFromIndex(idx);
    if (-1 != lei.getIndex())
        quickPaint(lei.getRectangle());
	}
	
	/**
	 * Guards against metrics not yet computed, since hops are derived from them.
	 */
	public void onPageUp()
	{
		if (iTotalColumns == 0 || iEntriesPerColumn == 0)
		  {
		    Toolkit.getDefaultToolkit().beep();
		    return;
		  }
		
		// At the top it beeps and still falls through, which selects index 0 and repaints.
		if (iTopLeftIndex == 0)
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
		// A page is the whole visible columns: 5 rows by 3 columns gives 15, so a top-left index
		// of 10 goes to 0 and 40 goes to 25.
		int iHops = iEntriesPerColumn * iWholeColumnsVisible;
		
		//if there are no whole columns visible hop one column
		if (iHops == 0)
	   	  iHops = iEntriesPerColumn;
		
		if (iTopLeftIndex - iHops > 0)
		 {
			iTopLeftIndex = iTopLeftIndex - iHops;
		 }
		else
		 {
			iTopLeftIndex = 0;
		 }	
		// The new top-left entry is selected, and the scrollbar is resynced from the new top-left
		// index before the repaint.
		setSelectedIndex(iTopLeftIndex);		
		calcScrollBarMetrics();
		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());		
	}
	
	public void onPageDown()
	{
		if (iTotalColumns == 0 || iEntriesPerColumn == 0)
		  {
		    Toolkit.getDefaultToolkit().beep();
		    return;
		  }
		
	   	// Same page size as onPageUp; the view only moves when the new top-left index would still
	   	// be a real entry.
	   	int iHops = iEntriesPerColumn * iWholeColumnsVisible;
	
		//if there are no whole columns visible hop one column
		if (iHops == 0)
		  iHops = iEntriesPerColumn;
		
		if (iTopLeftIndex + iHops < listModel.getCount())
		 {
			iTopLeftIndex += iHops; // make sure we can move forward first
            setSelectedIndex(iTopLeftIndex);		
	        calcScrollBarMetrics();
		    contentPanel.invalidate();
		    contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());		
		 }
		else
		{
			//beep;
		  Toolkit.getDefaultToolkit().beep();
		}	
	}
	
	public void onShiftPageUp()
	{
		if (iTotalColumns == 0 || iEntriesPerColumn == 0)
		  {
		    Toolkit.getDefaultToolkit().beep();
		    return;
		  }
		
		// Uses all visible columns, including a partial one, unlike onPageUp which counts only
		// whole columns.
		int iHops = iEntriesPerColumn * iColumnsVisible;
		int idx = selections.getLeadSelectionIndex();
		int iOldIdx = idx;
		if (idx == 0 )
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
		// Clamped to 0, moving the lead and extending the selection from the anchor; old and new
		// lead cells are repainted.
		if (idx - iHops > 0)
		 {
			idx = idx - iHops;
		 }
		else
		 {
			idx = 0;
		 }	
		selections.setLeadSelectionIndex(idx);
		ensureIndexIsVisible(idx);
		
	
		//find the old rectangle and new 
        //rectangle and then call quickPaint
        ListEntryInfo lei = calcObjectPosFromIndex(iOldIdx);
        if (-1 != lei.getIndex())
          quickPaint(lei.getRectangle());
    
        lei = calcObjectPosFromIndex(idx);
        if (-1 != lei.getIndex())
          quickPaint(lei.getRectangle());
	}
	
	public void onShiftPageDown()
	{
		if (iTotalColumns == 0 || iEntriesPerColumn == 0)
		  {
		    Toolkit.getDefaultToolkit().beep();
		    return;
		  }
		  
		// Page of all visible columns; the lead is clamped to the count value when the jump would
		// reach or pass it.
		int iHops = iEntriesPerColumn * iColumnsVisible;
		int idx = selections.getLeadSelectionIndex();
		int iOldIdx = idx;
		if (idx == listModel.getCount())
		 {
		    //beep
			Toolkit.getDefaultToolkit().beep();
		 }
		if (idx + iHops < listModel.getCount())
		 {
			idx = idx + iHops; // make sure we can move forward first
		 }
		else
		 {
			idx = listModel.getCount();
		 }	
		selections.setLeadSelectionIndex(idx);
		ensureIndexIsVisible(idx);
		
	//find the old rectangle and new 
        //rectangle and then call quickPaint
        ListEntryInfo lei = calcObjectPosFromIndex(iOldIdx);
        if (-1 != lei.getIndex())
                  quickPaint(lei.getRectangle());

        lei = calcObjectPosFromIndex(idx);
        if (-1 != lei.getIndex())
                  quickPaint(lei.getRectangle());
	}

	/* Helper methods */
	
	/**
	 * Ensure that the index is in the visible area of the list.
	 * 
	 * @param iIndex	the entry index to ensure
	 */
	public void ensureIndexIsVisible(int iIndex)
	{
	   // With no rows computed there is no layout to scroll in.
	   if (iEntriesPerColumn == 0)
	       return;
	   
	   // The range check accepts an index equal to the count.
	   if (iIndex < 0 || iIndex > listModel.getCount())
	     {
	        return;
	      }
	      
	   // The visible window is from the top-left index up to but not including top-left plus a
	   // column's rows times the whole columns; with no whole column, one column is assumed
	   // visible.
	   int iEnd = iTopLeftIndex + iEntriesPerColumn * iWholeColumnsVisible;
	   if (iEnd == iTopLeftIndex)
		  {
		  
		  // assume at least one full column visible
	   		iEnd = iEnd + iEntriesPerColumn;
		  }
	   if ( (iTopLeftIndex <= iIndex) &&
	        (iIndex < iEnd) )
	        {
	           return;
	        }
		else
		    {
			   //recalc and force repaint
		      int iNewIdx = 0;
		      // Scrolling back steps a column at a time until the top is at or before the index:
		      // top 10, index 3, 5 rows gives 5 and then 0.
		      if (iIndex < iTopLeftIndex)
		        {
		          iNewIdx = iTopLeftIndex;
		            
		          while (iNewIdx > iIndex)
		             iNewIdx -= iEntriesPerColumn;
		        }
		     else
		       {
		         // Scrolling forward moves top and window end together a column at a time: top 10,
		         // 5 rows, 2 whole columns gives window 10 to 19, and index 23 moves top to 15
		         // with window 15 to 24.
		         if (iIndex >= iEnd)
		           {
		               iNewIdx = iTopLeftIndex;
		               
		               while (iEnd <= iIndex)
		                 {
		                   iNewIdx += iEntriesPerColumn;
		                   iEnd = iEnd + iEntriesPerColumn;
		                 }
		          }
		       }
		  iTopLeftIndex = iNewIdx;
		    }
        	
        // Reached only when the view scrolled; the scrollbar follows the new top-left index before
        // the repaint.
        calcScrollBarMetrics();
		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
	}
	
	/**
	 * Handle an object being added, removed, or modifed.
	 */
	public void processObjectEntryChangeEvent(ObjectEntryChangeEvent e)
	{
		// Let the model process the change and get the affected index.
		int iModelIndex = listModel.processObjectEntryChangeEvent(e); 
		// Only acts when the model reports an affected index and a selection exists.
		if ((iModelIndex != -1) && 
		    (selections.getMaxSelectionIndex() != -1) &&
			(selections.getMinSelectionIndex() != -1))
			{
				
                // the changed object lies within the selection: clear it
				if ((iModelIndex <=  selections.getMaxSelectionIndex()) && (iModelIndex >=  selections.getMinSelectionIndex()))
			      {
				   // A change anywhere between the lowest and highest selected index clears the
				   // whole selection.
				   clearSelection();
				  } 
				else
				 { //was it above current selection?
				    // A change before the selection shifts the anchor-to-lead range by one, down
				    // for type 2 and up for type 1 per the inline notes; the result is a single
				    // anchor-to-lead interval.
				    if (iModelIndex < selections.getMinSelectionIndex())
					  {
					   
	  					   bIgnoreAdjustments = true;
	                       if ( e.getTypeOfModification() == 2 ) // entry removed
                             {
						    	 int nLow = selections.getAnchorSelectionIndex() - 1;
						    	 int nHigh = selections.getLeadSelectionIndex() - 1;
						    	 selections.setSelectionInterval(nLow , nHigh);
                             }
                           else
                         
				         	if ( e.getTypeOfModification() == 1 ) // entry added
                             {
						    	 int nLow = selections.getAnchorSelectionIndex() + 1;
						    	 int nHigh = selections.getLeadSelectionIndex() + 1;
						    	 selections.setSelectionInterval(nLow , nHigh);
                             }
	                       bIgnoreAdjustments = false; 
				     }
				 }
                }// !=-1
				
		
		// The count is refreshed, and a top-left index now at or past the end returns the view to
		// the top.
		iTotalCount = listModel.getCount();
		if (iTopLeftIndex >= iTotalCount)
		    {
		      iTopLeftIndex = 0;
		    }

		// Cache and metrics are rebuilt for the changed content before the synchronous repaint.
		iCacheTopLeftIndex = -1;
        bRecalcMetrics = true;

		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
	}
	
	/* Metrics computation */
	private void calcColumnMetrics()
	{
	   // All metrics are reset first, so a zero content height leaves them at 0, which the guards
	   // elsewhere test for.
	   iEntriesPerColumn = 0;
	   iWholeColumnsVisible = 0;
	   iColumnsVisible = 0;
	   iTotalColumns = 0;
	   int iHeight = 0;
	   iHeight = contentPanel.getContentUIHeight();
	   if (iHeight != 0)
	    {
	       int iWidth = contentPanel.getContentUIWidth();
	       
	       //at least one entry per column
	       iEntriesPerColumn = iHeight / contentPanel.getEntryHeight();
	       if (iEntriesPerColumn == 0)
	        iEntriesPerColumn = 1;
	       
	       iColumnsVisible = iWidth / contentPanel.getEntryWidth();
	       iWholeColumnsVisible = iColumnsVisible;
	       // A remainder in the width adds a partly visible column to iColumnsVisible but not to
	       // iWholeColumnsVisible.
	       if (iColumnsVisible * contentPanel.getEntryWidth() != iWidth)
	    	  iColumnsVisible++;
	       
	       
	       // Ceiling division: 12 entries at 5 per column give 2 with a remainder, so 3 columns.
	       iTotalColumns = iTotalCount / iEntriesPerColumn;
	       if (iTotalColumns * iEntriesPerColumn != iTotalCount)
	          iTotalColumns++;
	    }
	}
	
	private void calcScrollBarMetrics()
	{

		// Requires iEntriesPerColumn to be nonzero, since the top-left index is divided by it
		// below.
		BoundedRangeModel rm = theScrollBar.getModel();
        	// Suppresses adjustmentValueChanged while the model is rewritten, so these
        	// programmatic changes do not move the view.
        	bIgnoreAdjustments = true;

	   
	   //init the model
           rm.setValue(0);
           rm.setMinimum(0);
           rm.setMaximum(iTotalColumns);

		// The extent is the whole visible columns, at least 1, so the thumb covers one screen.
		rm.setExtent( iWholeColumnsVisible != 0 ? iWholeColumnsVisible : 1 );
           
           //now set the absolute value
	   int iScrbarVal = iTopLeftIndex / iEntriesPerColumn;
	   
	   // Clamped so the thumb stops at the end: 10 columns, 3 whole visible and top column 9 give
	   // value 7.
	   if (iScrbarVal > (iTotalColumns - iWholeColumnsVisible))
         iScrbarVal = iTotalColumns - iWholeColumnsVisible;

	
           rm.setValue(iScrbarVal);
           theScrollBar.setUnitIncrement(1);
           theScrollBar.setBlockIncrement(iWholeColumnsVisible);
           
           bIgnoreAdjustments = false;

           theScrollBar.setModel(rm);

           // Records the value now shown so the next user adjustment is compared against it.
           currentAdjustmentValue = theScrollBar.getValue();
           
           VList pV = (VList)contentPanel.getParent();
           boolean bCausedDelta = false;
                   
           //do we need a scrollbar?
		if (((iWholeColumnsVisible * iEntriesPerColumn)  < iTotalCount) &&
			( 1 != iTotalColumns ) )
             {
               // display scrollbar
               bCausedDelta = pV.addScrollBar(theScrollBar);
             }
           else
             {
               //display a no scroll
               bCausedDelta = pV.removeScrollBar(theScrollBar);
             }
           
           // When the parent reports that showing or hiding the bar changed the layout, the
           // content height differs, so column metrics are recomputed and the panel repainted.
           if (bCausedDelta)
            {
                calcColumnMetrics();
                contentPanel.invalidate();
				contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());	
            }
                           
	}
	
	/* utility methods */ 
	/**
	 * Computes the model index of the object implying by the point (x, y).
	 */
	private ListEntryInfo calcObjectIndexFromPos(int x, int y)
	{
	    // Points on or before the top-left edge, or past the right or bottom edge, hit no entry.
	    if ((x <= contentPanel.getContentUITopLeftX()) ||
				(y <= contentPanel.getContentUITopLeftY()) ||
				(x > contentPanel.getContentUITopLeftX() + contentPanel.getContentUIWidth()) ||
				(y > contentPanel.getContentUITopLeftY() + contentPanel.getContentUIHeight()))
                	    return new ListEntryInfo(-1, 0, 0, 0, 0);

		int iColIdx = 0;
		int iRowIdx = 0;
		int iEntryWidth = contentPanel.getEntryWidth();
		int iEntryHeight = contentPanel.getEntryHeight();

		/* locate the column hosting x */

		for (int xcur = contentPanel.getContentUITopLeftX() + iEntryWidth; x > xcur; iColIdx++)
			xcur += iEntryWidth;
		for (int ycur = contentPanel.getContentUITopLeftY() + iEntryHeight; y > ycur; iRowIdx++)
			ycur += iEntryHeight;
		// Column-major: top-left 10, 5 rows per column, column 2 and row 3 give 10 + 2 * 5 + 3 =
		// 23.
		int iIdxMatch = iTopLeftIndex + (iColIdx * iEntriesPerColumn + iRowIdx);
		// Rejects the partial strip below the last full row, columns beyond the visible ones and
		// indices past the count.
		if ((iRowIdx >= iEntriesPerColumn) ||
			(iColIdx >= iColumnsVisible) ||
			(iIdxMatch >= iTotalCount))
			return new ListEntryInfo(-1, 0, 0, 0, 0);
		else
		 {
		    
		    int iX = iColIdx * iEntryWidth + contentPanel.getContentUITopLeftX();
		    int iY = iRowIdx * iEntryHeight + contentPanel.getContentUITopLeftY();
		    
		    return new ListEntryInfo(iIdxMatch, iX, iY, iEntryWidth, iEntryHeight);
		 }
	}
  /* return the screen rectangle for the supplied entry index */
  private ListEntryInfo calcObjectPosFromIndex(int iIdx)
  {
     
     // Inverse of calcObjectIndexFromPos; indices before the top-left entry or with no rows give
     // -1. Later indices are not checked and yield rectangles that may lie outside the content
     // area.
     if (iIdx < iTopLeftIndex)
       return new ListEntryInfo(-1, 0, 0, 0, 0);
     if (iEntriesPerColumn == 0)
        return new ListEntryInfo(-1, 0, 0, 0, 0);
     
     // With top-left 10 and 5 rows per column, index 23 is 13 cells in, so column 2 and row 3.
     int iColIndx = (iIdx - iTopLeftIndex) / iEntriesPerColumn;
     int iRowIndx = (iIdx - iTopLeftIndex) - iColIndx * iEntriesPerColumn;
     
     int iEntryWidth = contentPanel.getEntryWidth();
     int iEntryHeight = contentPanel.getEntryHeight();
     int iX = iColIndx * iEntryWidth + contentPanel.getContentUITopLeftX();
     int iY = iRowIndx * iEntryHeight + contentPanel.getContentUITopLeftY();
		    
		    return new ListEntryInfo(iIdx, iX, iY, iEntryWidth, iEntryHeight);
    }
		 
	
       /**
        * Same column arithmetic as calcObjectPosFromIndex, returning -1 for indices before the
        * top-left entry or when no rows exist.
        */
       private int calcColumnFromIndex(int iIdx)
  {
     
     if (iIdx < iTopLeftIndex)
       return -1;
     if (iEntriesPerColumn == 0)
        return -1;
     
     return (iIdx - iTopLeftIndex) / iEntriesPerColumn;
  } 
     /**
      * Unlike calcObjectIndexFromPos it never rejects a point: it stops counting at the right
      * edge, so a pointer dragged past the edge maps to the column at the edge.
      */
     private int calcColumnIndexFromXPos(int iXpos)
     {
        int iColIndx = 0;
        
        for (int xCur = contentPanel.getContentUITopLeftX() + 
                        contentPanel.getEntryWidth(),
             xEnd = contentPanel.getContentUITopLeftX() +  
                    contentPanel.getContentUIWidth(); 
            ((iXpos > xCur) && (xCur < xEnd)); iColIndx++) 
              {
                xCur += contentPanel.getEntryWidth();
              }

        return iColIndx; 
     } //calcColumnIndexFromXPos 

     /**
      * Clamped to the last full row, so a drag below the rows still picks a real row; returns 0
      * when no rows exist.
      */
     private int calcRowIndexFromYPos(int iYpos)
     {
        int iRowIndx = 0;
        
        if (iEntriesPerColumn == 0)
 	  return 0;        
        
        for (int yCur = contentPanel.getContentUITopLeftY() + 
                 contentPanel.getEntryHeight(),
             yEnd = contentPanel.getContentUITopLeftY() +  
                    contentPanel.getContentUIHeight(),
             iEntryHeight = contentPanel.getEntryHeight(); 
            ((iYpos > yCur) && ((yCur + iEntryHeight) <= yEnd)); 
            iRowIndx++) 
              {
                yCur += iEntryHeight;
              }
              
              if (iRowIndx >= iEntriesPerColumn)
                  iRowIndx = iEntriesPerColumn - 1;
           
              
              return iRowIndx; 
     } //calcRowIndexFromYPos 

    private int calcTopEntryIndexForColumn(int colIdx)
     {
       // Column start as a model index; it is not checked against the count.
       return (iTopLeftIndex + (colIdx * iEntriesPerColumn));
     } //calcTopEntryIndexForColumn

    private int calcBottomEntryIndexForColumn(int colIdx)
     {
       // Last cell of the column, which can lie past the end of the model in the last column.
       return (calcTopEntryIndexForColumn(colIdx) + iEntriesPerColumn - 1);
     } //calcBottomEntryIndexForColumn

     private int calcEntryIndexForColumnAndRow(int iColIdx, int iRowIdx)
     {
        // Clamped to the last entry, so pressing in empty cells after the end anchors on the final
        // entry.
        int iIdx = iTopLeftIndex + (iColIdx * iEntriesPerColumn + iRowIdx);
        
        if (iIdx >= listModel.getCount())
           iIdx = listModel.getCount() - 1;
           
        return iIdx;
     } //calcEntryIndexForColumnAndRow 
     
  /**
	 * Helper method that traverses the model
	 */
	private int calcEntryIndex(ObjectEntry oe)
	{
	   // Finds an entry by display name through the model's string search, then confirms the entry
	   // there has the same name ignoring case; entries with equal names therefore resolve to the
	   // same index.
	   int iIndex = -1;
	   
	   if (oe == null)
	       return iIndex;
	   
	    String strName = contentPanel.getDisplayNameForObject(oe);
	        	    
	    int idx = listModel.moveTo(strName);
	   
	   if (-1 != idx)
	   {
	    ObjectEntry[] oes = listModel.getNext(1);
        if ((oes.length != 0 ) && (oes[0] != null))
           {
              if ( contentPanel.getDisplayNameForObject( oes[ 0 ] ).equalsIgnoreCase(strName) )
                 iIndex = idx;
           }
       }
       return iIndex;
    }

	/**
	 * Set the height of the entries used in this control
	 * 
	 */
	private void setInitialEntryHeight()
	{
		// Retrieve the first set of items.
		int iBlocksize = 5;
		// Reads up to five entries and rewinds by the number actually returned, so the cursor is
		// unchanged before the panel sizes entries from them.
		ObjectEntry[] theEntr = listModel.getNext( iBlocksize );
		listModel.getPrev( theEntr.length );
        
		contentPanel.setEntryHeightFromEntries( theEntr );
	}
	
       /**
        * Recomputes metrics and the model block size for the new size before realigning the view.
        */
       public void onComponentResized(ComponentEvent ce)
        {
             iTotalCount = listModel.getCount();
		  
             //recalc metrics
             calcColumnMetrics();
             setModelBlockSize();
             
             // With no rows there is no layout; the cache is dropped and an ordinary repaint
             // requested.
             if (iEntriesPerColumn == 0)
             {
                iCacheTopLeftIndex = -1;
                contentPanel.repaint();
                return;
             }
             
             //if we have less than a page worth of values and we 
             //resize the list then we need to go back to the top
             
             iTopLeftIndex = (iTopLeftIndex / iEntriesPerColumn) * iEntriesPerColumn; //round it down to the top col

             // Counts the columns from the top-left entry to the end; while they are fewer than
             // the whole visible columns and an earlier column exists, the view backs up one
             // column. With 12 entries, 5 rows and 3 whole columns, top 10 becomes 0.
             int iCount = iTotalCount - iTopLeftIndex;
             int iColCount = iCount / iEntriesPerColumn;
             if (iCount % iEntriesPerColumn != 0)
              iColCount++;
             
             while (iColCount < iWholeColumnsVisible && iTopLeftIndex >= iEntriesPerColumn)
             {
                iTopLeftIndex -= iEntriesPerColumn;
                iColCount++;
             }

             if (theScrollBar != null)
             calcScrollBarMetrics();

             // The cache is tied to the old layout, so it is dropped before the repaint.
             iCacheTopLeftIndex = -1;

             contentPanel.invalidate();
		     contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());	 
            
        }
    
    public void onFocusGained(FocusEvent e)
     {
        // Focus affects how selected cells are drawn, so only those cells are repainted.
        repaintCellFocus();
     }

    public void onFocusLost(FocusEvent e)
     {
        repaintCellFocus();
     }

    protected void repaintCellFocus()
     {
       // -1 means no screen has been cached, so there are no painted cells to refresh.
       if (-1 == iCacheTopLeftIndex)
         return;

       int iIndx = iCacheTopLeftIndex;

       // Walks the cached cells from the cached top-left index and repaints each selected one in
       // its cell rectangle.
       for (int count = 0; count < arScreenCache.length; count++)
         {
           if (selections.isSelectedIndex(iIndx))
             {
               ListEntryInfo lei = calcObjectPosFromIndex(iIndx);
               
               if (-1 != lei.getIndex())
                  {
                      Rectangle rc = lei.getRectangle();
              
                      if (rc != null)
                          contentPanel.repaint(rc.x, rc.y, rc.width, rc.height);
                      }
             }
           
           iIndx++;
         }//for loop
	  }//repaintCellFocus

    public void onMousePressed(MouseEvent me)
        {
          // The stored event is reset so a release replays only selection changes made after this
          // press.
          m_lastInternalListSelectionEvent = null;
          Enumeration listeners = m_externalListSelectionListeners.elements();
          while (listeners.hasMoreElements()) {
        	  ListSelectionListener listener = (ListSelectionListener)listeners.nextElement();
        	  if (listener != null) {
        		  // External listeners are detached for the whole press and drag, so they receive
        		  // no intermediate events; this runs even when the press is ignored below.
        		  selections.removeListSelectionListener(listener);
        	  }
          }
		  //if colWidth active ignore mouse commands
		  // check if we are adjusting col width
          if (contentPanel.isCellWidthAdjustmentActive())
           {
             return;
           }
          
          // The press becomes the drag anchor: its column is found with clamping and its entry
          // index is clamped to the last entry.
          iMouseSelAnchorX = iMouseSelCurrentX = iMouseSelLastX = me.getX();
          iMouseSelAnchorY = iMouseSelCurrentY = iMouseSelLastY = me.getY();
          int iColIdx = calcColumnIndexFromXPos(iMouseSelAnchorX);
          iAnchorColTopIndex = calcTopEntryIndexForColumn(iColIdx);
          iAnchorColBottomIndex = calcBottomEntryIndexForColumn(iColIdx);
          iAnchorRowIndex = calcRowIndexFromYPos(iMouseSelAnchorY);
          iAnchorIndex = calcEntryIndexForColumnAndRow(iColIdx, 
                                                   iAnchorRowIndex); 
          
          // No previous drag rectangle yet, so the first drag step clears and selects afresh.
          iLastMouseSelStartIndex = iLastMouseSelEndIndex = iLastMouseSelStartRowIndex = iLastMouseSelEndRowIndex = -1;
          
          bMouseSelActive = false;
          
          ListEntryInfo lei = calcObjectIndexFromPos(me.getX(), me.getY());
		  
		  int idx = lei.getIndex();
		  // A press outside every entry cell leaves the selection unchanged.
		  if (-1 == idx) 
				return;
          
          // if the MenuPopup is selected, don't in any way
			    // disaffirm/nullify the selection of the original object.
          int anchorIndx = selections.getAnchorSelectionIndex();
          // A right-button press on an already selected entry keeps the selection, so a popup acts
          // on it.
          if ((me.getModifiers() & java.awt.event.MouseEvent.BUTTON3_MASK) != 0
                && selections.isSelectedIndex(idx) )
          {
        	  return;  // Don't change the selection on right mouse click.
          }

          
		// Control toggles the pressed entry, Shift selects from the current anchor to it, and a
		// plain press selects only it.
		if (me.isControlDown())
		{
		    // toggle row selection
			if (selections.isSelectedIndex(idx))
				selections.removeSelectionInterval(idx, idx);
			else					
				selections.addSelectionInterval(idx, idx);
		}
		else 
		{	if (me.isShiftDown() && anchorIndx != -1)
			 selections.setSelectionInterval(anchorIndx, idx);
			else
            {						
			 selections.setSelectionInterval(idx, idx);
             }
		}
		
        }
        
    public void onMouseReleased(MouseEvent me)
        {
          // Each external listener first receives the last internal event, if any, and is then
          // re-attached; with no selection change since the press nothing is replayed.
          bMouseSelActive = false;
          Enumeration listeners = m_externalListSelectionListeners.elements();
          while (listeners.hasMoreElements()) {
        	  ListSelectionListener listener = (ListSelectionListener)listeners.nextElement();
        	  if (listener != null) {
            	  if (m_lastInternalListSelectionEvent != null)
            	      listener.valueChanged(m_lastInternalListSelectionEvent);
        		  selections.addListSelectionListener(listener);
        	  }
          }
        }
        
    public void onMouseDragged(MouseEvent me)
        {
          //if colWidth active ignore mouse commands
		  // check if we are adjusting col width
			if (contentPanel.isCellWidthAdjustmentActive())
			  {
               return;
			  }
          
          if (false == bMouseSelActive)
            {//commit to mouse select
              // The drag threshold uses half the entry height on both axes: with entries 20 high
              // the pointer must move more than 10 pixels.
              int iDX = iMouseSelAnchorX - me.getX();
              int iDY = iMouseSelAnchorY - me.getY();
              
              if ((Math.abs(iDX) > (contentPanel.getEntryHeight() / 2)) ||
                 (Math.abs(iDY) > (contentPanel.getEntryHeight() / 2)))
                {
                  bMouseSelActive = true;
                }
            }
         
         if (bMouseSelActive)
           {
          iMouseSelLastX = iMouseSelCurrentX;
          iMouseSelCurrentX = me.getX();
          iMouseSelLastY = iMouseSelCurrentY;
          iMouseSelCurrentY = me.getY();
      
          // Past the right edge the view scrolls one column per drag event, but only when the
          // cache holds a full screen and entries remain beyond it.
          if (iMouseSelCurrentX > (contentPanel.getContentUITopLeftX() + 
		                           contentPanel.getContentUIWidth()))
           {
              //if off the right side up the indx to the next col
		    if (arScreenCache.length == (iEntriesPerColumn * iColumnsVisible))
              { 
                if ((iTopLeftIndex + arScreenCache.length) < (listModel.getCount() - 1))
                  {//possibility of hitting the end before have the entire last page utilized
                    iTopLeftIndex += iEntriesPerColumn;
		  			//adjust scrollbar
					quickPaint(new Rectangle(contentPanel.getContentUITopLeftX(), 
                             contentPanel.getContentUITopLeftY(),
                             contentPanel.getContentUITopLeftX() + 
			                    contentPanel.getContentUIWidth(), 
                             contentPanel.getContentUITopLeftY() + 
			                     contentPanel.getContentUIHeight()));

					calcScrollBarMetrics();
                  }
              } 
           }
          else
           {
              // Left of the content area the view scrolls back one column per drag event while not
              // at the top.
              if (iTopLeftIndex != 0 && (iMouseSelCurrentX < contentPanel.getContentUITopLeftX()))
              {
                iTopLeftIndex -= iEntriesPerColumn;
				quickPaint(new Rectangle(contentPanel.getContentUITopLeftX(), 
                             contentPanel.getContentUITopLeftY(),
                             contentPanel.getContentUITopLeftX() + 
			                    contentPanel.getContentUIWidth(), 
                             contentPanel.getContentUITopLeftY() + 
			                     contentPanel.getContentUIHeight()));
                                
                             //recalc scrollbar metrics
				calcScrollBarMetrics();
              }
           }
                              

          
          // The current cell is found with clamping helpers, so a pointer outside the content
          // still maps to an edge cell.
          int iColIdx = calcColumnIndexFromXPos(iMouseSelCurrentX);
          int iColTopIdx = calcTopEntryIndexForColumn(iColIdx);
          int iColBottomIdx = calcBottomEntryIndexForColumn(iColIdx);
          int iRowIdx = calcRowIndexFromYPos(iMouseSelCurrentY);
          
          int iStartIdx = -1;
          int iEndIdx = -1;
          // The columns spanned run from the leftmost to the rightmost of the anchor and current
          // columns, held as the first column's top index and the last column's bottom index.
          if (iColTopIdx == iAnchorColTopIndex)
            {
             iStartIdx = iAnchorColTopIndex;
             iEndIdx = iAnchorColBottomIndex;
            }
          else
           {
          if (iColTopIdx < iAnchorColTopIndex)
		   {
             iStartIdx = iColTopIdx;
			 iEndIdx = iAnchorColBottomIndex;
		   }
          else 
            {
		    iStartIdx = iAnchorColTopIndex;
			iEndIdx = iColBottomIdx;
		    }
           }
            
              
          // Rows are the span between the anchor row and current row. With 5 rows, top 0, anchor
          // in column 1 row 1 and pointer in column 3 row 3, start is 5, end is 19 and rows 1 to
          // 3, selecting 6 to 8, 11 to 13 and 16 to 18.
          int iStartRowIdx = Math.min(iAnchorRowIndex, iRowIdx);
          int iEndRowIdx = Math.max(iAnchorRowIndex, iRowIdx);
          // Selection work is done only when the rectangle changed since the last drag event.
          if( 
            (iLastMouseSelStartIndex != iStartIdx) ||
            (iLastMouseSelEndIndex != iEndIdx) ||
            (iLastMouseSelStartRowIndex != iStartRowIdx) ||
            (iLastMouseSelEndRowIndex != iEndRowIdx)
           )
          {
             selections.setValueIsAdjusting(true);
             
             //handle previous condition where an area was being 
             //selected and then we dropped back to a single entry
             int iIndx;
             // For old columns still in range, rows no longer covered are trimmed from the top and
             // bottom; old columns now out of range lose their whole old row span.
             if (iLastMouseSelStartIndex != -1)
               { 
                 for (iIndx = iLastMouseSelStartIndex; 
                      iIndx < iLastMouseSelEndIndex; 
                      iIndx += iEntriesPerColumn)
                   {
                     if ((iIndx >= iStartIdx) && 
                         (iIndx <= iEndIdx))
                       { 
                          if (iLastMouseSelStartRowIndex < iStartRowIdx)
                            {
                              selections.removeSelectionInterval(iIndx + iLastMouseSelStartRowIndex, 
                                                             iIndx + iStartRowIdx - 1);
                            }
                            if  (iLastMouseSelEndRowIndex > iEndRowIdx)
                              { //get rid of more
                                 selections.removeSelectionInterval(iIndx + iLastMouseSelEndRowIndex, 
                                                             iIndx + iEndRowIdx + 1);
                              }
                       }
                     else
						{
                            selections.removeSelectionInterval(iIndx + iLastMouseSelStartRowIndex, 
                                                                iIndx + iLastMouseSelEndRowIndex);
                        }
				    } //for
               }
             else
              {
                 // First drag step: the click selection is cleared and the rectangle is selected
                 // column by column.
                 clearSelection();
                 
                 for (iIndx = iStartIdx; iIndx < iEndIdx; iIndx += iEntriesPerColumn)
                    {
                           
                             selections.addSelectionInterval(iIndx + iStartRowIdx, 
                                                             iIndx + iEndRowIdx);
                       
                    } //for
              }
			 
			 // Adds rows newly covered in columns that were already in the rectangle, and the full
			 // row span in newly covered columns.
			 for (iIndx = iStartIdx; iIndx < iEndIdx; iIndx += iEntriesPerColumn)
                 {
                     if ((iIndx >= iLastMouseSelStartIndex) && 
                         (iIndx <= iLastMouseSelEndIndex))
                       { 
                          
                          
                          if (iStartRowIdx < iLastMouseSelStartRowIndex)
                            {
                              selections.addSelectionInterval(iIndx + iStartRowIdx, 
                                                              iIndx + iLastMouseSelStartRowIndex - 1);
                            } 
                          if  (iEndRowIdx > iLastMouseSelEndRowIndex)
                              {
                                 selections.addSelectionInterval(iIndx + iLastMouseSelEndRowIndex + 1, 
                                                             iIndx + iEndRowIdx);
                              }
                       }
                     else
                      {
                            selections.addSelectionInterval(iIndx + iStartRowIdx, 
                                                             iIndx + iEndRowIdx);
                        }
                 }
               
        		        
             
             iLastMouseSelStartIndex = iStartIdx;
             iLastMouseSelEndIndex = iEndIdx;
             iLastMouseSelStartRowIndex = iStartRowIdx;
             iLastMouseSelEndRowIndex = iEndRowIdx;
             
              // Removing and re-adding the anchor entry makes it the anchor and lead of the
              // selection model.
              selections.removeSelectionInterval( iAnchorIndex, iAnchorIndex );
              selections.addSelectionInterval( iAnchorIndex, iAnchorIndex );
             // Ending the adjusting batch sends one final event, which the internal listener uses
             // to repaint.
             selections.setValueIsAdjusting(false); 
          }
           
           } //bMouseSelActive
        }
        
    public void onMouseMoved(MouseEvent me)
        {
        }    

	public void adjustmentValueChanged(AdjustmentEvent e)
        {
          int iNewValue = 0;
          
          // Ignores changes made by calcScrollBarMetrics and values already acted on.
          if (true == bIgnoreAdjustments)
            return;
		
		if (currentAdjustmentValue == e.getValue())
    	  { 
			 return;
          }
          
          // A one-unit step right moves the view one column; a one-unit step left moves back one
          // column, clamped at 0.
          if ((currentAdjustmentValue + 1) == e.getValue())
    	     { //down one line
                iTopLeftIndex += iEntriesPerColumn;
                // The model cursor is put on the new top-left entry.
                listModel.moveTo(iTopLeftIndex);
             
                //check for growing list
                if ((iTopLeftIndex + (iColumnsVisible * iEntriesPerColumn)) > iTotalCount) 
                  {
                    iTotalCount = listModel.getCount();
                    calcColumnMetrics();
                    
                    //we need to set its range accordingly                     
                     calcScrollBarMetrics();
                  }
		     }
           else
             {
               if ((currentAdjustmentValue - 1) == e.getValue())
     	        { //up one line
                 iTopLeftIndex -= iEntriesPerColumn;
                 if (iTopLeftIndex < 0)
                   iTopLeftIndex = 0;
		       }
              else
                {
                 // Any other change, such as a thumb drag or block step, jumps to the column given
                 // by the value: value 4 with 5 rows per column gives top-left 20.
                 iNewValue = e.getValue() * iEntriesPerColumn;
                 iTopLeftIndex = iNewValue;
                }
              
            }
            
         // Stored so the next event is compared against the value just handled.
         currentAdjustmentValue = e.getValue();
			
		contentPanel.invalidate();
		contentPanel.paintImmediately(0, 0, contentPanel.getWidth(), contentPanel.getHeight());
      }  
	  
	  
		/**
		 * Repaints only the cells covered by each finished selection change instead of the whole
		 * panel.
		 */
		public class SelectionListener implements ListSelectionListener, Serializable
		{
			public SelectionListener()
			{
				super();
			}
			
			public void valueChanged(ListSelectionEvent e) 
			{
     
			// Save the last internal selection event so that
			// it may be sent to external listeners in onMouseReleased.
			m_lastInternalListSelectionEvent = e; 

        	// The event is stored before these checks, so a mouse release still replays the latest
        	// one even if it was adjusting or came before metrics existed.
        	if (iEntriesPerColumn == 0)
        	    return;
        	
			if (true == e.getValueIsAdjusting())
			    return;
			
			int iFirstIndex = e.getFirstIndex();
            int iLastIndex = e.getLastIndex();
            
            //calc first rectangle and last
            ListEntryInfo lei = calcObjectPosFromIndex(iFirstIndex);
            Rectangle rcTop = lei.getRectangle();
            // A single changed index repaints just that cell, provided it is not before the
            // top-left entry.
            if ((iFirstIndex == iLastIndex) && (-1 != lei.getIndex()))
               {
                 quickPaint(lei.getRectangle());
               }
            else
            {
                Rectangle rcBottom= calcObjectPosFromIndex(iLastIndex).getRectangle();
                int iFirstCol = calcColumnFromIndex(iFirstIndex);
                int iLastCol = calcColumnFromIndex(iLastIndex);
                
                int iEntryWidth = contentPanel.getEntryWidth();
                int iEntryHeight = contentPanel.getEntryHeight();
          
                // Both ends in one column: one rectangle from the top of the first cell to the
                // bottom of the last.
                if (iFirstCol == iLastCol)
                 {
                   //paint one big rectangle , no loops
                   Rectangle rc = new Rectangle(rcTop.x, rcTop.y, 
                                                 rcTop.width, 
                                                 rcBottom.y + iEntryHeight - rcTop.y);
                   quickPaint(rc);
                 }
                else
                 {
                   //paint the first partial column, the full middle
                   //columns and the last partial column
                    Rectangle rc = new Rectangle(rcTop.x, rcTop.y, 
                                                 rcTop.width, 
                                                 contentPanel.getContentUIHeight() - rcTop.y);
                                                 
                    quickPaint(rc);
                    
                    for (int i = iFirstCol + 1; i < iLastCol; i++)
                      {
                        rc = new Rectangle(contentPanel.getContentUITopLeftX() + iEntryWidth * i, 
                                          contentPanel.getContentUITopLeftY(), iEntryWidth, 
                                          contentPanel.getContentUIHeight());
                        quickPaint(rc);
                      }
                      
                    rc = new Rectangle(rcBottom.x, 
                                          contentPanel.getContentUITopLeftY(), rcBottom.width, 
                                          rcBottom.y + iEntryHeight);
                
                    quickPaint(rc);
                 }            
        	}   
			}
	}	
	
    /**
     * Pairs a model index with its cell rectangle; index -1 marks a position with no entry, and
     * its rectangle is then empty.
     */
    public class ListEntryInfo
      {
         private Rectangle rect;
         private int index;
         
         Rectangle getRectangle() { return rect; }
         int getIndex() { return index; }
         
         public ListEntryInfo(int index, int x, int y,int width, int height)
            {
              rect = new Rectangle(x, y, width, height);
              this.index = index;
            }
      }

} //IListContentUI
