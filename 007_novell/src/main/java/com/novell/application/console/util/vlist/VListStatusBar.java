/*
 * Shows a status bar for the list. One GridBagLayout holds a scrollbar slot, an item-count label,
 * a filter-state icon and a type-down text field. The scrollbar slot holds an empty placeholder
 * label when no scrollbar is attached. ValidateComponents decides whether the count and filter
 * labels appear; it runs on resize, on count changes and when a scrollbar is added or removed.
 * startTypeDown swaps the count and filter labels for the text field. The field's key and focus
 * listeners then call endTypeDown, which restores whichever labels the m_bCountOn and
 * m_bFilteredOn flags record as shown.
 */
package com.novell.application.console.util.vlist;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class VListStatusBar extends JComponent implements ComponentListener
{
   /**
    * Filter states accepted by setFiltered; any other value is treated as FilterStateUnknown.
    */
   public static final int FilterStateUnknown = 0;
   public static final int FilterStateFiltered = 1;
   public static final int FilterStateUnFiltered = 2;   
   /**
    * Sentinel count: displayCount shows empty text for it, and ValidateComponents hides the count
    * label while m_iCount holds it.
    */
   public static final int UnknownCount = -1;   
   /**
    * Remembered so that enableFilterIndicator(true) can restore the right icon after it was
    * cleared.
    */
   int m_filteredState = FilterStateUnknown;
   ImageIcon m_filteredIcon;
   ImageIcon m_unFilteredIcon;
   ImageIcon m_filteredUnknownIcon;
   NonTraverseLabel m_containerCount = new NonTraverseLabel();
   /**
    * Last value passed to setCount, kept even while the count display is disabled so
    * enableCount(true) can show it again.
    */
   int m_iCount = UnknownCount;
   JTextField m_typeDown;
   /**
    * Either the caller's scrollbar or m_emptyScrollBar; an identity comparison with
    * m_emptyScrollBar is how the code tests whether a real scrollbar is attached.
    */
   JComponent m_theScrollBar;   
   VListContentPanel m_contentPanel;
   /**
    * Preferred size of the empty field at its initial column count, reused as the field size each
    * time type-down starts.
    */
   Dimension m_dimTypeDownPreferredSize;
   
   NonTraverseLabel m_emptyScrollBar = new NonTraverseLabel();
   NonTraverseLabel m_filterIndicator = null;
   boolean m_bCountEnabled = true;
   boolean m_bFilterEnabled = true;
   
   /**
    * These three flags record which optional components are currently children. m_bFilteredOn
    * starts true because the constructor adds the filter indicator, while the count label starts
    * detached.
    */
   boolean m_bTypeDownOn = false;
   boolean m_bCountOn = false;
   boolean m_bFilteredOn = true;
   
   String m_strCountDescription;
   String m_strFilteredImagePath = VListConstants.VListFilterStateFilteredImage;
   String m_strUnFilteredImagePath = VListConstants.VListFilterStateUnFilteredImage;
   String m_strUnknownFilteredImagePath = VListConstants.VListFilterStateUnknownImage;
   String m_strTypeDownToolTip = null;
   String m_strContainerCountToolTip = null;
   String m_strFilterIndicatorToolTip = null;
   /**
    * Grid positions and spans used when VList.res is null. With these defaults the scrollbar spans
    * columns 0-4, the count 5-6 and the filter column 7, and type-down spans 5-7, covering the
    * count and filter cells it replaces.
    */
   int m_iScrollBarX = 0;
   int m_iScrollBarWidth = 5;
   int m_iCountX = 5;
   int m_iCountWidth = 2; 
   int m_iFilteredX = 7;
   int m_iFilteredWidth = 1; 
   
   int m_iTypeDownX = 5;
   int m_iTypeDownWidth = 3;      
   int m_iTypeDownInitialColumns = 10
      ;
   /**
    * Shared layout; each component's constraints are registered once, so later add calls for the
    * same objects need no new constraints.
    */
   GridBagLayout gbl = new GridBagLayout();
   GridBagConstraints m_countConstraints = new GridBagConstraints();
   GridBagConstraints m_filterConstraints = new GridBagConstraints();
   GridBagConstraints m_scrollBarConstraints = new GridBagConstraints();
   GridBagConstraints m_typeDownConstraints = new GridBagConstraints();

   /**
    * With the default description a count of 42 shows "42 items". The visibility check that
    * follows looks at m_iCount, not at the text shown.
    */
   private void displayCount(int iCount)
   {
      if (UnknownCount == iCount)
         m_containerCount.setText("");
      else
         m_containerCount.setText(String.valueOf(iCount) + m_strCountDescription);
      ValidateComponents();
   }
   /**
    * The count is stored in every case, but it is shown only while the count display is enabled;
    * otherwise the label is blanked.
    */
   public void setCount(int iCount)
   {
      m_iCount = iCount;
      if (m_bCountEnabled)
         displayCount(m_iCount);
      else
         displayCount(UnknownCount);
         
         
   }
   /**
    * Acts only on an actual change, replaying the stored count or blanking the label.
    */
   public void enableCount(boolean bCountOn)
   {
      if (m_bCountEnabled != bCountOn)
      {
         m_bCountEnabled = bCountOn;
         if (m_bCountEnabled)
            displayCount(m_iCount);
         else
            displayCount(UnknownCount);
      }
   }
   /**
    * Disabling only clears the icon and leaves the label in the layout; re-enabling replays
    * m_filteredState through setFiltered.
    */
   public void enableFilterIndicator(boolean bFilterIndicatorOn)
   {
      if (m_bFilterEnabled != bFilterIndicatorOn)
      {
         m_bFilterEnabled = bFilterIndicatorOn;
         if (m_bFilterEnabled)
            setFiltered(m_filteredState);
         else
            m_filterIndicator.setIcon(null);
      }
   }   
   /**
    * An unrecognised value, e.g. 5, shows the unknown icon and is stored as FilterStateUnknown, so
    * m_filteredState always holds one of the three constants.
    */
   public void setFiltered(int FilterState)
   {
      if (FilterState == FilterStateUnFiltered)
      {
         m_filterIndicator.setIcon(m_unFilteredIcon);
         m_filteredState = FilterState;
      }
      else if (FilterState == FilterStateFiltered)
      {
         m_filterIndicator.setIcon(m_filteredIcon);      
         m_filteredState = FilterState;
      }
      else
      {
         m_filterIndicator.setIcon(m_filteredUnknownIcon);
         m_filteredState = FilterStateUnknown;
      }
   }
   /**
    * Puts the placeholder back under the same constraints so the scrollbar cells stay reserved;
    * does nothing when no scrollbar is attached. validate runs before ValidateComponents so the
    * label sizes it reads reflect the new layout.
    */
   public void removeScrollBar()
   {
      if (m_theScrollBar != m_emptyScrollBar)
      {
         remove(m_theScrollBar);
         m_theScrollBar = m_emptyScrollBar;
         gbl.setConstraints(m_theScrollBar, m_scrollBarConstraints);            
         add(m_theScrollBar);
     
         validate();
         repaint();
         ValidateComponents();
      }
   }   
   /**
    * Only replaces the placeholder; while another scrollbar is attached the call is ignored until
    * removeScrollBar runs.
    */
   public void addScrollBar(JComponent theScrollBar)
   {
      if (m_theScrollBar == m_emptyScrollBar)
      {
         remove(m_theScrollBar);
         m_theScrollBar = theScrollBar;
         gbl.setConstraints(m_theScrollBar, m_scrollBarConstraints);            
         add(m_theScrollBar);
     
         validate();
         repaint();
         ValidateComponents();
      }
   }
   /**
    * The first call hides the count and filter labels, shows the field and appends the key code as
    * a character to any existing text. Later calls while type-down is on only refocus the field
    * and do not append the key.
    */
   public void startTypeDown(int iKeyCode)
   {
      if (!m_bTypeDownOn)
      {
         if (m_bCountOn)
            remove(m_containerCount);

         if (m_bFilteredOn)
            remove(m_filterIndicator);   

         gbl.setConstraints(m_typeDown, m_typeDownConstraints);
         add(m_typeDown);

         Dimension dimSize = new Dimension(m_dimTypeDownPreferredSize);

         // Clamps the field to the bar's width, e.g. a 120-pixel preferred width on a 90-pixel bar
         // becomes 90.
         if (dimSize.width > getSize().width)
            dimSize.width = getSize().width;

         m_typeDown.setMinimumSize(dimSize);
         m_typeDown.setSize(dimSize);
         
         m_typeDown.setText(m_typeDown.getText()+(char)iKeyCode);

         validate();
         repaint();
         m_typeDown.requestFocus();   
         m_bTypeDownOn = true;   
      }
      else
         m_typeDown.requestFocus();
   }
   /**
    * Re-adds only the labels whose flags say they were shown before type-down began, because
    * startTypeDown removed them without clearing those flags.
    */
   public void endTypeDown()
   {
      if (m_bTypeDownOn)
      {
         m_typeDown.getPreferredSize();
         remove(m_typeDown);

         if (m_bCountOn)
            add(m_containerCount);

         if (m_bFilteredOn)
            add(m_filterIndicator);

         validate();
         repaint();
         m_bTypeDownOn = false;
      }
   }
   /**
    * Width may shrink to 5 but height stays at the preferred height.
    */
   public Dimension getMinimumSize()
   {
      Dimension dimSize = getPreferredSize();
      return new Dimension(5, dimSize.height);
   }   
   /**
    * Lets a container stretch the bar horizontally without ever growing it vertically.
    */
   public Dimension getMaximumSize()
   {
      Dimension dimSize = getPreferredSize();
      return new Dimension(Short.MAX_VALUE, dimSize.height);
   }   
   /**
    * Resolves the path relative to this class; returns null when the resource is missing, leaving
    * the label without an icon.
    */
   private ImageIcon GetIcon(String imagePath)
   {
      ImageIcon    imageIcon   = null;
      Image        image       = null;
      Toolkit      kit         = null;
      URL    imageLocation = getClass().getResource( imagePath );

      if( imageLocation != null )
      {
         kit = Toolkit.getDefaultToolkit();
         image = kit.getImage( imageLocation );
         imageIcon =  new ImageIcon( image );
      }
      return imageIcon;    
   }
   public void componentHidden(ComponentEvent e)
   {
   }
   public void componentMoved(ComponentEvent e)
   {
   }
   public void componentShown(ComponentEvent e)
   {
   }
   /**
    * Registered in the constructor via addComponentListener(this), so every resize re-evaluates
    * which labels fit.
    */
   public void componentResized(ComponentEvent e)
   {
      ValidateComponents();
   }
   
   /**
    * With a scrollbar, the count is dropped once its label reaches a fifth of the bar width, and
    * the filter icon once it reaches a quarter. For a 400-pixel bar those limits are 80 and 100,
    * so an 85-pixel count label is removed. Without a scrollbar, the count is shown exactly when
    * it is known and the filter icon is always shown. Relayout happens only if something changed.
    */
   private void ValidateComponents()
   {
      boolean bChangesMade = false;

      // We have a scrollbar
      if (m_theScrollBar != m_emptyScrollBar)
      {
         Dimension size = getSize();
         Dimension countSize = m_containerCount.getSize();
         Dimension filterSize = m_filterIndicator.getSize();
         int iCountThreshold = size.width / 5;
         int iFilteredThreshold = size.width / 4;         
         
         if (m_bCountOn)
         {
            if ((countSize.width >= iCountThreshold) || (UnknownCount == m_iCount))
            {
               boolean b = RemoveCountFromStatusBar();
               bChangesMade = bChangesMade || b;
            }
         }
         else
         {
            if ((countSize.width < iCountThreshold) && (UnknownCount != m_iCount))
            {
               boolean b = AddCountToStatusBar();                  
               bChangesMade = bChangesMade || b;            
            }            
         }
         
         if (m_bFilteredOn)
         {
            if (filterSize.width >= iFilteredThreshold)
            {
               boolean b = RemoveFilteredFromStatusBar();
               bChangesMade = bChangesMade || b;
            }
         }
         else
         {
            if (filterSize.width < iFilteredThreshold)
            {
               boolean b = AddFilteredToStatusBar();
               bChangesMade = bChangesMade || b;            
            }            
         }
      }
      else
      {
         // We do not have a scrollbar
         // All we care about if the count is unknown or not
         if (UnknownCount != m_iCount)
         {
            boolean b = AddCountToStatusBar();                  
            bChangesMade = bChangesMade || b;            
         }
         else
         {
            boolean b = RemoveCountFromStatusBar();                        
            bChangesMade = bChangesMade || b;            
         }         
         boolean b = AddFilteredToStatusBar();
         bChangesMade = bChangesMade || b;            
      }
      
      if (bChangesMade)
      {
         validate();
         repaint();
      }
   }
   /**
    * These four helpers are idempotent. Each returns true only when it actually added or removed a
    * component, which is what drives the single validate and repaint in ValidateComponents.
    */
   private boolean AddCountToStatusBar()
   {
      boolean bChangesMade = false;

      if (!m_bCountOn)
      {
         add(m_containerCount);
         m_bCountOn = true;
         bChangesMade = true;                  
      }
      
      return bChangesMade;
   }
   private boolean RemoveCountFromStatusBar()
   {
      boolean bChangesMade = false;

      if (m_bCountOn)
      {
         remove(m_containerCount);
         m_bCountOn = false;
         bChangesMade = true;            
      }         
      
      return bChangesMade;
   }
   private boolean AddFilteredToStatusBar()
   {
      boolean bChangesMade = false;

      if (!m_bFilteredOn)
      {
         add(m_filterIndicator);
         m_bFilteredOn = true;
         bChangesMade = true;            
      }         
      
      return bChangesMade;
   }
   private boolean RemoveFilteredFromStatusBar()
   {
      boolean bChangesMade = false;

      if (m_bFilteredOn)
      {
         remove(m_filterIndicator);
         m_bFilteredOn = false;
         bChangesMade = true;            
      }         
      
      return bChangesMade;
   }      
   
   /**
    * When VList.res is null the field defaults apply and no tooltips are set. Otherwise every
    * description, tooltip and grid value comes from VList.res, cast to String or Integer.
    */
   public VListStatusBar(VListContentPanel contentPanel)
   {
      if (VList.res == null)
      {
         m_strCountDescription = 
            " items";
      }
      else
      {

         m_strCountDescription = (String)VList.res.getObject("VListItemKnownCountDescription");
         m_strTypeDownToolTip = (String)VList.res.getObject("VListTypeDownToolTip");
         m_strContainerCountToolTip = (String)VList.res.getObject("VListCountToolTip");
         m_strFilterIndicatorToolTip = (String)VList.res.getObject("VListFilteredToolTip");

         m_iScrollBarX = ((Integer)VList.res.getObject("VListStatusBarScrollBarX")).intValue();
         m_iScrollBarWidth = ((Integer)VList.res.getObject("VListStatusBarScrollBarWidth")).intValue();
         m_iCountX = ((Integer)VList.res.getObject("VListStatusBarCountX")).intValue();
         m_iCountWidth = ((Integer)VList.res.getObject("VListStatusBarCountWidth")).intValue();
         m_iFilteredX = ((Integer)VList.res.getObject("VListStatusBarFilteredX")).intValue();
         m_iFilteredWidth = ((Integer)VList.res.getObject("VListStatusBarFilteredWidth")).intValue();
         m_iTypeDownX = ((Integer)VList.res.getObject("VListStatusBarTypeDownX")).intValue();
         m_iTypeDownWidth = ((Integer)VList.res.getObject("VListStatusBarTypeDownWidth")).intValue();
         m_iTypeDownInitialColumns = ((Integer)VList.res.getObject("VListStatusBarTypeDownInitialColumns")).intValue();
      }
      // Built only after the column count is final, since its preferred size is captured next.
      m_typeDown = new JTextField(m_iTypeDownInitialColumns);
      
      m_dimTypeDownPreferredSize = m_typeDown.getPreferredSize();
      addComponentListener(this);
      m_contentPanel = contentPanel;      

      m_filteredIcon = GetIcon(m_strFilteredImagePath);
      m_unFilteredIcon = GetIcon(m_strUnFilteredImagePath);
      m_filteredUnknownIcon = GetIcon(m_strUnknownFilteredImagePath);

      // Starts with the unknown icon, matching the initial m_filteredState.
      m_filterIndicator = new NonTraverseLabel(m_filteredUnknownIcon);

      m_countConstraints.gridx = m_iCountX;
      m_countConstraints.gridy = 0;
      m_countConstraints.gridwidth = m_iCountWidth; 
      m_countConstraints.gridheight = 1;
      m_countConstraints.fill = GridBagConstraints.NONE;
      m_countConstraints.ipadx = 0;
      m_countConstraints.ipady = 0;
      m_countConstraints.insets = new Insets(0,3,0,3);
      m_countConstraints.anchor = GridBagConstraints.WEST;
      m_countConstraints.weightx = 0;
      m_countConstraints.weighty = 0;

      gbl.setConstraints(m_containerCount, m_countConstraints);


      m_filterConstraints.gridx = m_iFilteredX;
      m_filterConstraints.gridy = 0;
      m_filterConstraints.gridwidth = m_iFilteredWidth; 
      m_filterConstraints.gridheight = 1;
      m_filterConstraints.fill = GridBagConstraints.NONE;
      m_filterConstraints.ipadx = 0;
      m_filterConstraints.ipady = 0;
      m_filterConstraints.insets = new Insets(0,3,0,3);
      m_filterConstraints.anchor = GridBagConstraints.WEST;
      m_filterConstraints.weightx = 0;

      gbl.setConstraints(m_filterIndicator, m_filterConstraints);

      // Lets setup stuff for typedown already.
      m_typeDownConstraints.gridx = m_iTypeDownX;
      m_typeDownConstraints.gridy = 0;
      m_typeDownConstraints.gridwidth = m_iTypeDownWidth; 
      m_typeDownConstraints.gridheight = 1;
      m_typeDownConstraints.fill = GridBagConstraints.NONE;
      m_typeDownConstraints.ipadx = 0;
      m_typeDownConstraints.ipady = 0;
      m_typeDownConstraints.insets = new Insets(0,3,0,3);
      m_typeDownConstraints.anchor = GridBagConstraints.WEST;
      m_typeDownConstraints.weightx = 0;

      gbl.setConstraints(m_typeDown, m_typeDownConstraints);

      // The placeholder occupies the scrollbar cells from the start. It gets weight 1.0 and
      // horizontal fill, so that slot absorbs all extra width while the zero-weight labels keep
      // their preferred size.
      m_theScrollBar = m_emptyScrollBar;
      m_scrollBarConstraints.gridx = m_iScrollBarX;
      m_scrollBarConstraints.gridy = 0;
      m_scrollBarConstraints.gridwidth = m_iScrollBarWidth; 
      m_scrollBarConstraints.gridheight = 1;
      m_scrollBarConstraints.fill = GridBagConstraints.HORIZONTAL;
      m_scrollBarConstraints.ipadx = 0;
      m_scrollBarConstraints.ipady = 0;
      m_scrollBarConstraints.insets = new Insets(0,0,0,3);
      m_scrollBarConstraints.anchor = GridBagConstraints.WEST;
      m_scrollBarConstraints.weightx = 1.0;
      m_scrollBarConstraints.weighty = 1.0;
      gbl.setConstraints(m_theScrollBar, m_scrollBarConstraints);
      
      if (null != m_strTypeDownToolTip)
         m_typeDown.setToolTipText(m_strTypeDownToolTip);
      if (null != m_strContainerCountToolTip)
         m_containerCount.setToolTipText(m_strContainerCountToolTip);
      if (null != m_strFilterIndicatorToolTip)
         m_filterIndicator.setToolTipText(m_strFilterIndicatorToolTip);

      // Only the scrollbar slot and filter indicator are added here; the count label waits for
      // ValidateComponents to see a known count.
      setLayout(gbl);
      add(m_theScrollBar);        
      add(m_filterIndicator);
      m_typeDown.addKeyListener(new KeyListener() 
      {
         public void keyPressed(KeyEvent ke)
         {
            if (m_bTypeDownOn)
            {
               // The text is saved and cleared before focus moves, so the focusLost handler has
               // nothing left to discard. Enter with non-empty text moves the content panel to
               // that text, while Escape drops it. endTypeDown is guarded by m_bTypeDownOn, so
               // reaching it from both listeners acts only once.
               if (ke.getKeyCode() == KeyEvent.VK_ESCAPE || ke.getKeyCode() == KeyEvent.VK_ENTER)
               {   
                  String strText = m_typeDown.getText();
                  m_typeDown.setText("");
   
                  m_contentPanel.requestFocus();
                  if (strText.length() != 0 && ke.getKeyCode() != KeyEvent.VK_ESCAPE)
                  {
                     m_contentPanel.moveTo(strText);   
                  }
                  endTypeDown();
                  m_contentPanel.requestFocus();
               }
            }
         }

         public void keyReleased(KeyEvent ke)
         {
         }

         public void keyTyped(KeyEvent ke)
         {
         }
      });
      
      m_typeDown.addFocusListener(new FocusListener()
      {
         public void focusGained(FocusEvent fe)
         {
            
         }
         
         // Leaving the field by any other means discards the typed text without moving the list.
         public void focusLost(FocusEvent fe)
         {
            if (m_bTypeDownOn)
            {
               m_typeDown.setText("");
               endTypeDown();
            }
         }
      });
      
   } // public VListStatusBar
} // Class
