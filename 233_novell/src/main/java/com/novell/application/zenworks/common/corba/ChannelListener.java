/*
 * Receives CosEvent push events as a consumer attached to an event channel. The channel comes from
 * CreateListenerChannel, which creates a named channel and readies it, or from SetListenerData
 * after the no-arg constructor. run or connect then readies this object and attaches it to a proxy
 * push supplier. ShutdownListener deactivates both objects and clears the fields.
 */
package com.novell.application.zenworks.common.corba;

import com.visigenic.vbroker.services.CosEvent.EventLibrary;

import org.omg.CORBA.Any;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.ProxyPushSupplier;
import org.omg.CosEventComm.PushSupplier;
import org.omg.CosEventComm._PushConsumerImplBase;

/**
 * This is a helper class used to assist in creating a channel listener. This will
 * create the Event Type dependent portions to write a ChannelListener. This is the
 * listener part of a Producer and Consumer pair.
 */
public abstract class ChannelListener extends _PushConsumerImplBase implements Runnable
{
	/**
	 * The channel this listener is associated with
	 */
  	protected EventChannel m_channel;
	/**
	 * the BOA instance being used
	 */
	protected BOA m_boa;
	/**
	 * The supplier variable.
	 */
	protected ProxyPushSupplier pushSupplier;

	/**
	 * Constructor used to create the channel.
	 */
	public ChannelListener(BOA a_pOA, String a_pChannelName, int a_iChannelType) throws Exception
	{
	  super();

	  m_boa = a_pOA;
   	pushSupplier = null;
	  CreateListenerChannel(m_boa, a_pChannelName, a_iChannelType);
	}

	public ChannelListener(String a_pChannelName, int a_iChannelType, ORB a_pOrb) throws Exception
	{
	  super();

		m_boa = a_pOrb.BOA_init();
   	pushSupplier = null;
	  CreateListenerChannel(m_boa, a_pChannelName, a_iChannelType);
	}

	/**
	 * Leaves every field null, so SetListenerData or CreateListenerChannel must run before run,
	 * connect or ShutdownListener, since those methods dereference m_boa and m_channel.
	 */
	public ChannelListener() throws Exception
	{
	  super();

	  m_boa = null;
	  pushSupplier = null;
	  m_channel = null;
	}

	public void CreateListenerChannel(BOA a_pOA, String a_pChannelName, int a_iChannelType) throws Exception
	{
	 try
	 {
	  	m_boa = a_pOA;
	  	m_channel = EventLibrary.create_channel(m_boa,a_pChannelName,false,a_iChannelType);
			m_boa.obj_is_ready(m_channel);
	 }
	 catch(Exception e)
	 {
	 	throw e;
	 }
	}

	/**
	 * Succeeds only while m_boa and m_channel are both null, which is the case after the no-arg
	 * constructor or after ShutdownListener; otherwise it throws before changing either field.
	 */
	public void SetListenerData(BOA a_pOA, EventChannel a_pChannel) throws Exception
	{
	 if( m_boa != null )
	  	throw new Exception("Invalid constructor called");

	 if( m_channel != null )
	 	throw new Exception("Invalid constructor called");

	 try
	 {
	  	m_boa = a_pOA;
	  	m_channel = a_pChannel;
		m_boa.obj_is_ready(a_pChannel);
	 }
	 catch(Exception e)
	 {
	 	throw e;
	 }
	}

	public void run()
	{
	 // Registers this consumer with the BOA before the channel receives a reference to it; connect
	 // repeats the same steps.
	 m_boa.obj_is_ready(this);
	 pushSupplier = m_channel.for_consumers().obtain_push_supplier();
	 try
	 {
	 	// If the proxy already has a consumer, AlreadyConnected is only printed, and pushSupplier
	 	// still holds the obtained proxy.
	 	pushSupplier.connect_push_consumer(this);
	 }
	 catch (AlreadyConnected e)
	 {
		e.printStackTrace();
	 }
	}

	public void connect()
	{
	 m_boa.obj_is_ready(this);
	 pushSupplier = m_channel.for_consumers().obtain_push_supplier();
	 try
	 {
	 	pushSupplier.connect_push_consumer(this);
	 }
	 catch (AlreadyConnected e)
	 {
		e.printStackTrace();
	 }
	}

	/**
	 * The default handler only prints each event to standard output; override it to act on events.
	 */
	public void push(Any a_data)
	{
	 System.out.println("Received an event notification " + a_data);
	}

	public void disconnect_push_consumer()
	{
	  if(pushSupplier != null)
	  	((PushSupplier) pushSupplier).disconnect_push_supplier();
	}

	public void ShutdownListener()
	{
	  // Needs m_boa to be set, so a second call finds it null and throws NullPointerException.
	  m_boa.deactivate_obj(m_channel);
	  m_boa.deactivate_obj(this);

	  m_channel = null;
	  m_boa = null;
	  pushSupplier = null;
	}

	public EventChannel GetChannel()
	{
	 return m_channel;
	}
}
