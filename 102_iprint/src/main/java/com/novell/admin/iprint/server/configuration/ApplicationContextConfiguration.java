/*
 * Pulls XML bean definitions from the classpath into the Spring setup.
 */
package com.novell.admin.iprint.server.configuration;

import org.springframework.context.annotation.ImportResource;

@ImportResource({"classpath:/META-INF/spring/application-context.xml"})public class ApplicationContextConfiguration {
}
