package com.novell.application.console.widgets;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * The NWizardPage is the component added to a NWizard object.
 * A NWizard can have as many NWizardPages as necessary and 
 * forward and backwards movement through them can be 
 * conditionally controlled.
 *
 * @see   NDialog
 * @see   NWizard
 */
public class NWizardPage
  extends JPanel
  implements NWizardInterface
{
	protected NWizard wizard;


	/**
	 * Not to be overriden i.e. forcing widget size.
 	*/

	public Dimension getPreferredSize() 
	{         
	   // Every page reports the wizard's shared size, so the CardLayout sizes all cards alike; a
	   // null wizard throws here.
	   return wizard.getWizardPageSize();
	} 

	
	/**
	 * Not to be overriden i.e. forcing widget size.
 	*/

	public Dimension getMinimumSize() 
	{         
	   return getPreferredSize();
	} 


    public int onActivate(int direction)
    {
        // -1 means no redirect: the wizard stays on this page.
        return -1;
    }
      
    
    /**
 	* Calculate the next page for wizard
 	*   @return -1 to stay on this page, 0 for the following page,
	*   or the number of the page to go to
 	*/
	public int nextPage()
	{
		return 0;
	}

	public NWizardPage(NWizard wizard)
	{
    		super();
    		this.wizard = wizard;
	}
  
  	public void help()
    {
    }
  
	public boolean finish()
	{
    		return true;
	}

}
