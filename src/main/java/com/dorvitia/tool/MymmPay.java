/*
 * Keeps the pay layer's shared state in one singleton, and init must run before any other call.
 * init stores the activity, the game's callbacks, both SDK objects, the screen size and the price
 * cap for logoAct.sdkkind. Each window request writes DialogPay's or DialogFreePay's statics on
 * the UI thread and then builds the dialog, whose view reads them; open pay dialogs are kept in
 * dpv. payAll records who to tell and hands the paycode to one SDK. That SDK answers through the
 * three payResult methods, which reach the recorded receiver on the UI thread.
 */
package com.dorvitia.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dorvitia.mypay.MiGuSdkPayInterface;
import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.mypay.OtherSDKPayInterface;
import com.dorvitia.mypay.PayConfigMethodInterface;
import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.payconfig.PayConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * The game's single door to paying: pay windows, free gifts, the prize wheel, sign-in and exit.
 * Payments go through MiGuSdkPay for SDK kind 0 and OtherSDKPay for any other kind.
 */
public class MymmPay implements MymmPayInterFace {
	public static MymmPay instance;
	public Context context;
	public float screenWidth, screenHeight;
	public float limitMoney;
	/**
	 * Stays "0" until something sets it. "5" makes DialogPay use payWidowView2, and winZhuanPan
	 * loads the wheel view whose class name ends with this value.
	 */
	public String Um_Number = "0";
	// 当前打开的支付窗口
	public ArrayList<Dialog> dpv = new ArrayList<Dialog>();
	PayConfigMethodInterface payConfigMethod;
	OtherSDKPayInterface otherSDKPay;
	MiGuSdkPayInterface miGuSdkPay;
	/**
	 * The payment in progress: payAll writes these and the payResult callbacks read them, so a
	 * later payAll replaces an earlier one.
	 */
	PaySuccessInterface psi;
	int payId;
	float payMoney;

	public static MymmPay getInstance() {
		if (instance == null) {
			instance = new MymmPay();
		}
		return instance;
	}

	@Override
	public void init(Context context, PayConfigMethodInterface payConfigMethod,
			OtherSDKPayInterface otherSDKPay, MiGuSdkPayInterface miGuSdkPay) {
		this.context = context;
		this.payConfigMethod = payConfigMethod;
		this.otherSDKPay = otherSDKPay;
		this.miGuSdkPay = miGuSdkPay;
		screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
		RecordOpreate.getInstance().init(context);
		// Picks the cap for the running SDK kind, so getlimitMoney() must have an entry at index
		// sdkkind.
		limitMoney = payConfigMethod.getlimitMoney()[logoAct.sdkkind];
		otherSDKPay.init(context);
		miGuSdkPay.init(context);
	}

	// 窗口在UI线程中创建和显示
	void runOnUi(Runnable r) {
		((Activity) context).runOnUiThread(r);
	}

