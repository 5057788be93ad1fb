/*
 * Parses a license XML string into a LicenseInfo bean. It builds a JDOM document with external
 * entities and external DTD loading switched off, then reads attributes from four single elements
 * under the root and collects every Option element into a list. Each section is optional: when an
 * element is missing, its setters are skipped and the bean keeps its initial values. Any failure,
 * from malformed XML to a missing attribute, reaches the caller as a RestOperationsException
 * wrapping the cause.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.LicensedOption;
import com.novell.admin.iprint.server.beans.RestOperationsException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.filter.Filters;
import org.jdom2.input.SAXBuilder;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

public class LicenseUtils {

	/**
	 * Method to parse the xml which contains License info
	 * 
	 * @param licenseKeyXml
	 *            - license xml string.
	 * @return LicenseInfo - Parsed LicenseInfo bean.
	 * @throws RestOperationsException
	 */
	public static LicenseInfo parseLicenseInfo(String licenseKeyXml) throws RestOperationsException {
		// The one factory serves all five compiled expressions; every path is absolute from the
		// root, so a document with another root element name yields no matches rather than an
		// error.
		XPathFactory xpath = XPathFactory.instance();
		LicenseInfo licenseInfo = new LicenseInfo();
		
		try {
			SAXBuilder builder = new SAXBuilder();
			// Do not resolve external entities or DTDs
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// A null string or malformed XML fails here and jumps straight to the catch block, so
			// no partly filled bean is ever returned.
			Document licenseKeyDoc = builder.build(new StringReader(licenseKeyXml));
			// Extract Issued on , by and key uid.
			XPathExpression<Element> keyinfoFinder = xpath.compile("/NovellVibeLicense/KeyInfo", Filters.element());
			// evaluateFirst returns null when no KeyInfo element exists, and uses only the first
			// one if several are present.
			Element keyInfoElements = keyinfoFinder.evaluateFirst(licenseKeyDoc);
			if (keyInfoElements != null) {
				// getAttribute returns null for an absent attribute, so getValue throws a
				// NullPointerException, which the catch turns into a RestOperationsException; the
				// Product, Dates and Users sections behave the same way.
				licenseInfo.setIssuedOn(keyInfoElements.getAttribute("issued").getValue());
				licenseInfo.setIssuedBy(keyInfoElements.getAttribute("by").getValue());
				licenseInfo.setKeyUid(keyInfoElements.getAttribute("uid").getValue());
			}
			// Extract id, title and version.
			XPathExpression<Element> productInfoFinder = xpath.compile("/NovellVibeLicense/Product", Filters.element());
			Element productInfoElements = productInfoFinder.evaluateFirst(licenseKeyDoc);
			if (productInfoElements != null) {
				licenseInfo.setProductId(productInfoElements.getAttribute("id").getValue());
				licenseInfo.setProductTitle(productInfoElements.getAttribute("title").getValue());
				licenseInfo.setProductVersion(productInfoElements.getAttribute("version").getValue());
			}
			// Extract expiration, effective.
			XPathExpression<Element> datesInfoFinder = xpath.compile("/NovellVibeLicense/Dates", Filters.element());
			Element datesInfoElements = datesInfoFinder.evaluateFirst(licenseKeyDoc);
			if (datesInfoElements != null) {
				licenseInfo.setExpirationDate(datesInfoElements.getAttribute("expiration").getValue());
				licenseInfo.setEffectiveDate(datesInfoElements.getAttribute("effective").getValue());
			}
			// Extract max users allowed
			XPathExpression<Element> usersInfoFinder = xpath.compile("/NovellVibeLicense/Users", Filters.element());
			Element usersInfoElements = usersInfoFinder.evaluateFirst(licenseKeyDoc);
			if (usersInfoElements != null) {
				licenseInfo.setAllowedNumberRegisteredUsers(usersInfoElements.getAttribute("registered").getValue());
				licenseInfo.setAllowedNumberExternalUsers(usersInfoElements.getAttribute("external").getValue());
			}
			
		
			// Extract licensed options
			XPathExpression<Element> optionsInfoFinder = xpath.compile("/NovellVibeLicense/Options/Option",
					Filters.element());
			// evaluate returns every matching Option element in document order, or an empty list.
			List<Element> licencedOptionsElements = optionsInfoFinder.evaluate(licenseKeyDoc);
			List<LicensedOption> licensedOptionsList = new ArrayList<LicensedOption>();
			for (Element optionsElement : licencedOptionsElements) {
				LicensedOption licensedOption = new LicensedOption();
				// Unlike the sections above, getAttributeValue returns null for a missing
				// attribute, so an Option without an id or title still yields a LicensedOption
				// with a null field.
				licensedOption.setId((optionsElement.getAttributeValue("id")));
				licensedOption.setTitle((optionsElement.getAttributeValue("title")));
				licensedOptionsList.add(licensedOption);
			}
			// Assigning the LicensedOptions in LicenseInfo
			if (!licensedOptionsList.isEmpty()) {
				licenseInfo.setLicensedOptions(licensedOptionsList);
			}
		} catch (Exception e) {
			throw new RestOperationsException("Unable to parse license xml: ", e);
		}
		
		return licenseInfo;
	}

}
