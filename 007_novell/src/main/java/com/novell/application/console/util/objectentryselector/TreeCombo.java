package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.Constants;
import com.novell.application.console.shell.ShellNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.testing.C1Automation;
import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * This class allows us to display the Context Combo box as a JTree.
 * It does this by over-riding the extensions of the ComboBoxUI.
 * It provides a ComboBoxModel that serves as an adapter, presenting the combobox
 * control with a 1-dimensional view of the data which is actually in a 
 * tree structure.
 */

class TreeCombo extends JComboBox implements C1Automation, KeyListener {

   /**
    * Pixels of left indent for each tree level in the drop-down.
    */
   static final int OFFSET = 14;         //indent per tree level
   /**
    * This is static, so it holds the list of the drop-down most recently created by any TreeCombo.
    * setModel uses this instance's own drop-down list instead.
    */
   private JList m_innerList = null;     //the list of this combo's own drop-down

   /**
    * This is the border for the display area. It has a 2-pixel left inset and no level indent.
    */
   static Border emptyBorder = new EmptyBorder(1, 2, 1, 0);
   /**
    * The highlight and default colours are read from UIManager once, when the class loads.
    */
   static final Color selectedCellBackground = UIManager.getColor("textHighlight");
   static final Color selectedCellForeground = UIManager.getColor("textHighlightText");
   static final Color defaultCellBackground = UIManager.getColor("window");
   static final Color defaultCellForeground = UIManager.getColor("textText");

   TreeToListModel m_model;             //the list adapter over the tree model
   SelectorListView m_listView;         //the list view this combo navigates
   /**
    * This is set by selecting the pseudo-root and cleared by the next cache rebuild, which then
    * selects the first entry.
    */
   boolean m_top = false;               //allows /combo to accomodate Enter/Up navigation upward to pseudoroot
   boolean m_modelSet = false;          //handle a model change
   // label text used for the accessible name
   public String labelStr = "";
   void setAccName() {
      NConeFactory.makeRelation(new JLabel(labelStr),this);
   }
   void init(SelectorListView lv)
   {
      m_listView = lv;
      return;
   }

   /**
    * Replaces the tree model, wrapping it in a new list adapter that
    * is given to the combo box and to its drop-down list.
    * 
    * @param treeModel
    */
   void setModel(TreeModel treeModel)
   {
      m_model = new TreeToListModel(treeModel);         //fire up the internal model
      // A fresh model counts as not set by the user, so the next ListEntry selection navigates.
      m_modelSet = false;                               //it wasn't set by the user
      super.setModel(m_model);                          // set the inherited drop-down
      // The drop-down list exists only once createListBox has run, so before that only the combo
      // receives the adapter.
      if ( m_innerList != null ) m_innerList.setModel(m_model);//set the listBox in the inherited drop-down
      return;
   }

   // ignore UI changes so that the tree UI stays installed
   public void setUI(ComboBoxUI ui)
   {
   }

   TreeCombo(TreeModel model)
   {
      super();
      m_model = new TreeToListModel(model);             //cache a copy of the model for local use
      super.setModel(m_model);
      super.setUI(new TreeComboUI());                   //replace the default UI
      setBackground(Color.white);
      setBorder(new EtchedBorder());
      setRenderer(new ListEntryRenderer(TreeCombo.this));
      setFont(Constants.getFont("ConsoleONEFontKey"));
      addKeyListener(this);      
      // Losing focus re-creates the accessible relation from a new label holding labelStr.
      addFocusListener(new FocusAdapter () {
         public void focusLost(FocusEvent e)   {
            setAccName();
         }
      });  
      return;
   }


   // Just extend the basic selector to allow us to change the list behavior
   class TreeComboUI extends BasicComboBoxUI 
   {
      TreeComboUI()
      {
         super();
      }

      protected JList createListBox(ComboBoxModel model)
      {
         m_innerList = new JList(model);          //note that comboBoxModel extends ListModel which allows us to do this
         m_innerList.setCellRenderer(new ListEntryRenderer(TreeCombo.this));
         return m_innerList;
      }
   }

   // this class encapsulates a node of our tree as a list entry with its level
   class ListEntry 
   {
      Object object;
      int ilevel;
      boolean bisNode;

      Object object() { return object; }

      int level() { return ilevel; }

      boolean isNode() { return bisNode; }

