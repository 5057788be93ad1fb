package com.novell.admin.ndssnapins.rights;

import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <P>The class <code>StaticXList</code> is a replacement for the
 * NListBox when it is desired to display a usually-small number of
 * components on the screen in a static list, where the components
 * can be "marked", much like a checklist except that the mark is a
 * single X instead of a checkmark box.
 *
 */
public class StaticXList extends JPanel {
   private static String blank=" ";
   private static String mark="X";
   // Text used to size every mark label the same.
   protected static String dummy="XX";

   // ---------- Members ----------

   // Everything is contained in a BorderLayout with labelArray
   // subpanels added to the center and markArray sub-panels added to
   // the west.
   private Array labelArray=new Array();
   private Array markArray=new Array();
   private JPanel markPanel=new JPanel();
   private JPanel labelPanel;

   /**
	* Adds the Component items of the vector, each with a blank mark,
	* and rebuilds the panels.
    */
   public void addItems(Vector items) {
      Enumeration e=items.elements();

      while (e.hasMoreElements()) {
         Object item=e.nextElement();
         // Non-Component items are skipped, so they never get a row.
         if (item instanceof Component) {
            labelArray.add(item);
            markArray.add(new XLabel(blank));
         }
      }

      reAddItemsToPanels();
   }

   /**
	* Outer level repainting/reformatting.  This needs to get called
	* anytime something changes.  Both panels are cleared, refilled
	* from the label and mark arrays in matching order, and then
	* "validate()" does the actual rendering.
    */
   public void reAddItemsToPanels() {
      int size=labelArray.size();

      markPanel.removeAll();
      labelPanel.removeAll();

      // One row per item; with zero items both grids get zero rows.
      labelPanel.setLayout(new GridLayout(size, 1, 5, 5));
      markPanel.setLayout(new GridLayout(size, 1, 5, 5));

      for (int i=0; i<size; i++) {
         markPanel.add((Component)markArray.at(i));
         labelPanel.add((Component)labelArray.at(i));
      }

      validate();
   }

   public void setMark(Component component, boolean mark) {
      // Components not in the list are ignored; only the first occurrence is marked if one was
      // added twice.
      if (labelArray.contains(component)) {
         XLabel label;
         if (mark) {
            label=new XLabel(StaticXList.mark, JLabel.CENTER);
         }
         else {
            label=new XLabel(blank);
         }

         // A new label replaces the mark at the component's row; reAddItemsToPanels then swaps it
         // onto the screen.
         markArray.put(labelArray.indexOf(component),
                       label);

         reAddItemsToPanels();
      }
   }

   public void clearAllMarks() {
      for (int i=0; i<markArray.size(); i++) {
         markArray.put(i, new XLabel(blank));
      }

      reAddItemsToPanels();
   }

   static class XLabel extends JLabel {
      // The preferred and minimum dimensions are those of the dummy
      // text on a single line, so that all X or space labels show up
      // with the same size in one column.
      public Dimension getPreferredSize() {
         String text=getText();
         // Measuring with the dummy text gives every mark the same size, whether it shows X or a
         // blank, so the columns line up.
         setText(dummy);
         Dimension dim=super.getPreferredSize();
         setText(text);
         return dim;
      }

      public Dimension getMinimumSize() {
         String text=getText();
         setText(dummy);
         Dimension dim=super.getMinimumSize();
         setText(text);
         return dim;
      }

      public XLabel(String text) {
         super(text);
      }

      public XLabel(String text, int alignment) {
         super(text, alignment);
      }
   }

   public StaticXList() {
      super(new BorderLayout(5, 0), false);
      markPanel.setBorder(BorderFactory.createLoweredBevelBorder());
      labelPanel=new JPanel();

      add(markPanel, BorderLayout.WEST);
      add(labelPanel, BorderLayout.CENTER);
   }
}
