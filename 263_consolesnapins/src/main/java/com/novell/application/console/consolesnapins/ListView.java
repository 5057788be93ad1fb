package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.util.vlist.SelectionInfo;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.util.vlist.VListSelectionEvent;
import com.novell.application.console.util.vlist.VListSelectionListener;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.NoSuchElementException;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;

/**
 * List panel that shows the children of one parent entry in a VList, forwards selection changes to
 * the shell as shell selection events, and opens or drills into entries on double click or Enter.
 */
class ListView extends JPanel implements ObjectEntryChangeListener, FocusListener, ShellFocusListener
{
	// List modes - always use detail
	static final int MODE_DETAILS = 0;
	/**
	 * All modes share the value 0, so every mode is detail mode and setMode can ignore its
	 * argument.
	 */
	static final int MODE_SMALL_ICONS = 0;
	static final int MODE_LARGE_ICONS = 0;
	static final int MODE_LIST = 0;
	
    /**
     * Static, so the shell set by any instance is the one every instance and the key listener use;
     * setShell must be called before refresh, the popups or any key handling.
     */
    static Shell shell = null;
    VList view;
    ViewSnapinContext viewContext;
    
    /**
     * Starts as an empty collection rather than null so the selection comparison can always
     * enumerate it.
     */
    ObjectEntryCollection lastSelections = new DefaultObjectEntryCollection( new ObjectEntry[0] );   // used to track changes in selection
	/**
	 * Parent whose children are currently shown; insertion events for any other parent are
	 * dropped, and a refresh keeps the selection only when the same parent is shown again.
	 */
	ObjectEntry lastParent = null;
	
	ConsoleVListEntryTextSnapin nameSnapin = new ConsoleVListEntryTextSnapin();
	ConsoleVListActivitySnapin activitySnapin = new ConsoleVListActivitySnapin();
	
	ConsoleView snapin;
	boolean hasFocus = false;
	
	/**
	 * Guards against registering this view with the shell more than once when setShell is called
	 * repeatedly.
	 */
	boolean addedShellFocusListener = false;
	

	static class MouseViewListener extends MouseAdapter
	{
		private final ListView listView;
		

