/*
 * Converts strings to objects and back, using Jackson for JSON and JAXB for XML. Each call builds
 * a fresh ObjectMapper or JAXBContext, so calls share no state. Every failure is logged and
 * rethrown as ObjectParsingException carrying the original cause.
 */
package com.novell.admin.iprint.server.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.novell.admin.iprint.server.utils.exceptions.ObjectParsingException;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.stream.XMLInputFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class used by clients to parse strings to DTO and vice versa
 * 
 * 
 */
public class StringUtility {

	private static Logger logger = LoggerFactory.getLogger(StringUtility.class);

	/**
	 * @param resultString
	 * @return Parse string to DTO
	 * @throws ObjectParsingException
	 */
	public static <T> T parseJsonStringToDTO(String resultString, Class<T> claz) throws ObjectParsingException {

		T resultDTO = null;
		try {
			ObjectMapper responseMapper = new ObjectMapper();
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// Because of the flag above, unknown JSON properties are ignored rather than failing.
			// A null resultString throws here and is wrapped like any other error. getBytes uses
			// the platform default charset.
			resultDTO = responseMapper.readValue(resultString.getBytes(), claz);
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new ObjectParsingException(e.getMessage(), e);
		}
		return resultDTO;
	}

	/**
	 * 
	 * @param dto
	 * @return Parses DTO to String
	 * @throws ObjectParsingException
	 */
	public static <T> String parseJsonDTOToString(T dto) throws ObjectParsingException {
		try {
			String response;
			ObjectMapper responseMapper = new ObjectMapper();
			// This flag affects only reading, so it has no effect on writeValueAsString.
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			response = responseMapper.writeValueAsString(dto);
			return response;
		} catch (Exception e) {
			logger.error("object parsing failed");
			throw new ObjectParsingException(e.getMessage(), e);
		}
	}

	
	/**
	 * @param resultString
	 * @return Parse XML string to DTO
	 * @throws ObjectParsingException
	 */
	public static <T> T parseXMLStringToDTO(String resultString, Class<T> claz) throws ObjectParsingException {

		T resultDTO = null;
		try {

			// The context is built from claz alone, so the XML root element must map to that class
			// or to a class it references.
			JAXBContext jaxbContext = JAXBContext.newInstance(claz);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			// Do not resolve external entities
			XMLInputFactory inputFactory = XMLInputFactory.newFactory();
			// External entity support is turned off on the StAX reader handed to the unmarshaller,
			// so entities pointing outside the document are not resolved.
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// The cast is unchecked, so a result of a different type is not detected here.
			resultDTO = (T) jaxbUnmarshaller
					.unmarshal(inputFactory.createXMLStreamReader(new StringReader(resultString)));
		} catch (Exception e) {
			logger.error("object parsing failed");
			throw new ObjectParsingException(e.getMessage(), e);
		}
		return resultDTO;
	}

	/**
	 * 
	 * @param dto
	 * @return Parses DTO to String
	 * @throws ObjectParsingException
	 */
	public static <T> String ParseXMLDTOToString(T dto) throws ObjectParsingException {
		try {

			// The context comes from the runtime class of dto, so a null dto throws and is wrapped
			// below; the class needs a JAXB root-element mapping for marshal to succeed.
			JAXBContext jaxbContext = JAXBContext.newInstance(dto.getClass());
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			StringWriter sw = new StringWriter();
			jaxbMarshaller.marshal(dto, sw);
			return sw.toString();
		} catch (Exception e) {
			logger.error("object parsing failed");
			throw new ObjectParsingException(e.getMessage(), e);
		}
	}

}
