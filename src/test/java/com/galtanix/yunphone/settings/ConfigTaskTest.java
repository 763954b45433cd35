/*
 * Runs ConfigTask with two opposite sets of settings and reads each one back from the stub core
 * and from the stored configuration version. The second test runs it after the service is
 * destroyed.
 */
package com.galtanix.yunphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.YunphoneManager;

import org.junit.Test;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCore.MediaEncryption;
import org.linphone.core.PayloadType;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The rules by which a pushed or fetched configuration sets the core, each value and then its opposite. */
public class ConfigTaskTest extends AppTest {

	/**
	 * Gives the MIME names of the enabled codecs in the core's own order, so the expected lists
	 * follow that order, not the order passed in.
	 */
	private static List<String> enabledCodecs(LinphoneCore lc) {
		return Arrays.stream(lc.getAudioCodecs()).filter(lc::isPayloadTypeEnabled).map(PayloadType::getMime).collect(Collectors.toList());
	}

	@Test
	public void eachValueAndItsOppositeSetTheCore() {
		startService();
		LinphoneCore lc = YunphoneManager.getLc();
		new ConfigTask("2", PHONE, Arrays.asList("PCMA", "G722"), "sip", "false", "false", "20", "false", "5070", "srtp", "true").execute();
		assertEquals("2", new SharePreferenceUtil().getConfigureVersion());
		assertEquals(Arrays.asList("PCMA", "G722"), enabledCodecs(lc));
		assertFalse(lc.getUseRfc2833ForDtmfs());
		assertFalse(lc.isEchoCancellationEnabled());
		assertFalse(lc.isAdaptiveRateControlEnabled());
		for (PayloadType pt : lc.getAudioCodecs()) assertEquals(20, lc.getPayloadTypeBitrate(pt));
		assertEquals(5070, lc.getSipPort());
		assertEquals(MediaEncryption.SRTP, lc.getMediaEncryption());
		assertTrue(lc.isIpv6Enabled());

		// The second set shows the parsing: rfc2833 turns RFC 2833 DTMF on, "on" enables adaptive
		// rate, "auto" leaves the bitrate at 20, the port becomes -1 rather than 5080, and
		// uppercase SRTP leaves encryption off.
		new ConfigTask("3", PHONE, Arrays.asList("opus"), "rfc2833", "true", "on", "auto", "true", "5080", "SRTP", "false").execute();
		assertEquals("3", new SharePreferenceUtil().getConfigureVersion());
		// Enabling opus alone also disables the codecs the first set enabled.
		assertEquals(Arrays.asList("opus"), enabledCodecs(lc));
		assertTrue(lc.getUseRfc2833ForDtmfs());
		assertTrue(lc.isEchoCancellationEnabled());
		assertTrue(lc.isAdaptiveRateControlEnabled());
		for (PayloadType pt : lc.getAudioCodecs()) assertEquals(20, lc.getPayloadTypeBitrate(pt));
		assertEquals(-1, lc.getSipPort());
		assertEquals(MediaEncryption.None, lc.getMediaEncryption());
		assertFalse(lc.isIpv6Enabled());
	}

	@Test
	public void aConfigurationAfterTheServiceStoppedKeepsItsVersion() {
		startService();
		service.destroy();
		service = null;
		// The version is stored even though no service is running any more.
		new ConfigTask("2", PHONE, Arrays.asList("PCMA"), "sip", "false", "false", "20", "false", "5070", "srtp", "true").execute();
		assertEquals("2", new SharePreferenceUtil().getConfigureVersion());
	}
}
