/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsIteratorControls: what an iterator covers: scope (1 subordinates, 2 subtree), time and count limits, referral handling and the attributes selected and returned.
 */
package com.novell.service.nds;

public class NdsIteratorControls
{
	public final int scope;
	public final int timeLimit;
	public final int countLimit;
	public final String[] referrals;
	public final boolean followReferrals;
	public final boolean dereferenceAliases;
	public final String[] selectAttributes;
	public final String[] returnAttributes;
	public final int flags;

	public NdsIteratorControls(int scope, int timeLimit, int countLimit, String[] referrals, boolean followReferrals,
			boolean dereferenceAliases, String[] selectAttributes, String[] returnAttributes, int flags)
	{
		this.scope = scope;
		this.timeLimit = timeLimit;
		this.countLimit = countLimit;
		this.referrals = referrals;
		this.followReferrals = followReferrals;
		this.dereferenceAliases = dereferenceAliases;
		this.selectAttributes = selectAttributes;
		this.returnAttributes = returnAttributes;
		this.flags = flags;
	}
}
