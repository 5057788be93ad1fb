package com.novell.admin.snapins.soe;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * Tree model for one SoeObject: a root named after the object's entry, one title node under it,
 * and one node per attribute under the title node, with value and list nodes below those.
 */
final class SoeTreeModel extends DefaultTreeModel
{

   private SoeObject              soeObject;
   private ClassDefinition[]      classDefs;
   private ObjectEntry            oe;
   private SoeTree                tree;
   private SoeNode                titleNode;
   private SoeNode                firstAttrNode; //contains the first attr in the tree
   private boolean                fullVersion = false;  //used for toggling read only and mandatory attrs
   private boolean                showReadOnly = false;
   private boolean                showMandatory = true;


   private ValueComponent         nnVC; //the naming value


   /**
    *  Set the tree showing this model and expand the title node.
    */
   void setTree(SoeTree tree)
   {
      this.tree = tree;
      this.tree.expandPath(Util.getTreePath(titleNode));
   }


   SoeTree getTree()
   {
      return( tree );
   }


   /**
    *  Add attributes to the current model for the current object.
    */
   private void addAttributes()
   {
      // The initial attributes are built without children allowed, so addValueComponents adds no
      // blank value node to an empty attribute here.
      String[] attrNames = soeObject.getAttributes(showReadOnly, true, true, true);

      addAttrImpl(attrNames, true /* the attributes are loaded */, false);
   }


   /**
    *  Add the set of attributes specified.
    *
    * @param attrNames - set of attributes names to be added to the model
    * @param loaded - are the attribute and value loaded
    */
   private void addAttrImpl(String[] attrNames, boolean loaded, boolean allowsChildren)
   {
      ObjectAttribute attr;
      Array attrs = new Array();
      int i=0;

      // A null or empty name list adds nothing and leaves firstAttrNode unset.
      if(attrNames == null || attrNames.length < 1)
      return;


      //first collect the attributes, then sort them
      for(i = 0; i < attrNames.length; i++)
      {
         // Names the object cannot resolve are dropped. The remaining attributes get contiguous
         // indexes 0..n-1, so there are no gaps in the title node's children.
         attr = soeObject.getAttribute(attrNames[i]);

         if(attr != null)
            attrs.add(attr);
      }


      // The attributes are sorted before inserting so that index i is both the sorted position and
      // a valid child index. The attribute at index 0 becomes firstAttrNode.
      Util.sort(attrs);


      for(i = 0; i < attrs.size(); i++)
      addAttribute((ObjectAttribute)attrs.at(i), i, loaded, allowsChildren);
   }


   /**
    *  Delete the attribute/value pair from the model
    *
    * @param node  the selected node -- either an attribute or the attributes
    *                 value node.
    * @return boolean indicating whether the node was deleted
    */
   boolean deleteNode(SoeNode node, boolean verify)
   {
      SoeItem item = node.getItem();

      if(item == null)
         return false;

      if(item instanceof SoeAttribute)
      {
         SoeAttribute attrItem = (SoeAttribute)item;
         ObjectAttribute attr = attrItem.getAttribute();

         return(deleteAttributeNode(node, attr, verify));
      }
      else if(item instanceof SoeValue)
      {
         SoeValue valueItem = (SoeValue)item;
         Value value = valueItem.getValue();

         return(deleteVCNode(node, value, verify));
      }
      else if(item instanceof SoeList)
      {
         SoeList listItem = (SoeList)item;
         ValueList list = listItem.getList();

         return(deleteVCNode(node, list, verify));
      }

      return false;
   }



