package com.novell.WebServiceSDK;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

class WSSoap {

   private Document  m_Document       = null;
   private String    m_DocumentString = null;
   private Element   m_ActionElm;
   private Element   m_ParametersElm;


   /**
    * For building a SOAP object DOM by DOM tree manipulation.  This
    * method creates an empty SOAP with all the elements in the
    * correct place and available for setting Events and Parameters.
    * <p>
    *
    * You can chain any of the "setParams" methods like so:<p>
    *
    * <pre>
    *  WSSoap soapMsg = new WSSoap();
    *  soapMsg.setEvent("eventStr");
    *  soapMsg.setParams("paramStr");
    * </pre>
    *
    */
   public WSSoap() {
      initializeSoapDom();
   }

   // The given message is not copied; an empty SOAP DOM is built instead.
   public WSSoap(WSSoap soapMsg) {
      initializeSoapDom();
   }


   /**
    * For building a SOAP object DOM by DOM manipulation of a
    * String representing the contents of the SOAP body.  This
    * method creates the SOAP object and sets the event and
    * parameters all in one shot.
    * <p>
    *
    * @param event   A String representing the Web Service event
    * or method name that you want called.
    * @param params  A String containing the XML representation of
    * the parameters that you wish passed.
    * @exception WSException if there is an error parsing the DOM object.
    *
    */
   public WSSoap(String event, String params) throws WSException {
      initializeSoapDom();
      this.setEvent(event);
      this.setParams(params);
   }

   /**
    * For building a SOAP object DOM by DOM tree manipulation.  This
    * method creates the SOAP object and sets the event and parameters
    * all in one shot.
    * <p>
    *
    * @param event   A String representing the Web Service event
    * or method name that you want called.
    * @param params  A Node object containing the XML representation
    * of the parameters that you wish passed.
    * @exception WSException if there is an error parsing the DOM object.
    *
    */
   public WSSoap(String event, Node params) throws WSException {
      initializeSoapDom();
      this.setEvent(event);
      this.setParams(params);
   }

   /**
    * For building a SOAP object DOM by DOM tree manipulation.  This
    * method creates the SOAP object from a Document object that
    * represents an existing event and parameter set.
    * <p>
    *
    * @param document  The existing XML document to use.
    * @exception WSException if there is an error parsing the DOM object.
    *
    */
   public WSSoap(Document document) throws WSException {
      m_Document = document;
      // Throws if the document lacks the SOAP-ENV:Body/dispatch/Action/Parameters structure.
      this.parseElements();
   }

   /**
    * For building a SOAP object from a string containing a well formed XML
    * object.  The string is parsed when the document is first requested.
    * <p>
    *
    * @param paramString  The XML string to use.
    *
    */
   public WSSoap(String paramString) throws WSException {
      // Parsing is deferred; toString returns this exact string until it is parsed, and
      // setEvent/setParams parse it first when needed.
      m_Document = null;
      m_DocumentString = paramString;
   }

   public org.w3c.dom.Document getDocument() {
      try {
         if (m_Document == null) {
            this.parseDocument();
         }
      } catch (WSException wse) {
         // A parse failure is reported as null rather than an exception.
         return null;
      }

      return m_Document;
   }

   public Element getActionElement(){
      try {
         if (m_Document == null) {
            this.parseDocument();
         }
      } catch (WSException wse) {
         return null;
      }

      return m_ActionElm;
   }

   public Element getParameterElement(){
      try {
         if (m_Document == null) {
            this.parseDocument();
         }
      } catch (WSException wse) {
         return null;
      }

      return m_ParametersElm;
   }

   /**
    * Returns the Web Service message in String form.
    *
    * @return the Web Service message.
    */
   public String toString() {
      if (m_DocumentString == null)
      {
         try {
            // Used for objects built from a DOM; a serialization failure yields only the XML
            // declaration.
            return "<?xml version=\"1.0\"?>" + Utils.docToString(m_Document);
         } catch(Throwable t) {
            return "<?xml version=\"1.0\"?>";
         }
      } else {
         // Returns the original string, which is kept only until it is parsed.
         return m_DocumentString;
      }
   }

