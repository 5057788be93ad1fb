/*
 * Stands in for the VisiBroker bind options org.omg.CORBA.BindOptions (the ORB vendor's product; not
 * served); no member is called.
 */
package org.omg.CORBA;

public class BindOptions
{
}
