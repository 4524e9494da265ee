/*
 * Draws a bitmap rotated about a pivot once per frame, in one of two modes. yaobai swings it by
 * angleStep, reversing between 0 and m when reverse is on. xuanzhuan spins a prize wheel that
 * slows down and stops on prize zx. The array constructor picks zx by a weighted random draw. The
 * caller sets startxz and then polls state until it reaches 2.
 */
package com.dorvitia.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class YaoBai {
	public int yx;// 图片显示的X
	public int yy;// 图片显示的y
	int angleStep = 1;// 每次变化的角度
	public int state = 0;
	Matrix matrix;// 矩阵
	int zhen;
	int slowFactor = 1;// 匀速变化时间系数
	Boolean reverse = false;// 反转
	int angle;
	public int zx;// 转盘最终停留的奖项序号
	int totalAngle;// 总共要旋转的角度

	public boolean start = false;// 是否开始转
	public boolean startxz = false;// 是否开始转
	int[] probabilities;// 每一项奖励的概率（百分比）

	public YaoBai() {

	}

	// 构造参数：总共要旋转的角度
	public YaoBai(int totalAngle) {
		this.totalAngle = totalAngle;
	}

	// 构造参数：总共要旋转的角度，最终停留的奖项
	public YaoBai(int totalAngle, int resultIndex) {
		this.totalAngle = totalAngle;
		this.zx = resultIndex;
	}

	public YaoBai(int totalAngle, int[] probabilities) {
		// 调用者：初始化此转盘，传进每个奖项的中奖几率。game里面绘制语句：r.xuanzhuan(...)
		// 转盘停下时：r.state==2
		this.totalAngle = totalAngle;
		this.probabilities = probabilities;

		// 随机产生落点
		int randomValue = (int) (Math.random() * 100) + 1;
		int sum = 0;
		int i;
		// Example with {50,30,20}: a draw of 65 passes 50, breaks at a sum of 80, and gives i=1. A
		// draw of 50 breaks at once with i=0. If the weights sum below the draw, i ends at
		// probabilities.length.
		for (i = 0; i < probabilities.length && sum < randomValue; i++) {
			sum += probabilities[i];
			if (randomValue > sum) {
				continue;
			} else {
				break;
			}
		}
		zx = i;

	}

	// 获取转盘最终停留的位置（调用此方法确定中奖状态）
	public int getZX() {
		return zx;
	}

	// 摇摇
	public void yaobai(int m, Bitmap bit, Canvas canvas, Paint paint, float x,
			float y, float cx, float cy) {

		// 逐帧播放动画

		zhen++;
		// 每 slowFactor 帧改变一次角度
		if (zhen % slowFactor == 0) {
			angle += angleStep;
			// 开启反转时，角度超出范围则改变方向
			if (reverse) {
				// The check runs after the step, so angle overshoots by one step. With m=30 and a
				// step of 1, it reaches 31, flips, and the range is -1 to 31.
				if (angle > m || angle < 0) {
					angleStep = angleStep * -1;
				}
			}

		}
		// 变换矩阵（位图数据，图形数据）

		matrix = new Matrix();
		matrix.postTranslate(x, y);// 将框移到x,y
		// cx and cy are the pivot offsets from the bitmap's top-left at (x, y).
		matrix.postRotate(angle, x + cx, y + cy);
		// 绘制
		canvas.drawBitmap(bit, matrix, paint);

	}

	// 转
	public void xuanzhuan(Bitmap bit, Canvas canvas, Paint paint, float x,
			float y, float cx, float cy) {

		// 如果启动了，则旋转，否则不旋转
		if (startxz) {
			// 第一阶段：剩余角度大于600时逐步减速旋转
			if (state == 0) {
				// Needs the probabilities constructor, or this is a NullPointerException. Example:
				// 1000 with 6 prizes loses 12 per frame, so the speed falls from about 9 degrees
				// per frame to 6.
				if (totalAngle > 600) {
					totalAngle -= probabilities.length * 2;
					angle += totalAngle / 100;
				} else {
					// 进入第二阶段
					state = 1;
				}
			}

			// 第二阶段：转向最终位置
			if (state == 1) {
				// The step stays at totalAngle/100. The stop test needs an exact match on
				// zx*360/length, so with 6 prizes zx=2 stops only when angle%360 lands on exactly
				// 120.
				angle += totalAngle / 100;

				// Keeps the wheel off angle 0, so a target of 0 is met at 360.
				if (angle < 1) {
					angle = 1;
				}

				// 转到目标奖项对应的角度时停止
				if (angle % 360 == zx * 360 / probabilities.length) {
					System.out.println("zx" + zx);
					state = 2;
				}

			}

		}

		// 变换矩阵（位图数据，图形数据）

		matrix = new Matrix();
		// Drawn every frame even while startxz is false, so the wheel stays visible at its last
		// angle.
		matrix.postTranslate(x, y);// 将框移到x,y
		matrix.postRotate(angle, x + cx, y + cy);
		// 绘制
		canvas.drawBitmap(bit, matrix, paint);

	}

	// 设置匀速变化时间系数
	public void setSlowSpeed(int slowFactor) {
		// A value of 3 changes the angle every third frame; 0 makes yaobai throw
		// ArithmeticException.
		this.slowFactor = slowFactor;
	}

	// 设置反转
	public void setFanZhuan(Boolean reverse) {
		this.reverse = reverse;
	}
}
