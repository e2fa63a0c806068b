/*
 * Checks the game activity under Robolectric: its startup view and wake lock, the analytics and
 * payment calls as Umeng writes them to its local event database, and how Pay picks a price and
 * pay code. The payment SDK's Purchase answers every init and order with UNPAID, so the last test
 * expects the failure toast.
 */
package yct.game.cnhjfb.ydmm;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

// Umeng keeps the context of its first start, as in one app process: its store is read in the first test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class HjdtTest {
	@Test
	public void startShowsGameViewAndHoldsWakeLockWhileResumed() {
		ActivityController<Hjdt> game = Robolectric.buildActivity(Hjdt.class).setup();
		Hjdt hjdt = game.get();
		assertTrue(((ViewGroup) hjdt.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(hjdt.mWakeLock.isHeld());
		// Pausing must release the wake lock that resuming took.
		game.pause();
		assertFalse(hjdt.mWakeLock.isHeld());
	}

	@Test
	public void analyticsAndPaymentReachUmengStore() throws Exception {
		ActivityController<Hjdt> game = Robolectric.buildActivity(Hjdt.class).setup();
		Hjdt.umengLevel("L1", 0);
		// The shadow clock moves five seconds so each level runs for some time before it ends.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		Hjdt.umengLevel("L1", 1);
		Hjdt.umengLevel("L2", 0);
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		Hjdt.umengLevel("L2", 2);
		Hjdt.exitGame("L3");
		Hjdt.umengEvent("boss");
		Hjdt.umengBuy("sword");
		Hjdt.umengUse("shield", 7);
		Hjdt.umengMoney(3);
		Hjdt.umengMoney(2);
		Hjdt.Payprice = 6;
		// Payprice 6 shows up in the store as "cash":600.
		new IAPListener(game.get(), null).onBillingFinish(104, null);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		game.pause();
		// The events are read only after pause, from Umeng's ua.db table __et.
		SQLiteDatabase db = game.get().openOrCreateDatabase("ua.db", 0, null);
		// Polls up to 100 times at 100 ms, about ten seconds, until at least ten rows exist.
		for (int i = 0; i < 100 && DatabaseUtils.queryNumEntries(db, "__et") < 10; i++) Thread.sleep(100);
		// group_concat joins every row's __s column into one string, so each fragment below can be
		// found with contains.
		String events = DatabaseUtils.stringForQuery(db, "select group_concat(__s) from __et", null);
		for (String event : new String[] {"\"level\":\"L1\",\"status\":-1", "\"level\":\"L2\",\"status\":1", "\"level\":\"L2\",\"status\":0",
				"\"level_Id\":\"L3\"", "\"id\":\"boss\"", "\"item\":\"sword\",\"amount\":1", "\"coin\":700",
				"\"bonus_source\":3,\"coin\":8800000",
				"\"source\":5,\"cash\":600"})
			assertTrue(event, events.contains(event));
		// Two bonus_source entries would split into three pieces, so exactly one of the two
		// umengMoney calls may record a bonus.
		assertEquals(1, events.split("bonus_source").length - 1);
	}

	@Test
	public void payChoosesPriceAndPayCodeAndShowsUnpaidAnswer() throws Exception {
		Hjdt hjdt = Robolectric.buildActivity(Hjdt.class).setup().get();
		// Pay(42) gives price 8 with PayId 0, and Pay(9) gives price 6.
		Hjdt.Pay(42);
		assertEquals(8, Hjdt.Payprice);
		assertEquals(0, Hjdt.PayId);
		Hjdt.Pay(9);
		assertEquals(6, Hjdt.Payprice);
		// The pay code is the string resource at R.string.xblb plus PayId.
		assertEquals("paycode06", hjdt.getString(R.string.xblb + Hjdt.PayId));
		// Waits for a second toast, from init then the order, for up to about ten seconds.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) Thread.sleep(100);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}
}
