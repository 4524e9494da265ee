/*
 * Singleton wrapper around the GameInterface billing API. init must run first with an Activity: it
 * stores the context and builds the one callback used for every payment. pay stores the caller's
 * MymmPayInterFace, builds an order id from SIM serial digits and a timestamp, converts the pay
 * code to a three-digit index and calls doBilling. The callback maps the result code to
 * payResultSuccess, payResultFalse or payResultCancel, which forward to that stored caller.
 * exitGame shows the SDK exit flow on the UI thread.
 */
package com.dorvitia.tool;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.am;
import cn.cmgame.billing.api.GameInterface;

import com.dorvitia.mypay.MiGuSdkPayInterface;
import com.dorvitia.mypay.MymmPayInterFace;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MiGuSdkPay implements MiGuSdkPayInterface {
	public static MiGuSdkPay instance;
	public Context context;
	public GameInterface.IPayCallback callback;
	MymmPayInterFace payInterface;

	/**
	 * Creates the instance on the first call and returns the same one after that.
	 */
	public static MiGuSdkPay getInstance() {
		if (instance == null) {
			instance = new MiGuSdkPay();
		}
		return instance;
	}

	@Override
	public void init(Context context) {
		this.context = context;

		// 必须放在Activity中进行初始化
		am.bm((Activity) context);
		// The cast means init must receive an Activity; any other Context throws
		// ClassCastException.
		GameInterface.initializeApp((Activity) context);
		// pay and getIpSring read the context and callback set here, so calling them before init
		// fails on a null context.
		callback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				am.dd(resultCode, billingIndex);

				Printlog("onResult" + obj + "billingIndex" + billingIndex
						+ "resultCode" + resultCode);
				// 1 为支付成功，2 为支付失败，其余视为取消
				switch (resultCode) {
				case 1:
					payResultSuccess();
					break;

				case 2:
					payResultFalse();
					break;

				default:
					payResultCancel();
					break;
				}
			}

		};
	}

	@Override
	public String getIpSring() {
		// 当前手机的唯一编号
		String uuid = "";
		// 获取手机信息管理对象
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// 获取当前手机唯一编号
		String deviceid = tm.getSimSerialNumber();
		// 如果设备唯一编号为空或过短则提示检查手机的sim卡是否安装
		if (deviceid != null && deviceid.length() > 10) {
			// Keeps only the characters at indexes 8 and 9; for example, "0123456789AB" gives
			// "89".
			uuid = deviceid.substring(8, 10);
			Printlog("------获取设备编号------" + uuid); // 当前手机的唯一编号
		} else {
			Printlog("智能设备唯一编号为空,检查手机卡是否安装");
		}
		return uuid;
	}

	@Override
	public void pay(String mPaycode, MymmPayInterFace payInterface) {
		this.payInterface = payInterface;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");// 设置日期格式
		// The pattern gives a 17-digit number. substring(3) drops its first three digits, so bill
		// is the 2 serial characters plus 14 digits, or just 14 digits when no serial was read.
		long curr = Long.parseLong(dateFormat.format(new Date()));
		String bill = getIpSring() + ("" + curr).substring(3);

		Printlog("bill_______________---" + bill);
		mPaycode = getBillingIndexStr(mPaycode);
		Printlog("mPaycode_____" + mPaycode);
		am.bb();
		GameInterface.doBilling(context, true, true, mPaycode, bill, callback);

	}

	// 打印日志的方法
	public void Printlog(String str) {
		Log.i("print", str);
	}

	@Override
	public String getBillingIndexStr(String mPaycode) {
		// mPaycode needs at least two characters that end in digits, or this throws; for example,
		// "…07" becomes 7 and returns "007", while "…12" returns "012".
		String code = mPaycode.substring(
				mPaycode.length() - 2,
				mPaycode.length());

		int index = Integer.valueOf(code);
		if (index < 10) {
			code = "00" + index;
		} else {
			code = "0" + index;
		}
		return code;
	}

	@Override
	public void payResultSuccess() {
		// payInterface is set only by pay, so a result that arrives before any pay call hits a
		// null field.
		payInterface.payResultSuccess();
	}

	@Override
	public void payResultFalse() {
		payInterface.payResultFalse();
	}

	@Override
	public void payResultCancel() {
		payInterface.payResultCancel();
	}

	// 更多页面调用
	public void viewMore() {
		// 更多游戏的游戏调用的方法
		GameInterface.viewMoreGames(context);
	}

	@Override
	public void exitGame() {
		((Activity) context).runOnUiThread(new Runnable() { // 退出
			public void run() {
				GameInterface.exit(context, new GameInterface.GameExitCallback() {
					public void onConfirmExit() { // 用户确认退出
						((Activity) context).finish();
						// Called after finish, this ends the whole process and not only the
						// Activity.
						System.exit(0);
					}

					public void onCancelExit() { // 用户取消退出
						Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

}