		/** mouse listener for view component - handles popups */
	   public void mouseReleased(MouseEvent ke)
	   {
	      // Only a release with the third button opens a context menu; other releases are ignored.
	      if ((ke.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
	      {
	         listView.showContextMenu(ke.getX(), ke.getY());
	      }
	   }
	 
	
	   /** 
	    * mouse listener for view component - handles double clicks
	    * <p>
	    * A double click with the first button and no modifier keys executes
	    * the object under the mouse.
	    */
		public void mouseClicked(MouseEvent e)
	    {     
			// Only the second click of a double click acts; single clicks leave the selection to
			// the VList.
			if (e.getClickCount() == 2)
			{         
				// only the first button opens the object
				boolean b1button = (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0;
				
				// Any modifier key cancels the open, so shift or control double clicks only extend
				// the selection.
				boolean modifiers = e.isAltDown() || e.isControlDown() || e.isMetaDown() || e.isShiftDown();
			   	// was it a plain left double click?
				if(b1button && !modifiers)
				{         	
					// get the item that was clicked on
					VList vlist = (VList) e.getComponent();
					Point mouseclick = new Point(e.getX(), e.getY());            	            	
					// Returns null when the click falls below the last row; executeObjectEntry
					// then does nothing.
					ObjectEntry oe = vlist.locationToObject(mouseclick);
					listView.executeObjectEntry(oe);
				}
			}         
		} // mouseClicked
		
		
		MouseViewListener(ListView listView)
	   {
		   super();
		   this.listView = listView;
	   }
		
	}

	
	/**
	 * Does nothing for null. For a shell container, entries the schema also marks as containers
	 * become the container selection and the rest are promoted; non containers run the default
	 * popup menu action.
	 */
	void executeObjectEntry(ObjectEntry oe)
	{
		if (oe != null)
		{
			// if this is a container...
			if (shell.isContainer(oe))
			{
				// The shell may treat an entry as a container even when its object type does not;
				// the two checks pick different actions.
				boolean isContainer = oe.getObjectType().isContainer();
    			if (!isContainer)
    			{
    				// it is NOT a container, expand this node in tree view
    				viewContext.promote(oe);
    			}
    			else
    			{
				   // It is a container as defined in the schema, so ask the
    			   // tree view to go down into this node.
    			   viewContext.setContainerSelection(oe);
    			}
			}
			else
				shell.executeDefaultPopupMenuItemAction(oe);
		}
	}
	
	
   public void addOeChangeListener() {
      snapin.getShell().addObjectEntryChangeListener(this);
   }
   
   
   public void removeOeChangeListener() {
      snapin.getShell().removeObjectEntryChangeListener(this);
   }
   
   
	/**
	 * Implementation method of ObjectEntryChangeListener.
	 * All ObjectEntryChangeEvents are sent through
	 * this method.  If the event is an insertion, and the parent
	 * in the insertion event is not the current selection, this
	 * event should not be passed to the VList.
	 */
   public void processObjectEntryChangeEvent(ObjectEntryChangeEvent event)
   {
      // 1 = insertion
      if (event.getTypeOfModification() == 1)
      {
         ObjectEntry parent = event.getParent();            
         // Uses equals, not identity, so an equivalent parent entry still matches. Fails with a
         // NullPointerException if an insertion event has no parent.
         if (parent.equals(lastParent))
         {
            view.processObjectEntryChangeEvent(event);
         }
         else
         {
            // The insertion is logged and not passed on, so entries of other containers never
            // appear in this list.
            D.out("Insertion ObjectEntryChangeEvent passed for parent other than current selection.");            
         }         
      }
      else
      {
         // Changes other than insertions always go to the list, whatever their parent.
         view.processObjectEntryChangeEvent(event);
      }
   }
	
	
	void sendKeyEvent(KeyEvent evt)
	{
		this.processKeyEvent(evt);
	}
	
	
	void setShell(Shell shell)
	{
	   // Sets the static field, so it replaces the shell for every ListView, not only this one.
	   ListView.shell = shell;
		
		// tell the name text snapin the shell object.  this name snapin is used by all models
		nameSnapin.setShell(ListView.shell); 
      activitySnapin.setShell(ListView.shell);
      activitySnapin.setViewComponent(ListView.this);      
      // Only the first call registers; a later call with a different shell never adds this view to
      // that shell's focus listeners.
      if(addedShellFocusListener == false)
      {
         shell.addShellFocusListener(this);      
         addedShellFocusListener = true;
      }
      
	}
	
	
	void setViewContext(ViewSnapinContext context)
	{
		viewContext = context;
	}
	
	
	/**
	 * Rereads all the objects in a view when called by the refresh key.
	 */
	void refresh()
	{
      // Refreshes whatever entry the view context currently holds, so the selection is kept when
      // that entry is unchanged.
      ListView.this.refresh(viewContext.getObjectEntry());
	}
	
	
	void refresh(ObjectEntry newParent)
	{
      // the selection is only kept when the same parent is refreshed
	  SelectionInfo info = null;
	  // Reset before comparing parents so the next selection change always counts as changed and
	  // is posted.
	  lastSelections = new DefaultObjectEntryCollection( new ObjectEntry[0] );	  
      if (lastParent != null && lastParent.equals(newParent))
      {
		// preserve selection
		info = view.getSelectionInfoBeforeRefresh();
	  }
      
      // set the new parent object entry
      lastParent = newParent;
      view.setShell( shell );
		
       // use a default result modifier if one has not been established
       ResultModifier rm = viewContext.getResultModifier();
       // A null modifier is replaced so getFiltered below cannot fail.
       if (rm == null)      
          rm = new ResultModifier("Default");
       
       // get all the children
       ObjectEntryEnumeration oeWithFilter = null;
       // Busy is switched off after the catch, so a SnapinException still clears it; any other
       // exception leaves it on.
       shell.setBusy(snapin,  true, 1);
       try
       {
          ObjectEntryEnumeration oe = shell.getChildren(newParent, rm);
		 
		 // filter the enumeration
		 oeWithFilter = shell.wrapWithHideFilterEnumeration(oe);            
       }
       catch (SnapinException sin)
       {
          shell.handleSnapinException(sin);
          // After a failure the list gets an empty enumeration, so the model is still replaced and
          // the old children disappear.
          oeWithFilter = new ObjectEntryEnumeration()
          {
             public boolean hasMoreElements() { return false; }
             public Object nextElement() { return next(); }
             // Reached only when the empty enumeration is misused; asserts first, then throws
             // NoSuchElementException as Enumeration callers expect.
             public ObjectEntry next() { D.assert_(false, "Asking for next object in empty child list enumeration"); throw new NoSuchElementException("Child list enumeration"); }
          };        
       }
       shell.setBusy(snapin,  false, 1);
             
       // send the new enumeration
       nameSnapin.setParent(lastParent);
       // The name snapin must get the new parent before the model is set, since setting the model
       // renders the rows.
       view.setModel(oeWithFilter);
       
       // set the filtered flag if the result modifier was applied.
       view.setFiltered(rm.getFiltered());
       
	   // do this so resettting the model on a refresh will display selection again
	   if ( info != null && view.setSelectedObjectsAfterRefresh(info) ==  false)
       {
          // the results returned didn't match the selection, give the tree focus
         shell.giveTreeFocus();
       }
	}
   
	
   public void focusChanged(ShellFocusEvent sfe)
   {
      // State 1 means this view has lost shell focus; any other state leaves things as they are.
      if (sfe.getFocusState() == 1)
      {
         // not active
         hasFocus = false;
         
         view.manualLoseFocus();
         // Emptied so that when the view gains focus again, the next selection is posted even if
         // it matches the old one.
         lastSelections = new DefaultObjectEntryCollection( new ObjectEntry[0] );        	
      }
   }
	

	//======
	//= Implementation of FocusListener	
	//======      
   public void focusGained(FocusEvent e)
   {
      // only post a selection change if I am active
      if (shell.getFocusState() == 1)
      {
         // managed selection is now owned by this view
         view.manualGiveFocus();  
         
         // used to track changes for selections
         hasFocus = true;
         
         // The shell is told about the focus before the selection event is posted.
         shell.viewGainedFocus();
         
		   // tell all views the selection changed
		   ObjectEntryCollection selection = getSelectedObjects();
		   shell.postShellSelectionEvent(new ShellSelectionEvent(selection, 5, 2));
		   // Recorded so the selection listener does not post the same selection a second time.
		   lastSelections = selection;         
      }      
   }
   
   
   public void focusLost(FocusEvent e)
   {
   }
   

   
	void setMode(int mode)
	{
		// always use detail mode - default
	}
	
	
	ObjectEntryCollection getSelectedObjects()
	{
		return view.getSelectedObjects();
	}       
	
   public void setSelectedObjects(ObjectEntryCollection selections)
   {
     view.setSelectedObjects(selections, true);
   }
          
   
   public void addSelectedObjects(ObjectEntryCollection selections)
   {
     view.addSelectedObjects(selections, true);
   }
          
   
   public void clearSelection()
   {
     view.clearSelection();
   }
   
   
   public void selectAll()
   {
      view.selectAll();
   }
   
   
   public void ensureObjectIsVisible(ObjectEntry oe)
   {
      view.ensureObjectIsVisible(oe);
   }
      

   void showContextMenu(int x, int y)
   {
      // If clicked on an empty entry (under the all items), then issue the new popups
      ObjectEntry oeAtLoc = null;
      // Null means the click hit empty space below the items.
      oeAtLoc = view.locationToObject(new Point(x,y));            
      if (oeAtLoc == null)
      {
        // clear the view
        view.clearSelection();

        // use the context menu for the view
        NamespaceSnapin currenNS = shell.getTreeSelectionNamespace();
        ViewSnapin vs = shell.getCurrentViewSnapin();
        // Fails if the shell has no tree selection namespace or current view snapin; both IDs are
        // needed for the menu lookup.
        String bmUID = currenNS.getUniqueID();
        String vmUID = vs.getUniqueID();
        
        // process context menu from Main Shell Menu data manager
      JPopupMenu viewPopupMenu = shell.getViewPopupMenu(bmUID, vmUID);
        if (viewPopupMenu != null &&
            viewPopupMenu.getComponentCount() > 0)
        {
            // Shown relative to this panel, offset 2 pixels right of the pointer.
            Utilities.showPopup(  viewPopupMenu, this, x + 2, y);
        }
      }
      else
      {
        // show the context menu for the current selection
        ObjectEntryCollection selection = getSelectedObjects();
        ObjectEntryEnumeration oee = selection.elements();
        
        if (!selection.hasNoElements())
        {
          JPopupMenu menu = shell.getPopupMenu(selection);
          
          if (menu != null &&
              menu.getComponentCount() > 0)
            {
              // Here the menu is shown relative to the list's content component rather than to
              // this panel.
              Utilities.showPopup(  menu, view.getContentComponent(), x + 2, y);
            }
         
        } // if selection not empty
      } // if an object was selected   	   
   } // showContextMenu()
   
	
	/**
	 * Gives the focus to the list.
	 */
   public void grabFocus()
   {
      view.grabFocus();
   }      
   
   public void requestFocus()
   {
      view.requestFocus();
   }   

	
	ListView(ConsoleView sni)
	{
	   super();
		setLayout(new BorderLayout());
		snapin  = sni;
		
		// One VList with multiple interval selection is used for every mode.
		view = new VList(true);
		view.setName("ConsoleList");
		view.addFocusListener(this);            
		view.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
      view.setContentInsets( new Insets ( 2, 2, 2, 2 ) );  // put some insets between cells
      view.setVListEntryTextSnapin(nameSnapin);
      view.setVListActivitySnapin(activitySnapin);
      
		// all modes now are same - just detail
		this.add(BorderLayout.CENTER, view);


		view.addMouseListener(new MouseViewListener(this));
	    
      view.addKeyListener(  new KeyListener()
                            {
                               public void keyPressed(KeyEvent ke)
                               {
                                  // get the item that currently has the focus.
                                  VList vlist = (VList) ke.getComponent();
                                  try
                                  {
                                    // Keys act only while an entry is selected; F5 with nothing
                                    // selected does not refresh.
                                    ObjectEntry oe = vlist.getSelectedObject();                                  
                                    if (oe != null)
                                    {
                                       if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_F5)
                                       {
                                          shell.doRefresh();
                                       }
                                       else if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
                                       {                                          
                                          executeObjectEntry(oe);
                                       }
                                    }
                                  }
                                  catch (NullPointerException npe)
                                  {
                                      // A NullPointerException in handling is logged and swallowed
                                      // so the key event still reaches the other listener.
                                      D.out("NullPointerException in default list view key pressed handling - " + npe);
                                  }
                               }
                               public void keyReleased(KeyEvent ke){}
                               public void keyTyped(KeyEvent ke){}
                            } );
      
      // Passes every key event on to this panel's own key listeners.
      view.addKeyListener( new KeyListener()
                           {
                              public void keyPressed(KeyEvent ke)
                              {
                                 ListView.this.sendKeyEvent(ke);
                              }
                              public void keyReleased(KeyEvent ke)
                              {
                                 ListView.this.sendKeyEvent(ke);
                              }                              
                              public void keyTyped(KeyEvent ke)
                              {
                                 ListView.this.sendKeyEvent(ke);
                              }
                           } );
	     
      view.addVListSelectionListener( new VListSelectionListener()
                                      {
                              public void selectionChanged(VListSelectionEvent vke)
                              {
                                 // only repond if I am active
                                 if (hasFocus)
                                 {
                                    // see if the selection has changed from last time
                                    boolean changed = true;
                                    
                                    // Counts as unchanged only if both collections list the same
                                    // objects, by identity, in the same order. For example, [a,b]
                                    // against [a] is changed, and so is [] against [a].
                                    ObjectEntryEnumeration l1 = vke.getSelectedObjects().elements();
                                    ObjectEntryEnumeration l2 = lastSelections.elements();
                                    while (l1.hasMoreElements())
                                    {
                                       // Starts true so that an empty new selection counts as
                                       // changed, unless the old selection is also empty.
                                       changed = false; // innocent until proven guilty
                                       if (l2.hasMoreElements() == false)
                                       {
                                          changed = true;
                                          break;
                                       }

                                       // make sure the each object is the same
                                       // we want to make sure they are the SAME object, not only
                                       // that the OEs report obj1.equals(obj2)
                                       if (l1.next() != l2.next())
                                       {
                                          changed = true;
                                          break;
                                       }
                                    }
                                    if (changed == false)
                                    {
                                       // More old entries after all new ones matched means the old
                                       // selection was longer.
                                       if (l2.hasMoreElements())
                                          changed = true;
                                    }
                                                                  

                                    
                                    if (changed)
                                    {
                                       shell.postShellSelectionEvent(new ShellSelectionEvent(vke.getSelectedObjects(), 5, 2));
                                       lastSelections = vke.getSelectedObjects();
                                    }                                    
                                 }
                              }
                              
                           });      
        
	}

	
	
}
