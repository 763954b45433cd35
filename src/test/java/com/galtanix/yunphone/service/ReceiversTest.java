/*
 * Checks the broadcast receivers that pass phone-state, screen and connectivity changes to the
 * core. A GSM call pauses SIP calls and turns away incoming ones, the screen toggles keep-alive,
 * and connectivity toggles network reachability.
 */
package com.galtanix.yunphone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.KeepAliveReceiver;
import com.galtanix.yunphone.YunphoneManager;

import org.junit.After;
import org.junit.Test;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

public class ReceiversTest extends AppTest {
	private static final String FAR = "sip:8001@sip.galtanix.example";

	/**
	 * The GSM-busy flag is static in YunphoneManager, so resetting it keeps a test that ends off
	 * hook or ringing from making later tests decline calls.
	 */
	@After
	public void freeTheLine() {
		YunphoneManager.setGsmIdle(true);
	}

	/**
	 * Each broadcast is followed by idle() so that the receivers and the core's posted events have
	 * run before the assertions.
	 */
	private void send(Intent intent) {
		app.sendBroadcast(intent);
		idle();
	}

	private void gsm(String state) {
		send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
	}

	@Test
	public void gsmCallScreenAndNetworkReachTheCore() throws Exception {
		startService();
		logIn().setAddresGoToDialerAndCall("8001", "张三", null);
		idle();
		LinphoneCore lc = YunphoneManager.getLc();
		LinphoneCall sip = lc.getCalls()[0];
		gsm(TelephonyManager.EXTRA_STATE_RINGING);
		assertEquals(LinphoneCall.State.Paused, sip.getState());
		// While the GSM line is busy, an incoming SIP call is declined and ends in Released.
		LinphoneCall declined = lc.incomingCallFrom(FAR);
		idle();
		assertEquals(LinphoneCall.State.Released, declined.getState());
		gsm(TelephonyManager.EXTRA_STATE_IDLE);
		LinphoneCall rings = lc.incomingCallFrom(FAR);
		idle();
		assertEquals(LinphoneCall.State.IncomingReceived, rings.getState());

		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertFalse(lc.isKeepAliveEnabled());
		send(new Intent(Intent.ACTION_SCREEN_ON));
		assertTrue(lc.isKeepAliveEnabled());

		// The no-connectivity extra makes the core unreachable, and a plain broadcast restores it,
		// after which the stub re-registers the account.
		send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
		assertFalse(lc.isNetworkReachable());
		send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertTrue(lc.isNetworkReachable());
		assertTrue(lc.getDefaultProxyConfig().isRegistered());
	}

	@Test
	public void offHookAlsoBusiesTheLine() throws Exception {
		startService();
		gsm(TelephonyManager.EXTRA_STATE_OFFHOOK);
		LinphoneCall declined = YunphoneManager.getLc().incomingCallFrom(FAR);
		idle();
		assertEquals(LinphoneCall.State.Released, declined.getState());
	}

	@Test
	public void noActiveNetworkMakesTheCoreUnreachable() {
		startService();
		// With no active network, the broadcast alone, without the extra, makes the core
		// unreachable.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertFalse(YunphoneManager.getLc().isNetworkReachable());
	}

	@Test
	public void screenChangesBeforeTheServiceAreIgnored() {
		// Passes if the receiver does not throw when no service or core exists yet.
		new KeepAliveReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
	}
}
