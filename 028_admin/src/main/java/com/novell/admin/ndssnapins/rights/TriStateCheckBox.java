/*
 * A panel showing an image-based check box followed by a text label, driven by three flags: state
 * (checked), enabled, and assignment. display() picks the image from those flags and rebuilds the
 * children. Clicks on either the image or the label go to mouseClicked, which changes the flags
 * through the setters. setselected notifies registered ItemListeners on a real change. The images
 * are static and reloaded by every constructor.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The class <code>TriStateCheckBox</code> TriStateCheckBox is used for
 * displaying the checked status of rights items
 *
 */
public class TriStateCheckBox extends JPanel implements MouseListener, ItemSelectable 
{
   // ---------- Members ----------
   static private Image grayed;
   /**
    * Shared by all instances, and reassigned each time a box is constructed.
    */
   static private Image disabledChecked;
   static private Image disabledUnchecked;
   static private Image checked;
   static private Image unchecked;

   private Vector itemListeners = null;
   private boolean state;
   private boolean enabled;
   /**
    * When false, the grayed image is shown, unless the box is disabled.
    */
   private boolean assignment;
   private JLabel label = null;
   private JLabel currentImage = null;

   /**
    * Later checks override earlier ones, so the precedence is: disabled images, then grayed, then
    * checked/unchecked. For example, enabled, unassigned and checked shows grayed, and a disabled
    * box never shows grayed. A null image keeps the previous choice.
    */
   public void display()
   {
      // The old image label is discarded, so its listener is detached first; the text label keeps
      // the listener added in the constructor.
      currentImage.removeMouseListener(this);
      removeAll();

      Image p = disabledUnchecked;

      if (enabled)
      {
         if (state)
         {
            if (checked != null)
               p = checked;
         }
         else
         {
            if (unchecked != null)
               p = unchecked;
         }
      }
      if (!assignment)
      {
         if (grayed != null)
            p = grayed;
      }
      if (!enabled)
      {
         if (state)
         {
            if (disabledChecked != null)
               p = disabledChecked;
         }
         else
         {
            if (disabledUnchecked != null)
               p = disabledUnchecked;
         }
      }

      currentImage = new JLabel(new ImageIcon(p));
      super.add(currentImage, BorderLayout.WEST);
      currentImage.addMouseListener(this);
      super.add(label, BorderLayout.CENTER);
      validate();
   }

   public boolean isselected()
   {
      return state;
   }

   public void setselected(boolean selected)
   {
      if (state != selected)
      {
         state = selected;
         display();

         if (itemListeners !=  null)
         {
            Enumeration e = itemListeners.elements();
            while (e.hasMoreElements())
            {
               // The event carries no item and a zero state change, so listeners must call
               // isselected to learn the new state.
               ItemEvent event = new ItemEvent(this, 0, null, 0);
               ItemListener listener = (ItemListener) (e.nextElement());
               listener.itemStateChanged(event);
            }
         }
      }
   }

   public boolean isenabled() { return enabled; }
   public void setenabled(boolean selected)
   {
      if (enabled != selected)
      {
         enabled = selected;
         display();
      }
   }

   public boolean isassignment() { return assignment; }
   public void setassignment(boolean selected)
   {
      // A disabled box ignores assignment changes.
      if (enabled && assignment != selected)
      {
         assignment = selected;
         display();
      }
   }

   public void addItemListener(ItemListener listener)
   {
      if (itemListeners == null)
         itemListeners = new Vector();
      // A listener is registered at most once.
      if (!itemListeners.contains(listener))
         itemListeners.addElement(listener);
   }
    
   synchronized public void removeItemListener(ItemListener listener)
   {
      if (itemListeners != null)
      {
         if (itemListeners.contains(listener))
            itemListeners.removeElement(listener);
      }
   }

   public Object[] getSelectedObjects() {
      if (state)
         return new Object[] {this};
      else
         return null;
    }


   /**
    * Does nothing when disabled. An unassigned box becomes checked and assigned; if it was already
    * checked, setselected sends no event. An assigned box toggles its check state.
    */
   public void mouseClicked(MouseEvent e)
   {
      if (enabled)
      {
         if (!assignment)
         {
            setselected(true);
            setassignment(true);
         }
         else
         {
            if (state)
               setselected(false);
            else
               setselected(true);
         }
      }
   }

   public void mousePressed(MouseEvent e) {}
   public void mouseReleased(MouseEvent e) {}
   public void mouseEntered(MouseEvent e) {}
   public void mouseExited(MouseEvent e) {}

   public TriStateCheckBox( String text )
   {
      super();
      super.setLayout(new BorderLayout(2, 0));

      grayed = uicommon.getCachedImage("RightsGrayed.gif");
      checked = uicommon.getCachedImage("RightsChecked.gif");
      unchecked = uicommon.getCachedImage("RightsUnchecked.gif");
      disabledChecked = uicommon.getCachedImage("RightsDisabledChecked.gif");
      disabledUnchecked = uicommon.getCachedImage("RightsDisabledUnchecked.gif");

      label = new JLabel(text);
      // A placeholder only, since display() below replaces it with the image for the initial
      // flags.
      currentImage = new JLabel(new ImageIcon(unchecked));

      enabled = true;
      assignment = true;
      state = false;

      label.addMouseListener(this);
      currentImage.addMouseListener(this);

      display();
   }
}