   /**
    *  Delete the attribute from the model
    *
    * @param node  the selected node
    * @param attr  ObjectAttribute
    * @return boolean indicating whether the node was deleted
    */
   private boolean deleteAttributeNode(SoeNode node, ObjectAttribute attr, boolean verify)
   {
         //ask the user if he/she is sure
         if(verify)
         {
            NMsgBox dlg = new NMsgBox(Util.centerComp, Res.getString("DELETE_ATTR"),
                                      Res.getString("QUERY_DELETE_ATTR"), 0);

            dlg.setVisible(true);
            //return the focus to the tree
            tree.fixFocus();

            // Nothing is deleted or marked dirty when the dialog reports button 16.
            if (dlg.getPressedButton() == 16)
               return false;
         }

         soeObject.deleteAttribute(attr);
         attr.removePropertyChangeListener(node);

         // The parent must be read before removeNodeFromParent, which detaches the node and clears
         // its parent.
         MutableTreeNode parent = (MutableTreeNode)node.getParent();


         removeNodeFromParent(node);

         //save and restore to make sure we keep open (expanded) paths open
         Util.saveOpenPaths(tree);
         reload(parent);
         Util.restoreOpenPaths(tree);

         soeObject.setDirty(true);

         return true;
   }


   /**
    *  Delete the attribute/value from the model
    *
    * @param node  the selected node
    * @param vc    ValueComponent
    * @return boolean indicating whether the node was deleted
    */
   private boolean deleteVCNode(SoeNode node, ValueComponent vc, boolean verify)
   {
      ValueList list = null;


      if(verify)
      {
         NMsgBox dlg = null;

         if(vc instanceof ValueList)
         {
            list = (ValueList)vc;

            dlg = new NMsgBox(Util.centerComp, Res.getString("DELETE_VL"),
                              Res.getString("QUERY_DELETE_VL"), 0);
         }
         else
         {
            dlg = new NMsgBox(Util.centerComp, Res.getString("DELETE_VALUE"),
                              Res.getString("QUERY_DELETE_VALUE"), 0);
         }


         dlg.show();
         //return the focus to the tree
         tree.fixFocus();
         //and to the cell renderer
         ((Component)(tree.getCellRenderer())).requestFocus();
         if (dlg.getPressedButton() == 16)
            return false;
      }



      ObjectAttribute attr = Util.getAttribute(node);
      SoeNode parentNode = (SoeNode)node.getParent();
      SoeItem parentItem = parentNode.getItem();

      // A component inside a list is removed from that list. Otherwise it is removed from the
      // attribute directly.
      if(parentItem instanceof SoeList)
      {
         SoeList soeList = (SoeList)parentItem;
         ValueList list2 = soeList.getList();

         list2.removeComponent(vc);
      }
      else
         attr.removeComponent(vc);


      if(vc instanceof ValueList)
      {
         list = (ValueList)vc;
         list.removePropertyChangeListener(node);
      }


      // As with attributes, the parent is captured before the node is detached.
      SoeNode parent = (SoeNode)node.getParent();


      //save and restore to make sure we keep open (expanded) paths open
      Util.saveOpenPaths(tree);

      try
      {
         removeNodeFromParent(node);

         reload(parent);
         Util.restoreOpenPaths(tree);


         // Indicate that the object needs to be saved
         soeObject.setDirty(true);
         return true;
      }
      catch(Exception ex){}


      return true;
   }


   /**
    *  Add a new value to the node.
    *
    *  @param node - the node for which a new value should be added
    *
    * @return SoeNode the new value node
    */
   SoeNode addNewValue(SoeNode node)
   {
      SoeNode newNode = null;
      ValueComponent vc = null;


      SoeItem item = node.getItem();

      if(item == null)
         return null;


      // The new value is appended after the node's existing children.
      int idx = getChildCount(node);

      ObjectAttribute attr = Util.getAttribute(node);


      if(item instanceof SoeAttribute)
      {
         vc = attr.getAttributeDefinition().getSyntax().createValueComponent();
         // A syntax that yields no component leaves the tree unchanged and returns null. A node
         // whose item is a value also returns null.
         if(vc != null)
            newNode = addValueComponent(attr, null, node, vc, idx, true, true);
      }
      else if(item instanceof SoeList)
      {
         vc = addNewValueToList(node);

         if(vc != null)
         {
            SoeList soeList = (SoeList)item;

            newNode = addValueComponent(attr, soeList.getList(), node, vc, idx, true, true);
         }
      }

      return newNode;
   }



