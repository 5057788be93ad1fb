/*
 * Shows the child object entries of the container chosen in the console, using a VList, and turns
 * user input into shell actions. refresh asks the shell for the parent's children under the
 * context's result modifier, wraps them in the hide filter and loads them into the list. When the
 * same parent is reloaded, refresh restores the previous selection. Selection changes reach the
 * shell as ShellSelectionEvents only while the list has focus and only when they differ from
 * lastSelections. Double-click or Enter opens an entry, right-click shows a context menu, and
 * setShell must run before refresh or any event handling.
 */
package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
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
import java.awt.Component;
import java.awt.Container;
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

class ListView extends JPanel implements ObjectEntryChangeListener, FocusListener, ShellFocusListener
{
   static final int MODE_DETAILS     = 0;
   static final int MODE_SMALL_ICONS = 0;
   static final int MODE_LARGE_ICONS = 0;
   static final int MODE_LIST        = 0;

   /**
    * Static, so every ListView shares one shell, and a setShell call on any instance replaces it
    * for all of them.
    */
   static Shell shell = null;

   VList view;
   ConsoleVListEntryTextSnapin nameSnapin;
	ConsoleVListActivitySnapin activitySnapin;
   ViewSnapinContext viewContext;
   ConsoleView snapin;
   /**
    * Holds the selection last posted to the shell. It starts empty and is reset by refresh and by
    * shell focus loss, so the next selection is posted again.
    */
   ObjectEntryCollection lastSelections = new DefaultObjectEntryCollection(new ObjectEntry[0]);
	/**
	 * Holds the parent last loaded by refresh; it decides whether a selection is restored and
	 * which insertion events are accepted.
	 */
	ObjectEntry lastParent = null;
	boolean hasFocus = false;

   void executeObjectEntry(ObjectEntry selObject)
   {
		// A null entry, such as a double-click on empty space, does nothing. An entry the shell
		// calls a container but whose type is not a container is promoted, a true container
		// becomes the container selection, and any other entry runs its default popup menu action.
		if (selObject != null)
      {
         if (shell.isContainer(selObject))
         {
            if (!selObject.getObjectType().isContainer())
               viewContext.promote(selObject);
            else
               viewContext.setContainerSelection(selObject);
         }
         else
            shell.executeDefaultPopupMenuItemAction(selObject);
      }
   }

   public void addOeChangeListener()
   {
      snapin.getShell().addObjectEntryChangeListener(this);
   }

   public void removeOeChangeListener()
   {
      snapin.getShell().removeObjectEntryChangeListener(this);
   }

   public void processObjectEntryChangeEvent(ObjectEntryChangeEvent event)
   {
      // Modification type 1 is handled as an insertion. An insertion is forwarded only when its
      // parent is the one currently shown, because the list holds only lastParent's children; all
      // other change types are always forwarded.
      if (event.getTypeOfModification() == 1)
      {
         if (event.getParent().equals(lastParent))
         {
            view.processObjectEntryChangeEvent(event);
         }
         else
         {
            D.out("Insertion ObjectEntryChangeEvent passed for parent other than current selection.");
         }
      }
      else
         view.processObjectEntryChangeEvent(event);
   }

	/**
	 * Ensures the shell focus listener is registered once, however many times setShell is called.
	 */
	boolean addedShellFocusListener = false;

	void sendKeyEvent(KeyEvent e)
	{
		processKeyEvent(e);
	}

   void setShell(Shell shell)
   {
      this.shell = shell;
      nameSnapin.setShell(this.shell);
      activitySnapin.setShell(this.shell);
		activitySnapin.setViewComponent(this);
		if (!addedShellFocusListener)
		{
			shell.addShellFocusListener(this);
			addedShellFocusListener = true;
		}
   }

   void setViewContext(ViewSnapinContext vc)
   {
      viewContext = vc;
   }

   void refresh()
   {
      refresh(viewContext.getObjectEntry());
   }

