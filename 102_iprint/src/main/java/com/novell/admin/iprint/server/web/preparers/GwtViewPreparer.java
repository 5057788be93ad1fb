/*
 * Declares an empty Spring service bean with no members.
 */
package com.novell.admin.iprint.server.web.preparers;

import org.springframework.stereotype.Service;

@Service
public class GwtViewPreparer {
	
}
