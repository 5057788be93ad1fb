/*
 * Wraps a vertical JSlider whose integer positions are indexes into filterLevels, and converts
 * between FilterLevel objects and slider values in both directions. Slider changes are passed on
 * to ChangeListeners registered on this component, with the component itself as the event source,
 * so listeners can call getFilterLevel on it. The ChangeListener class used as the listener-list
 * key is looked up by name on first use and cached in a static field.
 */
package com.novell.utility.trace;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * FilterLevelSelector is a component holding a JSlider customized to display
 * FilterLevel values.
 *
 * @see                                                  javax.swing.JSlider
 */

public class FilterLevelSelector extends JComponent
{
   protected EventListenerList listeners = new EventListenerList();
   /**
    * Slider position i stands for filterLevels[i], rising from NONE to ALL. filterLevelNames must
    * keep the same length and order, because labels are picked by the same index.
    */
   FilterLevel[] filterLevels =
      {
      Tracer.NONE, Tracer.ERROR, Tracer.WARNING, Tracer.INFORMATION, Tracer.BRIEF,
      Tracer.MODERATE, Tracer.VERBOSE, Tracer.DEBUG1, Tracer.DEBUG2, Tracer.DEBUG3,
      Tracer.DEBUG4, Tracer.DEBUG5, Tracer.DEBUG6, Tracer.DEBUG7, Tracer.DEBUG8,
      Tracer.DEBUG9, Tracer.DEBUG10, Tracer.ALL
      };
   /**
    * Fixed English labels, not the localized strings that FilterLevel.toString returns.
    */
   String[] filterLevelNames =
      {
      "None", "Error", "Warning", "Information", "Brief", "Moderate",
      "Verbose", "Debug1", "Debug2", "Debug3", "Debug4",
      "Debug5", "Debug6", "Debug7", "Debug8", "Debug9",
      "Debug10", "All"
      };

   JSlider filterLevelSlider;

   FilterLevelSelector()
      {
      // With 18 levels the range is 0 to 17, one step per level, starting at position 0, NONE.
      filterLevelSlider = new JSlider(JSlider.VERTICAL, 0, filterLevels.length - 1, 0);
      filterLevelSlider.setMajorTickSpacing(1);
      filterLevelSlider.setMinorTickSpacing(1);
      filterLevelSlider.setSnapToTicks(true);
      filterLevelSlider.setPaintTicks(true);
      // Inverted so that on this vertical slider position 0, None, sits at the top and All at the
      // bottom.
      filterLevelSlider.setInverted(true);
      Dictionary labelTable = new Hashtable();
      for (int i = filterLevels.length - 1; i >= 0; --i)
	 {
	 labelTable.put(new Integer(i), new JLabel(filterLevelNames[i]));
	 }
      filterLevelSlider.setLabelTable(labelTable);
      filterLevelSlider.setPaintLabels(true);
      filterLevelSlider.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
      // Re-fires each slider change as this component's own event, so listeners never see the
      // inner JSlider as the source.
      filterLevelSlider.addChangeListener(new ChangeListener()
	 {
	 public void stateChanged(ChangeEvent e)
	    {
	    fireStateChanged();
	    }
	 });
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      add(filterLevelSlider);
      }

   public void setFilterLevel(FilterLevel filterLevel)
      {
      filterLevelSlider.setValue(scaledFilterLevel(filterLevel));
      }

   public FilterLevel getFilterLevel()
      {
      return scaledFilterLevel(filterLevelSlider.getValue());
      }

   static Class changeListenerClass;

   public void addChangeListener(ChangeListener l)
      {
      // Registered under the ChangeListener class so fireStateChanged can match the key; add and
      // remove must use the same key.
      listeners.add(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), l);
      }

   public void removeChangeListener(ChangeListener l)
      {
      listeners.remove(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), l);
      }

   protected void fireStateChanged()
      {
      // Guaranteed to return a non-null array
      Object[] listeners = this.listeners.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      ChangeEvent event = null;
      // EventListenerList keeps (class, listener) pairs in one flat array, so i steps by two over
      // the class slots from the last pair down, and listeners[i + 1] is the listener. A single
      // event object is made on the first match and shared by all listeners.
      for (int i = listeners.length - 2; i >= 0; i -= 2)
	 {
	 if (listeners[i] == (changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener"))))
	    {
	    // Lazily create the event:
	    if (event == null)
	       {
	       event = new ChangeEvent(this);
	       }
	    ((ChangeListener)listeners[i + 1]).stateChanged(event);
	    }
	 }
      }

   /**
    * Matches by identity, so only the exact shared Tracer instances are found. Any other
    * FilterLevel, including null, maps to position 0 (NONE). For example, Tracer.VERBOSE gives 6.
    */
   int scaledFilterLevel(FilterLevel filterLevel)
      {
      for (int i = filterLevels.length - 1; i >= 0; i--)
	 {
	 if (filterLevels[i] == filterLevel)
	    {
	    return i;
	    }
	 }
      return 0;
      }

   /**
    * Positions past the last index, 17, fall back to NONE; the slider's own range keeps getValue
    * within 0 to 17.
    */
   FilterLevel scaledFilterLevel(int level)
      {
      if (level > filterLevels.length - 1)
	 {
	 return Tracer.NONE;
	 }
      else
	 {
	 return filterLevels[level];
	 }
      }

   /**
    * Turns the checked ClassNotFoundException into an unchecked error, so the lazy class lookup
    * can sit inside expressions.
    */
   static Class classForName(String className)
      {
      try
	 {
	 return Class.forName(className);
	 }
      catch (ClassNotFoundException e)
	 {
	 throw new NoClassDefFoundError(e.getMessage());
	 }
      }
}