   void refresh(ObjectEntry parent)
   {
		SelectionInfo savedInfo = null;
	 	// Clearing lastSelections here makes the first selection after a reload count as a change
	 	// and get posted.
	 	lastSelections = new DefaultObjectEntryCollection(new ObjectEntry[0]);

		// The selection is saved only when reloading the parent already shown; moving to a
		// different container starts with no restored selection.
		if (lastParent != null && lastParent.equals(parent))
		{
			savedInfo = view.getSelectionInfoBeforeRefresh();
		}

		lastParent = parent;
      view.setShell(shell);

      ResultModifier rm = viewContext.getResultModifier();

      // Without a modifier from the context, a modifier named "Default" is used, and its
      // getFiltered value later sets the list's filter flag.
      if (rm == null)
         rm = new ResultModifier("Default");

      ObjectEntryEnumeration children = null;
		shell.setBusy(snapin, true, 1);

      try
      {
         ObjectEntryEnumeration tmpChildren = null;
         tmpChildren = shell.getChildren(parent, rm);
         children = shell.wrapWithHideFilterEnumeration(tmpChildren);
      }
      catch (SnapinException ex)
      {
         shell.handleSnapinException(ex);
         // The empty enumeration makes the list show no rows; its next() asserts and throws
         // NoSuchElementException because nothing should call it.
         children = new ObjectEntryEnumeration()
         {
            public boolean hasMoreElements()
            {
               return false;
            }

            public Object nextElement()
            {
               return next();
            }

            public ObjectEntry next()
            {
               D.assert_(false,"Asking for next object in empty child list enumeration");
               throw new java.util.NoSuchElementException("Child list enumeration");
            }
         };
      }

		shell.setBusy(snapin, false, 1);
      nameSnapin.setParent(parent);

      view.setModel(children);

      view.setFiltered(rm.getFiltered());

		if (savedInfo != null)
		{
			// If the saved selection cannot be restored, focus moves to the tree.
			if (!view.setSelectedObjectsAfterRefresh(savedInfo))
			{
				shell.giveTreeFocus();
			}
		}
   }

	public void focusChanged(ShellFocusEvent e)
	{
		// On focus state 1 the list drops its focus and forgets its last selection, so the next
		// focusGained posts the selection again.
		if (e.getFocusState() == 1)
		{
			hasFocus = false;
			view.manualLoseFocus();
			lastSelections = new DefaultObjectEntryCollection(new ObjectEntry[0]);
		}
	}

   public void focusGained(FocusEvent e)
   {
		if (shell.getFocusState() == 1)
		{
			view.manualGiveFocus();
			hasFocus =   true;

         shell.viewGainedFocus();
         // The current selection is posted on every gain of focus even if it is unchanged, and is
         // recorded so the selection listener does not post it twice.
         ObjectEntryCollection selObjects = getSelectedObjects();
         ShellSelectionEvent sse = new ShellSelectionEvent(selObjects,5,2);
         shell.postShellSelectionEvent(sse);
         lastSelections = selObjects;

         // With nothing selected, select the first child and move the focus back into the list.
         try
         {
            if (getSelectedObject() == null)
            {
               ObjectEntryEnumeration selObjs = shell.getChildren(viewContext.getObjectEntry());
               DefaultObjectEntryCollection c = null;
               // For a container with no children, c stays null and that null is passed to
               // setSelectedObjects; any exception in this block is ignored.
               if (selObjs.hasMoreElements())
               {
                  ObjectEntry selObj = selObjs.next();
                  c = new DefaultObjectEntryCollection(selObj);
               }

               setSelectedObjects(c);
               view.transferFocus();
               view.requestFocus();
            }
         }
         catch (Exception cd)
         {
         }
		}
   }

   public void focusLost(FocusEvent e)
   {
   }

   ObjectEntry getSelectedObject()
   {
      return view.getSelectedObject();
   }

   void setMode(int mode)
   {
   }

   ObjectEntryCollection getSelectedObjects()
   {
      return view.getSelectedObjects();
   }

   public void setSelectedObjects(ObjectEntryCollection objects)
   {
		view.setSelectedObjects(objects,true);
   }

   public void addSelectedObjects(ObjectEntryCollection objectsToAdd)
   {
      view.addSelectedObjects(objectsToAdd,true);
   }

   public void clearSelection()
   {
      view.clearSelection();
   }

   public void selectAll()
   {
      view.selectAll();
   }

   public void ensureObjectIsVisible(ObjectEntry object)
   {
      view.ensureObjectIsVisible(object);
   }

   void showContextMenu(int x, int y)
   {
      // A click on empty space clears the selection and shows the view menu for the current
      // namespace and view. A click on an entry shows the menu for the whole current selection,
      // not only the entry under the pointer, and either menu appears only if it exists and has
      // items.
      ObjectEntry locationObject = view.locationToObject(new Point(x,y));
      if (locationObject == null)
      {
         view.clearSelection();
         JPopupMenu menu = null;

         NamespaceSnapin namespace = shell.getTreeSelectionNamespace();

         ViewSnapin viewSnapin = shell.getCurrentViewSnapin();
         String namespaceName = namespace.getUniqueID();
         String viewName = viewSnapin.getUniqueID();
         menu = shell.getViewPopupMenu(namespaceName,viewName);

         if (menu != null)
				NConeFactory.novellJPopupMenu(menu, menu.getName(),"");
         if (menu != null && menu.getComponentCount()>0)
            Utilities.showPopup(menu,this,x + 2,y + 0);
      }
      else
      {
         ObjectEntryCollection oec = getSelectedObjects();
         ObjectEntryEnumeration oee = oec.elements();
         if (!oec.hasNoElements())
         {
            JPopupMenu menu = null;
            menu = shell.getPopupMenu(oec);
            if (menu != null)
				NConeFactory.novellJPopupMenu(menu, menu.getName(),"");
            if (menu != null && menu.getComponentCount()>0)
               Utilities.showPopup(menu,view.getContentComponent(),x + 2,y + 0);
         }
      }
   }

