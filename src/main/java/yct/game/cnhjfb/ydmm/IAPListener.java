/*
 * Receives the billing SDK's callbacks for orders placed by Hjdt.Pay, and only onBillingFinish
 * does any work while the other callbacks are empty. It reports the outcome through a toast,
 * analytics and the native Hjdt.payCallBack, using the Payprice and Paypoint that the latest Pay
 * call stored.
 */
package yct.game.cnhjfb.ydmm;

import android.content.Context;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {
	private Hjdt context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (Hjdt) context;
		this.iapHandler = iapHandler;
	}
	public void onAfterApply() {
	}
	public void onAfterDownload() {
	}
	public void onBeforeApply() {
	}
	public void onBeforeDownload() {
	}
	public void onBillingFinish(int code, HashMap result) {
		// Codes 102 and 104 count as success; every other code goes to the failure branch and
		// reports -1.
		if(code==102||code==104){
			UMGameAgent.pay(Hjdt.Payprice, 0.0, 5);
			Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
			Hjdt.payCallBack(0,Hjdt.Paypoint);
		}else{
			Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
			Hjdt.payCallBack(-1,Hjdt.Paypoint);
		}
	}
	public void onInitFinish(int code) {
	}

	public void onQueryFinish(int code, HashMap result) {
	}
	public void onUnsubscribeFinish(int code) {
	}
}