   /**
    *  Create a new value for a list node.  This should only be called on
    * valuelist valuecomponents.
    *
    * @param node - the node that will contain the list
    * @return ValueComponent the new value component, or null
    */
   private ValueComponent addNewValueToList(SoeNode node)
   {
      ValueComponent vc = null;
      Syntax syntax = null;



      //determine the syntaxes that can be added to the list
      SoeItem listItem = node.getItem();

      if(!(listItem instanceof SoeList))
         return null;


      Vector addable = ((SoeList)listItem).getList().getAddableSyntaxes();



      //if there is exactly one syntax then use it instead of prompt the user
      switch(addable.size())
      {
         // With no addable syntaxes nothing is created and null is returned.
         case 0:
            break;


         case 1:
            Enumeration syntaxEnum = addable.elements();

            if(syntaxEnum != null)
               syntax = (Syntax)syntaxEnum.nextElement();
            break;


         default: //lots of syntaxes to choose from
            // The picker can take a while to fill, so the wait cursor is shown and the original
            // cursor restored after the dialog closes.
            Cursor origCursor = tree.getCursor();
            tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            int c = addable.size();

            Array nodes = new Array();
            String value;

            for(int i=0; i < c; i++)
            {
               value = ((Syntax)addable.elementAt(i)).getName();

               nodes.add(new NListNode( value, Util.icon ) );

            }


            ListPickerDlg dlg = new ListPickerDlg(Util.centerComp,
                                                          Res.getString("CHOOSE_SYNTAX"),
                                                          Res.getString("CHOOSE_SYNTAX_CAPTION"),
                                                          nodes,
                                                          null, false );

            dlg.setVisible( true );

            tree.requestFocus();
            tree.setCursor(origCursor);

            // The chosen name is mapped back to a Syntax from the addable set. If that yields no
            // syntax, no component is created.
            syntax = Util.getSyntaxByName(dlg.getSelectedString(), addable);
            break;
      }


      if(syntax != null)
      {
         vc = syntax.createValueComponent();
      }


      return vc;
   }


   /**
    *  Add the new attribute to the tree
    *
    * @return SoeNode the attribute node
    */
   SoeNode addNewAttribute(String attrName)
   {
      SoeNode newNode = null;



      ObjectAttribute attr = null;

      try
      {
         //reuse the attribute if it already exists
         attr = soeObject.getAttribute(attrName);

         if(attr == null)
         {
            //get the attribute definition and add the new attribute to the item
            AttributeDefinition attDef = soeObject.getSchemaDef().getAttributeDefinition(attrName);
            attr = new ObjectAttribute(attDef);
         }
      }
      catch(NamespaceException ne)
      {
         // A schema lookup failure is reported to the user and returns null without touching the
         // tree.
         NMsgBox msg = new NMsgBox(Util.centerComp, Res.getString("ERROR"),
                                   Res.getString("ATTR_CREATE_ERR")+ "\n\n" + ne.getLocalizedMessage(),
                                   3, null, null);

         msg.show();
         //return the focus to the tree
         tree.fixFocus();
         return(newNode);

      }




      if(attr != null)
      {
         newNode = addAttribute(attr, -1, true, true); //-1 inserts in sorted order; the data is loaded
                                  //and children are allowed
         newNode.setLoaded(true);
      }


      return newNode;
   }


   SoeObject getObject()
   {
      return soeObject;
   }


