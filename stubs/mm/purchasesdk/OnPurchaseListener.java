// Stand-in for the MM billing SDK's listener: the callbacks the stand-in Purchase makes.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap result);
}
