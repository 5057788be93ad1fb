/*
 * Stands in for the VisiBroker ORB class com.visigenic.vbroker.orb.ORB (the ORB vendor's product; not
 * served): the vendor's bind through its locator (OSAgent), which does not run here. No ORB of this
 * class is made: the served ORB is no VisiBroker ORB.
 */
package com.visigenic.vbroker.orb;

import org.omg.CORBA.BindOptions;

public abstract class ORB extends org.omg.CORBA.ORB
{
	public abstract org.omg.CORBA.Object bind(String repositoryId, String objectName, String hostName, BindOptions options);
}
