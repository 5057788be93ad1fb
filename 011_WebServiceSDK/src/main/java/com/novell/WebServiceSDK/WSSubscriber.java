package com.novell.WebServiceSDK;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
  The base class that provides fundamental functionality for Web service
  subscription. 

  @see com.novell.WebServiceSDK.WSPublisher
 */
public abstract class WSSubscriber {

   protected WSSoap              m_soapObject = null;
   protected WSHttp              m_httpObject = null;
   protected WSConnectionManager m_connMgr    = null;
   protected WebService m_webService;
   protected WSMessageListener   m_subscriptionListener = null;
   private Vector            m_subscriptionList = new Vector();
   private Thread m_subscriberThread = null;
 protected  boolean m_autoSubscribe = false;

   /**
    * Sets the listener that is called back with messages received by getMessage.
    * <p>
    *
    * @param msgListener the message listener.
    *
    */

   public void addSubscriptionListener(WSMessageListener msgListener) {
      m_subscriptionListener = msgListener;
   }

   /**
    * Subscribes to a single event.
    * <p>
    *
    * @param event The event to subscribe to.
    * @exception WSException if there is a fault received in the response.
    */
   public void addSubscription(String event) throws WSException {
      WSDebug.trace(7, "addSubscription("+event+")");
      String events[] = new String[1];
      events[0] = event;
      this.addSubscription(events);
   }

   /**
    * Subscribes to one or more Web Service events.
    *
    * @param events -- String Array of events to subscribe to.
    * @exception WSException if there is a fault received in the response.
    *
    */
   public void addSubscription(String[] events) throws WSException {
      WSDebug.trace(7, "addSubscription()");
      // List given events
      for (int i=0; i<events.length; i++) {
         WSDebug.trace(7, events[i]);
      }

      // Each call uses a new publisher, so a subscribe never shares response state with another
      // call.
      WSPublisher publisher = m_webService.createPublisher();
      publisher.setEvent("RemoteSubscribe");
      publisher.setParams(buildParamsDocument(events));
      // Events are recorded locally only after the server accepts the request; publish throws on
      // failure and the list is unchanged.
      publisher.publish();
      synchronized(m_subscriptionList) {
         for(int i=0;i<events.length;i++) {
            // Duplicates are kept; unsubscribe removes every copy of a name.
            m_subscriptionList.add(events[i]);
         }
      }

   }

   /**
    * Subscribes to all events published by the WSSubscriber based 
    * on the current context of the WebService, causing events to be 
    * returned as soon as they occur on the remote server. 
    *
    * Events are received on a background thread until
    * stopAutoSubscribe() is called.
    *
    */
   public synchronized void autoSubscribe() {
      // The cast requires this object to also be a Runnable InternalWSSubscriber.
      m_subscriberThread = new Thread((InternalWSSubscriber)this);
      m_subscriberThread.setDaemon(true);
      m_autoSubscribe = true;
      m_subscriberThread.start();
   }

   /**
    * Unsubscribes from receiving event notifications about one passed
    * -- the passed event String is removed from the WSSubscriber
    * Object's event subscription list.
    * <p>
    *
    * @param event the message subscribing.
    * @exception WSException if there is a fault received
    * in the response.
    */
   public void unsubscribe(String event) throws WSException {
      String strArray[] = new String[1];
      strArray[0] = event;
      this.unsubscribe(strArray);
   }

   /**
    * Unsubscribes from receiving event notifications about one or more Web
    * services.
    *
    * @param events -- a String Array of events from which to unsubscribe.
    * @exception WSException if there is a fault received in the response.
    *
    */
   public void unsubscribe(String[] events) throws WSException {
      WSDebug.trace(7, "unsubscribe()");
      // List given events
      for (int i=0; i<events.length; i++) {
         WSDebug.trace(7, events[i]);
      }

      WSPublisher publisher = m_webService.createPublisher();
      publisher.setEvent("RemoteUnsubscribe");
      publisher.setParams(buildParamsDocument(events));
      publisher.publish();
      synchronized(m_subscriptionList) {
         for(int i=0;i<events.length;i++) {
            for(int j=0;j<m_subscriptionList.size();j++) {
               if(events[i].equals((String)m_subscriptionList.get(j))) {
                  m_subscriptionList.remove(j);
                  // Steps back after removal so the element shifted into slot j is checked too.
                  j--;
               }
            }
         }
      }
   }

