/*
 * Shows one property-rights entry as six check boxes and keeps them in step with that entry's
 * rights mask. A caller loads an entry with setPrivileges, which sets the boxes from the mask bits
 * while item events are muted. After that, each user click goes through itemStateChanged to a
 * handler that writes the matching flag back into the entry's PropertyRightsData. The first edit
 * after each load marks the node dirty and notifies dirty listeners once. Escape and Enter
 * released on any box are forwarded to rights listeners. setPrivileges must run before any click,
 * because every handler works on the loaded node.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsEvent;
import com.novell.admin.ndssnapins.rights.RightsListener;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

//=======================================================================
// Class TPropertyCard 
//=======================================================================

public class TPropertyCard extends JPanel implements ItemListener, KeyListener
{
   private JCheckBox supervisorCB;
   private JCheckBox compareCB;
   private JCheckBox readCB;
   private JCheckBox writeCB;
   private JCheckBox selfCB;
   private JCheckBox inheritableCB;
   /**
    * Entry last passed to setPrivileges; every press handler writes into its data, so it stays
    * null until the first load.
    */
   private TPropertyRightsNode node;
   /**
    * Created on the first addDirtyListener call and never cleared, so dispatchDirtyEvent must
    * allow for null.
    */
   private Vector dirtyListeners;
   private Vector rightsListeners;
   /**
    * True once an edit has been reported for the current node; setPrivileges resets it, so the
    * dirty event fires at most once per loaded entry.
    */
   private boolean dirty;
   /**
    * Holds the five rights boxes; the inheritable box sits outside it, below the scroller.
    */
   RightsPanel rightsPanel;
   
   public void addRightsListener(RightsListener listener)
   {
       // The list is built lazily, so a card with no registered listeners dispatches nothing.
       if (rightsListeners == null)
           rightsListeners = new Vector();
       // The contains check uses equals, so adding the same listener twice leaves one entry and
       // one notification per event.
       if (!rightsListeners.contains(listener))
           rightsListeners.addElement(listener);
   }
   
   public void removeRightsListener(RightsListener listener)
   {
       if (rightsListeners != null)
       {
          if (rightsListeners.contains(listener))
                rightsListeners.removeElement(listener);
       }
   }
   
    public void addDirtyListener(DirtyListener listener)
    {
        if (dirtyListeners == null)
            dirtyListeners = new Vector();
        if (!dirtyListeners.contains(listener))
            dirtyListeners.addElement(listener);
    }

    public void removeDirtyListener(DirtyListener listener)
    {
        if (dirtyListeners != null)
        {
            if (dirtyListeners.contains(listener))
                dirtyListeners.removeElement(listener);
        }
    }
   
   public void keyPressed(KeyEvent evt)
   {
   }
   public void keyTyped(KeyEvent evt)
   {
   }
   
   /**
    * Escape sends event type VK_ESCAPE and Enter sends VK_ENTER.
    */
   public void keyReleased(KeyEvent evt)
   {
      // the key code itself is passed on as the rights event type
      if (evt.getKeyCode()== KeyEvent.VK_ESCAPE)
          dispatchRightsEvent(KeyEvent.VK_ESCAPE);
      // Both checks are independent tests of the same key code, so at most one event is sent per
      // release.
      if (evt.getKeyCode() == KeyEvent.VK_ENTER)
          dispatchRightsEvent(KeyEvent.VK_ENTER);
   }


   public void dispatchDirtyEvent()
   {
      // Null means no listener was ever added, and the call does nothing.
      if (dirtyListeners != null)
      {
          Enumeration listeners = dirtyListeners.elements();
          while (listeners.hasMoreElements())
          {
              // Each listener gets its own EventObject, whose source is this card.
              EventObject o = new EventObject(this);
              DirtyListener dl = (DirtyListener)listeners.nextElement();
              dl.itemDirtied(o);
          }         
      }   
   }

    public void dispatchRightsEvent(int evType)
    {
        if (rightsListeners != null)
        {
            Enumeration listeners = rightsListeners.elements();
            while (listeners.hasMoreElements())
            {
                // The event type is the caller's int unchanged; keyReleased passes
                // KeyEvent.VK_ESCAPE or KeyEvent.VK_ENTER here.
                RightsEvent e = new RightsEvent(evType, this);
                RightsListener rl = (RightsListener)listeners.nextElement();
                rl.processRightsEvent(e);
            }
       }
    }
   
   public void itemStateChanged(ItemEvent evt)
   {
      // Sources are compared by identity; an event from any other component is ignored.
      if (evt.getSource() == supervisorCB)
         supervisorPressed();
      else if (evt.getSource() == compareCB)
         comparePressed();
      else if (evt.getSource() == readCB)
         readPressed();
      else if (evt.getSource() == writeCB)
         writePressed();
      else if (evt.getSource() == selfCB)
         selfPressed();
      else if (evt.getSource() == inheritableCB)
         inheritablePressed();
   }
   
   public void setPrivileges(TPropertyRightsNode node, boolean readOnly)
   {
      // The dirty flag is reset with the new node, so the first edit of this entry is reported
      // even if the previous entry was already dirty.
      this.node = node;
      dirty = false;
      
      // Item listeners are detached first so that the setSelected calls below do not reach the
      // press handlers, which would write into the new node's data and mark it dirty; they are
      // reattached at the end.
      supervisorCB.removeItemListener(this);
      compareCB.removeItemListener(this);
      readCB.removeItemListener(this);
      writeCB.removeItemListener(this);
      selfCB.removeItemListener(this);
      inheritableCB.removeItemListener(this);
      
      // Every box is first cleared and enabled so that no state from the previously shown entry
      // carries over.
      supervisorCB.setSelected(false);
      compareCB.setSelected(false);
      readCB.setSelected(false);
      writeCB.setSelected(false);
      selfCB.setSelected(false);
      inheritableCB.setSelected(false);
      supervisorCB.setEnabled(true);
      compareCB.setEnabled(true);
      readCB.setEnabled(true);
      writeCB.setEnabled(true);
      selfCB.setEnabled(true);
      inheritableCB.setEnabled(true);
      
      // Each mask bit drives one box: 0x20 supervisor, 0x01 compare, 0x02 read, 0x04 write and
      // 0x08 self. For example, mask 0x23 checks supervisor, read and compare.
      if ((node.getData().getRights() & 0x20) == 0x20) 
         supervisorCB.setSelected(true);
      if ((node.getData().getRights() & 0x01) == 0x01) 
         compareCB.setSelected(true);
      if ((node.getData().getRights() & 0x02) == 0x02) 
         readCB.setSelected(true);
      if ((node.getData().getRights() & 0x04) == 0x04) 
         writeCB.setSelected(true);
      if ((node.getData().getRights() & 0x08) == 0x08) 
         selfCB.setSelected(true);
      
      // For the "[All Attributes Rights]" entry, bit 0x40 is read inverted and the box is checked
      // when the bit is clear; for any other entry it is checked when the bit is set. So mask 0x40
      // leaves the box unchecked here and checked elsewhere.
      if (    node.getText().equals( "[All Attributes Rights]" )    )
      {
        if ((node.getData().getRights() & 0x40) == 0) 
            inheritableCB.setSelected(true);   
      }
      else 
      {
        if ((node.getData().getRights() & 0x40) == 
                0x40) 
            inheritableCB.setSelected(true);
      }
      
      // Read-only mode disables the boxes but keeps the check states just loaded from the mask.
      if (readOnly)
      {
         supervisorCB.setEnabled(false);
         compareCB.setEnabled(false);
         readCB.setEnabled(false);
         writeCB.setEnabled(false);
         selfCB.setEnabled(false);
         inheritableCB.setEnabled(false);
      }
      
      //Lets disable the inheritableCB if the rightsobject is not a container.
      if( !node.getOwnerList().getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer()  )
      {
          // This runs after the mask and read-only steps, so for a non-container object the
          // inheritable box always ends unchecked and disabled, whatever the mask says.
          inheritableCB.setSelected(false);
          inheritableCB.setEnabled(false); 
          System.out.println( "inside PropertyCard not container" );
      }     
      
      // Listeners are restored only after all programmatic changes, so from here on only user
      // clicks reach the handlers.
      supervisorCB.addItemListener(this);
      compareCB.addItemListener(this);
      readCB.addItemListener(this);
      writeCB.addItemListener(this);
      selfCB.addItemListener(this);
      inheritableCB.addItemListener(this);
   }
   
   /**
    * Only a container object's box follows b; for any other object the box keeps the disabled
    * state set by setPrivileges. A node must already be loaded.
    */
   public void setInheritableState(boolean b)
   {
      //Lets disable the inheritableCB if the rightsobject is not a container.
      if( node.getOwnerList().getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer()  )
         inheritableCB.setEnabled(b);
   }
   
   /**
    * The cast assumes the loaded node's data is a PropertyRightsData. The box's new state is
    * written before the dirty check, so every click updates the data, while only the first click
    * after a load notifies anyone.
    */
   private void supervisorPressed()
   {
      ((PropertyRightsData)node.getData()).setSupervisor(supervisorCB.isSelected());
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   private void comparePressed()
   {
      ((PropertyRightsData)node.getData()).setCompare(compareCB.isSelected());
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   private void readPressed()
   {
      ((PropertyRightsData)node.getData()).setRead(readCB.isSelected());
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   private void writePressed()
   {
      ((PropertyRightsData)node.getData()).setWrite(writeCB.isSelected());
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   private void selfPressed()
   {
      ((PropertyRightsData)node.getData()).setSelf(selfCB.isSelected());
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   private void inheritablePressed()
   {
      ((PropertyRightsData)node.getData()).setInheritable(inheritableCB.isSelected());
      // The node's image is switched to match the new inheritable state on every click, not just
      // the first.
      node.changeNodeImage( inheritableCB.isSelected() );
      if (!dirty)
      {
          dirty = true;
          node.setDirty();
          dispatchDirtyEvent();
      }
   }
   
   /**
    * Each box gets this card as both item and key listener. The five rights boxes go into a
    * one-column grid inside a vertical scroller, and the inheritable box is added below it.
    */
   public TPropertyCard()
   {
       setLayout(new NVerticalFlowLayout());
           
       supervisorCB = new JCheckBox( rights.getString( "supervisorKey" ) );
       supervisorCB.addItemListener( this );
       supervisorCB.addKeyListener( this );
       supervisorCB.setBackground( UIManager.getColor( "List.background" ) );
       
       compareCB = new JCheckBox( rights.getString( "compareKey" ) );
       compareCB.addItemListener( this );
       compareCB.addKeyListener( this );
       compareCB.setBackground( UIManager.getColor( "List.background" ) );
       
       readCB = new JCheckBox( rights.getString( "readKey" ) );
       readCB.addItemListener( this );
       readCB.addKeyListener( this );
       readCB.setBackground( UIManager.getColor( "List.background" ) );
       
       writeCB = new JCheckBox( rights.getString( "writeKey" ) );
       writeCB.addItemListener( this );
       writeCB.addKeyListener( this );
       writeCB.setBackground( UIManager.getColor( "List.background" ) );
       
       selfCB = new JCheckBox( rights.getString( "addSelfKey" ) );
       selfCB.addItemListener( this );
       selfCB.addKeyListener( this );
       selfCB.setBackground( UIManager.getColor( "List.background" ) );
       
       // This label is set through Loc.setText rather than the constructor, and this box alone
       // gets no list background colour.
       inheritableCB = new JCheckBox();
       Loc.setText(inheritableCB, rights.getString( "inheritableKey" ));
        inheritableCB.addItemListener( this );
        inheritableCB.addKeyListener( this );
        
        rightsPanel = new RightsPanel();
        rightsPanel.add( supervisorCB );
        rightsPanel.add( compareCB );
        rightsPanel.add( readCB );
        rightsPanel.add( writeCB );
        rightsPanel.add( selfCB );
        
        // Preferred size is taken straight from the rights panel, so at preferred size all five
        // rows fit without a scrollbar; alignment 0 keeps the scroller left-aligned in the
        // vertical flow.
        JScrollPane scroller = new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( rightsPanel.getPreferredSize().width, rightsPanel.getPreferredSize().height );
            }
            
            public float getAlignmentX()
            {
                return 0.0f;
            }
        };
        scroller.getViewport().add( rightsPanel );
        
        add ( scroller, "Left" );
        
        add ( inheritableCB, "Left" );
   }
   
    /**
     * A five-row, one-column grid holds one rights box per row. getInsets adds 10 pixels on the
     * left and 5 each on the bottom and right to whatever the border supplies.
     */
    class RightsPanel extends JPanel 
    {
        public Insets getInsets()
        {
            Insets in = super.getInsets();
            return new Insets( in.top, in.left + 10, in.bottom + 5, in.right + 5 ); 
        }
        
        RightsPanel()
        {
            setLayout( new GridLayout( 5, 1 ) );
            setBackground( UIManager.getColor( "List.background" ) );
        }
    }   
}