   public void setEvent(String eventString) {
      // Replaces rather than appends, so only one event text is kept.
      if (m_Document == null) this.getDocument();
      this.clearEvent();
      Text eventTxt = m_Document.createTextNode(eventString);
      m_ActionElm.appendChild(eventTxt);
   }

   /**
    * Replaces the parameters of this SOAP message.
    *
    * @param params An XML fragment to use as the parm(s) for the published method.
    *
    */
   public void setParams(String params) throws WSException {
      Document document = null;
      try {
         // UTF-8, the encoding the parser takes for text without an XML declaration.
         document = newSafeFactory().newDocumentBuilder()
            .parse(new ByteArrayInputStream(params.getBytes("UTF-8")));
      } catch(Throwable t) {
         throw new WSException(WebService.m_ResBundle.getString("parseError")+"\n"+t.getMessage());
      }
      this.setParams(document);
   }

   /**
    * Replaces the parameters of this SOAP message.
    *
    * @param params A Node to use as the parm(s) for the published method.
    *
    */
   public void setParams(Node params) {
      if (m_Document == null) this.getDocument();
      this.clearParameters();
      // For a whole Document its root element is grafted, since a Document node itself can't be
      // appended.
      if (params instanceof Document)
      {
         Document myDoc = (Document)params;
         Element paramsElm = myDoc.getDocumentElement();
         this.graftSubtree(m_ParametersElm, paramsElm);
      } else {
         this.graftSubtree(m_ParametersElm, params);
      }
   }

   private void clearEvent() {
      NodeList nodeList = m_ActionElm.getChildNodes();
      // Always removes item 0 because the NodeList is live and shrinks after each removal.
      while (nodeList.getLength() > 0)
         m_ActionElm.removeChild(nodeList.item(0));
   }

   private void clearParameters() {
      NodeList nodeList = m_ParametersElm.getChildNodes();
      while (nodeList.getLength() > 0)
         m_ParametersElm.removeChild(nodeList.item(0));
   }

   private void parseDocument() throws WSException {
      try {
         m_Document = newSafeFactory().newDocumentBuilder()
            .parse(new ByteArrayInputStream(m_DocumentString.getBytes()));
      } catch(Throwable t) {
         throw new WSException(WebService.m_ResBundle.getString("parseError")+"\n"+t.getMessage());
      }
      m_DocumentString = null;

      this.parseElements();
   }

   // Parser factory that does not load external entities or external DTDs.
   private static DocumentBuilderFactory newSafeFactory() {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // External entities and DTD loading are switched off so parsed input can't pull in outside
      // content.
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
      setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return factory;
   }

