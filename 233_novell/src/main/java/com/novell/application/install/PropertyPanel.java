package com.novell.application.install;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.BitSet;

import javax.swing.JPanel;

/**
 * A page driven by PropertyPanelManager. Each panelOnX method does the manager's bookkeeping and
 * then calls the matching onX hook, which subclasses override.
 */
public class PropertyPanel extends javax.swing.JPanel implements KeyListener
{
	/**
	 * Bits are indexed by the mode constants, WIZARD (1) and CUSTOMIZE (2). Bit 0 is never set.
	 */
	private BitSet  displayFlags = new BitSet();

	public static final int WIZARD		  = 1;
	public static final int CUSTOMIZE	= 2;

	private boolean displayed = false;
	private String displayNodeID;

	private String helpFile;
	private String title;
	private String identifier;

	public Font font;

	/**
	 * creates a property panel with no name, identifier, or help screen
	 */
	public PropertyPanel()
	{
		this("", "", "");
	}

	/**
	 * @param title is title that will appear in tab panel and over the frame
	 * @param helpFile is file name for html help screen.
	 * If not file name is passed, the Help button will automatically be disabled
	 * @param identifier is the name by which this panel can be referenced by
	 */
	public PropertyPanel(String title, String helpFile, String identifier)
	{
		// A new panel is shown in wizard mode only until a caller changes the flags.
		setDisplayableInCustomize(false);
		setDisplayableInWizard(true);
		setTitle(title);
		setHelpFile(helpFile);
		setIdentifier(identifier);

		// This font applies until setPropertyPanelManager replaces it with the manager's font.
		font = Driver.getInstance().getFont();
		setFont(font);
	}

	String panelImage = null;
	PropertyPanelManager ppm;

	public String getPanelImage()
	{
		return panelImage;
	}

	public void setPanelImage(String filename)
	{
		panelImage = filename;
	}

	public boolean okToRegisterPanel()
	{
		return true;
	}

	/**
	 * Set this property panel to be displayed in Wizard and/or Customize mode
	 * @see #WIZARD
	 * @see #CUSTOMIZE
	 */
	public void setDisplayFlags(int flag)
	{
		// Any value other than WIZARD or CUSTOMIZE is ignored.
		switch(flag)
		{
		case WIZARD:
		case CUSTOMIZE:
			displayFlags.set(flag);
		default:
			break;
		}
	}

	/**
	 * true makes this Panel displayable in Wizard mode;
	 * false clears both the Wizard and the Customize flag.
	 */
	public void setDisplayable(boolean flag)
	{
		if(flag)
		{
			displayFlags.set(WIZARD);
		}
		else
		{
			displayFlags.clear(WIZARD);
			displayFlags.clear(CUSTOMIZE);
		}
	}

	public void setDisplayableInWizard(boolean flag)
	{
		if(flag)
		{
			displayFlags.set(WIZARD);
		}
		else
		{
			displayFlags.clear(WIZARD);
		}
	}

	public void setDisplayableInCustomize(boolean flag)
	{
		if(flag)
		{
			displayFlags.set(CUSTOMIZE);
		}
		else
		{
			displayFlags.clear(CUSTOMIZE);
		}
	}


	/**
	 *Unset or "unapply" the display flags set from setDisplayFlags(int).
	 */
	public void unSetDisplayFlags(int flag)
	{
		switch(flag)
		{
		case WIZARD:
		case CUSTOMIZE:
			displayFlags.clear(flag);
		default:
			break;
		}
	}

