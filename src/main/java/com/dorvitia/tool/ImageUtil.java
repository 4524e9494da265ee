/*
 * Static helpers that load a bitmap from the app's assets and resize it, either by a factor or to
 * an exact width and height.
 */
package com.dorvitia.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ImageUtil {
	// 从assets读取图片，不存在时返回null
	public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
		try {
			InputStream is = context.getAssets().open(fileName);
			Bitmap image = BitmapFactory.decodeStream(is);
			is.close();
			return image;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// 按比例缩放
	public static Bitmap imgMatixBili(Bitmap bitmap, float scale) {
		// Each side is truncated to an int, so a scale of 0.5 on a 101 by 51 bitmap gives 50 by
		// 25.
		return imgMatix(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
	}

	// 缩放到指定宽高
	public static Bitmap imgMatix(Bitmap bitmap, int w, int h) {
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}
}
