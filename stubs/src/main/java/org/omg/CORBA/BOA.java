/*
 * Stands in for the VisiBroker object adapter org.omg.CORBA.BOA (the ORB vendor's product; not served),
 * over the served ORB's connect and run.
 */
package org.omg.CORBA;

public class BOA
{
	private final ORB orb;

	public BOA(ORB orb)
	{
		this.orb = orb;
	}

	/** The object takes requests from now on. */
	public void obj_is_ready(org.omg.CORBA.Object object)
	{
		orb.connect(object);
	}

	public void deactivate_obj(org.omg.CORBA.Object object)
	{
		orb.disconnect(object);
	}

	/** Serves requests until the ORB shuts down. */
	public void impl_is_ready()
	{
		orb.run();
	}
}