   /**
    *  Add the given attribute to the model.  If the value components are not
    * loaded then they will be treated as leaves so we can delay actually reading
    * the values until the node is expanded (if ever).
    *
    * @param attr -  the ObjectAttribute to be added
    * @param idx - when -1 means the attribute should be inserted in a sorted order
    *           otherwise -- attribute will be added at the given index
    * @param loaded- indicates if the data is loaded
    *
    * @return SoeNode the attribute node
    */
   private SoeNode addAttribute(ObjectAttribute attr, int idx, boolean loaded, boolean allowsChildren)
   {
      SoeNode attrNode = null;


      if(attr != null)
      {
         attrNode = new SoeNode(this, new SoeAttribute(soeObject, attr), allowsChildren);

         // The object listens to every attribute added here. deleteAttributeNode removes only the
         // node's own listener, not this one.
         attr.addPropertyChangeListener(soeObject);


         // Only an explicit index 0 updates firstAttrNode. An attribute inserted in sorted order
         // (-1) never replaces it, even if it lands first.
         if(idx == 0)
            firstAttrNode = attrNode;

         if(idx == -1) //compute the attribute index based on the tree sort order
         {
            // Sorted insertion reads the tree, so it is only valid after setTree has been called.
            int c = Util.getInsertionIndex(tree, attr.getName());

            insertNodeInto(attrNode, titleNode, c);
         }
         else
            insertNodeInto(attrNode, titleNode, idx);



         if(loaded)
         {
            // The attribute node is marked loaded only after its value nodes exist. An unloaded
            // attribute gets no children and is left to be filled later.
            addValueComponents(attr, null, attrNode, loaded, allowsChildren);
            attrNode.setLoaded(true);
         }
      }

      return attrNode;
   }


   /**
    *  Add the value components to the attribute node.
    *
    * @param attr - the object attribute
    * @param vl - if not null then add the elements of vl and do not add the attribute's
    *       value components.
    * @param loaded - indicates whether the elements are actually loaded -- e.g. the
    *    items contained in the attribute contain data.  If data is not
    *    loaded then we display the node as a leaf so that we can wait to load
    *    the items until the node is actually selected.
    *
    */
   void addValueComponents(ObjectAttribute attr, ValueList vl, SoeNode attrNode, boolean loaded, boolean allowsChildren)
   {
      Enumeration elements=null;
      ValueComponent vc;

      int i=-1;

      // With no list given, the values come from the attribute itself.
      if(vl == null)
         elements = attr.getValueComponents();
      else
      {
         // While a node inside a list is being edited, its children are not rebuilt and it is
         // shown as a leaf. elements stays null, and because vl is set, no blank node is added
         // either.
         if(attrNode.getEditor() == null) //Note:  when the user is editing a node contained inside a list
            elements = vl.getComponents(); //		   don't add any children
         else
            attrNode.setLeaf(true);
      }



      //if there are no ValueComponents for the Attr then add a blank node so that
      //the user can add a new value.
      //Otherwise get the value components and add them to the tree
      if(elements == null || !elements.hasMoreElements())
      {

         // An empty attribute gets one fresh value from its syntax at index 0, so the user has a
         // node to type into. An empty list never gets one.
         if(allowsChildren && vl == null) //when vl is not null it means we are adding the value components
         {                    //to a value list.  when this happens do not add a blank node
            ValueComponent ttVC = attr.getAttributeDefinition().getSyntax().createValueComponent();

            if(ttVC != null)
               addValueComponent(attr, null, attrNode, ttVC, 0, true, true);
         }
      }
      else
      {
         while(elements.hasMoreElements())
         {
            // i starts at -1 and is incremented before use, so the first component goes to index
            // 0.
            i++;

            vc = (ValueComponent)elements.nextElement();

            addValueComponent(attr, vl, attrNode, vc, i, loaded, allowsChildren);
         }
      }
   }


