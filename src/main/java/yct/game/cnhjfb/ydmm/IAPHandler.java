/*
 * Handler created in Hjdt.onCreate and passed to IAPListener. Its handleMessage has no cases, so
 * every message it receives goes to the default branch and nothing happens.
 */
package yct.game.cnhjfb.ydmm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler{
	private Hjdt context;
	public static final int INIT_FINISH = 10000;
	public IAPHandler(Activity context) {
		this.context = (Hjdt)context;
	}
	
	@Override
	public void handleMessage(Message msg) {// 处理消息
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;
		}
	}
	private void initShow(String payCode) {
		Toast.makeText(context, "初始化：" + payCode, Toast.LENGTH_SHORT).show();
	}

}
