/*
 * Compares roles only by id, not by locale or display name, following the id type's natural
 * ordering.
 */
package com.novell.emframe.fw;

import com.novell.emframe.fw.util.infos.RoleInfoLight;

import java.util.Comparator;

/**
 * Orders RoleInfoLight objects by their id.
 */
class RoleInfoLightComparator implements Comparator {
	public RoleInfoLightComparator() {
	}
	
	@Override
	public int compare( Object o1, Object o2 ) {
		RoleInfoLight role1 = (RoleInfoLight)o1;
		RoleInfoLight role2 = (RoleInfoLight)o2;
		// If the first role's id is null, this throws NullPointerException.
		return role1.getId().compareTo( role2.getId() );
	}
}