      ListEntry(Object obj, int lev, boolean node)
      {
         object = obj;
         ilevel = lev;
         bisNode = node;
         return;
      }
   }

   static class ListEntryRenderer extends JLabel implements ListCellRenderer 
   {
      ListEntryRenderer(TreeCombo Combo)
      {
         super();
         setOpaque(true);
         return;
      }

      public Component getListCellRendererComponent(
         JList list,
         Object value,            // value to display
         int index,               // cell index
         boolean isSelected,      // is the cell selected
         boolean cellHasFocus)    // the list and the cell have the focus
      {
         boolean SkipDefaultRender = false;
         ListEntry Leaf = (ListEntry)value;
         if (Leaf == null) 
         {   
            // A null entry, a node without a user object, or an entry without a type renders with
            // empty text and keeps its colours and border.
            SkipDefaultRender = true;
         } 
         else
         {
            if( Leaf.object() instanceof ObjectEntry)
            {
               ObjectEntry m_currentEntry = (ObjectEntry)Leaf.object();
               setText(MainShell.getInstance().getDisplayName(m_currentEntry));
               setIcon(MainShell.getInstance().getDisplayIcon(m_currentEntry));
            }
            else
            {
               DefaultMutableTreeNode Node = (DefaultMutableTreeNode)Leaf.object();
               if (Node == null)
               {
                  SkipDefaultRender = true;
               } 
               else
               {
                  ObjectEntry nodeEntry = (ObjectEntry)Node.getUserObject();        //each node contains an ObjectEntry
                  if ((nodeEntry == null) ||(nodeEntry.getObjectType() == null))
                  {
                     SkipDefaultRender = true;
                  }
                  else
                  {
                     // Pseudo-root entries take their own name and the shell's top icon instead of
                     // the shell's display name and icon.
                     if (nodeEntry.getObjectType().getNamespace() instanceof
                        PseudoRootNamespace )
                     {
                        setText(nodeEntry.getName());
                        setIcon(ShellNamespace.getShellNamespace().getTopIcon());
                     }
                     else
                     {
                        // use the shell to determine the text
                        setText(MainShell.getInstance().getDisplayName(nodeEntry));
                        // use the shell to determine the icon
                        setIcon(MainShell.getInstance().getDisplayIcon(nodeEntry));
                     }         
                  }
               }
            }

            if (!SkipDefaultRender)
            {
               // this isn't the selection box, so indent it to show level
               Border border;
               // An index of -1 means the value is painted in the combo's own display area, which
               // gets the fixed border and no level indent.
               if (index != -1) 
               {
                  border = new EmptyBorder(0, OFFSET * Leaf.level(), 1, 0);
               } 
               else 
               {
                  border = emptyBorder;
               }
               setBorder(border);

               if (isSelected) 
               {
                  setBackground(selectedCellBackground);
                  setForeground(selectedCellForeground);
               } 
               else 
               {
                  setBackground(defaultCellBackground);
                  setForeground(defaultCellForeground);
               }
            }
         }

         // clear the text when there is nothing to render
         if (SkipDefaultRender)   
            setText("");

         return this;                                        //the thing we just rendered
      }
   }

   /**
    * The class TreeToListModel serves a dual role:
    * 1) It serves as a ComboBoxModel given internal tree-based model underlying the combobox.
    * 2) It serves as a TreeModelListener to determine when we need update the
    *     ComboBoxModel adapter to the underlying tree structure.
    */
   class TreeToListModel extends AbstractListModel implements ComboBoxModel, TreeModelListener   {


      TreeModel source;
      boolean invalid;
      Object currentValue;
      Array cache;

      /** 
       * Handles a selection: an ObjectEntry in the pseudo root namespace
       * selects the top of the tree, a ListEntry navigates the list view
       * to the context it holds. The current value itself is set when the
       * cache is rebuilt.
       */
      public void setSelectedItem(Object object) {
         if(object instanceof ObjectEntry)
         {
            if(((ObjectEntry)object).getObjectType().getNamespace() instanceof PseudoRootNamespace)
            {
               m_top = true;
               invalid = true;
               // When the root may not be chosen, selecting the pseudo-root disables the dialog's
               // OK button.
               if ( ! m_listView.getRootSelectable() )
                  m_listView.m_selector.m_parentDlgOKButton.setEnabled(false);
            }
            validate();
         }

         if(object instanceof ListEntry) // a list entry wraps a tree node holding an ObjectEntry
         {
            DefaultMutableTreeNode Node = (DefaultMutableTreeNode)((ListEntry)object).object();        //each node contains an ObjectEntry
            ObjectEntry NodeObject = (ObjectEntry)Node.getUserObject();

            // navigate to the chosen context unless the model was just set,
            // otherwise clear the flag
            if(NodeObject instanceof ObjectEntry && m_modelSet == false)
            {
               m_listView.gotoContext(NodeObject);
            }
            else
            {
               m_modelSet = false;
            }
         }
      }

