/*
 * Answers every get with a new RightsBean(true, true); readRights loads nothing.
 */
package com.novell.emframe.fw;

public class FakeRightsCache extends RightsCache {
	public Object get(Object key) {
		return new RightsBean(true, true);
	}

	public void readRights(String key[]) {
	}
}
