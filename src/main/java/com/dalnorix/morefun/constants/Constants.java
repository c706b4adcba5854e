package com.dalnorix.morefun.constants;

import com.dalnorix.morefun.R;

/**
 * The options grid of LocationDetailActivity, in the grid's order:
 * 0 map with route, 1 currency (not yet available), 2 Uber (Manila, Cebu)
 * or taxi (Boracay, Davao), 3 Fun in 24H, 4 Facebook (not yet available),
 * 5 Twitter, 6 camera, 7 more (not yet available).
 */
public class Constants {

	public static final int[] OPTION_IMAGES = {
			R.drawable.option_map,
			R.drawable.option_currency,
			R.drawable.option_uber,
			R.drawable.option_fun,
			R.drawable.option_facebook,
			R.drawable.option_twitter,
			R.drawable.option_camera,
			R.drawable.option_more
	};

	public static final int[] OPTION_NON_UBER_IMAGES = {
			R.drawable.option_map,
			R.drawable.option_currency,
			R.drawable.option_taxi,
			R.drawable.option_fun,
			R.drawable.option_facebook,
			R.drawable.option_twitter,
			R.drawable.option_camera,
			R.drawable.option_more
	};

	public static final String[] OPTION_NAMES = {
			"Map",
			"Currency",
			"Ride",
			"Fun in 24H",
			"Facebook",
			"Twitter",
			"Camera",
			"More"
	};
}