   /**
    *  Add the value component to the JTree.
    *
    * @param attr - the object attribute
    * @param vl - if not null then add the elements of vl and do not add the attribute's
    *       value components.
    * @param vc - the value componenet
    * @param idx - the index at which to add the node
    * @return SoeNode the created node
    */
   private SoeNode addValueComponent(ObjectAttribute attr, ValueList vl, SoeNode node, ValueComponent vc, int idx, boolean loaded, boolean allowsChildren)
   {
      SoeNode newNode = null;
      ValueList list;


      AttributeDefinition attDef = attr.getAttributeDefinition();
      boolean attrReadOnly = attDef.isReadOnly();

      // Only Value and ValueList components produce nodes. Any other kind returns null and nothing
      // is inserted.
      if(vc instanceof Value)
      {
         newNode = new SoeNode(this, new SoeValue(soeObject, attr, vl, (Value)vc), allowsChildren);
         insertNodeInto(newNode, node, idx);

         newNode.setLoaded(loaded);
      }
      else if(vc instanceof ValueList)
      {
         newNode = new SoeNode(this, new SoeList(soeObject, attr, vl, (ValueList)vc), allowsChildren);


         // The list node is marked loaded and registered as a listener before it is inserted. Its
         // children are added only afterwards, because insertNodeInto needs the parent already in
         // the model.
         newNode.setLoaded(loaded);


         list = (ValueList)vc;
         list.addPropertyChangeListener(newNode);
         list.addPropertyChangeListener(soeObject);

         insertNodeInto(newNode, node, idx);


         //if the data is loaded add the value components
         if(loaded)
            addValueComponents(attr, list, newNode, loaded, allowsChildren);
      }

      return newNode;
   }


   /**
    *  Replace the selected value node with newVC.  (e.g. modify the select node)
    *
    * @param selValueNode the node being modified
    * @param newVC  the new valuecomponent
    */
   boolean modifyValue(SoeNode selValueNode, ValueComponent newVC) throws com.novell.admin.ns.NamespaceException
   {
      SoeNode parentNode = (SoeNode)selValueNode.getParent();
      boolean valueReplaced = false;


      if(parentNode == null)
         return false;


      SoeItem soeAttr = Util.getAttributeNode(selValueNode).getItem();
      ObjectAttribute attr = (ObjectAttribute)soeAttr.getData();
      SoeItem parentItem = parentNode.getItem();
      SoeItem selValueItem = selValueNode.getItem();

      if(!(selValueItem instanceof SoeValue) && !(selValueItem instanceof SoeList))
      {
         //only values and lists can be modified
         return false;
      }


      ValueComponent modVC = (ValueComponent)selValueItem.getData();



      //check to be sure we are not equal.  If so then no modification (replace) is
      //required
      if(modVC.compareTo(newVC) == 0 && !(modVC.getSyntax().getStrategy() instanceof StreamStrategy))
      {
         if(attr.contains(modVC))
            return true;
      }


      //same instance -- nothing to replace
      if(modVC == newVC)
         return true;


      if(parentItem instanceof SoeAttribute)
      {
         // For a duplicate under an existing attribute, handleDuplicateEntry decides. A new value
         // node always returns false so its edit is cancelled, whatever the handler returns.
         if(attr.contains(newVC)  && !parentNode.isNew())
         {
            boolean succeed = Util.handleDuplicateEntry(tree, selValueNode.isNew()/*result so editing will be canceled when it returns to origValueChanged()*/);
            if (selValueNode.isNew())
               return false;
            if (succeed)
               return true;
            else
               return false;
         }


         // The old value may be absent, for example the blank node's value was never added to the
         // attribute, so the new value is added instead.
         if(attr.contains(modVC))
            attr.replaceComponent(modVC, newVC);
         else
            attr.addComponent(newVC);

         selValueItem.setData(newVC);
         SoeAttribute soeAttr2 = (SoeAttribute)parentItem;
         soeAttr2.incrementDirty();

         // A new attribute node is added to the object only once it gets its first real value.
         if(parentNode.isNew())
         {
            soeObject.addAttribute(soeAttr2.getAttribute());
         }

         valueReplaced = true;


         if(selValueItem instanceof SoeList)
         {
            // A replaced list's children are rebuilt from the new list and expanded so they match
            // the data.
            selValueNode.removeAllChildren();
            reload(selValueNode);

            SoeList soeList2 = (SoeList)selValueItem;

            addValueComponents(attr, soeList2.getList(), selValueNode, true, true);
            tree.expandPath(Util.getTreePath(selValueNode));

         }

         return(valueReplaced);
      }
      else if(parentItem instanceof SoeList)
      {
         SoeList soeList2 = (SoeList)parentItem;
         ValueList parentList = soeList2.getList();
         ValueList vl = soeList2.getList();

         //if the list doesn't contain the component then the "origList" data
         //may contain it and we can't correctly replace it, so insert the new data.
         if(vl.contains(modVC))
         {
            // Inside a list only plain values are replaced in place. A nested list that is already
            // contained is left as is, but the node's data still points at newVC.
            if(modVC instanceof Value)
            {
               if(!vl.replaceComponent(modVC, newVC))
                  return false;
            }
         }
         else
         {
            if(!vl.insertComponent(newVC))
               return false;
         }
         selValueItem.setData(newVC);


         //propagate the change up through the parent lists to the attribute
         valueReplaced = updateParents(parentNode, parentList, vl);

         return(valueReplaced);
      }

      return false;
   }

