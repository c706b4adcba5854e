package com.dalnorix.morefun.api;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

@RunWith(RobolectricTestRunner.class)
public class GMapV2DirectionTest {

	/**
	 * A route of two steps, as Google's directions XML gives it: each step has its own duration and
	 * distance, the leg's total comes after them. The second step carries the polyline of Google's
	 * documentation, (38.5, -120.2), (40.7, -120.95), (43.252, -126.453).
	 */
	@Test
	public void readsTheLegsTotalsAndEveryStepsPointsInOrder() throws Exception {
		// The leg's duration and distance follow its steps, as in the directions response.
		String xml = "<DirectionsResponse><status>OK</status><route><leg>"
				+ step("38.4,-120.1", "38.5,-120.2", "_p~iF~ps|U", 600, "10.0 km")
				+ step("38.5,-120.2", "43.252,-126.453", "_p~iF~ps|U_ulLnnqC_mqNvxq`@", 30000, "700.0 km")
				+ "<duration><value>30600</value><text>8 hours 30 mins</text></duration>"
				+ "<distance><value>710000</value><text>710.0 km</text></distance>"
				+ "</leg></route></DirectionsResponse>";
		// The document is parsed from the string in memory; no request is made.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		GMapV2Direction direction = new GMapV2Direction(RuntimeEnvironment.getApplication());

		// The step durations, 600 + 30000, also sum to 30600, so this value alone can't tell a
		// step total from the leg total.
		assertEquals(30600, direction.getDurationValue(doc));
		// The distance text does tell them apart: the leg's "710.0 km" against the steps' "10.0
		// km" and "700.0 km".
		assertEquals("710.0 km", direction.getDistanceText(doc));

		ArrayList<LatLng> points = direction.getDirection(doc);
		// Each step gives its start, its polyline's points and then its end, so a point shared by
		// two steps repeats. Step one gives 3 points and step two gives 5, for 8 in all.
		double[][] expected = {{38.4, -120.1}, {38.5, -120.2}, {38.5, -120.2},
				{38.5, -120.2}, {38.5, -120.2}, {40.7, -120.95}, {43.252, -126.453}, {43.252, -126.453}};
		assertEquals(expected.length, points.size());
		for (int i = 0; i < expected.length; i++) {
			// The tolerance is for the floating-point decoding of the polyline.
			assertEquals("lat " + i, expected[i][0], points.get(i).latitude, 1e-9);
			assertEquals("lng " + i, expected[i][1], points.get(i).longitude, 1e-9);
		}
	}

	/**
	 * The duration text is whole minutes by integer division: 600 becomes "10 mins" and 30000
	 * becomes "500 mins". The distance value is always 0; only its text is set.
	 */
	private static String step(String start, String end, String polyline, int seconds, String distance) {
		String[] s = start.split(","), e = end.split(",");
		return "<step><travel_mode>DRIVING</travel_mode>"
				+ "<start_location><lat>" + s[0] + "</lat><lng>" + s[1] + "</lng></start_location>"
				+ "<end_location><lat>" + e[0] + "</lat><lng>" + e[1] + "</lng></end_location>"
				+ "<polyline><points>" + polyline + "</points></polyline>"
				+ "<duration><value>" + seconds + "</value><text>" + seconds / 60 + " mins</text></duration>"
				+ "<distance><value>0</value><text>" + distance + "</text></distance></step>";
	}
}
