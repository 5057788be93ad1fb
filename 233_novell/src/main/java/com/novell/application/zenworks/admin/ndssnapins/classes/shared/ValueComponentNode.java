/*
 * Wraps a ValueComponent in a list node with a label and an optional icon. The node also carries
 * the package, association and platform names and three flags that describe the entry. Each
 * constructor fills a different subset of fields and the rest keep Java defaults, so callers must
 * know which constructor built a node before trusting a getter.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * <p>Description: ValueComponent ListNode definition for Associations.</p>
 */
public final class ValueComponentNode extends NListNode
{
	private ValueComponent	m_vc				= null;
	
	private String 			m_packageName;
	private String 			m_associationName;
	private String 			m_platformName;
	private boolean  		m_bPlural;
	private boolean  		m_bSchedulable;
	private boolean  		m_bServerPolicy;

	public ValueComponentNode(String label, Image icon, ValueComponent vc)
	{
		super(label, new ImageIcon(icon));
		m_vc = vc;
		// The package name starts as the shared NO_POLICY_FOUND text; only the seven-argument
		// constructor takes one from the caller.
		m_packageName = shared.getString("NO_POLICY_FOUND");
		m_associationName = new String("");
		m_platformName = new String("");
	}

	/**
	 * Leaves the platform name null, unlike the other constructors, so getPlatformName returns
	 * null for these nodes.
	 */
	public ValueComponentNode(String label, Image icon, ValueComponent vc, boolean bPlural, boolean bSchedulable, boolean bServerPolicy)
	{
		super(label, new ImageIcon(icon));
		m_vc = vc;
		m_packageName = shared.getString("NO_POLICY_FOUND");
		m_associationName = new String("");
		m_bPlural = bPlural;
		m_bSchedulable = bSchedulable;
		m_bServerPolicy = bServerPolicy;
	}

	public ValueComponentNode(String label, ValueComponent vc)
	{
		super(label);
		m_vc = vc;
		m_packageName = shared.getString("NO_POLICY_FOUND");
		m_associationName = new String("");
		m_platformName = new String("");
	}

	/**
	 * Takes the names from the caller as given; the schedulable and server-policy flags stay
	 * false.
	 */
	public ValueComponentNode(String label, Image icon, ValueComponent vc, String packageName, String associationName, String platformName, boolean bPlural)
	{
		super(label, new ImageIcon(icon));
		m_vc = vc;
		m_packageName = packageName;
		m_associationName = associationName;
		m_platformName = platformName;
		m_bPlural = bPlural;
	}

	public String getAssociationName()
	{
		return m_associationName;
	}

	public String getPackageName()
	{
		return m_packageName;
	}
	
	public String getPlatformName()
	{
		return m_platformName;
	}
	
	public ValueComponent getValueComponent()
	{
		return m_vc;
	}

	public boolean isPlural()
	{
		return m_bPlural;
	}

	public boolean isSchedulable()
	{
		return m_bSchedulable;
	}

	public boolean isServerPolicy()
	{
		return m_bServerPolicy;
	}

	public void setValueComponent(ValueComponent vc)
	{
		m_vc = vc;
	}
}