   /**
    * Walks from parentNode up to the first attribute ancestor. After the first list level, the
    * propagated component is a list, so higher lists and the attribute are not asked to replace
    * it. Only item data and the attribute's dirty count change.
    */
   boolean updateParents(SoeNode parentNode, ValueComponent addedVc, ValueComponent newVc)
   {
      ValueList vl;
      ObjectAttribute attr;
      SoeNode parent = (SoeNode)parentNode.getParent();
      ValueComponent tVC = addedVc;
      ValueComponent tNewVC = newVc;
      SoeItem item = parentNode.getItem();
      boolean success = true;
      SoeItem parItem;


      while(parent != null)
      {
         parItem = parent.getItem();
         if(parItem == null)
            break;

         if(parItem instanceof SoeList)
         {
            SoeList soeList = (SoeList)parItem;

            vl = soeList.getList();
            ValueList parentList = ((SoeList)parItem).getList();

            if(tVC instanceof Value)
            {
               if(!parentList.replaceComponent(tVC, tNewVC))
                  return success;
            }

            tVC = vl;
            tNewVC = parentList;
            item = parItem;
         }
         else if(parItem instanceof SoeAttribute)
         {
            attr = ((SoeAttribute)parItem).getAttribute();

            try
            {
               // A new node's value was never in the attribute, so it is added rather than
               // replaced, and the new flag is cleared so later edits replace it.
               if(parentNode.isNew()) //we replaced the first value and added the new node under
               {                      // the new node -- so we don't replace, we add.  but we do
                                       // update item data
                  attr.addComponent(tNewVC);
                  parentNode.setNew(false);

                  if(parent.isNew())
                  {
                     soeObject.addAttribute(attr);
                  }
               }
               else
               {
                  if(tVC instanceof Value)
                     attr.replaceComponent(tVC, tNewVC);
               }

               item.setData(tNewVC);
               SoeAttribute soeAttr = (SoeAttribute)parItem;
               soeAttr.incrementDirty();
            }
            catch(NamespaceException ex)
            {
               // A namespace failure stops the walk and returns false. Item data is not updated at
               // that level.
               return false;
            }


            return success;
         }

         parent = (SoeNode)parent.getParent();
      }

      return success;
   }