	@Override
	public void windowPay(final PaySuccessInterface psi, final String paycode, final int popType) {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				// The statics are set on the UI thread just before the dialog is built, so its
				// view reads this call's values.
				DialogPay.payBitIndex = popType;
				DialogPay.paycode = paycode;
				DialogPay.psi = psi;
				// For paycode "01", payId is 0 and payMoney is Tmone[0 - 0] = 10. A paycode that
				// is not a number throws here.
				DialogPay.payId = Integer.valueOf(paycode) - 1;
				DialogPay.payMoney = WinPayResult.Tmone[DialogPay.payId - WinPayResult.addPayCode];
				Dialog dialog = new DialogPay(context);
				dialog.show();
				dpv.add(dialog);
			}
		});
	}

	@Override
	public void windowPay(String paycode, int popType) {
		windowPay(WinPayResult.getInstance(), paycode, popType);
	}

	// 行：礼包、启动或进入；列：10、20、30元
	public void windowPay(String paycode, boolean qd, boolean li) {
		WinPayResult w = WinPayResult.getInstance();
		// The column is 0 for rmb10, 1 for rmb20 and 2 for any other paycode, and li wins over qd.
		// For example, "02" with only qd set gives QDRMB10 + 1.
		int column = paycode.equals(w.rmb10) ? 0 : paycode.equals(w.rmb20) ? 1 : 2;
		windowPay(paycode, (li ? LIRMB10 : qd ? QDRMB10 : JDRMB10) + column);
	}

	@Override
	public void xingyunchoujiang() {
		payConfigMethod.xycj(getRandomNum(PayConfig.zp));
	}

	@Override
	public void toastShow(final String content) {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void payAll(PaySuccessInterface paySuccessInterface, Object obj, float addscore) {
		psi = paySuccessInterface;
		// obj must be a numeric paycode String. SDK kind 0 is given the paycode itself, and any
		// other kind is given payId.
		payId = Integer.valueOf((String) obj) - 1;
		payMoney = addscore;
		if (logoAct.sdkkind == 0) {
			miGuSdkPay.pay((String) obj, this);
		} else {
			otherSDKPay.pay(payId, this);
		}
	}

	@Override
	public void payAll(PaySuccessInterface paySuccessInterface, Object obj) {
		payAll(paySuccessInterface, obj,
				WinPayResult.Tmone[Integer.valueOf((String) obj) - 1 - WinPayResult.addPayCode]);
	}

	@Override
	public void freePay(final int n, final int count) {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				DialogFreePay.payBitIndex = n;
				DialogFreePay.coinNum = count;
				// Gift dialogs are not added to dpv, so payResultSuccess leaves them open and
				// tanLibao ignores them.
				new DialogFreePay(context).show();
			}
		});
	}

	@Override
	public void exitGame() {
		payConfigMethod.exitGame();
	}

	@Override
	public void onResume() {
		otherSDKPay.onResume();
	}

	@Override
	public void onPause() {
		otherSDKPay.onPause();
	}

	@Override
	public void onDestroy() {
		otherSDKPay.onDestroy();
	}

	@Override
	public void payResultSuccess() {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				// The running total is stored as text, so starting from the default "0" a 10 yuan
				// payment stores "10.0". The record is written before the receiver hears of the
				// payment.
				float total = Float.valueOf(RecordOpreate.getInstance().getData(RecordOpreate.totalMoey));
				RecordOpreate.getInstance().setData(RecordOpreate.totalMoey, String.valueOf(total + payMoney));
				psi.paySuccess(payId);
				// Every open pay window closes, not only the one that paid, while failure and
				// cancel leave all windows open.
				for (Dialog dialog : dpv) {
					dialog.dismiss();
				}
				dpv.clear();
			}
		});
	}

	@Override
	public void payResultFalse() {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				psi.payFalse(payId);
			}
		});
	}

	@Override
	public void payResultCancel() {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				psi.payCancel(payId);
			}
		});
	}

	@Override
	public void winLoading() {
		payConfigMethod.enterGameWinPay();
	}

	// 每天签到一次，第0到6天依次领取
	@Override
	public void winSingDate() {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		RecordOpreate record = RecordOpreate.getInstance();
		if (today.equals(record.getData("signDate"))) {
			toastShow("今天已经签到过了");
			return;
		}
		int day = Integer.valueOf(record.getData("signDay"));
		payConfigMethod.signResult(day);
		// signDay starts at "0" and wraps after day 6, so signing in on day 6 stores 0.
		record.setData("signDay", String.valueOf((day + 1) % 7));
		record.setData("signDate", today);
	}

	@Override
	public String getisStartFailecl() {
		return HttpUtil.getInstance().returnNum;
	}

	@Override
	public String getUmNum() {
		return Um_Number;
	}

	@Override
	public void winZhuanPan() {
		runOnUi(new Runnable() {
			@Override
			public void run() {
				Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				try {
					// Um_Number "5" loads ZPpayWidowView5. If the class or its constructor cannot
					// be found, the error is printed and nothing shows. This dialog is not kept in
					// dpv.
					Class<?> c = Class.forName("com.dorvitia.tool.gameView.ZPpayWidowView" + Um_Number);
					dialog.setContentView((View) c.getConstructor(Context.class, Dialog.class)
							.newInstance(context, dialog));
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void showLiBao() {
		windowPay(WinPayResult.LiBao[getRandomNum(WinPayResult.LiBaoGL)], SUPERPAY);
	}

	// 没有打开的支付窗口时才弹礼包
	public boolean tanLibao() {
		return dpv.isEmpty();
	}

	// 按权重（百分比）抽取序号
	public int getRandomNum(int[] weights) {
		// r runs from 0 to 99, and the first index whose running sum exceeds r wins. With weights
		// 50, 30, 20 and r = 65, the sum passes 50 and stops under 80, giving index 1. If the
		// weights add up to less than 100, the leftover draws go to the last index.
		int r = new Random().nextInt(100);
		int sum = 0;
		for (int i = 0; i < weights.length; i++) {
			sum += weights[i];
			if (r < sum) {
				return i;
			}
		}
		return weights.length - 1;
	}
}