	/**
	 * Return true if any of the PropertyPanel's Displayable flags is set.
	 */
	public boolean isDisplayable()
	{
		if(displayFlags.get(WIZARD) || displayFlags.get(CUSTOMIZE) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	/**
	 * Is this PropertyPanel Displayable in the indicated mode or not
	 * @param mode is one of WIZARD or CUSTOMIZE
	 */
	public boolean isDisplayable(int mode)
	{
		// Any mode value other than WIZARD or CUSTOMIZE gives false.
		if( (mode == WIZARD) && displayFlags.get(WIZARD) )
		{
			return true;
		}
		else if( (mode == CUSTOMIZE) && displayFlags.get(CUSTOMIZE) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isDisplayableInCustomize()
	{
		if(displayFlags.get(CUSTOMIZE))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isDisplayableInWizard()
	{
		if(displayFlags.get(WIZARD))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isDisplayed()
	{
		return displayed;
	}

	public void setDisplayed(boolean displayed)
	{
		this.displayed = displayed;
	}

	/**
	 * ppm must not be null. Later panelOnTop, bringToTop and keyPressed call it without checking.
	 */
	public void setPropertyPanelManager(PropertyPanelManager ppm)
	{
		this.ppm = ppm;
		font = ppm.getFont();
		setFont(font);
	}

	public PropertyPanelManager getPropertyPanelManager()
	{
		return ppm;
	}

	public void setTitle(final String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setIdentifier(final String identifier)
	{
		this.identifier = identifier;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public void setHelpFile(final String aFile)
	{
		// A null help file is stored as an empty string, so later checks only have to test for
		// emptiness.
		if (aFile == null)
		{
			helpFile = "";
			return;
		}

		helpFile = aFile;
	}

	public String getHelpFile()
	{
		return helpFile;
	}

	public void setDisplayNodeID(String ID)
	{
		displayNodeID = ID;
	}

	public String getDisplayNodeID()
	{
		return displayNodeID;
	}

	public boolean displayedBy( String node )
	{
		// node must not be null. While no display node is set, the result is false.
		if( node.equals(displayNodeID) )
			return true;
		else
			return false;
	}

	/**
	 * The panel is marked displayed before the onTop hook runs. Help is enabled only when a help
	 * file name is set. In wizard mode the current frame must be a WizardFrame because of the
	 * cast, and its image changes only when this panel has one.
	 */
	public void panelOnTop(boolean firstTime)
	{
		setDisplayed(true);

		if(helpFile != null && !helpFile.equals("") )
		{
			ppm.setHelpEnabled(true);
		}
		else
		{
			ppm.setHelpEnabled(false);
		}

		ppm.setFocusOnNext();

		if (ppm.isInWizardMode())
		{
			WizardFrame theCurrentFrame = (WizardFrame) ppm.getCurrentFrame();

			if (theCurrentFrame != null && panelImage != null)
			{
				theCurrentFrame.setImage(panelImage);
			}
		}

		onTop(firstTime);
	}


	public void onTop(boolean firstTime)
	{
	}

	public void bringToTop()
	{
		ppm.bringToTop(getIdentifier());
	}

	public boolean panelOnNext()
	{
		return onNext();
	}


	/**
	 *Override this method if processing should be done before panel is removed.
	 *Return <b>false</b> from <i>onNext()</i> to prevent processing to <i>next</i> panel
	 */
	public boolean onNext()
	{
		return true;
	}

	/**
	 *Override onBack() if processing should be done before panel is removed.
	 *Return <b>false</b> from <i>onBack()</i> to prevent processing to <i>back</i> to the previous panel
	 */
	public boolean panelOnBack(final String nodeID)
	{
		boolean result = true;

		// nodeID must not be null. Only the node that displayed this panel clears its displayed
		// mark and consults onBack. Other nodes get true without the hook running.
		if (nodeID.equals(displayNodeID))
		{
			setDisplayed(false);
			result = onBack();
		}

		return result;
	}

	public boolean onBack()
	{
		return true;
	}

	public boolean panelOnAdvanced()
	{
		return onAdvanced();
	}

	public boolean onAdvanced()
	{
		return true;
	}

	public boolean panelOnCancel()
	{
		return onCancel();
	}

	/**
	 * By default, cancelling behaves like going back, so overriding onBack alone also changes
	 * cancel.
	 */
	public boolean onCancel()
	{
		return onBack();
	}

	public boolean panelOnHelp()
	{
		return onHelp();
	}

	public void initialize(InstallNodeProxy nodeData)
	{
	}

	public boolean onHelp()
	{
		return true;
	}

	public PanelManager getPanelManager()
	{
		return com.novell.application.install.util.ToolKit.getDefaultToolKit().getPanelManager();
	}

	public void keyTyped(KeyEvent ke)
	{
	}

	public void keyReleased(KeyEvent ke)
	{
	}

	public void keyPressed(KeyEvent ke)
	{
		// Ctrl+Tab asks the manager to redisplay the panel behind the selected tab.
		if( (ke.getKeyCode() == KeyEvent.VK_TAB) && ke.isControlDown() )
		{
			ppm.switchTabPanel();
		}
	}


}  // End class PropertyPanel