   /**
    *  When the user edits a value the new data is automatically placed
    * in the item.  This function sets the value back to the original
    * data.
    */
   void resetSelectedNode()
   {
      // A node must be selected and must have a parent. Only value nodes are reset; lists and
      // attributes are ignored.
      SoeNode childNode = tree.getSelectedNode();

      SoeItem parItem = null;

      Value tVC = null;
      Value tNewVC = null;
      ObjectAttribute attr = null;
      SoeNode parent = (SoeNode)childNode.getParent();
      ValueComponent vc;

      SoeItem parentItem = parent.getItem();
      int idx = 0;

      SoeAttribute soeAttr;

      attr = Util.getAttribute(childNode);

      SoeItem childItem = childNode.getItem();
      if(childItem instanceof SoeValue)
      {
         SoeValue soeValue = (SoeValue)childItem;
         tNewVC = soeValue.getValue();
         tVC = soeValue.getOrigValue();
         soeAttr = (SoeAttribute)Util.getAttributeNode(childNode).getItem();

         if(parentItem instanceof SoeAttribute)
         {
            try
            {
               // The edited value is swapped back for the original in the attribute, and the
               // attribute's dirty count is decremented to undo the edit's increment.
               attr.replaceComponent(tNewVC, tVC);
               soeValue.reset();
            }
            catch (NamespaceException e) {}

            parItem = parentItem;
            parItem.decrementDirty();
         }
         else if(parentItem instanceof SoeList)
         {
             ((SoeList)parentItem).getOrigList();

             //put the original value back into the list
             vc = ((SoeList)parentItem).getList();
             ((ValueList)vc).replaceComponent(tNewVC, tVC);
             soeValue.setValue(tVC);
         }

         // reload drops the selection beneath the parent, so the node is selected again
         // afterwards.
         reload(parent);

         tree.selectNode(childNode);
      }
   }


   /**
    *  Remove attributes that are flagged as read-only.
    */
   private void removeReadOnlyAttrs()
   {
      // getFirstChild throws if the title node has no children, so at least one attribute node
      // must exist.
      SoeNode soeNode = (SoeNode)titleNode.getFirstChild();

      Util.saveOpenPaths(tree);

      while(soeNode != null)
      {
         AttributeDefinition def = soeNode.getItem().getAttribute().getAttributeDefinition();


         // The next sibling is read before removal, since a removed node no longer has siblings.
         SoeNode nextNode = (SoeNode)soeNode.getNextSibling();

         if(def.isReadOnly())
            titleNode.remove(soeNode);

         soeNode = nextNode;
      }


      reload(titleNode);
      Util.restoreOpenPaths(tree);
   }



   /**
    *  Add read-only attributes.  This is called when the Show Read Only checkbox
    * is checked to show read only attributes.
    *
    * @see     SoeNode
    */
   private void addReadOnlyAttrs()
   {
      String[] attrNames = soeObject.getAttributes(true, false, true, true);
      int i=0;

      // Each attribute is inserted at its sorted position through addNewAttribute, which needs the
      // tree to be set.
      for(i=0; i < attrNames.length; i++)
      {
         addNewAttribute(attrNames[i]);
      }


      // The reload is skipped when there were no names to add.
      if(i > 0)
      {
         Util.saveOpenPaths(tree);
         reload(titleNode);
         Util.restoreOpenPaths(tree);
      }
   }


   void showReadOnlyAttrs(boolean show)
   {
      // Only a change of state acts. Asking for the current state again does nothing.
      if(!showReadOnly && show)
      {
         addReadOnlyAttrs();
      }
      else if(showReadOnly && !show)
      {
         removeReadOnlyAttrs();
      }


      showReadOnly = show;
   }

   SoeNode getTitleNode()
   {
      return( titleNode );
   }


   /**
    * The title node and the initial attributes are built here, before any tree is set. So the
    * initial inserts must use explicit indexes, never -1, which needs the tree.
    */
   SoeTreeModel(SoeObject object, boolean fullVersion)
   {
      super( new DefaultMutableTreeNode(object.getOE().getName() ) );

      oe = object.getOE();
      soeObject = object;
      classDefs = object.getClassDefs();
      this.fullVersion = fullVersion;

      // When fullVersion is false, read-only attributes are always hidden; otherwise the shared
      // SoePanel setting decides.
      if(!fullVersion)
         showReadOnly = false;
      else
         showReadOnly = SoePanel.showReadOnly;


      titleNode = new SoeNode(Res.getString("ROOT_TITLE"));
      // The title node is always child 0 of the root, and setTree expands the path to it.
      insertNodeInto(titleNode, (MutableTreeNode)getRoot(), 0);

      addAttributes();
   }


}