      /**
       * Returns the current value
       */
      public Object getSelectedItem() {
         return currentValue;
      }

      /**
       * Reading the size triggers any pending rebuild. getElementAt does not, so callers must ask
       * for the size first.
       */
      public int getSize() {
         validate(); // ensure the contents are current
         return cache.size();
      }

      /**
       * This returns values from the Cache, and it stores to the rendered 
       * a generic object, not an specifically an ObjectEntry
       */
      public Object getElementAt(int index) {
         // The cache holds ListEntry objects, not ObjectEntry objects.
         return cache.at(index);
      }  

      public void treeNodesChanged(TreeModelEvent e)
      {
         invalid = true;
         return;
      }
      public void treeNodesInserted(TreeModelEvent e)
      {
         invalid = true;
         return;
      }

      public void treeNodesRemoved(TreeModelEvent e) 
      {
         invalid = true;
         return;
      }

      public void treeStructureChanged(TreeModelEvent e)
      {
         invalid = true;
         return;
      }  

      /**
       * The cache is rebuilt only when invalid is set, by the constructor, a tree event or a
       * pseudo-root selection. After a rebuild the current value is the first entry if m_top was
       * set, otherwise the last entry, or it is left unchanged when the cache is empty.
       */
      void validate() 
      {
         if (invalid) 
         {
            /**
            * Keep in mind that objects we put here are really the ListEntry only object.
            */
            cache = new Array();                                      //Create a new cache
            cacheTree(source.getRoot(), 0);                               //Fill the cache from the root down
            if(m_top)
            {
               // This relies on the cache being non-empty. cacheTree always adds the root, so the
               // first entry is the root.
               currentValue = cache.at(0);                         //set the selected value to the first element in list
               m_top = false;                                         //cleanup
            }
            else
            {
               if(cache.size() > 0)
                  currentValue = cache.at(cache.size() - 1);       //last element in the list is newest item
            }
            invalid = false;
            fireContentsChanged(this, 0, 0);                             //notify the listeners that the list changed
         }
         return;
      }

      /**
       * The entire tree, beginning with the root node, is added...
       * @param obj -this is the object generated by the source model.
       * @param treeLevel -this is the level at which the node falls.
       */
      void cacheTree(Object obj, int treeLevel) 
      {
         if (!source.isLeaf(obj)) 
         {
            int n = source.getChildCount(obj);
            addListEntry(obj,treeLevel,true);
            treeLevel++;
            for (int i=0; i < n; i++) 
            {
               cacheTree(source.getChild(obj, i), treeLevel);
            }
            treeLevel--;
         } 
         else 
         {
            // this is a leaf
            addListEntry(obj,treeLevel,false);
         }
         return;
      }

      /**
       * This adds an entry for the node into the cache
       */
      void addListEntry(Object obj, int treeLevel, boolean node) 
      {
         Object entry = obj;
         cache.add(new ListEntry(entry,treeLevel,node));
         return;
      }

      TreeToListModel(TreeModel source) 
      {
         super();
         invalid = true;                                             //force a map-down of tree model
         cache = new Array();
         this.source = source;                                       //cache the source model control for later use
         // The adapter listens to its source so that every tree change marks the cache invalid,
         // and the next getSize then rebuilds it.
         source.addTreeModelListener(this);                          //the tree node listener will serve as our combo box model listener
         // Building an adapter also resets the combo's renderer.
         TreeCombo.this.setRenderer(new ListEntryRenderer(TreeCombo.this));
         return;
      }
   }

