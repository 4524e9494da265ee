/*
 * Connects the game to an external payment library: the constructor registers this object with the
 * library's own PayConfig, and the library then reads the zp and limit arrays and calls back on
 * payment, free-gift, sign-in and exit events. Callbacks that grant rewards add to the diamond and
 * item counters in Game.setting. Purchase prompts are shown only while the recorded total spend is
 * below MymmPay's limitMoney and tanLibao() returns true. Which prompt appears depends on the
 * integer parsed from MymmPay's Um_Number string.
 */
package com.yg.xmxx.payconfig;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.mypay.PayConfigMethodInterface;
import com.dorvitia.tool.ExitPayResult;
import com.dorvitia.tool.MiGuSdkPay;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.RecordOpreate;
import com.dorvitia.tool.WinPayResult;
import com.yg.xmxx.Game;

public class PayConfig implements PayConfigMethodInterface{
	/**
	 * Handed to the library unchanged by getZP(); the only nonzero entries are 30 and 70, which
	 * sum to 100.
	 */
	public static int zp[]={0,30,0,0,0,0,0,70};
	public static float limitMoneyArr[]={9999f,30,40,60,45};
	public static PayConfig instance;
	/**
	 * Creates an instance lazily on first call; because the constructor also assigns instance,
	 * constructing one directly replaces the stored singleton.
	 */
	public static PayConfig getInstance(){
		if(instance==null){
			instance=new PayConfig();
		}
		return instance;
	}
	public PayConfig(){
		System.out.println("payconfinginint");
		instance=this;
		// Each construction registers again with the library's PayConfig, so creating a second
		// object hands it a second callback target.
		com.dorvitia.payconfig.PayConfig.getInstance().init(this);
	}
	@Override
	public int[] getZP() {
		return zp;
	}

	@Override
	public float[] getlimitMoney() {
		return limitMoneyArr;
	}
	
	@Override
	public void winPayExitPay() {
	}
	@Override
	public void zhuanPanFreePay(int i) {
		// Cases 0 to 3 grant 100, 50, 50 and 80 diamonds; only 0 and 1 show a toast, and case 1's
		// message has no amount in it.
		long diamondAmount=Game.setting.getDiamondAmount();
		Toast toast;
		switch (i) {
		case 0:
			Game.setting.setDiamondAmount(diamondAmount+=100);
			toast=Toast.makeText(MymmPay.getInstance().context, "恭喜获得100"+WinPayResult.coinName, Toast.LENGTH_SHORT);
			toast.show();
			break;
		case 1:
			Game.setting.setDiamondAmount(diamondAmount+=50);
			toast=Toast.makeText(MymmPay.getInstance().context,"恭喜获得"+WinPayResult.coinName, Toast.LENGTH_SHORT);
			toast.show();
			break;
		case 2:
			Game.setting.setDiamondAmount(diamondAmount+=50);
			break;
		case 3:
			Game.setting.setDiamondAmount(diamondAmount+=80);
			break;
		default:
			break;
		}
		// Runs for every index, including ones the switch ignores.
		MymmPay.getInstance().freePay(1,50);
	}