	public void grabFocus()
	{
		view.grabFocus();
	}

	public void requestFocus()
	{
		view.requestFocus();
	}

   ListView(ConsoleView snapin)
   {
      super();
      setLayout(new BorderLayout());

      this.snapin = snapin;

      view = new VList(true);
      view.setName("ConsoleList");
		view.addFocusListener(this);
      // The view is given selection mode 2, and the text and activity snapins created below supply
      // its content.
      view.setSelectionMode(2);
      nameSnapin = new ConsoleVListEntryTextSnapin();
      activitySnapin = new ConsoleVListActivitySnapin();
      Insets insets = new Insets(2,2,2,2);
      view.setContentInsets(insets);
      view.setVListEntryTextSnapin(nameSnapin);
	   view.setVListActivitySnapin(activitySnapin);
      add(BorderLayout.CENTER,view);

      view.addMouseListener(new MouseViewListener(this));

      // F5 asks the shell to refresh and Enter opens the entry, but both act only while an entry
      // is selected; a NullPointerException is logged, not thrown.
      view.addKeyListener(new KeyListener()
      {
         public void keyTyped(KeyEvent ke)
         {
         }

         public void keyPressed(KeyEvent ke)
         {
            VList vlv = (VList)ke.getComponent();
            ObjectEntry theObjectEntry = null;

            try {
               theObjectEntry = vlv.getSelectedObject();

               if (theObjectEntry != null)
               {
                  if (ke.getKeyCode() == KeyEvent.VK_F5)
                  {
                     shell.doRefresh();
                  }
                  else if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
                  {
                     executeObjectEntry(theObjectEntry);
                  }
               }
            } catch (NullPointerException e)
            {
               D.out("NullPointerException in default list view key pressed handling - " + e);
            }
         }

         public void keyReleased(KeyEvent ke)
         {
         }
      });

      // Passes every key event on the list to this panel's processKeyEvent, so key listeners added
      // to the ListView also receive it.
      view.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent ke)
			{
				sendKeyEvent(ke);
			}

			public void keyPressed(KeyEvent ke)
			{
				sendKeyEvent(ke);
			}

			public void keyReleased(KeyEvent ke)
			{
				sendKeyEvent(ke);
			}
		});

      view.addVListSelectionListener(new VListSelectionListener()
      {
         public void selectionChanged(VListSelectionEvent ev)
         {
            // Selection changes made while the list lacks focus are not posted.
            if (hasFocus)
            {
	            // bpe starts true, so an empty new selection always posts. Entries are compared
	            // pairwise by reference: last [A,B] with new [A] leaves bpe false in the loop,
	            // then the leftover B sets it true, while an identical [A,B] posts nothing.
	            boolean bpe = true;
	            ObjectEntryEnumeration e1 = ev.getSelectedObjects().elements();
               ObjectEntryEnumeration e2 = lastSelections.elements();
               while(e1.hasMoreElements())
               {
                  bpe = false;
                  if (!e2.hasMoreElements())
                  {
                     bpe = true;
                     break;
                  }
                  Object obj1 = e1.next();
                  Object obj2 = e2.next();
                  if (obj1 != obj2)
                  {
                     bpe = true;
                     break;
                  }
               }

               if (!bpe && e2.hasMoreElements())
                  bpe = true;

	            if (bpe)
	            {
	               ShellSelectionEvent t = new ShellSelectionEvent(ev.getSelectedObjects(),5,2);
	               shell.postShellSelectionEvent(t);
	               lastSelections = ev.getSelectedObjects();
	            }
            }

         }
      });
   }


  /**
   * A static class holding an explicit ListView reference; it serves mouse input on the VList.
   */
  static class MouseViewListener extends MouseAdapter
   {
		private final ListView listView;
		public void mouseReleased(MouseEvent e)
      {
         // Releasing the right button opens the context menu at the pointer.
         if( (e.getModifiers() & InputEvent.BUTTON3_MASK) != 0 )
         {
				listView.showContextMenu(e.getX(),e.getY());
         }
      }

      public void mouseClicked(MouseEvent e)
      {
         if (e.getClickCount() == 2)
         {
            // Only a left-button double-click with no Alt, Ctrl, Meta or Shift opens the entry
            // under the pointer, which may be null.
            boolean leftMouseButton = (e.getModifiers() & InputEvent.BUTTON1_MASK) == 0 ? false : true;
            boolean additionalMods = (e.isAltDown() || e.isControlDown() || e.isMetaDown() || e.isShiftDown());
            if (leftMouseButton && !additionalMods)
            {
               VList vlv = (VList)e.getComponent();
               ObjectEntry theObjectEntry = vlv.locationToObject(new Point(e.getX(),e.getY()));
					listView.executeObjectEntry(theObjectEntry);
            }
         }
      }

		 MouseViewListener(ListView listView)
		 {
			super();
			this.listView = listView;
      }
   }
}
