/*
 * Builds and edits service-group XML that describes a printer for advertising, and reads printers
 * back from it. createAirPrintServiceContent builds a small intermediate document from the
 * AvahiPrinter and runs it through an XSLT classpath resource. updateAirPrintServiceContent and
 * createAvahiPrinter parse existing XML with a builder that does not resolve external entities.
 * They then write or read the same three fields: host-name, a txt-record starting with note= for
 * the location, and a txt-record reading air=username,password for security. getPrinterNames is a
 * separate helper that lists printer names.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.AvahiPrinter;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.RestOperationsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Text;
import org.jdom2.filter.Filters;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.jdom2.transform.XSLTransformer;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

public class AirPrintServiceUtils {
	private final static XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
	/**
	 * Without a leading slash, the resource is looked up relative to this class's package.
	 */
	private final static String AVAHI_TEMPLATE_RESOURCE = "AvahiTemplate.xsl";
	private static final XPathFactory XPATH = XPathFactory.instance();
	
	public static String createAirPrintServiceContent(AvahiPrinter avahiPrinter){
		InputStream is = null;
		try {
			is = AirPrintServiceUtils.class.getResourceAsStream(AVAHI_TEMPLATE_RESOURCE);
			if (is == null){
				// Thrown inside the try, so the catch below wraps it again under the general
				// message, keeping it as the cause.
				throw new RestOperationsException("Could not find "+AVAHI_TEMPLATE_RESOURCE+".");
			}
			
			// The stylesheet is read and compiled again on every call.
			XSLTransformer transformer = new XSLTransformer(is);
			
			Document printerDoc = createDocument(avahiPrinter);
			
			Document airPrintServiceContent = transformer.transform(printerDoc);
			
			String output = outputter.outputString(airPrintServiceContent);
			
			return output;
		}catch (Exception e){
			throw new RestOperationsException("Unable to create AirPrint service content.", e);
		}
		finally{
			Utils.closeIOClosable(is);
		}
	}
	
	/**
	 * Sets the hostname, location and {@code txt-record} for /service-group/service, if present, and returns the content.
	 * 
	 * @param xml
	 * @param avahiPrinter
	 * @return
	 * @throws JDOMException
	 * @throws IOException
	 */
	public static String updateAirPrintServiceContent(String xml, AvahiPrinter avahiPrinter) throws JDOMException, IOException  {
		Document printerDoc = createSafeBuilder().build(new StringReader(xml));
		
		XPathExpression<Element> serviceFinder = XPATH.compile("/service-group/service", Filters.element());
		// Only the first service element is edited. If there is none, the XML comes back unchanged
		// apart from pretty formatting.
		Element serviceElement = serviceFinder.evaluateFirst(printerDoc);
		
		if (serviceElement!=null){
			// getChild finds only a direct child in no namespace; deeper host-name elements are
			// not seen.
			Element hostNameElement = serviceElement.getChild("host-name");
			
			//Set the hostname
			if (hostNameElement!=null){
				hostNameElement.setText(avahiPrinter.getHostname());
			}
			else {
				hostNameElement = new Element("host-name");
				hostNameElement.setText(avahiPrinter.getHostname());
				serviceElement.addContent(hostNameElement);
			}

			//Set the location
			XPathExpression<Element> locationFinder = XPATH.compile("txt-record[starts-with(text(),'note=')]", Filters.element());
			Element locationElement = locationFinder.evaluateFirst(serviceElement);
			if (locationElement!=null) {
				// Concatenation turns a null location into "note=null"; "Floor 2" becomes
				// "note=Floor 2".
				locationElement.setText("note="+avahiPrinter.getLocation());
			}
			else {
				locationElement = new Element("txt-record");
				locationElement.setText("note="+avahiPrinter.getLocation());
				serviceElement.addContent(locationElement);
			}
			
			//Remove or add content depending on the security configuration
			XPathExpression<Element>  securityFinder= XPATH.compile("txt-record[text()='air=username,password']", Filters.element());
			Element securityElement = securityFinder.evaluateFirst(serviceElement);
			// Four cases: present and enabled keeps the record, present and disabled removes it,
			// absent and enabled adds it, absent and disabled leaves nothing.
			if (securityElement!=null){
				if (!avahiPrinter.isSecurityEnabled()){
					// Remove the security requirement
					serviceElement.removeContent(securityElement);
				}
			}
			else {
				if (avahiPrinter.isSecurityEnabled()){
					//Add the security requirement
					securityElement = new Element("txt-record");
					securityElement.setText("air=username,password");
					serviceElement.addContent(securityElement);
				}
			}

		}
		
		return new XMLOutputter(Format.getPrettyFormat()).outputString(printerDoc);
	}
	
	
	
	private static Document createDocument(AvahiPrinter avahiPrinter){
		// These element names are the input the XSLT template receives; they differ from the
		// host-name and txt-record names in service-group XML.
		Element serviceElement = new Element("service");
				
		serviceElement.addContent(new Element("hostname").setText(avahiPrinter.getHostname()));		
		serviceElement.addContent(new Element("name").setText(avahiPrinter.getId()));	
		serviceElement.addContent(new Element("location").setText(avahiPrinter.getLocation()));

		// Written as the text "true" or "false".
		serviceElement.addContent(new Element("securityEnabled").setText(String.valueOf(avahiPrinter.isSecurityEnabled())));

		return new Document(serviceElement);
	}

	/**
	 * Creates a builder that does not resolve external entities or load external DTDs.
	 * @return
	 */
	private static SAXBuilder createSafeBuilder(){
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Entity references stay unexpanded instead of being replaced by their content.
		builder.setExpandEntities(false);
		return builder;
	}

	
	/**
	 * Creates an <code>AvahiPrinter</code> form the supplied xml
	 * @param xml
	 * @return
	 * @throws JDOMException
	 * @throws IOException
	 */
	public static AvahiPrinter createAvahiPrinter(String xml) throws JDOMException, IOException {
		AvahiPrinter avahiPrinter = new AvahiPrinter();
		Document printerDoc = createSafeBuilder().build(new StringReader(xml));
		
		//Find the printer ID
		XPathExpression<Text> nameFinder = XPATH.compile("/service-group/name/text()", Filters.text());
		Text nameText = nameFinder.evaluateFirst(printerDoc);
		if (nameText!=null){
			avahiPrinter.setId(nameText.getText());
		}
		
		//Find the hostname
		XPathExpression<Text> hostnameFinder = XPATH.compile("/service-group/service/host-name/text()", Filters.text());
		Text hostnameText = hostnameFinder.evaluateFirst(printerDoc);
		if (hostnameText!=null){
			avahiPrinter.setHostname(hostnameText.getText());
		}
		
		//Find the location
		XPathExpression<Text> locationFinder = XPATH.compile("/service-group/service/txt-record[starts-with(text(),'note=')]/text()", Filters.text());
		Text locationText = locationFinder.evaluateFirst(printerDoc);
		if (locationText!=null){
			// Removes only a leading prefix, e.g. "note=Floor 2" becomes "Floor 2".
			String location = StringUtils.removeStart(locationText.getText(), "note=");
			avahiPrinter.setLocation(location);
		}
		
		//Find the security setting
		XPathExpression<Text> securityFinder = XPATH.compile("/service-group/service/txt-record[text()='air=username,password']/text()", Filters.text());
		Text securityText = securityFinder.evaluateFirst(printerDoc);
		// Only ever sets true; without the record, the AvahiPrinter keeps its default security
		// value.
		if (securityText!=null){
			avahiPrinter.setSecurityEnabled(true);
		}
		
		return avahiPrinter;
	}
	
	
	public static List<String> getPrinterNames(List<Printer> printers){
		// A null list gives an empty result rather than null.
		List<String> printerNames = new ArrayList<String>(printers!=null ? printers.size() : 0);
		if (printers!=null && printers.size()>0){
			for(Printer printer:printers){
				printerNames.add(printer.getName());
			}
		}

		return printerNames;
	}
	
}
