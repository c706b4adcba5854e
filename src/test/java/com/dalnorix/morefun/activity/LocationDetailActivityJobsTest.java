package com.dalnorix.morefun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnorix.morefun.LocalServices;
import com.dalnorix.morefun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityJobsTest {

	@Test
	public void emergencySheetListsTheNumbersCallsOneOrShowsItWithoutSim() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Davao");
		activity.findViewById(R.id.textViewEmergencyInformation).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		ListView list = (ListView) sheet.findViewById(R.id.emergency_list2);
		assertEquals(Arrays.asList("Here are numbers you can call in case of any emergency in your area.",
				"Davao Central 911", "Davao Police"), rowTexts(list));

		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(list).performItemClick(2);
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:2270707", call.getDataString());

		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		shadowOf(list).performItemClick(1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		View shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals("Davao Central 911 911", ((TextView) shown).getText().toString());

		sheet.findViewById(R.id.tvCancel).performClick();
		assertFalse(sheet.isShowing());
	}

	@Test
	public void optionsGridWithoutUberTellsWhatIsMissingCallsTheTaxiAndOpensFunIn24H() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Boracay");
		GridView grid = (GridView) activity.findViewById(R.id.gridViewOptions);
		assertEquals(8, grid.getCount());
		assertEquals(R.drawable.option_taxi, imageOf(grid, 2));

		for (int position : new int[] {1, 4, 7}) {
			shadowOf(grid).performItemClick(position);
			AlertDialog notYet = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(shadowOf(notYet).getMessage().toString().contains("not yet available"));
			notYet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(notYet.isShowing());
		}

		shadowOf(grid).performItemClick(2);
		AlertDialog taxi = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("24/7 (634-5980)", shadowOf(taxi).getTitle().toString());
		taxi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:6345980", call.getDataString());

		shadowOf(grid).performItemClick(3);
		LocalServices.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) instanceof ScreenSlideBoracay);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pagers);
		assertEquals(4, pager.getCurrentItem());
		assertNull(ShadowToast.getTextOfLatestToast());

		shadowOf(grid).performItemClick(3);
		assertEquals("Scroll to the right to view Fun in 24H.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void optionsGridOpensUbersPageWhereUberRuns() throws Exception {
		LocationDetailActivity activity = LocalServices.openDestination("#Cebu");
		GridView grid = (GridView) activity.findViewById(R.id.gridViewOptions);
		assertEquals(R.drawable.option_uber, imageOf(grid, 2));

		shadowOf(grid).performItemClick(2);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://uber.com/login", page.getDataString());
	}

	private static List<String> rowTexts(ListView list) {
		List<String> texts = new ArrayList<String>();
		Adapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			texts.add(((TextView) row.findViewById(R.id.textViewEmergency)).getText().toString());
		}
		return texts;
	}

	private static int imageOf(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		return shadowOf(((ImageView) cell.findViewById(R.id.imageViewOption)).getDrawable()).getCreatedFromResId();
	}
}
