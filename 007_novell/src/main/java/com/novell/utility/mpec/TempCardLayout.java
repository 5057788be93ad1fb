package com.novell.utility.mpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A simple layout to show one component per container
 */

class TempCardLayout implements LayoutManager, Serializable {
  /**
   * Maps each name to its component. A name added twice keeps only the later component.
   */
  Hashtable tab = new Hashtable();

  /**
   * Adds the specified component to the card layout under the given
   * name. Only the first component added is made visible. An internal
   * table makes it easy to find the components.
   * @param       name       a string identifying the component to add
   * @param       comp       the component to be added
   */
  public void addLayoutComponent(String name, Component comp) {
    // Only the first component added starts visible, so exactly one card shows at first. Later
    // ones stay hidden until show() picks them.
    if (tab.size() > 0)
      comp.setVisible(false);
    else
      comp.setVisible(true);

    tab.put(name, comp);
  }

  /**
   * Removes the specified component from the layout's table.
   * @param    comp     the component to be removed
   */
  public void removeLayoutComponent(Component comp) {
    String name = null;
    // Removes only the first name found for comp, and leaves its visibility as it was.
    for (Enumeration e = tab.keys() ; e.hasMoreElements() ;) {
      name = (String)e.nextElement();
      if (tab.get(name) == comp) {
        tab.remove(name);
        return;
      }
    }
  }


  /**
   * Determines the preferred size of the container argument using
   * this card layout.
   * @param       parent   the parent container in which to do the layout
   * @see         java.awt.Container#getPreferredSize
   */
  public Dimension preferredLayoutSize(Container parent) {
    Insets       insets = parent.getInsets();
    int          nmembers = parent.getComponentCount();
    int          w = 0;
    int          h = 0;

    // Every component counts, hidden or not, so the size does not change when cards flip. For
    // example, 100x50 and 80x70 with insets of 2 on each side give 104x74.
    for (int i = 0; i < nmembers; i++) {
      Component comp = parent.getComponent(i);
      Dimension d = comp.getPreferredSize();
      if (d.width > w)
        w = d.width;
      if (d.height > h)
        h = d.height;
    }

    return new Dimension(insets.left + insets.right + w,
                         insets.top + insets.bottom + h);
  }

  /**
   * Calculates the minimum size dimensions for the specified panel
   * given the components in the specified parent container.
   * @param      parent the component to be laid out
   * @see         java.awt.Container#doLayout
   */
  public Dimension minimumLayoutSize(Container parent) {
    Insets       insets = parent.getInsets();
    int          nmembers = parent.getComponentCount();
    int          w = 0;
    int          h = 0;

    for (int i = 0; i < nmembers; i++) {
      Component comp = parent.getComponent(i);
      Dimension d = comp.getMinimumSize();
      if (d.width > w)
        w = d.width;
      if (d.height > h)
        h = d.height;
    }

    return new Dimension(insets.left + insets.right + w,
                         insets.top + insets.bottom + h);
  }

  /**
   * Returns maximum dimensions for this layout given the components
   * in the specified target container.
   * @param target the component which needs to be laid out
   * @see Container
   * @see #minimumLayoutSize
   * @see #preferredLayoutSize
   */
  public Dimension maximumLayoutSize(Container target) {
    // No upper limit; the parent may grow freely.
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  /**
   * Lays out the specified container using this CardLayout.
   * @param      parent the component to be laid out
   */
  public void layoutContainer(Container parent) {
    Insets       insets = parent.getInsets();
    Dimension    size;
    Component    comp;
    int          nmembers = parent.getComponentCount();

    for (int i = 0; i < nmembers; i++) {
      comp = parent.getComponent(i);
      // Only visible components get bounds; hidden ones keep their old bounds. Each visible one
      // fills the parent inside its insets.
      if (comp.isVisible()) {
        size = parent.getSize();
        comp.setBounds(insets.left,
                       insets.top,
                       size.width  - (insets.left + insets.right),
                       size.height - (insets.top + insets.bottom));
      }
    }
  }

  /*
   * Throws an exception if the parent is the wrong one.
   */
  void checkLayout(Container parent) {
    // Throws IllegalArgumentException when parent's layout is not this instance, so show() cannot
    // act on another container.
    if (parent.getLayout() != this)
      throw new IllegalArgumentException("wrong parent for CardLayout");
  }

  /**
   * Flips to the specified component name in the layout.
   */
  public void show(Container parent, String name) {
    checkLayout(parent);
    Component comp = (Component)tab.get(name);
    if (comp != null) {
      // Showing the card that is already visible does nothing. An unknown name is also ignored.
      if (! comp.isVisible()) {
        Component current;
        int ncomponents = parent.getComponentCount();
        for (int i = 0 ; i < ncomponents ; i++) {
          current = parent.getComponent(i);
          if (current.isVisible()) {
            // Only the first visible child is hidden, relying on one card showing at a time.
            current.setVisible(false);
            break;
          }
        }
        comp.setVisible(true);
        // validate() runs layoutContainer, which gives the newly visible card its bounds.
        parent.validate();
      }
    }
  }

  /**
   * Returns the <code>String</code> representation of this
   * <code>CardLayout</code>'s values.
   * @return    a string representation of this <code>CardLayout</code>.
   */
  public String toString() {
    return getClass().getName();
  }

}
