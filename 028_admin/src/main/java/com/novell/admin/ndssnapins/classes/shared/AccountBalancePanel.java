/*
 * Property page that shows and edits an object's account balance, its unlimited-credit flag and
 * its minimum balance, and writes changed values back to the directory. The base page drives it:
 * checkRights must fill the rights array before layoutControls reads it, readData fills the
 * controls and records the starting minimum balance, and saveData writes each modified control.
 * The checkbox controls the minimum-balance field through enableControls. The first key press or
 * checkbox action marks the property book modified and detaches the key listeners, and only a
 * successful save attaches them again.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class AccountBalancePanel extends AdminPage implements ActionListener, PropertyChangeListener, KeyListener
{
  /**
   * Attribute names used to read and write the directory and to query rights; they are not
   * localized.
   */
  private static final String ACCOUNT_BALANCE = "Account Balance";
  private static final String ALLOW_UNLIMITED_CREDIT = "Allow Unlimited Credit";
  private static final String MINIMUM_ACCOUNT_BALANCE = "Minimum Account Balance";

  /**
   * Effective property rights of the authenticated identity on the handled attributes
   */
  private Rights[]       rights;

  private NIntTextField accountBalanceTF;
  private JLabel         accountBalanceLabel;

  private NCheckBox      allowUnlimitedCreditCB;

  private NIntTextField  minimumAccountBalanceTF;
  private JLabel         minimumAccountBalanceLabel;
    
	private NDSObjectAttribute accountBalanceAttrib;
	private NDSObjectAttribute allowUnlimitedCreditAttrib;
	private NDSObjectAttribute minimumAccountBalanceAttrib;
  
  /**
   * Minimum-balance text as read in readData, either the stored value or "0" when the attribute is
   * absent; enableControls restores it when the checkbox leaves the selected state.
   */
  private String         initialMinimumAccountBalance;
  /**
   * Taken from rights[1] in layoutControls; enableControls re-enables the minimum-balance field
   * only when this is true, so that field follows the Allow Unlimited Credit right and has no
   * right of its own.
   */
  private boolean        canWriteAllowUnlimitedCredit;

  public AccountBalancePanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
  {
    super(info, pageSnapin, nsObj);
    
    setLayout(new BorderLayout(0,10));
  }
  
  public void setActive(boolean active)
  {
    super.setActive(active);
		// Put the focus to the any property page enabled textfield.
		accountBalanceTF.requestFocus();
	}
		
	public boolean killActive()
  {
		// The account balance is checked only when edited, so an untouched value read from the
		// directory never blocks leaving the page.
		if (accountBalanceTF.isModified())
    {
			if (!accountBalanceTF.isDataValid())
      {
        accountBalanceTF.displayError();
        accountBalanceTF.requestFocus();
				accountBalanceTF.selectAll();
				return false;
      }
    }

		// When unlimited credit is selected, enableControls blanks the minimum field and makes it
		// read-only, so its contents are not validated.
		if (!allowUnlimitedCreditCB.isSelected() && minimumAccountBalanceTF.isModified())
    {
			if (!minimumAccountBalanceTF.isDataValid())
      {
  			minimumAccountBalanceTF.displayError();
	  		minimumAccountBalanceTF.requestFocus();
	  		minimumAccountBalanceTF.selectAll();
	  		return false;
    	}
    }

		return super.killActive();
  }

	public void shutdownSnapin()
  {
		super.shutdownSnapin();
    
		// The null checks cover attributes that were absent in readData and never created in
		// saveData; the reader and creator calls were each passed this page.
		if (accountBalanceAttrib != null)
    {
			accountBalanceAttrib.removePropertyChangeListener(this);
    }
		if (allowUnlimitedCreditAttrib != null)
    {
			allowUnlimitedCreditAttrib.removePropertyChangeListener(this);
    }
		if (minimumAccountBalanceAttrib != null)
    {
			minimumAccountBalanceAttrib.removePropertyChangeListener(this);
    }
	}
    
  //-------------------------------------------------------------------------------------------
  // ActionListener Interface
  //-------------------------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
		// A checkbox click marks the book modified and applies the new checkbox state to the
		// minimum field; the key listeners are dropped because the modified flag is already set.
		propertyBook.setModified(true, pageSnapin);
		enableControls();
		accountBalanceTF.removeKeyListener(this);
		minimumAccountBalanceTF.removeKeyListener(this);
	}
  
  //-------------------------------------------------------------------------------------------
  // KeyListener Interface
  //-------------------------------------------------------------------------------------------
        
  public void keyPressed(KeyEvent e)
  {
    // Only the first key press counts: after it marks the book modified, both fields stop
    // listening until saveData adds the listeners back.
    propertyBook.setModified(true, pageSnapin);
    accountBalanceTF.removeKeyListener(this);
    minimumAccountBalanceTF.removeKeyListener(this);
  }

  public void keyReleased(KeyEvent e)
  {
    
  }

  public void keyTyped(KeyEvent e)
  {  	
  }

  //-------------------------------------------------------------------------------------------
  // Save the data to the directory
  //-------------------------------------------------------------------------------------------
  public boolean saveData()
  {
    try
    {
		    // Each control is written only if modified. An existing attribute is updated in place;
		    // otherwise the attribute is created and the returned object is kept, so a later save
		    // modifies it instead of creating it again.
		    if (accountBalanceTF.isModified())
        {
		    	if(accountBalanceAttrib != null)
            AttributeModifier.modifyInteger(accountBalanceAttrib, accountBalanceTF, NDSSyntax.SYN_COUNTER);
		    	else
            accountBalanceAttrib = AttributeCreator.createInteger(nsObj, ACCOUNT_BALANCE, accountBalanceTF, NDSSyntax.SYN_COUNTER, this);
    		  
          // The flag is cleared right after each write, so if a later attribute throws, the
          // attributes already written are not written again on retry.
          accountBalanceTF.setModified(false);
        }

        if (allowUnlimitedCreditCB.isModified())
        {
		    	if(allowUnlimitedCreditAttrib != null)
            AttributeModifier.modifyBoolean(allowUnlimitedCreditAttrib, allowUnlimitedCreditCB);
		    	else
            allowUnlimitedCreditAttrib = AttributeCreator.createBoolean(nsObj, ALLOW_UNLIMITED_CREDIT, allowUnlimitedCreditCB, this);

          allowUnlimitedCreditCB.setModified(false);
        }

        // Also true after enableControls marks the field modified on a checkbox change, so a blank
        // or restored minimum is written along with the flag; the minimum uses SYN_INTEGER and the
        // balance uses SYN_COUNTER.
        if (minimumAccountBalanceTF.isModified())
        {
		    	if(minimumAccountBalanceAttrib != null)
            AttributeModifier.modifyInteger(minimumAccountBalanceAttrib, minimumAccountBalanceTF, NDSSyntax.SYN_INTEGER);
		    	else
            minimumAccountBalanceAttrib = AttributeCreator.createInteger(nsObj, MINIMUM_ACCOUNT_BALANCE, minimumAccountBalanceTF, NDSSyntax.SYN_INTEGER, this);
    		  
          minimumAccountBalanceTF.setModified(false);
        }
    }
    catch(SPIException e)
    {
				// On failure the key listeners stay detached and false is returned; controls not
				// yet written keep their modified flags.
				new NSPIExceptionMsgBox(shell, e, shared.getString("DATA_NOT_SAVED")).setVisible(true);				
        fixFocus();
        return false;
    }

  	// Re-arms the one-shot key listeners so the next edit marks the book modified again.
  	accountBalanceTF.addKeyListener(this);
  	minimumAccountBalanceTF.addKeyListener(this);
    
    return true;
  }
  
  /**
   * Returns a list of attribute names handled by this property page.
   *
   * @return the list of attribute names.
   */
  public String[] getHandledAttributeNames()
  {
    return new String[] {ACCOUNT_BALANCE, ALLOW_UNLIMITED_CREDIT, MINIMUM_ACCOUNT_BALANCE};
  }

	protected void checkRights() throws SPIException
	{
  	ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		// Only two names are queried, so rights[0] is for Account Balance and rights[1] for Allow
		// Unlimited Credit; layoutControls depends on this order.
		rights = ns.getPropertyEffectiveRights(oe, user, new String[] {ACCOUNT_BALANCE, ALLOW_UNLIMITED_CREDIT});
	}
	
	protected void layoutControls()
	{
	  accountBalanceTF = new NIntTextField(9, -99999999, 999999999);
	  accountBalanceLabel = new JLabel();
	  Loc.setText(accountBalanceLabel, accountBalanceTF, shared.getString("ACCOUNT_BALANCE"));
    
    // The checkbox is built with the isMOD flag, and readData also skips loading its value when
    // isMOD is true.
    allowUnlimitedCreditCB = new NCheckBox(pageSnapin.isMOD());
	  Loc.setText(allowUnlimitedCreditCB, allowUnlimitedCreditCB, shared.getString("ALLOW_UNLIMITED_CREDIT"));
    
	  minimumAccountBalanceTF = new NIntTextField(9, -99999999, 999999999);
	  minimumAccountBalanceLabel = new JLabel();
	  Loc.setText(minimumAccountBalanceLabel, minimumAccountBalanceTF, shared.getString("LOW_BALANCE_LIMIT"));
		
		accountBalanceTF.addKeyListener(this);
		minimumAccountBalanceTF.addKeyListener(this);
		allowUnlimitedCreditCB.addActionListener(this);
		
		// Without the modify right the balance field and its label are disabled; rights must
		// already be filled by checkRights, or this line fails.
		if (!((NDSPropertyRights) rights[0]).canModify())
    {
			accountBalanceTF.setEditable(false);
			accountBalanceTF.setEnabled(false);
			accountBalanceLabel.setEnabled(false);
    }
		
		// The minimum field and its label are disabled together with the checkbox, because they
		// depend on the same right.
		canWriteAllowUnlimitedCredit = ((NDSPropertyRights) rights[1]).canModify();
		if (!canWriteAllowUnlimitedCredit)
    {
			allowUnlimitedCreditCB.setEnabled(false);
			minimumAccountBalanceTF.setEnabled(false);
			minimumAccountBalanceLabel.setEnabled(false);
    }
        
    // Component names give each control a fixed identifier that does not depend on the localized
    // labels.
    accountBalanceTF.setName("AccountBalance");
    allowUnlimitedCreditCB.setName("AllowUnlimitedCredit");
   	minimumAccountBalanceTF.setName("MinimumAccountBalance");		
        
    JPanel pnlLeft = new JPanel(new NVerticalFlowLayout(false, 5));
	
    JPanel pnlCredit = new JPanel(new BorderLayout(10, 0));
    JPanel pnlCreditContent = new JPanel(new BorderLayout(10, 0));
    
    pnlCreditContent.add(accountBalanceLabel, BorderLayout.CENTER);
    pnlCreditContent.add(accountBalanceTF, BorderLayout.EAST);
        
    pnlLeft.add(pnlCreditContent, "Left");
    // Two empty Canvas components serve as vertical spacers between the balance row and the
    // checkbox.
    pnlLeft.add(new Canvas(), "Left");    
    pnlLeft.add(new Canvas(), "Left");
		pnlLeft.add(allowUnlimitedCreditCB, "Left");
    
    allowUnlimitedCreditCB.setHorizontalAlignment(SwingConstants.LEFT);
    // An empty Canvas on the west side indents the minimum-balance row under the checkbox.
    pnlCredit.add(new Canvas(), BorderLayout.WEST);
    pnlCredit.add(minimumAccountBalanceLabel, BorderLayout.CENTER);
    pnlCredit.add(minimumAccountBalanceTF, BorderLayout.EAST);
	
    pnlLeft.add(pnlCredit, "Left");
    	
    add(pnlLeft, BorderLayout.CENTER);    	
	}

  private void enableControls()
  {
	  // Selected: the field is blanked, made read-only and marked modified, so saveData writes the
	  // blank value; for example, a stored minimum of 500 becomes "" when the box is checked.
	  if (allowUnlimitedCreditCB.isSelected())
    {
  		minimumAccountBalanceLabel.setEnabled(false);
	  	minimumAccountBalanceTF.setEditable(false);

	  	minimumAccountBalanceTF.setText(""); // to ensure 'Modified' state of this TF
	  	minimumAccountBalanceTF.setModified(true);

  		minimumAccountBalanceLabel.repaint();
	  	minimumAccountBalanceTF.repaint();
    }
    else if (allowUnlimitedCreditCB.isTriStateSelected())
    {
  		minimumAccountBalanceLabel.setEnabled(false);
	  	minimumAccountBalanceTF.setEditable(false);

	  	// Tri-state: the value read at load is shown read-only and still marked modified, so
	  	// saveData writes it back.
	  	minimumAccountBalanceTF.setText(initialMinimumAccountBalance);
      minimumAccountBalanceTF.setModified(true);

  		minimumAccountBalanceLabel.repaint();
	  	minimumAccountBalanceTF.repaint();
    }
    else
    {
	  	// Cleared: the field becomes editable again with the value read at load, for example 500
	  	// after unchecking; it is not marked modified here. Without the right the field stays
	  	// disabled, as set in layoutControls.
	  	if (canWriteAllowUnlimitedCredit)
      {
  			minimumAccountBalanceLabel.setEnabled(true);
		  	minimumAccountBalanceTF.setEditable(true);

		  	minimumAccountBalanceTF.setText(initialMinimumAccountBalance);
      }

			minimumAccountBalanceLabel.repaint();
	  	minimumAccountBalanceTF.repaint();
    }
  }
	
  protected void readData()
  {
    // The fields are cleared first so a reread never shows stale text, and the checkbox listener
    // is detached so filling the checkbox is not taken as a user edit.
    accountBalanceTF.setText("");
    minimumAccountBalanceTF.setText("");
    allowUnlimitedCreditCB.removeActionListener(this);
		
    accountBalanceAttrib = (NDSObjectAttribute)nsObj.getAttribute(ACCOUNT_BALANCE);
    allowUnlimitedCreditAttrib = (NDSObjectAttribute)nsObj.getAttribute(ALLOW_UNLIMITED_CREDIT);
    minimumAccountBalanceAttrib = (NDSObjectAttribute)nsObj.getAttribute(MINIMUM_ACCOUNT_BALANCE);

    // A missing integer attribute shows as 0, and its attribute field stays null so saveData
    // creates it.
    if (accountBalanceAttrib != null)
    {
      AttributeReader.readInteger(accountBalanceAttrib, accountBalanceTF, this);
    }
    else
    {
      accountBalanceTF.setText("0");              		
    }
    
    // When isMOD is true the checkbox is not loaded here; otherwise a missing flag shows as
    // selected.
    if (!pageSnapin.isMOD())
    {
      if (allowUnlimitedCreditAttrib != null)
      {
        AttributeReader.readBoolean(allowUnlimitedCreditAttrib, allowUnlimitedCreditCB, this);
      }
      else
      {
        allowUnlimitedCreditCB.setSelected(true);              		
      }
    }

    if (minimumAccountBalanceAttrib != null)
    {
      AttributeReader.readInteger(minimumAccountBalanceAttrib, minimumAccountBalanceTF, this);
    }
    else
    {
      minimumAccountBalanceTF.setText("0");              		
    }
    // Recorded after all values are read and before enableControls, which uses it in the tri-state
    // and cleared cases.
    initialMinimumAccountBalance = minimumAccountBalanceTF.getText();
  	enableControls();
    
    allowUnlimitedCreditCB.addActionListener(this);
	}

}
