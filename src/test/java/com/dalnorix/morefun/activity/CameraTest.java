package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;
import com.dalnorix.morefun.grid_activity.GridPhotoResultImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	@Test
	public void thePhotoIsStampedSavedAndShown() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		Intent camera = takePhoto(activity);
		File photo = photoOf(camera);
		byte[] before = Files.readAllBytes(photo.toPath());
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

		// the stamp drawn over it and the result saved in its place
		byte[] after = Files.readAllBytes(photo.toPath());
		assertFalse(Arrays.equals(before, after));
		BufferedImage stamped = ImageIO.read(photo);
		assertEquals(160, stamped.getWidth());
		assertEquals(120, stamped.getHeight());
		// Davao's stamp (placeholder art: a purple band across its foot) over the lower three quarters, the camera's orange above it
		assertColour(Color.ORANGE, stamped.getRGB(80, 60));
		assertColour(new Color(0x6A1B9A), stamped.getRGB(80, 112));

		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridPhotoResultImageActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(photo.getAbsolutePath(), result.getStringExtra("imagePath"));
		GridPhotoResultImageActivity shown = Robolectric.buildActivity(GridPhotoResultImageActivity.class, result).setup().get();
		BitmapDrawable image = (BitmapDrawable) ((ImageView) shown.findViewById(R.id.imageViewResult)).getDrawable();
		assertEquals(160, image.getBitmap().getWidth());
		assertEquals(120, image.getBitmap().getHeight());
		photo.delete();
	}

	@Test
	public void aSamsungPhotoOfAnUnhandledOrientationIsKeptAsTakenWithoutAResult() throws Exception {
		ShadowBuild.setManufacturer("samsung");
		LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		Intent camera = takePhoto(activity);
		File photo = photoOf(camera);
		// no orientation tag: the stamp is not drawn, the photo stays as the camera wrote it
		byte[] before = Files.readAllBytes(photo.toPath());
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

		assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
		// the camera is still the last screen started: no result screen
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
		photo.delete();
	}

	/** the pixel is of the colour, as near as the photo's compression keeps it (native graphics keep pixels) */
	private static void assertColour(Color expected, int rgb) {
		Color pixel = new Color(rgb);
		assertTrue(pixel.toString(), Math.abs(pixel.getRed() - expected.getRed()) < 16
				&& Math.abs(pixel.getGreen() - expected.getGreen()) < 16 && Math.abs(pixel.getBlue() - expected.getBlue()) < 16);
	}

	/** option 6 asks the camera app for a photo, which writes an orange one where it was asked to; returns the camera intent */
	private static Intent takePhoto(LocationDetailActivity activity) throws Exception {
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		shadowOf((GridView) activity.findViewById(R.id.gridViewOptions)).performItemClick(6);
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		BufferedImage taken = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		Graphics paint = taken.getGraphics();
		paint.setColor(Color.ORANGE);
		paint.fillRect(0, 0, 160, 120);
		ImageIO.write(taken, "jpg", photoOf(camera));
		return camera;
	}

	private static File photoOf(Intent camera) {
		return new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
	}

	/**
	 * The device's media provider, absent under Robolectric: Android asks it to scan a file:// camera
	 * output (targetSdk below 30) and puts its answer in EXTRA_OUTPUT; here it answers with the file itself.
	 */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return scanned;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