	@Override
	public void enterGameWinPay() {
		// Float.valueOf throws if the stored total is not a parseable number, so the record must
		// always hold one.
		float totalMoey=Float.valueOf(RecordOpreate.getInstance().getData(RecordOpreate.totalMoey));
		if(totalMoey>=MymmPay.getInstance().limitMoney){
			
		}else{
			if(MymmPay.getInstance().tanLibao()){
				// Um_Number 2 and 3 both request a free gift, 4 opens the 20 payment window, 5
				// opens the wheel; any other value shows nothing.
				int um_Number=Integer.valueOf(MymmPay.getInstance().Um_Number);
				if(um_Number==2){
					MymmPay.getInstance().freePay(1,50);
				}else if(um_Number==3){
					MymmPay.getInstance().freePay(1,50);
				}else if(um_Number==4){
					MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb20, false,false);
				}else if(um_Number==5){
					MymmPay.getInstance().winZhuanPan();
				}
			}
		}
	}

	@Override
	public void startGameWinPay() {
		float totalMoey=Float.valueOf(RecordOpreate.getInstance().getData(RecordOpreate.totalMoey));
		if(totalMoey>=MymmPay.getInstance().limitMoney){
			
		}else{
			if(MymmPay.getInstance().tanLibao()){
					int um_Number=Integer.valueOf(MymmPay.getInstance().Um_Number);
					// Um_Number 2 deliberately shows nothing at game start, unlike enterGameWinPay
					// where it triggers a free gift.
					if(um_Number==2){
					}else if(um_Number==3){
						MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb20, true,false);
					}else if(um_Number==4){
						MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb10, false,false);
					}else if(um_Number==5){

						MymmPay.getInstance().showLiBao();
						System.out.println("sss----------sss2");
					}
			}
		}
	}

	@Override
	public void doPaySuccess(int i) {
		long diamondAmount=Game.setting.getDiamondAmount();
		// The pay code is shifted by addPayCode to index coin, so the code equal to addPayCode
		// grants coin[0]; a code below it gives a negative index and throws.
		Game.setting.setDiamondAmount(diamondAmount+WinPayResult.getInstance().coin[i-WinPayResult.addPayCode]);
	}

	@Override
	public void doPayFalse(int i) {
		
	}

	@Override
	public void doPayCancel(int i) {
		System.out.println("zhifuquxiao");
	}

	@Override
	public void freeResult(boolean isSuccess, int code, int num) {
		if(isSuccess){
			String m="恭喜免费领取成功";
			long diamondAmount=Game.setting.getDiamondAmount();
			// Only the success path grants num diamonds; the follow-up offer below runs whether or
			// not the claim succeeded.
			Game.setting.setDiamondAmount(diamondAmount+=num);
			System.out.println(m);
			Toast toast=Toast.makeText(MymmPay.getInstance().context, m, Toast.LENGTH_SHORT);
			toast.show();

		}else{
			System.out.println("领取失败");
		}
		System.out.println("tiem========"+code);
		// A code of 1 chains a paid offer after the free claim: 30 for Um_Number 2, 20 for 3, the
		// gift pack for 5.
		if(code==1){
			int um_Number =Integer.valueOf(MymmPay.getInstance().Um_Number);
			if(um_Number==2){
				MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb30, true, true);
			}else if(um_Number==3){
				MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb20, true,false);
			}else if(um_Number==5){
				MymmPay.getInstance().showLiBao();
			}
		}
	}


	@Override
	public void exitGame() {
		int um_Number=Integer.valueOf(MymmPay.getInstance().Um_Number);
		// Values below 2 hand the whole exit flow to MiGuSdkPay and show no dialog here.
		if(um_Number>=2){
			float totalMoey=Float.valueOf(RecordOpreate.getInstance().getData(RecordOpreate.totalMoey));
			// Offer a purchase before quitting unless the spending limit is reached or no gift pack should pop up
			if(!(totalMoey>=MymmPay.getInstance().limitMoney)&&MymmPay.getInstance().tanLibao()){
						if(Integer.valueOf(MymmPay.getInstance().Um_Number)==3){
							// The string pay code is converted and reduced by 1 plus addPayCode,
							// one more than doPaySuccess subtracts for its int code.
							AlertDialog.Builder builder =new AlertDialog.Builder(MymmPay.getInstance().context).setMessage("再玩一会嘛，购买"+WinPayResult.getInstance().coin[Integer.valueOf(WinPayResult.getInstance().rmb20)-1-WinPayResult.addPayCode]+WinPayResult.coinName+"（20元）再战").setPositiveButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									MymmPay.getInstance().payAll(WinPayResult.getInstance(),WinPayResult.getInstance().rmb20);
								}
							}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									// Terminates the process immediately, so no activity lifecycle
									// callbacks run.
									System.exit(0);
								}
							});
							builder.show();
						}else if(Integer.valueOf(MymmPay.getInstance().Um_Number)==5){
							// A pack code is picked at random using LiBaoGL; it is final so the
							// button listener can capture it, and the same code both prices the
							// message and is paid.
							final String paycode=WinPayResult.LiBao[MymmPay.getInstance().getRandomNum(WinPayResult.LiBaoGL)];
							AlertDialog.Builder builder =new AlertDialog.Builder(MymmPay.getInstance().context).setMessage("再玩一会嘛，购买"+WinPayResult.getInstance().coin[Integer.valueOf(paycode)-1-WinPayResult.addPayCode]+WinPayResult.coinName+"（"+WinPayResult.Tmone[Integer.valueOf(paycode)-1-WinPayResult.addPayCode]+"元）再战").setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									MymmPay.getInstance().payAll(WinPayResult.getInstance(),paycode);
								}
							}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									System.exit(0);
								}
							});
							builder.show();
						}
						else{
							
							 // Um_Number values other than 3 and 5 (2, 4 and higher) fall back to
							 // the library's exit payment window.
							 MymmPay.getInstance().windowPay(ExitPayResult.getInstance(),WinPayResult.getInstance().rmb20, MymmPayInterFace.Exit);
						}
			}else{
				AlertDialog.Builder builder =new AlertDialog.Builder(MymmPay.getInstance().context).setMessage("确定要退出吗？").setPositiveButton("确定",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						System.exit(0);
					}
				}).setNegativeButton("否",null);
				builder.show();
			}
		}else{
			MiGuSdkPay.getInstance().exitGame();
		}

	}


	@Override
	public void signResult(int date) {
		// Index 0 to 6 selects the day's reward; day 6 adds 10 of each item plus 100 diamonds, and
		// other values grant nothing.
		switch (date) {
		case 0:
			Game.setting.setDiamondAmount(Game.setting.getDiamondAmount()+5);
			break;
		case 1:
			Game.setting.setDiamondAmount(Game.setting.getDiamondAmount()+10);
			break;
		case 2:
			Game.setting.setChanzi(Game.setting.getChanziAmount()+8);
			break;
		case 3:
			Game.setting.setXuanzhuan(Game.setting.getXuanzhuanAmount()+10);
			break;
		case 4:
			Game.setting.setPaint(Game.setting.getPaintAmount()+15);
			break;
		case 5:
			Game.setting.setDiamondAmount(Game.setting.getDiamondAmount()+50);
			break;
		case 6:
			Game.setting.setChanzi(Game.setting.getChanziAmount()+10);
			Game.setting.setXuanzhuan(Game.setting.getXuanzhuanAmount()+10);
			Game.setting.setPaint(Game.setting.getPaintAmount()+10);
			Game.setting.setDiamondAmount(Game.setting.getDiamondAmount()+100);
			break;
		default:
			break;
		}
		
	}
	@Override
	public void xycj(int i) {
		
	}
	@Override
	public void winExitGame() {
		System.exit(0);
	}
}
