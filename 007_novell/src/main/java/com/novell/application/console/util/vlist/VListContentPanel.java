/*
 * Hosts a list view whose painting, selection and navigation are handed to a content UI object
 * that setModel picks from the model's type. The panel keeps its own copies of entry size, insets,
 * selection mode and selection listeners, so a newly picked UI starts with the same settings.
 * Keyboard, mouse, resize and focus events that arrive at the panel are passed to the current
 * content UI; with no UI set, most calls do nothing or return a fallback value. The panel itself
 * runs the drag that changes entry width: it draws an XOR guide line while the pointer moves and
 * applies the new width on release. Hovering starts a ToolTipCreator thread that shows a small
 * window after a delay, and on focus the accessible name is rebuilt from the selected entries.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionListener;

public class VListContentPanel extends JPanel
         implements FocusListener,Accessible
{
   /**
    * Shared by every panel. Once it is true, the next key press in any panel clears that panel's
    * b_pressFlag, which turns on Enter handling there.
    */
   public static boolean b_flag = false;
   public static final int ExtraElementsInBlockSize = 2;
   private VListContentUI m_contentUI;
   /**
    * Starts true, and while it is true keyPressed ignores Enter. Nothing in this class sets it
    * back to true after it is cleared.
    */
   private boolean b_pressFlag;
   private VListCellRenderer m_renderer;
   private int m_iEntryWidth;
   private int m_iEntryHeight;
   /**
    * Pixels on each side of the entry's right edge in which mouseMoved shows the resize cursor.
    */
   private int m_iEntryWidthHotSpotWidth;
   private int m_iMinimumEntryWidth;
   /**
    * The margins around the content area. setContentInsets stores the caller's own Insets object
    * here rather than a copy.
    */
   private Insets m_contentInsets;
   private boolean m_bAdjustableEntryWidth;
   private Shell m_shell;
   private boolean m_bHasFocus;
   private VListEntryTextSnapin m_nameSnapin;
   private VListActivitySnapin m_activitySnapin;
   private VListToolTipSnapin m_toolTipSnapin;
   private ToolTipCreator m_toolTipCreator;
   private Frame m_parentFrame;
   /**
    * Every listener added through this panel, kept so that setModel can move them from a replaced
    * content UI to the new one.
    */
   private Array m_vSavedListSelectionListeners;
   /**
    * Kept so that a content UI created later by setModel gets the mode that was set before it
    * existed.
    */
   private int m_iSavedSelectionMode;
   /**
    * The x positions of the guide line drawn by the previous drag event and by the current one
    * during a width adjustment.
    */
   private int iLastX;
   private int iCurrentX;
   /**
    * True while no guide line is on screen, so the next in-range drag draws a line without first
    * erasing one.
    */
   private boolean bFirstStretched;
   private boolean bDoingWidthAdjust;
   /**
    * Non-null exactly while the resize cursor is showing. mousePressed uses this to tell that a
    * press began on the hot spot.
    */
   private Cursor beforeResizeCursor;
   /**
    * Set true by each unmodified navigation key. Only setKeyNavigation clears it.
    */
   boolean keyNavigation;
   ObjectEntry globalEntries[];
   /**
    * Reported by getDisplaySelectionOnlyIfFocus. Its default is true.
    */
   boolean bShowSelectionOnlyIfFocus;
   /**
    * Read only by setModel, so a change applies at the next model change.
    */
   boolean bForceBrowserUI;