   private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
      try {
         // Unsupported features are ignored, so the parser still works where one is unknown.
         factory.setFeature(feature, value);
      } catch(Throwable t) {
         // the parser does not know this feature
      }
   }

   private void parseElements() throws WSException {
      Element rootElm = m_Document.getDocumentElement();
      // Matches the literal qualified name, so a body using another namespace prefix is not found.
      NodeList nodeList = rootElm.getElementsByTagName("SOAP-ENV:Body");
      if (nodeList.getLength() == 0)
      {
         throw new WSException(WebService.m_ResBundle.getString("tagMissing") + " <SOAP-ENV:Body>");
      }
      Node bodyNode = nodeList.item(0);
      Element bodyElm = (Element)bodyNode;
      // The first match at any depth under the Body is taken, not only a direct child.
      nodeList = bodyElm.getElementsByTagName("dispatch");
      if (nodeList.getLength() == 0)
      {
         throw new WSException(WebService.m_ResBundle.getString("tagMissing") + " <dispatch>");
      }

      Element dispatchElm = (Element)nodeList.item(0);

      nodeList = dispatchElm.getElementsByTagName("Action");
      if (nodeList.getLength() == 0)
      {
         throw new WSException(WebService.m_ResBundle.getString("tagMissing") + " <Action>");
      }

      m_ActionElm = (Element)nodeList.item(0);

      nodeList = dispatchElm.getElementsByTagName("Parameters");
      if (nodeList.getLength() == 0)
      {
         throw new WSException(WebService.m_ResBundle.getString("tagMissing") + " <Parameters>");
      }

      m_ParametersElm = (Element)nodeList.item(0);
   }

   private void initializeSoapDom() {
      m_Document     = Utils.newDocument();
      // The tree is Envelope > Header, Body > dispatch > Action, Object, Parameters; parseElements
      // expects this same shape.
      Element envElm = m_Document.createElement("SOAP-ENV:Envelope");
      envElm.setAttribute("xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");

      Element headElm = m_Document.createElement("SOAP-ENV:Header");
      envElm.appendChild(headElm);

      Element bodyElm = m_Document.createElement("SOAP-ENV:Body");
      envElm.appendChild(bodyElm);

      Element dispatchElm = m_Document.createElement("dispatch");
      bodyElm.appendChild(dispatchElm);

      m_ActionElm = m_Document.createElement("Action");
      dispatchElm.appendChild(m_ActionElm);

      Element objectElm = m_Document.createElement("Object");
      dispatchElm.appendChild(objectElm);

      m_ParametersElm = m_Document.createElement("Parameters");
      dispatchElm.appendChild(m_ParametersElm);

      m_Document.appendChild(envElm);
   }

   /**
    * Copies a node from another document into doc; document type and unlisted node types give
    * null, as does any DOMException.
    */
   private Node cloneSubtree(Document doc, Node node) {
      Node cloneNode = null;

      try {
         switch (node.getNodeType()) {
         case Node.DOCUMENT_FRAGMENT_NODE:
            cloneNode = doc.createDocumentFragment();
            NodeList nList = node.getChildNodes();
            for (int i=0; i<nList.getLength(); i++)
               cloneNode.appendChild(cloneSubtree(doc, nList.item(i)));
            break;
         case Node.DOCUMENT_TYPE_NODE :
            // docTypeNodes are not cloned
            break;
         case Node.ELEMENT_NODE :
            Element element = (Element)node;
            // Attributes are copied by qualified name only, without namespace information.
            cloneNode = doc.createElement(element.getNodeName());
            NamedNodeMap nnMap = element.getAttributes();
            for( int i=0; i<nnMap.getLength(); i++) {
               Attr attr = (Attr)nnMap.item(i);
               ((Element)cloneNode).setAttribute(attr.getName(),
                                                 attr.getValue());
            }
            NodeList nl = element.getChildNodes();
            for( int i=0; i<nl.getLength(); i++)
               cloneNode.appendChild(cloneSubtree(doc, nl.item(i)));
            break;
         case Node.ATTRIBUTE_NODE :
            cloneNode = doc.createAttribute(node.getNodeName());
            ((Attr)cloneNode).setValue(node.getNodeValue());
            break;
         case Node.TEXT_NODE :
            cloneNode = doc.createTextNode(node.getNodeValue());
            break;
         case Node.CDATA_SECTION_NODE :
            cloneNode = doc.createCDATASection(node.getNodeValue());
            break;
         case Node.COMMENT_NODE :
            cloneNode = doc.createComment(node.getNodeValue());
            break;
         case Node.ENTITY_REFERENCE_NODE :
            cloneNode = doc.createEntityReference(node.getNodeName());
            break;
         case Node.PROCESSING_INSTRUCTION_NODE :
            cloneNode = doc.createProcessingInstruction(
               node.getNodeName(), node.getNodeValue());
            break;
         default:
            // other node types are not cloned
            break;
         } // main switch
      } catch(DOMException dom) {
         cloneNode = null;
      }

      return cloneNode;
   }

   private void graftSubtree(Node parentNode, Node childNode) {
      Document doc;
      if (parentNode instanceof Document) {
         doc = (Document)parentNode;
      } else {
         doc = parentNode.getOwnerDocument();
      }

      Node newnode = cloneSubtree(doc,childNode);
      // If cloning returned null, the DOM may throw here rather than append nothing.
      parentNode.appendChild(newnode);
   }
}