   //AUTOMATION
   // C1Automation
   // Need some interface methods to pound around the selection
   public Vector c1AutomationInvoke(Vector arguments)
   {
      Vector retVector = new Vector();

      // Element 0 is the method name, compared ignoring case. Errors return -1 followed by a
      // message.
      java.lang.String Method= (String)arguments.elementAt(0);
      if (Method.equalsIgnoreCase("comboSelect"))
      {
         // verify args
         if (arguments.size() != 2)
         {
            retVector.addElement(new Integer(-1));
            retVector.addElement("TreeCombo::comboSelect expects one argument");
            return retVector;
         }
         // Selection by index returns an empty vector on success. Only indexes at or beyond the
         // size are rejected.
         if (arguments.elementAt(1) instanceof Integer)
         {
            int Index = ((Integer)arguments.elementAt(1)).intValue();
            if (Index >= m_model.getSize())
            {
                  retVector.addElement(new Integer(-1));
                  retVector.addElement("TreeCombo::comboSelect index out of bounds");
                  return retVector;
            }
            Object Item = m_model.getElementAt(Index);
            m_model.setSelectedItem(Item);
            return retVector;
         }

         // assume only other type possible is string
         String Content = (String)arguments.elementAt(1);
         String ListEntryContent;
         for (int idx = 0; idx < m_model.getSize(); idx++)
         {
            Object Item = m_model.getElementAt(idx);
            if (Item instanceof ObjectEntry)
               ListEntryContent = ((ObjectEntry)Item).getName(); 
            else if (Item instanceof ListEntry)
               ListEntryContent = ((ObjectEntry) ((DefaultMutableTreeNode)((ListEntry)Item).object()).getUserObject()).getName();
            else
            {
               retVector.addElement(new Integer(-1));
               retVector.addElement("TreeCombo::unsupported object type located in combo");
               return retVector;
            }
            if (ListEntryContent.equalsIgnoreCase(Content))
            {
               m_model.setSelectedItem(Item);
               retVector.addElement(new Boolean(true));
               return retVector;
            }
         }
         retVector.addElement(new Integer(-1));
         retVector.addElement("TreeCombo::comboSelect item not found: "+ Content);
         return retVector;
      }
      if (Method.equalsIgnoreCase("comboGetSelectedItem"))
      {
         Object CurrentItem = m_model.getSelectedItem();
         if (CurrentItem instanceof ObjectEntry)
            CurrentItem = ((ObjectEntry)CurrentItem).getName(); 
         else if (CurrentItem instanceof ListEntry)
            CurrentItem = ((ObjectEntry) ((DefaultMutableTreeNode)((ListEntry)CurrentItem).object()).getUserObject()).getName();
         else
         {
            retVector.addElement(new Integer(-1));
            retVector.addElement("TreeCombo:: Unsupported object type in combo");
            return retVector;
         }
         retVector.addElement(CurrentItem);
         return retVector;
      }

      retVector.addElement(new Integer(-1));
      retVector.addElement("Unsupported method in TreeCombo::C1AutomationInvoke() "+ Method);
      return retVector;
   }

   public void keyPressed(KeyEvent ke)
   {
      try
      {

         String name=null;
         // Down enters the single selected object, but only when navigation is allowed. The object
         // must be a container by its type, or a container according to the shell when federation
         // is allowed.
         if( ke.getKeyCode() ==  KeyEvent.VK_DOWN)
         {
            ObjectEntryCollection oeColl = m_listView.getSelectedObjects();
            if(oeColl!=null && oeColl.hasSingleElement())
            {
               ObjectEntry element = oeColl.getFirstElement();
               boolean isContainer = false ;
               // navigate down when the element is a container, or a container
               // known to the shell while federation is allowed
               isContainer = ((m_listView.isFederationAllowed(m_listView.m_selector)) &&
                  m_listView.m_shell.isContainer(element));
               if((element.getObjectType().isContainer() ||
                  isContainer) && m_listView.isNavigationAllowed(m_listView.m_selector))
               {
                  m_listView.downOneContext(element);
               }
            }
         }
         // Up always moves to the parent context. The focus round trip around the NConeFactory
         // call runs only when the list holds more than one entry.
         if( ke.getKeyCode() ==  KeyEvent.VK_UP)
         {
            m_listView.upOneContext();            
            name = m_listView.m_context.getName();
            if ( m_model.cache.size() > 1 )
            {
               transferFocus();
               NConeFactory.novellJComboBox(this,
                  name,
               "This is a combo");          
               requestFocus();
            }
         }            
      }catch(Exception ex)
      {
         // navigation failures are ignored
      }      
   }
   public void keyReleased(KeyEvent ke)
   {
   }
   public void keyTyped(KeyEvent ke)
   {
   }
}
