package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/**
  * The <code>RestrictLoginPanel</code> class is a JComponent to display the
   * <code>WS Restrict Login Policy</code> inclusions and exclusions.
  */
public class RestrictLoginPanel extends AdminPage
{
	private RestrictLoginTitledPanel inclusivePanel;
	private RestrictLoginTitledPanel exclusivePanel;

	private ObjectEntry currentUser;
	private String currentUserFDN;

	private boolean canModify;
	private boolean hasSelf;

	protected boolean pageShown = false;

	/**
	  * Constructor
	  * @param snapinInfo InitSnapinInfo
	  * @param snapin AdminPageSnapin
	  * @param obj NSObject
	  */
	public RestrictLoginPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);

		setLayout (new GridLayout(1, 2, 6, 6));
		setBorder(new EmptyBorder(6,6,6,6));
	}

	/**
	 * Determine the rights of the current user, and set the local attributes.
	 */
	protected void checkRights() throws SPIException
	{
		// Rights are read for the two handled attributes together, but only the first result
		// decides canModify and hasSelf.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSPropertyRights r = null;

		// The namespace must also implement AuthenticationNamespace and AdminNamespace, or the
		// casts here throw ClassCastException.
		currentUser = ns.getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);
		r = (NDSPropertyRights)ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames())[0];
		canModify = r.canModify();
		hasSelf = r.hasSelfRights();
	}

	/**
	 * This method checks to see if an object is already in the list of the other
	 * panel.  If so, the method returns true.
	 *
	 * @param name name of the ValueComponent. i.e. Users.org
	 */
	boolean existsInOtherPages(String name, RestrictLoginTitledPanel rPanel)
	{
		if (rPanel == exclusivePanel)
		{
			if (inclusivePanel.existsInList(name))
				return true;
		}
		else
		{
			if (exclusivePanel.existsInList(name))
				return true;
		}

		return false;
	}

	void fixMyFocus()
	{
		fixFocus();
	}

	/**
	 * Return a string representation of the NDS attributes handled by each of the Pages within this node.
	 * This is used to check the Property Rights assigned to this NDS object itself, before activating any
	 * of the PageSnapins.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[2];
		attributes[0] = RestrictLogin.RESTRICT_LOGIN_INCLUSIONS_ATTR;
		attributes[1] = RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS_ATTR;
		return attributes;
	}

	PageSnapin getPageSnapin()
	{
		return pageSnapin;
	}

	JFrame getParentFrame()
	{
		return parentFrame;
	}

	/**
	 * checkRights must have run before this point, or setRights receives null user fields and
	 * false flags.
	 */
	public void layoutControls()
	{
		// Exclusions are added first, so they take the left cell of the 1x2 grid.
		exclusivePanel = new RestrictLoginTitledPanel(RestrictLogin.getString(RestrictLogin.EXCLUSION_LIST), shell, nsObj, this, propertyBook, RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS_ATTR, RestrictLogin.getString(RestrictLogin.EXCLUSIVE_ADD), RestrictLogin.getString(RestrictLogin.EXCLUSIVE_DELETE));
		add(exclusivePanel);

		inclusivePanel = new RestrictLoginTitledPanel(RestrictLogin.getString(RestrictLogin.INCLUSION_LIST), shell, nsObj, this, propertyBook, RestrictLogin.RESTRICT_LOGIN_INCLUSIONS_ATTR, RestrictLogin.getString(RestrictLogin.INCLUSIVE_ADD), RestrictLogin.getString(RestrictLogin.INCLUSIVE_DELETE));
		add(inclusivePanel);

		exclusivePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);
		inclusivePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);
	}

	protected void readData()
	{
		exclusivePanel.readData();
		inclusivePanel.readData();
	}

	/**
	 * Always reports success; the titled panels own the reading and writing of their attribute
	 * data.
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * Panels exist only after layoutControls, so shutdown before layout throws
	 * NullPointerException.
	 */
	public void shutdownSnapin()
	{
		exclusivePanel.shutdown();
		inclusivePanel.shutdown();
	}
}
