package com.novell.application.console.widgets;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 *  A subclass of JPanel to do a titled panel properly
 *  This panels sole purpose is to provide a textured border around the panel
 */
public class NTitledPanel extends JPanel 
{
  /**
   * Stays null with the no-argument constructor, in which case setEnabled leaves the title color alone.
   */
  private TitledBorder border;

  /**
   *  Override that changes Insets to all these values
   */
  public Insets getInsets()
  {
    // Fixed insets leave room for the border title at the top, whatever border is actually set.
    return new Insets(20,15,15,15);
  }

  public NTitledPanel()
  {
  }

  public NTitledPanel(String title)
  {
    super();
    border = new TitledBorder(new EtchedBorder(), title);
    setBorder(border);
  }

  public NTitledPanel(String title, LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    border = new TitledBorder(new EtchedBorder(), title);
    setBorder(border);
  }

  public NTitledPanel(String title, LayoutManager layout)
  {
    super(layout, true);
    border = new TitledBorder(new EtchedBorder(), title);
    setBorder(border);
  }

  /**
   * Sets the panel's enabled state and the title color; child components are not touched.
   */
  public void setEnabled(boolean active)
  {
    super.setEnabled(active);
    if(border == null)
      return;
    if(active == true)
    {
      border.setTitleColor(UIManager.getColor("TextField.foreground"));
    }
    else
    {
      border.setTitleColor(UIManager.getColor("TextField.inactiveForeground"));
    }
  }

}
