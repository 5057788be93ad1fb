/*
 * validate trims the wrapped box's text and passes anything non-blank to isInetAddress. That
 * method tries the IPv4 pattern, then the host-name pattern, then IPv6 split at a single "::".
 * validate returns null on success, or a localized message when the text fails.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.TextBox;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

/**
 * Accepts what names an Inet address: a host name, or an IPv4 or IPv6 address literal; blank text
 * is accepted only when the box is not required.
 */
public class InetAddressValidator extends Validator<TextBox> {
	private static final String IPV4_REGEX = "^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$";
	private static final String IPV6_GROUP_REGEX = "^[0-9A-Fa-f]{1,4}$";
	// dot-separated labels of letters, digits and inner hyphens, with a letter somewhere so that a
	// malformed IPv4 address does not pass as a name
	private static final String HOST_NAME_REGEX = "^(?=.*[A-Za-z])[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*$";

	private boolean required;

	public InetAddressValidator(InetTextBox txtBox, boolean required) {
		super(txtBox);
		this.required = required;
	}

	@Override
	public String validate() {
		ResourceManager rm = AppUtil.getRm();
		String address = widget.getText().trim();
		if (address.isEmpty()) {
			return required ? rm.getString("validator.value.required") : null;
		}
		return isInetAddress(address) ? null : rm.getString("validator.inetAddress.invalid");
	}

	public static boolean isInetAddress(String address) {
		if (address.matches(IPV4_REGEX) || address.matches(HOST_NAME_REGEX)) {
			return true;
		}
		int compressed = address.indexOf("::");
		// A second "::" is rejected, and ":::" counts as two because the pairs overlap.
		if (compressed != address.lastIndexOf("::")) {
			return false;
		}
		if (compressed < 0) {
			// Without "::" there must be exactly eight groups.
			return isIpv6Groups(address, 8, 8);
		}
		String left = address.substring(0, compressed);
		String right = address.substring(compressed + 2);
		// Splitting with limit -1 keeps empty pieces, so "1:" gives an empty group that then fails
		// the hex pattern.
		int leftCount = left.isEmpty() ? 0 : left.split(":", -1).length;
		int rightCount = right.isEmpty() ? 0 : right.split(":", -1).length;
		// "::" stands for at least one group, so at most seven may be written. "fe80::1" gives 1 +
		// 1 hex groups and passes; "::" alone gives 0 + 0 and passes.
		return leftCount + rightCount <= 7 && isIpv6Groups(left, 0, 7) && isIpv6Groups(right, 0, 7);
	}

	private static boolean isIpv6Groups(String groups, int min, int max) {
		if (groups.isEmpty()) {
			return min == 0;
		}
		String[] parts = groups.split(":", -1);
		if (parts.length < min || parts.length > max) {
			return false;
		}
		for (String part : parts) {
			if (!part.matches(IPV6_GROUP_REGEX)) {
				return false;
			}
		}
		return true;
	}
}
