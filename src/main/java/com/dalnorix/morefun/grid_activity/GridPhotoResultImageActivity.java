package com.dalnorix.morefun.grid_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.activity.IOUtil;

import java.io.File;
import java.io.IOException;

public class GridPhotoResultImageActivity extends Activity {

	ImageView imageViewResult;
	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_result);

		imageViewResult = (ImageView) findViewById(R.id.imageViewResult);

		Intent i = getIntent();
		imagePath = i.getStringExtra("imagePath");

		if (imagePath == null) {
			Log.e("GridPhotoResult", "No image path");
			return;
		}

		try {
			byte[] pic = IOUtil.readFile(new File(imagePath));
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPurgeable = true;
			Bitmap bitmap = BitmapFactory.decodeByteArray(pic, 0, pic.length, options);
			if (bitmap != null) {
				imageViewResult.setImageBitmap(bitmap);
			} else {
				Log.e("GridPhotoResult", "Could not decode " + imagePath);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
