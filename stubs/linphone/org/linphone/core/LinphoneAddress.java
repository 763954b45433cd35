// Stand-in for the linphone SIP/VoIP core library (not served by any registry): a SIP address,
// "sip:user@domain" or "\"Name\" <sip:user@domain>", with an optional ";transport=".
package org.linphone.core;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinphoneAddress {
	public enum TransportType {
		LinphoneTransportUdp, LinphoneTransportTcp, LinphoneTransportTls
	}

	/**
	 * Only the sip: scheme parses here, whereas the real library also accepts sips: addresses.
	 */
	private static final Pattern SIP = Pattern.compile("\\s*(?:\"([^\"]*)\"\\s*)?(<)?sip:(?:([^@;>\\s]+)@)?([^@;>\\s]+)(?:;transport=(udp|tcp|tls))?(>)?\\s*", Pattern.CASE_INSENSITIVE);

	private String displayName;
	private final String userName, domain;
	private TransportType transport;

	LinphoneAddress(String userName, String domain, String displayName) {
		this.userName = userName;
		this.domain = domain;
		this.displayName = displayName;
	}

	static LinphoneAddress parse(String text) throws LinphoneCoreException {
		Matcher m = text == null ? null : SIP.matcher(text);
		if (m == null || !m.matches() || (m.group(2) == null) != (m.group(6) == null)) {
			throw new LinphoneCoreException("Cannot parse address " + text);
		}
		LinphoneAddress address = new LinphoneAddress(m.group(3), m.group(4), m.group(1));
		if (m.group(5) != null) {
			address.transport = TransportType.valueOf("LinphoneTransport" + m.group(5).substring(0, 1).toUpperCase(Locale.ROOT) + m.group(5).substring(1).toLowerCase(Locale.ROOT));
		}
		return address;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getUserName() {
		return userName;
	}

	public String getDomain() {
		return domain;
	}

	public void setTransport(TransportType type) {
		transport = type;
	}

	public TransportType getTransport() {
		return transport;
	}

	public String asStringUriOnly() {
		return "sip:" + (userName == null ? "" : userName + "@") + domain
				+ (transport == null ? "" : ";transport=" + transport.name().substring(17).toLowerCase(Locale.ROOT));
	}

	public String asString() {
		return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
	}

	@Override
	public String toString() {
		return asString();
	}
}
