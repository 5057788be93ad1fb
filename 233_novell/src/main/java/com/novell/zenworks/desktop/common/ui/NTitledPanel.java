package com.novell.zenworks.desktop.common.ui;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
   A class that extends JPanel and provides a titled border
*/
public class NTitledPanel extends JPanel {
	
	/**
	 * Null when the no-argument constructor is used.
	 */
	private TitledBorder border;

	/**
		Constructor that creates <code>NTitledPanel</code>.
	*/		
	public NTitledPanel() {
		super();
	}
	
	/**
		Constructor that creates <code>NTitledPanel</code> with a titled border.
		<br><b>parameters</b><ul compact>
		<li><code>title</code> String that specifies the border title
		</ul>
		@see javax.swing.JPanel#JPanel
	*/		
	public NTitledPanel( String title) {
		super();
		this.setBorder( border = new TitledBorder( new EtchedBorder(), title));
	}
	
	/**
		Constructor that calls <code>JPanel</code> specified constructor and also initializes a default <code>TitledBorder</code>.
		<br><b>parameters</b><ul compact>
		<li><code>title</code> String that specifies the border title
		<li><code>layout</code> LayoutManager to be used on the panel
		<li><code>isDoubleBuffered</code> boolean to tell whether double buffering is to be used
		</ul>
		@see javax.swing.JPanel#JPanel
	*/	
	public NTitledPanel( String title, LayoutManager layout, boolean isDoubleBuffered) {
		super( layout, isDoubleBuffered);
		this.setBorder( border = new TitledBorder( new EtchedBorder(), title));
	}
	
	/**
		Constructor that calls <code>JPanel</code> specified constructor and also initializes a default <code>TitledBorder</code>.
		<br><b>parameters</b><ul compact>
		<li><code>title</code> String that specifies the border title
		<li><code>layout</code> LayoutManager to be used on the panel
		</ul>
		@see javax.swing.JPanel#JPanel
	*/	

	public NTitledPanel( String title, LayoutManager layout) {
		super( layout, true);
		this.setBorder( border = new TitledBorder( new EtchedBorder(), title));
	}	

  /**
     Method to get correct <code>Insets</code>
     <br><b>returns</b><ul compact>
     <li> correct <code>Insets</code> 
     </ul>
  */   
	public Insets getInsets() {
		// Fixed insets ignore the border's own insets; the larger top value leaves room for the
		// title.
		return new Insets( 20, 15, 15, 15);
	}
  
  /**
     Method to set whether NTitledPanel is enabled
     It changes the color of the TitledBorder depending on enabled and disabled state
     <br><b>parameters</b><ul compact>
     <li><code>enabled</code> boolean result
     </ul>   
  */  
	public void setEnabled( boolean enabled) {
		// Sets the panel's enabled state and, when a title border exists, its title color;
		// children keep their enabled state.
		super.setEnabled( enabled);
		if( border == null)
			return;
		if( enabled)
			border.setTitleColor( UIManager.getColor( "TextField.foreground"));
		else
			border.setTitleColor( UIManager.getColor( "TextField.inactiveForeground"));
	}

};
