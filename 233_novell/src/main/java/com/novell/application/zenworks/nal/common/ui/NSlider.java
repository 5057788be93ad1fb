/*
 * Wraps a minute-valued JSlider in a panel and forces every move to land on a fixed increment
 * grid, kept between minimum plus leftExtent and maximum minus rightExtent. stateChanged rounds
 * each new value away from the last accepted one in previousValue, writes the result back to the
 * slider, marks the panel modified and calls dispatch. The static helpers turn minute counts into
 * clock or duration text built from commonwidget.getString resources; each single-argument form
 * first splits its minutes into hours and a remainder.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Dictionary;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NSlider extends EventPanel implements ChangeListener
{
   private int orientation;
   private int m_minimum;
   private int m_maximum;
   private int initStartMinutes;
   private int m_increment;
   private int leftExtent;
   private int rightExtent;
   private int majorTickSpacing;
   private int minorTickSpacing;
   private Dictionary labelDictionary;
   private JSlider thisSlider;
   private int previousValue;
   private boolean modified;
   
   /**
    * Creates a new <code>JSlider</code> to use day or time range.
    * The <code>JSlider</code> is with full filled and tick marks painted
    *@param orientation int value such as SwingConstant.HORIZONTAL
    *@param minimum  minimum value
    *@param maximum  maximum value
    *@param initialValue value to be used as initial value, rounded down to the increment
    *@param increment number of minutes 
    *@param leftExtent number of minutes
    *@param rightExtent number of minutes
    *@param majorTickSpacing for example 60
    *@param minorTickSpacing for example 30
    */
   public NSlider( int orientation, int minimum, int maximum, int initialValue, int increment, int leftExtent, int rightExtent, int majorTickSpacing, int minorTickSpacing)
   {
      this.orientation = orientation;
      m_minimum = minimum;
      m_maximum = maximum;
      // Truncates to the increment below by integer division, e.g. 95 with increment 30 gives 90;
      // an increment of 0 throws ArithmeticException. The result is not clamped to the extents.
      this.initStartMinutes = (initialValue/increment) * increment;
      m_increment = increment;
      this.leftExtent = leftExtent;
      this.rightExtent = rightExtent;
      this.majorTickSpacing = majorTickSpacing;
      this.minorTickSpacing = minorTickSpacing;
      thisSlider = new JSlider( orientation, minimum, maximum, initStartMinutes)
      {
         
         // Fixed 500 by 50 size, also returned as the minimum so layouts cannot shrink the slider.
         public Dimension getPreferredSize()
         {
            return new Dimension( 500, 50);
         }
         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      previousValue = initStartMinutes;
      
      // Client property read by the Metal look and feel to paint the track filled up to the thumb.
      thisSlider.putClientProperty("JSlider.isFilled", Boolean.TRUE);
      thisSlider.setPaintTicks( true);
      thisSlider.setMajorTickSpacing( majorTickSpacing);
      thisSlider.setMinorTickSpacing( minorTickSpacing);
      thisSlider.setPaintLabels( true);
      this.setLayout( new BorderLayout());
      this.add( thisSlider, BorderLayout.CENTER);
      thisSlider.addChangeListener( this);
      modified = false;
   }
   
   /**
    * Labels every full hour on the slider with its hour number.
    */
   public void setLabelsForhours()
   {
      // Adds to the label table that setPaintLabels created from majorTickSpacing; if that spacing
      // was not positive the table is null and put throws NullPointerException. Keys every 60
      // minutes up to maximum get hour numbers, so maximum 1440 gives labels 0 through 24, while
      // entries at other keys stay.
      labelDictionary = thisSlider.getLabelTable();
      for( int i = 0; i <= (m_maximum/60); i++)
         labelDictionary.put( new Integer( i*60), new JLabel( new Integer( i).toString(),SwingConstants.CENTER));
      thisSlider.setLabelTable( labelDictionary);
   }
   
   /**
    * Requests focus on the slider.
    */
   public void requestFocus()
   {
      thisSlider.requestFocus();
   }
   
   /**
    * Gets value is adjusting or not.
    *@return true for adjusting
    */
   public boolean getValueIsAdjusting()
   {
      return thisSlider.getValueIsAdjusting();
   }
   /**
    * Gets notified when the value of the JSlider changes and snaps it to the increment.
    */
   public void stateChanged( ChangeEvent e)
   {
      // Events from other sources skip the snapping but still reach dispatch at the end.
      if( e.getSource() == thisSlider)
      {
         // Equal values are ignored, which also ends the nested event fired by setValue below,
         // since that event carries the value just stored in previousValue.
         if( previousValue != thisSlider.getValue())
         {
            int value = thisSlider.getValue();
            if( value > previousValue)
            {
               // When moving up from an off-grid lower bound, first drop to the grid point below
               // so steps land on multiples of the increment; with minimum 0, leftExtent 15 and
               // increment 30, 15 becomes 0 and a drag to 20 yields 30.
               if( previousValue == (m_minimum + leftExtent) && previousValue % m_increment != 0)
                  previousValue = (previousValue/m_increment) * m_increment;
               // Always moves at least one increment, rounding up to the grid; from 60 with
               // increment 30 to value 70 or 90 gives 90.
               previousValue += (value-previousValue + m_increment - 1)/m_increment * m_increment;
               // Clamps to the upper bound, which may be off-grid; maximum 1440 with rightExtent
               // 15 stops at 1425.
               if( previousValue > (m_maximum - rightExtent))
                  previousValue = m_maximum - rightExtent;
            }
            else if( value < previousValue)
            {
               // Mirror of the upward case: from an off-grid upper bound, first rise to the grid
               // point above, so 1425 with increment 30 becomes 1440 and a drag to 1410 yields
               // 1410.
               if( previousValue == (m_maximum - rightExtent) && previousValue % m_increment != 0)
                  previousValue = (previousValue/m_increment + 1) * m_increment;
               // Rounds the drop up to whole increments so the value moves at least one step down;
               // from 90 with increment 30, a drag to 80 gives 60.
               previousValue -= (previousValue-value + m_increment - 1)/m_increment * m_increment;
               if( previousValue < (m_minimum+leftExtent))
                  previousValue = m_minimum+leftExtent;
            }
            // When the snapped value differs from the dragged one, writing it back fires another
            // ChangeEvent, which re-enters this method, finds the values equal and only
            // dispatches.
            thisSlider.setValue( previousValue);
            // modified only goes from false to true here; setModified is the way to clear it.
            if( !modified)
               modified = true;
         }
      }
      // Runs for every change event, whatever its source and whether or not the value changed.
      dispatch();
   }
   
   /**
    * Gets current modified setting.
    *@return true if the value has been modified
    */
   public boolean isModified()
   {
      return modified;
   }
   
   /**
    * Sets current modified setting.
    *@param modified to be saved as current modified flag
    */
   public void setModified( boolean modified)
   {
      this.modified = modified;
   }
   
   /**
    * Gets value of JSlider.
    *@return value in minutes
    */
   public int getValue()
   {
      return thisSlider.getValue();
   }
   
   /**
    * Sets value to JSlider.
    *@param value to be set (minutes)
    */
   public void setValue( int value)
   {
      thisSlider.setValue( value);
   }
   /**
    * Picks the 12-hour part by total minutes: below 60 it uses the TIME_TWELVE resource, 60 to 719
    * repeats the padded hour with TIME_AM, 720 to 779 keeps the hour with TIME_PM, and later times
    * subtract 12 and pad, so (13, 30) shows 13 and then 1 padded to two characters.
    */
   public static String minutesToStartTime( int hours, int minutes)
   {
      int totalMinutes = hours * 60 + minutes;
      Integer hourValue;
      // Minutes of 60 or more carry into hours, e.g. (1, 75) becomes hour 2 and minute 15;
      // negative minutes are left as they are.
      if( minutes >= 60)
         hourValue = new Integer( hours + minutes / 60);
      else
         hourValue = new Integer( hours);
      Integer minuteValue;
      if( minutes >= 60)
         minuteValue = new Integer( minutes % 60);
      else
         minuteValue = new Integer( minutes);
      String hourText = hourValue.toString();
      String minuteText = minuteValue.toString();
      // Pads single-character parts on the left with the TIME_ZERO resource to reach two
      // characters.
      if( hourText.length() < 2)
         hourText = commonwidget.getString("TIME_ZERO") + hourText;
      if( minuteText.length() < 2)
         minuteText = commonwidget.getString("TIME_ZERO") + minuteText;
      String result;
      // 24-hour time followed by the 12-hour form
      if( totalMinutes >= 0 && totalMinutes < 720)
      {
         if( totalMinutes >= 0 && totalMinutes < 60)
            result = hourText + commonwidget.getString("TIME_COLON") + minuteText
               + commonwidget.getString("TIME_TWELVE") + minuteText
               + commonwidget.getString("TIME_AM");
         else
            result = hourText + commonwidget.getString("TIME_COLON") + minuteText
               + commonwidget.getString("TIME_LEFT_PARENTHESIS") + hourText
               + commonwidget.getString("TIME_COLON") + minuteText
               + commonwidget.getString("TIME_AM");
      }
      else if( totalMinutes < 780)
      {
         result = hourText + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString("TIME_LEFT_PARENTHESIS") + hourValue.toString()
            + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString("TIME_PM");
      }
      else
      {
         String pmHourText = new Integer( hourValue.intValue() - 12).toString();
         result = hourText + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString("TIME_LEFT_PARENTHESIS")
            + (pmHourText.length() >= 2 ? pmHourText : commonwidget.getString("TIME_ZERO") + pmHourText)
            + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString("TIME_PM");
      }
      return result;
   }
    /**
     * Splits a minute count by integer division, e.g. 810 becomes (13, 30).
     */
    public static String minutesToStartTime( int minutes) {
         return NSlider.minutesToStartTime(minutes / 60, minutes % 60);
     }
   /**
    * Same hour and minute normalisation and padding as minutesToStartTime, but returns only the
    * 12-hour form built from the TIME_PURE_ resources.
    */
   public static String minutesToStartTime2( int hours, int minutes)
   {
      int totalMinutes = hours * 60 + minutes;
      Integer hourValue;
      if( minutes >= 60)
         hourValue = new Integer( hours + minutes / 60);
      else
         hourValue = new Integer( hours);
      Integer minuteValue;
      if( minutes >= 60)
         minuteValue = new Integer( minutes % 60);
      else
         minuteValue = new Integer( minutes);
      String hourText = hourValue.toString();
      String minuteText = minuteValue.toString();
      if( hourText.length() < 2)
         hourText = commonwidget.getString("TIME_ZERO") + hourText;
      if( minuteText.length() < 2)
         minuteText = commonwidget.getString("TIME_ZERO") + minuteText;
      String result;
      // 12-hour time only
      if( totalMinutes >= 0 && totalMinutes < 720)
      {
         // Below 60 minutes the hour shows as the TIME_PURE_TWELVE resource instead of the padded
         // hour text.
         if( totalMinutes >= 0 && totalMinutes < 60)
            result = commonwidget.getString("TIME_PURE_TWELVE")
               + commonwidget.getString("TIME_COLON") + minuteText
               + commonwidget.getString("TIME_PURE_AM");
         else
            result = hourText + commonwidget.getString("TIME_COLON") + minuteText
               + commonwidget.getString("TIME_PURE_AM");
      }
      else if( totalMinutes < 780)
      {
         result = hourText + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString("TIME_PURE_PM");
      }
      else
      {
         // Hours after 12:59 drop by 12; exactly 1440, the end of the day, gives hour 24, shown as
         // 12 with TIME_PURE_AM rather than PM.
         String pmHourText = new Integer( hourValue.intValue() - 12).toString();
         result = (pmHourText.length() >= 2 ? pmHourText : commonwidget.getString("TIME_ZERO") + pmHourText)
            + commonwidget.getString("TIME_COLON") + minuteText
            + commonwidget.getString(totalMinutes == 1440 ? "TIME_PURE_AM" : "TIME_PURE_PM");
      }
      return result;
   }
    public static String minutesToStartTime2( int minutes) {
         return NSlider.minutesToStartTime2(minutes / 60, minutes % 60);
     }
   /**
    * Formats a duration as padded hours, TIME_COLON and padded minutes; hours are not wrapped at
    * 24, so 1500 minutes gives hours 25 and minutes 0.
    */
   public static String minutesToDuration( int hours, int minutes)
   {
      Integer hourValue;
      if( minutes >= 60)
         hourValue = new Integer( hours + minutes / 60);
      else
         hourValue = new Integer( hours);
      Integer minuteValue;
      if( minutes >= 60)
         minuteValue = new Integer( minutes % 60);
      else
         minuteValue = new Integer( minutes);
      String hourText = hourValue.toString();
      String minuteText = minuteValue.toString();
      if( hourText.length() < 2)
         hourText = commonwidget.getString("TIME_ZERO") + hourText;
      if( minuteText.length() < 2)
         minuteText = commonwidget.getString("TIME_ZERO") + minuteText;
      return hourText + commonwidget.getString("TIME_COLON") + minuteText;
   }
    public static String minutesToDuration( int minutes) {
       return NSlider.minutesToDuration( minutes / 60, minutes % 60);
    }
   /**
    * Unpadded hours and minutes, each followed by the HOURS or MINUTES resource; 90 minutes gives
    * 1 and 30.
    */
   public static String minutesToDuration2( int hours, int minutes)
   {
      Integer hourValue;
      if( minutes >= 60)
         hourValue = new Integer( hours + minutes / 60);
      else
         hourValue = new Integer( hours);
      Integer minuteValue;
      if( minutes >= 60)
         minuteValue = new Integer( minutes % 60);
      else
         minuteValue = new Integer( minutes);
      String hourText = hourValue.toString();
      String minuteText = minuteValue.toString();
      return hourText + commonwidget.getString("HOURS") + minuteText
         + commonwidget.getString("MINUTES");
   }
    public static String minutesToDuration2( int minutes) {
       return NSlider.minutesToDuration2( minutes / 60, minutes % 60);
    }
    /**
      * Returns the insets of the component.
      *
      * @return The Insets values of the component.
      */

    public Insets getInsets(){
          // Zero insets let the BorderLayout give the whole panel area to the slider.
          return new Insets(0, 0, 0, 0);
    }

}