/**
 * PRIVATE METHOD <code>setMyFocus()</code>
 *
 * Requests focus for the first enclosing dialog found below the frame.
 */
	private void setMyFocus()
	{
			// The walk stops at a JFrame or at the first JDialog. The panel must sit below one of
			// them, because once the walk passes the top of the hierarchy getParent would be
			// called on null.
			Component temp = this;
			while (!(temp instanceof JFrame))
			{
				if (temp instanceof JDialog)
				{
				  temp.requestFocus();
				  break;
				 }
				 temp = temp.getParent();			
			}		
	}


   /**
    * Moves focus to the next component and then asks for it back at once. This lets focus events
    * fire again, so focusGained can rebuild the accessible name from the selection that a key or
    * mouse action just changed.
    */
   private void makeAccessible() {
      this.transferFocus();
      this.requestFocus();
   }
   /**
    * Created on first use and reused afterwards. focusGained overwrites its name and description
    * each time the panel gains focus.
    */
   public AccessibleContext getAccessibleContext() {
       if (accessibleContext == null) {
           accessibleContext = new VListContentPanelAccessible();
       }
       return accessibleContext;
   }

   protected class VListContentPanelAccessible extends AccessibleJComponent {

       public AccessibleRole getAccessibleRole() {
           return AccessibleRole.SWING_COMPONENT;
       }
   }

   /**
    * No null check here: a content UI must already exist, and setModel is what creates it.
    */
   public void processObjectEntryChangeEvent(ObjectEntryChangeEvent event)
   {
     m_contentUI.processObjectEntryChangeEvent(event);
   }

   public boolean isKeyNavigation() {
      return keyNavigation;
   }

   public void setKeyNavigation(boolean keyNavigation) {
      this.keyNavigation = keyNavigation;
   }

   /**
    * The accessible name joins, for each selected entry, its name, the resource text under
    * VListOfTypeKey and its type name, with commas between entries. Two entries A of type T and B
    * of type U give "A <text> T, B <text> U". An empty selection gives an empty name. Any
    * exception is swallowed so that onFocusGained still runs and the focus flag is always updated.
    */
   public void focusGained(FocusEvent o)
   {
	try
	{
		Enumeration ee = this.getSelectedObjects().elements();
		String accessibleName = "";
		if(ee.hasMoreElements())
		{
			ObjectEntry firstEntry = (ObjectEntry)ee.nextElement();
			accessibleName = accessibleName + firstEntry.getName() + " " + VList.res.getObject("VListOfTypeKey") + " " + firstEntry.getObjectType().getName();
			while(ee.hasMoreElements())
			{
				ObjectEntry nextentry = (ObjectEntry)ee.nextElement();
				accessibleName = accessibleName + ", " + nextentry.getName() + " " + VList.res.getObject("VListOfTypeKey") + " " + nextentry.getObjectType().getName();
			}
		}
		AccessibleContext AccCtx = getAccessibleContext();
		AccCtx.setAccessibleName(accessibleName);
		AccCtx.setAccessibleDescription("");
	}
	catch(Exception Ex)
	{
	}
	this.onFocusGained(o);
   }



   public void focusLost(FocusEvent o)
   {
         this.onFocusLost(o);
   }

	
	

    /**
     * m_bHasFocus is read by paintComponent and ensureListHasFocus.
     */
    public void onFocusGained(FocusEvent e)
    {
        m_bHasFocus = true;
        if(m_contentUI != null)
            m_contentUI.onFocusGained(e);
    }

    public void onFocusLost(FocusEvent e)
    {

        m_bHasFocus = false;
        if(m_contentUI != null)
            m_contentUI.onFocusLost(e);
    }
	
	
    public boolean isFocusTraversable()
    {
        return true;
    }

    public void setShell(Shell shell)
    {
        m_shell = shell;
    }

    public Shell getShell()
    {
        return m_shell;
    }
	
    /**
     * Picks the content UI from the model's type. Indexed models get IListContentUI and virtual
     * models get SListContentUI unless forceBrowserUI was set. Browser models, or any model while
     * forceBrowserUI is set, get BListContentUI. Any other model falls back to IListContentUI. For
     * example, with forceBrowserUI(true) an IndexedObjectEntryEnumeration skips the first two
     * tests and gets BListContentUI. A current UI of the right class is kept and is only given the
     * new model.
     */
    public void setModel(ObjectEntryEnumeration model)
    {
        VListContentUI oldContentUI = m_contentUI;
        boolean uiReplaced = false;
        if(!bForceBrowserUI && (model instanceof IndexedObjectEntryEnumeration))
        {
            if(m_contentUI == null || !(m_contentUI instanceof IListContentUI))
            {
                m_contentUI = new IListContentUI();
                uiReplaced = true;
            }
        } else
        if(!bForceBrowserUI && (model instanceof VirtualObjectEntryEnumeration))
        {
            if(m_contentUI == null || !(m_contentUI instanceof SListContentUI))
            {
                m_contentUI = new SListContentUI();
                uiReplaced = true;
            }
        } else
        if(model instanceof BrowserObjectEntryEnumeration)
        {
            if(m_contentUI == null || !(m_contentUI instanceof BListContentUI))
            {
                m_contentUI = new BListContentUI();
                uiReplaced = true;
            }
        } else
        if(bForceBrowserUI)
        {
            if(m_contentUI == null || !(m_contentUI instanceof BListContentUI))
            {
                m_contentUI = new BListContentUI();
                uiReplaced = true;
            }
        } else
        if(m_contentUI == null || !(m_contentUI instanceof IListContentUI))
        {
            m_contentUI = new IListContentUI();
            uiReplaced = true;
        }
        // On replacement the old UI is cleaned up and loses the saved listeners before the new one
        // gets this panel, the model, the saved selection mode and those same listeners. Listeners
        // therefore follow the change and are attached to one UI at a time.
        if(uiReplaced)
        {
            if(oldContentUI != null)
            {
                oldContentUI.cleanUp();
                Enumeration listeners = m_vSavedListSelectionListeners.elements();
                while(listeners.hasMoreElements()) 
                    oldContentUI.removeListSelectionListener((ListSelectionListener)listeners.nextElement());
            }
            m_contentUI.setComponent(this);
            m_contentUI.setModel(model);
            m_contentUI.setSelectionMode(m_iSavedSelectionMode);
            Enumeration listeners = m_vSavedListSelectionListeners.elements();
            while(listeners.hasMoreElements()) 
            {
                ListSelectionListener listener = (ListSelectionListener)listeners.nextElement();
                m_contentUI.addListSelectionListener(listener);
            }
        } else
        {
            m_contentUI.setModel(model);
        }
		
		
			
    }

   /**
    * A panel with no content UI yet counts as empty.
    */
   public boolean isModelEmpty()
   {
      if (m_contentUI == null)
      {
         return true;
      }
      else
      {
         return m_contentUI.isModelEmpty();
      }
   }
   /**
   * If the user is dragging the list entry cell width
   * adjustment thumb around, this will return true.
   *
   * Otherwise it will return false.
   */
   public boolean isCellWidthAdjustmentActive()
   {
      return bDoingWidthAdjust;
   }
   public int getCount()
   {
      // Returns -1 when no content UI exists yet; otherwise it returns whatever the UI reports.
      if (m_contentUI == null)
      {
         return -1;
      }
      else
      {
         return m_contentUI.getCount();
      }
   }
   /**
    * The array is kept on the panel and passed to the current UI if there is one.
    */
   public void setGlobalEntries(ObjectEntry[] globalEntries)
   {
      this.globalEntries = globalEntries;
      if (m_contentUI != null)
      {
         m_contentUI.setGlobalEntries(globalEntries);
      }
   }
   public ObjectEntry[] getGlobalEntries()
   {
      return this.globalEntries;
   }
	
	
   public void setCellRenderer(VListCellRenderer renderer)
   {
         m_renderer = renderer;
   }

   public VListCellRenderer getCellRenderer()
   {
         return m_renderer;
   }
   public ObjectEntry locationToObject(Point point)
   {
         // Like processObjectEntryChangeEvent, this needs a content UI to exist.
         return m_contentUI.locationToObject(point);
   }
   /**
    * The listener goes to the current UI and is also saved. A listener added before any UI exists
    * reaches the first UI when setModel creates it.
    */
   public synchronized void addListSelectionListener(ListSelectionListener listener)
   {
      if (m_contentUI != null)
      {
         m_contentUI.addListSelectionListener(listener);
      }
      m_vSavedListSelectionListeners.add(listener);
   }
   /**
    * The listener is dropped from both the current UI and the saved list, so a later UI
    * replacement does not add it back.
    */
   public synchronized void removeListSelectionListener(ListSelectionListener listener)
   {
      if (m_contentUI != null)
      {
         m_contentUI.removeListSelectionListener(listener);
      }
      m_vSavedListSelectionListeners.remove(listener);
   }

	
   public ObjectEntry getSelectedObject()
   {
      if (m_contentUI != null) {
        return m_contentUI.getSelectedObject();
	}
      return null;
   }
	
   public ObjectEntryCollection getSelectedObjects()
   {
       // Returns an empty collection rather than null when no UI exists, so callers such as
       // focusGained can enumerate the result without a check.
       if(m_contentUI != null)
           return m_contentUI.getSelectedObjects();
       else
           return new DefaultObjectEntryCollection(new ObjectEntry[0]);
   }
   /**
    * Used together with setSelectedObjectsAfterRefresh: the selection is captured before a refresh
    * and restored after it. Without a UI these return null and false.
    */
   public SelectionInfo getSelectionInfoBeforeRefresh()
   {
      if (m_contentUI != null)
      {
         return m_contentUI.getSelectionInfoBeforeRefresh();
      }
      return null;
   }
   public boolean setSelectedObjectsAfterRefresh(SelectionInfo selectionInfo)
   {
      if (m_contentUI != null)
      {
         return m_contentUI.setSelectedObjectsAfterRefresh(selectionInfo);
      }
      return false;
   }
   public void setSelectedObjects(ObjectEntryCollection entries)
   {
          if(m_contentUI != null)
              m_contentUI.setSelectedObjects(entries);
   }

   public void addSelectedObjects(ObjectEntryCollection entries)
   {
      if (m_contentUI != null)
      {
         m_contentUI.addSelectedObjects(entries);
      }
   }
   	
   public void clearSelection()
   {
      if (m_contentUI != null)
      {
         m_contentUI.clearSelection();
      }
   }
	
   public void selectAll()
   {
      if (m_contentUI != null)
      {
         m_contentUI.selectAll();
      }
   }
   public void ensureObjectIsVisible(ObjectEntry entry)
   {
      if (m_contentUI != null)
      {
         m_contentUI.ensureObjectIsVisible(entry);
      }
   }
   public void setSelectionMode(int iSelectionMode)
   {
      m_iSavedSelectionMode = iSelectionMode;
      if (m_contentUI != null)
      {
         m_contentUI.setSelectionMode(iSelectionMode);
      }
   }
   public int getSelectionMode()
   {
      if (m_contentUI != null)
      {
         return m_contentUI.getSelectionMode();
      }
      return m_iSavedSelectionMode;
   }
   /**
    * The value is stored even when no UI exists; a UI that does exist is notified through
    * entryMetricsChanged. setEntryHeight works the same way.
    */
   public void setEntryWidth(int iWidth)
   {
      m_iEntryWidth = iWidth;
      if (m_contentUI != null)
      {
         m_contentUI.entryMetricsChanged();
      }
   }
   public int getEntryWidth()
   {
      return m_iEntryWidth;
   }
   public void setEntryHeight(int iHeight)
   {
      m_iEntryHeight = iHeight;
      if (m_contentUI != null)
      {
         m_contentUI.entryMetricsChanged();
      }
   }
   public int getEntryHeight()
   {
      return m_iEntryHeight;
   }
   /**
   * Based on the display pixel height of the icons in the
   * entries passed in to this method, the entry height will
   * be set accordingly.  For example, if there are three entries
   * in the list and the pixel heights of the icons are 20, 30, 50
   * then the entry height will be set to 52 (50 + 2).
   */
   public void setEntryHeightFromEntries(ObjectEntry entries[])
   {
         // Unlike setEntryHeight, this sets the field directly and does not notify the content UI.
         // It starts from 18, the constructor default, so icons shorter than 16 pixels never make
         // the rows smaller. For icons of 10 and 14 pixels the candidates are 12 and 16, and the
         // height stays 18. An empty array or a missing shell keeps 18, a null array throws, and
         // entries with no icon are skipped.
         m_iEntryHeight = 18;
         if(entries.length == 0 || getShell() == null)
             return;
         for(int i = 0; i < entries.length; i++)
         {
             Icon icon = getDisplayIconForObject(entries[i]);
             if(icon == null)
                 continue;
             int iconHeight = icon.getIconHeight() + 2;
             if(m_iEntryHeight < iconHeight)
                 m_iEntryHeight = iconHeight;
         }
   }

   /**
   * Based on the width (in pixels) of the text to be displayed in the
   * entries passed in to this method, the entry width will
   * be set accordingly.
   */
   public void setEntryWidthFromEntries(ObjectEntry entries[])
   {
             // Starts from 160 and only grows, up to the widest display name in pixels measured
             // with the panel's current font. Names of 120 and 200 pixels give 200. When
             // getGraphics returns null, as it does while the panel is not displayable, or when
             // the array is null, the width stays 160. The content UI is not notified.
             m_iEntryWidth = 160;
             Graphics g = getGraphics();
             if (g != null)
             {
               FontMetrics fontMetrics = g.getFontMetrics();
               if (fontMetrics != null && entries != null)
               {
                 for(int i = 0; i < entries.length; i++)
                 {
                   int textWidth = fontMetrics.stringWidth(getDisplayNameForObject(entries[i]));
                   if(textWidth > m_iEntryWidth)
                     m_iEntryWidth = textWidth;
                 }
               }
             }
      }

      /**
      * This will return the width in pixels of the list entry display.
      * This will not include any insets that have been set through a call to "setContentInsets()"
       */

    public int getContentUIWidth()
    {
        // For a panel 300 pixels wide with left and right insets of 0, this is 300. The default
        // insets set only top and bottom.
        return getWidth() - m_contentInsets.left - m_contentInsets.right;
    }
   /**
   * This will return the height in pixels of the list entry display.
   * This will not include any insets that have been set through a call to "setContentInsets()"
    */

   public int getContentUIHeight()
   {
      // With the default insets of top 5 and bottom 6, a panel 200 pixels high gives 189.
      return getHeight() - m_contentInsets.top - m_contentInsets.bottom;
   }
   /**
   * This will return the x position coordinate of the left side
   * of the content display area.
     */
   public int getContentUITopLeftX()
   {
         return m_contentInsets.left;
   }
   /**
   * This will return the y position coordinate of the top of the
   * content display area.
     */
   public int getContentUITopLeftY()
   {
         return m_contentInsets.top;
   }

   /**
   *  The width of the hot spot area used to click and drag the cell width border.
   *
   *  This will be the slider/thumb area underneath the mouse cursor that when clicked and dragged
   *  allows the user to dynamically adjust the width of the entry cell.
   */
   public void setEntryWidthAdjusterHotSpotWidth(int iPixelWidth)
   {
      m_iEntryWidthHotSpotWidth = iPixelWidth;
   }
   public int getEntryWidthAdjusterHotSpotWidth()
   {
      return m_iEntryWidthHotSpotWidth;
   }
   /**
   * The minmum width in pixels allowed when dynamically stretching/shrinking the list entries.
    */
   public void setMinimumEntryWidth(int iPixelWidth)
   {
      m_iMinimumEntryWidth = iPixelWidth;
   }
   public int getMinimumEntryWidth()
   {
      return m_iMinimumEntryWidth;
   }
   public Insets getContentInsets()
   {
      // Returns a copy, so changing the result does not change the panel's insets.
      return new Insets(m_contentInsets.top,m_contentInsets.left,m_contentInsets.bottom,m_contentInsets.right);
   }
   /**
   * Negative insets are raised to 0 before they are used.
   * Returns a copy of the previous content insets.
   */
   public Insets setContentInsets(Insets insets)
   {
      // Each negative side is raised to 0 in the caller's own Insets, which is then stored as it
      // is. For example, top -3, left 4, bottom 2, right -1 becomes 0, 4, 2, 0. Because the object
      // is kept by reference, later changes the caller makes to it reach the panel. The returned
      // copy holds the old values.
      int iMinimumTop = 0;
      int iMinimumBottom = 0;
      if (insets.top < iMinimumTop)
      {
         insets.top = iMinimumTop;
      }
      if (insets.bottom < iMinimumBottom)
      {
         insets.bottom = iMinimumBottom;
      }
      if (insets.left < 0)
      {
         insets.left = 0;
      }
      if (insets.right < 0)
      {
         insets.right = 0;
      }
      Insets autoreturn = new Insets(m_contentInsets.top,m_contentInsets.left,m_contentInsets.bottom,m_contentInsets.right);
      m_contentInsets = insets;
      return autoreturn;
   }
   /**
   * True if the list entry width can be dynamically set.
   * False if not.
   * The default value is true.
   */
   public boolean getIsAdjustableEntryWidth()
   {
      // mouseMoved reads this to decide whether the resize hot spot is active at all.
      return m_bAdjustableEntryWidth;
   }
   /**
   * Call this to allow the list entry width to be dynamically set.
     */
   public void setIsAdjustableEntryWidth(boolean bIsAdjustableEntryWidth)
   {
      m_bAdjustableEntryWidth = bIsAdjustableEntryWidth;
      // Re-apply the current content insets.
      setContentInsets(m_contentInsets);
   }
   public void moveTo(int iAbsoluteRowLocation)
   {
      if (m_contentUI != null)
      {
         m_contentUI.moveTo(iAbsoluteRowLocation);
      }
   }
   public void moveTo(String sName)
   {
      if (m_contentUI != null)
      {
         m_contentUI.moveTo(sName);
      }
   }
   public void setBusy(boolean busy)
   {
      // Busy state only reaches the activity snapin; if none is set, the call has no effect.
      if (m_activitySnapin != null)
      {
         m_activitySnapin.setBusy(busy);
      }
   }
   public void setDisplaySelectionOnlyIfFocus(boolean showOnlyIfFocus)
   {
      bShowSelectionOnlyIfFocus = showOnlyIfFocus;
   }
   public void forceBrowserUI(boolean force)
   {
      // Takes effect at the next setModel call; the current UI is not replaced here.
      bForceBrowserUI = force;
   }
   public boolean getDisplaySelectionOnlyIfFocus()
   {
      return bShowSelectionOnlyIfFocus;
   }
	
   /**
   * Sets the snapin that supplies the displayed names of the
   * objects contained in the list.
     */
   public void setVListEntryTextSnapin(VListEntryTextSnapin snapin)
   {
      m_nameSnapin = snapin;
   }
   /**
   * Sets the snapin that is told when the list is busy.
     */
   public void setVListActivitySnapin(VListActivitySnapin snapin)
   {
      m_activitySnapin = snapin;
   }
   /**
   * Sets the snapin that supplies the tool tip text for the
   * objects contained in the list.
     */
   public void setVListToolTipSnapin(VListToolTipSnapin snapin)
   {
      m_toolTipSnapin = snapin;
      // Clearing the cached frame makes the next tooltip search the parent hierarchy again.
      m_parentFrame = null;
   }
   /**
   * This will return the displayed name for an object that
   * is in the list.
   *
   * If a name display snapin is set then it supplies the name
   * of the object passed in.
   *
   * Otherwise the shell's display name is used, or the object's
   * own name if there is no shell.
     */
   public String getDisplayNameForObject(ObjectEntry entry)
   {
     String sNameToDisplay;
     // The name comes from the first source available, in this order: the text snapin, then the
     // shell, then the entry's own name.
     if (m_nameSnapin==null)
     {
        if (m_shell == null)
        {
          sNameToDisplay = entry.getName();
        }
        else
        {
          sNameToDisplay = m_shell.getDisplayName(entry);
        }
     }
     else
     {
            sNameToDisplay = m_nameSnapin.getName(entry);
     }
     return sNameToDisplay;
   }
   /**
   * This will return the icon associated with the passed in object
   * that will be displayed for the object in the list.
   *
   * The icon comes from the shell; if no shell is set this
   * returns null.
     */
   public Icon getDisplayIconForObject(ObjectEntry entry)
   {
         Icon icon = null;
         // Returns null when no shell is set. setEntryHeightFromEntries skips entries like that.
         if(m_shell != null)
             icon = m_shell.getDisplayIcon(entry);
         return icon;
   }
   public void ensureListHasFocus()
   {
      // Requests focus when the panel does not hold it. It requests focus again whenever the shell
      // reports focus state 1, even if the panel already has focus.
      if (m_bHasFocus == false)
      {
         requestFocus();
      }
         if(m_shell != null && 1 == m_shell.getFocusState())
         {
            requestFocus();    
         }
   }
   public boolean doesListHaveFocus()
   {
      return m_bHasFocus;
   }

     public void paintComponent(Graphics g)
     {
         if(m_contentUI != null)
         {
             // While the panel is focused, a shell focus state of 1 makes every repaint request
             // focus again.
             if(m_bHasFocus)
             {
                 if(m_shell != null && 1 == m_shell.getFocusState())
                 {
                    requestFocus();
                    
                 }
            }
            // The UI paints first. Then each non-zero inset band is filled with the background
            // colour, covering anything the UI drew into the margins. With the default insets, the
            // top 5 and bottom 6 pixel bands are repainted.
            m_contentUI.paintContent(g);
            g.setColor(getBackground());
            if(m_contentInsets.top != 0)
                g.fillRect(0, 0, getWidth(), getContentUITopLeftY());
            if(m_contentInsets.bottom != 0)
                g.fillRect(0, getHeight() - m_contentInsets.bottom, getWidth(), getHeight());
            if(m_contentInsets.left != 0)
                g.fillRect(0, 0, m_contentInsets.left, getHeight());
            if(m_contentInsets.right != 0)
                g.fillRect(getWidth() - m_contentInsets.right, 0, getWidth(), getHeight());
        } else
        {
            // With no content UI, normal JPanel painting is used.
            super.paintComponent(g);
        }
    }

   private void resetToolTipCreator(int iMouseX,int iMouseY)
   {
         // Each call first cancels any pending or shown tip. Every mouse move restarts the
         // creator, so a tip appears only once the pointer rests for the creator's delay.
         clearToolTipCreator();
         if(m_contentUI == null || m_toolTipSnapin == null)
             return;
         ObjectEntry entry = m_contentUI.locationToObject(new Point(iMouseX, iMouseY));
         if(entry == null)
             return;
         String tipText = m_toolTipSnapin.getToolTipText(entry);
         if(tipText == null || tipText.length() == 0)
             return;
         // The enclosing Frame is looked up once and cached until a new tooltip snapin is set.
         // With no Frame ancestor, no tip is shown.
         if(m_parentFrame == null)
         {
             Component component = this;
             do
             {
                 if(component == null)
                     break;
                 if(component instanceof Frame)
                 {
                     m_parentFrame = (Frame)component;
                     break;
                 }
                 component = component.getParent();
             } while(true);
         }
         if(m_parentFrame == null)
         {
             return;
         } else
         {
             // A new thread is used for each tip. It receives the panel, frame, mouse point, text
             // and entry height before start, because its run method reads them without checks.
             m_toolTipCreator = new ToolTipCreator();
             m_toolTipCreator.setEntryHeight(getEntryHeight());
             m_toolTipCreator.setContentPanel(this);
             m_toolTipCreator.setParentFrame(m_parentFrame);
             m_toolTipCreator.setToolTipLocation(iMouseX, iMouseY);
             m_toolTipCreator.setToolTipText(tipText);
             m_toolTipCreator.start();
             return;
         }
    }

   private void clearToolTipCreator()
   {
         // destroyToolTip hides a tip that is already showing, and stop ends a thread that is
         // still in its delay. The field is then cleared so the next reset starts fresh.
         if(m_toolTipCreator != null)
         {
             m_toolTipCreator.destroyToolTip();
             m_toolTipCreator.stop();
             m_toolTipCreator = null;
         }
   }

   VListContentPanel()
   {


         // These are the defaults the other methods fall back to: entries of 160 by 18, hot spot
         // 2, minimum width 15, insets with top 5 and bottom 6, and adjustable width turned on.
         b_pressFlag = true;
         m_renderer = new DefaultVListCellRenderer();
         m_iEntryWidth = 160;
         m_iEntryHeight = 18;
         m_iEntryWidthHotSpotWidth = 2;
         m_iMinimumEntryWidth = 15;
         m_contentInsets = new Insets(5, 0, 6, 0);
         m_bAdjustableEntryWidth = true;
         m_shell = null;
         m_bHasFocus = false;
         m_nameSnapin = null;
         m_activitySnapin = null;
         m_toolTipSnapin = null;
         m_toolTipCreator = null;
         m_parentFrame = null;
         m_vSavedListSelectionListeners = new Array();
         m_iSavedSelectionMode = 2;
         beforeResizeCursor = null;
         keyNavigation = false;
         globalEntries = null;
         bShowSelectionOnlyIfFocus = true;
         bForceBrowserUI = false;
	 
         // The content UI stays null until setModel runs, so each listener registered below checks
         // it before use.
         m_contentUI = null;
         addKeyListener(new KeyListener()
         {
				
                        // Returns true if the same key was pressed again within the given number of milliseconds.
                        private boolean ignoreKey(KeyEvent e, int millis)
                        {
                                // Stores a time for each key code in keyTimes, and raises any
                                // interval below 50 ms to 50. A press that comes less than the
                                // interval after the stored time is reported as a repeat, and the
                                // stored time is moved back by the elapsed time. Otherwise the
                                // press time is stored. With 100 ms: a press at 1000 is stored;
                                // one at 1060 is a repeat and stores 940; one at 1120 is 180 ms
                                // after 940, so it passes and stores 1120.
                                boolean repeated = false;
                                if(millis < 50)
                                        millis = 50;
                                Integer keyCode = new Integer(e.getKeyCode());
                                long when = e.getWhen();
                                Object previous = keyTimes.get(keyCode);
                                keyTimes.put(keyCode, new Long(when));
                                if(previous == null)
                                {
                                        keyTimes.put(keyCode, new Long(when));
                                } else
                                {
                                        long previousWhen = ((Long)previous).longValue();
                                        long elapsed = when - previousWhen;
                                        if(when - previousWhen < (long)millis)
                                        {
                                                keyTimes.put(keyCode, new Long(previousWhen - elapsed));
                                                repeated = true;
                                        } else
                                        {
                                                keyTimes.put(keyCode, new Long(when));
                                        }
                                }
                                return repeated;
                        }

                        public void keyPressed(KeyEvent e)
                        {
							
							// F1 is handled before the content UI check and uses the shell
							// directly, so a shell must be set before F1 is pressed.
							if(e.getKeyCode() == KeyEvent.VK_F1)
							{
							   m_shell.launchHelp("novellconsoleone",m_shell.getShellFrame());
							}

                            if(m_contentUI == null)
                                return;
                            int keyCode = e.getKeyCode();
							
							
              // Once the shared b_flag is set, this panel's Enter handling turns on for good.
              if(b_flag)
              {
	                b_pressFlag = false;                	
              }
							
							
             if(!b_pressFlag)
                            {
                                 // Enter shows the details of a non-empty selection through the
                                 // shell. It then gives focus to the shell frame and to an
                                 // enclosing dialog, if there is one.
                                 if (e.getKeyCode()== e.VK_ENTER)
				 {
                                  ObjectEntryCollection selection = getSelectedObjects();
                                  if(!selection.hasNoElements())
									{
										m_shell.showDetails(selection,true);
									}
									m_shell.getShellFrame().requestFocus();
                                    setMyFocus();
				 }

                            }
							

                          // Ctrl combinations are handled only here. The type-down switch further
                          // down sits in the else branch, so Ctrl with a letter never starts
                          // type-down.
                          if((KeyEvent.CTRL_MASK & e.getModifiers()) != 0)
                          {
                             switch(keyCode)
                             {
                             default:
                                break;

                             case KeyEvent.VK_A:
                                 m_contentUI.selectAll();
                                   makeAccessible();
                                  break;
                             }
                          } else
                          {
                          // The throttle interval grows with the size of the step: 100 ms for up
                          // and down, 300 for left and right, 500 for the page keys.
                          // makeAccessible runs even when a press is dropped.
                          if((KeyEvent.SHIFT_MASK & e.getModifiers()) != 0)
                          {
                             switch(keyCode)
                                          {
                                          default:
                                                  break;
                                          case KeyEvent.VK_UP:
                                           if(!ignoreKey(e, 100))
                                                 m_contentUI.onShiftUpArrow();
                                                  makeAccessible();
                                           break;

                                 case KeyEvent.VK_DOWN:
                                                  if(!ignoreKey(e, 100))
                                            m_contentUI.onShiftDownArrow();
                                                  makeAccessible();
                                                  break;

                                 case KeyEvent.VK_LEFT:
                                           if(!ignoreKey(e, 300))
                                                   m_contentUI.onShiftLeftArrow();
                                                   makeAccessible();
                                                   break;

                                 case KeyEvent.VK_RIGHT:
                                                   if(!ignoreKey(e, 300))
                                                           m_contentUI.onShiftRightArrow();
                                                  makeAccessible();
                                                  break;

                                 case KeyEvent.VK_PAGE_UP:
                                          if(!ignoreKey(e, 500))
                                             m_contentUI.onShiftPageUp();
                                                   makeAccessible();
                                           break;

                                 case KeyEvent.VK_PAGE_DOWN:
                                            if(!ignoreKey(e, 500))
                                                    m_contentUI.onShiftPageDown();
                                          makeAccessible();
                                           break;
                                 }
                          }
                          // Only presses with no modifiers count as key navigation and set
                          // keyNavigation; the Shift moves above leave it unchanged.
                          if(e.getModifiers() == 0)
                          {
                             switch(keyCode)
                             {
                             default:
                                break;

                             case KeyEvent.VK_PAGE_DOWN:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 300))
                                 m_contentUI.onPageDown();
								 
                                 makeAccessible();
                                 break;

                             case KeyEvent.VK_PAGE_UP:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 300))
                                 m_contentUI.onPageUp();
								 
                                 makeAccessible();
                                 break;

                             case KeyEvent.VK_UP:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 100))
                                 m_contentUI.onUpArrow();
                                                                  makeAccessible();
                                 break;

                             case KeyEvent.VK_DOWN:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 100))
         	                 m_contentUI.onDownArrow();
                                                                 makeAccessible();
                                 break;

                             case KeyEvent.VK_LEFT:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 100))
         	                 m_contentUI.onLeftArrow();
                                 makeAccessible();
                                 break;

                             case KeyEvent.VK_RIGHT:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 100))
         	                 m_contentUI.onRightArrow();
                                                                 makeAccessible();
                                 break;

                             // Home and End use a 10000 ms interval, so another press of the same
                             // key within that time of the stored value is dropped.
                             case KeyEvent.VK_HOME:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 10000))
         	                 m_contentUI.onHome();
                                                                 makeAccessible();
                                 break;

                             case KeyEvent.VK_END:
                                 keyNavigation = true;
                                 if(!ignoreKey(e, 10000))
         	                 m_contentUI.onEnd();
                                                                 makeAccessible();
                                 break;
                             }
                          }
                          // Digits, letters and keypad digits pressed with Shift or with no
                          // modifier send their character to the parent VList's status bar. The
                          // panel's parent must be a VList, or the cast fails.
                          switch(keyCode)
                          {
                          default:
                                     break;
                         
                          case KeyEvent.VK_0:
                          case KeyEvent.VK_1:
                          case KeyEvent.VK_2:
                          case KeyEvent.VK_3:
                          case KeyEvent.VK_4:
                          case KeyEvent.VK_5:
                          case KeyEvent.VK_6:
                          case KeyEvent.VK_7:
                          case KeyEvent.VK_8:
                          case KeyEvent.VK_9:
                          case KeyEvent.VK_A:
                          case KeyEvent.VK_B:
                          case KeyEvent.VK_C:
                          case KeyEvent.VK_D:
                          case KeyEvent.VK_E:
                          case KeyEvent.VK_F:
                          case KeyEvent.VK_G:
                          case KeyEvent.VK_H:
                          case KeyEvent.VK_I:
                          case KeyEvent.VK_J:
                          case KeyEvent.VK_K:
                          case KeyEvent.VK_L:
                          case KeyEvent.VK_M:
                          case KeyEvent.VK_N:
                          case KeyEvent.VK_O:
                          case KeyEvent.VK_P:
                          case KeyEvent.VK_Q:
                          case KeyEvent.VK_R:
                          case KeyEvent.VK_S:
                          case KeyEvent.VK_T:
                          case KeyEvent.VK_U:
                          case KeyEvent.VK_V:
                          case KeyEvent.VK_W:
                          case KeyEvent.VK_X:
                          case KeyEvent.VK_Y:
                          case KeyEvent.VK_Z:
                          case KeyEvent.VK_NUMPAD0:
                          case KeyEvent.VK_NUMPAD1:
                          case KeyEvent.VK_NUMPAD2:
                          case KeyEvent.VK_NUMPAD3:
                          case KeyEvent.VK_NUMPAD4:
                          case KeyEvent.VK_NUMPAD5:
                          case KeyEvent.VK_NUMPAD6:
                          case KeyEvent.VK_NUMPAD7:
                          case KeyEvent.VK_NUMPAD8:
                          case KeyEvent.VK_NUMPAD9:
                              ((VList)getParent()).getStatusBar().startTypeDown(e.getKeyChar());
                              break;
                          }
                          }
                   }

                   public void keyReleased(KeyEvent e)
                   {
                   }

                  public void keyTyped(KeyEvent e)
                  {
                  }
                  // One table for all keys, keyed by key code and filled by ignoreKey. The
                  // listener's instance initializer creates it.
                  Hashtable keyTimes;


     {

                keyTimes = new Hashtable();
     }

}
 );

		
        addComponentListener(new ComponentListener()
        {

            public void componentHidden(ComponentEvent e)
            {
            }

            public void componentMoved(ComponentEvent e)
            {
            }

            public void componentResized(ComponentEvent e)
            {
                // Resizing is passed to the UI, which can lay out the entries again.
                if(m_contentUI != null)
                    m_contentUI.onComponentResized(e);
            }

            public void componentShown(ComponentEvent e)
            {
            }

        }
        );
        addMouseListener(new MouseListener()
        {

            public void mouseClicked(MouseEvent e)
            {
                // A click or a pointer leaving the panel cancels the tip, while entering starts
                // one at the entry point.
                clearToolTipCreator();
            }

            public void mouseEntered(MouseEvent e)
            {
                resetToolTipCreator(e.getX(), e.getY());
            }

            public void mouseExited(MouseEvent e)
            {
                clearToolTipCreator();
            }

            public void mousePressed(MouseEvent e)
            {           
                clearToolTipCreator();
                if(m_contentUI != null)
                {
                    // A saved cursor means mouseMoved has put up the resize cursor, so this press
                    // starts a width drag. The guide line positions start at the current entry
                    // width, and bFirstStretched records that no line is drawn yet.
                    if(beforeResizeCursor != null)
                    {
                        iLastX = getEntryWidth();
                        iCurrentX = iLastX;
                        bFirstStretched = true;
                        bDoingWidthAdjust = true;
                    }
                    // The press still goes to the UI during a width drag. Afterwards the panel
                    // runs the accessibility refocus and makes sure it holds focus.
                    m_contentUI.onMousePressed(e);
				   makeAccessible();				
                    ensureListHasFocus();
                }
            }

            public void mouseReleased(MouseEvent e)
            {
                clearToolTipCreator();
                if(m_contentUI != null)
                {
                    if(bDoingWidthAdjust)
                    {
                        bDoingWidthAdjust = false;
                        // A guide line is still on screen only when the last drag was in range. It
                        // is erased by drawing it again in XOR mode at iCurrentX, and only then is
                        // a new width taken. If the drag ended out of range, the width stays as it
                        // was.
                        if(!bFirstStretched)
                        {
                            Graphics g = getGraphics();
                            if(g != null)
                            {
                                g.setXORMode(getBackground());
                                g.drawLine(iCurrentX, 0, iCurrentX, getHeight());
                            }
                            // The width is the release x minus the left inset, limited to between
                            // the minimum width and one less than the content width. With a left
                            // inset of 0 and a release at x 250, the new width is 250, and
                            // setEntryWidth notifies the UI.
                            int newWidth = e.getX() - getContentUITopLeftX();
                            if(getEntryWidth() != newWidth)
                            {
                                if(newWidth < getMinimumEntryWidth())
                                    newWidth = getMinimumEntryWidth();
                                else
                                if(newWidth > getContentUIWidth() - 1)
                                    newWidth = getContentUIWidth() - 1;
                                setEntryWidth(newWidth);
                            }
                        }
                        if(beforeResizeCursor != null)
                            {
                            // The saved cursor is dropped and setCursor is given null; in AWT this
                            // makes the panel show its parent's cursor.
                            beforeResizeCursor = null;
                            setCursor(beforeResizeCursor);
                            }
                    }
                    // The release is passed to the UI whether or not a width drag just ended.
                    m_contentUI.onMouseReleased(e);
					
                }
            }
        }
        );
        addMouseMotionListener(new MouseMotionListener()
        {

            public void mouseDragged(MouseEvent e)
            {
                // A drag restarts the tooltip delay just as a plain move does.
                resetToolTipCreator(e.getX(), e.getY());
                if(m_contentUI != null)
                {
                    if(bDoingWidthAdjust)
                    {
                        // Non-zero when the drag is outside the allowed width range.
                        int outOfRange = 0;
                        // A drag counts as out of range when it is at or left of the left inset
                        // plus the minimum width, or at or right of the content area's right edge.
                        // With left inset 0, minimum 15 and content width 400, x of 15 or 400 is
                        // out, and x from 16 to 399 is in.
                        if(e.getX() <= getContentUITopLeftX() + getMinimumEntryWidth())
                            outOfRange = 1;
                        if(e.getX() >= getContentUITopLeftX() + getContentUIWidth())
                            outOfRange = 1;
                        iLastX = iCurrentX;
                        iCurrentX = e.getX();
                        Graphics g = getGraphics();
                        if(g != null)
                        {
                            g.setXORMode(getBackground());
                            // Out of range, any guide line on screen is erased and bFirstStretched
                            // is set so the next in-range drag draws a fresh line. When a Graphics
                            // is available, the event then returns without reaching the UI.
                            if(outOfRange != 0)
                            {
                                if(!bFirstStretched)
                                {
                                    g.drawLine(iLastX, 0, iLastX, getHeight());
                                    bFirstStretched = true;
                                }
                                return;
                            }
                            // Drawing the same line twice in XOR mode restores the pixels. So the
                            // previous line is erased by drawing it again at iLastX before the new
                            // one is drawn at iCurrentX. The first in-range drag has nothing to
                            // erase.
                            if(bFirstStretched)
                                bFirstStretched = false;
                            else
                                g.drawLine(iLastX, 0, iLastX, getHeight());
                            g.drawLine(iCurrentX, 0, iCurrentX, getHeight());
                        }
                    }
                    m_contentUI.onMouseDragged(e);
                }
            }

            public void mouseMoved(MouseEvent e)
            {
                resetToolTipCreator(e.getX(), e.getY());
                if(m_contentUI != null)
                {
                    if(getIsAdjustableEntryWidth())
                    {
                        // With left inset 0, entry width 160 and hot spot 2, x from 158 to 162
                        // shows the resize cursor. The old cursor is saved only when none is saved
                        // yet, so moves within the spot do not overwrite it.
                        int hotSpotWidth = getEntryWidthAdjusterHotSpotWidth();
                        int edgeX = getContentUITopLeftX() + getEntryWidth();
                        if(edgeX + hotSpotWidth >= e.getX() && edgeX - hotSpotWidth <= e.getX())
                        {
                            if(beforeResizeCursor == null)
                            {
                                beforeResizeCursor = getCursor();
                                setCursor(Cursor.getPredefinedCursor(11));
                            }
                        } else
                        if(beforeResizeCursor != null)
                        {
							// Leaving the spot drops the saved cursor and passes null, which shows
							// the parent's cursor again.
							beforeResizeCursor = null;
							setCursor(beforeResizeCursor);
                        }						
                    }
                    // Moves reach the UI whether or not the pointer is over the hot spot.
                    m_contentUI.onMouseMoved(e);
                }
            }
        }
        );
        
	// The panel listens to its own focus changes, which drive the accessible name and m_bHasFocus.
	addFocusListener(this);

   }
   /**
    * A one-shot thread that shows a single tooltip window. clearToolTipCreator calls
    * destroyToolTip from the event thread, which can happen while run is still working.
    */
   static class ToolTipCreator extends Thread
   {

        public void setContentPanel(VListContentPanel panel)
        {
            contentPanel = panel;
        }

        public void setParentFrame(Frame frame)
        {
            parentFrame = frame;
        }

        public void setToolTipText(String text)
        {
            toolTipText = text;
        }

        public void setToolTipLocation(int x, int y)
        {
            pt = new Point(x, y);
        }

        public void setEntryHeight(int height)
        {
            entryHeight = height;
        }

        public void destroyToolTip()
        {
            if(theTip != null)
            {
                theTip.setVisible(false);
                theTip = null;
            }
        }

        public void run()
        {
            try
            {
                // The 300 ms pause is the hover delay. An interrupt only cuts it short, and the
                // tip is still shown.
                Thread.sleep(300L);
            }
            catch(InterruptedException _ex) { }
            Object component = contentPanel;
            int x = 0;
            int y = 0;
            // This sums component locations up to the parent frame or the first Dialog, so that
            // (x, y) is this panel's origin in that window.
            do
            {
                if(component == null)
                    break;
                Point point = ((Component) (component)).getLocation();
                x += point.x;
                y += point.y;
                // The frame's own location is added before the walk stops, and a Frame's location
                // is its position on the screen, so x and y end up in screen coordinates.
                if(parentFrame == component)
                    break;
                if(component instanceof Dialog)
                    break;
                component = ((Component) (component)).getParent();
            } while(true);
            // The window is owned by the parent frame. It is sized to the text's pixel width plus
            // 3 and the font height plus 2, and placed at the mouse point moved down by one entry
            // height. If no Graphics is available, the window is created but never sized or shown.
            theTip = new Window(parentFrame);
            JLabel label = NConeFactory.novellJLabel(new JLabel(toolTipText), toolTipText, "");
            Graphics g = contentPanel.getGraphics();
            if(g != null)
            {
                FontMetrics fontMetrics = g.getFontMetrics();
                int width = fontMetrics.stringWidth(toolTipText);
                int height = fontMetrics.getHeight();
                theTip.add(label);
                theTip.setSize(width + 3, height + 2);
                theTip.setLocation(x + pt.x, y + pt.y + entryHeight);
                theTip.setVisible(true);
            }
        }

        /**
         * Every field starts empty; the setters must fill them before start is called.
         */
        ToolTipCreator()
        {
            theTip = null;
            contentPanel = null;
            parentFrame = null;
            toolTipText = null;
            pt = null;
            entryHeight = 0;
        }

        Window theTip;
        VListContentPanel contentPanel;
        Frame parentFrame;
        String toolTipText;
        Point pt;
        int entryHeight;   
   }

}
