package com.novell.application.zenworks.common.corba;

import com.visigenic.vbroker.services.CosEvent.EventLibrary;

import org.omg.CORBA.Any;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.PushConsumer;
import org.omg.CosEventComm._PushSupplierImplBase;

/**
 * This is a Helper class that aids in the construction of a Channel Supplier. A channel Supplier
 *  pushes events to a channel for a Listener to receive.
 */
public abstract class ChannelSupplier extends _PushSupplierImplBase
{
	/**
	 * The channel that this Supplier will push events to
	 */
	protected EventChannel m_channel;
	/**
	 * The BOA instance being used.
	 */
	protected BOA m_boa;
	/**
	 * The consumer variable.
	 */
	protected ProxyPushConsumer m_pushConsumer;

	/**
	 * Constructor to create the channel and associate it with a consumer.
	 */
	public ChannelSupplier(BOA a_pOA, String a_pChannelName, int a_iChannelType) throws Exception
	{
		// The channel is created and marked ready before a proxy consumer is taken from it, and
		// this supplier is connected at once, so FireEvent works straight after construction.
		super();

		m_pushConsumer = null;
		m_boa = a_pOA;
		m_channel = EventLibrary.create_channel(m_boa,a_pChannelName,false,a_iChannelType);
		m_boa.obj_is_ready(m_channel);
		m_pushConsumer = (ProxyPushConsumer)m_channel.for_suppliers().obtain_push_consumer();
		m_pushConsumer.connect_push_supplier(this);
  }

  /**
   * Same steps as the BOA constructor, with the BOA taken from the ORB's BOA_init.
   */
  public ChannelSupplier(String a_pChannelName, int a_iChannelType, ORB a_pORB) throws Exception
  {
    super();

    m_pushConsumer = null;
    m_boa = a_pORB.BOA_init();
    m_channel = EventLibrary.create_channel(m_boa,a_pChannelName,false,a_iChannelType);
    m_boa.obj_is_ready(m_channel);
    m_pushConsumer = (ProxyPushConsumer)m_channel.for_suppliers().obtain_push_consumer();
    m_pushConsumer.connect_push_supplier(this);
    }

	/**
	 * Leaves the channel and consumer null; Connect must be called before FireEvent, or FireEvent
	 * throws.
	 */
	public ChannelSupplier(BOA a_pOA) throws Exception
	{
	  super();

	  m_boa = a_pOA;
	  m_channel = null;
    m_pushConsumer = null;
	}

	/**
	 * Replaces any current channel and consumer without disconnecting the old ones.
	 */
	public void Connect(EventChannel a_pEventChannel) throws Exception
	{
	 m_channel = a_pEventChannel;
   m_pushConsumer = (ProxyPushConsumer)m_channel.for_suppliers().obtain_push_consumer();
   m_pushConsumer.connect_push_supplier(this);
	}

	/**
	 * After this call the consumer is null, so FireEvent throws until Connect is called again.
	 */
	public void Disconnect() throws Exception
	{
	 ((PushConsumer) m_pushConsumer).disconnect_push_consumer();
	 m_pushConsumer = null;
	 m_channel = null;
	}

	/**
	 * Called by the channel when it drops this supplier; nothing is released here.
	 */
	public void disconnect_push_supplier()
	{
	}
	/**
	 * This is the method called to generated an event. Normally, you would specialize this method and publish the
	 * event yourself, however, this method is provided for convenience.
	 */
	public void FireEvent(Any a_Any) throws Exception
	{
	 // Guards the cases where the BOA-only constructor was used without Connect, or Disconnect was
	 // already called.
	 if(m_pushConsumer == null)
	 	throw new Exception("No push Consumer in EventItem: " + this);

	 ((PushConsumer) m_pushConsumer).push(a_Any);
	}

	public EventChannel GetChannel()
	{
	 return m_channel;
	}
}