   /**
    * Unsubscribes from receiving event notifications about all Web
    * services -- all events in the WSSubscriber object's event list
    * are removed from the list.
    *
    * Calling unsubscribe() is equivalent to having no active 
    * WSSubscriber object associated with the WebService object.
    * <p>
    * @exception WSException if there is a fault received in the response.
    *
    */
   public void unsubscribe() throws WSException {
      WSDebug.trace(7, "unsubscribe() - ALL");
      WSPublisher publisher = m_webService.createPublisher();
      publisher.setEvent("RemoteUnsubscribe");
      synchronized (m_subscriptionList) {
         // The list is cleared before publishing, so local subscriptions are lost even if the
         // server request fails.
         publisher.setParams(buildParamsDocument(m_subscriptionList));
         m_subscriptionList.clear();
      }
      publisher.publish();
   }

   /**
    * This method is a synchronous call that returns the next available event
    * notification, if any, waiting at the server on
    * behalf of this WSSubscriber object.
    * <p>
    * If no event notifications are waiting at the server, this method returns
    * null.
    * <p>
    * @param waitOnServer sets the server wait for messages flag in the soap message.
    * @exception WSException if there is a fault received in the response.
    *
    */
   public WSMessage getMessage(boolean waitOnServer) throws WSException {
      return getMessage( waitOnServer, 0);
   }

   /**
    * This method is a synchronous call that returns the next available event
    * notification, if any, waiting at the server on
    * behalf of this WSSubscriber object.
    * <p>
    * If no event notification is waiting at the server and the server wait 
    * is set to false by the SOAP message, this method returns null.
    * <p>
    * The timeout value configures the client time out when the server wait
    * flag is set.
    *
    * @param waitOnServer sets the server wait for messages flag in the soap message.
    * @param timeout sets the time the client will wait for a message before timing out.
    * @exception WSException if there is a fault received in the response.
    *
    */
   public WSMessage getMessage(boolean waitOnServer, int timeout) throws WSException {
      WSDebug.trace(7, "getMessage("+waitOnServer+")");
      WSPublisher publisher = m_webService.createPublisher();
      publisher.addPublishListener(m_subscriptionListener);
      
      if(waitOnServer)
          publisher.setTimeout(timeout);
      
      WSMessage msg = getMessage(waitOnServer, publisher);
      // Assumes the reply has a parameters element; a null one throws NullPointerException.
      NodeList nodeList = msg.getParamsElement().
                                 getElementsByTagName("EBX:XError");
      if (nodeList.getLength() !=  0) {
          Element elem = null;
          elem = (Element)nodeList.item(0);
          String nullEx = elem.getAttribute("EBX:ErrorCode");
          if (null != nullEx) {
          // Special situation, when autosubscribe error code is -347156218
              if (nullEx.equals("-347156218")) {
                // This server error code means no message is available, so it is reported as null
                // instead of a message.
                return null;
              }
             
          }
      }
      
      return msg;
   }

   /**
     Protected method used by WSSubscriber and InternalWSSubscriber.
     <P>
     The publisher is passed in so the caller can control its connection.
    */
   protected WSMessage getMessage(boolean waitOnServer,
                                  WSPublisher publisher ) throws WSException {
      publisher.setEvent("RemoteGetMessage");
      // The list is held while the parameters are built so a concurrent subscribe can't change it
      // mid-copy.
      synchronized(m_subscriptionList) {
         Document params = buildParamsDocument(m_subscriptionList);
         if (waitOnServer == true) {
            Element waitElm = params.createElement("Wait");
            params.getDocumentElement().appendChild(waitElm);
         }
         publisher.setParams(params);
      }
      
      return publisher.publish();
   }

   public synchronized void stopAutoSubscribe(){
      m_autoSubscribe = false;

      // interrupt thread to cause it to stop
      m_subscriberThread.interrupt();
      try{
          // Join waits for the background loop to see the cleared flag or the interrupt and end.
          m_subscriberThread.join();
      }catch (InterruptedException ie){}

   }

// Helper methods

   private Document buildParamsDocument(String[] events)
   {
      Vector eventVector = new Vector();
      for (int i=0; i<events.length; i++)
         eventVector.add( events[i]);
      return buildParamsDocument(eventVector);
   }


   private Document buildParamsDocument(Vector events)
   {
      Document doc  = Utils.newDocument();
      Element  root = doc.createElement("params");
      doc.appendChild(root);
      int numElements = events.size();
      for (int i=0; i<numElements; i++) {
         Element event = doc.createElement("Event");
         // Each name becomes <Event>name</Event> under <params>; an empty list gives an empty
         // <params/>.
         Text    eventName = doc.createTextNode((String)events.get(i));
         root.appendChild(event);
         event.appendChild(eventName);
      }

      return doc;
   }
}
