/*
 * Converts renderer data into Renderer beans from two sources: pipe-delimited text lines and a
 * ProxyRendererConfig. It also picks the local renderer from a config and copies media type and
 * printing options. The list-building methods catch any exception, print it and return whatever
 * was collected before the failure, so a bad entry can silently shorten the result.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.MediaType;
import com.novell.admin.iprint.server.beans.Orientation;
import com.novell.admin.iprint.server.beans.PrintingOptions;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererState;
import com.novell.admin.iprint.server.proxy.ProxyRenderer;
import com.novell.admin.iprint.server.proxy.ProxyRendererConfig;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.StrTokenizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IprintUtils {
	private static Logger logger = LoggerFactory.getLogger(IprintUtils.class);

	/**
	 * Parses lines of 6 pipe delimited renderer fields into renderers.
	 * @param rawData
	 * @return
	 */
	public static List<Renderer> parseRendererList(String rawData){
		List<Renderer> renderers = new ArrayList<Renderer>();
		
		try{
			if (rawData!=null && rawData.length()>0){
				// Splits on line terminators; blank lines are skipped below.
				List<String> lines = IOUtils.readLines(new StringReader(rawData));
			
				for (String line : lines) {
					if (line!=null && line.length()>0){
						StrTokenizer strTok = new StrTokenizer(line, '|');
						// Keeps empty fields, so "a|b||d|e|f" still yields six tokens, with an
						// empty third.
						strTok.setIgnoreEmptyTokens(false);
						String[] data = strTok.getTokenArray();
						if (data!=null && data.length==6){
							Renderer renderer = new Renderer();
							renderer.setIpAddress(data[0]);
							renderer.setRendererID(data[1]);
							renderer.setRendererVersion(data[2]);
							renderer.setRendererName(data[3]);
							// An unknown state name throws IllegalArgumentException, caught by the
							// outer catch. That stops parsing of all later lines.
							renderer.setRendererState(RendererState.valueOf(data[4]));
							renderer.setSupportedFormats(data[5]);
						
							renderers.add(renderer);
						}
						else{
							logger.error("Could not parse the supplied string into 6 (pipe delimited) sections: "+line);
						}
					}
				}
			}

		}
		catch (Exception e){
			// Only printed; the caller gets the renderers parsed before the failure.
			e.printStackTrace();
		}
		
		return renderers;
	}


	/**
	 * Copies only the fields that already exist in the {@code Renderer}.
	 * @param proxyRendererConfig
	 * @return
	 */
	public static List<Renderer> ToRendererList(ProxyRendererConfig proxyRendererConfig){
		List<Renderer> renderers = new ArrayList<Renderer>();
		
		try{
			if (proxyRendererConfig!=null){
				// A null list from getProxyRenderer throws NullPointerException here, which the
				// catch turns into an empty result.
				for (ProxyRenderer proxyRenderer : proxyRendererConfig.getProxyRenderer()) {
					if (proxyRenderer!=null){
						Renderer renderer = new Renderer();
						// The proxy's IP address is stored as the host name here, whereas
						// parseRendererList stores it as the IP address.
						renderer.setHostName(proxyRenderer.getIpAddress());
						renderer.setRendererID(proxyRenderer.getRendererID());
						renderer.setRendererVersion(proxyRenderer.getRendererVersion());
						renderer.setRendererName(proxyRenderer.getRendererName());
						renderer.setRendererState(proxyRenderer.getRendererState());
						renderer.setSupportedFormats(proxyRenderer.getSupportedFormats());
						renderer.setSecureServer(proxyRenderer.getSecureServer());
						renderer.setTypeRemote(proxyRenderer.getTypeRemote());
						renderers.add(renderer);
					}
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
		
		return renderers;
	}
	
	public static ProxyRenderer getLocalRenderer(ProxyRendererConfig proxyRendererConfig){
		try{
			if (proxyRendererConfig!=null){
				for (ProxyRenderer proxyRenderer : proxyRendererConfig.getProxyRenderer()) {
					// Returns the first renderer whose name contains "local" in any case, e.g.
					// "Local Renderer".
					if (proxyRenderer!=null && StringUtils.containsIgnoreCase(proxyRenderer.getRendererName(), "local")){
						return proxyRenderer;
					}
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}

		// Never returns null; a null config, no match or an exception all yield an empty
		// ProxyRenderer.
		return new ProxyRenderer();
	}

	public static MediaType toMediaType(MediaType mediaType){
		if (mediaType!=null){
			// Round-trips through the constant name of the same enum, so it returns the same
			// constant.
			return MediaType.valueOf(mediaType.name());
		}

		return null;
	}

	public static PrintingOptions toPrintingOptions(PrintingOptions dsPrintingOptions){
		// Always returns a new object; null input gives default-constructed options.
		PrintingOptions printingOptions = new PrintingOptions();
		if (dsPrintingOptions!=null){
			printingOptions.setColor(dsPrintingOptions.isColor());
			printingOptions.setDuplex(dsPrintingOptions.isDuplex());
			printingOptions.setPrintMailBody(dsPrintingOptions.isPrintMailBody());

			// The boolean landscape flag maps to LANDSCAPE; false maps to PORTRAIT.
			printingOptions.setOrientation(dsPrintingOptions.isLandscapeMode() ? Orientation.LANDSCAPE:Orientation.PORTRAIT);
	
			MediaType mediaType = dsPrintingOptions.getMediaType();
			if (mediaType!=null){
				printingOptions.setMediaType(MediaType.valueOf(mediaType.name()));
			}
		}
		
		return printingOptions;
	}
	
}
